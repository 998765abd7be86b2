/*
 * Carries one business-chance record as a mutable bean. It holds identifiers, title and three
 * keywords, category and area fields, contact details, bid dates and sites, picture fields,
 * session data and several status flags. Each accessor pair only reads or writes its own field,
 * and nothing validates, converts or cross-checks values, so coded fields such as kind, memtypeid
 * and complete accept any string. Three fields have explicit initial values; the rest start null,
 * 0 or false, and no method requires another to be called first.
 */
package com.hc360.bcs.bo;

import java.util.List;

public class BidValueObject
{
    /**
     * bcid is text while providerid is a long, so an unset bcid reads as null but an unset
     * providerid reads as 0.
     */
    private String       bcid;
    private long         providerid;
    private String       title;
    private String       keyword;
    /**
     * keyword, keyword2 and keyword3 are stored separately; no method joins, orders or
     * de-duplicates them.
     */
    private String       keyword2;
    private String       keyword3;
    private String       validdate;
    private String       supcatid;
    private String       l3supercat;
    private String       supercatname;
    private String       introduce;
    private String       contacter;
    private String       telephone;
    private String       fax;
    private String       email;
    private String       name;
    private String       website;
    /**
     * Bid begin and end dates are plain strings; nothing here checks their format or that the end
     * date follows the begin date.
     */
    private String       bidbegdate;
    private String       bidenddate;
    private String       bidsite;
    private String       bidsendsite;
    private String       bidconsorgan;
    private String       ypic;
    private String       picpath;
    private String       pubdate;
    private String       picmemo;
    private String       picurl;
    private String       areaname;
    private String       areaid;
    private String       detailurl;
    /**
     * checked and uncheck are separate fields with no link in code, so both can hold values at the
     * same time.
     */
    private String       checked;
    private String       username;
    private String       sessionid;
    /**
     * Raw List with no fixed element type; setTradecatlist stores the given reference, so the
     * caller's later changes to that list are visible here.
     */
    private List         tradecatlist;
    private String       catid; // 所属行业
    private String       sorttag;// 所属区域
    /**
     * The codes listed in this note, and those on kind and complete, are not enforced; any string,
     * including null, is accepted and returned unchanged.
     */
    private String       memtypeid; // 用户类型（网络会员0、普通会员1、VIP2）
    private String       trustvalue;
    private String       address;
    private String       kind; // 信息的用途：0、商机信息1、招标信息2、招聘信息3、行情信息
    private String       mailsubscription;
    /**
     * Starts as "1", so by the note's own codes a new object is in the offline state until
     * setShowState changes it.
     */
    private String       showState = "1"; // 商机信息前台显示状态，0：显示，1：下线
    /**
     * Starts as "0", the front-end publishing case in the note; the other publishing paths must
     * call setPubType to change it.
     */
    private String       pubType = "0";  // 判断是否捆绑商机纸编号 ：0为前台发布,1为电话、后台发布
    private String       complete; //记录 bccomplete 字段，0或1，1标示产品质量较好
    /**
     * Starts false; because the accessors are isForbidden and setForbidden, JavaBeans tools see
     * this as the property forbidden, not isForbidden.
     */
    private boolean      isForbidden = false; // 是否被禁用的标识
    private String       isMmtShopUser;
    /**
     * The link to bcid described in the note is kept only by callers; setReBcid does not read or
     * compare bcid.
     */
    private String       reBcid;//ESB发布新旧商机关系, 对应bcid.
    /**
     * Primitive int, so it reads 0 until set; this class defines no meaning for any value.
     */
    private int businType;
    private String uncheck;
    
    
    public String getKind()
    {
	return kind;
    }

    /**
     * The parameter name _kine does not affect the property, which accessor-based binding still
     * sees as kind.
     */
    public void setKind(String _kine)
    {
	this.kind = _kine;
    }

    public String getAddress()
    {
	return address;
    }

    public void setAddress(String adr)
    {
	this.address = adr;
    }

    public String getSorttag()
    {
	return sorttag;
    }

    /**
     * Stores the value unchanged; nothing here relates sorttag to areaid or areaname, which are
     * kept independently.
     */
    public void setSorttag(String _sorttag)
    {
	this.sorttag = _sorttag;
    }

    public String getCatid()
    {
	return catid;
    }
    
    public void setCatid(String catid)
    {
	this.catid = catid;
    }
    
    public List getTradecatlist()
    {
        return tradecatlist;
    }

    public void setTradecatlist(List tradecatlist)
    {
        this.tradecatlist = tradecatlist;
    }

    public String getSessionid()
    {
        return sessionid;
    }

