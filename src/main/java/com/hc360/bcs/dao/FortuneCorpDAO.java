package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.corpdb.FortuneNumber;
import com.hc360.sso.SSOException;

public interface FortuneCorpDAO {
	/***************************************************************************
	 * 标王购买
	 * @param pid  user id
	 * @param websiteType FortuneClientName {@link FortuneClientName} HC360,GMW,CHEM
	 * @param propertyValue 
	 * @param categoryId 关键字
	 * @param beginTime 开始时间
	 * @param endTime   结束时间  
	 * @param txId 交易id  time/indexPrice
	 */ 
	public String addUserProperty(long pid,int websiteType,String propertyValue,long categoryId,
			String beginTime,long endTime,String txId) throws MmtException,SSOException;
	
	/***************************************************************************
	 * 用户用于处理独占词购买不成功的情况，标王购买异常了处理逻辑变了，通知型发财币扣钱了，标王没买成功，
	 * 用户已扣钱未收到  标王，用户进入会员中心客服联系时，去call 此方法，查询这个批次是否可以退款
	 * @param pid
	 * @param txId  建议存储一个日期
	 * @throws MmtException 系统异常，非用户错误
	 */
	public boolean revokeUserProperty(long pid,String txId) throws MmtException ,SSOException;
	
	/*************************************************************
	 * 由于标王和独占的逻辑关系  独占申请提交时候  会转成通知型标王
	 * 在查询独占的具体信息的时候 需要 传递日期通过
	 * @param pid
	 * @param txId 记录批次 20121120-1  一天内为一批次
	 * @return 对应(pid和txId)的标王实例,关键字等信息
	 * @throws MmtException
	 */
	public FortuneNumber getFortuneNumberTxId(long pid ,String txId) throws MmtException ;
	
	
}
