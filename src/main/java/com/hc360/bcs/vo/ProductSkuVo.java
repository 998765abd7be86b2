/*
 * Holds one SKU entry as plain data (id, code, value, quantity and unit price) behind getters and
 * setters that do no checks.
 */
package com.hc360.bcs.vo;

import java.math.BigDecimal;

public class ProductSkuVo {
	
	private long skuID;//单位id
	private String coding;//单位编码
	private String skuValue;//单位值
	private long num;//数量
	
	/**
	 * BigDecimal keeps the price exact; it stays null until set, while skuID and num start at 0.
	 */
	private BigDecimal unitprice;//单价
	
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	
	public long getSkuID() {
		return skuID;
	}
	public void setSkuID(long skuID) {
		this.skuID = skuID;
	}
	public String getCoding() {
		return coding;
	}
	public void setCoding(String coding) {
		this.coding = coding;
	}
	public String getSkuValue() {
		return skuValue;
	}
	public void setSkuValue(String skuValue) {
		this.skuValue = skuValue;
	}
	public long getNum() {
		return num;
	}
	public void setNum(long num) {
		this.num = num;
	}
	
	

}
