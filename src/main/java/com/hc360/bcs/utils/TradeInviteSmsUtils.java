/*
 * Holds one invitation SMS's recipient number, title and seller name, copied from a
 * TradeInviteSmsParam by the constructor, and sends either the seller or buyer text through
 * SmsUtils.sendSms. Each send method first requires a number longer than six characters and a
 * non-blank value for the field its text uses; otherwise it returns false without sending.
 */
package com.hc360.bcs.utils;

import com.hc360.b2b.util.Convert;
import com.hc360.bcs.bo.TradeInviteSmsParam;

/**
 *  注意长度问题，可能用根据长度来截取商机标题显示     bsuinTitle
 * @function  发送短信工具类
 * @ClassName TradeInviteSmsUtils 
 */
public class TradeInviteSmsUtils {
	
	/**
	 * 手机号码
	 */
	private String mp;
	
	/**
	 * 商机标题
	 */
	private String bsuinTitle; 
	
	/**
	 * 商机的发布人
	 */
	private String sellerName;
	
	/**
	 * 发送给卖家的消息
	 * @return
	 */
	public boolean sendSeller(){
		boolean result = false;
		// The seller text uses only the title, so sellerName is not checked here.
		if(mp != null && mp.length() > 6 && bsuinTitle != null && !"".equals(bsuinTitle.trim())){
			result =  SmsUtils.sendSms(mp, buindSellerContent());
		}
		return  result;
	}
	
	/**
	 * 发送给买家的消息
	 * @return
	 */
	public boolean sendBuyer(){
		boolean result = false;
		// The buyer text uses only sellerName, so the title is not checked here.
		if(mp != null && mp.length() > 6 && sellerName != null && !"".equals(sellerName.trim())){
			result =  SmsUtils.sendSms(mp, buindBuyerContent());
		}
		return result;
	}
	
	/**
	 * 创建发送给卖家的消息内容
	 * @return
	 */
	private String buindSellerContent(){
		StringBuilder content = new StringBuilder();
		content.append("您的产品\"");
		// Uses the getter so long titles are shortened before insertion.
		content.append(getBsuinTitle());
		content.append("\"已被买家选中，被邀约开通在线交易功能，请尽快联系买家！");
		return content.toString();
	}
	
	private String buindBuyerContent(){
		StringBuilder content = new StringBuilder();
		content.append("您邀约的 \"");
		content.append(getSellerName());
		content.append("\"的产品已开通在线交易，可放心采购！");
		return content.toString();
	}

	public String getMp() {
		return mp;
	}

	public void setMp(String mp) {
		this.mp = mp;
	}

	public String getBsuinTitle() {
		// Truncation overwrites the field: a 15-character title becomes its first 10 characters
		// plus "...", and later calls return that shortened value.
		if(Convert.getString(bsuinTitle).length() > 10){
			bsuinTitle = bsuinTitle.substring(0, 10) + "...";
		}
		return bsuinTitle;
	}

	public void setBsuinTitle(String bsuinTitle) {
		this.bsuinTitle = bsuinTitle;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}
	
	/**
	 * A null param leaves every field null, so both send methods return false.
	 */
	public TradeInviteSmsUtils(TradeInviteSmsParam param){
		if(param != null){
			setMp(param.getMp());
			setBsuinTitle(param.getBusinTitle());
			setSellerName(param.getSellerName());
		}
	}
	
	public static void main(String[] args) {
		TradeInviteSmsParam param = new TradeInviteSmsParam();
		param.setMp("13900000000");
		param.setBusinTitle("示例测试商机");
		// Only the number and title are set, which is all sendSeller requires.
		System.out.println(new TradeInviteSmsUtils(param).sendSeller());
	}
}
