// Stand-in for the maker's com.hc360.mmt.db.dao.MmtCorpDao (base DAO of the corp (company) database).
package com.hc360.mmt.db.dao;

/**
 * Base of the DAOs of the corp (company) database: the whole API is in MmtDao; this class only names the config key.
 */
public class MmtCorpDao extends MmtDao {

	public MmtCorpDao() {
		super("db.cfg.corp");
	}
}
