package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.CertificateCorpDAO;
import com.hc360.bcs.dao.impl.CertificateCorpDAOImpl;
import com.hc360.bcs.service.CertificateManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.SysArea;

public class CertificateManagerImpl extends MyBaseManager implements CertificateManager {

	public String getAreaNameByAreaCode(String areacode) throws MmtException {
		CertificateCorpDAO cdao = (CertificateCorpDAO) MmtDaoFactory.getDao(CertificateCorpDAOImpl.class);
		SysArea sa = cdao.getSysAreaByAreaCode(areacode);
		if (sa == null) {
			sa = new SysArea();
		}
		return sa.getAreaname();
	}

}
