/*
 * Holds the flags, counters, contact details and bound-domain view for a member's main page, each
 * exposed through a plain getter and setter with no logic. showAreaMark starts as "1", and
 * hasTastOrBillboard and hasUserMedal start as "0". Every other field starts at false, 0 or null
 * until set.
 */
package com.hc360.bcs.vo;

public class MainVO {
	//新商铺
	private String freeshop;
	//公告
	private boolean showNotice;
	//首次登录
	private boolean firstLogin;
	//每天第一次登录
	private boolean firstLoginPerDay;
	
	//显示访问地址
	private String showAreaMark = "1";
	
	//大全信息
	private int hasDaquanInfo;
	
	//邮箱
	private String email;
	//激活邮箱
	private String activeEmail;
	//邮箱服务器
	private String emailserver;
	//手机号码
	private String mobile;
	//是否绑定
	private boolean isBind;
	//是否买家
	private boolean isCompBuyer;
	//是否在7天内
	private boolean in7;
	// 提示类型，0-无提示
	private String hasTastOrBillboard="0";
	
	/**
	 * Kept as a string flag that defaults to "0", like hasTastOrBillboard, rather than as a
	 * boolean.
	 */
	private String hasUserMedal="0";
	
	private int providerNum;
	
	private int businCount;
	
	private int hcProviderNum;
	
	//求购信息浏览量
	private int intentProductNum;
	
	/**
	 * Defaults to false until setOldMember(true) is called.
	 */
	private boolean isOldMember;
	
	//判断是否是活跃的商铺
	private boolean isActiveShop;
	
	//机构标识名
	private String authenOrgName;
	/**
	 * Null until setDomainVO is called. The setter stores the given reference, so later changes to
	 * that DomainVO show through here.
	 */
	private DomainVO domainVO;
	
	
	//um等级
	private long umLevel;
	
	
	//足迹访客数量
	private int trackbrowserNum;
	/**
	 * Counter that defaults to 0 like the other int fields; no link to trackbrowserNum is
	 * enforced.
	 */
	private int browsebusinNum;
	
	
	public String getAuthenOrgName() {
		return authenOrgName;
	}



	public void setAuthenOrgName(String authenOrgName) {
		this.authenOrgName = authenOrgName;
	}



	public String getHasUserMedal() {
		return hasUserMedal;
	}



	public void setHasUserMedal(String hasUserMedal) {
		this.hasUserMedal = hasUserMedal;
	}



	public int getBusinCount() {
		return businCount;
	}



	public void setBusinCount(int businCount) {
		this.businCount = businCount;
	}



	public String getEmailserver() {
		return emailserver;
	}



	public void setEmailserver(String emailserver) {
		this.emailserver = emailserver;
	}



	public boolean isFirstLogin() {
		return firstLogin;
	}



	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
	}



	public String getFreeshop() {
		return freeshop;
	}



	public void setFreeshop(String freeshop) {
		this.freeshop = freeshop;
	}



	public String getShowAreaMark() {
		return showAreaMark;
	}



	/**
	 * Overwrites the "1" default. No value check is made, so null or any other string is stored as
	 * given.
	 */
	public void setShowAreaMark(String showAreaMark) {
		this.showAreaMark = showAreaMark;
	}



	public boolean isShowNotice() {
		return showNotice;
	}



	public void setShowNotice(boolean showNotice) {
		this.showNotice = showNotice;
	}



	public int getHasDaquanInfo() {
		return hasDaquanInfo;
	}



	public void setHasDaquanInfo(int hasDaquanInfo) {
		this.hasDaquanInfo = hasDaquanInfo;
	}



	public String getEmail() {
		return email;
	}



	public void setEmail(String email) {
		this.email = email;
	}



	public String getActiveEmail() {
		return activeEmail;
	}



	public void setActiveEmail(String activeEmail) {
		this.activeEmail = activeEmail;
	}



	/**
	 * The field is named isBind, but by JavaBean rules this getter and setter pair exposes a
	 * property called bind, not isBind.
	 */
	public boolean isBind() {
		return isBind;
	}



	public void setBind(boolean isBind) {
		this.isBind = isBind;
	}



	public String getMobile() {
		return mobile;
	}



	public void setMobile(String mobile) {
		this.mobile = mobile;
	}



	/**
	 * The same naming rule applies here, so the bean property is compBuyer.
	 */
	public boolean isCompBuyer() {
		return isCompBuyer;
	}



	public void setCompBuyer(boolean isCompBuyer) {
		this.isCompBuyer = isCompBuyer;
	}



	/**
	 * Reads centerType, which is declared further down. Java lets a method use a field declared
	 * later in the class body.
	 */
	public String getCenterType() {
		return centerType;
	}



	public void setCenterType(String centerType) {
		this.centerType = centerType;
	}



	public boolean isIn7() {
		return in7;
	}



	public void setIn7(boolean in7) {
		this.in7 = in7;
	}



	public boolean isFirstLoginPerDay() {
		return firstLoginPerDay;
	}



	public void setFirstLoginPerDay(boolean firstLoginPerDay) {
		this.firstLoginPerDay = firstLoginPerDay;
	}
	
	/**
	 * Declared after its accessors; where it sits in the class body does not change its default of
	 * null.
	 */
	private String centerType;//会员类型
	
	public String getHasTastOrBillboard() {
		return hasTastOrBillboard;
	}



	public void setHasTastOrBillboard(String hasTastOrBillboard) {
		this.hasTastOrBillboard = hasTastOrBillboard;
	}



	public int getProviderNum() {
		return providerNum;
	}



	public void setProviderNum(int providerNum) {
		this.providerNum = providerNum;
	}



	public int getIntentProductNum() {
		return intentProductNum;
	}



	public void setIntentProductNum(int intentProductNum) {
		this.intentProductNum = intentProductNum;
	}



	public int getHcProviderNum() {
		return hcProviderNum;
	}



	public void setHcProviderNum(int hcProviderNum) {
		this.hcProviderNum = hcProviderNum;
	}



	/**
	 * The bean property is oldMember; likewise, the isActiveShop field below gives activeShop.
	 */
	public boolean isOldMember() {
		return isOldMember;
	}



	public void setOldMember(boolean isOldMember) {
		this.isOldMember = isOldMember;
	}



	public boolean isActiveShop() {
		return isActiveShop;
	}



	public void setActiveShop(boolean isActiveShop) {
		this.isActiveShop = isActiveShop;
	}



	public long getUmLevel() {
		return umLevel;
	}



	public void setUmLevel(long umLevel) {
		this.umLevel = umLevel;
	}



	public int getTrackbrowserNum() {
		return trackbrowserNum;
	}



	public void setTrackbrowserNum(int trackbrowserNum) {
		this.trackbrowserNum = trackbrowserNum;
	}



	public int getBrowsebusinNum() {
		return browsebusinNum;
	}



	public void setBrowsebusinNum(int browsebusinNum) {
		this.browsebusinNum = browsebusinNum;
	}



	public DomainVO getDomainVO() {
		return domainVO;
	}



	public void setDomainVO(DomainVO domainVO) {
		this.domainVO = domainVO;
	}

}
