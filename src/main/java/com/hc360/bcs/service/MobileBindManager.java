/*
 * Contract for binding a mobile number to an account. It covers lookups by username, by mobile or
 * by providerId; sending, resending and checking verification codes; binding and unbinding; and
 * switching notification settings on or off. Most results are Strings or int codes whose values
 * are set by the implementation.
 */
package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.mmt.db.po.corpdb.MobileBind;

/**
 * getIsBindByUsername and getIsBindByMobile declare no checked exception, mobileBind declares
 * Exception, and every other member declares MmtException.
 */
public interface MobileBindManager {
	/**
	 * 是否已绑定
	 */
	public String getIsBindByUsername(String username);
	
	/**
	 * 手机号是否被绑定
	 */
	public String getIsBindByMobile(String mobile);
	/**
	 * 是否已绑定
	 */
	public int IsBind(long providerId)throws MmtException;
	
	/**
	 * 手机号是否被绑定
	 */
	public int mobileIsBind(String mobile)throws MmtException;
	/**
	 * @param providerId 
	 * @param step 
	 * @功能描述：查询用户绑定的手机
	 * 
	 */
	public String getMobile(long providerId, String step)
			throws MmtException;
	
	/**
	 * @param providerId 
	 * @功能描述：sql查询 得到签约用户绑定帐户的的联系对象
	 */
	public MobileBind getMobileBind(long providerId)
			throws MmtException;

	/**
	 * 取可以显示的手机信息:状态 '1'修改状态 ,'0'顺利保存
	 */
	public MobileBindInfo getMobileBindInfo(long providerId)throws MmtException;
	
	/**
	 * 获取验证码
	 */
	public String getCode() throws MmtException;
	
	/**
	 * 发送验证码
	 */
	public String sendCode(long providerId,String mobile, String username)throws MmtException;
	
	/**
	 * 重新发送验证码
	 */
	public String reSendCode(long providerId,String mobile, String username)throws MmtException;

    /**
     * 检查验证码是否正确
     */
    public String checkCode(long providerId, String mobile, String code)throws MmtException;
	
	/**
	 * 提交手机号绑定信息
	 */
	public String mobileBind(long providerId, String mobile, String ip)throws Exception;
	
	/**
	 * 解除手机绑定
	 */
	public String cancelBind(long providerId)throws MmtException;

	
	/**
	 * 开启信息提示
	 */
	public String startbusinNoteRemind(long providerId)throws MmtException;
	
	/**
	 * 取消信息提示
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public String cancelbusinNoteRemind(long providerId)throws MmtException;
	
	/**
	 * 新采购信息通知提示
	 */
	public String matchsmsChange(long providerId, long paramSet)throws MmtException;
	
	/**
	 * 开启在线咨询提示
	 */
	public String startIsOnline(long providerId)throws MmtException;
	
	/**
	 * 关闭在线咨询提示
	 */
	public String cancelIsOnline(long providerId)throws MmtException;
	
	/**
	 * This overload decides from providerId alone, while the next one also takes the mobile
	 * number.
	 */
	public boolean isNearSend(long providerId) throws MmtException; 
	
	public boolean isNearSend(long providerId, String mobile) throws MmtException; 
	
	/**
	 * The name argument is a String passed in alongside providerId.
	 */
	public void changeOK(long providerId, String name) throws MmtException; 
	
	/**
	 * This takes both the number and the providerid, not the number alone.
	 */
	public boolean getMobileCanBind(String mobile,long providerid) throws MmtException; 
	
	/**
	 * This returns a long providerId for a mobile, while mobileIsBind returns an int for the same
	 * input.
	 */
	public long getProviderIDByMobile(String mobile) throws MmtException; 

}
