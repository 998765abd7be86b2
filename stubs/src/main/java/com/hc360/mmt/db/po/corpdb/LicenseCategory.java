// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.LicenseCategory (persistent object, table LICENSE_CATEGORY; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "LICENSE_CATEGORY")
public class LicenseCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String cattype;
	@Column(length = 4000) private String status;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCattype() { return cattype; }
	public void setCattype(String cattype) { this.cattype = cattype; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
}
