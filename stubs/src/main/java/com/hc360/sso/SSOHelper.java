// Stand-in for the maker's com.hc360.sso.SSOHelper (single-sign-on server: points ledger, phone binding, freeze/thaw, info-change guard), in memory.
package com.hc360.sso;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SSOHelper {

	/** One points transaction of the ledger. */
	private static class Tx {
		long userId;
		String operate;
		int value;
		boolean revoked;
	}

	private static final Map<String, Tx> ledger = new HashMap<String, Tx>();
	private static final Map<Long, Long> points = new HashMap<Long, Long>();
	private static final Map<Long, String> phones = new HashMap<Long, String>();
	private static final Map<Long, String> frozen = new HashMap<Long, String>();
	private static final Set<Long> infoChangeEgis = new HashSet<Long>();
	private static long lastTxId = 0;

	private static void checkUser(long userId) throws SSOException {
		if (userId <= 0) {
			throw new SSOException("unknown user " + userId);
		}
	}

	private static void addPoints(long userId, long value) {
		Long old = points.get(userId);
		points.put(userId, (old == null ? 0 : old) + value);
	}

	/**
	 * Adds txValue fortune points to the user for the operation.
	 * @return the transaction id
	 */
	public static synchronized String addUserProperty(long userId, String operate, int txValue) throws SSOException {
		checkUser(userId);
		Tx tx = new Tx();
		tx.userId = userId;
		tx.operate = operate;
		tx.value = txValue;
		String txId = String.valueOf(++lastTxId);
		ledger.put(txId, tx);
		addPoints(userId, txValue);
		return txId;
	}

	/** Takes back the points of a transaction; false when it is unknown or already revoked. */
	public static synchronized boolean revokeUserProperty(String txId) throws SSOException {
		Tx tx = ledger.get(txId);
		if (tx == null || tx.revoked) {
			return false;
		}
		tx.revoked = true;
		addPoints(tx.userId, -tx.value);
		return true;
	}

	/** Gives back the points of a revoked transaction; false when it is unknown or not revoked. */
	public static synchronized boolean restoreUserProperty(String txId) throws SSOException {
		Tx tx = ledger.get(txId);
		if (tx == null || !tx.revoked) {
			return false;
		}
		tx.revoked = false;
		addPoints(tx.userId, tx.value);
		return true;
	}

	/**
	 * Binds the mobile to the user; an empty mobile unbinds.
	 * @return 1 on success, 0 when the user is unknown or frozen
	 */
	public static synchronized long bindUserPhone(long userId, String mobile) throws SSOException {
		if (userId <= 0 || frozen.containsKey(userId)) {
			return 0;
		}
		if (mobile == null || "".equals(mobile.trim())) {
			phones.remove(userId);
		} else {
			phones.put(userId, mobile.trim());
		}
		return 1;
	}

	/**
	 * Freezes userId on behalf of byUserId.
	 * @return 1 when the user is frozen now, 0 when the user is unknown or already frozen
	 */
	public static synchronized long freezeUserByUserID(long userId, long byUserId, String reason) throws SSOException {
		if (userId <= 0 || frozen.containsKey(userId)) {
			return 0;
		}
		frozen.put(userId, reason);
		return 1;
	}

	/** @return 1 when the user was frozen and is thawed now, otherwise 0 */
	public static synchronized long thawUserByUserID(long userId, String reason) throws SSOException {
		return frozen.remove(userId) != null ? 1 : 0;
	}

	/** Turns on the information-change guard of a (big seller) user. */
	public static synchronized void openInfoChangeEgis(long userId) throws SSOException {
		checkUser(userId);
		infoChangeEgis.add(userId);
	}

	// read-back for tests and the example

	public static synchronized long getUserPoints(long userId) {
		Long p = points.get(userId);
		return p == null ? 0 : p;
	}

	public static synchronized String getUserPhone(long userId) {
		return phones.get(userId);
	}

	public static synchronized boolean isFrozen(long userId) {
		return frozen.containsKey(userId);
	}
}
