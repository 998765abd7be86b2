package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.corpdb.CorTable;

public interface ScreenkeywordManager {
	public void saveCorScreenKeyword(CorTable corTable, String keyword) throws MmtException;
}
