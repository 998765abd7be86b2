/*
 * Offers two small lookups: a check whether a supcatid occurs among page records, and a
 * trade-category list fetched from the common corp DAO.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.service.CommonManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;

import java.util.List;

public class CommonManagerImpl extends MyBaseManager implements CommonManager {

	// 判断supcatid是否在给定列表中
	public boolean isBelongLast10Supcat(List list, String supcatid) throws MmtException {
		boolean belongs = false;
		String recordSupcatid = null;
		// A null or empty list returns false. Otherwise the scan stops at the first record whose
		// "supcatid" value equals the argument, so duplicates don't change the result.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				PageRecordBean pagebean = (PageRecordBean) list.get(i);
				recordSupcatid = (String) pagebean.getValue("supcatid");
				if (supcatid.equals(recordSupcatid)) {
					belongs = true;
					break;
				}
			}
		} else {
			return belongs;
		}
		return belongs;
	}

	public List getTradeCatList(String catid) throws MmtException {

		CommonCorpDAO cd = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		return cd.getTradeCatList(catid);
	}

}
