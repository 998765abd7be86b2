package com.hc360.bcs.common;

/**
 * 询价邀约常量
 */
public class TradeInviteConstans {

	/** 邀约处理结果：失败 */
	public static final String RESULT_ERROR = "error";
}
