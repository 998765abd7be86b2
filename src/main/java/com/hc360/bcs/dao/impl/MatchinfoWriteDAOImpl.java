/*
 * Stores and soft-deletes buyer/seller match records and lists or counts a seller's matches
 * through the inherited MmtMatchWriteDao helpers. Waiting and match rows are built with fixed
 * initial flags and saved. Deletes never remove rows: they move a row from state 0 to state 1. The
 * list and count methods build SQL text while filling a positional parameter list that must stay
 * in the same order as the `?` markers. Each result record is then mapped to a MatchBuyInfoVO.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.BusnotecontentParam;
import com.hc360.bcs.bo.PrivateBuyMatchParam;
import com.hc360.bcs.common.MatchInfoConstants;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.MatchinfoWriteDAO;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.mmt.common.bean.MatchBuyInfoVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtMatchWriteDao;
import com.hc360.mmt.db.po.matchwritedb.BusnoteMatch;
import com.hc360.mmt.db.po.matchwritedb.BusnotematchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatchHis;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.ChatroomMatch;
import com.hc360.mmt.db.po.matchwritedb.ChatroomMatchHis;

import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MatchinfoWriteDAOImpl extends MmtMatchWriteDao implements
		MatchinfoWriteDAO {

	/**
	 * Used only by sendBusNoteByKey, which logs save failures here instead of rethrowing them.
	 */
	Log log = LogFactory.getLog(this.getClass().getName());

	/**
	 * 保存MatchinfoWaiting
	 * 
	 */
	@Override
	public String saveBuymatchWaiting(BuymatchWaiting bmw) throws MmtException {
		// The method returns the constant "ok" after the save, so failures reach the caller only
		// as exceptions.
		super.save(bmw);
		return "ok";
	}
	
	/**
	 * 保存or修改MatchinfoWaiting
	 * 
	 */
	@Override
	public String saveOrUpdateBuymatchWaiting(BuymatchWaiting bmw) throws MmtException {
		super.saveOrUpdate(bmw);
		return "ok";
	}

	/**
	 * 删除MatchinfoWaiting
	 * 
	 */
	@Override
	public String delBuymatchWaiting(long bcid) throws MmtException {
		// Stays empty: the caller gets "" whether or not the bulk update touched any row.
		String result = "";
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("bcid", bcid);
		// Only rows still in state 0 are touched, so repeating the call for the same bcid changes
		// nothing more.
		StringBuffer sb = new StringBuffer(
				"update BuymatchWaiting set state = 1 where bcid = :bcid and state = 0 ");
		super.executeUpdate(sb.toString(), map);
		return result;
	}

	/**
	 * 删除匹配信息接口
	 * 
	 */
	public String delMatchBuyInfo(long id, String delType) throws MmtException {
		String result = "";
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("id", Long.valueOf(id));
		// "his" selects the history entity and any other value selects the live table; a null
		// delType throws NullPointerException here.
		if (delType.equals("his")) {
			BuyinfoMatchHis buyinfoMatchHis = (BuyinfoMatchHis) super
					.uniqueQuery(
							" from BuyinfoMatchHis a where  a.id= :id "
									+ " and a.state = 0 ", map);
			// Result becomes "ok" only when a state-0 row was found, so an unknown id or an
			// already deleted one returns "".
			if (buyinfoMatchHis != null) {
				buyinfoMatchHis.setState(Long.valueOf(1));
				super.update(buyinfoMatchHis);
				result = "ok";
			}
		} else {
			BuyinfoMatch buyinfoMatch = (BuyinfoMatch) super
					.uniqueQuery(
							" from BuyinfoMatch a where  a.id= :id "
									+ " and a.state = 0 ", map);
			if (buyinfoMatch != null) {
				buyinfoMatch.setState(Long.valueOf(1));
				super.update(buyinfoMatch);
				result = "ok";
			}
		}
		return result;
	}

	/**
	 * 删除留言匹配
	 * 
	 */
	@Override
	public String delMatchChatInfo(long id, String delType)
			throws MmtException {
		String result = "";
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("id", Long.valueOf(id));
		if (delType.equals("his")) {
			ChatroomMatchHis chatroomMatchHis = (ChatroomMatchHis) super
					.uniqueQuery(
							" from ChatroomMatchHis a where  a.id= :id "
									+ " and a.state = 0 ", map);
			if (chatroomMatchHis != null) {
				chatroomMatchHis.setState(Long.valueOf(1));
				super.update(chatroomMatchHis);
				result = "ok";
			}
		} else {
			ChatroomMatch chatroomMatch = (ChatroomMatch) super
					.uniqueQuery(
							" from ChatroomMatch a where  a.id= :id "
									+ " and a.state = 0 ", map);
			if (chatroomMatch != null) {
				chatroomMatch.setState(Long.valueOf(1));
				super.update(chatroomMatch);
				result = "ok";
			}
		}
		return result;
	}

	/**
	 * 离线采购返回匹配信息
	 * 
	 */
	@Override
	public Page listBuyinfoMatchJDBC(MatchinfoParam mp, MMTUserSession user)
			throws MmtException {
		StringBuilder sql = new StringBuilder();
		List<Object> searchmap = new ArrayList<Object>();
		List<MatchBuyInfoVO> result = new ArrayList<MatchBuyInfoVO>();
		// A querydate of "his" switches to the history table; other date handling below still runs
		// on the same value.
		String tablename = "Buyinfo_Match";
		if (mp.getQuerydate().equals("his"))
			tablename = "Buyinfo_Match_his";

		// Start is set to 00:00:00 of the current day and is the reference point for every date
		// range below.
		Calendar start = Calendar.getInstance();
		start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start
				.get(Calendar.DATE), 0, 0, 0);
		Calendar end = Calendar.getInstance();
		// 拼凑SQL
		sql
				.append("SELECT t1.id,t2.bc_id,t2.title,t4.introduce,t2.sorttag,t2.username,t2.picpath,t2.providerid,to_char(t2.pubdate,'MM/dd hh24:mi') as pubdate ");
		sql.append("FROM " + tablename
				+ " t1 , on_busin_chance t2,on_busin_chance_more t4 ");
		sql.append(" WHERE t2.bc_id=t1.buy_bcid and t2.bc_id = t4.bc_id ");
		sql.append(" and  t1.state=? ");
		sql.append(" AND t1.matchstate>? ");
		// The binds state = 0 and matchstate > 1; these two must be added before any date values
		// to match the placeholder order.
		searchmap.add(0);// List 对应 and t1.state=?
		searchmap.add(1);// List 对应 AND t1.matchstate>1
		// For "today" the range is [today 00:00, tomorrow 00:00); DATE + 1 relies on the lenient
		// Calendar, so the 31st rolls to the 1st of the next month.
		if (mp.getQuerydate().equals("today")) {
			sql.append(" and t1.pubdate>=? AND t1.pubdate<? ");
			end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end
					.get(Calendar.DATE) + 1, 0, 0, 0);
			searchmap.add(new Date(start.getTime().getTime()));
			searchmap.add(new Date(end.getTime().getTime()));
		} else if (mp.getQuerydate().equals("near")) {
			// For "near" only rows published before today's midnight are kept.
			sql.append(" and t1.pubdate<? ");
			searchmap.add(new Date(start.getTime().getTime()));
		} else if (StringUtils.isNumber(mp.getQuerydate())) {
			int quertdate = Integer.parseInt(mp.getQuerydate());
			start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE)-quertdate,0,0,0);
			end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE) + 1, 0, 0, 0);
			searchmap.add(new Date(start.getTime().getTime() ));
			searchmap.add(new Date(end.getTime().getTime()));
			sql.append(" and t1.pubdate>=? AND t1.pubdate<? ");
		}

		// Restricts the matches to the seller in the current session.
		sql.append(" and t1.sellproviderid=? ");
		searchmap.add(user.getProviderId());

		PageBean pagebean = new PageBean();
		pagebean.setPage(mp.getPageNum());
		pagebean.setPageSize(mp.getPagesize());

		// The title filter is skipped for null, empty or the fixed prompt string; otherwise it is
		// wrapped in % for a substring match.
		if (mp.getQuerytitle() != null && !mp.getQuerytitle().equals("")
				&& !mp.getQuerytitle().equals("请输入信息标题")) {
			sql.append(" and t2.title like ? ");
			searchmap.add("%" + mp.getQuerytitle() + "%");
		}
		sql.append(" ORDER BY t1.pubdate desc ");
		// Returned records are PageRecordBean rows keyed by the column aliases in the SELECT.
		Page page = super.getPageQueryByJDBC(sql.toString(), searchmap,
				pagebean);
		List list = page.getLstResult();
		MatchBuyInfoVO vo = null;
		for (Object obj : list) {
			PageRecordBean record = (PageRecordBean) obj;
			vo = new MatchBuyInfoVO();
			// Numbers go through toString so whatever numeric type the JDBC driver returns can be
			// parsed.
			vo.setMatchinfoid(new Long(record.getValue("id").toString())
					.longValue());
			vo.setBcid(new Long(record.getValue("bc_id").toString())
					.longValue());
			// The detail link is derived from the info's sorttag, its bcid and the publishing
			// username.
			vo.setDetailUrl(GetUrl.getHTMLUrl((String) record.getValue("sorttag"),
							String.valueOf(vo.getBcid()), (String) record
									.getValue("username")));
			// introduce is a CLOB; getSubString starts at 1 because JDBC LOB positions are
			// 1-based, and a read failure aborts the whole page as an MmtException.
			Clob introduce = (Clob) record.getValue("introduce");
			if (introduce != null) {
				try {
					vo.setIntroduce(introduce.getSubString(1, (int) introduce
							.length()));
				} catch (SQLException e) {
					e.printStackTrace();
					throw new MmtException("SQLException 数据转换异常", e);
				}
			}
			if (record.getValue("pubdate") != null) {
				vo.setPubdate((String) record.getValue("pubdate"));
			}
			vo.setTitle((String) record.getValue("title"));
			vo.setPicpath((String) record.getValue("picpath"));
			vo.setProviderid(Long.parseLong(record.getValue("providerid").toString()));
			// Every row from this query is tagged with the auto-match type constant.
			vo.setMatchtype(Long.parseLong(MatchInfoConstants.MATCHINFO_AUTO_MATCH));
			result.add(vo);
		}

		// The raw records are replaced with VOs, while the paging data computed by
		// getPageQueryByJDBC is kept.
		page.setLstResult(result);
		return page;
	}

	/**
	 * 统计离线采购返回匹配信息数量
	 * 
	 */
	@Override
	public int getCntBuyinfoMatch(MatchinfoParam mp, MMTUserSession user)
			throws MmtException {
		// The count uses the same state, matchstate and seller filters as listBuyinfoMatchJDBC. It
		// does not join on_busin_chance_more and applies no numeric day range or title filter.
		StringBuilder sql = new StringBuilder();
		List<Object> searchmap = new ArrayList<Object>();

		String tablename = "Buyinfo_Match";
		if (mp.getQuerydate().equals("his"))
			tablename = "Buyinfo_Match_his";

		Calendar start = Calendar.getInstance();
		start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start
				.get(Calendar.DATE), 0, 0, 0);

		Calendar end = Calendar.getInstance();
		// End is built from start's fields plus one day, giving tomorrow's midnight for the
		// "today" range.
		end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start
				.get(Calendar.DATE) + 1, 0, 0, 0);
		sql.append("SELECT count(t1.buy_bcid) as count FROM " + tablename
				+ " t1 , on_busin_chance t2  ");
		sql.append(" WHERE t2.bc_id=t1.buy_bcid  ");
		sql.append(" AND t1.state=? AND t1.matchstate>? ");
		searchmap.add(0);// List 对应 AND t1.state=0
		searchmap.add(1);// List 对应 AND t1.matchstate>1
		if (mp.getQuerydate().equals("today")) {
			sql.append(" and t1.pubdate>=? AND t1.pubdate<? ");
			searchmap.add(new Date(start.getTime().getTime()));
			searchmap.add(new Date(end.getTime().getTime()));
		} else if (mp.getQuerydate().equals("near")) {
			sql.append(" and t1.pubdate<? ");
			searchmap.add(new Date(start.getTime().getTime()));
		}
		sql.append(" and t1.sellproviderid=?");
		searchmap.add(user.getProviderId());

		List list = super.queryByJDBC(sql.toString(), searchmap);

		// A count query returns exactly one row, so the first record's "count" alias holds the
		// total.
		PageRecordBean record = (PageRecordBean) list.get(0);
		int result = Integer.parseInt(record.getValue("count").toString());
		return result;

	}

	/**
	 * M_buymatchWaiting by bcid 查询采购匹配等待的记录
	 * 
	 * @param bcid
	 */
	@Override
	public BuymatchWaiting getBuymatchWaiting(long bcid, long state)
			throws MmtException {
		BuymatchWaiting bw = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The state parameter is excluded, not matched: the query returns rows in any other state.
		StringBuffer sb = new StringBuffer(
				" from BuymatchWaiting a where  a.bcid= :bcid "
						+ " and a.state <> :state ");
		params.put("bcid", Long.valueOf(bcid));
		params.put("state", Long.valueOf(state));
		List<BuymatchWaiting> list = super.query(sb.toString(), params);
		// No ORDER BY is used, so if several rows qualify, which one comes first depends on the
		// database; null is returned when none qualify.
		if (list != null && list.size() > 0) {
			bw = list.get(0);
		}
		return bw;
	}

	/**
	 * Creates a pending note-match row in state 0 stamped with the current time. Any exception is
	 * logged and turned into a return value of 0; 1 means the save succeeded.
	 */
	@SuppressWarnings("deprecation")
	@Override
	/**
	 * 为被留言的供应商插入busnote_match_waiting
	 */
	public int sendBusNoteByKey(BusnotecontentParam param, long providerid)
			throws MmtException {
		int result = 0;
		try {
			BusnotematchWaiting busnoteWaiting = new BusnotematchWaiting();
			busnoteWaiting.setInfoid(param.getInfoid());
			busnoteWaiting.setInfotype(param.getInfotype());
			busnoteWaiting.setPubdate(DateUtils.getSysTimestamp());
			busnoteWaiting.setSendproviderid(providerid);
			busnoteWaiting.setState(0L);
			busnoteWaiting.setNoteid(param.getNoteid());
			busnoteWaiting.setSupcatid(param.getSupcatid());
			busnoteWaiting.setRproviderid(param.getRecvproviderid());
			super.save(busnoteWaiting);
			result = 1;	
		} catch (Exception ex) {
			log.error("插入留言待匹配信息失败  =",ex);
		}
		return result;
	}

	@Override
	/**
	 * 为被留言的供应商插入busnote_match BusnoteMatch
	 */
	public int sendSupplyBusNotes(long infoid, long sendproviderid,
			long sellproviderid, long noteid) throws MmtException {
		// Builds a fresh unsent (issend 0), active (state 0) match row; saveOrUpdate on a new
		// object inserts it, and the method always reports 1.
		BusnoteMatch bm = new BusnoteMatch();
		bm.setInfoid(infoid);
		bm.setIssend(0L);
		bm.setPubdate(DateUtils.getSysTimestamp());// time
		bm.setSellproviderid(sellproviderid);// 供应商
		bm.setSendproviderid(sendproviderid);
		bm.setState(0L);
		bm.setNoteid(noteid);
		super.saveOrUpdate(bm);
		return 1;
	}

	/**
	 * 设置专属待匹配信息（BuyinfoMatch）
	 * */
	@Override
	public int setPrivateBuyMatch(PrivateBuyMatchParam param)
			throws MmtException {
		BuyinfoMatch buyinfoMatch = new BuyinfoMatch();
		buyinfoMatch.setBuybcid(param.getBuy_bcid());
		buyinfoMatch.setBuysupcatid(param.getBuysupcatid());
		buyinfoMatch.setSellproviderid(param.getSellproviderid());
		buyinfoMatch.setSellmemtypeid(param.getSellmemtypeid());
		buyinfoMatch.setSellareaid(param.getSellareaid());
		// matchstate 1 falls outside the list and count filters (matchstate > 1), so these rows do
		// not appear there until their matchstate is raised.
		buyinfoMatch.setMatchstate(1L);
		buyinfoMatch.setImonline(0L);
		buyinfoMatch.setSendim(0L);
		buyinfoMatch.setPubdate(DateUtils.getSysTimestamp());
		buyinfoMatch.setState(0L);
		buyinfoMatch.setIsfast(1L);
		buyinfoMatch.setSellerusername(param.getSellerusername());
		buyinfoMatch.setBuyproviderid(param.getBuyproviderid());
		buyinfoMatch.setIsprecise(1L);// 专属信息
		buyinfoMatch.setIscoractive(0L);// 是否是激活 0 不是
		buyinfoMatch.setType(0L); // 默认采购信息
		buyinfoMatch.setBatchid(0L);
		buyinfoMatch.setIsread(0L);
		buyinfoMatch.setMatchtype(2L);// 0非黑/白,1白名单,2专属,3黑名单
		buyinfoMatch.setSubplusid(0L);// 用户user_plus_match.id 默认 0
		super.save(buyinfoMatch);
		return 1;
	}

}
