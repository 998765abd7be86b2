/*
 * Delegates clearing a refuse case, identified by a table id and an item id, to a refuse-case DAO
 * and returns that DAO's integer result unchanged.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.RefuseCaseDao;
import com.hc360.bcs.dao.impl.RefuseCaseDaoImpl;
import com.hc360.bcs.service.RefuseCaseService;
import com.hc360.mmt.business.MmtBaseBusiness;
import com.hc360.mmt.db.dao.MmtDaoFactory;

public class RefuseCaseServiceImpl extends MmtBaseBusiness implements
		RefuseCaseService {
	/**
	 * The DAO is obtained from the factory once, when the service is constructed, and each call to
	 * this instance reuses it.
	 */
	private RefuseCaseDao refCaseDao = (RefuseCaseDao) MmtDaoFactory
			.getDao(RefuseCaseDaoImpl.class);

	@Override
	public int clearRefuseCase(String tableid, String itemid)
			throws MmtException {
		return refCaseDao.clearRefuseCase(tableid, itemid);
	}

}
