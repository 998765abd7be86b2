package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.vo.SaveResultValueObject;
import com.hc360.mmt.db.po.corpdb.SubscribTable;

public interface SubscibeManager {
	/**
	 * 保存说明页订阅
	 * @param corpID 
	 * @param subscribTable
	 * @param usersession
	 * @return
	 * @throws MmtException
	 */
	public SaveResultValueObject saveSubscribTable(long corpID,
			SubscribTable subscribTable, MMTUserSession usersession)
			throws MmtException;
}
