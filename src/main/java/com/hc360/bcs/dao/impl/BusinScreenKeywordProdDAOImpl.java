/*
 * Creates and deletes screen keyword records in the product database, one record per id passed in
 * as bcid.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.dao.BusinScreenKeywordProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.BusinScreenkeyword;

public class BusinScreenKeywordProdDAOImpl extends MmtProdDao implements BusinScreenKeywordProdDAO{

	@Override
	public BusinScreenkeyword newBusinScreenKeyword(Long bcid,String scrkeyword) throws MmtException {
		BusinScreenkeyword bsk = new BusinScreenkeyword();
		// The publish date is always set to the current system time, whatever record already
		// exists under that id.
		bsk.setPubdate(DateUtils.getSysTimestamp());
		bsk.setScrkeyword(scrkeyword);
		bsk.setId(bcid);
		saveOrUpdate(bsk);
		return bsk;
	}

	@Override
	public void delBusinScreenKeyword(Long bcid) throws MmtException {
		// Looking the record up first means deleting an id with no record does nothing.
		BusinScreenkeyword bsk = (BusinScreenkeyword)find(BusinScreenkeyword.class,bcid);
		if (bsk!= null){
			delete(bsk);
		}
	}
}
