package com.hc360.bcs.common;

/**
 * 共用的常量
 */
public class LogConstants{   
	//用于标明用户来源（来自im）
	public static final String PORTAL_ID_IM = "im";  
	//获得来源类型
	public static final String LOG_SOURCE_PARAM = "mmt_source_id";
    //im未读信息查询
    public static final int LOG_IM_UNREAD_NOTICE = 408;   
    //记录踢出操作
    public static final int LOG_ENTER_LOG =  409;
    //用户登陆
    public static final int LOG_USER_LOGIN =  430; 
    //判断用户是否存在
    public static final int LOG_USER_UNCHECK =  431;
    //校验ticket 非法
    public static final int LOG_ALI_ACTIVE_SHOP_ILEGAL_TICKET = 433;  
    //筛选出网址为空字符串的淘宝会员
    public static final int LOG_ALI_WEBMOVE_URL_NULL = 434; 
    //简单注册 发送短信
    public static final int LOG_SIMPLE_REG_SMS = 871; 
    //简单注册 发送邮件
    public static final int LOG_SIMPLE_REG_EMAIL = 872; 
    
}
