// Stand-in for the maker's com.hc360.hrmq.mo.EnterlogMessage (queue message: a user's login record).
package com.hc360.hrmq.mo;

import java.sql.Timestamp;

public class EnterlogMessage extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private long portalId;
	private long userId;
	private long providerId;
	private String username;
	private Timestamp logindate;

	public long getPortalId() {
		return portalId;
	}

	public void setPortalId(long portalId) {
		this.portalId = portalId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Timestamp getLogindate() {
		return logindate;
	}

	public void setLogindate(Timestamp logindate) {
		this.logindate = logindate;
	}
}
