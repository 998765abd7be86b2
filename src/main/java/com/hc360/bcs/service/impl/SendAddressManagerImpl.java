/*
 * Returns a provider's default send address by fetching an address DAO from the factory on each
 * call and passing the provider id straight to it.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.AddressCorpDAO;
import com.hc360.bcs.dao.impl.AddressCorpDAOImpl;
import com.hc360.bcs.service.SendAddressManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.SendAddress;

public class SendAddressManagerImpl implements SendAddressManager {

	@Override
	public SendAddress getDefaultSendAddress(long providerId) throws MmtException{
		AddressCorpDAO addrDao = (AddressCorpDAO) MmtDaoFactory.getDao(AddressCorpDAOImpl.class);
		// Whatever the DAO returns is handed back without checks or conversion.
		return addrDao.getDefaultSendAddress(providerId);
	}

}
