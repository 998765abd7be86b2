// Stand-in for the maker's com.hc360.sso.SSOException (failure of a single-sign-on server call).
package com.hc360.sso;

public class SSOException extends Exception {

	private static final long serialVersionUID = 1L;

	public SSOException(String message) {
		super(message);
	}

	public SSOException(String message, Throwable cause) {
		super(message, cause);
	}
}
