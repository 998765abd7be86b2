// Stand-in for the maker's com.hc360.b2b.exception.LogFactory (hands out the b2b logging facade).
package com.hc360.b2b.exception;

public class LogFactory {

	private LogFactory() {
	}

	public static Logger getLogger(String name) {
		return new Logger(org.apache.commons.logging.LogFactory.getLog(name));
	}
}
