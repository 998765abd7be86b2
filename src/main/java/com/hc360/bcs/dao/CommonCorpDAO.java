package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorTrust;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.Tmppic;

import java.io.Serializable;
import java.util.List;

/**
 * Shared corp-side helpers: generic save and update of entities, area lookups, and trust data.
 */
public interface CommonCorpDAO extends MmtDaoManager { 


	/**
	 * The only method here that declares no MmtException. It returns an int instead of void.
	 */
	public int updateBusinFrdValue(long frdProviderid);

	public String getSupcatnameById(String supcatId) throws MmtException;

	/**
	 * @param obj
	 */
	public void saveObj(Serializable obj) throws MmtException;

	/**
	 * @param providerId
	 * @param truleid
	 * @return
	 */
	public CorTrust getCorTrust(long providerId, long truleid) throws MmtException;
	
	/**
	 * Accepts any Serializable, so the compiler does not limit which entity types pass through. It
	 * is the update counterpart of saveObj.
	 */
	public void updateObj(Serializable obj) throws MmtException;

	/**
	 * @param truleid
	 * @return
	 */
	public long getTrustValueByTruleid(long truleid) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public boolean getIsInBlackList(long providerId) throws MmtException;

	/**
	 * @param countryId
	 * @return
	 */
	public Country getCountryById(long countryId) throws MmtException;

	/**
	 * @param provinceId
	 * @return
	 */
	public Province getProvinceById(long provinceId) throws MmtException;

	/**
	 * @param cityId
	 * @return
	 */
	public City getCityById(long cityId) throws MmtException;

	/**
	 * @param propertyName
	 * @return
	 */
	public List getCommonProperty(String propertyName) throws MmtException;

	/**
	 * @param sessionid
	 * @return
	 */
	public List<Tmppic> getTmppic(long sessionid) throws MmtException;


	/**
	 * @param name
	 * @param catid
	 * @param providerid
	 * @return
	 */
	public String getBrandId(String name, String catid, String providerid) throws MmtException;

	/**
	 * @param catid
	 * @return
	 */
	public List getTradeCatList(String catid) throws MmtException;

	/**
	 * @param id
	 * @return
	 */
	public Corleaguerunit getCorLeaguerUnitByid(long id) throws MmtException;

}
