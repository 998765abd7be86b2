package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinScreenkeyword;

public interface BusinScreenKeywordProdDAO extends MmtDaoManager{

	/**
	 * 新建屏蔽关键词记录
	 * @param businchanceId 业务机会id
	 * @param kword 关键词
	 * @return BusinScreenkeyword
	 * @throws MmtException 
	 */
	public BusinScreenkeyword newBusinScreenKeyword(Long businchanceId,String kword) throws MmtException;
	
	public void delBusinScreenKeyword(Long id) throws MmtException;
}
