/*
 * Member-service stubs that do no work and return fixed codes, 0 from autoReg and 1 from
 * autoRegWhole, whatever arguments they are given.
 */
package com.hc360.bcs.helper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MemberServiceHelper {

	private final static Log log = LogFactory.getLog(MemberServiceHelper.class);
	
	/**
	 * 默认开通会员，固定返回0
	 */
	public static int autoReg(long providerId) {		
		return 0;
	}
	
	/**
	 * 全球供应 默认添加，固定返回1
	 * @param providerId
	 * @param cookiekeyword
	 * @return
	 */
	public static int autoRegWhole(long providerId, String cookiekeyword) {
		return 1;
	}
	
}
