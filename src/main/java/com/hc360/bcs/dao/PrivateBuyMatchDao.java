package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;

public interface PrivateBuyMatchDao extends MmtDaoManager{
	public void savePrivateBuyMatch(BuyinfoMatch bm) throws MmtException;
	
}
