// Stand-in for the maker's com.hc360.b2b.exception.Logger (logging facade over commons-logging; error keys go through Msg).
package com.hc360.b2b.exception;

import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Logging facade. Error messages may be message keys: they are turned into text through Msg.
 */
public class Logger {

	private final Log log;

	Logger(Log log) {
		this.log = log;
	}

	public boolean isDebugEnabled() {
		return log.isDebugEnabled();
	}

	public void debug(String msg) {
		log.debug(msg);
	}

	public void error(String msg, Throwable t) {
		log.error(Msg.get(msg), t);
	}

	/**
	 * @param msgKey message key; {name} placeholders in its text are filled from args
	 */
	public void error(String msgKey, Map<String, Object> args, Throwable t) {
		log.error(Msg.format(msgKey, args), t);
	}
}
