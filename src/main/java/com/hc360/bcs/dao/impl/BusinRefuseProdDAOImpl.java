/*
 * Looks up one refusal record of a business opportunity by its bcid and type through the inherited
 * HQL query of MmtProdDao.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BusinRefuseProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.BusinRefuse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 商机拒绝表BusinRefuseProd</p>
 */
public class BusinRefuseProdDAOImpl extends MmtProdDao implements BusinRefuseProdDAO{
	
	public BusinRefuse getBusinRefuse(long bcid,long type) throws MmtException{
		BusinRefuse br = null;
		StringBuilder sb = new StringBuilder();
		sb.append(" from BusinRefuse a where a.bcid = :bcid ");
		sb.append(" and a.type = :type ");
		Map params = new HashMap();
		params.put("bcid", bcid);
		params.put("type", type);
		List list = super.query(sb.toString(), params);
		// Only the first row is used when several match; a null or empty result returns null.
		if (list!=null && list.size()>0){
			br = (BusinRefuse)list.get(0);
		}
		return br;
	}

}
