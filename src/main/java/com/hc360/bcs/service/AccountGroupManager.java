package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.vo.AccountVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.db.po.corpdb.AccountGroup;

import java.util.List;

/**
 * Account-group operations keyed by provider and group ids. Every method reports failure through
 * MmtException. There are two getAccountType overloads, one taking an AccountVO and one taking the
 * ids. changeMainAccount takes both the old and the new provider id. The two grid queries split
 * accounts into main and non-main, and both page through a PageBean.
 */
public interface AccountGroupManager {
	
 	/**
     * 根据组别获取分组中所有账号
     * @param groupId
     * @throws MmtException
     */
	List<AccountGroup> getAccountsByGroupId(long groupId)
			throws MmtException;
 	/**
     * 根据账号ID账号VO
     * @param providerId
     * @throws MmtException
     */
	AccountVO getAccoutVoByProviderId(long providerId)
			throws MmtException;
	/**
     * 获取账号归属
     * @param accountVO
     * @throws MmtException
     */
		int getAccountType(AccountVO accountVO)
				throws MmtException;
		/**
	     * 获取账号归属
	     * @param providerId
	     * @param groupId
	     * @throws MmtException
	     */
		int getAccountType(long providerId,long groupId)
				throws MmtException;
		/**
	     * 设置主账号
	     * @param providerId
	     * @param groupId
	     * @throws MmtException
	     */
			public void setMainAccount(long providerId,long groupId)
					throws MmtException;
			/**
		     * 设置新的主账号，撤销旧的主账号
		     * @param oldProviderId
		     * @param newProviderId
		     * @param groupId
		     * @throws MmtException
		     */
				public void changeMainAccount(long oldProviderId,long newProviderId,long groupId)
						throws MmtException;
				
	/**
     * 查找主账号resultset 
     * @param accountVO
     * @param pageBean
     * @return
     * @throws MmtException
     */
    public Page getMainAccountDataGrid(AccountVO accountVO, PageBean pageBean)
            throws MmtException;
    /**
     * 查找子账号resultset 
     * @param accountVO
     * @param pageBean
     * @return
     * @throws MmtException
     */
	public Page getNonMainAccountDataGrid(AccountVO accountVO, PageBean pageBean)
			throws MmtException;
    /**
     * 一键分组
     * @param accountIds_noGroup
     * @throws MmtException
     */
	public List<Integer> oneKeyRepeated(List<Long> accountIds_noGroup)
			throws MmtException;
	
	 
	 
}
