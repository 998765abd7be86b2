/*
 * Reads and updates multi-account group records in the corp database, and builds account view
 * objects and traffic counts from them. Group queries filter on status '0'. Main-account changes
 * go through updateAccountType, which rewrites the type column of one provider's active row in a
 * group. Two join queries share one column order, which getAccountVoByList maps into AccountVO by
 * position. getTotalFlow and getNoteCount run raw SQL through queryByJDBC and read a "cnt" value
 * back with the private getResultCnt, and getNoteCount ends with a count run through
 * BusinchanceProdDAO.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.decoupling.utils.GenericCollectionUtils;
import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.AccountGroupCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.utils.SqlUtils;
import com.hc360.bcs.vo.AccountVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionBean;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.AccountGroup;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 多账户相关的DAO实现
 * 
 */
public class AccountGroupCorpDAOImpl extends MmtCorpDao implements
		AccountGroupCorpDAO {

	/**
	 * 获取组下有效期的子账户
	 * 
	 * @param groupId
	 * @return
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<AccountGroup> getAccountsByGroupId(long groupId)
			throws MmtException {
		// Only rows with status '0' are returned, and the id is appended straight into the HQL as
		// a number.
		return query("from  AccountGroup where status='0' and groupId="
				+ groupId);
	}

	/**
	 * 获取供应商ID的有效账户，如果有必然只有一个
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public AccountGroup getAccountByProviderId(long providerId)
			throws MmtException {
		// A null or empty result yields null; when several rows match, the first one the query
		// returns is used.
		List<AccountGroup> accounts = query("from  AccountGroup where status='0' and providerId="
				+ providerId);
		if (CollectionUtils.isNotEmpty(accounts)) {
			return accounts.get(0);
		}
		return null;
	}

	@Override
	public AccountGroup getEntityBeanById(long id) throws MmtException {
		// Loads by primary key through the inherited find, not by providerId.
		return (AccountGroup) find(AccountGroup.class, id);
	}

	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public List<Long> getProviderIdsByGroupId(long groupId)
			throws MmtException {
		// Selecting just providerId makes each element a Long rather than an AccountGroup.
		return query("select providerId from AccountGroup where status='0' and groupId="
				+ groupId);
	}

	@Override
	public void setMainAccount(long providerId, long groupId)
			throws MmtException {
		// Sets type "1" on the provider's active row in the group without touching any other row,
		// so changeMainAccount is the call that also demotes the previous main account.
		updateAccountType("1", providerId, groupId);
	}

	@Override
	public void changeMainAccount(long srcProviderId, long newProviderId,
			long groupId) throws MmtException {
		// 先扭转主账户
		updateAccountType("0", srcProviderId, groupId);
		// Because this runs after the demotion, a call where both ids are the same provider leaves
		// that row with type "1".
		updateAccountType("1", newProviderId, groupId);
	}

	/**
	 * 更改子账户状态
	 * 
	 * @param type
	 * @param providerId
	 * @throws MmtException
	 */
	private void updateAccountType(String type, long providerId, long groupId)
			throws MmtException {
		// Named parameters bind the values, the status '0' filter leaves inactive rows unchanged,
		// and updateTime is stamped with the current time on every matched row.
		update(
				"update AccountGroup set type=:type,updateTime=:updateTime where providerId=:providerId and groupId=:groupId and status ='0'",
				GenericCollectionUtils.newHashMap(new String[] { "type",
						"updateTime", "providerId", "groupId" },
						new Object[] { type, new Timestamp(System.currentTimeMillis()), providerId, groupId }));
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	public Page getOtherAccountDataGrid(long providerId, long groupId,
			PageBean pageBean) throws MmtException
	{
		// Opens its own session on the corp config so the query can be paged with setFirstResult
		// and setMaxResults.
		MmtSessionBean sessionBean = MmtSessionFactory.openSession("db.cfg.corp", null);
		try
		{
			StringBuilder sb = new StringBuilder();
			sb.append("select cor.id,cor.name,cor.shopname,cor.username,cor.contacter,cor.authendate,")
			  .append("cor.enddate,mor.mainpro,account.groupId,account.type ")
			  .append("from OnCorTable cor,OnCorTableMore mor,AccountGroup account ")
			  .append("where cor.id=mor.id and cor.id=account.providerId and cor.id <> :providerId and ")
			  .append("account.groupId=:groupId and account.status='0' order by cor.authendate");
			Map<String, Object> params = GenericCollectionUtils.newHashMap(
					new String[] { "providerId", "groupId" }, new Object[] {
							providerId, groupId });
			logger.debug("getAccountDataGrid sql: " + sb.toString());
			Session session = sessionBean.getSession();
			// The count is the other active accounts in the group plus one. A count of 1 therefore
			// means there are no other accounts, and an empty page is returned without running the
			// list query.
			pageBean.setCount(getResultCnt(sb.toString(), params) + 1);
			if (pageBean.getCount() == 1)
			{
				return new Page(Collections.EMPTY_LIST, pageBean);
			}
			Query q = session.createQuery(sb.toString());
			q.setProperties(params);
			// The first page fetches one row fewer and later pages start one row earlier, matching
			// the extra slot added to the count. For example, startNo 1 and endNo 11 on page 1
			// give offset 0 and up to 10 rows, while startNo 11 and endNo 21 on page 2 give offset
			// 9 and up to 11 rows.
			if (pageBean.getPage() == 1)
			{
				q.setFirstResult(pageBean.getStartNo() - 1);
				q.setMaxResults(pageBean.getEndNo() - pageBean.getStartNo());
			} else
			{
				q.setFirstResult(pageBean.getStartNo() - 2);
				q.setMaxResults(pageBean.getEndNo() - pageBean.getStartNo() + 1);
			}
			// Rows come back as Object[] in the select's column order, which getAccountVoByList
			// relies on.
			return new Page(getAccountVoByList(q.list()), pageBean);
		} catch (Exception e)
		{
			// Any failure, including one from the count query, triggers activeDetectionDB on the
			// session's server before being wrapped as MmtException.
			MmtSessionFactory.activeDetectionDB(sessionBean.getDbServer());
			throw new MmtException("获取多账户列表翻页数据异常", e);
		}
	}

	@Override
	public AccountVO getAccoutVoByProviderId(long providerId)
			throws MmtException
	{
		StringBuilder sb = new StringBuilder();
		sb.append("select cor.id,cor.name,cor.shopname,cor.username,cor.contacter,cor.authendate,")
		  .append("cor.enddate,mor.mainpro,account.groupId,account.type ")
		  .append("from OnCorTable cor,OnCorTableMore mor,AccountGroup account ")
		  .append("where cor.id=mor.id and cor.id=account.providerId and ")
		  .append("account.status='0' and cor.id=").append(providerId);
		logger.debug(sb.toString());
		// Uses the same column list as the data grid query but without paging, and the provider id
		// is appended as a number.
		List rows = query(sb.toString());
		if (CollectionUtils.isEmpty(rows))
		{
			return null;
		}
		// If the provider has more than one active membership, only the first mapped row is
		// returned.
		return (AccountVO) getAccountVoByList(rows).get(0);
	}
	
	@Override
	public Map<String, Integer> getTotalFlow(long providerId) throws MmtException
	{
		Map<String, Integer> totalMap = new HashMap<String, Integer>();
		// Each total adds two counts: anonymous visitors (usertype 1) and member visitors
		// (usertype 2). Infotype 8 feeds shopTotalFlow and infotype 0 feeds productTotalFlow.
		List<PageRecordBean> anonymousRows = queryByJDBC(getTotalFlowSql(8, 1, providerId), 18);
		List<PageRecordBean> memberRows = queryByJDBC(getTotalFlowSql(8, 2, providerId), 18);
		totalMap.put("shopTotalFlow", getResultCnt(anonymousRows) + getResultCnt(memberRows));
		anonymousRows = queryByJDBC(getTotalFlowSql(0, 1, providerId), 18);
		memberRows = queryByJDBC(getTotalFlowSql(0, 2, providerId), 18);
		totalMap.put("productTotalFlow", getResultCnt(anonymousRows) + getResultCnt(memberRows));
		return totalMap;
	}
	
	/**
	 * 流量的SQL公共方法
	 * @param infotype 访问的信息类型
	 * @param usertype 访客类型，1为匿名访客，其它为会员访客
	 * @param providerId 供应商id
	 * @return
	 */
	private String getTotalFlowSql(int infotype, int usertype, long providerId)
	{
		// Visitor tables are split by the last two digits of the provider id, so 12345 reads
		// Other_Visitor_45 or Member_Visitor_45; an id below 10 keeps its single digit.
		String tableId = StringUtils.right(String.valueOf(providerId), 2);
		String otherTableName = "Other_Visitor_" + tableId;
		String visitorStatTableName = "Member_Visitor_" + tableId;
		StringBuilder sb = new StringBuilder();
		sb.append("select count(*) as cnt from ");
		if (usertype == 1)
		{
			sb.append(otherTableName).append(" a where ");
		} else
		{
			// The member branch joins the company and province tables, and c.id(+) is Oracle
			// outer-join syntax, so a company without a matching province is still counted.
			sb.append(visitorStatTableName).append(" a,On_Cor_Table b,Province c ")
			  .append("where b.provinceid = c.id(+) and a.visitproviderid = b.providerid and ");
		}
		sb.append("a.providerid=").append(providerId)
		  .append(" and a.infotype=").append(infotype);
		logger.debug("获得总流量的sql：" + sb.toString());
		return sb.toString();
	}
	
	/**
	 * 获得单一的数量
	 * @param pageRecordBean
	 * @return
	 */
	private int getResultCnt(List<PageRecordBean> pageRecordBean)
	{
		if (CollectionUtils.isEmpty(pageRecordBean))
		{
			return 0;
		}
		// Reads the "cnt" alias the count SQL defines. Missing rows or a null value count as 0,
		// and a non-numeric value makes parseInt throw NumberFormatException.
		Object object = pageRecordBean.get(0).getColumnMap().get("cnt");
		if (object == null)
		{
			return 0;
		}
		return Integer.parseInt(String.valueOf(object));
	}
	
	/**
	 * 账户子类的转换和属性放置
	 * @param rows
	 * @return
	 */
	private List<AccountVO> getAccountVoByList(List<Object[]> rows)
	{
		List<AccountVO> accounts = new ArrayList<AccountVO>();
		if (CollectionUtils.isEmpty(rows))
		{
			return accounts;
		}
		for (Object[] row : rows)
		{
			AccountVO account = new AccountVO();
			// Indexes 0 to 9 follow the select column order, so a changed column list in either
			// query must change these casts too, or a ClassCastException follows.
			account.setProviderId((Long) row[0]);
			account.setCompanyName((String) row[1]);
			account.setShopName((String)row[2]);
			account.setUserName((String)row[3]);
			account.setContacter((String)row[4]);
			account.setAuthenDate((Timestamp)row[5]);
			account.setEndDate((Timestamp)row[6]);
			account.setMainpro((String)row[7]);
			account.setGroupId((Long)row[8]);
			account.setType((String)row[9]);
			accounts.add(account);
			
		}
		return accounts;
	}
	
	/**
	 * 获取用户被邀请的信息数量
	 */
	@Override
	public int getNoteCount(long providerId) throws MmtException {
		StringBuilder sb = new StringBuilder();
		// First stage: collects the distinct info ids of notes the provider received in the last
		// three months. The notes must not be deleted on the receiving side, must have sender 0 or
		// an active company, note type '0' or '1' and infotype '0', and must not be marked
		// garbage.
		sb.append("select distinct a.infoid as cnt from Bus_Note a ");
		sb.append("left outer join On_Cor_Table d on d.providerid=a.recvproviderid ");
		sb.append("left outer join On_Cor_Table e on e.providerid=a.sendproviderid ");
		sb.append("where a.recvproviderid="+providerId+" and ");
		sb.append("(a.recvdel='0' or a.recvdel is null) and ");
		sb.append("a.states='0' and (a.sendproviderid=0 or exists ");
		sb.append("(select 'x' from On_Cor_Table c where c.providerid=a.sendproviderid and c.states='0')) and ");
		sb
				.append("a.notetype in ('0','1') and a.pubdate>add_months(sysdate,-3) and a.infotype ='0' and a.isgarbage=0");
		logger.debug(sb.toString());
		List<PageRecordBean> listResult= queryByJDBC(sb.toString());
		StringBuilder sbinfoid = new StringBuilder();
		PageRecordBean prb = null;
		int len=listResult.size();
		// Joins the ids into one comma-separated string, so ids 5, 8 and 13 become "5,8,13".
		if(null!=listResult&&len>0){
			for(int i=0;i<len;i++){
				prb = listResult.get(i);
				if(i==len-1){
				sbinfoid.append(prb.getValue(0));
				}else{
				sbinfoid.append(prb.getValue(0)+",");
				}
			}
		}
		// SqlUtils.getSqlInStrs turns that string into a list of in-list fragments, and each one
		// becomes its own "bc_id in (...)" joined by "or".
		List<String> sqlStrs = SqlUtils.getSqlInStrs(sbinfoid.toString());
		StringBuilder sqlProd = new StringBuilder();
		sqlProd.append("select count(bc_id) as cnt from on_busin_chance ");
		int size = sqlStrs.size();
		if(null!=sqlStrs&&size>0){
			sqlProd.append(" where ");
			for(int i=0;i<size;i++){
				String sqlStr = sqlStrs.get(i);
				sqlProd.append(" bc_id in ( "+sqlStr+")");
				if(i<size-1){
					sqlProd.append(" or ");
				}
			}
		}else{
			// With no fragments, a fixed in-list clause keeps the where clause valid.
			sqlProd.append(" where bc_id in ('') ");
		}
		BusinchanceProdDAO prodDAO = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		// The count runs through BusinchanceProdDAO against on_busin_chance, and getResultCnt
		// reads its "cnt" column.
		return getResultCnt(prodDAO.queryCnt(sqlProd.toString()));
	}
	
}
