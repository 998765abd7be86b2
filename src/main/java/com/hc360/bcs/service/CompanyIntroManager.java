package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.vo.CompanyShowVO;

public interface CompanyIntroManager {
	
	/**
	 * @catalog 企业Intro 信息菜单管理
	 * @title  查询当前用户上线信息
	 * @param id
	 * @return
	 * @throws MmtException
	 */
	public String getOnCorTableChecked(long id)throws MmtException;
	

	/**
	 * @catalog 企业Intro 信息菜单管理
	 * @title 查看第一次编辑（判断）
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public String getFirstChecking (long providerId)throws MmtException;
	

	/**
	 * @catalog 企业Intro 信息菜单管理
	 * @title 查询当前用户详细信息 
	 * @param providerId
	 * @param userSession
	 * @return
	 * @throws MmtException
	 */
	public CompanyShowVO getShowVO(long providerId,MMTUserSession userSession)throws MmtException;
	
	
	
}
