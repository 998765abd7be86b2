// Stand-in for the maker's com.hc360.mmt.db.po.proddb.ProductPriceItem (persistent object, table PRODUCT_PRICE_ITEM).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "PRODUCT_PRICE_ITEM")
public class ProductPriceItem implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	private long imoq;
	private Timestamp publishtime;
	private long skuid;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String type;
	private BigDecimal unitprice;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public long getImoq() { return imoq; }
	public void setImoq(long imoq) { this.imoq = imoq; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public long getSkuid() { return skuid; }
	public void setSkuid(long skuid) { this.skuid = skuid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public BigDecimal getUnitprice() { return unitprice; }
	public void setUnitprice(BigDecimal unitprice) { this.unitprice = unitprice; }
}
