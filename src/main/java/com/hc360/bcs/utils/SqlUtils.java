/*
 * Splits a comma-separated list, such as ids for an SQL IN clause, into chunks of at most 1000
 * elements each, with the elements of each chunk rejoined by commas.
 */
package com.hc360.bcs.utils;

import com.hc360.b2b.exception.MmtException;

import java.util.ArrayList;
import java.util.List;

public class SqlUtils {

	/**
	 * 当id数量超过1000时，进行切分
	 * 
	 * @param sqlStr
	 * @return
	 */
	public static List<String> getSqlInStrs(String sqlStr) {
		List<String> resultList = new ArrayList<String>();
		// Null or empty input yields an empty list, not a list holding one empty string.
		if(null == sqlStr || "".equals(sqlStr)) {
			return resultList;
		}
		String[] eles = sqlStr.split(",");
		if (eles.length > 1000) {
			int loopTimes = 1;
			// Ceiling division: 2500 elements give 3 loops, 2000 give 2.
			if (eles.length % 1000 != 0) {
				loopTimes = eles.length / 1000 + 1;
			} else {
				loopTimes = eles.length / 1000;
			}
			for (int k = 1; k <= loopTimes; k++) {
				StringBuilder sqlStrBuilder = new StringBuilder("");
				int innerLoopEndIndex = k * 1000;
				// The last chunk takes the remainder: with 2500 elements, k=3 covers indexes 2000
				// to 2499.
				if (k == loopTimes) {
					innerLoopEndIndex = eles.length;
				}
				for (int i = 1000 * (k - 1); i < innerLoopEndIndex; i++) {
					sqlStrBuilder.append(eles[i] + ",");
				}
				// Removes the comma appended after the chunk's last element.
				sqlStrBuilder.deleteCharAt(sqlStrBuilder.lastIndexOf(","));
				resultList.add(sqlStrBuilder.toString());
			}
		} else {
			// With 1000 or fewer elements, the input string is returned unchanged as the only
			// entry.
			resultList.add(sqlStr);
		}
		return resultList;
	}
	
	/**
	 * @param args
	 * @throws MmtException void
	 */
	public static void main(String[] args) throws MmtException {
	}

}
