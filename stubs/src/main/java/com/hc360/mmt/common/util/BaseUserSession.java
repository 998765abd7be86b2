// Stand-in for the maker's com.hc360.mmt.common.util.BaseUserSession (base of the logged-in user's session).
package com.hc360.mmt.common.util;

import java.io.Serializable;

/**
 * The logged-in user's session; the own com.hc360.bcs.core.context.MMTUserSession extends it.
 */
public class BaseUserSession implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;

	public BaseUserSession() {
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
