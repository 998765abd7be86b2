/*
 * Collects the cookie names the site uses, plus the domain for linked-info cookies. Each value is
 * the literal cookie name, so renaming one means cookies already stored in browsers under the old
 * name are no longer found.
 */
package com.hc360.bcs.common;

public class CookiesConstants {
	/** 当天提示(Today's notice)的cookie */
	public final static String TODAY_NOTICE_COOKIES = "hctodaynotice";
	/**
	 * 判断用户的登陆标识
	 **/
	public final static String First_LOGIN_COOKIES = "firstlogin";
	
	/** 用于存放hcpusher的用户第一次登陆放款阶段 */
	public final static String HCPUSHER_STAGESTATE = "hcpusher_stagestate";
	/**
	 * 判断IM用户的登陆标识
	 **/
	public final static String IM_FIRST_LOGIN_COOKIES = "im_firstlogin";
	/**
	 * 用户风格标识
	 **/
	public final static String HC360STYlE_COOKIES = "Hc360Style";	
	/**
	 * 用户点击搜索关键字信息
	 */
	public final static String BUY_KEYWORD_COOKIES = "viewwords1";
	/**
	 * The search-keyword cookies share the viewwords prefix and differ only by the digit after it:
	 * 1 for buy, 2 for sale and 5 for company.
	 */
	public final static String SALE_KEYWORD_COOKIES = "viewwords2";
	public final static String COMPANY_KEYWORD_COOKIES = "viewwords5";

	/** 设置关联信息COOKIE的域名 **/
	public final static String COOKIE_DOMAIN_HC360 = "portal.example";
	
	/** 商铺超搜,记录收藏买搜标识 **/
	public final static String REMIND_BUY = "remind_buy";
	
	/** 商铺超搜,记录收藏卖搜标识 **/
	public final static String REMIND_SALE = "remind_sale";

	/** 商铺超搜,记录买卖搜关键字 **/
	public final static String REMIND_BUY1 = "hclastsearchkeyword";
	
	/** 404关联推荐BCID **/
	public static final String INTENTORDER_BCID_COOKIES = "cartproid";
	
	/** 订单比较BCID：国内 **/
	public static final String INTENTPRODUCT_COMPARE_COOKIES = "comparebcid";
	
	/** 订单比较BCID：国际 **/
	public static final String INTENTPRODUCT_COMPARE_EN_COOKIES = "comparebcids";
	
	/** 订单比较BCID：东南亚 **/
	public static final String INTENTPRODUCT_COMPARE_SE_COOKIES = "comparebcidse";
	
	
}
