/*
 * Reads and writes product-database rows for business chances. One method ranks a provider's most
 * recently used categories with a JDBC query; the other upserts a per-field refusal reason through
 * Hibernate. Both use the query, save and update helpers inherited from MmtProdDao, and the upsert
 * wraps Hibernate failures in MmtException.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.BusinChanceRefuse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

/**
 * <p>Description: 商机库公用DAO（最近使用类别、商机拒绝原因）</p>
 */
public class CommonProdDAOImpl extends MmtProdDao implements CommonProdDAO {

	/**
	 * 取得用户最近使用过的10个类别（自动终审判断用）
	 * 
	 * @param providerid 用户ID
	 * @param online true:只取已上线(审核通过)的商机; false:取全部商机
	 * @param sorttag 供求类型（0供应 1求购），为空时不限
	 * @return List<PageRecordBean>，每行一列 supcatid(String)，按最近使用时间倒序
	 */
	public List getLast10UsedSupcat(long providerid, boolean online, String sorttag) throws MmtException {
		// Parameters are appended in the same order as the ? placeholders: providerid always, then
		// sorttag only when its condition is added to the SQL.
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		sql.append("select t.supcatid from (select a.supcatid, max(a.pubdate) as lastdate from ");
		// The table name is one of two fixed literals chosen by the flag, never text from the
		// caller.
		sql.append(online ? "on_busin_chance" : "busin_chance");
		sql.append(" a where a.providerid = ? and a.states = '0' and a.supcatid is not null");
		params.add(providerid);
		// A sorttag that is null or only whitespace adds no filter; otherwise its trimmed value is
		// bound.
		if (sorttag != null && !"".equals(sorttag.trim())) {
			sql.append(" and a.sorttag = ?");
			params.add(sorttag.trim());
		}
		// The inner query groups by category and sorts by each category's latest pubdate. rownum
		// is applied in the outer query, so it cuts the already sorted list: 15 used categories
		// yield the 10 newest.
		sql.append(" group by a.supcatid order by lastdate desc) t where rownum <= 10");
		logger.debug(sql.toString());
		return super.queryByJDBC(sql.toString(), params);
	}

	/**
	 * 保存或修改商机某一字段的拒绝原因
	 * 
	 * @param bcid 商机ID
	 * @param fieldid 拒绝字段编码，如 "003001"(标题)、"003003"(详细说明)
	 * @param refuse 拒绝原因
	 * @return 保存后的BusinChanceRefuse
	 */
	public BusinChanceRefuse updateOrSaveBusinChanceRefuse(long bcid, String fieldid, String refuse) throws MmtException {
		BusinChanceRefuse po = null;
		try {
			String sql = "from BusinChanceRefuse a where a.bcid = :bcid and a.fieldid = :fieldid";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("bcid", bcid);
			params.put("fieldid", fieldid);
			List list = super.query(sql, params);
			// When several rows share bcid and fieldid, only the first one returned is updated;
			// with none, a new row is saved. Both paths stamp pubdate with the system time.
			if (list != null && list.size() > 0) {
				po = (BusinChanceRefuse) list.get(0);
				po.setReason(refuse);
				po.setPubdate(DateUtils.getSysTimestamp());
				super.update(po);
			} else {
				po = new BusinChanceRefuse();
				po.setBcid(bcid);
				po.setFieldid(fieldid);
				po.setReason(refuse);
				po.setPubdate(DateUtils.getSysTimestamp());
				super.save(po);
			}
		} catch (HibernateException he) {
			throw new MmtException("updateOrSaveBusinChanceRefuse(long,String,String) throwed HibernateException", he);
		}
		return po;
	}
}
