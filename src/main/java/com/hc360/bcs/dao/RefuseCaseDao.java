package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;

public interface RefuseCaseDao {
	
	public static final String COR_TABLE_ID="001";              // 公司基本资料
	public static final String PRODUCT_TABLE_ID="002";          // 产品
	public static final String BUSIN_CHANCE_ID="003";           // 商机
	public static final String CORP_INFO_ID = "004";            // 企业资讯
	public static final String COR_JOB_ID = "006";              // 企业招聘
	public static final String CREDIT_MULTIMEDIA_ID = "007";    // 发财金企业首页图片轮播 已经不用了
	public static final String ANONYM_BUY_ID = "008";           // 匿名买家
	public static final String WEBSITE_DOMAIN_ID = "009";       // 用户网站域名
	public static final String BUSIN_CHANCE_ADVERTISE_ID = "010";//商机推广
	public static final String AUTH_USER_LICENSE = "011";		// 资质认证   
	public static final String BUYER_PLAN_ID = "012";			// 公司采购计划
	public static final String STOCK_ID = "013";				// 库存处理
	
	public int clearRefuseCase(String table_id,String pk_id) throws MmtException;
}
