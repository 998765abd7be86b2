// Stand-in for the maker's client-info class that com.hc360.mmt.j2ee.SessionInfo.getClientInfo() returns (request ip, session id, operator id).
package com.hc360.mmt.j2ee;

import java.io.Serializable;

public class ClientInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ip;
	private String jSessionId;
	private long operId;

	public ClientInfo() {
	}

	public ClientInfo(String ip, String jSessionId, long operId) {
		this.ip = ip;
		this.jSessionId = jSessionId;
		this.operId = operId;
	}

	public String getIp() {
		return ip;
	}

	public String getJSessionId() {
		return jSessionId;
	}

	public long getOperId() {
		return operId;
	}
}
