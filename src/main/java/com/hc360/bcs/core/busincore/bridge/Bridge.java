/*
 * Runs an Execute object, built by reflection from a class, in three steps (before, exec, after)
 * and returns what after produces; failures in the first two steps are logged rather than thrown.
 */
package com.hc360.bcs.core.busincore.bridge;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.Execute;

import java.lang.reflect.Constructor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Bridge<T, P> {
	private static final Log log = LogFactory.getLog(Bcs.class);
	private Execute<T, P> source;

	/**
	 * Because the return sits in finally, after() still supplies the result when before or exec
	 * throws; setSource must have been called first.
	 */
	public T exec(P bo) {
		try {
			source.before(bo);
			source.exec(bo);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		} finally {
			return source.after();
		}

	}

	public Execute<T, P> getSource() {
		return source;
	}

	public void setSource(Class<Execute<T, P>> zlass) throws MmtException {
		source = Bridge.createInstance(zlass);
	}

	@SuppressWarnings("unchecked")
	private synchronized static <E> E createInstance(Class<E> zlass) throws MmtException {
		E instance = null;
		try {
			// Needs a no-argument constructor, which may be private thanks to setAccessible; any
			// reflection failure becomes an MmtException.
			Constructor<?> constructor = Class.forName(zlass.getName()).getDeclaredConstructor();
			constructor.setAccessible(true);
			instance = (E) constructor.newInstance();
		} catch (Exception e) {
			throw new MmtException("无法创建实例", e);
		}
		return instance;
	}
}
