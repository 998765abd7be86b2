/*
 * Small static helpers for splitting category ids by prefix, testing for blank strings, and
 * rounding a ratio as a percentage.
 */
package com.hc360.bcs.utils;

import java.util.ArrayList;
import java.util.List;

public class MyStringUtils {

	/**
	 * 根据supercatid得到cat列表：cat1，cat2，supercat
	 * @param supercatid
	 * @return List<String>
	 */
	public static List<String> splitSupercatid(String supercatid)
	{
		List<String> lst=new ArrayList<String>();
		if(supercatid==null || "".equals(supercatid))
		{
			return lst;
		}
		// Takes prefixes of 3 and 6 characters, plus the whole id when it is longer than 6.
		// "001002003" gives ["001", "001002", "001002003"], while "001002" gives only ["001",
		// "001002"].
		if(supercatid.length()>2){lst.add(supercatid.substring(0, 3));}
		if(supercatid.length()>5){lst.add(supercatid.substring(0, 6));}
		if(supercatid.length()>6){lst.add(supercatid);}
		return lst;
	}

	/**
	 * 判断字符串是否为NULL或者空串("")<br/>
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNullOrBlank(String str) {
		// Whitespace-only strings count as blank because of trim.
		return str == null || str.trim().length() == 0;
	}
	
	public static double formatFloat(double score,double count,int pos){
		double src=score/count*100;
		// Percentage rounded to pos decimals: score 1, count 3, pos 2 gives 33.333… × 100 =
		// 3333.33, which rounds to 3333 and is divided by 100 to give 33.33.
		return Math.round(src*Math.pow(10,pos))/Math.pow(10,pos);
	}
}
