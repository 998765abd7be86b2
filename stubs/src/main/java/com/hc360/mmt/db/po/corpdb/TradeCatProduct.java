// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.TradeCatProduct (persistent object, table TRADE_CAT_PRODUCT; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "TRADE_CAT_PRODUCT")
public class TradeCatProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	private long productid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public long getProductid() { return productid; }
	public void setProductid(long productid) { this.productid = productid; }
}
