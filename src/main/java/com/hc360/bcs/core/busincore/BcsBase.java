/*
 * Builds the publish record for a supplier's business listing from its stored company data, and
 * validates and saves the buyer-company details form. The public-facing getBuinEditEO(user) loads
 * a CompanyShowVO through the intro manager and passes its three table records to the private
 * overload. That overload copies the company fields, country name, module name, client connection
 * data and the current time into a new SaveEditBusinEO. compBuyerInfo binds request parameters
 * into a CompBuyerInfoVO and runs checkCompanyParam, which returns the first error message or
 * null. Only when no error is found does it hand the data to CompanyManager.
 */
package com.hc360.bcs.core.busincore;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.common.CompanyConstants;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.CompanyIntroManager;
import com.hc360.bcs.service.CompanyManager;
import com.hc360.bcs.service.impl.CompanyIntroManagerImpl;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.bcs.vo.CompBuyerInfoVO;
import com.hc360.bcs.vo.CompanyShowVO;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.j2ee.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.turbine.util.RunData;

/**
 * core 商机插件发布抽像基类
 * 
 */
public abstract class BcsBase extends BusinCommon{
    private static final Log log = LogFactory.getLog(BcsBase.class);

	/*------------------Begin 公司资料 start ---------------*/
    
    /**
     * 得到一个供求EO对象
     * 
     * @param user
     * @return
     */
    protected SaveEditBusinEO getBuinEditEO(MMTUserSession user) {
        // Any exception from loading or building is logged and swallowed, so callers receive null
        // instead of an exception and must check for it.
        try {
            CompanyIntroManager cm = (CompanyIntroManager) MmtBusinessFactory.getManager(CompanyIntroManagerImpl.class);
            CompanyShowVO csvo = cm.getShowVO(user.getProviderId(), user);
            splitString(csvo.getMainbuyStr());
            OnCorTable onCorTable = csvo.getOc();
            OnCorTableOther onCorTableOther = csvo.getOco();
            OnCorTableMore onCorTableMore = csvo.getOcm();
            
            SaveEditBusinEO eo = getBuinEditEO( onCorTable, onCorTableOther, onCorTableMore);
            // issns is set here, after the overload has filled every other field, so each EO built
            // through this path carries "0".
            eo.setIssns("0");
            return eo;
        } catch (Exception e) {
            log.error("设置EO对象出错", e);
        }
        return null;
    }
    /**
     * 分割商家主营产品
     * @param value
     * @return
     */
    private List<String> splitString(String value) {
        // Null or empty input yields null rather than an empty list.
        if (value==null||"".equals(value)) {
            return null;
        }
        List<String> list = null;
        String[] str = value.split(",");
        if (str!=null&&str.length>0) {
            list = new ArrayList<String>();
            // Keeps at most the first three entries: "a,b,c,d" gives [a,b,c] and "a,b" gives
            // [a,b]; String.split also drops trailing empty strings, so "a,," gives [a].
            int l = 3;
            if (str.length>3) {
                l = 3;
            }else{
                l=str.length;
            }
            for(int i=0;i<l;i++) {
                list.add(str[i]);
            }
        }
        return list;
    }
    /**
     * 得到公司资料
     * @param onCorTable
     * @param onCorTableOther
     * @param onCorTableMore
     * @return
     * @throws Exception
     */
    private SaveEditBusinEO getBuinEditEO(OnCorTable onCorTable,OnCorTableOther onCorTableOther,OnCorTableMore onCorTableMore) throws Exception {

    	// The country name comes from CompanyManager and is derived from the OnCorTable record.
    	CompanyManager companyManager = (CompanyManager)MmtBusinessFactory.getManager(CompanyManagerImpl.class);
        SaveEditBusinEO eo = new SaveEditBusinEO();
        eo.setCompanyname(onCorTable.getName());
        eo.setTrustvalue(String.valueOf(onCorTable.getTrustvalue()));
        eo.setKind(onCorTable.getKind());
        eo.setLeaguer(String.valueOf(onCorTableMore.getLeaguer()));
        eo.setMemtypeid(String.valueOf(onCorTable.getMemtypeid()));
        eo.setCapitalsum(String.valueOf(onCorTableOther.getCapitalsum()));
        String allname = companyManager.getCountryName(onCorTable);
        eo.setCountry(allname);
        eo.setModvame(AppConstants.MOD_NAME_BUSIN);
        eo.setPortal_id("0");
        
        // Client info may be absent; then opip, sessionid and operid are left unset on the EO.
        if(SessionInfo.getClientInfo() != null){
        	eo.setOpip(SessionInfo.getClientInfo().getIp());
        	eo.setSessionid(SessionInfo.getClientInfo().getJSessionId());
    		eo.setOperid(String.valueOf(SessionInfo.getClientInfo().getOperId()));
    	}
    	
        // The publish date is the current system time formatted with DATE_FORMAT_WITHDETAIL.
        eo.setPubdates(DateUtils.parseDate(DateUtils.getSysTimestamp(), AppConstants.DATE_FORMAT_WITHDETAIL));
        return eo;

    }
    /*------------------ end ---------------*/
    /*------------------Begin 采购通商机 start ---------------*/
    /**
     * 完善公司信息
     * 
     * @param data
     * @return
     * @throws Exception
     */
    protected String compBuyerInfo(RunData data, MMTUserSession user) throws Exception {
        CompanyManager companyManager = (CompanyManager)MmtBusinessFactory.getManager(CompanyManagerImpl.class);
        
        CompBuyerInfoVO cbinfo = new CompBuyerInfoVO();
        // Turbine copies request parameters into the bean's matching properties by name.
        data.getParameters().setProperties(cbinfo);
        
        // A non-null message goes back to the caller as the error text; an empty string means the
        // company data was saved.
        String companymsg = checkCompanyParam(cbinfo, data);
        if (companymsg != null) {
            return companymsg;
        }
        companyManager.compBuyerInfo(cbinfo, user, data);
        return "";
    }
    
