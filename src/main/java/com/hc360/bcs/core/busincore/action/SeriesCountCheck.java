/*
 * Stops a new supply business chance from being added to a series that already holds 100 of the
 * provider's chances. The check runs only for a user where isMMT is false, for an add, and for a
 * bsid that parses to a positive int. A full series and a failed count query are both reported
 * through the inherited setErr, and after returns the accumulated result.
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
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SeriesCountCheck extends BusinCommon implements Execute<BcsResult,BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);
	private static BusinChanceManager businChanceManager = (BusinChanceManager)MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
	public void exec(BusinServiceBO bo) {
		MMTUserSession user = bo.getUser();
		MMTBusinValueObject busin = bo.getBusin();
		if(user!=null){
		    if(!isMMT(user)){
			    String bsid = busin.getBsid();
			    if(isAdd(busin)){
				   	if(Convert.getInt(bsid, 0) > 0){
				   		try {
							int count = businChanceManager.countBcNumOfSeriesid(user.getProviderId(), Long.parseLong(bsid));
							// The limit is inclusive: a count of 99 lets the 100th chance through,
							// while a count of 100 rejects the next one.
							if (count >= 100) {
								this.setErr("对不起，每个目录最多只能包含100条供应商机，你选择的目录已经包含了100条供应商机，请重新选择。");
							}
						} catch (MmtException e) {
							log.error("判断分类下商机总数报错！",e);
							this.setErr("判断分类下商机总数报错！");
						}
				   	}
				}
			}
		}else{
			// With no user session nothing is checked and no error is set here.
			log.error("判断分类下商机总数报错！");
		}
	}
	public void before(BusinServiceBO p) {
	}
	public BcsResult after() {
		return getResult();
	}
}
