// Stand-in for the maker's com.hc360.imgup.bo.upload.HandupParam (hand an upload session's pictures over to an information id).
package com.hc360.imgup.bo.upload;

import java.io.Serializable;

public class HandupParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long providerId;
	private Long sessionId;
	private String freecheck;

	/** The information (business chance) id the pictures go to. */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	/** The upload session the pictures were uploaded under. */
	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public void setFreecheck(String freecheck) {
		this.freecheck = freecheck;
	}
}
