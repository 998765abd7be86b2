// Stand-in for the maker's com.hc360.mmt.memcached.MemcachedHelper (memcached client; an in-memory map keyed by MO class and key).
package com.hc360.mmt.memcached;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemcachedHelper {

	private static final Map<String, Object> store = new ConcurrentHashMap<String, Object>();

	private static String key(Class<?> moClass, Object key) {
		return moClass.getName() + "#" + key;
	}

	public static Object get(long key, Class<?> moClass) {
		return store.get(key(moClass, key));
	}

	public static Object get(String key, Class<?> moClass) {
		if (key == null) {
			return null;
		}
		return store.get(key(moClass, key));
	}

	public static boolean put(long key, Object mo) {
		if (mo == null) {
			return false;
		}
		store.put(key(mo.getClass(), key), mo);
		return true;
	}

	/** @param replicate true in every call of this project; the stand-in has one node */
	public static boolean put(long key, Object mo, boolean replicate) {
		return put(key, mo);
	}

	/** Removes the entry of mo's class under key; false when nothing was cached there. */
	public static boolean delete(long key, Object mo, boolean replicate) {
		if (mo == null) {
			return false;
		}
		return store.remove(key(mo.getClass(), key)) != null;
	}

	/** Removes the entry of mo's class under key; false when nothing was cached there. */
	public static boolean remove(String key, Object mo, boolean replicate) {
		if (key == null || mo == null) {
			return false;
		}
		return store.remove(key(mo.getClass(), key)) != null;
	}
}
