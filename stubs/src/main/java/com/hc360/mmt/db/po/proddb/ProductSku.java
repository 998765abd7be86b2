// Stand-in for the maker's com.hc360.mmt.db.po.proddb.ProductSku (persistent object, table PRODUCT_SKU).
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
@Table(name = "PRODUCT_SKU")
public class ProductSku implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String coding;
	@Column(length = 4000) private String keyindex;
	private long num;
	private Timestamp publishtime;
	@Column(length = 4000) private String skuvalue;
	@Column(length = 4000) private String status;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getCoding() { return coding; }
	public void setCoding(String coding) { this.coding = coding; }
	public String getKeyindex() { return keyindex; }
	public void setKeyindex(String keyindex) { this.keyindex = keyindex; }
	public long getNum() { return num; }
	public void setNum(long num) { this.num = num; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getSkuvalue() { return skuvalue; }
	public void setSkuvalue(String skuvalue) { this.skuvalue = skuvalue; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
}
