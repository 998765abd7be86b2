// Stand-in for the maker's com.hc360.hrmq.mo.BindMobileMessage (queue message: bind a mobile to an IM user).
package com.hc360.hrmq.mo;

public class BindMobileMessage extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private String mobile;
	private String username;
	private int memtype;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setMemtype(int memtype) {
		this.memtype = memtype;
	}
}
