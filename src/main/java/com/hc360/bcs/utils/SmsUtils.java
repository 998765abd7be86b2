/*
 * Builds an SMS message from a mobile number and text and passes it to the shared HrmqClient for
 * delivery. sendSms wraps createSmsMessage, logs a warning on failure and returns the send result.
 */
package com.hc360.bcs.utils;

import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.SmsMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtils {
	
	private static final Logger LOG = LoggerFactory.getLogger(SmsUtils.class);
	
	/**
	 * Every message gets the same gateway and account settings; only the mobile number and content
	 * vary.
	 */
	static SmsMessage createSmsMessage(String mp,String content){
		SmsMessage sObj=new SmsMessage(); 
		sObj.setGateway("http://www.139000.com/send/gsend.asp");
		sObj.setUsername("SMS_USERNAME");
		sObj.setPassword("SMS_PASSWORD");
		sObj.setMobile(mp);
		sObj.setContent(content);
		return sObj;
	}
	
	/**
	 * 发送短信
	 * @param mp
	 * @param content
	 * @return 是否成功
	 */
	public static boolean sendSms(String mp,String content){
		boolean success = HrmqClient.getClient().send(createSmsMessage(mp,content));
		// Failures are logged, not thrown, so callers must check the returned flag.
		if (!success && LOG.isWarnEnabled()){
			LOG.warn("发送短信失败, mp:{}, content:{}", mp, content);
		}
		return success;
	}

	/**
	 * 测试短信demo
	 * @param args
	 */
	public static void main(String[] args) {
		String smsContent = "示例网提醒您：卖家 testseller01已经拒绝了您对订单dd201307010030的退款。您可以决定是否需要重新修改退款协议。如果您已经退货，请您与卖家testseller01及时沟通，并上传有效的退货凭证";
		// The send result is ignored here.
		SmsUtils.sendSms("13800000000",smsContent);
	}
	
}
