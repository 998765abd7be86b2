package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.vo.CompBuyerInfoVO;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import org.apache.turbine.util.RunData;

public interface CompanyManager {
	
	/**
	 * 
	 * @功能描述：判断商家信息
	 *
	 * @param providerid
	 * @return
	 * @throws MmtException
	 */
	public OnCorTable getOnCorTableByProviderid(long providerid)
		throws MmtException;
	
	/**
	 * 
	 *
	 * @param en
	 * @return
	 * @throws MmtException
	 */
	public String getIdentity(OnCorTable en)
		throws MmtException;
	
	/**
	 * @json {
	 * code:#code#
	 * }
	 * @param buyerVO
	 * @param userSession
	 * @param data
	 */
	public void compBuyerInfo(CompBuyerInfoVO buyerVO, MMTUserSession userSession, RunData data)
		throws Exception;

	/**
	 * 
	 * @catalog 免费通
	 * @desc 获得国家名称
	 *
	 * @param onCorTable
	 * @return
	 * @throws MmtException
	 */
	public String getCountryName(OnCorTable onCorTable)
		throws MmtException;	
	
	/**
	* @catalog 产品精选荣誉管理 
	*
	* @param id
	 * @throws MmtException 
	*/
	public  String getCorleaguerunit_NameById(long id) throws MmtException;
	
}
