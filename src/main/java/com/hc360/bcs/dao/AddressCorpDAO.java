/*
 * Declares company-database access for a provider's send and receive addresses and for the
 * province, city and county-seat lists, on top of MmtDaoManager. The list methods take an entity
 * argument and return untyped Map rows. Send and receive addresses get parallel update, disable
 * and default-state operations, each keyed by address ID plus provider ID.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.ReceiveAddress;
import com.hc360.mmt.db.po.corpdb.SendAddress;

import java.util.List;
import java.util.Map;

public interface AddressCorpDAO extends MmtDaoManager {

	public List<Map> getSendAddressList(SendAddress sendAddress)
			throws MmtException;
	
	public List<Map> getProvinceList(Province province)
			throws MmtException;
	
	public List<Map> getCityMapList(City city)
			throws MmtException;
	
	public List<Map> getCountySeatMapList(CountySeat countySeat)
			throws MmtException;

	public void updateSendAddress(SendAddress sendAddress)
			throws MmtException;

	public List<Map> getReceiveAddressList(ReceiveAddress receiveAddress)
			throws MmtException;

	public void updateReceiveAddress(ReceiveAddress receiveAddress)
			throws MmtException;
	
	public void updateSendAddressToDisvalid(long addressId,long providerId)
			throws MmtException;
	
	public void updateReceiveAddressToDisvalid(long addressId,long providerId)
			throws MmtException;

	/**
	 * Only the send side has a default-address getter, and it returns the SendAddress entity
	 * rather than a Map.
	 */
	public SendAddress getDefaultSendAddress(long providerId) throws MmtException;

	public void updateSendAddressDefaultState(long addressId, long providerId,
			String defaultState) throws MmtException;

	public void updateReceiveAddressDefaultState(long addressId, long providerId,
			String defaultState) throws MmtException;
}
