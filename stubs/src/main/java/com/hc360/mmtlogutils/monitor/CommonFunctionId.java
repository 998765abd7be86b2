// Stand-in for the maker's com.hc360.mmtlogutils.monitor.CommonFunctionId (monitored function ids).
package com.hc360.mmtlogutils.monitor;

public enum CommonFunctionId {

	/** web service call to the manager (member whole-course registration); the real id is not known */
	webService2Manager(432);

	private final int value;

	private CommonFunctionId(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
