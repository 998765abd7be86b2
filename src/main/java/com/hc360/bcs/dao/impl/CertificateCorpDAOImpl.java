/*
 * Looks up a single area record in the corp database by its area code, using a named-parameter
 * query.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.CertificateCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.SysArea;

import java.util.HashMap;
import java.util.Map;

public class CertificateCorpDAOImpl extends MmtCorpDao implements CertificateCorpDAO {

	public SysArea getSysAreaByAreaCode(String areaCode) throws MmtException  {
		SysArea sa = null;
		Map<String,Object> mp = new HashMap<String,Object>();
		StringBuilder sb = new StringBuilder();
		sb.append("from SysArea sa where sa.areacode=:areaCode");
		mp.put("areaCode", areaCode);
		// The code is bound as the named parameter areaCode instead of being joined into the query
		// text.
		sa = (SysArea) uniqueQuery(sb.toString(), mp);
		return sa;
	}
}
