package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.BuymatchWaitingDao;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.BuymatchWaitingDaoImpl;
import com.hc360.bcs.service.BuymatchWaitingManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.proddb.SubBusin;

public class BuymatchWaitingManagerImpl implements BuymatchWaitingManager {

	BuymatchWaitingDao buymatchWaitingDao = null;

	public BuymatchWaitingManagerImpl() {
		buymatchWaitingDao = (BuymatchWaitingDao) MmtDaoFactory
				.getDao(BuymatchWaitingDaoImpl.class);
	}

	public boolean findbyid(long bcid) throws MmtException {

		return buymatchWaitingDao.findbyid(bcid);

	}

	public void edit(BuymatchWaiting buymatchWaiting) throws MmtException {
		buymatchWaitingDao.editBuymatchWaiting(buymatchWaiting);

	}

	public void save(BuymatchWaiting buymatchWaiting) throws MmtException {

		buymatchWaitingDao.saveBuymatchWaiting(buymatchWaiting);
	}

	public SubBusin getSubBusin(Long bcid) throws MmtException {

		BusinchanceProdDAO businDao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		return businDao.getSubBusin(bcid);

	}

}
