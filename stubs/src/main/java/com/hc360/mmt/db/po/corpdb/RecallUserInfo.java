// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.RecallUserInfo (persistent object: member recall contact).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "RECALL_USER_INFO")
public class RecallUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String email;
	@Column(length = 4000) private String mp;
	@Column(length = 4000) private String status;
	private long usertempid;

	public RecallUserInfo() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getMp() { return mp; }
	public void setMp(String mp) { this.mp = mp; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public long getUsertempid() { return usertempid; }
	public void setUsertempid(long usertempid) { this.usertempid = usertempid; }
}
