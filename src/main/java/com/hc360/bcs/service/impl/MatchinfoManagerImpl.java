/*
 * Writes and reads queued BuymatchWaiting entries and saves ManualmatchWaiting entries, each
 * through a DAO fetched from MmtDaoFactory on every call. updateBuymatchWaiting and
 * saveBuymatchWaiting apply the same values to an entry: the caller's keyword, area, isfast and
 * buysupcatid, the current system time as pubdate, and 0 for both operstate and state. The three
 * BuymatchWaiting methods catch any exception from the write DAO, log it, and return null or an
 * empty string instead of throwing. saveManualmatchWaiting lets DAO exceptions reach the caller.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.dao.MatchinfoManualDAO;
import com.hc360.bcs.dao.impl.MatchinfoManualDAOImpl;
import com.hc360.bcs.dao.impl.MatchinfoWriteDAOImpl;
import com.hc360.bcs.service.MatchinfoManager;
import com.hc360.bcs.service.MatchinfoWriteDAO;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MatchinfoManagerImpl extends MyBaseManager implements
		MatchinfoManager {
	Log log = LogFactory.getLog(this.getClass());

	@Override
	public BuymatchWaiting updateBuymatchWaiting(BuymatchWaiting bw, String keyword, String areaid, long isfast, String buysupcatid) throws MmtException {
		// A null entry returns null with nothing saved, the same result as a failed save, so
		// callers cannot tell the two apart.
		if (bw == null)
			return null;
		else {
			bw.setKeyword(keyword);
			bw.setAreaid(areaid);
			bw.setIsfast(isfast);
			bw.setBuysupcatid(buysupcatid);
			bw.setPubdate(DateUtils.getSysTimestamp());
			// Resetting operstate and state to 0 matches the values a brand-new entry gets in
			// saveBuymatchWaiting.
			bw.setOperstate(0L);
			bw.setState(0L);
			// 更新bw
			try {
				MatchinfoWriteDAO matchinfoWriteDAO = (MatchinfoWriteDAO) MmtDaoFactory.getDao(MatchinfoWriteDAOImpl.class);
				matchinfoWriteDAO.saveOrUpdateBuymatchWaiting(bw);
				// Returns the caller's own object, now carrying the updated fields.
				return bw;
			} catch (Exception ex) {
				log.error("读取匹配加工数据库异常", ex);
				return null;
			}
		}
	}

	@Override
	public void saveManualmatchWaiting(ManualmatchWaiting manualmatchwaiting) throws MmtException{
		MatchinfoManualDAO dao = (MatchinfoManualDAO)MmtDaoFactory.getDao(MatchinfoManualDAOImpl.class);
		dao.saveManualmatchWaiting(manualmatchwaiting);
	}

	@Override
	public String saveBuymatchWaiting(long bcid, String keyword, String areaid, long isfast,String buysupcatid)  throws MmtException{
		BuymatchWaiting bmw = new BuymatchWaiting();
		bmw.setBcid(bcid);
		bmw.setOperstate(0L);
		bmw.setState(0L);
		bmw.setPubdate(DateUtils.getSysTimestamp());
		bmw.setKeyword(keyword);
		bmw.setAreaid(areaid);
		bmw.setIsfast(isfast);
		bmw.setBuysupcatid(buysupcatid);
		// Stays empty if the DAO throws; otherwise holds whatever the DAO's save returns.
		String result = "";
		try {
			MatchinfoWriteDAO matchinfoWriteDAO = (MatchinfoWriteDAO) MmtDaoFactory.getDao(MatchinfoWriteDAOImpl.class);
			result = matchinfoWriteDAO.saveBuymatchWaiting(bmw);
		} catch (Exception ex) {
			log.error("读取匹配加工数据库异常", ex);
		}
		return result;
	}

	@Override
	public BuymatchWaiting getBuymatchWaiting(long bcid,long state) throws MmtException{
		try {
			MatchinfoWriteDAO matchinfoWriteDAO = (MatchinfoWriteDAO) MmtDaoFactory.getDao(MatchinfoWriteDAOImpl.class);
			return matchinfoWriteDAO.getBuymatchWaiting(bcid, state);
		} catch (Exception ex) {
			// A failed read returns null rather than propagating the exception.
			log.error("读取匹配加工数据库异常", ex);
			return null;
		}
	}

}
