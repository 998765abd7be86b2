/*
 * Carries the data of one supply-offer step in a standalone mutable bean. It holds three numeric
 * ids, a keyword, category ids and names, title and introduction, validity, price range, quantity,
 * unit and package text, contact and phone fields, a manual-check flag and trade-category data.
 * Every accessor pair only copies its own field in or out. Nothing is parsed, validated or
 * derived, so the object holds whatever the caller last set, with strings null and ids 0 before
 * that.
 */
package com.hc360.bcs.bo;

import java.util.List;

public class AnymosSupplyStepVO {
	/**
	 * bcid, providerid and anoymsproviderid are primitive long, so an unset id reads as 0 rather
	 * than null and cannot be told apart from a real 0.
	 */
	private long bcid;
	private long providerid;
	private long anoymsproviderid;
	private String keyword;// 查询关键词 
	private String supcatid;// 3级分类子表ID
	private String l3supercat;
	private String secondsupercatid;// 2级分类类别ID
	private String thirdsupercatid;
	private String title;
	private String introduce;
	/**
	 * Validity, price range and quantity are kept as text; no code here parses or checks them, so
	 * any format passes through unchanged.
	 */
	private String validdate;
	private String pricerange;
	private String num;
	private String unit;
	private String lpackage;
	private String type;
	private String contacter;
	private String name;
	private String email;
	/**
	 * telephone, telePhone1 to telePhone3 and fjphone are independent fields; no method combines
	 * or cross-checks them.
	 */
	private String telephone;
	private String telePhone1;
	private String telePhone2;
	private String telePhone3;
	private String fjphone;
	private String isHandwork;// 是否手工参与重复检查
	/**
	 * Stored as text and set on its own; no code here derives it from tradecatlist, so the count
	 * and the list size can disagree.
	 */
	private String tradecatcount;// 所属行业分类个数
	/**
	 * Raw List, so the element type is not fixed by this class and readers must cast.
	 */
	private List tradecatlist;// 所属行业列表
	private String supcatname;// 3级分类名称

	public long getBcid() {
		return bcid;
	}

	public void setBcid(long bcid) {
		this.bcid = bcid;
	}

	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

	public long getAnoymsproviderid() {
		return anoymsproviderid;
	}

	public void setAnoymsproviderid(long anoymsproviderid) {
		this.anoymsproviderid = anoymsproviderid;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}


	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}


	public String getFjphone() {
		return fjphone;
	}

	public void setFjphone(String fjphone) {
		this.fjphone = fjphone;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}


	public String getIsHandwork() {
		return isHandwork;
	}

	public void setIsHandwork(String isHandwork) {
		this.isHandwork = isHandwork;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getLpackage() {
		return lpackage;
	}

	public void setLpackage(String lpackage) {
		this.lpackage = lpackage;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getPricerange() {
		return pricerange;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}


	public String getSupcatid() {
		return supcatid;
	}

	public void setSupcatid(String supcatid) {
		this.supcatid = supcatid;
	}

	public String getTelePhone1() {
		return telePhone1;
	}

	public void setTelePhone1(String telePhone1) {
		this.telePhone1 = telePhone1;
	}

	public String getTelePhone2() {
		return telePhone2;
	}

	public void setTelePhone2(String telePhone2) {
		this.telePhone2 = telePhone2;
	}

	public String getTelePhone3() {
		return telePhone3;
	}

	public void setTelePhone3(String telePhone3) {
		this.telePhone3 = telePhone3;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	public String getL3supercat() {
		return l3supercat;
	}

	public void setL3supercat(String l3supercat) {
		this.l3supercat = l3supercat;
	}

	public String getSecondsupercatid() {
		return secondsupercatid;
	}

	public void setSecondsupercatid(String secondsupercatid) {
		this.secondsupercatid = secondsupercatid;
	}

	public String getThirdsupercatid() {
		return thirdsupercatid;
	}

	public void setThirdsupercatid(String thirdsupercatid) {
		this.thirdsupercatid = thirdsupercatid;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public List getTradecatlist() {
		return tradecatlist;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getTradecatlist.
	 */
	public void setTradecatlist(List tradecatlist) {
		this.tradecatlist = tradecatlist;
	}

	public String getSupcatname() {
		return supcatname;
	}

	public void setSupcatname(String supcatname) {
		this.supcatname = supcatname;
	}

	public String getTradecatcount() {
		return tradecatcount;
	}

	public void setTradecatcount(String tradecatcount) {
		this.tradecatcount = tradecatcount;
	}

}
