/*
 * Handles anonymous buyer records in the product database, matched by e-mail without regard to
 * case, and the free-text province and city of companies outside China. anymsSupplyToCommon ties
 * the buyer lookups together: it finds the newest anonymous record for the session e-mail and,
 * only if one exists, calls the import procedure for the logged-in company.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CompanyProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.dao.common.callable.CommonCallableProdDao;
import com.hc360.mmt.db.po.proddb.AnymsBuyCor;
import com.hc360.mmt.db.po.proddb.Corotherarea;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 商机库中的公司信息（其他国家地区、匿名买家）</p>
 */
public class CompanyProdDAOImpl extends MmtProdDao implements CompanyProdDAO {

	/**
	 * 该邮箱是否有匿名买家记录
	 */
	public boolean checkEmailForAnymosBuy(String email) throws MmtException {
		if (email == null || "".equals(email.trim())) {
			return false;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email.trim().toLowerCase());
		List list = super.query("from AnymsBuyCor a where lower(a.email) = :email", params);
		return list != null && list.size() > 0;
	}

	/**
	 * 根据Id获取匿名买家供应
	 */
	public AnymsBuyCor getAnymsBuyCorByid(String pk) throws MmtException {
		// Only a non-empty run of digits, after trimming, is parsed. Anything else, such as "12a",
		// returns null without a lookup.
		if (pk == null || !pk.trim().matches("\\d+")) {
			return null;
		}
		return (AnymsBuyCor) super.find(AnymsBuyCor.class, Long.valueOf(pk.trim()));
	}

	/**
	 * 根据邮箱取得匿名买家（pid为0时不限公司）
	 */
	public AnymsBuyCor getAnymsBuyCorByEmail(String email, long pid) throws MmtException {
		if (email == null || "".equals(email.trim())) {
			return null;
		}
		StringBuilder sql = new StringBuilder("from AnymsBuyCor a where lower(a.email) = :email");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email.trim().toLowerCase());
		// A pid of 0 or below adds no provider filter, so any company's record can match. Sorting
		// by id descending makes the first row the newest.
		if (pid > 0) {
			sql.append(" and a.providerid = :providerid");
			params.put("providerid", pid);
		}
		sql.append(" order by a.id desc");
		List list = super.query(sql.toString(), params);
		if (list != null && list.size() > 0) {
			return (AnymsBuyCor) list.get(0);
		}
		return null;
	}

	/**
	 * 把该用户邮箱下的匿名求购导入为正式会员的信息
	 * 
	 * @return 导入的匿名买家记录ID，没有匿名记录时为0
	 */
	public long anymsSupplyToCommon(MMTUserSession session) throws MmtException {
		if (session == null) {
			return 0;
		}
		// Passing 0 searches all companies for the session e-mail. Without a match the procedure
		// is not called and 0 is returned.
		AnymsBuyCor anyms = getAnymsBuyCorByEmail(session.getEmail(), 0);
		if (anyms == null) {
			return 0;
		}
		CommonCallableProdDao.callImpAnymsBuy(session.getEmail(), session.getProviderId(), session.getUserName());
		// The id returned is that of the record found before the import call.
		return anyms.getId();
	}

	/**
	 * 非中国公司所在的省（州）、城市
	 */
	public Corotherarea getCorOtherArea(long corresponde_pid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", corresponde_pid);
		List list = super.query("from Corotherarea a where a.providerid = :providerid", params);
		if (list != null && list.size() > 0) {
			return (Corotherarea) list.get(0);
		}
		return null;
	}

	/**
	 * 保存非中国公司所在地区
	 * 
	 * @param pid 公司ID
	 * @param province 省（州）
	 * @param city 城市
	 */
	public void saveCorOtherArea(long pid, String province, String city) throws MmtException {
		// Each provider has one area row: an existing first row is updated, otherwise a new row is
		// created and saved.
		Corotherarea area = getCorOtherArea(pid);
		if (area == null) {
			area = new Corotherarea();
			area.setProviderid(pid);
			area.setProvince(province);
			area.setCity(city);
			super.save(area);
		} else {
			area.setProvince(province);
			area.setCity(city);
			super.update(area);
		}
	}
}
