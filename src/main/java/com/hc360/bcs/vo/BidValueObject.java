package com.hc360.bcs.vo;

import java.util.List;

/**
 * 竞价业务数据对象值对象
 * @see 值对象会在多个层级(MVC)之间多次传输，传输过程中要保证数据安全
 * 值对象一定要保证对象属性的私有化，且提供get，setter方法
 */
public class BidValueObject {
	
	/** 竞价业务id */
	private String bcid;
	/** 用户id */
	private long providerid;
	/** 竞价标题 */
	private String title;
	/** 查找标识词 */
	private String keyword;
	private String keyword2;
	private String keyword3;
	/** 业务有效期 */
	private String validdate;
	/** 子分类id */
	private String supcatid;
	/** 子分类的名.名 */
	private String l3supercat;
	/** 子分类   如：服装2级子分类为服装五金,子分类三为服装饰品辅料capname 为二级分类名.三级分类名 */
	private String supercatname;
	/** 主营介绍 */
	private String introduce;
	/** 联系人 */
	private String contacter;
	/** 联系电话 */
	private String telephone;
	/** 传真 */
	private String fax;
	/** 电子信箱 */
	private String email;
	/** 手机 */
	private String name;
	/** 网址 */
	private String website;
	/** 业务开始日期 */
	private String bidbegdate;
	/** 业务结束日期 */
	private String bidenddate;
	/** 招标地址 */
	private String bidsite;
	/** 标书递送地点 */
	private String bidsendsite;
	/** 招标机构 */
	private String bidconsorgan;
	/** 图片标识 */
	private String ypic;
	/** 图片路径 */
	private String picpath;
	/** 发布日期 */
	private String pubdate;
	/**图片描述 */
	private String picmemo;
	/** 图片Url */
	private String picurl;
	/** 地区名 */
	private String areaname;
	/** 地区id */
	private String areaid;
	/** 明细地址 */
	private String detailurl;
	private String checked;
	/** 用户名 */
	private String username;
	/** 用户的session id 号 */
	private String sessionid;
	/** 分类信息(多个) */
	private java.util.List tradecatlist;
	/** 分类名称 */
	private String catid;
	/** 发布标签 */
	private String sorttag;
	/** 会员类型 */
	private String memtypeid;
	/** 在线状态标识 */
	private String trustvalue;
	/** 联系地址 */
	private String address;
	/** 商机类型（1：搜索引擎 2：竞价 3：商情 4：展会 5：新闻 ）*/
	private String kind;
	/** 版面订阅 */
	private String mailsubscription;
	/** 显示状态(1:显示 0:不显示 2:显示审核中 3:不显示审核中) */
	private String showState= "1";
	/** 发布类型 默认为0(原内容修改) */
	private String pubType="0";
	/** 待完善标识(editComplete:待完善) */
	private String complete;
	/** 是否被禁止使用竞价、商情、快速功能 */
	private boolean isForbidden = false;
	/** 是否是超级店或产品店 */
	private String isMmtShopUser;
	
	private String reBcid;
	/** 业务标识    0软文表   1临时表 */
	private int businType;
	
