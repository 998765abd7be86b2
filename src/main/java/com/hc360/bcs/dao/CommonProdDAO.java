/*
 * Declares product-database helpers for a provider's recently used supply categories and for
 * saving or updating a refusal entry.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinChanceRefuse;

import java.util.List;

public interface CommonProdDAO extends MmtDaoManager {
	/**
	 * The online flag and sorttag narrow the categories returned.
	 */
	public List getLast10UsedSupcat(long providerid, boolean online, String sorttag) throws MmtException;

	/**
	 * @param bcid
	 * @param fieldid
	 * @param refuse
	 * @return
	 */
	public BusinChanceRefuse updateOrSaveBusinChanceRefuse(long bcid, String fieldid, String refuse) throws MmtException;
}
