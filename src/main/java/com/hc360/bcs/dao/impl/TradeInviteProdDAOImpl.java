/*
 * Stores and reads invitation rows that link a business-chance record (bcid) to two provider ids:
 * providerid for the invited side and pproviderid for the inviting side. Some methods use entity
 * queries on InviteProduct with a named-parameter map. Others run table-level SQL through
 * queryByJDBC or getPageQueryByJDBC with a positional value list, whose order must match the order
 * in which the placeholders are appended. Every query keeps only rows with states '0'. New rows
 * get the string flags isread and issend as '0', and the edit and update methods switch them to
 * '1'.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.MyBuyerInviteParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.TradeInviteProdDAO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeInviteProdDAOImpl extends MmtProdDao implements TradeInviteProdDAO {

	/**
	 * 保存供求交易邀请
	 */
	public InviteProduct saveTradeInvite(TradeInviteparam param) throws MmtException {
		InviteProduct po = null;
		// Saving needs a non-null param with a positive bcID and invite provider id; getProviderid
		// is not checked. In any other case no query runs and null is returned.
		if (param != null && param.getBcID() > 0 && param.getInviteProviderid() > 0) {
			StringBuilder sql = new StringBuilder();
			Map<String, Object> params = new HashMap<String, Object>();
			sql.append("from InviteProduct where states = '0' and providerid = :providerid and bcid = :bcid and pproviderid = :pproviderid");
			params.put("providerid", param.getInviteProviderid());
			params.put("bcid", param.getBcID());
			params.put("pproviderid", param.getProviderid());
			// Looks for an active row with the same three ids. If one exists, nothing is saved and
			// null is returned, so a repeated invitation gives null rather than the existing row.
			List list = this.query(sql.toString(), params);
			if (list == null || list.size() < 1) { // 不存在
				po = new InviteProduct();
				po.setBcid(param.getBcID());
				po.setProviderid(param.getInviteProviderid());
				po.setPproviderid(param.getProviderid());
				po.setIsread("0");
				po.setInvitetime(DateUtils.getSysTimestamp());
				po.setIssend("0");
				// Sendtime is filled at creation even though issend is '0'; editTradeInviteSms
				// overwrites it when it marks the SMS as sent.
				po.setSendtime(DateUtils.getSysTimestamp());
				po.setStates("0");
				po.setPublishtime(DateUtils.getSysTimestamp());
				po.setPublishman("用户邀请");
				this.save(po);
			}
		}
		return po;
	}

	/**
	 * 更新供求交易邀请是否已发送短信
	 */
	public boolean editTradeInviteSms(long id) throws MmtException {
		boolean result = false;
		// An id of 0 or less returns false without querying.
		if (id > 0) {
			StringBuilder sql = new StringBuilder();
			Map<String, Object> params = new HashMap<String, Object>();
			sql.append("from InviteProduct where states = '0' and id = :id");
			params.put("id", id);
			List list = this.query(sql.toString(), params);
			if (list != null && list.size() > 0) {
				// Only the first matching row is changed. A false result means no active row has
				// this id.
				InviteProduct po = (InviteProduct) list.get(0);
				if (po != null) {
					po.setSendtime(DateUtils.getSysTimestamp());
					po.setIssend("1");
					this.update(po);
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * 更新供求交易邀请是否已查看
	 */
	public boolean editTradeInviteIsRead(long id) throws MmtException {
		boolean result = false;
		if (id > 0) {
			StringBuilder sql = new StringBuilder();
			Map<String, Object> params = new HashMap<String, Object>();
			sql.append("from InviteProduct where states = '0' and id = :id");
			params.put("id", id);
			List list = this.query(sql.toString(), params);
			if (list != null && list.size() > 0) {
				InviteProduct po = (InviteProduct) list.get(0);
				if (po != null) {
					// Only isread changes here; sendtime and issend stay as they are.
					po.setIsread("1");
					this.update(po);
					result = true;

				}
			}
		}
		return result;
	}

	/**
	 * 统计一条供求记录的邀请信息数量
	 */
	public int getInviteCount(TradeInviteparam param) throws MmtException {
		Map<String, Object> objMap = new HashMap<String, Object>();
		StringBuilder sql = new StringBuilder();
		sql.append("select count(*) from  InviteProduct pd ");
		sql.append("where pd.states = '0' and pd.bcid = :bc_id and pd.pproviderid = :p_providerid ");
		// param must be non-null. This counts rows, not distinct invited providers: three
		// invitations on one record give 3.
		objMap.put("bc_id", param.getBcID());
		objMap.put("p_providerid", param.getProviderid());
		int reSendCount = super.getResultCnt(sql.toString(), objMap);
		return reSendCount;
	}

	/**
	 * 统计邀请过的供求记录数量
	 */
	public int getInviteCountAll(long providerid, String isSupportTrade) throws MmtException {
		List<Object> searchmap = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// The grouped subquery turns the outer count into a count of distinct bc_id values. For
		// example, rows with bc_id 5, 5 and 7 give 2.
		sql.append("select count(a.bc_id) as count from ( ");
		sql.append("select pd.bc_id from invite_product pd, on_busin_chance bc where bc.states = '0' and pd.bc_id = bc.bc_id and pd.states = '0' and pd.p_providerid = :providerid ");
		searchmap.add(providerid);
		// '0' also matches a null is_support_trade, '1' matches only '1', and any other value adds
		// no trade filter.
		if ("0".equals(isSupportTrade)) {
			sql.append(" and ( bc.is_support_trade = '0' or bc.is_support_trade is null ) ");
		} else if ("1".equals(isSupportTrade)) {
			sql.append(" and bc.is_support_trade = '1' ");
		}
		sql.append("group by pd.bc_id ) a ");
		List list = super.queryByJDBC(sql.toString(), searchmap);
		// The count is read from the first result row by converting its value to text and parsing
		// it as an int.
		PageRecordBean record = (PageRecordBean) list.get(0);
		int result = Integer.parseInt(record.getValue("count").toString());
		return result;
	}

	/**
	 * 查看邀请过的买家联系方式
	 */
	public Page getInviteBuyerList(BusinParam param, MMTUserSession userSession) throws MmtException {
		List<Object> obj = new ArrayList<Object>();
		Page page = null;
		StringBuilder sql = new StringBuilder();
		// Joins each invited provider to its company row and its contact row.
		sql.append("select pd.providerid, ct.name, ctn.telephone, ctn.mp, ctn.contacter, ct.username from invite_product pd, on_cor_table ct, on_cor_table_contact ctn ");
		sql.append("where pd.providerid = ct.providerid and ct.providerid = ctn.providerid and pd.states = 0  ");

		// The optional name filters add their values before the provider id and bc_id, so the list
		// order follows the order in which clauses are appended.
		if (param.getCompany_name() != null && !"".equals(param.getCompany_name())) {
			sql.append(" and ct.name like :company_name ");
			obj.add("%" + param.getCompany_name() + "%");
		}

		if (param.getContacter() != null && !"".equals(param.getContacter())) {
			sql.append(" and ct.contacter like :contacter ");
			obj.add("%" + param.getContacter() + "%");
		}

		sql.append(" and pd.p_providerid = :providerid and pd.bc_id = :bc_id order by pd.id desc ");

		// The inviting provider id comes from the session, not from param.
		obj.add(Long.valueOf(userSession.getProviderId()));
		obj.add(param.getBc_id());

		PageBean pagebean = new PageBean();
		pagebean.setPage(param.getPageNum());
		pagebean.setPageSize(param.getPagesize());
		page = super.getPageQueryByJDBC(sql.toString(), obj, pagebean);

		return page;
	}

	public Page getMyInviteSaleList(MyBuyerInviteParam param, MMTUserSession userSession) throws MmtException {
		List<Object> obj = new ArrayList<Object>();
		Page page = null;
		StringBuilder sql = new StringBuilder();
		sql.append("select a.*, psb.name from ( ");
		sql.append("select bc.title, bc.type, bc.brandid, bc.num, bc.pricerange, bc.picpath, bc.operstate, bc.username, bc.sorttag, bc.bc_id, ");

		// The derived flag is '1' only when the member type is at least 4 and is_support_trade is
		// above 0. For example, memtypeid 3 with is_support_trade 1 gives '0'.
		sql.append("( case when ( ct.memtypeid >= 4 and bc.is_support_trade > 0 ) then '1' else '0' end ) is_support_trade, ");

		sql.append("pd.isread, pd.publish_time, pd.id, ct.contacter, ct.male, ct.telephone, ct.mp, ct.duty, bc.providerid, ct.memtypeid ");
		sql.append("from invite_product pd, on_busin_chance bc, on_cor_table ct ");
		sql.append("where bc.states = '0' and ct.providerid = bc.providerid and bc.bc_id = pd.bc_id and pd.states = '0' and pd.providerid = :providerid ");
		obj.add(Long.valueOf(userSession.getProviderId()));

		if ("0".equals(param.getIsSupportTrade())) {
			// Each filter branch matches the derived flag: '0' keeps rows whose flag would be '0',
			// including support '1' with a member type below 4. '1' keeps only rows whose flag is
			// '1'.
			sql.append(" and ( bc.is_support_trade = '0' or bc.is_support_trade is null or ( bc.is_support_trade = '1' and ct.memtypeid < 4 )) ");
		} else if ("1".equals(param.getIsSupportTrade())) {
			sql.append(" and bc.is_support_trade = '1' and ct.memtypeid >= 4 ");
		}

		// The left join keeps invitations whose record has no brand row; in that case psb.name is
		// null.
		sql.append(" ) a left join physical_brand psb on a.brandid = psb.brandid ");
		// Trade-supported rows come first, then rows in descending invite id order.
		sql.append(" order by a.is_support_trade desc, a.id desc ");

		PageBean pagebean = new PageBean();
		pagebean.setPage(param.getPageNum());
		pagebean.setPageSize(param.getPagesize());
		page = super.getPageQueryByJDBC(sql.toString(), obj, pagebean);

		return page;
	}

	public void updateInviteRead(long inviteProduct_id) throws MmtException {
		StringBuffer sql = new StringBuffer();
		// This is a bulk update by id. Unlike editTradeInviteIsRead, it does not filter on states
		// and does not return whether a row changed.
		sql.append("update InviteProduct pd set pd.isread = '1' where pd.id = :inviteProduct_id");

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("inviteProduct_id", inviteProduct_id);

		super.update(sql.toString(), map);
	}

	public List<Long> getInviteReadList(long providerid) throws MmtException {
		List<Object> searchmap = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		sql.append("select pd.id as pd_id from invite_product pd, on_busin_chance bc, on_cor_table ct where pd.bc_id = bc.bc_id and ct.providerid = bc.providerid ");
		// Uses the same conditions as a derived is_support_trade of '1' in getMyInviteSaleList,
		// limited to unread invitations of the invited provider.
		sql.append("and bc.states = '0' and pd.states = '0' and pd.isread = '0' and bc.is_support_trade = '1' and pd.providerid = :providerid and ct.memtypeid >= 4");
		searchmap.add(providerid);
		List list = super.queryByJDBC(sql.toString(), searchmap);
		// When no rows match, the result is null rather than an empty list.
		List<Long> idList = null;
		if (list != null && list.size() > 0) {
			idList = new ArrayList<Long>();
			for (Object obj : list) {
				PageRecordBean record = (PageRecordBean) obj;
				// The pd_id value is cast to BigDecimal, the type this JDBC layer returns for the
				// column, and then narrowed to a long.
				BigDecimal bd = (BigDecimal) record.getValue("pd_id");
				idList.add(new Long(bd.longValue()));
			}
		}
		return idList;
	}

	public int getInviteSendCount(long providerid, long bc_id) throws MmtException {
		List<Object> searchmap = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// Counts only invitations already marked as sent for one inviting provider and record.
		sql.append("select count(*) as p_count from invite_product pd where pd.states = '0' and pd.issend = '1' and pd.p_providerid = :providerid ");
		sql.append("and pd.bc_id = :bc_id ");
		searchmap.add(providerid);
		searchmap.add(bc_id);
		List list = super.queryByJDBC(sql.toString(), searchmap);
		PageRecordBean record = (PageRecordBean) list.get(0);
		int result = Integer.parseInt(record.getValue("p_count").toString());
		return result;
	}

	public List<InviteProduct> getNoInviteSendIdList(long providerid, long bc_id) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder sql = new StringBuilder();
		// Returns the active, unsent invitation entities for the given inviting provider and
		// record, as the unchecked list from query.
		sql.append("from InviteProduct pd where pd.states = '0' ");
		sql.append("and pd.issend = '0' and pd.pproviderid = :providerid ");
		sql.append("and pd.bcid = :bc_id");
		params.put("providerid", providerid);
		params.put("bc_id", bc_id);
		List list = super.query(sql.toString(), params);
		return list;
	}
}
