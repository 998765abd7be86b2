package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.vo.AccountVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.AccountGroup;

import java.util.List;
import java.util.Map;

/**
 * Data access for account groups. Every method declares MmtException, so callers handle lookup and
 * update failures through that one checked type.
 */
public interface AccountGroupCorpDAO extends MmtDaoManager {
	/**
	 * 根据群组ID获取所有住账号信息
	 * @param groupId
	 * @return
	 * @throws MmtException
	 */
	public List<AccountGroup> getAccountsByGroupId(long groupId) throws MmtException;
	
	/**
	 * 根据用户ID获取AccountGroup信息
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public AccountGroup getAccountByProviderId(long providerId) throws MmtException;
	
	/**
	 * 根据ID获取AccountGroup实体对象
	 * @param accountGroupId
	 * @return
	 * @throws MmtException
	 */
	public AccountGroup getEntityBeanById(long accountGroupId) throws MmtException;

	/**
	 * 根据主账号ID，获取所有子账号ID的集合
	 * @Title: getProviderIdsByGroupId
	 * @param groupId
	 * @return List<Long>
	 */
	public List<Long> getProviderIdsByGroupId(long groupId) throws MmtException;

	/**
	 * 生成主账号信息
	 * @param providerId
	 * @param groupId
	 */
	public void setMainAccount(long providerId,long groupId) throws MmtException;
	
	/**
	 * 账号变更
	 * @param oldProviderId
	 * @param newProviderId
	 * @param groupId
	 */
	public void changeMainAccount(long oldProviderId,long newProviderId,long groupId) throws MmtException;
	
	/**
	 * 获取其他子账号列表
	 * @param providerId
	 * @param groupId
	 * @param pageBean
	 * @return
	 */
	public Page getOtherAccountDataGrid(long providerId,long groupId,PageBean pageBean) throws MmtException;
	
	/**
	 * 根据用户ID获取账号信息
	 * @param providerId
	 * @return
	 */
	public AccountVO getAccoutVoByProviderId(long providerId) throws MmtException;
	
	/**
	 * 获取子账号流量
	 * @param subProviderId
	 * @return
	 */
	public Map<String,Integer> getTotalFlow(long subProviderId) throws MmtException;
	
	/**
	 * 获取生意通流量
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public int getNoteCount(long providerId) throws MmtException;
}
