// Stand-in for the maker's com.hc360.hrmq.mo.SmsMessage (queue message: send an SMS through a gateway).
package com.hc360.hrmq.mo;

public class SmsMessage extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private String gateway;
	private String username;
	private String password;
	private String mobile;
	private String content;

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
