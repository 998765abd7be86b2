// Stand-in for the maker's com.hc360.b2b.util.Convert (null-safe conversions).
package com.hc360.b2b.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * Null-safe conversions: never returns null, invalid input gives the default.
 */
public class Convert {

	private Convert() {
	}

	/** "" for null, otherwise toString(). */
	public static String getString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/** def when the value is null or blank. */
	public static String getString(Object obj, String def) {
		String s = getString(obj);
		return s.trim().length() == 0 ? def : s;
	}

	public static long getLong(String s) {
		return getLong(s, 0L);
	}

	public static long getLong(String s, long def) {
		if (s == null) {
			return def;
		}
		try {
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static int getInt(String s, int def) {
		if (s == null) {
			return def;
		}
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static BigDecimal getBigDecimal(String s, int def) {
		if (s == null) {
			return BigDecimal.valueOf(def);
		}
		try {
			return new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.valueOf(def);
		}
	}

	/** The date as "yyyy-MM-dd", "" for null. */
	public static String getTimestamp2StringDate(Timestamp ts) {
		if (ts == null) {
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(ts);
	}
}
