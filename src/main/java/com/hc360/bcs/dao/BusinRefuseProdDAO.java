/*
 * Declares one product-database lookup returning the BusinRefuse record for a business chance ID
 * and numeric type.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinRefuse;

public interface BusinRefuseProdDAO extends MmtDaoManager{
	public BusinRefuse getBusinRefuse(long bcid,long type) throws MmtException;
}
