// Stand-in for the maker's com.hc360.mmt.db.dao.common.callable.CommonCallableProdDao (prod stored procedures, done in Java).
package com.hc360.mmt.db.dao.common.callable;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.proddb.AnymsBuyCor;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceBase;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.CorTableAction;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

/**
 * The prod database's procedures, done over the calling thread's prod session.
 */
@SuppressWarnings("rawtypes")
public class CommonCallableProdDao {

	private static final String CFG_KEY = "db.cfg.prod";

	private static final MmtProdDao DAO = new MmtProdDao();

	/**
	 * One-key resend (一键重发): republishes the member's online business chances (states '0'; with sort "0" or "1"
	 * only that sorttag, any other sort all of them): pubdate now, enddate now + validdate days, on the online row
	 * and its audit twin; records the resend time in CorTableAction. Returns the cursor of the chances resent:
	 * bc_id, providerid, enddate, sorttag. The caller closes it.
	 */
	public static ResultSet callOneKeyRepeateInfo(long providerId, long memtypeid, int flag, String sort, int businType)
			throws MmtException {
		StringBuilder hql = new StringBuilder("from OnBusinChance a where a.providerid = :providerid and a.states = '0'");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", providerId);
		if ("0".equals(sort) || "1".equals(sort)) {
			hql.append(" and a.sorttag = :sorttag");
			params.put("sorttag", sort);
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());
		StringBuilder ids = new StringBuilder();
		for (Object o : DAO.query(hql.toString(), params)) {
			OnBusinChance on = (OnBusinChance) o;
			repost(on, now);
			DAO.update(on);
			BusinChance bc = (BusinChance) DAO.find(BusinChance.class, on.getId());
			if (bc != null) {
				repost(bc, now);
				DAO.update(bc);
			}
			ids.append(ids.length() == 0 ? "" : ",").append(on.getId());
		}
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("providerid", Long.valueOf(providerId));
		p.put("now", now);
		if (DAO.update("update CorTableAction c set c.businonekeyrepeated = '1', c.businrepeattime = :now"
				+ " where c.providerid = :providerid", p) == 0) {
			CorTableAction action = new CorTableAction();
			action.setProviderid(Long.valueOf(providerId));
			action.setBusinonekeyrepeated("1");
			action.setBusinrepeattime(now);
			DAO.save(action);
		}
		String sql = "select bc_id, providerid, enddate, sorttag from on_busin_chance where "
				+ (ids.length() == 0 ? "1 = 0" : "bc_id in (" + ids + ")") + " order by bc_id";
		try {
			PreparedStatement ps = MmtSessionFactory.openSession(CFG_KEY, null).getSession().connection().prepareStatement(sql);
			ResultSet rs = ps.executeQuery();
			ps.closeOnCompletion();
			return rs;
		} catch (SQLException e) {
			throw new MmtException("one-key resend of " + providerId + " failed", e);
		}
	}

	/**
	 * Compass completeness (黄金罗盘完整度) of a business chance: ten parts (title, keyword, category, picture, price,
	 * quantity, unit, minimum order, brand, introduction), 10 points each, of the audit row (else the online row) and
	 * its "more" row; saved as BusinComplete (id = bc_id). type is not used.
	 */
	public static void callUpdateCompassBusinComplete(long bcId, int type) throws MmtException {
		BusinChanceBase bc = (BusinChanceBase) DAO.find(BusinChance.class, bcId);
		Clob introduce = null;
		if (bc != null) {
			BusinChanceMore more = (BusinChanceMore) DAO.find(BusinChanceMore.class, bcId);
			introduce = more == null ? null : more.getIntroduce();
		} else {
			bc = (BusinChanceBase) DAO.find(OnBusinChance.class, bcId);
			OnBusinChanceMore more = (OnBusinChanceMore) DAO.find(OnBusinChanceMore.class, bcId);
			introduce = more == null ? null : more.getIntroduce();
		}
		if (bc == null) {
			return;
		}
		int score = 0;
		score += filled(bc.getTitle()) ? 10 : 0;
		score += filled(bc.getKeyword()) ? 10 : 0;
		score += filled(bc.getSupcatid()) ? 10 : 0;
		score += filled(bc.getPicpath()) ? 10 : 0;
		score += bc.getPricerange() != null && bc.getPricerange().signum() > 0 ? 10 : 0;
		score += filled(bc.getNum()) ? 10 : 0;
		score += filled(bc.getUnit()) ? 10 : 0;
		score += bc.getMinordernum() > 0 ? 10 : 0;
		score += bc.getBrandid() > 0 ? 10 : 0;
		try {
			score += introduce != null && introduce.length() > 0 ? 10 : 0;
		} catch (SQLException e) {
			throw new MmtException("cannot read the introduction of " + bcId, e);
		}
		BusinComplete complete = (BusinComplete) DAO.find(BusinComplete.class, bcId);
		boolean isNew = complete == null;
		if (isNew) {
			complete = new BusinComplete();
			complete.setId(bcId);
		}
		complete.setProviderid(bc.getProviderid());
		complete.setComplete(new BigDecimal(score));
		complete.setUpdatetime(new Timestamp(System.currentTimeMillis()));
		if (isNew) {
			DAO.save(complete);
		} else {
			DAO.update(complete);
		}
	}

	/**
	 * Imports the anonymous buy requests (导入匿名求购) posted under this e-mail address: the business chances of each
	 * anonymous buyer (AnymsBuyCor) of the address move to the member (providerid, username), and the anonymous
	 * buyer record then points at the member.
	 */
	public static void callImpAnymsBuy(String email, long providerId, String username) throws MmtException {
		if (email == null || email.trim().length() == 0) {
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email.trim().toLowerCase());
		List list = DAO.query("from AnymsBuyCor a where lower(a.email) = :email", params);
		for (Object o : list) {
			AnymsBuyCor anyms = (AnymsBuyCor) o;
			long old = anyms.getProviderid();
			if (old == providerId) {
				continue;
			}
			if (old != 0) {
				Map<String, Object> p = new HashMap<String, Object>();
				p.put("old", Long.valueOf(old));
				p.put("pid", Long.valueOf(providerId));
				p.put("username", username);
				DAO.update("update BusinChance b set b.providerid = :pid, b.username = :username where b.providerid = :old", p);
				DAO.update("update OnBusinChance b set b.providerid = :pid, b.username = :username where b.providerid = :old", p);
			}
			anyms.setProviderid(providerId);
			DAO.update(anyms);
		}
	}

	private static void repost(BusinChanceBase bc, Timestamp now) {
		bc.setPubdate(now);
		bc.setEnddate(new Timestamp(now.getTime() + bc.getValiddate() * 24L * 3600L * 1000L));
	}

	private static boolean filled(String s) {
		return s != null && s.trim().length() > 0;
	}
}
