// Stand-in for the maker's com.hc360.mmt.db.dao.MmtDaoFactory (one shared DAO instance per implementation class).
package com.hc360.mmt.db.dao;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Returns the shared instance of a DAO implementation class, created with its no-arg constructor at first use.
 * DAOs hold no request state, so one instance serves every thread.
 */
public class MmtDaoFactory {

	private static final ConcurrentHashMap<Class<?>, Object> DAOS = new ConcurrentHashMap<Class<?>, Object>();

	public static Object getDao(Class<?> implClass) {
		Object dao = DAOS.get(implClass);
		if (dao == null) {
			try {
				dao = implClass.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("cannot create DAO " + implClass.getName(), e);
			}
			Object old = DAOS.putIfAbsent(implClass, dao);
			if (old != null) {
				dao = old;
			}
		}
		return dao;
	}
}
