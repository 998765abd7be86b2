/*
 * Data access for a provider's keyword subscriptions, built on inherited query helpers from
 * MmtCorpDao that run HQL with named parameters taken from a HashMap. It counts active keyword
 * subscriptions and checks a new or edited keyword for duplicates, reporting which info types
 * already exist. It also looks up category names and creates or renews a provider's mail
 * subscription settings. Its last methods record and query first-time operations and save new
 * rows, returning their generated ids.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.common.appconst.SubscibeConstants;
import com.hc360.bcs.dao.SubscibeCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.CorSubscribeConf;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.SubscribTable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 订阅内容
 */
public class SubscibeCorpDAOImpl extends MmtCorpDao implements SubscibeCorpDAO {
	
	/**
	 * 订阅关键字数量
	 */
	public int getSubKewordCount(long providerid) throws MmtException {
		// Only rows with subtype '1' and states '0' are counted, the same filter isRepeatKeyWord
		// uses for an active keyword subscription.
		String sql = "select count(a) from SubscribTable a where a.subtype  = '1' and a.providerid = :providerid and a.states ='0' ";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("providerid", providerid);
		return getResultCnt(sql, map);
	}

	/**
	 * 判断关键词是否重复
	 */
	public String isRepeatKeyWord(long providerid, String keyword, String supcatid, long id, String infotype) throws MmtException {
		List<SubscribTable> resultlist = null;
		String infotypeStr = null;
		StringBuilder sql = new StringBuilder();
		sql.append("select a ");
		sql.append(" from SubscribTable a ");
		sql.append(" where  a.subtype = '1' and a.providerid = :providerid and a.states ='0' ");
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		//判断keyword的情况
		if("".equals(keyword)) {
			sql.append(" and a.keyword is null and a.supcatid=:supcatid");
			map.put("supcatid", supcatid);
		}else {
			sql.append(" and lower(a.keyword) = :keyword");
			map.put("keyword", keyword.toLowerCase());
		}
		//判断supcatid的情况
		if(supcatid != null && !"".equals(supcatid)) {
			sql.append(" and a.supcatid=:supcatid");
			map.put("supcatid", supcatid);
		}else{
			sql.append(" and a.supcatid=:supcatid");
			map.put("supcatid", "000");
		}
		//修改关键词的情况下，排除本身的关键字
		if(id != 0) {
			sql.append(" and a.id!=:id ");
			map.put("id", id);
		}
		//判断类型  0,1全部, 0供应, 1求购
		if(infotype != null){
			sql.append(" and a.infotype in (:infotype)");
			if(infotype.trim().equals("0,1")){
				map.put("infotype", SubscibeConstants.ALL_INFOTYPE);
			}else if(infotype.trim().equals("1")){
				map.put("infotype", SubscibeConstants.ALL_REQUEST);
			}else if(infotype.trim().equals("0")){
				map.put("infotype", SubscibeConstants.ALL_SUPPLY);
			}
		}
		map.put("providerid", providerid);
		resultlist = this.query(sql.toString(), map);
		// Merges the info types of matching rows: no rows returns null, a "0,1" row returns "0,1"
		// at once, and differing rows yield "0,1". Example: rows "0" then "1" give "0", then
		// "0,1".
		for(SubscribTable table : resultlist) {
			if(infotypeStr == null){
				infotypeStr = table.getInfotype();
			}
			if(table.getInfotype().equals("0,1")) {
				infotypeStr = table.getInfotype();
				break;
			}
			if(!infotypeStr.equals(table.getInfotype())) {
				infotypeStr = "0,1";
			}
		}
		return infotypeStr;
	}

	/**
	 * 根据商城分类ID返回商城分类名称
	 */
	public String getSupcatNameBySupcatId(String supcatid) throws MmtException {
		String sql = "select a.supcatname from SupermarketCat a where a.supcatid=:supcatid";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("supcatid", supcatid);
		return (String) this.uniqueQuery(sql, map);
	}

	/**
	 * The whole subclses array is bound as the IN list, and one name is returned per matching
	 * category.
	 */
	public List getSupcatNameBySupcatids(String[] subclses) throws MmtException {
		String sql = "select a.supcatname from SupermarketCat a where a.supcatid in (:supcatids)";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("supcatids", subclses);
		return this.queryWithListParams(sql, map);
	}
	

	/**
	 * With isSetDate false, an existing row is also re-flagged for mail with a new remail time.
	 * Returns true whenever no exception is thrown.
	 */
	public boolean renewMail(long providerid, boolean isSetDate) throws MmtException {
		CorSubscribeConf conf = (CorSubscribeConf) this.find(CorSubscribeConf.class, providerid);
		String today = StringUtils.formatDate(new Date(),"yyyy-MM-dd");
		if(conf != null){
			if (!isSetDate) {
				conf.setIsmail(Long.parseLong("1"));
				conf.setRemaildate(DateUtils.getSysTimestamp());
			}
			conf.setModifydate(DateUtils.getSysTimestamp());
			conf.setIssend(0L);
			// The end date is the start of today, plus 59 in unit "D".
			conf.setEnddate(DateUtils.addDateTime(DateUtils.getstrTimestamp(today,"yyyy-MM-dd"),"D",59));
			this.update(conf);
		}else{
			// A new settings row uses the provider id as its key.
			conf = new CorSubscribeConf();
			conf.setId(providerid);
			conf.setIssend(0L);
			conf.setIsmail(1L);
			conf.setModifydate(DateUtils.getSysTimestamp());
			conf.setFrequency(1L);
			conf.setPubdate(DateUtils.getSysTimestamp());
			conf.setIssend(0L);
			conf.setEnddate(DateUtils.addDateTime(DateUtils.getstrTimestamp(today,"yyyy-MM-dd"),"D",59));
			this.save(conf);
		}
		return true;
	}


	public boolean isFirstOperate(long providerid, int operate) throws MmtException{
		String sql = "select count(*) from FirstoperateLog a where a.providerid=:providerid and a.operate=:operate";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("providerid", providerid);
		map.put("operate", (long)operate);
		int count = this.getResultCnt(sql, map);
		// True only when no log row exists for this provider and operation, with operate bound as
		// a long.
		return count == 0 ;
	}


	public long saveOperateLog(FirstoperateLog oplog) throws MmtException {
		// Returns the key that save reports, cast to Long and unboxed.
		return (Long) this.save(oplog);
	}


	public long saveSubscribTable(SubscribTable subtable) throws MmtException {
		return (Long) this.save(subtable);
	}

}
