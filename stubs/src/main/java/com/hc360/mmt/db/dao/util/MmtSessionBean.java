// Stand-in for the maker's com.hc360.mmt.db.dao.util.MmtSessionBean (a thread's Hibernate session for one database key).
package com.hc360.mmt.db.dao.util;

import org.hibernate.Session;

/**
 * The Hibernate session a thread holds for one database config key (e.g. "db.cfg.corp"), with the name of the
 * database server it talks to.
 */
public class MmtSessionBean {

	private final Session session;

	private final String dbServer;

	public MmtSessionBean(Session session, String dbServer) {
		this.session = session;
		this.dbServer = dbServer;
	}

	public Session getSession() {
		return session;
	}

	public String getDbServer() {
		return dbServer;
	}
}
