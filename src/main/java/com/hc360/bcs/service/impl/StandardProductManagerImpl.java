/*
 * saveStandardProduct ignores bcid and spid and returns false without any DAO call or write.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.service.StandardProductManager;

public class StandardProductManagerImpl implements StandardProductManager {

	@Override
	public boolean saveStandardProduct(Long bcid, Long spid) throws MmtException {
		return false;
	}
}
