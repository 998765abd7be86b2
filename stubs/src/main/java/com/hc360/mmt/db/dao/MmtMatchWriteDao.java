// Stand-in for the maker's com.hc360.mmt.db.dao.MmtMatchWriteDao (base DAO of the match-write database).
package com.hc360.mmt.db.dao;

/**
 * Base of the DAOs of the match-write database: the whole API is in MmtDao; this class only names the config key.
 */
public class MmtMatchWriteDao extends MmtDao {

	public MmtMatchWriteDao() {
		super("db.cfg.matchwrite");
	}
}
