package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusnotecontentParam;
import com.hc360.bcs.bo.PrivateBuyMatchParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

/**
 * This is declared as an interface in the service package. Save, update and delete return String
 * results, while send and set methods return int.
 */
public interface MatchinfoWriteDAO {
	 /**
	  * @TODO 保存撰写中采购
	  * 
	  * @param buymatch
	  * @return
	  * @throws MmtException
	  */
	 public String saveBuymatchWaiting(BuymatchWaiting buymatch) throws MmtException;		
	
	/**
	 * @param buymatch
	 * @return
	 * @throws MmtException
	 */
	public String saveOrUpdateBuymatchWaiting(BuymatchWaiting buymatch) throws MmtException;

	/**
	 * @TODO 根据matchidid删除撰写中采购
	 * @param 	matchid = oracle BIGINT  (20)				NOT NULL PRIMARY_KEY,
	 * @return
	 * @throws MmtException
	 */
	public String delBuymatchWaiting(long matchid) throws MmtException;

	/**	
	 * @TODO 删除采购栏聊天中的采购信息
	 * @param freeId
	 * @param filterapply
	 * @return
	 * @throws MmtException
	 */
	public String delMatchChatInfo(long freeId,String filterapply) throws MmtException;
	
	/**
	 * @title 列出满足匹配采购信息列表
	 * @param matchParam
	 * @param userSession
	 * @return
	 * @throws MmtException
	 */
	public Page listBuyinfoMatchJDBC(MatchinfoParam matchParam,MMTUserSession userSession) throws MmtException;
	/**
	 * 
	 * @param matchParam
	 * @param userSession
	 * @return int
	 * @throws MmtException
	 */
	public int getCntBuyinfoMatch(MatchinfoParam matchParam,MMTUserSession userSession) throws MmtException;
	
	/**
	 * @TODO 获取采购信息
	 * @param buyinfoid
	 * @param state
	 * @return
	 * @throws MmtException
	 */
	public BuymatchWaiting getBuymatchWaiting(long buyinfoid,long state)throws MmtException;
	
	/**
	 * @TODO 咨询信匹配采购(根据selectID、filterapply、freeId发送采购信息)
	 * @param detail
	 * @param userID
	 * @return
	 * @throws MmtException
	 */
	public int sendBusNoteByKey(BusnotecontentParam detail,long userID) throws MmtException;

	/**
	 * @TODO 推荐商业信息
	 * @param infoid
	 * @param sendproviderid
	 * @param sellproviderid
	 * @param noteid
	 * @return
	 * @throws MmtException
	 */
	public int sendSupplyBusNotes(long infoid,long sendproviderid,long sellproviderid,long noteid) throws MmtException;
	
	/**
	 * Returns an int result rather than a String like the save methods.
	 */
	public int setPrivateBuyMatch(PrivateBuyMatchParam privateBuymatch) throws MmtException;
	
	
}
