/*
 * Declares one lookup that returns the SysArea for a given area code string.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.corpdb.SysArea;

public interface CertificateCorpDAO {

	public SysArea getSysAreaByAreaCode(String areaCode) throws MmtException;

}
