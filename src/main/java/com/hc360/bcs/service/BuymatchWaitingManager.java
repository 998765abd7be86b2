package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.proddb.SubBusin;

public interface BuymatchWaitingManager {


	
	/**
	 * Returns only a boolean for the id, not the BuymatchWaiting itself.
	 */
	public boolean findbyid(long id) throws MmtException;
	
	/**
	 * @功能描述：修改BuymatchWaiting
	 * @param bm
	 * @throws MmtException
	 */
	public void edit(BuymatchWaiting bm) throws MmtException;
	
	/**
	 * @param bm
	 * @throws MmtException
	 */
	public void save(BuymatchWaiting bm) throws MmtException;
	
	/**
	 * @param bcid
	 * @return SubBusin对象
	 * @throws MmtException
	 */
	public SubBusin getSubBusin(Long bcid) throws MmtException;
	


	
}
