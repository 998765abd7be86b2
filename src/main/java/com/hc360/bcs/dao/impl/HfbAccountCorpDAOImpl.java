/*
 * Looks up a user's payment account through the corp-database DAO base, using a parameterised HQL
 * query.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.HfbAccountCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.HfbAccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 慧付宝账户信息</p>
 */
public class HfbAccountCorpDAOImpl extends MmtCorpDao implements HfbAccountCorpDAO {

	/**
	 * 根据用户ID取得慧付宝账户，没有时返回null
	 */
	public HfbAccountInfo getHfbAccountInfoByUserid(long userid) throws MmtException {
		HfbAccountInfo info = null;
		// Ordering by id descending and taking element 0 returns the newest account when a user
		// has several; an empty or null list yields null.
		String sql = "from HfbAccountInfo a where a.userid = :userid order by a.id desc";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);
		List list = super.query(sql, params);
		if (list != null && list.size() > 0) {
			info = (HfbAccountInfo) list.get(0);
		}
		return info;
	}
}
