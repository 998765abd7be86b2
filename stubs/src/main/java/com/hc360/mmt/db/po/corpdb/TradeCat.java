// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.TradeCat (persistent object, table TRADE_CAT; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "TRADE_CAT")
public class TradeCat implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	@Column(precision = 19, scale = 0) private BigDecimal catid;
	@Column(length = 4000) private String defselect;
	private long sortvalue;
	@Column(length = 4000) private String tracatid;
	@Column(length = 4000) private String tracatname;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public BigDecimal getCatid() { return catid; }
	public void setCatid(BigDecimal catid) { this.catid = catid; }
	public String getDefselect() { return defselect; }
	public void setDefselect(String defselect) { this.defselect = defselect; }
	public long getSortvalue() { return sortvalue; }
	public void setSortvalue(long sortvalue) { this.sortvalue = sortvalue; }
	public String getTracatid() { return tracatid; }
	public void setTracatid(String tracatid) { this.tracatid = tracatid; }
	public String getTracatname() { return tracatname; }
	public void setTracatname(String tracatname) { this.tracatname = tracatname; }
}
