/*
 * Clears stored rejection reasons for a record in two places. First it deletes the matching
 * refuse_case rows with JDBC. Then, for posting records only, it deletes each matching
 * BusinChanceRefuse entity in the product database one at a time through CommonProdDAO.
 * clearRefuseCase returns the combined count.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.bcs.dao.RefuseCaseDao;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.proddb.BusinChanceRefuse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 清除审核拒绝原因</p>
 * 拒绝原因记在 refuse_case（table_id 为本接口的表编码，pk_id 为该表记录的主键，field_id 为字段编码）；
 * 商机(003)各字段的拒绝原因另记在商机库的 BusinChanceRefuse。
 */
public class RefuseCaseDaoImpl extends MmtCorpDao implements RefuseCaseDao {

	/**
	 * 清除某表某条记录的全部拒绝原因
	 * 
	 * @param table_id 表编码（见本接口的常量）
	 * @param pk_id 记录主键
	 * @return 删除的拒绝原因条数
	 */
	public int clearRefuseCase(String table_id, String pk_id) throws MmtException {
		// Null or blank keys return 0 before any delete, so a missing key never turns into an
		// unrestricted delete.
		if (table_id == null || pk_id == null || "".equals(table_id.trim()) || "".equals(pk_id.trim())) {
			return 0;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(table_id.trim());
		params.add(pk_id.trim());
		int count = super.updateByJDBC("delete from refuse_case where table_id = ? and pk_id = ?", params);
		// Only the posting table code with an all-digit key reaches the second store. For example,
		// "12345" parses to 12345L, while "12a" is skipped instead of throwing
		// NumberFormatException.
		if (BUSIN_CHANCE_ID.equals(table_id.trim()) && pk_id.trim().matches("\\d+")) {
			count += clearBusinChanceRefuse(Long.parseLong(pk_id.trim()));
		}
		return count;
	}

	private int clearBusinChanceRefuse(long bcid) throws MmtException {
		CommonProdDAO commonProdDao = (CommonProdDAO) MmtDaoFactory.getDao(CommonProdDAOImpl.class);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", bcid);
		List list = commonProdDao.queryList("from BusinChanceRefuse a where a.bcid = :bcid", params);
		int count = 0;
		for (int i = 0; list != null && i < list.size(); i++) {
			commonProdDao.delete((BusinChanceRefuse) list.get(i));
			count++;
		}
		return count;
	}
}
