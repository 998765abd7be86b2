/*
 * Holds shared constants for the company module: page template names written as comma-separated
 * path segments, a 2000-character limit for the company introduction, Chinese labels naming the
 * section or operation a piece of information belongs to, and string or numeric codes for notice
 * types and positions, blacklist edit rights, merchant medal levels, the China country id and
 * ID-card verification states. Several code sets reuse the same values, such as "0" to "6" or "2"
 * and "3", so a code only has meaning together with the field it is compared against.
 */
package com.hc360.bcs.common;

/**
 * 公司模块常量
 */
public class CompanyConstants 
{
	//企业进入免费秀店的页面
	public static final String PAGE_APPLYFREESHOP = 
			"corcenter,freeshop,apply_freeshop.html";
	//申请免费秀店成功页面
	public static final String PAGE_APPLYFREESHOP_OK = 
			"corcenter,freeshop,apply_freeshop_ok.html";
	
	//简介发布最大容量
	public static final int INTROMAXLENGTH = 2000;
	// 发布信息的版块
	public final static String MODULENAME_COR = "企业";
	/**
	 * Each label from here on is Chinese display text rather than a short code, so editing the
	 * wording changes the value itself for every user of the constant.
	 */
	public final static String MODULENAME_UPGRADEWEBUSER = "建站会员升级为免费会员";
	public final static String MODULENAME_REG = "注册";
	public final static String MODULENAME_SIMPLEREG = "简单注册";
	public final static String MODULENAME_MAKEUP1 = "补充注册1";
	public final static String MODULENAME_MAKEUP2 = "补充注册2";
	public final static String MODULENAME_BUYERMAKEUP = "买家补充信息";
	public final static String MODULENAME_MODIFYEMAIL = "修改邮箱";
	// 申请买卖通
	public final static String MODULENAME_APPLYMMT = "申请买卖通";
	// 修改企业简介
	public final static String MODULENAME_MODIFYINTRO = "修改企业简介";
	public final static String MODULENAME_ACTIVESHOP = "激活商铺";
	// 阿里导入会员激活商铺
	public final static String MODULENAME_ALIACTIVESHOP = "阿里导入会员激活商铺";
	//绑定手机状态
	public final static long  MOBILE_BINDED = 1L; 
	/**
	 * 0L marks an unbound phone, the counterpart of MOBILE_BINDED's 1L; both are long values,
	 * unlike the String codes used elsewhere in this class.
	 */
	public final static long  MOBILE_UNBIND = 0L;  
	
	/**
	 * The registration auto-review label exists in two forms: this one for member registration and
	 * the next for offline registration.
	 */
	public final static String MODULENAME_COR_AUTO_REG = "会员注册系统审核";
	public final static String OFFLINE_COR_AUTO_REG = "离线注册系统审核";
	
	public final static String MODULENAME_COR_UPDATE_AUTO_CHECK = "会员修改系统审核";
	
	public final static String MODULENAME_COR_MANAGE = "会员信息";
	
	public final static String MODULENAME_COR_AUTHEN = "审核通过";
	
	/**
	 * Unlike the MODULENAME_ labels around it, this one has the OPERATOR_ prefix; its text reads
	 * "system review".
	 */
	public final static String OPERATOR_COR_AUTO_AUTHEN = "系统审核";
	
	public  final static  String MODULENAME_SIMPLEREGSETP = "分步注册第1步提交成功";
	
	/***
	 * 是广告
	 * */
	public static final String NOTICE_ADV = "0";
	
	/***
	 * 是公告
	 * */
	public static final String NOTICE_PUBLISH = "1";
	//公告位置(信息浏览页)
		
	/***
	 * 信息浏览页顶部
	 * */
	public static final String NOTICE_POSITION_TOP = "0";
	
	/***
	 * 信息浏览页底部
	 * */
	public static final String NOTICE_POSITION_BOTTOM = "1";
	
	//公告位置
	/***
	 * 供应会员临时公告
	 */
	public static final String NOTICE_POSITION_TMP = "2";
	/***
	 * 求购会员临时公告
	 */
	public static final String NOTICE_POSITION_SALE = "4";	
	
	/***
	 * 免费会员临时公告
	 */
	public static final String NOTICE_POSITION_BUY = "5";
	/***
	 * 全网范围都显示
	 * */
	public static final String NOTICE_POSITION_ALL = "3";
	
	/***
	 * 信息属于黑名单，不能够修改
	 * */
	public static final String  CANNOTMODIFY = "1";
	
	/***
	 * 信息属于黑名单，可以够修改
	 * */
	public static final String  CANMODIFY = "0";
	
	
	/***
	 * 正常商户
	 * */
	public static final int USERMEDAL_NOMARL= 0;
	
	/***
	 * 金牌商户
	 * */
	public static final int USERMEDAL_GOLD=10;
	
	/***
	 * VIP商户
	 * */
	public static final int USERMEDAL_VIP=20;
	
	//表示中国的COUNTRYID(参照CodeCountry表)
	public static final long COUNTRYID_CHINA = 241;
	
/********************************企业身份证验证状态******************************/	
	/***
	 * 未提交身份证验证请求
	 * */
	public static final String IDCARD_AUTH_UNCHECK ="0";
	
	/***
	 * 身份证验证未通过
	 * */
	public static final String IDCARD_AUTH_UNPASS ="1";
	
	/***
	 * 取消身份证保护
	 * */
	public static final String IDCARD_AUTH_CANCEL ="2";
	
	/***
	 * 已经提交身份证验证请求，等待审核
	 * */
	public static final String IDCARD_AUTH_WAIT ="3";
	
	/***
	 * 会通验证成功
	 * */
	public static final String IDCARD_AUTH_CHECKED ="4";
	
	/***
	 * 会通拒绝
	 * */
	public static final String IDCARD_AUTH_HC_REFUSE ="5";
	
	/***
	 * 系统通过
	 * */
	public static final String IDCARD_AUTH_PASS ="6";

	/***
	 * 申请劣迹保护,相当于退出贸易即VIP服务
	 * */
	public static final String DEGRADE_PROTECTED ="2";
	
	/***
	 * 已经取消劣迹保护,相当于退出贸易即旗舰VIP服务
	 * */
	public static final String DEGRADE_ALREADY_DEGRADE ="3";
	
}
