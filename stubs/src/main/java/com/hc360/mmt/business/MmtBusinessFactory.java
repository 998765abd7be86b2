// Stand-in for the maker's com.hc360.mmt.business.MmtBusinessFactory (one shared manager instance per impl class).
package com.hc360.mmt.business;

import java.util.HashMap;
import java.util.Map;

public class MmtBusinessFactory {

	private static final Map<Class<?>, Object> managers = new HashMap<Class<?>, Object>();

	/**
	 * The shared instance of the manager impl class, made with its no-arg constructor on first use.
	 * Safe in static initialisers and when a manager's constructor asks for another manager.
	 */
	public static synchronized Object getManager(Class<?> implClass) {
		Object manager = managers.get(implClass);
		if (manager == null) {
			try {
				manager = implClass.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("cannot create manager " + implClass.getName(), e);
			}
			managers.put(implClass, manager);
		}
		return manager;
	}
}
