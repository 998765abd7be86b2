// Stand-in for the maker's com.hc360.b2b.util.StringUtils (anti-XSS cleaning, tag stripping, Chinese-character and number checks, date formatting).
package com.hc360.b2b.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringEscapeUtils;

public class StringUtils {

	private static final Pattern SCRIPT_OPEN = Pattern.compile("<(\\s*/?\\s*script)", Pattern.CASE_INSENSITIVE);
	private static final Pattern HREF_TAG = Pattern.compile("<\\s*/?\\s*a(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
	private static final Pattern BREAK_TAG = Pattern.compile("<\\s*(br|/p|/div|/li|/tr)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
	private static final Pattern ANY_TAG = Pattern.compile("<[^>]*>");

	private StringUtils() {
	}

	/**
	 * Neutralises script tags: "&lt;script" / "&lt;/script" instead of "<script" / "</script". "" for null.
	 */
	public static String repScript(String s) {
		if (s == null) {
			return "";
		}
		return SCRIPT_OPEN.matcher(s).replaceAll("&lt;$1");
	}

	/**
	 * Removes the link tags (&lt;a ...&gt; and &lt;/a&gt;), keeping the linked text.
	 */
	public static String repHref(String s) {
		if (s == null) {
			return null;
		}
		return HREF_TAG.matcher(s).replaceAll("");
	}

	/**
	 * Strips every HTML tag (the text for searching); &amp;nbsp; becomes a space.
	 */
	public static String delTag(String s) {
		if (s == null) {
			return null;
		}
		return ANY_TAG.matcher(s).replaceAll("").replace("&nbsp;", " ");
	}

	/**
	 * Escapes &amp; &lt; &gt; " so the text shows as it is in a page.
	 */
	public static String escapeHTMLTags(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * HTML to plain text: line-ending tags (br, /p, /div, /li, /tr) become line breaks, other tags are removed,
	 * entities are decoded.
	 */
	public static String escapeFromHTML(String s) {
		if (s == null) {
			return null;
		}
		String text = BREAK_TAG.matcher(s).replaceAll("\n");
		text = ANY_TAG.matcher(text).replaceAll("");
		return StringEscapeUtils.unescapeHtml(text);
	}

	/** Replaces every from in src by to; null for null. */
	public static String replace(String src, String from, String to) {
		if (src == null || from == null || from.length() == 0) {
			return src;
		}
		return src.replace(from, to == null ? "" : to);
	}

	/** True when s is not empty and has only the digits 0-9. */
	public static boolean isNumber(String s) {
		if (s == null || s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when s is a number whose digits run consecutively, up or down, wrapping 9-0
	 * (e.g. "12345678", "98765432", "12345678901"): a made-up phone number.
	 */
	public static boolean isNumberContinue(String s) {
		if (!isNumber(s) || s.length() < 2) {
			return false;
		}
		boolean up = true;
		boolean down = true;
		for (int i = 1; i < s.length(); i++) {
			int prev = s.charAt(i - 1) - '0';
			int cur = s.charAt(i) - '0';
			if (cur != (prev + 1) % 10) {
				up = false;
			}
			if (cur != (prev + 9) % 10) {
				down = false;
			}
		}
		return up || down;
	}

	/** True when s is not empty and all its characters are the same. */
	public static boolean isSameLetter(String s) {
		if (s == null || s.length() == 0) {
			return false;
		}
		for (int i = 1; i < s.length(); i++) {
			if (s.charAt(i) != s.charAt(0)) {
				return false;
			}
		}
		return true;
	}

	/** Number of Chinese characters (CJK unified ideographs) in s; 0 for null. */
	public static int getChineseNums(String s) {
		if (s == null) {
			return 0;
		}
		int n = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= '\u4e00' && c <= '\u9fa5') {
				n++;
			}
		}
		return n;
	}

	/**
	 * True when the number of Chinese characters in s is at least min and, unless max is -1, at most max.
	 */
	public static boolean isContainsChinese(String s, int min, int max) {
		int n = getChineseNums(s);
		return n >= min && (max == -1 || n <= max);
	}

	/** Formats the date with fmt; "" for null. */
	public static String formatDate(Date date, String fmt) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(fmt).format(date);
	}
}
