// Stand-in for the maker's com.hc360.sso.HCAdminHelper (admin tickets of the sign-on server, in memory; the ticket rides in a cookie).
package com.hc360.sso;

import com.hc360.sso.bo.HCAdminUser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class HCAdminHelper {

	/** Name of the cookie that carries an administrator's ticket. */
	public static final String ADMIN_TICKET_COOKIE = "HCAdminTicket";

	private static final Map<String, HCAdminUser> tickets = new ConcurrentHashMap<String, HCAdminUser>();

	/** Signs an administrator on; the returned ticket goes into the ADMIN_TICKET_COOKIE cookie. */
	public static String issueAdminTicket(String adminName) {
		String ticket = UUID.randomUUID().toString();
		tickets.put(ticket, new HCAdminUser(adminName));
		return ticket;
	}

	/** The administrator acting for the user in this request, or null. */
	public static HCAdminUser findAdminTicket(HttpServletRequest request) {
		if (request == null || request.getCookies() == null) {
			return null;
		}
		for (Cookie c : request.getCookies()) {
			if (ADMIN_TICKET_COOKIE.equals(c.getName()) && c.getValue() != null) {
				return tickets.get(c.getValue());
			}
		}
		return null;
	}
}
