/*
 * Holds one work-center account row for display, adding company, shop, contact, product,
 * authentication, opportunity-count, traffic, call-blocking and end-date data to the inherited
 * AccountGroup fields. Several getters derive values instead of returning the stored field: the
 * shop name falls back to the company name, main products are shortened, blank text becomes an
 * HTML placeholder, and the expiring flag is recomputed against the current system time.
 */
package com.hc360.bcs.vo;

import com.hc360.b2b.util.DateUtils;
import com.hc360.mmt.db.po.corpdb.AccountGroup;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 工作中心账号VO
 */


public class AccountVO extends AccountGroup{
    private String companyName;
    private String shopName;
    private String userName;
    private String contacter;
    private String mainpro;
    private Timestamp authenDate;
    private int totalbusin;		//商机总数
    private int outtimebusin;	//未及时回复商机数
    private int shopTotalFlow;	//店铺总流量
    private int productTotalFlow;//产品总流量
    private int noteCount;//关联品牌数
    private boolean isExpiring;//记录是否即将到期
    private java.sql.Timestamp endDate;


    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getShopName() {
    	if(StringUtils.isBlank(shopName))
        {
            // With no shop name, the trimmed company name is cut to 12 characters and given the
            // suffix, so "  ABCDEFGHIJKLMNOP " becomes "ABCDEFGHIJKL专营店"; a null company name
            // leaves only the suffix.
            return StringUtils.left(StringUtils.trimToEmpty(companyName),12)+"专营店";
        }
    	else
    		return shopName;
    }
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getContacter() {
        return contacter;
    }
    public void setContacter(String contacter) {
        this.contacter = contacter;
    }
    public String getMainpro() {
        if(StringUtils.isBlank(mainpro))
        {
            // Blank values return an HTML non-breaking-space entity, so the rendered output is
            // never empty text.
            return "&nbsp;";
        }
        else if(mainpro.length()>15)
        {
            // The text is cut to 15 characters, one trailing comma is dropped, and an ellipsis is
            // added; "ab,cd,ef,gh,ij,kl" (17 chars) gives "ab,cd,ef,gh,ij...".
            return StringUtils.removeEnd(StringUtils.left(mainpro, 15),",")+"...";
        }
        else
        {
            // Only a single trailing comma is removed here; text of 15 characters or fewer is
            // never cut.
            return StringUtils.removeEnd(mainpro,",");
        }
    }
    public String getAuthenDateStr() {
        if(authenDate!=null)
        {
            return DateUtils.getDateString(authenDate);
        }
        else
        {
            return "&nbsp;";
        }
    }
    public void setMainpro(String mainpro) {
        this.mainpro = mainpro;
    }
    public Date getAuthenDate() {
        return authenDate;
    }
    public void setAuthenDate(Timestamp authenDate) {
        this.authenDate = authenDate;
    }

    /** 是否屏蔽拨打电话功能 */
    private boolean isOneKeyRepeated;
    /** 是否呼入黑名单 */
    private boolean isInBlackList;

    public boolean getIsOneKeyRepeated(){
        // Being on the blacklist also reports true, so the setter below controls only half of what
        // this getter returns.
        return isOneKeyRepeated || isInBlackList;
    }

    public void setOneKeyRepeated(boolean oneKeyRepeated) {
        isOneKeyRepeated = oneKeyRepeated;
    }

    public boolean isInBlackList() {
        return isInBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        isInBlackList = inBlackList;
    }
    
    public void setExpiring(boolean isExpiring){
    	this.isExpiring=isExpiring;
    }

    /**
     * @return the totalbusin
     */
    public int getTotalbusin() {
        return totalbusin;
    }

    /**
     * @param totalbusin the totalbusin to set
     */
    public void setTotalbusin(int totalbusin) {
        this.totalbusin = totalbusin;
    }

    /**
     * @return the outtimebusin
     */
    public int getOuttimebusin() {
        return outtimebusin;
    }

    /**
     * @param outtimebusin the outtimebusin to set
     */
    public void setOuttimebusin(int outtimebusin) {
        this.outtimebusin = outtimebusin;
    }

    public int getShopTotalFlow() {
        return shopTotalFlow;
    }

    public void setShopTotalFlow(int shopTotalFlow) {
        this.shopTotalFlow = shopTotalFlow;
    }

    public int getProductTotalFlow() {
        return productTotalFlow;
    }

    public void setProductTotalFlow(int productTotalFlow) {
        this.productTotalFlow = productTotalFlow;
    }

	public int getNoteCount() {
		return noteCount;
	}

	public void setNoteCount(int noteCount) {
		this.noteCount = noteCount;
	}

	public java.sql.Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(java.sql.Timestamp endDate) {
		this.endDate = endDate;
	}
	
	
	/**
	 * 获取即将到期标示：到期日不超过30天时视为即将到期
	 */
	public boolean getIsExpiring(){
		if(endDate==null){
			// With no end date, the value set through setExpiring is returned unchanged.
			return isExpiring;
		}
		Timestamp currentTime=DateUtils.getSysTimestamp();
		int day=DateUtils.getDiscrepancyNum(endDate,currentTime);
		// Any difference of 30 or less, including negative values, forces true. A larger
		// difference falls back to the stored flag, so that flag can mark a distant date as
		// expiring but cannot clear a near one.
		if(day<=30){
			return true;
		}
		return isExpiring;
	}

    @Override
    public String toString() {
    	 // Reflection reads the raw fields, including inherited ones, so derived getter results
    	 // such as the fallback shop name are not shown.
    	 return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
