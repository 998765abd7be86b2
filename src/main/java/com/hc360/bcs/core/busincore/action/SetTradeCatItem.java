/*
 * Looks up the trade category list for the catid sent on the request, stores it on the business
 * chance and saves its link to the chance's bcid. An MmtException from either call is only logged,
 * so no error reaches the result, and after returns null.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.CommonManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.CommonManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SetTradeCatItem extends BusinCommon implements Execute<BcsResult,BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);
	private static CommonManager commonmanager = (CommonManager) MmtBusinessFactory.getManager(CommonManagerImpl.class);
	private static BusinChanceManager businChanceManager = (BusinChanceManager)MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
	
	public void exec(BusinServiceBO bo) {
		MMTBusinValueObject busin = bo.getBusin();
		HttpServletRequest request = bo.getData().getRequest();		
		// The catid is read from the raw request parameter, not from busin.getCatid as in
		// SaveTempParam.
		String catid = Convert.getString(request.getParameter("catid"));
		List tradeCatList = null;
		try {
			tradeCatList = commonmanager.getTradeCatList(catid);
			// The list is stored before saving, so it stays on busin even when saveTradeCatBusin
			// throws.
			busin.setTradecatlist(tradeCatList);
			businChanceManager.saveTradeCatBusin(tradeCatList, busin.getBcid());
		} catch (MmtException e) {
			log.error("设置行业专卖店报错！",e);		
		}
	}
	
	public void before(BusinServiceBO p) {
	}
	public BcsResult after() {
		return null;
	}
}
