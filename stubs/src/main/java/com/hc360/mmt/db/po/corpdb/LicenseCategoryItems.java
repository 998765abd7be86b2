// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.LicenseCategoryItems (persistent object, table LICENSE_CATEGORY_ITEMS; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "LICENSE_CATEGORY_ITEMS")
public class LicenseCategoryItems implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long licatid;
	@Column(length = 4000) private String status;
	@Column(length = 4000) private String supcatid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getLicatid() { return licatid; }
	public void setLicatid(long licatid) { this.licatid = licatid; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
}
