// Stand-in for the maker's com.hc360.b2b.decoupling.utils.GenericCollectionUtils (typed collection builders).
package com.hc360.b2b.decoupling.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericCollectionUtils {

	private GenericCollectionUtils() {
	}

	/** A map of keys[i] to values[i]; a key without a value maps to null. */
	public static <K, V> Map<K, V> newHashMap(K[] keys, V[] values) {
		Map<K, V> map = new HashMap<K, V>();
		for (int i = 0; i < keys.length; i++) {
			map.put(keys[i], i < values.length ? values[i] : null);
		}
		return map;
	}

	/** A new modifiable list of the elements. */
	@SafeVarargs
	public static <T> List<T> newArrayList(T... elements) {
		List<T> list = new ArrayList<T>();
		for (T e : elements) {
			list.add(e);
		}
		return list;
	}
}
