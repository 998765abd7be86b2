// Stand-in for the maker's com.hc360.mmt.j2ee.SessionInfo (thread-local request context set by the web application).
package com.hc360.mmt.j2ee;

import com.hc360.mmt.common.util.BaseUserSession;

public class SessionInfo {

	private static final ThreadLocal<ClientInfo> clientInfo = new ThreadLocal<ClientInfo>();
	private static final ThreadLocal<BaseUserSession> userSession = new ThreadLocal<BaseUserSession>();

	public static ClientInfo getClientInfo() {
		return clientInfo.get();
	}

	public static void setClientInfo(ClientInfo info) {
		clientInfo.set(info);
	}

	public static BaseUserSession getUserSession() {
		return userSession.get();
	}

	public static void setUserSession(BaseUserSession session) {
		userSession.set(session);
	}

	/** Ends the request: forgets this thread's client info and user session. */
	public static void clear() {
		clientInfo.remove();
		userSession.remove();
	}
}
