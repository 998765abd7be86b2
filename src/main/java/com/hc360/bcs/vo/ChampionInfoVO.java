/*
 * Holds one supply or demand entry's title, ids, returned keyword HTML, bind time, type and its
 * scores before and after binding, all as plain fields read and written through accessors.
 */
package com.hc360.bcs.vo;

public class ChampionInfoVO {

	private String title;
	/** 供求主键*/
	private long infoId;
	/** 回传供求关键词html*/
	private String html;
	/** 供求信息绑定/修改时间*/
	private String bindDate;
	/** 修改前评分*/
	private long vcBeforeBind = 0;
	/** 修改后评分*/
	private long vcAfterBind = 0;
	/** 0:供，1: 求*/
	private long type = 0;
	private long kwdinfoId;
	
	/**
	 * Both scores start at 0, so an entry whose scores were never set cannot be told apart from
	 * one scored 0.
	 */
	public long getVcBeforeBind() {
		return vcBeforeBind;
	}
	public void setVcBeforeBind(long vcBeforeBind) {
		this.vcBeforeBind = vcBeforeBind;
	}
	public long getVcAfterBind() {
		return vcAfterBind;
	}
	public void setVcAfterBind(long vcAfterBind) {
		this.vcAfterBind = vcAfterBind;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public long getInfoId() {
		return infoId;
	}
	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}
	public String getHtml() {
		return html;
	}
	public void setHtml(String html) {
		this.html = html;
	}
	public String getBindDate() {
		return bindDate;
	}
	public void setBindDate(String bindDate) {
		this.bindDate = bindDate;
	}
	/**
	 * type also starts at 0, which by the field's own code means supply, so an entry never given a
	 * type reads as supply.
	 */
	public long getType() {
		return type;
	}
	public void setType(long type) {
		this.type = type;
	}
	public long getKwdinfoId() {
		return kwdinfoId;
	}
	public void setKwdinfoId(long kwdinfoId) {
		this.kwdinfoId = kwdinfoId;
	}
}
