package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

public interface MatchinfoManager {
	/**
	 * @param buymatedetail 
	 * @param keyword 
	 * @param areaid 
	 * @param isfast 
	 * @param buysupcatid 
	 * @功能描述：保存撰写中采购
	 * matchflag 用作CorTableMore 不对新旧版本进行判断
	 */
	
	public BuymatchWaiting updateBuymatchWaiting(BuymatchWaiting buymatedetail, String keyword,String areaid,long isfast, String buysupcatid)
			throws MmtException;
	/**
	 * @param manualmate
	 * @throws MmtException
	 */
	public void saveManualmatchWaiting(ManualmatchWaiting manualmate)
		throws MmtException;

	/**
	 * Takes the buy-info id and returns a String, while updateBuymatchWaiting takes and returns
	 * the entity.
	 */
	public String saveBuymatchWaiting(long buyinfoId,String keyword,String areaid,long isfast,String buysupcatid) throws MmtException;

	/**
	 * state is passed as a long alongside the buy-info id.
	 */
	public BuymatchWaiting getBuymatchWaiting(long buyinfoId, long state) throws MmtException;

}
