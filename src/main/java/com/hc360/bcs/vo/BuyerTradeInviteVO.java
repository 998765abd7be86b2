/*
 * Holds one buyer trade-invite record as plain mutable fields, each with a getter and setter, and
 * no logic beyond storing and returning what callers set. Most values are kept as raw strings with
 * no parsing or validation, including ones that look numeric or dated such as num, pricerange,
 * publish_time and isRead. Any conversion or formatting therefore has to happen in the code that
 * fills or reads the object. Only isBind and providerid are primitives, so they read as 0 rather
 * than null until set.
 */
package com.hc360.bcs.vo;

public class BuyerTradeInviteVO {

	private String username;
	
	private String contacter;
	
	private String title;
	
	private String type;
	
	private String brandid;
	
	private String num;
	
	private String pricerange;
	
	private String picpath;
	
	private String operstate;
	
	private String brandname;
	
	private String detailUrl;
	
	private String isSupportTrade;
	
	private String sorttag;
	
	private String bc_id;
	
	private String isRead;

	private String publish_time;
	
	private String male;
	
	private String telephone;
		
	private String mp;
	
	private String duty;
	
	/**
	 * Until a setter runs this is 0, which matches none of the three listed codes, so a reader
	 * comparing against 1, 2 or 3 finds no match.
	 */
	private int isBind; // 1: 已经绑定手机号码,2:已经验证未绑定 3: 未验证 ; 
	
	private String bindmobile;
	
	/**
	 * Being a primitive long, an invite with no provider set reports 0 here rather than null.
	 */
	private long providerid;
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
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

	public String getBrandid() {
		return brandid;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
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

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public String getOperstate() {
		return operstate;
	}

	public void setOperstate(String operstate) {
		this.operstate = operstate;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getIsSupportTrade() {
		return isSupportTrade;
	}

	public void setIsSupportTrade(String isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}

	public String getSorttag() {
		return sorttag;
	}

	public void setSorttag(String sorttag) {
		this.sorttag = sorttag;
	}

	public String getBc_id() {
		return bc_id;
	}

	/**
	 * The parameter name differs from the field, which is why the assignment works without this;
	 * naming the parameter bc_id would make it assign the field to itself.
	 */
	public void setBc_id(String bcId) {
		bc_id = bcId;
	}

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getPublish_time() {
		return publish_time;
	}

	/**
	 * Same pattern as setBc_id: the bare assignment relies on the parameter name differing from
	 * publish_time.
	 */
	public void setPublish_time(String publishTime) {
		publish_time = publishTime;
	}

	public String getMale() {
		return male;
	}

	public void setMale(String male) {
		this.male = male;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMp() {
		return mp;
	}

	public void setMp(String mp) {
		this.mp = mp;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public int getIsBind() {
		return isBind;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}

	public String getBindmobile() {
		return bindmobile;
	}

	public void setBindmobile(String bindmobile) {
		this.bindmobile = bindmobile;
	}

	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

}
