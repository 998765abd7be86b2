package com.hc360.bcs.utils;

/**
 * 字符串工具类（与commons-lang的StringUtils含义相同）
 */
public class StringUtil {

	private StringUtil() {
	}

	/**
	 * 是否为null或空串("")
	 * @param str
	 * @return boolean
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 是否不为null、不为空串且不全是空白字符
	 * @param str
	 * @return boolean
	 */
	public static boolean isNotBlank(String str) {
		if (str == null) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return true;
			}
		}
		return false;
	}
}
