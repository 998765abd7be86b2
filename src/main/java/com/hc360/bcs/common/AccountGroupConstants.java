/*
 * Constants shared by the account-group code: page size, map keys for shop and product flow
 * totals, and allowed shop types with a default.
 */
package com.hc360.bcs.common;

import java.util.Arrays;
import java.util.List;

public class AccountGroupConstants {

	public static final int PAGE_SIZE = 10;
	public static final String SHOP_TOTAL_FLOW_KEY ="shopTotalFlow";
	public static final String PRODUCT_TOTAL_FLOW_KEY ="productTotalFlow";
	public static final String DEFAULT_SHOP_TYPE="专营店";
	/**
	 * Arrays.asList returns a fixed-size list, so add or remove calls on it throw.
	 */
	public static final List<String> SHOPE_TYPES= Arrays.asList("专营店","旗舰店","专卖店");
	/**
	 * HTML non-breaking space entity, so an empty table cell still renders.
	 */
	public static final String DEFAULT_BLANK_CHART="&nbsp;";
}
