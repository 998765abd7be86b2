/*
 * Base for business-listing steps, holding one BusinServiceBO per thread and one BcsResult per
 * instance. setBo must run on the current thread before exec or getBo, or they see null. exec
 * hands that thread's BO to a Bridge for the given class. setErr and setSucc change the single
 * shared result object.
 */
package com.hc360.bcs.core.busincore;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.common.CompanyConstants;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.bcs.core.busincore.bridge.Bridge;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 商机基类，所有商机均继承自该类
 */
public abstract class BusinCommon{
    private static final Log log = LogFactory.getLog(BusinCommon.class);
    
    private final ThreadLocal<BusinServiceBO> bo = new ThreadLocal<BusinServiceBO>();// 单例 Bcs 同时服务多个请求，各线程各存各的
    
    /**
     * Created once per instance and never reset here, so later setErr or setSucc calls overwrite
     * the same object that getResult returns. The no-argument setSucc keeps any earlier message.
     */
    private BcsResult result = new BcsResult();
    
    /**
     * 检查是否是MMT用户
     * @param user
     * @return
     */
    protected boolean isMMT(MMTUserSession user){
        log.debug("Username is "+user.getUserName());
        // Membership requires both a member type of at least MMT_MEMBER_MMT and a degrade value
        // other than DEGRADE_ALREADY_DEGRADE.
        return  user.getMemtypeid()>=AppConstants.MMT_MEMBER_MMT&&!user.getDegrade().equals(CompanyConstants.DEGRADE_ALREADY_DEGRADE);
    }
	/**
	 * 检查是否是新增
	 * @param busin MMTBusinValueObject
	 * @return boolean
	 */
	protected boolean isAdd(MMTBusinValueObject busin) {
	    // Only an empty bcid counts as new; a null busin or a null bcid gives false.
	    return busin!=null&&"".equals(busin.getBcid());
	}
    
    protected BcsResult exec(Class clazz) throws MmtException{
        Bridge bridge = new Bridge();
        try{
            bridge.setSource(clazz);
            return (BcsResult) bridge.exec(bo.get());
        }catch(MmtException e){
            // The error is logged and then rethrown unchanged.
            log.error(e.getMessage(),e);
            throw e;
        }
    }
    
    protected BusinServiceBO getBo() {
        return bo.get();
    }
    protected void setBo(BusinServiceBO bo) {
        this.bo.set(bo);
    }
    
    public BcsResult getResult() {
        return result;
    }
    protected void setErr(String msg){
        result.setReturnMsg(msg);
        result.setSuccess(false);
    }
    protected void setSucc(String msg){
        result.setReturnMsg(msg);
        result.setSuccess(true);
    }
    protected void setSucc(){
        result.setSuccess(true);
    }
    
}
