/*
 * Cleans up a submitted offer form before it is used. If the form does not support trading, the
 * shipping fee, its description and the send address are cleared. If it does, a fee of "0" drops
 * the description, and when the account manager reports the user's account as not valid, seller
 * confirmation is forced to "1". The before and after hooks do nothing, so exec does all the work.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.impl.HfbAccountManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @name 格式化商机表单信息
 * 
 */
public class FormatBusinValues extends BusinCommon implements Execute<Boolean, BusinServiceBO> {
    /**
     * Logs under the Bcs class category, not this class.
     */
    private static final Log log = LogFactory.getLog(Bcs.class);
    /**
     * Fetched once at class load and shared by every instance.
     */
    private static HfbAccountManagerImpl hfbManager = (HfbAccountManagerImpl) MmtBusinessFactory.getManager(HfbAccountManagerImpl.class);

    @Override
    public void exec(BusinServiceBO businServiceBO) {
        MMTUserSession user = businServiceBO.getUser();
        MMTBusinValueObject businObj = businServiceBO.getBusin();
        if (null == businObj) {
            return;
        }
        // Any other value, including null, leaves the form unchanged.
        if ("0".equals(businObj.getIsSupportTrade())) {
            businObj.setTransFare(null);
            businObj.setTransFareDescribe(null);
            businObj.setSendAddressValue(null);
        } else if ("1".equals(businObj.getIsSupportTrade())) {
            if ("0".equals(businObj.getTransFare())) {
                businObj.setTransFareDescribe(null);
            }
            try {
                if (!hfbManager.isHfbAccountValid(user.getUserId())) {
                    businObj.setIsSellerConfirm("1");
                }
            } catch (MmtException e) {
                // On failure the confirmation flag keeps its submitted value; the error is only
                // logged.
                log.error("格式化提交表单报错！",e);
            }
        }
    }

    @Override
    public void before(BusinServiceBO businServiceBO) {

    }

    @Override
    public Boolean after() {
        // Yields no result, so callers reading it get null.
        return null;
    }
}
