/*
 * Stores a private buy-info match record by handing it to the save method inherited from the match
 * write DAO.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.PrivateBuyMatchDao;
import com.hc360.mmt.db.dao.MmtMatchWriteDao;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;

public class PrivateBuyMatchDaoImpl extends MmtMatchWriteDao implements
		PrivateBuyMatchDao {

	@Override
	public void savePrivateBuyMatch(BuyinfoMatch buyinfoMatch)
			throws MmtException {
		// No checks or conversion here; whatever the inherited save throws reaches the caller
		// unchanged.
		super.save(buyinfoMatch);
	}

}
