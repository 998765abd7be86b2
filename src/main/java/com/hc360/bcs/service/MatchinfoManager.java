package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

public interface MatchinfoManager {
	/**
	 * @param buymatedetail 
	 * @param matchflag 
	 * @param enname 
	 * @param buyinfoId 
	 * @param IP 
	 * @功能描述：保存撰写中采购
	 * matchflag 用作CorTableMore 不对新旧版本进行判断
	 */
	
	public BuymatchWaiting updateBuymatchWaiting(BuymatchWaiting buymatedetail, String matchflag,String enname,long buyinfoId, String IP)
			throws MmtException;
	/**
	 * @param manualmate
	 * @throws MmtException
	 */
	public void saveManualmatchWaiting(ManualmatchWaiting manualmate)
		throws MmtException;

	public String saveBuymatchWaiting(long buyinfoId,String matchflag,String enname,long providerid,String ip) throws MmtException;

	public BuymatchWaiting getBuymatchWaiting(long buyinfoId, long providerId) throws MmtException;

}
