/*
 * Sets a business chance's display state, publish type and company address, with extra steps when
 * the request carries an admin ticket. For an admin, the user session is marked as managed, the
 * pubProxy cookie may supply the state and type, and trade support info is cleared; otherwise
 * defaults are used. Every exception is logged and swallowed, and after returns null rather than a
 * result.
 */
package com.hc360.bcs.core.busincore.action;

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
import com.hc360.bcs.utils.CookieUtils;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.sso.HCAdminHelper;
import com.hc360.sso.bo.HCAdminUser;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SetAdminType  extends BusinCommon implements Execute<BcsResult,BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);
	private static BusinChanceManager businChanceManager = (BusinChanceManager)MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
	private static CompanyManager companyManager = (CompanyManager)MmtBusinessFactory.getManager(CompanyManagerImpl.class);
	public void exec(BusinServiceBO bo) {
		MMTUserSession user = bo.getUser();
		MMTBusinValueObject busin = bo.getBusin();
		String showState = "";
		String pubType = "";
		String pubProxy = "";
		HttpServletRequest request = bo.getData().getRequest();
		HCAdminUser adminUser = HCAdminHelper.findAdminTicket(request);
		try{
			if(adminUser != null){
				user.setManageUser(true);
				user.setManageUserName(adminUser.getAdminName());
				// The cookie is consulted only when sorttag is not "0".
				if(!busin.getSorttag().equals("0")){
					pubProxy = CookieUtils.getCookieValue(request, "pubProxy");
					if (!"".equals(pubProxy)&& pubProxy != null){
						// The cookie holds two values joined by "aa": "2aa1" yields showState "2"
						// and pubType "1", while fewer than two parts leave both empty.
						String[] proxyValues = pubProxy.split("aa");
						if (proxyValues!= null && proxyValues.length > 1) {
							showState = proxyValues[0];
							pubType = proxyValues[1];
						}
					}
				}
				//加入管理员代发的时候的清除
				businChanceManager.clearSupportTradeInfo(busin); 				
			}
			// Blank values fall back to showState "1" and pubType "0", which is also what every
			// non-admin request gets.
			if(showState==null||"".equals(showState.trim()))
				showState = "1";
			if(pubType==null||"".equals(pubType.trim()))
				pubType = "0";
			busin.setShowState(showState);
			busin.setPubType(pubType);
			//设置公司地址
			OnCorTable onCorTable = companyManager.getOnCorTableByProviderid(user.getProviderId());
			busin.setAddress(onCorTable.getAddress());
		} catch (Exception e) {	
			log.error("管理员代发设置出错！",e);
		}

	}
	public void before(BusinServiceBO p) {
	}
	public BcsResult after() {
		return null;
	}
}
