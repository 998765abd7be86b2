/*
 * Reads one named cookie from a servlet request, and splits a URL-encoded, comma-separated keyword
 * value into an array. An empty value from getCookieValue passed to doCookie yields null.
 */
package com.hc360.bcs.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Cookie工具类
 */
public class CookieUtils {

	private CookieUtils() {
	}

	/**
	 * 从请求中读取cookie的值
	 * @param request
	 * @param name cookie名
	 * @return cookie的值，没有该cookie时返回""
	 */
	public static String getCookieValue(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// The first cookie with a matching name wins, so any later cookie with the same
				// name is ignored.
				if (cookie.getName().equals(name)) {
					return cookie.getValue() == null ? "" : cookie.getValue();
				}
			}
		}
		return "";
	}

	/**
	 * 把记录用户搜索关键字的cookie值（viewwords1/viewwords2，UTF-8编码、逗号分隔）拆成关键字数组
	 * @param cookieValue cookie的值
	 * @return 关键字数组，cookie为空时返回null
	 */
	public static String[] doCookie(String cookieValue) {
		if (cookieValue == null || "".equals(cookieValue.trim())) {
			return null;
		}
		String value = cookieValue;
		try {
			value = URLDecoder.decode(cookieValue, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		} catch (IllegalArgumentException e) {
			// 不是编码过的值，按原值处理
		}
		// Decoding runs before splitting, so an encoded comma also separates entries: a%2Cb gives
		// [a, b]. Trailing empty entries are dropped.
		return value.split(",");
	}
}
