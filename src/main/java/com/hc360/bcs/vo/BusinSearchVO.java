/*
 * Holds one search-result entry as plain string fields that callers fill through setters and read
 * through getters. Setters store exactly what they are given, with no trimming, null checks or
 * validation. Every field stays null until it is set.
 */
package com.hc360.bcs.vo;

/**
 * 搜索结果（RSS）中的一条商机
 */
public class BusinSearchVO {

	private String title;// 标题
	private String img;// 图片
	private String infoid;// 信息ID
	private String link;// 信息链接
	private String corname;// 公司名
	private String corurl;// 商铺地址
	private String cornum;
	private String description;// 描述
	private String zone;// 地区
	/**
	 * Stored only as text. Nothing here parses or checks the yyyy/MM/dd form, so a date in any
	 * other format passes through unchanged.
	 */
	private String pubDate;// 发布日期 yyyy/MM/dd
	private String linkType;// 公司介绍页链接
	private String mmtdocs;// 商铺资料页链接
	private String username;// 用户名

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getInfoid() {
		return infoid;
	}

	public void setInfoid(String infoid) {
		this.infoid = infoid;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getCorname() {
		return corname;
	}

	public void setCorname(String corname) {
		this.corname = corname;
	}

	public String getCorurl() {
		return corurl;
	}

	public void setCorurl(String corurl) {
		this.corurl = corurl;
	}

	public void setCornum(String cornum) {
		this.cornum = cornum;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns null when setZone was never called, so code that displays it needs its own fallback.
	 */
	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getMmtdocs() {
		return mmtdocs;
	}

	public void setMmtdocs(String mmtdocs) {
		this.mmtdocs = mmtdocs;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Each call overwrites the previous value. No history is kept.
	 */
	public void setUsername(String username) {
		this.username = username;
	}
}
