/*
 * Saves a filled-in business opportunity, but only when the request carries the expected save tag.
 * It then loads the company record for the user's provider id and stores it on the service object.
 * exec takes the opportunity, the request data, the session and the edit event from the
 * BusinServiceBO. Any outcome other than "ok" is passed to setErr, and after returns the result
 * held by BusinCommon.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.CompanyManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.turbine.util.RunData;

/**
 * 该类主要是对已经填写的商机信息进行保存
 * 
 * 
 */
public class SaveBusinChance extends BusinCommon implements Execute<BcsResult, BusinServiceBO> {

	private static final Log log = LogFactory.getLog(Bcs.class);

	/**
	 * Starts as an error message. An exception from saveEditBusin leaves this value, or the value
	 * from an earlier exec on this instance, and that value then goes to setErr.
	 */
	private String result = "出错了！";

	private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory
			.getManager(BusinChanceManagerImpl.class);

	private static CompanyManager companyManager = (CompanyManager) MmtBusinessFactory
			.getManager(CompanyManagerImpl.class);

	@Override
	public void exec(BusinServiceBO bo) {
		MMTBusinValueObject busin = bo.getBusin();
		RunData data = bo.getData();
		MMTUserSession user = bo.getUser();
		SaveEditBusinEO eo = bo.getEo();
		String saveBusinTag = data
				.getParameters().getString("saveTag223");
		// If the saveTag223 parameter holds any other value, or is absent, nothing is saved and
		// the step counts as "ok".
		if (saveBusinTag != null && "saveTagValue223".equals(saveBusinTag)) {
			try {
				// Passes the session's checked value and a fixed 0 along with the whole bo. The
				// returned string becomes the outcome.
				result = businChanceManager.saveEditBusin(busin, user, user
						.getChecked(), eo, 0, bo);
				// Reached only if saveEditBusin returned without throwing.
				OnCorTable onCorTable = companyManager
						.getOnCorTableByProviderid(user.getProviderId());
				bo.setOncorTable(onCorTable);
			} catch (Exception e) {
				e.printStackTrace();
				log.error("发布商机失败", e);
			}
		} else {
			result = "ok";
		}
		// The comparison ignores case, so "OK" also counts as success.
		if(!result.equalsIgnoreCase("ok")){
			setErr(result);
		}
	}

	@Override
	public void before(BusinServiceBO bo) {
	}

	@Override
	public BcsResult after() {
		return getResult();
	}
}
