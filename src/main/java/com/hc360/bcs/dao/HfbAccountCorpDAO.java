package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.HfbAccountInfo;

public interface HfbAccountCorpDAO extends MmtDaoManager{
	
	public HfbAccountInfo getHfbAccountInfoByUserid(long userid) throws MmtException;
	
	
}
