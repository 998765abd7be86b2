/*
 * Declares the data-access contract for a company's profile records, keyed by a long provider id,
 * plus lookups of region, unit, currency and industry-category reference data. Profile data comes
 * in paired types, the On-prefixed CorTable, CorTableMore, CorTableOther and CorTableContact and
 * their plain counterparts, each fetched by the same id. Plain records except Contact can be saved
 * and updated, while the On-prefixed ones except Contact can only be updated. Category links are
 * read by pid, saved with a long result and deleted by passing the entity. The interface extends
 * MmtDaoManager, and every method declares MmtException.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorSupmktcat;
import com.hc360.mmt.db.po.corpdb.CorSupmktcatTrade;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Cormoneyunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.CurrencyType;
import com.hc360.mmt.db.po.corpdb.MobileModifyTimes;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.PersonalMmtModifyname;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SupermarketCat;
import com.hc360.mmt.db.po.corpdb.SupplyUnit;

import java.util.List;

/**
 * 公司简介DAO层接口
 */
public interface CompanyIntroCorpDAO extends MmtDaoManager{
	
	/**
	 * Reads the On-prefixed company record by corresponde_pid; the same id keys the More, Other
	 * and Contact variants that follow.
	 */
	OnCorTable getOnCorTable(long corresponde_pid) throws MmtException;
	
    OnCorTableMore getOnCorTableMore(long corresponde_pid) throws MmtException;
    
    OnCorTableOther getOnCorTableOther(long corresponde_pid) throws MmtException;
    
    OnCorTableContact getOnCorTableContact(long corresponde_pid) throws MmtException;
    
    /**
     * Plain counterpart of the On-prefixed reads above, keyed by the same corresponde_pid.
     */
    CorTable getCorTable(long corresponde_pid) throws MmtException;
	    
    CorTableMore getCorTableMore(long corresponde_pid) throws MmtException;
	    
    CorTableOther getCorTableOther(long corresponde_pid) throws MmtException;
	    
    CorTableContact getCorTableContact(long corresponde_pid) throws MmtException;
	    
     /**
      * Save and update are separate calls for CorTable, CorTableMore and CorTableOther, so the
      * caller has to choose which one applies.
      */
     void saveCorTable(CorTable corTable) throws MmtException;
	    
     void saveCorTableMore(CorTableMore corTableMore) throws MmtException;
	    
     void saveCorTableOther(CorTableOther corTableOther) throws MmtException;
	    
     void updateCorTable(CorTable corTable) throws MmtException;
	    
     void updateCorTableMore(CorTableMore corTableMore) throws MmtException;
	    
     void updateCorTableOther(CorTableOther corTableOther) throws MmtException;
	    
	    /**
	     * Returns a raw List filtered by country id; its element type is not declared, so callers
	     * cast each element themselves.
	     */
	    List getCompanyDaQuan(long countryId) throws MmtException;
	    
	    SupermarketCat getSuperMarketCatBysupcatid(String supcatid) throws MmtException;
	    
	    /**
	     * Takes both a country id and a province id and returns the area name as a single String.
	     */
	    String getSelAreaname(long countryId,long provinceId) throws MmtException;
	    
	    String getDaQuan(String dqc) throws MmtException;
	    
	    List<CorSupmktcat> getCorSupmktcatListByPid(long pid) throws MmtException;
	    
	    /**
	     * Narrows the category-trade list for a pid to one corid value; the next method takes the
	     * pid alone.
	     */
	    List<CorSupmktcatTrade> getCorSupmktcatTradeListByPidAndCorSupmktcatIDs(long pid,long corid) throws MmtException;
	    
	    List<CorSupmktcatTrade> getCorSupmktcatTradeListByPid(long pid) throws MmtException;
	    
	    /**
	     * 根据pid,corid删除用户行业分类
	     * @throws MmtException
	     */
	    void delCorSupmktcat(CorSupmktcat corSupmktcat)throws MmtException;
	    
	    /**
	     * Deletion takes the whole entity, unlike the id-based reads above.
	     */
	    void delCorSupmktcatTrade(CorSupmktcatTrade corSupmktcatTrade) throws MmtException;
	    
	    /**
	     * Both category saves return a long rather than void, unlike the CorTable saves.
	     */
	    long saveCorSupmktcat(CorSupmktcat corSupmktcat) throws MmtException;
	    
	    long saveCorSupmktcatTrade(CorSupmktcatTrade corSupmktcatTrade) throws MmtException;

	    void updateOnCorTable(OnCorTable onCorTable) throws MmtException;

	    void updateOnCorTableMore(OnCorTableMore onCorTableMore) throws MmtException;

	    void updateOnCorTableOther(OnCorTableOther onCorTableOther) throws MmtException;
	    
	    /**
	     * Selects by pid and a fileClass string together and returns one CorMultimedia rather than
	     * a list.
	     */
	    CorMultimedia getCorMultimediaByPid_FileClass(long pid,String fileClass) throws MmtException;
	    
	    /**
	     * Reference-data lookups, each taking a single long id and returning one entity.
	     */
	    Country getCountryById(long id) throws MmtException;
	    
	    Province getProvinceById(long id) throws MmtException;
	    
	    City getCityById(long id) throws MmtException;
	    
	    CountySeat getCountrySeatById(long id) throws MmtException;
	    
	    Cormoneyunit getCorMoneyUnitById(long id) throws MmtException;
	    
	    SupplyUnit getSupplyUnitById(long id) throws MmtException;
	    
	    Corleaguerunit getCorLeaguerUnitByid(long id) throws MmtException;
	    
	    /**
	     * Two overloads, one with no argument and one filtered by a type string; both return raw
	     * Lists.
	     */
	    List getCorPropertyList() throws MmtException;
	    
	    List getCorPropertyList(String type) throws MmtException;
	    
	    List getCormoneyunitList() throws MmtException;
	    
	    List getCorleaguerunitList() throws MmtException;
	    
	    List getSupplyUnitList() throws MmtException;
	    
	    /**
	     * The list form takes no argument, while getCurrencyType below fetches a single entry by
	     * id.
	     */
	    List getCurrencyTypeList() throws MmtException;
	    
	    CurrencyType getCurrencyType(long id) throws MmtException;
	    
	    /**
	     * Refusal info for pictures and for the company table is read through separate calls, each
	     * by pid.
	     */
	    List getPicRefusedInfo(long pid) throws MmtException;
	    
	    List getCorTableRefusedInfo(long pid) throws MmtException;
	    
	    /**
	     * The getter returns a raw List per pid, while the matching save takes one
	     * PersonalMmtModifyname entity.
	     */
	    List getPersonalMmtModifyName(long pid) throws MmtException;
	    
	    void savePersonalMmtModifyName(PersonalMmtModifyname name) throws MmtException;
	    
	    /**
	     * Returns the lock type for the pid as a String, not as a number or flag.
	     */
	    String getIsLockType(long pid) throws MmtException;
	    
	    /**
	     * MobileModifyTimes is read by pid and written back through saveMobileModifyTimes as a
	     * whole entity.
	     */
	    MobileModifyTimes getMobileModifyTimes(long pid) throws MmtException;
	    
	    void saveMobileModifyTimes(MobileModifyTimes times) throws MmtException;
	    
}
