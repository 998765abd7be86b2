package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;

import java.util.List;

/**
 * appSupplierList returns a raw List, so callers must cast its elements.
 */
public interface PrivateBuyMatchManager {
	/**
	 * 
	 * @param bcid
	 * @return
	 * @throws MmtException
	 */
	public List appSupplierList(long bcid) throws MmtException;
	/**
	 * 
	 * @param buy
	 * @throws MmtException
	 */
	public void savePrivateBuyMatch(BuyinfoMatch buy) throws MmtException;
	
}
