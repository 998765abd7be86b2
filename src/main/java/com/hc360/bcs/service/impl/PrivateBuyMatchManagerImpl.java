/*
 * Passes two operations straight to DAOs obtained from MmtDaoFactory on each call: listing entries
 * for a bcid through BusinchanceCorpDAO, and saving a BuyinfoMatch through PrivateBuyMatchDao. The
 * class holds no state and catches no exceptions.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.bcs.dao.PrivateBuyMatchDao;
import com.hc360.bcs.dao.impl.BusinchanceCorpDAOImpl;
import com.hc360.bcs.dao.impl.PrivateBuyMatchDaoImpl;
import com.hc360.bcs.service.PrivateBuyMatchManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;

import java.util.List;

public class PrivateBuyMatchManagerImpl implements PrivateBuyMatchManager {


	@Override
	public List appSupplierList(long bcid) throws MmtException {
		BusinchanceCorpDAO businchanceCorpDAO=(BusinchanceCorpDAO) MmtDaoFactory.getDao(BusinchanceCorpDAOImpl.class);
		return businchanceCorpDAO.appSupplierList(bcid);
	}

	@Override
	public void savePrivateBuyMatch(BuyinfoMatch buyinfoMatch)  throws MmtException{
		PrivateBuyMatchDao privateBuyMatchDao=(PrivateBuyMatchDao)MmtDaoFactory.getDao(PrivateBuyMatchDaoImpl.class);
		privateBuyMatchDao.savePrivateBuyMatch(buyinfoMatch);
	}

}
