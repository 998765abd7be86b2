package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.MyBuyerInviteParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;

import java.util.List;

/**
 * 邀请DAO层接口
 */
public interface TradeInviteProdDAO{
	
	/**
	 * 保存邀请信息
	 * @param inviteParam
	 * @return
	 * @throws MmtException
	 */
	public InviteProduct saveTradeInvite(TradeInviteparam inviteParam) throws MmtException; 
	/**
	 * 修改邀请记录已发送状态
	 * @param id
	 * @return
	 * @throws MmtException
	 */
	public boolean editTradeInviteSms(long id) throws MmtException;
	
	/**
	 * editTradeInviteIsRead and updateInviteRead both deal with read state but take different ids:
	 * the invite record id here, and buyinfoInviteId below.
	 */
	public boolean editTradeInviteIsRead(long id) throws MmtException;
	
	/**
	 * This returns an int count. Unlike getInviteCountAll, it is driven by a TradeInviteparam
	 * rather than by providerid.
	 */
	public int getInviteCount(TradeInviteparam param) throws MmtException;
	/**
	 * 查询用户未发送邀请产品数量
	 * @param providerid
	 * @param isSupportTrade
	 * @return
	 */
	public int getInviteCountAll(long providerid,String isSupportTrade) throws MmtException;
	
	/**
	 *查看邀请买家 列表
	 */
	public Page getInviteBuyerList(BusinParam bp, MMTUserSession sessionUser) throws MmtException;
	
	/**
	 * Like getInviteBuyerList, this returns a Page and takes the session user along with the
	 * filter object.
	 */
	public Page getMyInviteSaleList(MyBuyerInviteParam mbpram,MMTUserSession sessionUser) throws MmtException;
	
	/**
	 * This returns void, unlike editTradeInviteIsRead, which reports a boolean result.
	 */
	public void updateInviteRead(long buyinfoInviteId) throws MmtException;
	
	/**
	 * 记录供应商邀请的买家列表ID
	 * @param id
	 * @return
	 * @throws MmtException
	 */
	public List<Long> getInviteReadList(long id) throws MmtException;
	
	/**
	 * 供应商查看买家邀请其成功人数
	 * @param providerId
	 * @param buyinfoId
	 * @return
	 * @throws MmtException
	 */
	public int getInviteSendCount(long providerId,long buyinfoId) throws MmtException;

    /**
     * 获取未发送邀请的产品ID列表
     * @param providerId   用户ID
     * @param buyinfoId    邀请成功的产品ID
     * @return
     */
    public List<InviteProduct> getNoInviteSendIdList(long providerId,long buyinfoId) throws MmtException;

}
