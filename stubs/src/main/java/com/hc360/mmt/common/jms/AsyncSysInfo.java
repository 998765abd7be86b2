// Stand-in for the maker's com.hc360.mmt.common.jms.AsyncSysInfo (JMS sender of system notices; keeps what it sent in memory).
package com.hc360.mmt.common.jms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncSysInfo {

	/** Every notice sent so far, in order. */
	public static final List<SysInfoObject> SENT = Collections.synchronizedList(new ArrayList<SysInfoObject>());

	/**
	 * Sends a system notice.
	 * @return "OK" when it is sent, otherwise the reason it was refused
	 */
	public static String sendSysInfo(SysInfoObject sysInfo) {
		if (sysInfo == null) {
			return "sysInfo is null";
		}
		if (sysInfo.getInfoid() <= 0) {
			return "no notice template id (infoid)";
		}
		SENT.add(sysInfo);
		return "OK";
	}
}
