/*
 * Keeps country, province, city and county-seat reference data in a JCS region behind a lazily
 * created singleton. On a cache miss, getCountryPC loads the four lists through the DAO, builds an
 * id-to-name map for each, and stores everything as one HashMap under a single key. Every getter
 * re-reads that entry and triggers the same reload when it is absent, so the region's contents are
 * the only shared state.
 */
package com.hc360.bcs.utils;

import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.Province;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jcs.JCS;
import org.apache.jcs.access.exception.CacheException;

public class CountryPCCache {

	
	private JCS jcsCache;
	private static Log log = LogFactory.getLog(CountryPCCache.class);
	private static CountryPCCache instance = null;

	private CountryPCCache() {
		// 使用JCS.getInstance获取缓存区域
		log.info("Beginning CountryPCCache Cache with JCS");
		try {
			// The region must be configured for JCS; a failure here reaches callers of getInstance
			// as ExceptionInInitializerError.
			jcsCache = JCS.getInstance("CountryPCCache");
		} catch (CacheException ex) {
			log.fatal("Exception In Initializer Error");
			throw new ExceptionInInitializerError(ex); // 将异常抛出
		}

	}
	
	public static synchronized CountryPCCache getInstance() { // 懒汉式singleton模式，同步
		if (instance == null) {
			instance = new CountryPCCache();
		}
		return instance;
	}
	
	/**
	 * @return HashMap
	 */
	public HashMap getCountryPC() {

		// All data sits under this one key, so any miss, on the first call or once the region no
		// longer holds it, reloads everything from the database.
		HashMap map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		
		if (map == null) {
			try {
				CompanyCorpDAO dao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
				List<Country> cList =dao.getCountryList();
				List<Province> pList =dao.getProvinceList();
				List<City> cityList =dao.getCityList();
				List<CountySeat> csList =dao.getCountySeatList();
				
				map = new HashMap();
				map.put("countryList", cList);
				map.put("provinceList", pList);
				map.put("cityList", cityList);
				map.put("cityseatList", csList);
				
				
				HashMap<String,String> countryh = new HashMap();
				HashMap<String,String> provinceh = new HashMap();
				HashMap<String,String> cityh = new HashMap();
				HashMap<String,String> cityseath = new HashMap();
				
				for(Country c : cList){
					// Ids are stored as strings, so callers look up id 12 with "12"; a repeated id
					// keeps the last name put.
					countryh.put(String.valueOf(c.getId()), c.getName());
				}
				for(Province p : pList){
					provinceh.put(String.valueOf(p.getId()), p.getName());
				}
				for(City city : cityList){
					cityh.put(String.valueOf(city.getId()), city.getName());
				}
				for(CountySeat cs : csList){
					cityseath.put(String.valueOf(cs.getId()), cs.getName());
				}
				map.put("country", countryh);
				map.put("province", provinceh);
				map.put("city", cityh);
				map.put("cityseat", cityseath);
				jcsCache.put("CountryPCCache@hc360.com", map);
			} catch (Exception e) {
				log.fatal(" jcs缓存对象失败 ",e);
			}
		}
		return map;
	}

	
	public List getCountrys(){
		HashMap<String,List> map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		if(map==null){
			map=getCountryPC();
		}
		// Null when getCountryPC returned null.
		return map == null ? null : map.get("countryList");
	}
	
	public List getProvinces(){
		HashMap<String,List> map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		if(map==null){
			map=getCountryPC();
		}
		return map == null ? null : map.get("provinceList");
	}
	
	public List getCitys(){
		HashMap<String,List> map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		if(map==null){
			map=getCountryPC();
		}
		return map == null ? null : map.get("cityList");
	}
	
	public List getCityseats(){
		HashMap<String,List> map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		if(map==null){
			map=getCountryPC();
		}
		return map == null ? null : map.get("cityseatList");
	}
	public Map getCityMap(){
		HashMap<String,List> map = (HashMap) jcsCache.get("CountryPCCache@hc360.com");
		if(map==null){
			map=getCountryPC();
		}
		return map == null ? null : (Map) map.get("city");
	}	
	public City getCity(String cityid){
		// "city"映射中存的是城市名称，这里从城市列表中按id查找
		List<City> cityList = getCitys();
		// Linear scan of the city list comparing ids as strings; returns null when no city
		// matches.
		for(City city : cityList){
			if(String.valueOf(city.getId()).equals(cityid)){
				return city;
			}
		}
		return null;
	}
}
