package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinChanceRefuse;

import java.util.List;

public interface CommonProdDAO extends MmtDaoManager {
	public List getLast10UsedSupcat(long id, boolean type, String userType) throws MmtException;

	/**
	 * @param Businchance_id
	 * @param admin
	 * @param refuse
	 * @return
	 */
	public BusinChanceRefuse updateOrSaveBusinChanceRefuse(long Businchance_id, String admin, String refuse) throws MmtException;
}
