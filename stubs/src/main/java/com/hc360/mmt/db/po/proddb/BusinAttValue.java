// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinAttValue (persistent object, table busin_att_value).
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
@Table(name = "busin_att_value")
public class BusinAttValue implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long attid;
	@Column(length = 4000) private String attname;
	@Column(length = 4000) private String attvalue;
	@Column(name = "bc_id") private long bcid;
	@Column(length = 4000) private String isnormsparam;
	@Column(length = 4000) private String l3supcatid;
	@Column(length = 4000) private String picfile;
	private Timestamp publishtime;
	@Column(length = 4000) private String status;
	@Column(length = 4000) private String unit;
	@Column(length = 4000) private String ydirect;
	@Column(length = 4000) private String yfill;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getAttid() { return attid; }
	public void setAttid(long attid) { this.attid = attid; }
	public String getAttname() { return attname; }
	public void setAttname(String attname) { this.attname = attname; }
	public String getAttvalue() { return attvalue; }
	public void setAttvalue(String attvalue) { this.attvalue = attvalue; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getIsnormsparam() { return isnormsparam; }
	public void setIsnormsparam(String isnormsparam) { this.isnormsparam = isnormsparam; }
	public String getL3supcatid() { return l3supcatid; }
	public void setL3supcatid(String l3supcatid) { this.l3supcatid = l3supcatid; }
	public String getPicfile() { return picfile; }
	public void setPicfile(String picfile) { this.picfile = picfile; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getUnit() { return unit; }
	public void setUnit(String unit) { this.unit = unit; }
	public String getYdirect() { return ydirect; }
	public void setYdirect(String ydirect) { this.ydirect = ydirect; }
	public String getYfill() { return yfill; }
	public void setYfill(String yfill) { this.yfill = yfill; }
}
