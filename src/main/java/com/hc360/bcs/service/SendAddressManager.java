package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.corpdb.SendAddress;

public interface SendAddressManager {
	/**
	 * 获取默认的发货地
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public SendAddress getDefaultSendAddress(long providerId)
			throws MmtException;
}
