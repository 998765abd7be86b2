// Stand-in for the maker's com.hc360.mmt.db.dao.MmtMatchManualDao (base DAO of the manual-match database).
package com.hc360.mmt.db.dao;

/**
 * Base of the DAOs of the manual-match database: the whole API is in MmtDao; this class only names the config key.
 */
public class MmtMatchManualDao extends MmtDao {

	public MmtMatchManualDao() {
		super("db.cfg.matchmanual");
	}
}
