/*
 * Reads and writes phone-binding data and account rows in the corp database through the inherited
 * MmtCorpDao query and save helpers. Most binding lookups join OnCorTable to MobileBind and keep
 * only bound rows (isbind = 1) of accounts whose states is '0'. Insert methods return the
 * generated identifier from save, cast to Long. The reminder-flag readers fall back to fixed
 * defaults when no row or value exists. Verification-code records are checked by mobile number and
 * expiry against the database clock.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.MobileBindCorpDAO;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.MobileBindTp;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileBindCorpDAOImpl extends MmtCorpDao implements
		MobileBindCorpDAO {

	public MobileBindCorpDAOImpl() {
		super();
	}

	/**
	 * 通过登陆名判断是否绑定了手机号（一个登陆只能绑定一个手机号）
	 * 
	 * @param username
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String getIsBindByUsername(String username) throws MmtException {
		// The input username itself is returned when any active bound row exists; no value is read
		// from the result.
		String sql = "select a.username from OnCorTable a,MobileBind b where a.username=:username and a.id=b.providerid and b.isbind=1 and a.states='0'";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("username", username);
		Object obj = super.uniqueQuery(sql, map);
		if (obj != null)
			return username;
		else
			return null;
	}

	/**
	 * 通过手机号判断该手机是否已被绑定，并返回已绑定的providerId
	 * 
	 * @param mobile
	 * @return
	 * @throws MmtException
	 */
	@Override
	public long getProviderIDByMobile(String mobile) throws MmtException {
		// Newest binding first by b.id desc, so the latest bound provider wins when a number is
		// bound more than once; 0 means not bound.
		String sql = "select a.id from OnCorTable a,MobileBind b where b.mobile=:mobile and a.id=b.providerid and b.isbind=1 and a.states='0' order by b.id desc";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		List list = super.query(sql, map);
		if (list != null && !list.isEmpty())
			return ((Long) (list.get(0))).longValue();
		else
			return 0;
	}

	/**
	 * 通过手机号判断该手机是否已被绑定，并返回已绑定的登陆名
	 * 
	 * @param mobile
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String getIsBindByMobile(String mobile) throws MmtException {
		// Same join and ordering as getProviderIDByMobile, but it returns the account's username,
		// or null when the number is unbound.
		String sql = "select a.username from OnCorTable a,MobileBind b where b.mobile=:mobile and a.id=b.providerid and b.isbind=1 and a.states='0' order by b.id desc";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		List list = super.query(sql, map);
		if (list != null && !list.isEmpty())
			return (String) (list.get(0));
		else
			return null;
	}

	/**
	 * 通过providerId 获取MobileBind
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public MobileBind getMobileBind(long providerId) throws MmtException {
		// There is no isbind filter, so a binding is returned whatever its bound state.
		String sql = "from MobileBind a where a.providerid=:providerId ";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		MobileBind mobileBind = (MobileBind) super.uniqueQuery(sql, map);
		return mobileBind;
	}

	/**
	 * 通过providerId 获取MobileBind
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public MobileBind getMobileBind(long providerId, long isBind)
			throws MmtException {
		String sql = "from MobileBind a where a.providerid=:providerId and a.isbind=:isBind";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		map.put("isBind", Long.valueOf(isBind));
		MobileBind mobileBind = (MobileBind) super.uniqueQuery(sql, map);
		return mobileBind;
	}

	/**
	 * 通过手机号取出mobileBind
	 * 
	 * @param mobile
	 * @param isBind
	 * @return
	 * @throws MmtException
	 */
	@Override
	public int getPrvoiderIdByMobile(String mobile, long isBind)
			throws MmtException {
		// The result is a count, not an id: it counts rows with the given mobile and isbind whose
		// provider is an account in state '0'.
		StringBuilder sql = new StringBuilder();
		sql.append(" select count(*) from MobileBind a ");
		sql
				.append(" where exists (select b.id from OnCorTable b where  b.states='0'");
		sql.append(" and a.providerid=b.id) ");
		sql.append(" and a.isbind=:isBind");
		sql.append(" and a.mobile=:mobile");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("isBind", Long.valueOf(isBind));
		int resultCnt = super.getResultCnt(sql.toString(), map);
		return resultCnt;
	}

	/**
	 * 
	 * 更新mobilebind
	 * 
	 * @param mobileBind
	 * @throws MmtException
	 */
	@Override
	public void updateMobileBind(MobileBind mobileBind) throws MmtException {
		super.update(mobileBind);
	}

	/**
	 * 
	 * 保存mobilebind
	 * 
	 * @param mobileBind
	 * @throws MmtException
	 */
	@Override
	public long insertMobileBind(MobileBind mobileBind) throws MmtException {
		// save returns the generated identifier, which is cast to Long; the same pattern is used
		// for MobileBindTp and CorTable inserts.
		Long result = (Long) super.save(mobileBind);
		return result.longValue();
	}

	/**
	 * 获取mobileBindTp
	 * 
	 * @param providerId
	 * @throws MmtException
	 */
	@Override
	public MobileBindTp getMobileBindTp(long providerId) throws MmtException {
		StringBuilder sql = new StringBuilder();
		sql.append(" from MobileBindTp a ");
		sql.append(" where a.providerid = :providerId ");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		MobileBindTp mobileBindTp = (MobileBindTp) super.uniqueQuery(sql
				.toString(), map);
		return mobileBindTp;
	}

	/**
	 * 更新mobileBindTp
	 * 
	 * @param mobileBindTp
	 * @throws MmtException
	 */
	@Override
	public void updateMobileBindTp(MobileBindTp mobileBindTp)
			throws MmtException {
		super.update(mobileBindTp);
	}

	/**
	 * 保存mobileBindTp
	 * 
	 * @param mobileBindTp
	 * @throws MmtException
	 */
	@Override
	public long insertMobileBindTp(MobileBindTp mobileBindTp)
			throws MmtException {
		Long result = (Long) super.save(mobileBindTp);
		return result.longValue();
	}

	/**
	 * 获取短信提醒的手机号
	 * 
	 * @param providerId
	 * @throws MmtException
	 */
	@Override
	public String getMobileFromOnCorTable(long providerId) throws MmtException {
		// Reads the mp column of the account, only when its states is '0'.
		String sql = "select a.mp from OnCorTable a where a.id=:providerId and a.states='0'";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		String mobile = (String) super.uniqueQuery(sql, map);
		return mobile;
	}

	/**
	 * 查询busnotesmsreminded判断短信该发送（正常的默认为1）
	 */
	@Override
	public long getBusinNoteRemindById(long providerId) throws MmtException {

		String sql = "select a.busnotesmsreminded from OnCorTableOther a where a.id=:providerId";
		// Defaults to 1, so a provider with no OnCorTableOther row or a null value is treated as
		// reminded.
		long isRemind = 1;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		Object value = super.uniqueQuery(sql, map);
		if (value != null) {
			isRemind = ((Long) value).longValue();
		}
		return isRemind;
	}

	/**
	 * 查询matchsms判断短信是否发送（默认为0）
	 */
	@Override
	public long getMatchsmsById(long providerId) throws MmtException {
		String sql = "select a.matchsms from OnCorTableOther a where a.id=:providerId";
		// Defaults to 0 when there is no row or the value is null.
		long matchsms = 0;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		Object value = super.uniqueQuery(sql, map);
		if (value != null) {
			matchsms = ((Long) value).longValue();
		}
		return matchsms;
	}

	/**
	 * 保存或更新MobileBind
	 * 
	 * @throws MmtException
	 */
	@Override
	public void insertOrUpdateMibileBind(MobileBind mobileBind)
			throws MmtException {
		super.saveOrUpdate(mobileBind);
	}

	/*************************************************************************
	 * CorTable类
	 ************************************************************************/
	/**
	 * 功能描述：通过Id获取 CorTable
	 */
	@Override
	public CorTable getCorTableById(long providerId) throws MmtException {

		// Unlike the binding lookups, neither id lookup filters on states, so inactive accounts
		// are returned too.
		String sql = "from CorTable a where a.id=:providerId";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		CorTable corTable = (CorTable) super.uniqueQuery(sql, map);
		return corTable;
	}

	/**
	 * 通过Id获取OnCorTable
	 */
	@Override
	public OnCorTable getOnCorTableById(long providerId) throws MmtException {

		String sql = "from OnCorTable a where a.id=:providerId";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("providerId", Long.valueOf(providerId));
		OnCorTable onCorTable = (OnCorTable) super.uniqueQuery(sql, map);
		return onCorTable;
	}

	/**
	 * 功能描述:正式保存CorTable
	 */
	@Override
	public long insertCorTable(CorTable corTable) throws MmtException {
		Long result = (Long) super.save(corTable);
		return result.longValue();
	}

	/**
	 * 根据手机号获取资料
	 * 
	 * @param mobile
	 * @return
	 * @throws MmtException
	 */
	@Override
	public OnCorTable getCorWhoUsernameEqualsMobile(String mobile)
			throws MmtException {
		// Finds an account whose login name equals the given mobile string.
		String sql = "from OnCorTable a where a.username=:username";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("username", mobile);
		OnCorTable onCorTable = (OnCorTable) super.uniqueQuery(sql, map);
		return onCorTable;
	}

	/**
	 * 编辑busnotesmsreminded
	 */
	@Override
	public void updateBusinNoteRemindById(long providerId, long businNoteRemind)
			throws MmtException {
	}

	/**
	 * 统计该手机号未过期的验证码记录数
	 * 
	 * @return
	 */
	@Override
	public int getIsExitByMobile(String mobile, long sendtype)
			throws MmtException {
		StringBuilder sql = new StringBuilder();
		int count = 0;
		sql
				.append(" select count(*) as count from reg_verifiy_code t1 where t1.receiver = ? and t1.send_type = ? and t1.expiry_time > sysdate");
		List params = new ArrayList();
		params.add(mobile);
		params.add(Long.valueOf(sendtype));
		List list = super.queryByJDBC(sql.toString(), params);
		PageRecordBean countRow = (PageRecordBean) list.get(0);
		// A null count leaves the result at 0.
		if (countRow.getValue("count") != null) {
			count = Integer.parseInt(countRow.getValue("count").toString());
		}
		return count;
	}

	/**
	 * 查找该手机号未过期的验证码记录
	 * 
	 * @param mobile
	 * @return 验证码List
	 */
	@Override
	public List getVerifiyCodeListByMobile(String mobile) throws MmtException {
		StringBuilder sql = new StringBuilder();
		sql
				.append("from RegVerifiyCode where receiver=:receiver ");
		// The send type is fixed to 0 here, unlike getIsExitByMobile, which takes it as a
		// parameter; the newest codes come first.
		sql.append(" and sendtype = 0 ");
		sql.append(" and expirytime > sysdate ");
		sql.append(" order by publishtime desc");
		Map<String, Object> bean = new HashMap<String, Object>();
		bean.put("receiver", mobile);
		List<Object> regVerCodeList = (List<Object>) super.queryList(sql
				.toString(), bean);
		return regVerCodeList;
	}

}
