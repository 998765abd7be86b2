/*
 * Declares storage operations for BuymatchWaiting records (save, edit, and a boolean lookup keyed
 * by a business chance id), and inherits MmtDaoManager; each method may throw MmtException.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

public interface BuymatchWaitingDao extends MmtDaoManager{
	public void saveBuymatchWaiting(BuymatchWaiting buymatchWaiting) throws MmtException;
	public void editBuymatchWaiting(BuymatchWaiting buymatchWaiting) throws MmtException;
	public boolean findbyid(long businesschanceid) throws MmtException;
}
