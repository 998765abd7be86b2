/*
 * Base for back-office review actions: each subclass names its action through getOpType, while the
 * shared fields hold the online-or-pending choice, the postings to act on, and the reviewer.
 */
package com.hc360.bcs.core.domain;

import com.hc360.mmt.common.util.BaseUserSession;

import java.util.List;

/**
 * 后台商机审核操作（审核、拒绝、删除、推荐、取消推荐）的基类
 */
public abstract class BaseMarketDO {

	/**
	 * These fields are package-private, so same-package subclasses read them directly.
	 */
	boolean online;// true处理已发布（在线）商机，false处理待审核商机
	List<MarketInfoDO> businList;// 要处理的商机
	BaseUserSession userSession;// 操作的审核人员

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public List<MarketInfoDO> getBusinList() {
		return businList;
	}

	public void setBusinList(List<MarketInfoDO> businList) {
		this.businList = businList;
	}

	public BaseUserSession getUserSession() {
		return userSession;
	}

	public void setUserSession(BaseUserSession userSession) {
		this.userSession = userSession;
	}

	/**
	 * 操作类型（写操作日志用）
	 * @return long
	 */
	public abstract long getOpType();
}
