// Stand-in for the maker's com.hc360.mmt.db.po.proddb.PhysicalCatAtt (persistent object, table PHYSICAL_CAT_ATT; queried by HQL only).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "PHYSICAL_CAT_ATT")
public class PhysicalCatAtt implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long attid;
	private long catid;
	@Column(length = 4000) private String ydirect;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getAttid() { return attid; }
	public void setAttid(long attid) { this.attid = attid; }
	public long getCatid() { return catid; }
	public void setCatid(long catid) { this.catid = catid; }
	public String getYdirect() { return ydirect; }
	public void setYdirect(String ydirect) { this.ydirect = ydirect; }
}
