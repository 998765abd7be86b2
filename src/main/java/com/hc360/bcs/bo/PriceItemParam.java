/*
 * Represents one submitted specification price row. All five values, including quantity and unit
 * price, stay as raw form strings, so parsing and validation are left to the caller. key is the
 * index that ties this row to its specification.
 */
package com.hc360.bcs.bo;

/**
 * 规格报价参数（发布表单提交的一条规格及其价格）
 */
public class PriceItemParam {

	private String sku;// 规格值
	private String coding;// 规格编码
	private String num;// 数量
	private String unitPrice;// 单价
	private String key;// 规格索引

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getCoding() {
		return coding;
	}

	public void setCoding(String coding) {
		this.coding = coding;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
