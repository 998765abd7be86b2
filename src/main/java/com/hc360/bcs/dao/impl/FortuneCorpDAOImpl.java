/*
 * Keeps the local ledger of point transactions made through SSO. addUserProperty adds a row in
 * state "0", and revokeUserProperty sets every state "0" row for an info id and operation to "1".
 * getValidList is the shared query behind both revoking and reading, so both see only state "0"
 * rows, newest id first.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.dao.FortuneCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.FortuneNumber;
import com.hc360.sso.SSOException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

/**
 * <p>Description: 财富积分流水（SSO积分交易的本地记录）</p>
 * 流水状态 states："0" 有效，"1" 已撤销。
 */
public class FortuneCorpDAOImpl extends MmtCorpDao implements FortuneCorpDAO {

	/**
	 * 记录一笔积分流水
	 * 
	 * @param txValue 积分
	 * @param operate 操作类型
	 * @param infoId 信息ID
	 * @param infoType 信息种类
	 * @param providerId 公司ID
	 * @param txId SSO交易ID
	 * @return txId
	 */
	public String addUserProperty(long userId, int txValue, String operate, long infoId,
			String infoType, long providerId, String txId) throws MmtException, SSOException {
		try {
			FortuneNumber fn = new FortuneNumber();
			fn.setUserid(userId);
			fn.setTxvalue(txValue);
			fn.setOperate(operate);
			fn.setInfoid(infoId);
			fn.setInfotype(infoType);
			fn.setProviderid(providerId);
			fn.setTxid(txId);
			// New rows always start valid; only revokeUserProperty changes the state.
			fn.setStates("0");
			fn.setPubdate(DateUtils.getSysTimestamp());
			super.save(fn);
		} catch (HibernateException he) {
			throw new MmtException("addUserProperty() throwed HibernateException", he);
		}
		// The caller's txId is returned unchanged; nothing here creates it.
		return txId;
	}

	/**
	 * 撤销该信息该操作的积分流水
	 * 
	 * @return 有流水被撤销时为true
	 */
	public boolean revokeUserProperty(long infoId, String operate) throws MmtException, SSOException {
		boolean result = false;
		try {
			List list = getValidList(infoId, operate);
			// Every valid row for the pair is revoked, not only the newest. The result stays false
			// when nothing matched, for example when the pair was already revoked.
			for (int i = 0; i < list.size(); i++) {
				FortuneNumber fn = (FortuneNumber) list.get(i);
				fn.setStates("1");
				super.update(fn);
				result = true;
			}
		} catch (HibernateException he) {
			throw new MmtException("revokeUserProperty() throwed HibernateException", he);
		}
		return result;
	}

	/**
	 * 取得该信息该操作最近一笔有效的积分流水
	 */
	public FortuneNumber getFortuneNumberTxId(long infoId, String operate) throws MmtException {
		List list = getValidList(infoId, operate);
		if (list != null && list.size() > 0) {
			// Because getValidList sorts by id descending, the first row is the most recently
			// saved valid one.
			return (FortuneNumber) list.get(0);
		}
		return null;
	}

	private List getValidList(long infoid, String operate) throws MmtException {
		String sql = "from FortuneNumber a where a.infoid = :infoid and a.operate = :operate and a.states = '0' order by a.id desc";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("infoid", infoid);
		params.put("operate", operate);
		return super.query(sql, params);
	}
}
