/*
 * Reads and updates manual buy-info match records for the seller side. Listing and counting build
 * SQL with "?" placeholders and a parallel parameter list through the inherited JDBC helpers,
 * while delete, evaluate and freeze lookups use inherited HQL and entity calls. The list and count
 * methods share the same table choice, date-window and state and seller filters, so a change to
 * one usually belongs in the other. Each appended placeholder must be matched by a parameter added
 * in the same order.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.exception.Msg;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.common.MatchInfoConstants;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.MatchinfoManualDAO;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.mmt.common.bean.MatchBuyInfoVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtMatchManualDao;
import com.hc360.mmt.db.po.matchmanualdb.BuyinfoManualmatch;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchFreeze;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;

import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MatchinfoManualDAOImpl extends MmtMatchManualDao implements MatchinfoManualDAO{
	Log log = LogFactory.getLog(this.getClass().getName());
	
	/**
	 * 删除人工匹配（将状态置为已删除）
	 */
	public String delMatchManualBuyInfo(long id,String delType) throws MmtException {
		String result = "";
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("id", id);
			// The state 0 condition makes a repeated delete find nothing, so it returns "" and
			// changes nothing.
			BuyinfoManualmatch bmm = (BuyinfoManualmatch) super.uniqueQuery(" from BuyinfoManualmatch a where  a.id= :id  and a.state = 0 ", map);
			if(bmm != null)
			{
				bmm.setState(1l);
				super.update(bmm);
				result = "ok";
			}
		}
		return result;
	}
	
	/**
	 * 人工匹配列表（采用JDBC）
	 */
	public Page listManualMatchInfoJDBC(MatchinfoParam mp,MMTUserSession user)throws MmtException
	{
		StringBuilder sql = new StringBuilder();
		List<Object> searchmap = new ArrayList<Object>();
		List<MatchBuyInfoVO> result = new ArrayList<MatchBuyInfoVO>();
		Page page = null;
		
		String tablename = "buyinfo_manualmatch";
		// "his" reads the history table and, not being numeric, adds no date filter below.
		if (mp.getQuerydate().equals("his")){tablename = "buyinfo_manualmatch_his";}
		
		Calendar start=Calendar.getInstance();
		Calendar end=Calendar.getInstance();
		
		
		sql.append("SELECT t1.id,t2.bc_id,t2.title,t4.introduce,t2.sorttag,t2.username,t2.picpath,t2.providerid,to_char(t2.pubdate,'MM/dd hh24:mi') as pubdate,t1.evaluation,t2.showstate ");
		sql.append(",t3.name,t3.zipcode,t3.telephone,t3.fax,t3.mp,t3.email,t3.contacter ");
		sql.append("FROM "+tablename+" t1 , on_busin_chance t2 ,on_cor_table t3,on_busin_chance_more t4 ");
		sql.append(" WHERE t2.bc_id=t1.buy_bcid and t3.providerid=t2.providerid and t2.bc_id = t4.bc_id ");
		// With a numeric querydate, the window ends at a midnight. Above 90 it keeps only rows
		// older than midnight 90 days ago; 1 means from today's midnight to tomorrow's; 2 to 90
		// means from midnight N days back to tomorrow's midnight; 0 adds no date filter. For
		// example, 7 spans the last seven days plus today, eight calendar days in all.
		if(StringUtils.isNumber(mp.getQuerydate())){
			int  quertdate = Integer.parseInt(mp.getQuerydate());
			
			
			if (quertdate > 90) {
				sql.append(" and  t1.pubdate<? ");
				// Calendar is lenient by default, so a day of month minus 90 rolls back through
				// earlier months and years instead of failing.
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE) -  90 ,0, 0, 0 );
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}else if (quertdate == 1) {
				sql.append(" and t1.pubdate>=? AND t1.pubdate<? ");
				start.set(start.get(Calendar.YEAR),start.get(Calendar.MONTH),start.get(Calendar.DATE),0, 0, 0 );
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE )+ quertdate,0, 0, 0 );

				searchmap.add(new java.sql.Date(start.getTime().getTime()));
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}else if (quertdate > 1) {
				sql.append("  and t1.pubdate>=? AND t1.pubdate<? ");
				start.set(start.get(Calendar.YEAR),start.get(Calendar.MONTH),start.get(Calendar.DATE) -  quertdate, 0, 0, 0 );
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE )+ 1,0, 0, 0 );
				searchmap.add(new java.sql.Date(start.getTime().getTime()));
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}
			
		}
		// Keeps only rows whose evaluation is 0, the not-yet-evaluated value.
		if (mp.isEvaluteNull()){
			sql.append(" AND t1.evaluation=? ");
			searchmap.add(0l);
		}
		
		// State 0 excludes rows soft-deleted by delMatchManualBuyInfo, and the seller filter
		// limits results to the logged-in user's provider id.
		sql.append(" and  t1.state=? ");
		searchmap.add(0);
		
		sql.append(" and t1.sellproviderid=? ");
		searchmap.add(user.getProviderId());
		
		PageBean pagebean = new PageBean();
		pagebean.setPage(mp.getPageNum());
		pagebean.setPageSize(mp.getPagesize());
		
		
		// An empty title or the input box's prompt text means no title filter; otherwise the
		// trimmed title, also written back into mp, is wrapped in % for a substring match.
		if (mp.getQuerytitle() != null && !mp.getQuerytitle().equals("")&& !mp.getQuerytitle().equals("请输入信息标题")){
			sql.append(" and t2.title like ? ");
			mp.setQuerytitle(mp.getQuerytitle().trim());
			searchmap.add("%"+mp.getQuerytitle()+"%");
		}
			
		sql.append(" ORDER BY t1.pubdate desc ");
		
		// The helper returns a page of raw PageRecordBean rows; the loop below turns each into a
		// MatchBuyInfoVO, and the list is swapped in before returning.
		page = super.getPageQueryByJDBC(sql.toString(),searchmap, pagebean);
		
		List list =  page.getLstResult();
		for (Object obj: list){
			PageRecordBean record =  (PageRecordBean)obj;
			MatchBuyInfoVO vo = new MatchBuyInfoVO();
			
			// Numeric columns come back as driver number objects, so they are converted through
			// toString before parsing.
			vo.setMatchinfoid(new Long(record.getValue("id").toString())); //匹配信息 ID
			vo.setBcid(new Long(record.getValue("bc_id").toString()));
			// The detail link is built from the row's sorttag, its bc_id and the publisher's
			// username.
			vo.setDetailUrl(GetUrl.getHTMLUrl((String)record.getValue("sorttag"),String.valueOf(vo.getBcid()),(String)record.getValue("username")));
			// introduce is a CLOB; its whole text is read from position 1, since JDBC positions
			// start at 1. A read failure is rethrown as MmtException.
			Clob introduce = (Clob)record.getValue("introduce");
			if (introduce!=null){
				try {
					vo.setIntroduce(introduce.getSubString(1,(int)introduce.length()));
				} catch (SQLException e) {
					e.printStackTrace();
					throw new MmtException("SQLException 数据转换异常", e);
				}
			}
			
			if (record.getValue("pubdate")!=null){
				vo.setPubdate((String)record.getValue("pubdate"));
			}
			
			vo.setTitle((String)record.getValue("title"));
			vo.setPicpath((String)record.getValue("picpath"));
			vo.setProviderid(Long.parseLong(record.getValue("providerid").toString()));
			// Every row from this query is tagged with the manual-match type constant.
			vo.setMatchtype(Long.parseLong(MatchInfoConstants.MATCHINFO_MANUAL_MATCH)); //类型（自动匹配、人工匹配）
			vo.setEvaluation(Long.parseLong(record.getValue("evaluation").toString()));   //评估状态，0为未评估
			vo.setCorname((String)record.getValue("name")); //公司名称
			vo.setContacter((String)record.getValue("contacter"));
			
			// showstate is set only when the column is non-null, so the VO keeps its own default
			// otherwise.
			if (record.getValue("showstate")!= null){
				vo.setShowstate(Integer.parseInt(record.getValue("showstate").toString()));
			}
			
			vo.setTelephone((String)record.getValue("telephone"));
			vo.setMp((String)record.getValue("mp"));
			vo.setEmail((String)record.getValue("email"));
			
			result.add(vo);
		}
		
		page.setLstResult(result);
		return page;
	}
	
	/**
	 * 人工匹配总数（采用JDBC）
	 */
	public int getCntBuyinfoManualMatch(MatchinfoParam mp,MMTUserSession user)throws MmtException
	{
		StringBuilder sql = new StringBuilder();
		List<Object> searchmap = new ArrayList<Object>();
		int result = 0;
		
		String tablename = "buyinfo_manualmatch";
		if (mp.getQuerydate().equals("his")){tablename = "buyinfo_manualmatch_his";}
		
		Calendar start=Calendar.getInstance();
		Calendar end=Calendar.getInstance();
		
		// Joins only on_busin_chance and has no title filter, unlike the list query, so this total
		// covers a wider set of rows.
		sql.append("SELECT count(t1.buy_bcid) as count FROM "+tablename + " t1 , on_busin_chance t2  ");
		sql.append(" WHERE t2.bc_id=t1.buy_bcid  ");
		
		if(StringUtils.isNumber(mp.getQuerydate())){
			int  quertdate = Integer.parseInt(mp.getQuerydate());
			
			if (quertdate > 90) {
				sql.append(" and  t1.pubdate<? ");
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE) -  90 ,0, 0, 0 );
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}else if (quertdate == 1) {
				sql.append(" and t1.pubdate>=? AND t1.pubdate<? ");
				start.set(start.get(Calendar.YEAR),start.get(Calendar.MONTH),start.get(Calendar.DATE),0, 0, 0 );
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE )+ quertdate,0, 0, 0 );

				searchmap.add(new java.sql.Date(start.getTime().getTime()));
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}else if (quertdate > 1) {
				sql.append("  and t1.pubdate>=? AND t1.pubdate<? ");
				start.set(start.get(Calendar.YEAR),start.get(Calendar.MONTH),start.get(Calendar.DATE) -  quertdate, 0, 0, 0 );
				end.set(end.get(Calendar.YEAR),end.get(Calendar.MONTH),end.get(Calendar.DATE )+ 1,0, 0, 0 );
				searchmap.add(new java.sql.Date(start.getTime().getTime()));
				searchmap.add(new java.sql.Date(end.getTime().getTime()));
				
			}
			
		}
		if (mp.isEvaluteNull()){
			sql.append(" AND t1.evaluation=? ");
			searchmap.add(0l);
		}
		
		sql.append(" and  t1.state=? ");
		searchmap.add(0);
		
		sql.append(" and t1.sellproviderid=?");
		searchmap.add(user.getProviderId());
		
		List list = super.queryByJDBC(sql.toString(),searchmap);
		// A count query yields exactly one row, read through its "count" alias.
		PageRecordBean record = (PageRecordBean)list.get(0);
		result = Integer.parseInt(record.getValue("count").toString());
		return result;
	}
	
	
	/**
	 * 信息匹配质量评估
	 */
	public OperateResult evaluateManualMatch(long id, long evaluation, long providerid) throws MmtException {
		OperateResult result = new OperateResult();
		// The record is loaded by id, then the caller's provider id must equal its seller id
		// before any change is made.
		BuyinfoManualmatch matchinfo =(BuyinfoManualmatch)this.load(BuyinfoManualmatch.class,id);
		if(matchinfo.getSellproviderid()==providerid){
			// An evaluation of 0 or less counts as not yet evaluated, so each match can be rated
			// only once. On success the result code is set to 0, and the rating time is stamped.
			if(matchinfo.getEvaluation()<=0l){
				matchinfo.setEvaluation(evaluation);
				matchinfo.setEvaluationdate(DateUtils.getSysTimestamp());
				this.update(matchinfo);
				result.setResult(0);
			}else{
				// Refusals only set a message text and leave the result code untouched.
				result.setReturnInfo(Msg.get("mmt_my_matchinfo_00001"));  //已经评估过了
			}
		}else{
			result.setReturnInfo(Msg.get("mmt_my_matchinfo_00002"));   //不是本人的匹配信息
		}
		return result;
	}

	/**
	 * 取匹配信息总数
	 */
	public long getManualMatchTotalCount(java.util.Date start,java.util.Date end,MatchinfoParam mp)throws MmtException{
		StringBuilder sql = new StringBuilder();
		List<Object> param = new ArrayList<Object>();
		long count = 0l;
		sql.append(" select count(distinct t1.buy_bcid) as count from buyinfo_manualmatch t1 , on_cor_table t2  WHERE t2.providerid=t1.sellproviderid AND t1.state=? AND  t1.pubdate >=?  AND  t1.pubdate<=?  ");
		param.add(0);
		param.add(new java.sql.Date(start.getTime()));
		param.add(new java.sql.Date(end.getTime()));
		// A null or empty area id counts across all areas; otherwise the seller company's areaid
		// must match.
		if (mp.getAreaId() != null && !"".equals(mp.getAreaId())){
			sql.append(" AND t2.areaid=? ");
			param.add(mp.getAreaId());
		}
		
		List list = this.queryByJDBC(sql.toString(),param);
		// Returns 0 when no row comes back or the count column is null.
		if(list != null && !list.isEmpty()){
			PageRecordBean row = (PageRecordBean)list.get(0);
			
			if (row.getValue("count") != null){
				count = Long.parseLong(row.getValue("count").toString());
			}
		}
		return count;
	}
	
	/**
	 * Returns the first freeze record found for the provider, or null when none exists; any
	 * further records for the same provider are ignored.
	 */
	public ManualmatchFreeze getFreeze(long providerid) throws MmtException {
		String sql = "from ManualmatchFreeze a where a.providerid=:providerid";
		HashMap<String,Object> map = new HashMap<String,Object>();
		map.put("providerid",providerid);
		List alist = super.query(sql,map);
		if(alist!=null && alist.size()>0){
		  return (ManualmatchFreeze)alist.get(0);
		}else{
		  return null;
		}
	}

	/**
	 * Removes the given freeze record through the inherited delete, so the caller must pass an
	 * entity such as one returned by getFreeze.
	 */
	public void delFreeze(ManualmatchFreeze manualmatchfreeze) throws MmtException {
		super.delete(manualmatchfreeze);
	}
	
	/**
	 * Stores a new waiting record through the inherited save, with no checks of its own.
	 */
	public void saveManualmatchWaiting(ManualmatchWaiting manualmatchwaiting) throws MmtException {
		super.save(manualmatchwaiting);
	}

}
