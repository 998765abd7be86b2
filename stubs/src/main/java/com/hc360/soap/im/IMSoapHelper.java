// Stand-in for the maker's com.hc360.soap.im.IMSoapHelper (SOAP client of the IM server, also the SMS gateway; keeps what was sent in memory).
package com.hc360.soap.im;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMSoapHelper {

	/** Every SMS sent so far, as {mobile, text}, in order. */
	public static final List<String[]> SMS_SENT = Collections.synchronizedList(new ArrayList<String[]>());

	/** IM user -> bound mobile. */
	private static final Map<String, String> bindings = new HashMap<String, String>();

	private static boolean blank(String s) {
		return s == null || "".equals(s.trim());
	}

	/** @return "ok" when the SMS is sent, otherwise the reason */
	public static String sendSMS(String mobile, String text) throws RemoteException {
		if (blank(mobile)) {
			return "no mobile";
		}
		if (blank(text)) {
			return "no text";
		}
		SMS_SENT.add(new String[] { mobile.trim(), text });
		return "ok";
	}

	/** @return "ok" when the IM user is unbound, otherwise the reason */
	public static synchronized String unbindMobile(String imUser) throws RemoteException {
		if (blank(imUser)) {
			return "no IM user";
		}
		bindings.remove(imUser);
		return "ok";
	}

	/** @return "ok" when the mobile is bound to the IM user, otherwise the reason */
	public static synchronized String BindMobile(String mobile, String imUser, int memtype) throws RemoteException {
		if (blank(mobile) || blank(imUser)) {
			return "no mobile or IM user";
		}
		bindings.put(imUser, mobile.trim());
		return "ok";
	}

	/** @return the mobile bound to the IM user, or null */
	public static synchronized String getBoundMobile(String imUser) {
		return bindings.get(imUser);
	}
}
