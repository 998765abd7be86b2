/*
 * Serves the sub-account (account group) screens. It reads group membership through the
 * account-group DAO and classifies an account as no group, ordinary without main account, ordinary
 * with main account, or main account. It also builds paged account grids whose rows are filled in
 * from the business-chance, common and group DAOs. All four DAOs are fetched from MmtDaoFactory
 * once in the constructor and shared by every method. oneKeyRepeated runs the business-chance
 * repeat operation for a batch of providers, using a session assembled from each provider's online
 * company record.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.decoupling.utils.GenericCollectionUtils;
import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.AccountGroupCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.AccountGroupCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.service.AccountGroupManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.bcs.vo.AccountVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.AccountGroup;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;

public class AccountGroupManagerImpl extends MyBaseManager implements
		AccountGroupManager {
	// 子帐号dao
	private AccountGroupCorpDAO accountGroupCorpDAO = null;

	private BusinchanceProdDAO busdao = null;

	private CommonCorpDAO commonDAO = null;

	private CompanyCorpDAO companyDAO = null;

	/**
	 * Each DAO is looked up by its implementation class and cast to its interface; these private
	 * fields are not assigned anywhere else.
	 */
	public AccountGroupManagerImpl() {
		accountGroupCorpDAO = (AccountGroupCorpDAO) MmtDaoFactory
				.getDao(AccountGroupCorpDAOImpl.class);

		busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		commonDAO = (CommonCorpDAO) MmtDaoFactory
				.getDao(CommonCorpDAOImpl.class);
		companyDAO = (CompanyCorpDAO) MmtDaoFactory
				.getDao(CompanyCorpDAOImpl.class);
	}

	/**
	 * 根据账户分组ID 获取分组下的账号集合
	 * 
	 * @param groupId
	 * @return
	 * @throws MmtException
	 */
	public List<AccountGroup> getAccountsByGroupId(long groupId)
			throws MmtException {
		return accountGroupCorpDAO.getAccountsByGroupId(groupId);
	}

	/**
	 * 根据providerId获取账号信息
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public AccountVO getAccoutVoByProviderId(long providerId)
			throws MmtException {
		return accountGroupCorpDAO.getAccoutVoByProviderId(providerId);
	}

	/**
	 * 获取账号类型
	 * 
	 * @param accountVO
	 * @return 0：无组 ；1：普通无主帐号；2：普通有主帐号；3：主帐号
	 * @throws MmtException
	 */
	public int getAccountType(AccountVO accountVO) throws MmtException {

		// 该用户无分组
		if (accountVO == null)
			return 0;

		// An account whose own type is "1" is the main account, so the method returns 3 without
		// loading the group. Otherwise the group is scanned: a group whose members have types "0"
		// and "1" gives 2, and a group where no member has type "1" gives 1.
		if (StringUtils.equals(accountVO.getType(), "1"))
			return 3;

		List<AccountGroup> accounts = getAccountsByGroupId(accountVO
				.getGroupId());

		// A null or empty member list is treated the same as having no group.
		if (CollectionUtils.isEmpty(accounts))
			return 0;
		for (AccountGroup account : accounts) {
			if (StringUtils.equals(account.getType(), "1"))
				return 2;
		}
		return 1;
	}

	/**
	 * 获取账号类型
	 * 
	 * @param providerId
	 * @param groupId
	 * @return 0：无组 ；1：普通无主帐号；2：普通有主帐号；3：主帐号
	 * @throws MmtException
	 */
	public int getAccountType(long providerId, long groupId)
			throws MmtException {

		// 该用户无分组
		if (groupId == 0)
			return 0;
		List<AccountGroup> accounts = getAccountsByGroupId(groupId);

		if (CollectionUtils.isEmpty(accounts))
			return 0;
		// Only the first member of type "1" decides the result: 3 when that member is the given
		// provider itself, 2 when it is someone else. Later members are not looked at.
		for (AccountGroup account : accounts) {
			if (StringUtils.equals(account.getType(), "1")) {
				if (account.getProviderId() == providerId)
					return 3;
				else
					return 2;
			}
		}
		return 1;
	}

	/**
	 * 设置账号为主账号
	 * 
	 * @param providerId
	 * @param groupId
	 * @throws MmtException
	 */
	public void setMainAccount(long providerId, long groupId)
			throws MmtException {
		accountGroupCorpDAO.setMainAccount(providerId, groupId);
	}

	/**
	 * 更换主账号
	 * @param srcProviderId
	 * @param newProviderId
	 * @param groupId
	 * @throws MmtException
	 */
	public void changeMainAccount(long srcProviderId, long newProviderId, long groupId)
			throws MmtException {
		accountGroupCorpDAO.changeMainAccount(srcProviderId,newProviderId,groupId);
	}
	
	/**
	 * 获取主帐号-旗下子账号列表
	 * 
	 * @param currentAccountVo
	 * @param pb
	 * @throws MmtException
	 */
	public Page getMainAccountDataGrid(AccountVO currentAccountVo, PageBean pb)
			throws MmtException {
	 
		
		// Page one of the grid lists the current account first, followed by the other members the
		// DAO returns for that page; later pages hold only other members.
		Page resultPage = accountGroupCorpDAO.getOtherAccountDataGrid(
				currentAccountVo.getProviderId(), currentAccountVo.getGroupId(),
				pb);

		List<AccountVO> accountList = resultPage.getLstResult();

		if (pb.getPage() == 1) {
			// ListUtils.union builds a new list, so the combined list has to be written back into
			// the page below.
			accountList = ListUtils.union(GenericCollectionUtils.newArrayList(currentAccountVo), accountList);
		}

		// Each row costs several DAO calls (repeat flag, blacklist, two business-chance counts,
		// traffic, note count), so the work grows with the page size.
		for (AccountVO vo : accountList) {
			vo.setOneKeyRepeated(busdao.isOneKeyRepeated(vo.getProviderId()));
			vo.setInBlackList(commonDAO.getIsInBlackList(vo.getProviderId()));
			setBusinCount(vo);
			setTotalFolw(vo);
			vo.setNoteCount(accountGroupCorpDAO.getNoteCount(vo.getProviderId()));
		}
		resultPage.setLstResult(accountList);
		return resultPage;
	}

	/**
	 * 获取非主帐号-同分组账号列表
	 * 
	 * @param currentAccountVo
	 * @param pb
	 * @throws MmtException
	 */
	public Page getNonMainAccountDataGrid(AccountVO currentAccountVo,
			PageBean pb) throws MmtException {
		Page resultPage = accountGroupCorpDAO.getOtherAccountDataGrid(
				currentAccountVo.getProviderId(), currentAccountVo.getGroupId(),
				pb);
		List<AccountVO> list = resultPage.getLstResult();
		// Unlike the main-account grid, rows here are not filled in with counts or flags; only the
		// current account is put in front on page one.
		if (pb.getPage() == 1) {
			resultPage.setLstResult(ListUtils.union(GenericCollectionUtils
					.newArrayList(currentAccountVo), list));
		}
		return resultPage;
	}

	public List<Integer> oneKeyRepeated(List<Long> providerIds)
			throws MmtException {
		// One result is added per provider, in the order of providerIds, so the i-th result
		// belongs to the i-th id.
		List<Integer> sucList = new ArrayList<Integer>();
		SaveEditBusinEO eo = new SaveEditBusinEO(); // 添加商机失败回写esb参数
		for (Long providerId : providerIds) {
			// The online company record supplies the id and member type that are put into a
			// session built here, rather than one taken from a logged-in user, before calling the
			// repeat operation.
			OnCorTable cor = companyDAO.getOnCorTableByProviderId(providerId);
			// 模拟session
			MMTUserSession session = new MMTUserSession();
			session.setProviderId(cor.getId());
			session.setMemtypeid(cor.getMemtypeid());
			// The same eo instance is passed for every provider in the batch.
			sucList.add(busdao
					.oneKeyRepeated(session, "D", "0", 1, eo));
		}
		return sucList;
	}

	/**
	 * 设置发布商机个数
	 * 
	 * @param vo
	 * @throws MmtException
	 */
	private void setBusinCount(AccountVO vo) throws MmtException {

		// One BusinParam is reused for both counts. The first counts checked chances (querychecked
		// 1, sort tag "0"); the second keeps those settings and adds overdue to count expired
		// ones.
		BusinParam param = new BusinParam();
		param.setQuerysorttag("0");
		param.setQuerychecked(1);
		vo.setTotalbusin(busdao.getTotalBusin(param, vo.getProviderId()));
		param.setQuerychecked(1);
		param.setOverdue(true);
		vo.setOuttimebusin(busdao.getTotalBusin(param, vo.getProviderId()));
	}

	/**
	 * 设置流量统计个数
	 * 
	 * @param vo
	 * @throws MmtException
	 */
	private void setTotalFolw(AccountVO vo) throws MmtException {
		// The DAO returns traffic totals keyed by "shopTotalFlow" and "productTotalFlow"; a key
		// missing from the map yields null for that value.
		Map<String, Integer> totalMap = accountGroupCorpDAO
				.getTotalFlow(vo.getProviderId());
		vo.setShopTotalFlow(totalMap.get("shopTotalFlow"));
		vo.setProductTotalFlow(totalMap.get("productTotalFlow"));

	}

}
