// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChanceRefuse (persistent object, table BUSIN_CHANCE_REFUSE).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_CHANCE_REFUSE")
public class BusinChanceRefuse implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String fieldid;
	private Timestamp pubdate;
	@Column(length = 4000) private String reason;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getFieldid() { return fieldid; }
	public void setFieldid(String fieldid) { this.fieldid = fieldid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getReason() { return reason; }
	public void setReason(String reason) { this.reason = reason; }
}
