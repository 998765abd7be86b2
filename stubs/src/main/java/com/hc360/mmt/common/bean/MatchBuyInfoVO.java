// Stand-in for the maker's com.hc360.mmt.common.bean.MatchBuyInfoVO (one matched buy offer, for display).
package com.hc360.mmt.common.bean;

import java.io.Serializable;

/**
 * 求购匹配信息：自动匹配（买家匹配）和人工匹配的一条记录。
 */
public class MatchBuyInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long matchinfoid; // 匹配信息id
	private long bcid; // 商机id
	private long providerid; // 发布商机的供应商id
	private long matchtype; // 匹配类型：0 自动匹配，1 人工匹配
	private long evaluation; // 评估状态，0 为未评估
	private int showstate; // 展示状态
	private String title; // 标题
	private String introduce; // 简介
	private String pubdate; // 发布时间
	private String picpath; // 图片路径
	private String detailUrl; // 商机详细页地址
	private String corname; // 公司名称
	private String contacter; // 联系人
	private String telephone; // 电话
	private String mp; // 手机
	private String email; // 邮箱

	public MatchBuyInfoVO() {
	}

	public long getMatchinfoid() {
		return matchinfoid;
	}

	public void setMatchinfoid(long matchinfoid) {
		this.matchinfoid = matchinfoid;
	}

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

	public long getMatchtype() {
		return matchtype;
	}

	public void setMatchtype(long matchtype) {
		this.matchtype = matchtype;
	}

	public long getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(long evaluation) {
		this.evaluation = evaluation;
	}

	public int getShowstate() {
		return showstate;
	}

	public void setShowstate(int showstate) {
		this.showstate = showstate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getCorname() {
		return corname;
	}

	public void setCorname(String corname) {
		this.corname = corname;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
