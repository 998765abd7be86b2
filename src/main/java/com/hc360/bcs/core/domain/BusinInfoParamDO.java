/*
 * Carries the edited values a reviewer submits when changing a posting in the back office. Every
 * value is a raw string, including numeric ones such as num and minordernum. The class holds
 * values only and performs no conversion or validation. Its fields cover ordinary supply postings
 * as well as tender-specific details.
 */
package com.hc360.bcs.core.domain;

/**
 * 后台审核修改商机时提交的字段值
 */
public class BusinInfoParamDO {

	private String title;// 标题
	private String keyword;// 关键字
	private String introduce;// 详细信息
	/**
	 * num, minordernum and pricerange stay strings, so an empty or non-numeric entry is accepted
	 * here and must be checked before any parse.
	 */
	private String num;// 数量
	private String lpackage;// 包装
	private String pricerange;// 价格区间
	private String transport;// 运输方式
	private String deliver;// 交货期
	private String material;// 材质
	private String qualific;
	/**
	 * This is a category code string, such as "001001001" in PublishExample's form; keeping it a
	 * string preserves leading zeros that a number would drop.
	 */
	private String supcatid;// 商城类目
	private String minordernum;// 最小起订量
	/**
	 * The three bid fields hold tender details and stay null unless the form sends them.
	 */
	private String bidsendsite;// 招标文件发售地点
	private String bidconsorgan;// 招标咨询机构
	private String bidsite;// 开标地点

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getLpackage() {
		return lpackage;
	}

	public void setLpackage(String lpackage) {
		this.lpackage = lpackage;
	}

	public String getPricerange() {
		return pricerange;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String getDeliver() {
		return deliver;
	}

	public void setDeliver(String deliver) {
		this.deliver = deliver;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getQualific() {
		return qualific;
	}

	public void setQualific(String qualific) {
		this.qualific = qualific;
	}

	public String getSupcatid() {
		return supcatid;
	}

	public void setSupcatid(String supcatid) {
		this.supcatid = supcatid;
	}

	public String getMinordernum() {
		return minordernum;
	}

	public void setMinordernum(String minordernum) {
		this.minordernum = minordernum;
	}

	public String getBidsendsite() {
		return bidsendsite;
	}

	public void setBidsendsite(String bidsendsite) {
		this.bidsendsite = bidsendsite;
	}

	public String getBidconsorgan() {
		return bidconsorgan;
	}

	public void setBidconsorgan(String bidconsorgan) {
		this.bidconsorgan = bidconsorgan;
	}

	public String getBidsite() {
		return bidsite;
	}

	public void setBidsite(String bidsite) {
		this.bidsite = bidsite;
	}
}
