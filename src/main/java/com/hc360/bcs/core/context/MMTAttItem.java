/*
 * Represents one category attribute as the publish form submits it, with every field kept as a
 * string exactly as posted. Flags such as isotheroption and isTempValue use "1" for yes.
 * PublishExample.attItem fills only attid, attname and attvalue and leaves the rest null, so code
 * reading the other fields must tolerate null.
 */
package com.hc360.bcs.core.context;

/**
 * 商机参数项（发布表单提交的一条类目参数）
 */
public class MMTAttItem {

	/**
	 * Compared as a string, so "0" and "00" are different values to an equals check.
	 */
	private String attid;// 参数ID，自定义参数为0
	private String attname;// 参数名
	private String attvalue;// 参数值
	private String ydirect;// 是否根据本商机写实
	private String isNormsParam;// 是否规格参数
	private String attrImg;// 参数图片
	private String unitid;// 单位
	private String isotheroption;// 是否其他选项：1是
	private String isTempValue;// 是否模板参数：1是

	public String getAttid() {
		return attid;
	}

	public void setAttid(String attid) {
		this.attid = attid;
	}

	public String getAttname() {
		return attname;
	}

	public void setAttname(String attname) {
		this.attname = attname;
	}

	public String getAttvalue() {
		return attvalue;
	}

	public void setAttvalue(String attvalue) {
		this.attvalue = attvalue;
	}

	public String getYdirect() {
		return ydirect;
	}

	public void setYdirect(String ydirect) {
		this.ydirect = ydirect;
	}

	public String getIsNormsParam() {
		return isNormsParam;
	}

	public void setIsNormsParam(String isNormsParam) {
		this.isNormsParam = isNormsParam;
	}

	public String getAttrImg() {
		return attrImg;
	}

	public void setAttrImg(String attrImg) {
		this.attrImg = attrImg;
	}

	public String getUnitid() {
		return unitid;
	}

	public void setUnitid(String unitid) {
		this.unitid = unitid;
	}

	public String getIsotheroption() {
		return isotheroption;
	}

	public void setIsotheroption(String isotheroption) {
		this.isotheroption = isotheroption;
	}

	public String getIsTempValue() {
		return isTempValue;
	}

	public void setIsTempValue(String isTempValue) {
		this.isTempValue = isTempValue;
	}
}
