/*
 * Declares product-database access for a business chance's extra records: reading its address
 * configuration, creating its BusinChanceMore entry, and saving fare and address configurations.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;

public interface BusinChanceMoreProdDAO extends MmtDaoManager{
	/**
	 * Looked up by business chance ID; saveBusinAddrConfig below writes the same entity type.
	 */
	public BusinAddrConfig getBusinAddrConfig(long businchanceId) throws MmtException;
	
	/**
	 * 新建BusinChanceMore记录
	 * @param bcId 业务机会id
	 * @param l3supcatid
	 * @param introduce
	 * @return BusinChanceMore
	 * @throws MmtException
	 */
	public BusinChanceMore newBusinChanceMore(Long bcId,String l3supcatid,String introduce) throws MmtException;
	
	/**
	 * Both save methods return a long to the caller.
	 */
	public long saveBusinFareConfig(BusinFareConfig businFareConfig) throws MmtException;
	
	public long saveBusinAddrConfig(BusinAddrConfig businAddrConfig) throws MmtException;
}
