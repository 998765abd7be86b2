/*
 * Holds one company's mobile-binding state as a plain mutable bean. It keeps the number, a
 * verification code with a send counter, and reminder, online and bind flags stored as longs.
 * Every accessor reads or writes its field directly except setMobile, which normalises the number
 * first.
 */
package com.hc360.bcs.bo;

/**
 * 手机绑定信息
 */
public class MobileBindInfo {
	private long providerId;// 公司ID
	private String mobile;// 公司手机
	private long businNoteRemind;// 询价及时提醒
	private String code;// 验证码
	private int sendCodeTime;// 已经发送验证码的次数
	private long isOnline;
	private String matchsms;
	/**
	 * Stored as a plain long, and setIsBind stores whatever it is given without checking it
	 * against the three listed states.
	 */
	private long isBind;// 手机是否绑定标志：0=未绑定,1=已绑定需要验证,2=已绑定不需要验证

	public long getBusinNoteRemind() {
		return businNoteRemind;
	}

	public void setBusinNoteRemind(long businNoteRemind) {
		this.businNoteRemind = businNoteRemind;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * Trims leading and trailing whitespace, so " abc " is stored as "abc". Null is stored as
	 * null; the guard exists because calling trim() on null would throw.
	 */
	public void setMobile(String mobile) {
		if (mobile != null) {
			mobile = mobile.trim();
		}
		this.mobile = mobile;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public int getSendCodeTime() {
		return sendCodeTime;
	}

	public void setSendCodeTime(int sendCodeTime) {
		this.sendCodeTime = sendCodeTime;
	}

	public long getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(long isOnline) {
		this.isOnline = isOnline;
	}

	public String getMatchsms() {
		return matchsms;
	}

	public void setMatchsms(String matchsms) {
		this.matchsms = matchsms;
	}

	public long getIsBind() {
		return isBind;
	}

	public void setIsBind(long isBind) {
		this.isBind = isBind;
	}

}