    /**
     * 校验完善公司资料数据合法性
     * 
     * @param cbinfo
     * @param data
     * @return
     * @throws Exception
     */
    private String checkCompanyParam(CompBuyerInfoVO cbinfo, RunData data) throws Exception {
        String remsg = null;
        // The company name and address checks run only when their companynamecz or adresscz
        // request flag is exactly "1".
        if ("1".equals(data.getRequest().getParameter("companynamecz")) && Convert.getString(cbinfo.getCompanyname()).equals("")) {
            remsg = "对不起，公司名不能为空！";
            return remsg;
        }
        if ("1".equals(data.getRequest().getParameter("adresscz"))) {
            // A country id of 0 is treated as not selected.
            if (cbinfo.getCountryid() == 0) {
                remsg = "对不起，公司所在地国家为必填项！";
                return remsg;
            }
    
            // China requires nonzero province and city ids, while any other country requires
            // non-blank shengjidiqu text instead.
            if (cbinfo.getCountryid() == CompanyConstants.COUNTRYID_CHINA
                    && (cbinfo.getProvinceid() == 0 || cbinfo.getCityid() == 0)) {
                remsg = "对不起，公司所在地省市为必填项！";
                return remsg;
            }
    
            if (cbinfo.getCountryid() != CompanyConstants.COUNTRYID_CHINA && (cbinfo.getShengjidiqu() == null || "".equals(cbinfo.getShengjidiqu().trim()))) {
                remsg = "对不起，公司所在地为必填项！";
                return remsg;
            }
        }
        // The phone is always required regardless of flags: all three parts must be non-null and
        // non-empty, though whitespace-only parts still pass.
        if (cbinfo.getTelephone1() == null || cbinfo.getProvincephone() == null || cbinfo.getComptelephone() == null
                || cbinfo.getTelephone1().equals("") || cbinfo.getProvincephone().equals("") || cbinfo.getComptelephone().equals("")) {
            remsg = "电话为空或不完整，请重新填写！";
            return remsg;
        }
        
        if (cbinfo.getCompcontacter() == null || "".equals(cbinfo.getCompcontacter())) {
            remsg = "联系人不能为空！";
            return remsg;
        }  
        // The length limit counts Java chars, so 31 characters fails.
        if (cbinfo.getCompcontacter().length()>30) {
        	remsg = "联系人最多三十个字！";
        	return remsg;
        }
        // Duty is optional; when it is over 40 chars the message is kept and returned by the final
        // return, since this is the last check.
        if (cbinfo.getDuty()!=null&&cbinfo.getDuty().length()>40) {
        	remsg = "职位最多四十个字！";
        }
        return remsg;
    }
    
    /*------------------ end ---------------*/
    
}
