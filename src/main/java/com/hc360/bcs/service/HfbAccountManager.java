package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

/**
 * isHfbAccountValid gives only a boolean. Use getHfbAccountState to tell expired from unexpired.
 */
public interface HfbAccountManager {
	/**
	 * 判断是否是合法的会费帐号
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public boolean isHfbAccountValid(long providerId) throws MmtException;
	/**
	 * 会费帐号: 0-不是会费帐号，1-是会费帐号并未过期，2-是会费帐号并已过期
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public int getHfbAccountState(long providerId) throws MmtException;
}
