// Stand-in for the maker's com.hc360.b2b.exception.MmtException (checked application exception; message text or message key).
package com.hc360.b2b.exception;

import java.util.Map;

/**
 * Checked application exception. The message is a plain text or a message key of msg.properties:
 * a key the bundle knows is replaced by its text, anything else (e.g. the codes "001".."006") is kept as given.
 */
public class MmtException extends Exception {

	private static final long serialVersionUID = 1L;

	public MmtException(String msg) {
		super(Msg.get(msg));
	}

	public MmtException(String msg, Throwable cause) {
		super(Msg.get(msg), cause);
	}

	/**
	 * @param msgKey message key; {name} placeholders in its text are filled from args
	 */
	public MmtException(String msgKey, Map<String, Object> args, Throwable cause) {
		super(Msg.format(msgKey, args), cause);
	}
}
