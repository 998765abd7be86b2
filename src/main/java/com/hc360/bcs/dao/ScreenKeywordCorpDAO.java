package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.CorScreenkeyword;

public interface ScreenKeywordCorpDAO extends MmtDaoManager{
	
	public CorScreenkeyword getCorScreenkeywordByProviderid(long providerid) throws MmtException;

	public String getScreenKeyword(String word) throws MmtException;
	
	
	
}
