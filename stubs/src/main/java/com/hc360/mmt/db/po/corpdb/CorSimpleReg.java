// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorSimpleReg (persistent object: simple registrations).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_SIMPLE_REG")
public class CorSimpleReg implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private Timestamp modifydate;
	@Column(length = 4000) private String states;
	private long userid;
	@Column(length = 4000) private String username;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
}
