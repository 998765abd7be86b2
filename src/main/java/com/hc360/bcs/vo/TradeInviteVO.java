/*
 * Carries one invited supplier's contact details in fields that are set and read through paired
 * getters and setters, with no checks on the values.
 */
package com.hc360.bcs.vo;

/**
 * 邀请过的买家（供应商）联系方式
 */
public class TradeInviteVO {

	/**
	 * This is a primitive long, so an unset ID reads as 0 rather than null.
	 */
	private long providerid;// 供应商ID
	private String company_name;// 公司名
	private String telephone;// 电话
	private String mobile;// 手机
	private String contacter;// 联系人
	private String username;// 用户名
	private String bindmobile;// 认证手机
	/**
	 * This is a primitive int that defaults to 0, so an unset flag reads as not verified.
	 * setIsBind also accepts any other int.
	 */
	private int isBind;// 手机是否认证：1是 0否

	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

	public String getCompany_name() {
		return company_name;
	}

	/**
	 * The underscore in the field name carries into the accessors getCompany_name and
	 * setCompany_name. Lookups by property name must use that exact spelling.
	 */
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getBindmobile() {
		return bindmobile;
	}

	public void setBindmobile(String bindmobile) {
		this.bindmobile = bindmobile;
	}

	public int getIsBind() {
		return isBind;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}
}
