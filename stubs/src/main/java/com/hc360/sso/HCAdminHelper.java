// Stand-in for the maker's com.hc360.sso.HCAdminHelper (admin tickets of the sign-on server): a plain stand-in, no administrator signs on here.
package com.hc360.sso;

import com.hc360.sso.bo.HCAdminUser;

import javax.servlet.http.HttpServletRequest;

public class HCAdminHelper {

	/** The administrator acting for the user in this request: none, since nobody signs on through this stand-in. */
	public static HCAdminUser findAdminTicket(HttpServletRequest request) {
		return null;
	}
}