	/** 发布还是修改发布 */
	private String uncheck;
	/**
	 * @return the kind
	 */
	public String getKind() {
		return kind;
	}
	/**
	 * @param _kine
	 *            the kind to set
	 */
	public void setKind(String _kine) {
		kind = _kine;
	}
	/**
	 * @return address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param adr
	 *            the address to set
	 */
	public void setAddress(String adr) {
		address = adr;
	}
	/**
	 * @return sorttag
	 */
	public String getSorttag() {
		return sorttag;
	}
	/**
	 * @param _sorttag
	 *            the sorttag to set
	 */
	public void setSorttag(String _sorttag) {
		sorttag = _sorttag;
	}
	/**
	 * @return catid
	 */
	public String getCatid() {
		return catid;
	}
	/**
	 * @param catid
	 *            the catid to set
	 */
	public void setCatid(String catid) {
		this.catid = catid;
	}
	/**
	 * @return Returns the tradecatlist.
	 */
	public java.util.List getTradecatlist() {
		return tradecatlist;
	}
	/**
	 * @param tradecatlist
	 *            The tradecatlist to set.
	 */
	public void setTradecatlist(java.util.List tradecatlist) {
		this.tradecatlist = tradecatlist;
	}
	/**
	 * @return sessionid
	 */
	public String getSessionid() {
		return sessionid;
	}
	/**
	 * @param sessionid
	 *            the sessionid to set
	 */
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	/**
	 * @return username
	 */
	public String getUsername() {
		return username;
	}
	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * @return Returns the areaid.
	 */
	public String getAreaid() {
		return areaid;
	}
	/**
	 * @param areaid
	 *            The areaid to set.
	 */
	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}
	/**
	 * @return Returns the areaname.
	 */
	public String getAreaname() {
		return areaname;
	}
	/**
	 * @param areaname
	 *            The areaname to set.
	 */
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	/**
	 * @return Returns the bcid.
	 */
	public String getBcid() {
		return bcid;
	}
	/**
	 * @param bcid
	 *            The bcid to set.
	 */
	public void setBcid(String bcid) {
		this.bcid = bcid;
	}
	/**
	 * @return Returns the bidbegdate.
	 */
	public String getBidbegdate() {
		return bidbegdate;
	}
	/**
	 * @param bidbegdate
	 *            The bidbegdate to set.
	 */
	public void setBidbegdate(String bidbegdate) {
		this.bidbegdate = bidbegdate;
	}
	/**
	 * @return Returns the bidconsorgan.
	 */
	public String getBidconsorgan() {
		return bidconsorgan;
	}
	/**
	 * @param bidconsorgan
	 *            The bidconsorgan to set.
	 */
	public void setBidconsorgan(String bidconsorgan) {
		this.bidconsorgan = bidconsorgan;
	}
	/**
	 * @return Returns the bidenddate.
	 */
	public String getBidenddate() {
		return bidenddate;
	}
	/**
	 * @param bidenddate
	 *            The bidenddate to set.
	 */
	public void setBidenddate(String bidenddate) {
		this.bidenddate = bidenddate;
	}
	/**
	 * @return Returns the bidsendsite.
	 */
	public String getBidsendsite() {
		return bidsendsite;
	}
	/**
	 * @param bidsendsite
	 *            The bidsendsite to set.
	 */
	public void setBidsendsite(String bidsendsite) {
		this.bidsendsite = bidsendsite;
	}
	/**
	 * @return Returns the bidsite.
	 */
	public String getBidsite() {
		return bidsite;
	}
	/**
	 * @param bidsite
	 *            The bidsite to set.
	 */
	public void setBidsite(String bidsite) {
		this.bidsite = bidsite;
	}
	/**
	 * @return Returns the checked.
	 */
	public String getChecked() {
		return checked;
	}
	/**
	 * @param checked
	 *            The checked to set.
	 */
	public void setChecked(String checked) {
		this.checked = checked;
	}
	/**
	 * @return Returns the contacter.
	 */
	public String getContacter() {
		return contacter;
	}
	/**
	 * @param contacter
	 *            The contacter to set.
	 */
	public void setContacter(String contacter) {
		this.contacter = contacter;
	}
	/**
	 * @return Returns the detailurl.
	 */
	public String getDetailurl() {
		return detailurl;
	}
	/**
	 * @param detailurl
	 *            The detailurl to set.
	 */
	public void setDetailurl(String detailurl) {
		this.detailurl = detailurl;
	}
	/**
	 * @return Returns the email.
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * @param email
	 *            The email to set.
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * @return Returns the fax.
	 */
	public String getFax() {
		return fax;
	}
	/**
	 * @param fax
	 *            The fax to set.
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}
	/**
	 * @return Returns the introduce.
	 */
	public String getIntroduce() {
		return introduce;
	}
	/**
	 * @param introduce
	 *            The introduce to set.
	 */
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	/**
	 * @return Returns the keyword.
	 */
	public String getKeyword() {
		return keyword;
	}
	/**
	 * @param keyword
	 *            The keyword to set.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * @return Returns the keyword2.
	 */
	public String getKeyword2() {
		return keyword2;
	}
	/**
	 * @param keyword2
	 *            The keyword2 to set.
	 */
	public void setKeyword2(String keyword2) {
		this.keyword2 = keyword2;
	}
	/**
	 * @return Returns the keyword3.
	 */
	public String getKeyword3() {
		return keyword3;
	}
	/**
	 * @param keyword3
	 *            The keyword3 to set.
	 */
	public void setKeyword3(String keyword3) {
		this.keyword3 = keyword3;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return Returns the picmemo.
	 */
	public String getPicmemo() {
		return picmemo;
	}
	/**
	 * @param picmemo
	 *            The picmemo to set.
	 */
	public void setPicmemo(String picmemo) {
		this.picmemo = picmemo;
	}
	/**
	 * @return Returns the picpath.
	 */
	public String getPicpath() {
		return picpath;
	}
	/**
	 * @param picpath
	 *            The picpath to set.
	 */
	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}
	/**
	 * @return Returns the picurl.
	 */
	public String getPicurl() {
		return picurl;
	}
	/**
	 * @param picurl
	 *            The picurl to set.
	 */
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	/**
	 * @return Returns the providerid.
	 */
	public long getProviderid() {
		return providerid;
	}
	/**
	 * @param providerid
	 *            The providerid to set.
	 */
	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}
	/**
	 * @return Returns the pubdate.
	 */
	public String getPubdate() {
		return pubdate;
	}
	/**
	 * @param pubdate
	 *            The pubdate to set.
	 */
	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}
	/**
	 * @return Returns the telephone.
	 */
	public String getTelephone() {
		return telephone;
	}
	/**
	 * @param telephone
	 *            The telephone to set.
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title
	 *            The title to set.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return Returns the validdate.
	 */
	public String getValiddate() {
		return validdate;
	}
	/**
	 * @param validdate
	 *            The validdate to set.
	 */
	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}
	/**
	 * @return Returns the website.
	 */
	public String getWebsite() {
		return website;
	}
	/**
	 * @param website
	 *            The website to set.
	 */
	public void setWebsite(String website) {
		this.website = website;
	}
	/**
	 * @return Returns the ypic.
	 */
	public String getYpic() {
		return ypic;
	}
	/**
	 * @param ypic
	 *            The ypic to set.
	 */
	public void setYpic(String ypic) {
		this.ypic = ypic;
	}
	/**
	 * @return Returns the supcatid.
	 */
	public String getSupcatid() {
		return supcatid;
	}
	/**
	 * @param supcatid
	 *            The supcatid to set.
	 */
	public void setSupcatid(String supcatid) {
		this.supcatid = supcatid;
	}
	/**
	 * @return Returns the supercatname.
	 */
	public String getSupercatname() {
		return supercatname;
	}
	/**
	 * @param supercatname
	 *            The supercatname to set.
	 */
	public void setSupercatname(String supercatname) {
		this.supercatname = supercatname;
	}
	/**
	 * @return Returns the l3supercat.
	 */
	public String getL3supercat() {
		return l3supercat;
	}
	/**
	 * @param l3supercat
	 *            The l3supercat to set.
	 */
	public void setL3supercat(String l3supercat) {
		this.l3supercat = l3supercat;
	}
	/**
	 * @return Returns the uncheck.
	 */
	public String getUncheck() {
		return uncheck;
	}
	/**
	 * @param uncheck
	 *            The uncheck to set.
	 */
	public void setUncheck(String uncheck) {
		this.uncheck = uncheck;
	}
	/**
	 * @return Returns the mailsubscription.
	 */
	public String getMailsubscription() {
		return mailsubscription;
	}
	/**
	 * @param mailsubscription
	 *            The mailsubscription to set.
	 */
	public void setMailsubscription(String mailsubscription) {
		this.mailsubscription = mailsubscription;
	}
	/**
	 * @return Returns the pubType.
	 */
	public String getPubType() {
		return pubType;
	}
	/**
	 * @param pubType
	 *            The pubType to set.
	 */
	public void setPubType(String pubType) {
		this.pubType = pubType;
	}
	/**
	 * @return Returns the showState.
	 */
	public String getShowState() {
		return showState;
	}
	/**
	 * @param showState
	 *            The showState to set.
	 */
	public void setShowState(String showState) {
		this.showState = showState;
	}
	/**
	 * @return Returns the complete.
	 */
	public String getComplete() {
		return complete;
	}
	/**
	 * @param complete
	 *            The complete to set.
	 */
	public void setComplete(String complete) {
		this.complete = complete;
	}
	public boolean isForbidden() {
		return isForbidden;
	}
	public void setForbidden(boolean isForbidden) {
		this.isForbidden = isForbidden;
	}
	public String getIsMmtShopUser() {
		return isMmtShopUser;
	}
	public void setIsMmtShopUser(String isMmtShopUser) {
		this.isMmtShopUser = isMmtShopUser;
	}
	public String getReBcid() {
		return reBcid;
	}
	public void setReBcid(String reBcid) {
		this.reBcid = reBcid;
	}
	public int getBusinType() {
		return businType;
	}
	public void setBusinType(int businType) {
		this.businType = businType;
	}

	public String getMemtypeid() {
		return memtypeid;
	}
	public void setMemtypeid(String memtypeid) {
		this.memtypeid = memtypeid;
	}
	public String getTrustvalue() {
		return trustvalue;
	}
	public void setTrustvalue(String trustvalue) {
		this.trustvalue = trustvalue;
	}


}
