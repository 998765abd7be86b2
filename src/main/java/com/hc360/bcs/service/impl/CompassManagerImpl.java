/*
 * Refreshes the compass completion state for one business ID by handing the ID to a static call on
 * CommonCallableProdDao.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.service.CompassManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.mmt.db.dao.common.callable.CommonCallableProdDao;

/**
 * 指南针管理
 *
 */
public class CompassManagerImpl extends MyBaseManager implements CompassManager {
	/**
	 * Passes bc_id with a fixed second argument of 0, and keeps no state of its own between calls.
	 */
	public void updateBusinCompass(long bc_id) throws MmtException {
		//更新指南针完成度
		CommonCallableProdDao.callUpdateCompassBusinComplete(bc_id, 0);
	}
}
