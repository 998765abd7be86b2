/*
 * Groups three String fields, mp, businTitle and sellerName, with plain getters and setters.
 * Unlike MobileBindInfo.setMobile, nothing here trims or checks a value before storing it.
 */
package com.hc360.bcs.bo;

/**
 *
 * <p>
 * Title: 询价箱短信发送参数信息
 * </p>
 */
public class TradeInviteSmsParam {

	private String mp;
	private String businTitle;
	private String sellerName;
	
	
	public String getMp() {
		return mp;
	}
	public void setMp(String mp) {
		this.mp = mp;
	}
	public String getBusinTitle() {
		return businTitle;
	}
	public void setBusinTitle(String businTitle) {
		this.businTitle = businTitle;
	}
	public String getSellerName() {
		return sellerName;
	}
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	
}
