// Stand-in for the maker's com.hc360.b2b.util.HCValidation (input validation).
package com.hc360.b2b.util;

public class HCValidation {

	private static final HCValidation INSTANCE = new HCValidation();

	private HCValidation() {
	}

	public static HCValidation getInstance() {
		return INSTANCE;
	}

	/** True when s is not empty and has only the digits 0-9. */
	public static boolean isNumeric(String s) {
		return StringUtils.isNumber(s);
	}
}