    public void setSessionid(String sessionid)
    {
        this.sessionid = sessionid;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getAreaid()
    {
        return areaid;
    }

    public void setAreaid(String areaid)
    {
        this.areaid = areaid;
    }

    public String getAreaname()
    {
        return areaname;
    }
    
    public void setAreaname(String areaname)
    {
        this.areaname = areaname;
    }
    
    public String getBcid()
    {
        return bcid;
    }
    
    /**
     * Accepts any text, including non-numeric or null, since bcid is never parsed here.
     */
    public void setBcid(String bcid)
    {
        this.bcid = bcid;
    }

    public String getBidbegdate()
    {
        return bidbegdate;
    }
    
    public void setBidbegdate(String bidbegdate)
    {
        this.bidbegdate = bidbegdate;
    }

    public String getBidconsorgan()
    {
        return bidconsorgan;
    }

    public void setBidconsorgan(String bidconsorgan)
    {
        this.bidconsorgan = bidconsorgan;
    }

    public String getBidenddate()
    {
        return bidenddate;
    }

    public void setBidenddate(String bidenddate)
    {
        this.bidenddate = bidenddate;
    }

    public String getBidsendsite()
    {
        return bidsendsite;
    }

    public void setBidsendsite(String bidsendsite)
    {
        this.bidsendsite = bidsendsite;
    }

    public String getBidsite()
    {
        return bidsite;
    }

    public void setBidsite(String bidsite)
    {
        this.bidsite = bidsite;
    }

    public String getChecked()
    {
        return checked;
    }

    public void setChecked(String checked)
    {
        this.checked = checked;
    }

    public String getContacter()
    {
        return contacter;
    }
    
    public void setContacter(String contacter)
    {
        this.contacter = contacter;
    }
    
    public String getDetailurl()
    {
        return detailurl;
    }

    public void setDetailurl(String detailurl)
    {
        this.detailurl = detailurl;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFax()
    {
        return fax;
    }

    public void setFax(String fax)
    {
        this.fax = fax;
    }

    public String getIntroduce()
    {
        return introduce;
    }

    public void setIntroduce(String introduce)
    {
        this.introduce = introduce;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public String getKeyword2()
    {
        return keyword2;
    }

    public void setKeyword2(String keyword2)
    {
        this.keyword2 = keyword2;
    }

    public String getKeyword3()
    {
        return keyword3;
    }

    public void setKeyword3(String keyword3)
    {
        this.keyword3 = keyword3;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPicmemo()
    {
        return picmemo;
    }

    public void setPicmemo(String picmemo)
    {
        this.picmemo = picmemo;
    }

    public String getPicpath()
    {
        return picpath;
    }

    public void setPicpath(String picpath)
    {
        this.picpath = picpath;
    }

    public String getPicurl()
    {
        return picurl;
    }

    public void setPicurl(String picurl)
    {
        this.picurl = picurl;
    }

    public long getProviderid()
    {
        return providerid;
    }

    public void setProviderid(long providerid)
    {
        this.providerid = providerid;
    }

    public String getPubdate()
    {
        return pubdate;
    }

    public void setPubdate(String pubdate)
    {
        this.pubdate = pubdate;
    }

    public String getTelephone()
    {
        return telephone;
    }

    public void setTelephone(String telephone)
    {
        this.telephone = telephone;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getValiddate()
    {
        return validdate;
    }

    public void setValiddate(String validdate)
    {
        this.validdate = validdate;
    }

    public String getWebsite()
    {
        return website;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }

    public String getYpic()
    {
        return ypic;
    }

    public void setYpic(String ypic)
    {
        this.ypic = ypic;
    }

    public String getSupcatid()
    {
        return supcatid;
    }

    public void setSupcatid(String supcatid)
    {
        this.supcatid = supcatid;
    }

    public String getSupercatname()
    {
        return supercatname;
    }

    public void setSupercatname(String supercatname)
    {
        this.supercatname = supercatname;
    }

    public String getL3supercat()
    {
        return l3supercat;
    }

    public void setL3supercat(String l3supercat)
    {
        this.l3supercat = l3supercat;
    }

    public String getUncheck() {
        return uncheck;
    }

    public void setUncheck(String uncheck) {
        this.uncheck = uncheck;
    }


	public String getMailsubscription() {
		return mailsubscription;
	}

	public void setMailsubscription(String mailsubscription) {
		this.mailsubscription = mailsubscription;
	}

	public String getPubType() {
		return pubType;
	}

	public void setPubType(String pubType) {
		this.pubType = pubType;
	}

	public String getShowState() {
		return showState;
	}

	public void setShowState(String showState) {
		this.showState = showState;
	}

	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public boolean isForbidden() {
		return isForbidden;
	}

	public void setForbidden(boolean isForbidden) {
		this.isForbidden = isForbidden;
	}
	public String getIsMmtShopUser() {
		return isMmtShopUser;
	}
	public void setIsMmtShopUser(String isMmtShopUser) {
		this.isMmtShopUser = isMmtShopUser;
	}

 
    public String getReBcid() {
        return reBcid;
    }

    public void setReBcid(String reBcid) {
        this.reBcid = reBcid;
    }

    public int getBusinType() {
        return businType;
    }

    public void setBusinType(int businType) {
        this.businType = businType;
    }

    public String getMemtypeid() {
        return memtypeid;
    }

    public void setMemtypeid(String memtypeid) {
        this.memtypeid = memtypeid;
    }

    public String getTrustvalue() {
        return trustvalue;
    }
    public void setTrustvalue(String trustvalue) {
        this.trustvalue = trustvalue;
    }
    
    
}
