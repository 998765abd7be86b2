// Stand-in for the maker's com.hc360.b2b.util.DateUtils (current time, parse, format and add to Timestamps).
package com.hc360.b2b.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private DateUtils() {
	}

	/** The current time. */
	public static Timestamp getSysTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * Parses s with fmt, leniently (form input): a longer text such as "2024-05-01 10:00:00" is read up to what
	 * fmt covers, and a text in "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" is accepted whatever fmt says.
	 * Null when s is empty or not a date.
	 */
	public static Timestamp getstrTimestamp(String s, String fmt) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		String[] fmts = { fmt, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" };
		for (String f : fmts) {
			try {
				return new Timestamp(new SimpleDateFormat(f).parse(s.trim()).getTime());
			} catch (ParseException e) {
				// next format
			}
		}
		return null;
	}

	/**
	 * Adds n units to ts: "Y" years, "M" months, "D" days, "H" hours.
	 */
	public static Timestamp addDateTime(Timestamp ts, String unit, int n) {
		if (ts == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(ts);
		if ("Y".equalsIgnoreCase(unit)) {
			c.add(Calendar.YEAR, n);
		} else if ("M".equalsIgnoreCase(unit)) {
			c.add(Calendar.MONTH, n);
		} else if ("D".equalsIgnoreCase(unit)) {
			c.add(Calendar.DATE, n);
		} else if ("H".equalsIgnoreCase(unit)) {
			c.add(Calendar.HOUR_OF_DAY, n);
		} else {
			throw new IllegalArgumentException("unknown unit: " + unit);
		}
		return new Timestamp(c.getTimeInMillis());
	}

	/** "yyyy-MM-dd", "" for null. */
	public static String getDateString(Timestamp ts) {
		return parseDate(ts, "yyyy-MM-dd");
	}

	/** Whole days from now to end (negative when end is past). */
	public static int getDiscrepancyNum(Timestamp end, Timestamp now) {
		return (int) ((end.getTime() - now.getTime()) / DAY_MILLIS);
	}

	/** Formats ts with fmt (despite the name); "" for null. */
	public static String parseDate(Timestamp ts, String fmt) {
		if (ts == null) {
			return "";
		}
		return new SimpleDateFormat(fmt).format(ts);
	}

	/** Parses s with fmt. */
	public static Date parseDate(String s, String fmt) throws ParseException {
		return new SimpleDateFormat(fmt).parse(s);
	}
}
