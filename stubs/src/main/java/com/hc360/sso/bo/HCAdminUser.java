// Stand-in for the maker's com.hc360.sso.bo.HCAdminUser (the administrator behind an admin ticket).
package com.hc360.sso.bo;

import java.io.Serializable;

public class HCAdminUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String adminName;

	public HCAdminUser(String adminName) {
		this.adminName = adminName;
	}

	public String getAdminName() {
		return adminName;
	}
}
