// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinTempParam (persistent object, table BUSIN_TEMP_PARAM).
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
@Table(name = "BUSIN_TEMP_PARAM")
public class BusinTempParam implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	private long categoryname;
	@Column(length = 4000) private String istempitem;
	private Timestamp publishtime;
	@Column(length = 4000) private String tmpname;
	@Column(length = 4000) private String tmpvalname;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public long getCategoryname() { return categoryname; }
	public void setCategoryname(long categoryname) { this.categoryname = categoryname; }
	public String getIstempitem() { return istempitem; }
	public void setIstempitem(String istempitem) { this.istempitem = istempitem; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getTmpname() { return tmpname; }
	public void setTmpname(String tmpname) { this.tmpname = tmpname; }
	public String getTmpvalname() { return tmpvalname; }
	public void setTmpvalname(String tmpvalname) { this.tmpvalname = tmpvalname; }
}
