package com.hc360.bcs.common;

/**
 * 诚信档案常量
 */
public class MmtCreditConst {

	/** 公司其他信息中的质量控制（qc取值1、2、3，按qc-1取下标） */
	public static final String[] CORTABLE_OTHER_QC = { "内部", "第三方", "无" };
}
