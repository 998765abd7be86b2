// Stand-in for the maker's com.hc360.mmt.db.po.proddb.ProductStandardInfo (persistent object, table PRODUCT_STANDARD_INFO).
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
@Table(name = "PRODUCT_STANDARD_INFO")
public class ProductStandardInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	private Timestamp pubdate;
	private long spid;
	@Column(length = 4000) private String status;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getSpid() { return spid; }
	public void setSpid(long spid) { this.spid = spid; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
}
