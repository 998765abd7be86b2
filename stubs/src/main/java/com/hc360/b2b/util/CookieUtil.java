// Stand-in for the maker's com.hc360.b2b.util.CookieUtil (reads a cookie of the request).
package com.hc360.b2b.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CookieUtil {

	private CookieUtil() {
	}

	/**
	 * The value of the request's cookie called name, or null when there is none. A cookie that carries a domain
	 * counts only when it is that domain. The response is not touched.
	 */
	public static String getCookie(String name, String domain, HttpServletRequest request, HttpServletResponse response) {
		if (request == null || request.getCookies() == null) {
			return null;
		}
		for (Cookie c : request.getCookies()) {
			if (c.getName().equals(name) && (c.getDomain() == null || domain == null || c.getDomain().endsWith(domain))) {
				return c.getValue();
			}
		}
		return null;
	}
}
