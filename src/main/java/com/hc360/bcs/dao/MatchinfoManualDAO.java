/*
 * Declares access to manual buy-info matching: counting and paging matches for a session user,
 * rating a match, totalling over a time range, and reading or removing a provider's freeze record
 * and saving waiting records.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchFreeze;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;

import java.util.Date;

public interface MatchinfoManualDAO {

	/**
	 * The count and page queries take the same MatchinfoParam and session arguments.
	 */
	public int getCntBuyinfoManualMatch(MatchinfoParam matchParam,MMTUserSession sessionUser) throws MmtException;

	public Page listManualMatchInfoJDBC(MatchinfoParam matchParam,MMTUserSession sessionUser) throws MmtException;

	public OperateResult evaluateManualMatch(long id,long evaluation,long providerid) throws MmtException;

	/**
	 * The total is bounded by a start and an end Date in addition to the param object.
	 */
	public long getManualMatchTotalCount(Date startTime,Date endTime,MatchinfoParam imdto) throws MmtException;
	
	public ManualmatchFreeze getFreeze(long providerId) throws MmtException;
	
	public void delFreeze(ManualmatchFreeze manualmatchFreeze) throws MmtException;
	
	public void saveManualmatchWaiting(ManualmatchWaiting w) throws MmtException;
	
}
