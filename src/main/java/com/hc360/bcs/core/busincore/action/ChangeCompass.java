package com.hc360.bcs.core.busincore.action;

import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.CompassManager;
import com.hc360.bcs.service.impl.CompassManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Publishing step that refreshes the compass score of an existing listing. It acts only when bcid
 * is non-empty, sorttag is "0" and the user's member type is at least MMT_MEMBER_MMT. Unlike
 * isMMT, the degrade state is not checked here. Failures are only logged and never set an error,
 * so this step cannot block publishing.
 */
public class ChangeCompass extends BusinCommon implements  Execute<BcsResult, BusinServiceBO> {
    private static final Log log = LogFactory.getLog(Bcs.class);
    private static CompassManager compassManager = (CompassManager)MmtBusinessFactory.getManager(CompassManagerImpl.class);
    /* (non-Javadoc)
     * @see com.hc360.bcs.core.busincore.Execute#exec(java.lang.Object)
     */
    public void exec(BusinServiceBO businServiceBO) {
        MMTBusinValueObject busin = businServiceBO.getBusin();
        MMTUserSession user = businServiceBO.getUser();
        try {
            // A null bcid passes this check; parseLong then throws, and the exception is caught
            // and logged below.
            if(busin!=null&&(!"".equals(busin.getBcid()))){
                if("0".equals(busin.getSorttag())&&user.getMemtypeid() >= AppConstants.MMT_MEMBER_MMT){
                    // bcid must be decimal text, for example "123" becomes 123L.
                    compassManager.updateBusinCompass(Long.parseLong(busin.getBcid()));
                }
            }
        } catch (Exception e) {
            log.error("更改用户商机黄金罗盘完整度失败",e);
        }
        
    }

    /* (non-Javadoc)
     * @see com.hc360.bcs.core.busincore.Execute#after()
     */
    public BcsResult after() {
        return getResult();
    }

    /* (non-Javadoc)
     * @see com.hc360.bcs.core.busincore.Execute#before(java.lang.Object)
     */
    public void before(BusinServiceBO p) {

    }

}
