/*
 * Records that a business opportunity uses a standard product, but only when the request's
 * useProductStandard parameter is "1". The save combines the opportunity's bcid and standard
 * product id with the current timestamp and status "0". It follows the Execute lifecycle: before
 * does nothing, exec saves, and after returns the inherited result.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.ProductStandardInfo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 受建商机产品标准库
 */
public class SaveProductStandardInfo extends BusinCommon implements
        Execute<BcsResult, BusinServiceBO> {

    /**
     * Log entries go under the Bcs category rather than this class.
     */
    private static final Log log = LogFactory.getLog(Bcs.class);
    /**
     * Obtained once and shared by every instance.
     */
    private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);

    public void before(BusinServiceBO p) {

    }

    public void exec(BusinServiceBO bo) {

        HttpServletRequest request = bo.getData().getRequest();
        MMTBusinValueObject busin = bo.getBusin();
        String useProductStandard = Convert.getString(request.getParameter("useProductStandard"));
        // Any other value, including a missing parameter, skips the save.
        if (useProductStandard != null && "1".equals(useProductStandard)) {
            try {
                ProductStandardInfo productStandardInfo = new ProductStandardInfo();
                // A non-numeric id throws NumberFormatException, which the MmtException handler
                // does not catch.
                productStandardInfo.setBcid(Long.parseLong(busin.getBcid()));
                productStandardInfo.setPubdate(DateUtils.getSysTimestamp());
                productStandardInfo.setSpid(Long.parseLong(busin.getProductStandardID()));
                productStandardInfo.setStatus("0");
                businChanceManager.saveProductStandardInfo(productStandardInfo);
            } catch (MmtException e) {
                // A failed save is only logged, so exec still completes.
                log.error("保存标准产品使用记录出错", e);
            }
        }
    }

    /**
     * Exec does not change the result.
     */
    public BcsResult after() {
        return getResult();
    }

}
