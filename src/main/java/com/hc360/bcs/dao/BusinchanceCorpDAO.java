/*
 * Declares company-database lookups used around business chances: company records matched by a
 * title, the provider publishing-limit check, brand and supply-category names by ID, and category
 * and license lists.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.util.List;

import org.hibernate.HibernateException;

public interface BusinchanceCorpDAO extends MmtDaoManager
{

	public List<OnCorTable> getCorInfoFromBusinTitle(String businTitle) throws MmtException;
	/**
	 * 查找是否存在商机发布限制区域</br>
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public boolean isExistProviderLimit(Long providerId) throws MmtException;

	/**
	 * Unlike the other methods here, it also declares Hibernate's HibernateException besides
	 * MmtException.
	 */
	public String getBrandNameById(String id) throws HibernateException,MmtException;

	public String getSupcatnameBySupcatid(String supcatid) throws MmtException;

	/**
	 * @param supcatId
	 * @return
	 */
	public String getCatidBySupcatid(String supcatId) throws MmtException;

	/**
	 * @param bcid
	 * @return
	 */
	public List appSupplierList(long bcid) throws MmtException;
	
	/**
	 * @param providerid
	 * @param supcatid
	 * @return
	 */
	public List getLicenseCategoryList(Long providerid, String supcatid) throws MmtException;

}
