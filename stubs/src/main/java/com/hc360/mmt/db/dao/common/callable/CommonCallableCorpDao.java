// Stand-in for the maker's com.hc360.mmt.db.dao.common.callable.CommonCallableCorpDao (corp stored procedures, done in Java).
package com.hc360.mmt.db.dao.common.callable;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.CorSubscribeConf;

/**
 * The corp database's procedures, done over the calling thread's corp session.
 */
public class CommonCallableCorpDao {

	private static final MmtCorpDao DAO = new MmtCorpDao();

	/**
	 * Automatic subscription (自动订阅): the free e-mail subscription of this address (SubscribFreemail, states not 2)
	 * becomes the member's subscription: the member's mail subscription (CorSubscribeConf) is switched on for 60 days
	 * from today, and the free subscriptions of the address are closed (states 2).
	 */
	public static void callExeSubscribFreeToMember(long providerId, String email) throws MmtException {
		if (email == null || email.trim().length() == 0) {
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email.trim().toLowerCase());
		int moved = DAO.update("update SubscribFreemail s set s.states = 2 where lower(s.email) = :email and s.states <> 2", params);
		if (moved == 0) {
			return;
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());
		Calendar end = Calendar.getInstance();
		end.set(Calendar.HOUR_OF_DAY, 0);
		end.set(Calendar.MINUTE, 0);
		end.set(Calendar.SECOND, 0);
		end.set(Calendar.MILLISECOND, 0);
		end.add(Calendar.DATE, 59);
		CorSubscribeConf conf = (CorSubscribeConf) DAO.find(CorSubscribeConf.class, providerId);
		boolean isNew = conf == null;
		if (isNew) {
			conf = new CorSubscribeConf();
			conf.setId(providerId);
			conf.setFrequency(1L);
			conf.setPubdate(now);
		}
		conf.setIsmail(1L);
		conf.setIssend(0L);
		conf.setRemaildate(now);
		conf.setModifydate(now);
		conf.setEnddate(new Timestamp(end.getTimeInMillis()));
		if (isNew) {
			DAO.save(conf);
		} else {
			DAO.update(conf);
		}
	}
}
