/*
 * Reads company-side lookup data for business opportunities: suppliers matched to a title through
 * category names, whether a provider has a limit row, brand names, category names and ids,
 * suppliers assigned to an opportunity, and licence categories still to be filled in. All but one
 * method build HQL with named parameters and call the inherited query or uniqueQuery of
 * MmtCorpDao. appSupplierList instead sends native SQL to queryByJDBC with a positional parameter
 * list. The methods share no state apart from the logger.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;

public class BusinchanceCorpDAOImpl extends MmtCorpDao implements BusinchanceCorpDAO {

	Log log = LogFactory.getLog(getClass().getName());

	public List<OnCorTable> getCorInfoFromBusinTitle(String title) throws MmtException {
		HashMap<String,Object> param = new HashMap<String,Object>();
		String sql = "select a from OnCorTable a, CorSupmktcat b, SupermarketCat c where a.id=b.providerid and b.supcatid = c.supcatid " +
				" and states='0' and a.activemail='1' and a.memtypeid>=4 and upper(c.supcatname) like :title";
		// The title is upper-cased and wrapped in %, so the match is a case-insensitive substring
		// test against upper(supcatname). A null title throws NullPointerException here.
		param.put("title", "%"+title.toUpperCase() +"%");
		return query(sql, param);
	}

	public boolean isExistProviderLimit(Long providerid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", providerid);
		String hql = "select count(*) from CorpBusinSumlimit where providerid=:providerid";
		// count(*) comes back as a Long, and any row for the provider counts as a limit.
		Long count = (Long)uniqueQuery(hql, params);
		return count > 0;
	}

	public String getBrandNameById(String brandid) throws HibernateException, MmtException {
		String brandname = null;
		// Only an empty string returns null early. A null or non-numeric id reaches Long.parseLong
		// and throws NumberFormatException.
		if("".equals(brandid)){
			return brandname;
		}
		long id = Long.parseLong(brandid);
		String sql = "select name from PhysicalBrand where id =:brandid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("brandid", id);
		log.debug(sql);
		List list = super.query(sql, params);

		if(list.size()>0){
			brandname =  (String)list.get(0);

		}

		return brandname;
	}

	public String getSupcatnameBySupcatid(String supcatid) throws MmtException {
		String resultstr = "";
		if(supcatid==null){
			return resultstr;
		}
		String sql ="select a.supcatname from SupermarketCat a where  a.supcatid= "+
					  ":supcatid1 or a.supcatid= :supcatid2 or a.supcatid= :supcatid3 order by a.supcatid";
		String supcatid1 = "";
		String supcatid2 = "";
		String supcatid3 = "";
		// The id is split into nested 3-character levels. For "123456789" the three prefixes are
		// "123", "123456" and "123456789". Levels that a shorter id lacks stay as empty strings.
		if(supcatid.length()>2){
			supcatid1 = supcatid.substring(0 , 3);
		}

		if(supcatid.length()>5){
			supcatid2 = supcatid.substring(0 , 6);
		}

		if(supcatid.length()>8){
			supcatid3 = supcatid.substring(0 ,9);
		}

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("supcatid1", supcatid1);
		params.put("supcatid2", supcatid2);
		params.put("supcatid3", supcatid3);
		List alist = super.query(sql, params);
		log.debug(sql);

		// Rows are ordered by supcatid, so shallower levels come first and the result reads
		// "A->B->C". No rows gives an empty string.
		for(int i = 0 ;i<alist.size() ;i++){

			if(resultstr.length()<1){
				resultstr = Convert.getString(alist.get(i));
			}else{
				resultstr = resultstr+"->"+Convert.getString(alist.get(i));
			}

		}

		return resultstr;
	}

	public String getCatidBySupcatid(String supcatid) throws MmtException {
		String resultstr = "";
		String sql ="select a.catid from SupermarketCat a where  a.supcatid= :supcatid ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("supcatid", supcatid);
		log.debug(sql);
		List alist = super.query(sql, params);
		// Only the first catid is used; no match yields an empty string.
		if(alist.size()>0){
			resultstr = Convert.getString(alist.get(0));

		}

		return resultstr;
	}

	public List appSupplierList(long bcid) throws MmtException {
		StringBuilder sb = new StringBuilder();
		List params = new ArrayList();
		params.add(bcid);
		// Table and column names are used here rather than entity names, because the statement
		// runs through queryByJDBC with bcid as its only parameter. The left join keeps
		// assignments that have no matching company row, and the highest member types come first.
		sb.append("select b.providerid,b.memtypeid,b.areaid,b.username ")
		  .append("from Busin_Assign_Provider a left join On_Cor_Table b on a.recproviderid = b.providerid ")
		  .append("where a.bc_id=:Bcid and a.state='0'")
		  .append(" order by b.MemTypeId desc");
		return super.queryByJDBC(sb.toString(), params);	
	}

	public List getLicenseCategoryList(Long providerid, String supcatid) throws MmtException {
		Map bean = new HashMap();
		StringBuffer queryString = new StringBuffer();
		// Selects active licence categories of type '0' that are linked to supcatid. With no
		// select clause, each row is an Object[] pair of LicenseCategory and LicenseCategoryItems.
		queryString.append(" 	FROM LicenseCategory a , LicenseCategoryItems b 	");
		queryString.append("	where a.id = b.licatid	");
		queryString.append(" and b.supcatid = :supcatid");
		queryString.append(" and a.cattype='0'");
		//产品已填写的不显示
		queryString.append("	and  not exists(select c.licatid from UserLicense c where c.providerid=:providerid and a.id=c.licatid)");
		queryString.append("	and  a.status='0' and b.status = '0'");
		bean.put("supcatid", supcatid);
		bean.put("providerid", providerid);
		return query(queryString.toString(),bean);
	}

}
