// Stand-in for the maker's com.hc360.mmt.db.dao.MmtProdDao (base DAO of the prod (business-chance) database).
package com.hc360.mmt.db.dao;

/**
 * Base of the DAOs of the prod (business-chance) database: the whole API is in MmtDao; this class only names the config key.
 */
public class MmtProdDao extends MmtDao {

	public MmtProdDao() {
		super("db.cfg.prod");
	}
}
