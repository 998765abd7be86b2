package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.bcs.bo.MyBuyerInviteParam;
import com.hc360.bcs.bo.TradeInviteSmsParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;

import java.util.List;

/**
 * 商情报价
 */
public interface TradeInviteManager {

	/**
	 * 商情邀请
	 * 
	 * @param tradeInviteparam
	 */
	public InviteProduct saveTradeInvite(TradeInviteparam tradeInviteparam)
			throws MmtException;

	/**
	 * 获取发送商机邀请信息所需要的参数
	 * 
	 * @param tradeInviteparam
	 * @param mobileBindInfo
	 *            手机绑定对象
	 * @return
	 * @throws MmtException
	 */
	public TradeInviteSmsParam getTradeInviteSms(
			TradeInviteparam tradeInviteparam, MobileBindInfo mobileBindInfo)
			throws MmtException;

	/**
	 * 商机邀请通知发送记录
	 * 
	 * @param id
	 */
	public boolean editTradeInviteSMS(long id) throws MmtException;

	/**
	 * 用户查看采购需求邀请后更新isread
	 * 
	 * @param id
	 * @return
	 * @throws MmtException
	 */
	public boolean editTradeInviteIsRead(long id) throws MmtException;

	/**
	 * 查询某供应商或企业产品的邀请总数
	 * 
	 * @param providerid
	 *            供应商id
	 * @param slaveic
	 *            供应商或是企业的产品
	 * @return
	 * @throws MmtException
	 */
	public int getInviteCountAll(long providerid, String slaveic)
			throws MmtException;

	/**
	 * 采购首页
	 * 
	 * @param businParam
	 * @param usersession
	 * @return
	 * @throws MmtException
	 */
	public Page getInviteBuyerList(final BusinParam businParam,
			final MMTUserSession usersession) throws MmtException;

	/**
	 * 已召回列表
	 * 
	 * @param myBuyerInviteParam
	 * @param userSession
	 * @return
	 * @throws MmtException
	 */
	public Page getMyInviteSaleList(final MyBuyerInviteParam myBuyerInviteParam,
			final MMTUserSession userSession) throws MmtException;
 
	/**
	 * Takes a supplier id, while the neighbouring methods take a provider id. There is no return
	 * value, so failure is reported only through MmtException.
	 */
	public void updateInviteRead(long supplierId) throws MmtException;

	/**
	 * Returns an int count, not a list of invites, so callers read the result as a number.
	 */
	public int getInviteReadList(long providerId) throws MmtException;
 
	/**
	 * 采购中心 邀请未回复采购数
	 * 
	 * @param providerId
	 * @param bcId
	 * @throws MmtException
	 */
	public int getInviteSendCount(long providerId,long bcId) throws MmtException;

	/**
	 * 采购中心 已召回采购 中显示该供应商一个月未回复给他邀请过的采购信息；采购信息以采购的bcid排序；
	 * 
	 * @param providerId
	 * @param bcId
	 * @return  List
	 * @throws MmtException
	 */
	public List<InviteProduct> getNoInviteSendIdList(long providerId, long bcId) throws MmtException;

	/**
	 * 根据用户id获取在线公司信息
	 * 
	 * @param userid
	 * @return
	 * @throws MmtException
	 */
	public OnCorTable getOnCorTableByUserID(long userid) throws MmtException;

}
