/*
 * Declares data access for anonymous-buyer supply records and a company's other-area record, with
 * every method declaring MmtException.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.AnymsBuyCor;
import com.hc360.mmt.db.po.proddb.Corotherarea;

public interface CompanyProdDAO extends MmtDaoManager{
	
	public boolean checkEmailForAnymosBuy(String email) throws MmtException;
	/**
	 * 根据Id获取匿名买家供应
	 */
	public AnymsBuyCor getAnymsBuyCorByid(String pk) throws MmtException;
	
	public AnymsBuyCor getAnymsBuyCorByEmail(String email,long pid) throws MmtException;
	
	
	/**
	 * Takes the whole MMTUserSession rather than an id, and returns a long.
	 */
	public long anymsSupplyToCommon(MMTUserSession session) throws MmtException;
	
	public Corotherarea getCorOtherArea(long corresponde_pid) throws MmtException;
	
	/**
	 * Saves from raw values, the pid plus province and city strings, not from a Corotherarea
	 * object.
	 */
	public void saveCorOtherArea(long pid,String province,String city) throws MmtException;
}
