/*
 * Reports the state of a user's account record, keyed by ssoid, and treats state 4 as valid.
 * getHfbAccountState looks the record up through getHfbAccountInfoByUserid. When no record exists,
 * it builds one with state 1, type -1 and current timestamps, saves it, and returns 1. An id of 0
 * never reaches the DAO: the lookup returns null and the save is skipped, so it yields state 1
 * with nothing written.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.HfbAccountCorpDAO;
import com.hc360.bcs.dao.impl.HfbAccountCorpDAOImpl;
import com.hc360.bcs.service.HfbAccountManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.HfbAccountInfo;

import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HfbAccountManagerImpl implements HfbAccountManager {
	Logger log =LoggerFactory.getLogger(HfbAccountManagerImpl.class);

	@Override
	public boolean isHfbAccountValid(long ssoid) throws MmtException {
		// A stored state of 4 gives true; a missing record is created with state 1, so the first
		// call for a new user gives false.
		return (4 == getHfbAccountState(ssoid));
	}

	@Override
	public int getHfbAccountState(long ssoid) throws MmtException {
		// The DAO is fetched on every call but only used to save a newly built record.
		HfbAccountCorpDAO hfbAccountDao = (HfbAccountCorpDAO) MmtDaoFactory
				.getDao(HfbAccountCorpDAOImpl.class);
		int hfbAccountState;
		HfbAccountInfo accountInfo = getHfbAccountInfoByUserid(ssoid);
		if (null != accountInfo) {
			hfbAccountState = accountInfo.getAccountstate();
		} else {
			// no account record yet: create one in the initial state
			hfbAccountState = 1;
			accountInfo = new HfbAccountInfo();
			accountInfo.setAccountstate(hfbAccountState);
			accountInfo.setAccounttype(-1);
			accountInfo.setUserid(ssoid);
			accountInfo.setUpdatetime(new Timestamp(System.currentTimeMillis()));
			accountInfo.setPublishtime(new Timestamp(System.currentTimeMillis()));
			// Both author fields get the same fixed system operator name, marking the record as
			// system-created rather than user-entered.
			accountInfo.setUpdateman("慧付宝系统");
			accountInfo.setPublishman("慧付宝系统");
			if (0 != ssoid) hfbAccountDao.save(accountInfo);
		}
		return hfbAccountState;
	}


	/**
	 * Skips the DAO for userid 0 and returns null, the same value getHfbAccountState reads as no
	 * record.
	 */
	public HfbAccountInfo getHfbAccountInfoByUserid(long userid) throws MmtException  {
		if (0 == userid) return null;

		HfbAccountCorpDAO hfbAccountDao = (HfbAccountCorpDAO) MmtDaoFactory.getDao(HfbAccountCorpDAOImpl.class);
	    return hfbAccountDao.getHfbAccountInfoByUserid(userid);
	}


}
