/*
 * Provides lookup tables that map numeric string codes to Chinese display text for a company's R&D
 * staff size, annual income range and ownership type. A static initializer fills each table once,
 * when the class loads. Every table maps "0" to an empty string, so an unset code shows as blank
 * text. The keys are Strings in TreeMaps, so iteration runs in lexicographic order ("1", "10",
 * "11", "12", "13", "14", "2", ...) rather than numeric order.
 */
package com.hc360.bcs.common;

import java.util.SortedMap;
import java.util.TreeMap;

public class CompanyStaticConst {

	/**
	 * Declared as SortedMap while the other two tables are declared as TreeMap; all three use the
	 * same TreeMap implementation.
	 */
	public final static SortedMap<String, String> RDSTAFFS = new TreeMap<String, String>();
	static{
		RDSTAFFS.put("0", "");
		RDSTAFFS.put("1","少于5人");
		RDSTAFFS.put("2","5 - 10人");
		RDSTAFFS.put("3","11 - 20人");
		RDSTAFFS.put("4","21 - 30人");

		RDSTAFFS.put("5","31 - 40人");
		RDSTAFFS.put("6","41 - 50人");
		RDSTAFFS.put("7","51 - 60人");
		RDSTAFFS.put("8","61 - 70人");

		RDSTAFFS.put("9","71 - 80人");
		RDSTAFFS.put("10","81 - 90人");
		RDSTAFFS.put("11","91 - 100人");
		RDSTAFFS.put("12","100人以上");
		// Code "14" (over 300) is put before "13" (over 500), but a TreeMap orders by key, not by
		// insertion, so "13" still comes first when iterating.
		RDSTAFFS.put("14","300人以上");
		RDSTAFFS.put("13","500人以上");
	}

	public final static TreeMap<String, String> CT_INCOME = new TreeMap<String, String>();
	static{
		CT_INCOME.put("0", "");
		// Income ranges are in RMB per year, rising from under 100,000 at code "1" to over 100
		// million at code "14".
		CT_INCOME.put("1", "人民币 10   万元/年以下");
		CT_INCOME.put("2", "人民币 10 万元/年 - 30 万元/年");
	    CT_INCOME.put("3", "人民币 30 万元/年 - 50 万元/年");
		CT_INCOME.put("4", "人民币 50 万元/年 - 100   万元/年");
		CT_INCOME.put("5", "人民币 100 万元/年 - 200 万元/年");
		CT_INCOME.put("6", "人民币 200 万元/年 - 300 万元/年");
		CT_INCOME.put("7", "人民币 300 万元/年 - 500   万元/年");
		CT_INCOME.put("8", "人民币 500 万元/年 - 700 万元/年");
		CT_INCOME.put("9", "人民币 700 万元/年 - 1000 万元/年");
		CT_INCOME.put("10","人民币 1000 万元/年 - 2000   万元/年");
		CT_INCOME.put("11","人民币 2000 万元/年 - 3000 万元/年");
		CT_INCOME.put("12","人民币 3000 万元/年 - 5000 万元/年");
		CT_INCOME.put("13","人民币 5000 万元/年 - 1   亿元/年");
		CT_INCOME.put("14","人民币 1 亿元/年以上");
	}

	public final static TreeMap<String, String> CT_TYPE = new TreeMap<String, String>();
	static {
		CT_TYPE.put("0", "");
		CT_TYPE.put("1", "个体经营");
		CT_TYPE.put("2", "私营独资企业");
		CT_TYPE.put("3", "私营合伙企业");
		CT_TYPE.put("4", "私营有限责任公司");
		CT_TYPE.put("5", "私营股份有限公司");
		CT_TYPE.put("6", "国有企业");
		CT_TYPE.put("7", "集体企业");
		CT_TYPE.put("8", "股份合作企业");
		CT_TYPE.put("9", "联营企业");

		CT_TYPE.put("10", "有限责任公司(国有独资)");
		CT_TYPE.put("11", "其他有限责任公司");
		CT_TYPE.put("12", "股份有限公司");
		CT_TYPE.put("13", "其他内资企业");
		CT_TYPE.put("14", "三来一补");
		CT_TYPE.put("15", "分支机构");

		CT_TYPE.put("16", "合资经营企业(港或澳、台资)");
		CT_TYPE.put("17", "合作经营企业(港或澳、台资)");
		CT_TYPE.put("18", "港、澳、台商独资经营企业");
		CT_TYPE.put("19", "港、澳、台商投资股份有限公司");

		CT_TYPE.put("20", "中外合资经营企业");
		CT_TYPE.put("21", "中外合作经营企业");
		CT_TYPE.put("22", "外资企业");
		CT_TYPE.put("23", "外商投资股份有限公司");

		CT_TYPE.put("24", "政府机构");
		CT_TYPE.put("25", "非盈利组织");

		CT_TYPE.put("26", "其他");
		CT_TYPE.put("27", "有限责任公司");
		CT_TYPE.put("28", "国内合资");
		CT_TYPE.put("29", "一人有限责任公司");
		CT_TYPE.put("30", "个人独资企业");
	}

}
