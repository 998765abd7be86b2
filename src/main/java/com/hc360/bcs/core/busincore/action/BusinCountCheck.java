/*
 * Publishing step that limits how many listings a user may post. For new listings only, it asks
 * BusinChanceManager.canPub with the user, supcatid and sorttag, and any non-blank reply marks the
 * result failed. before does nothing and after returns the accumulated result.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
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

/**
 * 发布商机时条数判断
 * 
 */
public class BusinCountCheck extends BusinCommon implements Execute<BcsResult,BusinServiceBO>{
    private static final Log log = LogFactory.getLog(Bcs.class);
    /**
     * Fetched once when the class loads and shared by every instance.
     */
    private static BusinChanceManager businChanceManager = (BusinChanceManager)MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
    public void exec(BusinServiceBO businServiceBO) {
        
        MMTUserSession user = businServiceBO.getUser();
        MMTBusinValueObject busin = businServiceBO.getBusin();
        if(isAdd(businServiceBO.getBusin())){
            try {
                String msg = businChanceManager.canPub(user,busin.getSupcatid(),busin.getSorttag());
                // A null or whitespace-only reply means publishing is allowed, and the result is
                // left untouched.
                if(msg!=null&&!"".equals(msg.trim()))
                    setErr(msg);
            } catch (MmtException e) {
                log.error("判断是否可以发布商机出错！",e);
                // A manager failure is turned into a fixed error message rather than propagated.
                setErr("判断是否可以发布商机出错！");
            }
        }
    }
    public void before(BusinServiceBO p) {
    }
    public BcsResult after() {
        return getResult();
    }

}
