// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinRefuse (persistent object, table BUSIN_REFUSE).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_REFUSE")
public class BusinRefuse implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String content;
	@Column(length = 4000) private String reason;
	private long type;
	@Column(length = 4000) private String whoinput;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getContent() { return content; }
	public void setContent(String content) { this.content = content; }
	public String getReason() { return reason; }
	public void setReason(String reason) { this.reason = reason; }
	public long getType() { return type; }
	public void setType(long type) { this.type = type; }
	public String getWhoinput() { return whoinput; }
	public void setWhoinput(String whoinput) { this.whoinput = whoinput; }
}
