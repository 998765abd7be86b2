/*
 * Plain bean for one entry of a trade-category table. It holds ten String fields covering ids,
 * names, area, default-selection marker, sort value and two ancestor category ids. Each accessor
 * stores or returns its field unchanged.
 */
package com.hc360.bcs.bo;

/**
 * 
 * <p>
 * Title: TradeCatItem
 * </p>
 * <p>
 * Description: 新版本行业发布中处理新行业表使用的对象
 * </p>
 * 
 */
public class TradeCatItem {
	private String bcid;
	private String tradecatid;
	private String tradename;
	private String areaname;
	private String areaid;
	private String defselect;
	/**
	 * Held as a String, so the class itself neither parses it nor checks that it is numeric.
	 */
	private String sortvalue;
	private String catid;
	private String l3supcatid;
	private String l6supcatid;
	
	
	public String getAreaid() {
		return areaid;
	}
	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}
	public String getAreaname() {
		return areaname;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	public String getBcid() {
		return bcid;
	}
	public void setBcid(String bcid) {
		this.bcid = bcid;
	}
	public String getCatid() {
		return catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public String getDefselect() {
		return defselect;
	}
	public void setDefselect(String defselect) {
		this.defselect = defselect;
	}
	public String getSortvalue() {
		return sortvalue;
	}
	public void setSortvalue(String sortvalue) {
		this.sortvalue = sortvalue;
	}
	public String getTradecatid() {
		return tradecatid;
	}
	public void setTradecatid(String tradecatid) {
		this.tradecatid = tradecatid;
	}
	public String getTradename() {
		return tradename;
	}
	public void setTradename(String tradename) {
		this.tradename = tradename;
	}
	public String getL3supcatid() {
		return l3supcatid;
	}
	/**
	 * The parameter is named supcatid, but the value is stored in l3supcatid, which getL3supcatid
	 * returns.
	 */
	public void setL3supcatid(String supcatid) {
		this.l3supcatid = supcatid;
	}
	
	public String getL6supcatid() {
		return l6supcatid;
	}
	/**
	 * Same pattern as setL3supcatid, for the separate l6supcatid field; the two ancestor ids are
	 * independent.
	 */
	public void setL6supcatid(String l6supcatid) {
		this.l6supcatid = l6supcatid;
	}
}
