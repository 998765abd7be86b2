/*
 * Gathers company-database helpers: temporary pictures, brand lookup-or-create, trade category
 * lists, region entities, common properties, blacklist checks, trust records, and generic save and
 * update. Most reads are HQL or key lookups through the inherited query, uniqueQuery and find of
 * MmtCorpDao. getCommonProperty and getIsInBlackList use native SQL via queryByJDBC, and
 * updateBusinFrdValue runs a stored procedure. getBrandId writes more than one row on a miss: it
 * creates a brand and, when a catid is given, a category-brand link through checkCatBrandId.
 * Trade-area ids for a bcid are read through a CommonProdDAO obtained from MmtDaoFactory.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorTrust;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.PhysicalBrand;
import com.hc360.mmt.db.po.corpdb.PhysicalCatBrand;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.Tmppic;
import com.hc360.mmt.db.po.corpdb.Trustrule;
import com.hc360.mmt.j2ee.preview.vo.product.TradeCatItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommonCorpDAOImpl extends MmtCorpDao implements CommonCorpDAO {

	Log log = LogFactory.getLog(getClass().getName());

	public List<Tmppic> getTmppic(long sessionid) throws MmtException {
		StringBuilder sql_use = new StringBuilder();
		HashMap<String,Object> map = new HashMap<String,Object>();
		sql_use.append("from Tmppic a where a.sessionid=:sessionid").append(" and a.states <>'2' order by a.picindex");
		map.put("sessionid", sessionid);
		List<Tmppic> result = null;
		List list = query(sql_use.toString(),map);
		// A null query result returns null rather than an empty list. Otherwise each row is cast
		// to Tmppic in picindex order, and rows with states '2' are already excluded by the query.
		if(list!=null){
			result = new ArrayList<Tmppic>();
			Iterator it = list.iterator();
			while(it.hasNext()){
				result.add((Tmppic)it.next());
			}
		}
		return result;
	}

	public String getBrandId(String name, String catid ,String providerid) throws MmtException {

		// A null or blank name returns "0" without querying.
		String brandid = "0";
		if (name==null || "".equals(name.trim())){
			return brandid;
		}
		name = name.trim();
		String sql = "from PhysicalBrand a where ( a.name= :name or a.engname=:name ) and (a.checked = '1' or a.checked = '0') and a.states = '0' order by a.id ";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("name", name);
		List alist = super.query(sql,params);
		// The name matches either name or engname, with checked '0' or '1'. The earliest match by
		// id decides the result: states '0' returns its own id, and states '3' returns its
		// acrtbrandid.
		if (alist!=null && alist.size()>0){
			PhysicalBrand oldbrand= (PhysicalBrand)alist.get(0);
			if("0".equals(oldbrand.getStates())){
				brandid = String.valueOf(oldbrand.getId());
			}else if("3".equals(oldbrand.getStates())){
				brandid= String.valueOf(oldbrand.getAcrtbrandid());
			}
		}else{
			// With no match, a new brand with checked '0' and states '0' is saved under
			// providerid, with the name cut to 30 characters. providerid must parse as a long, and
			// the id returned by save becomes brandid.
			PhysicalBrand newbrand = new PhysicalBrand();
			if(name.length()>30){
				name = name.substring(0,30);
			}
			newbrand.setName(name);
			newbrand.setProviderid(Long.parseLong(providerid));
			newbrand.setCreatedate(new Timestamp(new Date().getTime()));
			newbrand.setChecked("0");
			newbrand.setStates("0");
			newbrand.setSortvalue(0L);
			brandid = String.valueOf((Long)super.save(newbrand));
			// A non-empty catid also links the new brand to that category; the returned id stays
			// the same.
			if(catid!=null && !"".equals(catid)){
				brandid = checkCatBrandId(catid,brandid);
			}
		}
		return brandid;
	}


	/**
	 * Saves a PhysicalCatBrand for catid and brandid with checked '1', operstate '0', ycommend '0'
	 * and sortvalue 0, then returns brandid unchanged. Both strings must parse as longs.
	 */
	private String checkCatBrandId(String catid ,String brandid) throws MmtException {
		String resultstr = brandid;
		PhysicalCatBrand newcatbrand = new PhysicalCatBrand();
		newcatbrand.setCatid(Long.parseLong(catid));
		newcatbrand.setBrandid(Long.parseLong(brandid));
		newcatbrand.setOperdate(new Timestamp(new Date().getTime()));
		newcatbrand.setChecked("1");
		newcatbrand.setOperstate("0");
		newcatbrand.setYcommend("0");
		newcatbrand.setSortvalue(0L);
		super.save(newcatbrand);
		return resultstr;
	}

	public List getTradeCatList(String catid) throws MmtException{

		List resultlist = new ArrayList();
		// A null or empty catid returns null, while a valid catid with no rows returns an empty
		// list.
		if(catid==null || "".equals(catid)){
			return null;
		}
		String sql =" select a.areaid,b.areaname,a.tracatid,a.defselect,a.tracatname from TradeCat a,SysArea b where a.areaid = "+
				 "b.areacode and  a.catid = :catid order by a.sortvalue desc";
		Map<String,Object> params = new HashMap<String,Object>();
		// catid is bound as a BigDecimal, so a non-numeric value throws NumberFormatException.
		params.put("catid", new BigDecimal(catid));
		log.debug(sql);
		List alist = super.query(sql,params);
		if(alist!=null && alist.size()>0){
			for(int i = 0 ;i<alist.size();i++){
				// Each row is an Object[] in select order: areaid, areaname, tracatid, defselect,
				// tracatname. Rows come sorted by sortvalue, highest first.
				Object[] row = (Object[]) alist.get(i);
				TradeCatItem tradecatitem = new TradeCatItem();
				Convert.getString(row[0]);// 地区
				tradecatitem.setAreaId(Convert.getString(row[0]));
				tradecatitem.setAreaName(Convert.getString(row[1]));
				tradecatitem.setCatId(Convert.getLong(catid));
				tradecatitem.setTradecatId(Convert.getString(row[2]));
				tradecatitem.setDefSelect(Convert.getString(row[3]));
				tradecatitem.setTradeName(Convert.getString(row[4]));
				resultlist.add(tradecatitem);
			}
		}
		return resultlist;
	}

	/**
	 * Builds a map of area ids, each mapped to "1", for a product (flag "1") or a business
	 * opportunity (flag "2"). Empty ids are skipped, and any other flag returns null. id must
	 * parse as a long.
	 */
	private HashMap getTradeCatHashMapByProductid(String id, String flag) throws MmtException{

		HashMap tradeCatHashMap = new HashMap();
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", Long.parseLong(id));
		List alist = null;
		String sql = "";
		if("1".equals(flag)){
			sql = " select A.areaid from TradeCatProduct A where  A.productid = :id ";
			alist = super.query(sql,params);
		}else if("2".equals(flag)){
			sql = " select A.areaid from TradeCatBusin A  where  A.bcid = :id ";
			// Business opportunity rows are read through the prod-side DAO from MmtDaoFactory, not
			// through this class's own query.
			CommonProdDAO commProdDao = (CommonProdDAO)MmtDaoFactory.getDao(CommonProdDAOImpl.class);
			alist = commProdDao.queryList(sql,params);
		}else{
			return null;
		}

		log.debug(sql);
		if(alist!=null && alist.size()>0){
			for(int i = 0 ;i<alist.size();i++){
				String tracatid = Convert.getString(alist.get(i));
				if(!"".equals(tracatid))
					tradeCatHashMap.put(tracatid,"1");
			}
		}

		return tradeCatHashMap;
	}

	public Country getCountryById(long countryId) throws MmtException {

		Country country = (Country)find(Country.class,countryId);
		return country;

	}

	public Province getProvinceById(long provinceid) throws MmtException{
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", provinceid);
		Province province = (Province)uniqueQuery("from Province where id=:id", params);
		 return province;
	}

	public City getCityById(long cityid) throws MmtException{
		City city = (City)find(City.class, cityid);
		return city;
	}

	public List getCommonProperty(String key) throws MmtException{
		List  params = new ArrayList();
		StringBuilder sb = new StringBuilder("select a.content from common_property a where a.name = ? ");
		params.add(key);
		List list = super.queryByJDBC(sb.toString(), params);
		return list;
	}

	@Override
	public boolean getIsInBlackList(long providerid) throws MmtException {
		boolean inBlackList = false;
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// Counts the provider's rows with states '0' and FLAG other than '1'. The aliased count
		// column is read back by name from the first PageRecordBean.
		sql.append("SELECT count(a.providerid) as count from COR_BACKLIST a where a.providerid=? AND a.states='0' AND a.FLAG != '1'");
		params.add(providerid);
		List<PageRecordBean> result = super.queryByJDBC(sql.toString(), params);
		if(result != null && !result.isEmpty()) {
			if(result.get(0).getValue("count") != null) {
				// The count is parsed from its string form; an empty result or a null count leaves
				// the answer false.
				int count = Integer.parseInt(result.get(0).getValue("count").toString());
				if(count > 0) {
					inBlackList = true;
				}
			}
		}
		return inBlackList;
	}

	@Override
	public int updateBusinFrdValue(long frdProviderid) {
		int ret=0;
		List<Object> params = new ArrayList<Object>();
		// The procedure gets three arguments in order: 0, the provider id, 0. Its result is cast
		// to Integer, and an MmtException gives 0, the same value as a zero result.
		params.add(0,0);
		params.add(1,frdProviderid);
		params.add(2,0);
		String procName = "UpdateAllBusFrdValue";
		try{
			ret = (Integer)super.callProcedure(procName, params,new int[]{Types.INTEGER});
		}catch(MmtException e){
			ret=0;
		}
		return ret;
	}

	@Override
	public void saveObj(Serializable obj) throws MmtException {
		save(obj);
	}

	@Override
	public CorTrust getCorTrust(long providerid, long truleid)
			throws MmtException {
		String sql = "from CorTrust where providerid=:providerid and truleid=:truleid";
		HashMap<String,Object> params = new HashMap<String,Object>();
		params.put("providerid", providerid);
		params.put("truleid", truleid);
		return (CorTrust)uniqueQuery(sql, params);
	}

	@Override
	public void updateObj(Serializable obj) throws MmtException {
		update(obj);
	}

	@Override
	public long getTrustValueByTruleid(long truleid) throws MmtException {
		Trustrule trustRule =  (Trustrule)find(Trustrule.class,truleid);
		return trustRule.getTrulevalue();
	}

	@Override
	public String getSupcatnameById(String supercatid) throws MmtException {
		// A null or empty id returns null without querying.
		if(supercatid==null || "".equals(supercatid)){
			return null;
		}
		String sql = "select a.supcatname from SupermarketCat a where a.supcatid =:sid ";
		HashMap<String ,Object> m = new HashMap<String,Object>();
		m.put("sid", supercatid);
	    return (String)super.uniqueQuery(sql, m);
	}

	@Override
	public Corleaguerunit getCorLeaguerUnitByid(long id) throws MmtException {
		return (Corleaguerunit)find(Corleaguerunit.class,id);
	}
}
