/*
 * Carries one business note between a selling account and a purchasing account, plus listing and
 * shop details that pages read through getters. An instance is filled either one setter at a time
 * or by the long constructor. That constructor unboxes database values and turns the publication
 * Date into text with the instance's formatter. The link, excerpt and membership getters compute
 * their results from the current fields on every call and cache nothing, so a setter called later
 * changes what they return. Send-side and receive-side members come in parallel pairs and are
 * handled by twin methods.
 */
package com.hc360.bcs.vo;

import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.mmt.db.po.corpdb.BusNote;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusnoteinfoVObject {

    // 是否支持在线交易
	private boolean isSupportTrade;
	
	// 是否属于支持在线交易的行业
	private boolean isSupportTradeBySuperCat;

    // 信息主键
    private long bcId;
    // 销售信息编号
    private String infoName = "";
    // 图片名称
    private String picname = "";
    // 信息标题
    private String title = "";

    private String infoType;
    //最小起订量
    private String minnum;
    //促销数量
    private String num;
    // 卖家用户名
    private String username;
    // 销售人帐号
    private String sendUsername;
    // 采购人帐号
    private String recUsername;
    // 销售人联系人
    private String sendContacter;
    // 采购人联系人
    private String recContacter;
    // 销售人所属公司名称
    private String sendCorName;
    // 采购人所属公司名称
    private String recCorName;
    private String lstate;
    private String notekind;
    private String checked;
    // 发布日期
    private String pubdate;
    private String operstate;
    // 销售人ID
    private long sendProviderId;
    // 采购人ID
    private long recProviderId;
    // 销售人会员类型
    private long sendMemberTypeId;
    // 采购人会员类型
    private long recMemberTypeId;
    // 内容
    private String content;
    private long mainid;
    private long infoid;
    // 商务纸编号
    private long noteid;
    // 采购商务文书类型
    private String notetype;
    // 促销价
    private String price;
    // 促销价单位
    private String unit;

    private long ownerid;
    
    private long isanymsbuy;
    
    private String isopen;
    
    private boolean canOpen;
    
    private String isPrivate;
    
    private boolean isBusnoteOnly;
    
    private String iscontacted;
    
    private String brand;
    
    private String star;
    
    private String mmt;
    
    private String procount;
    
	/**
	 * Only the long constructor reads this formatter, so swapping it afterwards leaves an already
	 * formatted pubdate unchanged.
	 */
	public SimpleDateFormat getFmt() {
		return fmt;
	}

	public void setFmt(SimpleDateFormat fmt) {
		this.fmt = fmt;
	}

	public void setCanOpen(boolean canOpen) {
		this.canOpen = canOpen;
	}

	public long getIsanymsbuy() {
		return isanymsbuy;
	}

	public void setIsanymsbuy(long isanymsbuy) {
		this.isanymsbuy = isanymsbuy;
	}
	
	/**
	 * Any positive stored value counts as true; zero and negatives count as false.
	 */
	public boolean isAnymsbuy() {
		return this.isanymsbuy>0;
	}

	public String getNotetype() {
		return notetype;
	}

	public void setNotetype(String notetype) {
		this.notetype = notetype;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public String getLstate() {
		return lstate;
	}

	public void setLstate(String lstate) {
		this.lstate = lstate;
	}
	
	public String getNotekind() {
		return notekind;
	}

	public void setNotekind(String notekind) {
		this.notekind = notekind;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getOperstate() {
		return operstate;
	}

	public void setOperstate(String operstate) {
		this.operstate = operstate;
	}

	public String getRecContacter() {
		return recContacter;
	}

	public void setRecContacter(String recContacter) {
		this.recContacter = recContacter;
	}

	public String getRecCorName() {
		return recCorName;
	}

	public void setRecCorName(String recCorName) {
		this.recCorName = recCorName;
	}

	public String getRecUsername() {
		return recUsername;
	}

	public void setRecUsername(String recUsername) {
		this.recUsername = recUsername;
	}

	public String getSendContacter() {
		return sendContacter;
	}

	public void setSendContacter(String sendContacter) {
		this.sendContacter = sendContacter;
	}

	public String getSendCorName() {
		return sendCorName;
	}

	public void setSendCorName(String sendCorNamel) {
		this.sendCorName = sendCorNamel;
	}

	public String getSendUsername() {
		return sendUsername;
	}

	public void setSendUsername(String sendUsername) {
		this.sendUsername = sendUsername;
	}

	public BusnoteinfoVObject() {
		
	}
	
	/**
	 * Instance field initializers run before any constructor body, wherever they sit in the class,
	 * so this formatter already exists when the long constructor formats pubdate. For four-digit
	 * years the pattern produces a 19-character timestamp.
	 */
	SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public long getRecProviderId() {
		return recProviderId;
	}

	public void setRecProviderId(long recProviderId) {
		this.recProviderId = recProviderId;
	}

	public long getSendProviderId() {
		return sendProviderId;
	}

	public void setSendProviderId(long sendProviderId) {
		this.sendProviderId = sendProviderId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getRecMemberTypeId() {
		return recMemberTypeId;
	}

	public void setRecMemberTypeId(long recMemberTypeId) {
		this.recMemberTypeId = recMemberTypeId;
	}

	public long getSendMemberTypeId() {
		return sendMemberTypeId;
	}

	public void setSendMemberTypeId(long sendMemberTypeId) {
		this.sendMemberTypeId = sendMemberTypeId;
	}

	/**
	 * Cuts content to its first 50 chars for list views. A 120-char content yields chars 0 to 49,
	 * a 30-char content comes back whole, and null content yields null rather than empty text.
	 */
	public String getContentShort() {
		String tmp = null;
		if (content != null) {
			if (content.length() > 50) {
				tmp = content.substring(0, 50);
			} else {
				tmp = content;
			}
		}
		return tmp;
	}

	/**
	 * Returns "#" as an inert link when the sender's username is null. Otherwise GetUrl builds the
	 * link from type code "5", the sender's provider id as text and the username. The provider id
	 * is not checked here, so a zero id still reaches GetUrl.
	 */
	public String getSendCompanyUrl() {
		String url = "#";
		if (sendUsername != null) {
			url = GetUrl.getHTMLUrl("5", String
					.valueOf(sendProviderId), sendUsername);
		}
		return url;
	}
	
	/**
	 * Receive-side twin of getSendCompanyUrl, keyed on recUsername and recProviderId with the same
	 * "#" fallback.
	 */
	public String getRecCompanyurl() {
		String url = "#";
		if (recUsername != null) {
			url = GetUrl.getHTMLUrl("5", String
					.valueOf(recProviderId), recUsername);
		}
		return url;
	}
	
	/**
	 * Same null check and fallback as the company link, but passes type code "17" to GetUrl.
	 */
	public String getSendCompanyContactUrl() {
		String url = "#";
		if (sendUsername != null) {
			url = GetUrl.getHTMLUrl("17", String
					.valueOf(sendProviderId), sendUsername);
		}
		return url;
	}
	
	public String getRecCompanyContactUrl() {
		String url = "#";
		if (recUsername != null) {
			url = GetUrl.getHTMLUrl("17", String
					.valueOf(recProviderId), recUsername);
		}
		return url;
	}
	
	/**
	 * Stricter than the other link getters: it needs both a non-null recUsername and a non-zero
	 * recProviderId. A receiver with id 0 therefore gets "#" here but a built link from
	 * getRecCompanyurl.
	 */
	public String getRecMmtdocurl() {
		String url = "#";
		if(recUsername != null && recProviderId != 0) {
			url = GetUrl.getHTMLUrl("9",
					String.valueOf(recProviderId), recUsername);
		}
		return url;
	}
	
	public String getSendMmtdocurl() {
		String url = "#";
		if(sendUsername != null && sendProviderId != 0) {
			url = GetUrl.getHTMLUrl("9",
					String.valueOf(sendProviderId), sendUsername);
		}
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Member type ids above 3 count as true, so 4 gives true and 3 gives false. isRecMmt applies
	 * the same threshold to the receiver.
	 */
	public boolean isSendMmt() {
		boolean result = false;
		if(sendMemberTypeId > 3){
			result = true;
		}
		return result;
	} 
	
	public boolean isRecMmt() {
		boolean result = false;
		if(recMemberTypeId > 3){
			result = true;
		}
		return result;
	}

	public long getInfoid() {
		return infoid;
	}

	public void setInfoid(long infoid) {
		this.infoid = infoid;
	}

	public long getMainid() {
		return mainid;
	}

	public void setMainid(long mainid) {
		this.mainid = mainid;
	}
	
	public long getNoteid() {
		return noteid;
	}

	public void setNoteid(long noteid) {
		this.noteid = noteid;
	}
	
	/**
	 * Copies a query row into the object. Each Long argument is auto-unboxed into a long field, so
	 * a null Long throws NullPointerException. The names do not line up: id fills noteid, snoteId
	 * fills mainid and infoId fills infoid. Fields not passed here, such as bcId, price or the
	 * support-trade flags, keep their defaults until set.
	 */
	public BusnoteinfoVObject(Long id,String title,
			String sendUsername,String recUsername,
			String sendContacter,String recContacter,String sendCorName,
			String recCorName,String lstate,String notekind,String checked,
			Date pubdate,String operstate,Long recProviderId,
			Long sendProviderId,Long recMemberTypeId,
			Long sendMemberTypeId,String content,Long infoId,
			Long snoteId,String notetype) {
		this.noteid = id;
		this.title = title;
		this.sendUsername = sendUsername;
		this.recUsername = recUsername;
		this.sendContacter = sendContacter;
		this.recContacter = recContacter;
		this.sendCorName = sendCorName;
		this.recCorName = recCorName;
		this.lstate = lstate;
		this.notekind = notekind;
		this.checked = checked;
		// Stores the date as formatted text, so later readers get a string, not a Date.
		this.pubdate = fmt.format(pubdate);
		this.operstate = operstate;
		this.sendProviderId = sendProviderId;
		this.recProviderId = recProviderId;
		this.sendMemberTypeId = sendMemberTypeId;
		this.recMemberTypeId = recMemberTypeId;
		this.content = content;
		this.infoid = infoId;
		this.mainid = snoteId;
		this.notetype = notetype;
	}

	public String getPicname() {
		return picname;
	}

	public void setPicname(String picname) {
		this.picname = picname;
	}

	public String getInfoName() {
		return infoName;
	}

	public void setInfoName(String infoName) {
		this.infoName = infoName;
	}

	public String getInfoType() {
		return infoType;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMinnum() {
		return minnum;
	}

	public void setMinnum(String minnum) {
		this.minnum = minnum;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public boolean isBusnoteOnly() {
		return isBusnoteOnly;
	}

	public void setBusnoteOnly(boolean isBusnoteOnly) {
		this.isBusnoteOnly = isBusnoteOnly;
	}

	/**
	 * Unlike the other fields these are package-private, so classes in this package can reach them
	 * without the accessors.
	 */
	BusNote busnote;
	String operateResult;

	public BusNote getBusnote() {
		return busnote;
	}

	public void setBusnote(BusNote busnote) {
		this.busnote = busnote;
	}

	public String getOperateResult() {
		return operateResult;
	}
	
	/**
	 * Compares only against the receiver. Passing the sender's provider id returns false unless
	 * both ids are equal.
	 */
	public boolean isReceiver(long providerId){
		boolean result = false;
		if (this.recProviderId == providerId) {
			result = true;
		}
		return result;
	}
	
	public boolean isReceiverPubInfo(){
		return false;
	}
	
	public boolean isSenderPubInfo(){
		return false;
	}

	public void setOperateResult(String operateResult) {
		this.operateResult = operateResult;
	}


	public long getOwnerid() {
		return ownerid;
	}


	public void setOwnerid(long ownerid) {
		this.ownerid = ownerid;
	}

	public String getIsopen() {
		return isopen;
	}

	public void setIsopen(String isopen) {
		this.isopen = isopen;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getIscontacted() {
		return iscontacted;
	}

	public void setIscontacted(String iscontacted) {
		this.iscontacted = iscontacted;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getMmt() {
		return mmt;
	}

	public void setMmt(String mmt) {
		this.mmt = mmt;
	}

	public String getStar() {
		return star;
	}

	public void setStar(String star) {
		this.star = star;
	}

	public String getProcount() {
		return procount;
	}

	public void setProcount(String procount) {
		this.procount = procount;
	}
	
	//关键词
	private String keyword;
	private String sendmp;
	//商铺电话
	private String sendphone;
	//商铺邮箱
	private String sendmail;
	//地区
	private String areaname;
	private String mrcontent;

	private long userid;

	/**
	 * isRecMmt tests for a value above 3, but this uses >= against AppConstants.MMT_MEMBER_MMT.
	 * Like isRecMmt it looks only at the receiving side and ignores the sender's type.
	 */
	public boolean isMmt(){
		if(this.recMemberTypeId>=AppConstants.MMT_MEMBER_MMT){
			return true;
		}
		return false;
	}
	
	/**
	 * Both trade flags are plain stored values. Nothing here derives one from the other or from
	 * the category, so they change only through their setters.
	 */
	public boolean isSupportTrade() {
		return isSupportTrade;
	}

	public void setSupportTrade(boolean isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}

	public String getMrcontent() {
		return mrcontent;
	}

	public void setMrcontent(String mrcontent) {
		this.mrcontent = mrcontent;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public String getSendmp() {
		return sendmp;
	}

	public void setSendmp(String sendmp) {
		this.sendmp = sendmp;
	}

	public String getSendphone() {
		return sendphone;
	}

	public void setSendphone(String sendphone) {
		this.sendphone = sendphone;
	}

	public String getSendmail() {
		return sendmail;
	}

	public void setSendmail(String sendmail) {
		this.sendmail = sendmail;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public boolean isSupportTradeBySuperCat() {
		return isSupportTradeBySuperCat;
	}

	public void setSupportTradeBySuperCat(boolean isSupportTradeBySuperCat) {
		this.isSupportTradeBySuperCat = isSupportTradeBySuperCat;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	/**
	 * bcId is separate from noteid and mainid. The long constructor never sets it, so it stays 0
	 * until setBcId is called.
	 */
	public long getBcId() {
		return bcId;
	}

	public void setBcId(long bcId) {
		this.bcId = bcId;
	}
	
}
