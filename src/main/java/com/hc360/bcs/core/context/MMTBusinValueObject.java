/*
 * Carries the form data for one business listing as it is published, edited or saved as a draft:
 * text fields, contact details, category ids, tiered prices, pictures and content-check flags.
 * Nearly every member is a plain getter or setter over a field, so the class itself does no
 * validation or conversion. The one derived value is getSupplytag, which reads both businType and
 * supplytag, so the result depends on whichever of those was set last. Several fields start with
 * non-null defaults, and lists and maps are stored and handed back by reference rather than
 * copied.
 */
package com.hc360.bcs.core.context;

import com.hc360.b2b.util.annotation.charfilter.charfilterremoved;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 客户价值对象
 */
public class MMTBusinValueObject {
	private String sorttag; // 业务种类
	private String title; // 业务标题
	private String keyword; // 业务关键字1
	private String keyword2; // 业务关键字2
	private String keyword3; // 业务关键字3
	private String validdate; // 业务期限
	/**
	 * Only introduce carries this annotation in the class, and its getter and setter add no
	 * filtering of their own. Whatever the annotation triggers has to come from code that reads
	 * it, so moving or removing it changes behaviour outside this class.
	 */
	@charfilterremoved
	private String introduce; // 主营
	private String type; // 业务类别
	private String lpackage; // 业务信息包
	private String pricerange; // 业务价格区间
	private String l3supcatid;// 用户选择的栏目CATID
	private String transport; // 交通
	private String deliver; // 地址
	private String contacter; // 联系人
	private String telephone; // 电话
	private String fax;
	private String email;
	/**
	 * Stored as a free string code; nothing here checks that the value is one of the codes listed,
	 * so any string set is returned unchanged.
	 */
	private String membertype; // code:0银/1金/2商/3黄（会员ID来源于业务）
	private String bcid;
	private String rebc_id;
	private String brandid;
	private String brandname;
	private String providerid;
	private String username;
	private String pubdate;
	private String num;
	private String unit;
	private String name;
	private String detailurl;
	private String mobile;
	private String yshowmp;
	private String checked;
	/**
	 * Primitive int, so an unset count reads as 0, not null like the String fields around it.
	 */
	private int specialcou;
	private String trustvalue;
	/**
	 * getAttlist returns this very list, so a caller that adds or removes items changes the state
	 * of this object too.
	 */
	private List<MMTAttItem> attlist;
	private String individflag;
	private String website;
	private String areaname;
	private String l3supercat;
	private String supcatid;
	private String supcatname;
	private String l3supcatname;
	private String catid;
	/**
	 * Raw List with no element type, so the compiler checks nothing put in it and readers must
	 * cast each element.
	 */
	private List tradecatlist;// 系统选择的所在的 行业ID
	private String corChecked;
	private String freeshop;
	private String uncheck;
	private String sessionid;
	private String supplytag;
	private String buytag;
	private String minordernum;// 最小订货量
	private String yview360;// 是否有360图片
	private String preview360path;
	private String view360path;
	private String viewid;
	private String issendmail;// 是否发送邮件
	private String iscontacted;
	/**
	 * Defaults to the string "10" rather than null, so a listing that never calls setTimelimit
	 * still reports a time limit; passing null to the setter clears that default.
	 */
	private String timelimit = "10";
	private String address;// 详细地址
	private String secondsupercatid;
	private String thirdsupercatid;
	/**
	 * Starts as an empty string, not null, so string calls on the getter's result are safe until a
	 * caller stores null through the setter.
	 */
	private String view360note = "";// 360验证码
	private String kind;
	private String loginid;
	private String regid;
	private String businact;// 真正参与的活动名
	private String actpicurl;// 真正参与的活动图片
	private String unbusinactname;// 没有参与的活动名
	private String mailsubscription;// 贸发客邮件订阅
	/**
	 * Starts as "1", so a new object counts as normally shown until some step sets it to "0".
	 */
	private String showState = "1";// 显示状态，1表示正常，0表示因为价格或内容问题delete
	/**
	 * Starts as "0", so a listing is treated as mail-published unless the setter is called.
	 */
	private String pubType = "0"; // 发布方式,默认邮件
	/**
	 * Starts as "0"; the setter accepts any string, so the class enforces no value set.
	 */
	private String complete = "0";
	private String matchSupcatid;
	private String searchparam;
	private String tradecatcount;
	private String pviframe;//判断是否是从urlaction中跳转了
	private String isStep;// 判断是否是第一步跳转了
	private String isBid;
	/**
	 * The explicit false equals Java's default. Because the accessors are isForbidden and
	 * setForbidden, bean-style tools see this as a property named forbidden, not isForbidden.
	 */
	private boolean isForbidden=false;//判断是否为违禁词

	/**
	 * Primitive long, so a listing with no subscription reads 0 from getSubscribId rather than
	 * null.
	 */
	private long subscribId;// 订阅ID
	/**
	 * Starts as "0", which the existing note treats as letting the system decide; only a call to
	 * setBsid changes that.
	 */
	private String bsid = "0";//商机四级分类  0表示系统定  否则影响
	/**
	 * Same default rule as bsid: "0" until setSecondSeries is called.
	 */
	private String secondSeries="0";//二级系列分类  0表示系统定  否则影响
	/**
	 * Raw List like tradecatlist; element types are not checked at compile time.
	 */
	private List classList;// 发布商机时与类目有关的字段
	private String isMmtShopUser;
	/**
	 * Accessors are isDoubtfulWords and setDoubtfulWords, so bean-style tools expose this as
	 * property doubtfulWords.
	 */
	private boolean isDoubtfulWords;// 易违禁词，用于标记增补商机的信息，给页面提示
	private String forbiddenTitle; // 存放易违禁词
	private String forbiddenIntroduce;// 存放易违禁词
	private String forbiddenparam;
	private String areaId;
	private String keytitle;
	/**
	 * Besides its own getter, this int drives getSupplytag: any non-zero value replaces supplytag
	 * in that getter's result. Being primitive, it defaults to 0, which makes getSupplytag fall
	 * back to supplytag.
	 */
	private int businType;// 判断商机类型 0供应,1求购
	
	private String material; //产品材质
	private String qualific; //产品认证
	private String source; //产品产地
	private String forbiddenAD;//易违禁词
	private String doUncheck;
	private String chanceType;//发布来源
	/**
	 * Kept as a string code, not a boolean, so an unset value is null rather than either code.
	 */
	private String isSupportTrade  ; // 支持直接交易。0不支持，1支持
	private String transFare   ; // 运费。最小值，最大值，实值,可空
	private String transFareDescribe  ; // 运费说明。
	private String sendAddressValue  ; // 发货地址。
	
	/**
	 * Primitive boolean, so it reads false until setOpenSupcat(true) is called.
	 */
	private boolean openSupcat;//商机专辑是否上传，默认为false,true校验上传专辑功能按钮
	private int star;
	private String rcscore;
	private String priceType;  //价格可议:1、议价；0、不议价 
	private String productStandardID;  //属性规格id
	/**
	 * priceList and numList have no access modifier, so other classes in this package can read or
	 * replace them without the accessors. Nothing in the class keeps the two lists the same
	 * length.
	 */
	List<String> priceList;   //区间价格的第一层价格
	List<String> numList;    //区间价格的第一层数量
	
	private String ggPrice;//属性规格价格对应
	private String deadline;//到期时间
	
	private String isSellerConfirm  ; // 买家是否需要卖家确认【1】买家需要提供基本信息卖家确认后，方可购买，【0】买家不需要提供基本信息卖家确认
	
	private String saveTime   ; //	存草稿时间
	private String rowkey   ; //	存草稿取数用
	
	/**
	 * LinkedHashMap keeps keys in insertion order, so iterating picList yields pictures in the
	 * order they were put in. The getter hands back this same map.
	 */
	private LinkedHashMap<Long,String> picList; //一个存pathname,一个存status状态,草稿保存图片list用
	private String draftsPicUrl;   //草稿箱里存的PicUrl格式
	/**
	 * Only stored here; setDraftsPicUrl does not fill or update picObject, so the two can disagree
	 * unless the caller sets both.
	 */
	private BusinMultimedia picObject;  //将字符串形式的picUrl转换成对象形式
	private String bim_id; //存主键id，主要用来判断不同版本用，草稿箱发布和编辑发布，提交的内容不同
	
   // 　发布图片的path
	private String picpath;
	
	/**
	 * The three tier quantities and the matching pricerange1 to pricerange3 are independent
	 * strings. Nothing here checks that they are numeric or ordered.
	 */
	private String pNum1;   //按照属性规格发布的第一层数量
	private String pNum2;   //按照属性规格发布的第二层数量
	private String pNum3;   //按照属性规格发布的第三层数量

	private String pricerange1 ;   //按照属性规格发布的第一层阶梯价
	private String pricerange2 ;
	private String pricerange3 ;
	
	private List tmpAttlist;//规格提取后的属性
	
	/**
	 * Kept apart from the ggPrice string, and neither is derived from the other inside this class.
	 */
	private List<PriceItemParam> ggPriceList; //价格区间 按规格分类
	
	private String spImagesData;  //产品图片集数据
	
	private boolean freeUser;   //是否是赠送过高级会员的用户
	private String forbiddenFree;
	private boolean showServiceCommitmentFlag;
	
	/**
	 * Boolean wrapper rather than boolean, so it stays null until set. Unboxing the getter's
	 * result, as in if (vo.getFifteenChange()), throws NullPointerException in that case.
	 */
	private Boolean fifteenChange;
	
	public boolean isFreeUser() {
		return freeUser;
	}

	public void setFreeUser(boolean freeUser) {
		this.freeUser = freeUser;
	}

	public String getForbiddenFree() {
		return forbiddenFree;
	}

	public void setForbiddenFree(String forbiddenFree) {
		this.forbiddenFree = forbiddenFree;
	}

	/**
	 * Uses a get prefix for a primitive boolean, unlike isFreeUser; either form is accepted as a
	 * bean read method for a boolean.
	 */
	public boolean getShowServiceCommitmentFlag() {
		return showServiceCommitmentFlag;
	}

	public void setShowServiceCommitmentFlag(boolean showServiceCommitmentFlag) {
		this.showServiceCommitmentFlag = showServiceCommitmentFlag;
	}

	/**
	 * Returns null when setFifteenChange was never called; callers that need a plain boolean must
	 * handle that case first.
	 */
	public Boolean getFifteenChange() {
		return fifteenChange;
	}

	public void setFifteenChange(Boolean fifteenChange) {
		this.fifteenChange = fifteenChange;
	}

	public String getForbiddenparam() {
		return forbiddenparam;
	}

	public void setForbiddenparam(String forbiddenparam) {
		this.forbiddenparam = forbiddenparam;
	}

	/**
	 * Returns the stored list itself, so edits made by the caller are visible through this object.
	 */
	public List<PriceItemParam> getGgPriceList() {
		return ggPriceList;
	}

	public void setGgPriceList(List<PriceItemParam> ggPriceList) {
		this.ggPriceList = ggPriceList;
	}

	/**
	 * Returns the raw list as stored; elements come back as Object.
	 */
	public List getTmpAttlist() {
		return tmpAttlist;
	}

	public void setTmpAttlist(List tmpAttlist) {
		this.tmpAttlist = tmpAttlist;
	}

	public List<String> getPriceList() {
		return priceList;
	}

	public void setPriceList(List<String> priceList) {
		this.priceList = priceList;
	}

	public List<String> getNumList() {
		return numList;
	}

	public void setNumList(List<String> numList) {
		this.numList = numList;
	}

	public String getProductStandardID() {
		return productStandardID;
	}

	public void setProductStandardID(String productStandardID) {
		this.productStandardID = productStandardID;
	}

	public String getGgPrice() {
		return ggPrice;
	}

	public void setGgPrice(String ggPrice) {
		this.ggPrice = ggPrice;
	}

	public String getIsSellerConfirm() {
		return isSellerConfirm;
	}

	public void setIsSellerConfirm(String isSellerConfirm) {
		this.isSellerConfirm = isSellerConfirm;
	}

	public String getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(String saveTime) {
		this.saveTime = saveTime;
	}

	public String getRowkey() {
		return rowkey;
	}

	public void setRowkey(String rowkey) {
		this.rowkey = rowkey;
	}

	/**
	 * Returns the live map, not a copy; putting or removing entries through it changes this
	 * object's draft picture data.
	 */
	public LinkedHashMap<Long, String> getPicList() {
		return picList;
	}

	public void setPicList(LinkedHashMap<Long, String> picList) {
		this.picList = picList;
	}

	public String getDraftsPicUrl() {
		return draftsPicUrl;
	}

	public void setDraftsPicUrl(String draftsPicUrl) {
		this.draftsPicUrl = draftsPicUrl;
	}

	public String getpNum1() {
		return pNum1;
	}

	public void setpNum1(String pNum1) {
		this.pNum1 = pNum1;
	}

	public String getpNum2() {
		return pNum2;
	}

	public void setpNum2(String pNum2) {
		this.pNum2 = pNum2;
	}

	public String getpNum3() {
		return pNum3;
	}

	public void setpNum3(String pNum3) {
		this.pNum3 = pNum3;
	}

	public String getPricerange1() {
		return pricerange1;
	}

	public void setPricerange1(String pricerange1) {
		this.pricerange1 = pricerange1;
	}

	public String getPricerange2() {
		return pricerange2;
	}

	public void setPricerange2(String pricerange2) {
		this.pricerange2 = pricerange2;
	}

	public String getPricerange3() {
		return pricerange3;
	}

	public void setPricerange3(String pricerange3) {
		this.pricerange3 = pricerange3;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public BusinMultimedia getPicObject() {
		return picObject;
	}

	public void setPicObject(BusinMultimedia picObject) {
		this.picObject = picObject;
	}

	public String getIsSupportTrade() {
		return isSupportTrade;
	}

	public void setIsSupportTrade(String isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}

	public String getTransFare() {
		return transFare;
	}

	public void setTransFare(String transFare) {
		this.transFare = transFare;
	}

	public String getTransFareDescribe() {
		return transFareDescribe;
	}

	public void setTransFareDescribe(String transFareDescribe) {
		this.transFareDescribe = transFareDescribe;
	}

	public String getSendAddressValue() {
		return sendAddressValue;
	}

	public void setSendAddressValue(String sendAddressValue) {
		this.sendAddressValue = sendAddressValue;
	}

	public String getDoUncheck() {
		return doUncheck;
	}

	public void setDoUncheck(String doUncheck) {
		this.doUncheck = doUncheck;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getQualific() {
		return qualific;
	}

	public void setQualific(String qualific) {
		this.qualific = qualific;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPubType() {
		return pubType;
	}

	public void setPubType(String pubType) {
		this.pubType = pubType;
	}

	public String getMailsubscription() {
		return mailsubscription;
	}

	public void setMailsubscription(String mailsubscription) {
		this.mailsubscription = mailsubscription;
	}

	public String getLoginid() {
		return loginid;
	}

	public void setLoginid(String loginid) {
		this.loginid = loginid;
	}

	public String getRegid() {
		return regid;
	}

	public void setRegid(String regid) {
		this.regid = regid;
	}

	public String getKind() {
		return kind;
	}

	/**
	 * Stores the argument unchanged; null is accepted.
	 */
	public void setKind(String _kine) {
		this.kind = _kine;
	}

	public String getView360note() {
		return view360note;
	}

	public void setView360note(String _view360note) {
		this.view360note = _view360note;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String _address) {
		this.address = _address;
	}

	public String getTimelimit() {
		return timelimit;
	}

	/**
	 * Overwrites the "10" default; after setTimelimit(null) the getter returns null.
	 */
	public void setTimelimit(String _timelimit) {
		this.timelimit = _timelimit;
	}

	public String getIssendmail() {
		return issendmail;
	}

	public void setIssendmail(String _issendmail) {
		this.issendmail = _issendmail;
	}

	public String getIscontacted() {
		return iscontacted;
	}

	public void setIscontacted(String _iscontacted) {
		this.iscontacted = _iscontacted;
	}

	public String getFreeshop() {
		return freeshop;
	}

	public void setFreeshop(String _freeshop) {
		this.freeshop = _freeshop;
	}

	public String getViewid() {
		return viewid;
	}

	public void setViewid(String viewid) {
		this.viewid = viewid;
	}

	public String getMinordernum() {
		return minordernum;
	}

	public void setMinordernum(String minordernum) {
		this.minordernum = minordernum;
	}

	public String getBuytag() {
		return buytag;
	}

	public void setBuytag(String buytag) {
		this.buytag = buytag;
	}

	/**
	 * Derives the tag from businType before looking at the stored field. With businType 1, it
	 * returns "1" even if setSupplytag("0") was called. With businType 0, the default, it returns
	 * supplytag as stored, which may be null. A negative businType such as -1 also counts as
	 * non-zero and returns "-1".
	 */
	public String getSupplytag() {
		if (businType != 0) {
			return String.valueOf(businType);
		} else {
			return supplytag;
		}
	}

	/**
	 * The stored value is only ever returned while businType is 0; otherwise getSupplytag ignores
	 * it.
	 */
	public void setSupplytag(String supplytag) {
		this.supplytag = supplytag;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getBcid() {
		return bcid;
	}

	public void setBcid(String bcid) {
		this.bcid = bcid;
	}

	public String getBrandid() {
		return brandid;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getDeliver() {
		return deliver;
	}

	public void setDeliver(String deliver) {
		this.deliver = deliver;
	}

	public String getDetailurl() {
		return detailurl;
	}

	public void setDetailurl(String detailurl) {
		this.detailurl = detailurl;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getIndividflag() {
		return individflag;
	}

	public void setIndividflag(String individflag) {
		this.individflag = individflag;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getKeyword2() {
		return keyword2;
	}

	public void setKeyword2(String keyword2) {
		this.keyword2 = keyword2;
	}

	public String getKeyword3() {
		return keyword3;
	}

	public void setKeyword3(String keyword3) {
		this.keyword3 = keyword3;
	}

	public String getLpackage() {
		return lpackage;
	}

	public void setLpackage(String lpackage) {
		this.lpackage = lpackage;
	}

	public String getMembertype() {
		return membertype;
	}

	public void setMembertype(String membertype) {
		this.membertype = membertype;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getPricerange() {
		return pricerange;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}

	public String getProviderid() {
		return providerid;
	}

	public void setProviderid(String providerid) {
		this.providerid = providerid;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getSorttag() {
		return sorttag;
	}

	public void setSorttag(String sorttag) {
		this.sorttag = sorttag;
	}

	public int getSpecialcou() {
		return specialcou;
	}

	public void setSpecialcou(int specialcou) {
		this.specialcou = specialcou;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String getTrustvalue() {
		return trustvalue;
	}

	public void setTrustvalue(String _trustvalue) {
		this.trustvalue = _trustvalue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	public String getYshowmp() {
		return yshowmp;
	}

	public String getL3supercat() {
		return l3supercat;
	}

	public void setL3supercat(String l3supercat) {
		this.l3supercat = l3supercat;
	}

	public void setYshowmp(String yshowmp) {
		this.yshowmp = yshowmp;
	}

	public String getSupcatid() {
		return supcatid;
	}

	public void setSupcatid(String supcatid) {
		this.supcatid = supcatid;
	}

	public String getSupcatname() {
		return supcatname;
	}

	public void setSupcatname(String supcatname) {
		this.supcatname = supcatname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public List getTradecatlist() {
		return tradecatlist;
	}

	public void setTradecatlist(List tradecatlist) {
		this.tradecatlist = tradecatlist;
	}

	/**
	 * Two setters write this one field, setRebcid and setRebc_id, so whichever ran last decides
	 * the value.
	 */
	public String getRebc_id() {
		return rebc_id;
	}

	/**
	 * Same effect as setRebc_id; both assign rebc_id.
	 */
	public void setRebcid(String rebc_id) {
		this.rebc_id = rebc_id;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	/**
	 * Same effect as setRebcid; both assign rebc_id.
	 */
	public void setRebc_id(String rebc_id) {
		this.rebc_id = rebc_id;
	}

	public String getUncheck() {
		return uncheck;
	}

	public void setUncheck(String uncheck) {
		this.uncheck = uncheck;
	}

	public String getPreview360path() {
		return preview360path;
	}

	public void setPreview360path(String preview360path) {
		this.preview360path = preview360path;
	}

	public String getView360path() {
		return view360path;
	}

	public void setView360path(String view360path) {
		this.view360path = view360path;
	}

	public String getYview360() {
		return yview360;
	}

	public void setYview360(String yview360) {
		this.yview360 = yview360;
	}

	public String getCorChecked() {
		return corChecked;
	}

	public void setCorChecked(String corChecked) {
		this.corChecked = corChecked;
	}

	public String getSecondsupercatid() {
		return secondsupercatid;
	}

	public void setSecondsupercatid(String secondsupercatid) {
		this.secondsupercatid = secondsupercatid;
	}

	public String getThirdsupercatid() {
		return thirdsupercatid;
	}

	public void setThirdsupercatid(String thirdsupercatid) {
		this.thirdsupercatid = thirdsupercatid;
	}

	public List<MMTAttItem> getAttlist() {
		return attlist;
	}

	public void setAttlist(List<MMTAttItem> attlist) {
		this.attlist = attlist;
	}

	public String getL3supcatid() {
		return l3supcatid;
	}

	public void setL3supcatid(String l3supcatid) {
		this.l3supcatid = l3supcatid;
	}

	public String getBusinact() {
		return businact;
	}

	public void setBusinact(String businact) {
		this.businact = businact;
	}

	public String getActpicurl() {
		return actpicurl;
	}

	public void setActpicurl(String actpicurl) {
		this.actpicurl = actpicurl;
	}

	public String getUnbusinactname() {
		return unbusinactname;
	}

	public void setUnbusinactname(String unbusinactname) {
		this.unbusinactname = unbusinactname;
	}

	/**
	 * Returns "1" unless setShowState has replaced the default.
	 */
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

	public String getMatchSupcatid() {
		return matchSupcatid;
	}

	public void setMatchSupcatid(String matchSupcatid) {
		this.matchSupcatid = matchSupcatid;
	}

	public String getSearchparam() {
		return searchparam;
	}

	public void setSearchparam(String searchparam) {
		this.searchparam = searchparam;
	}

	public String getTradecatcount() {
		return tradecatcount;
	}

	public void setTradecatcount(String tradecatcount) {
		this.tradecatcount = tradecatcount;
	}

	public String getPviframe() {
		return pviframe;
	}

	public void setPviframe(String pviframe) {
		this.pviframe = pviframe;
	}

	public String getIsStep() {
		return isStep;
	}

	public void setIsStep(String isStep) {
		this.isStep = isStep;
	}

	public String getIsBid() {
		return isBid;
	}

	public void setIsBid(String isBid) {
		this.isBid = isBid;
	}

	/**
	 * Reads the isForbidden field, which is false until setForbidden(true) is called.
	 */
	public boolean isForbidden() {
		return isForbidden;
	}

	public void setForbidden(boolean isForbidden) {
		this.isForbidden = isForbidden;
	}

	public String getL3supcatname() {
		return l3supcatname;
	}

	public void setL3supcatname(String l3supcatname) {
		this.l3supcatname = l3supcatname;
	}

	/**
	 * Yields 0 for an object whose subscription id was never set.
	 */
	public long getSubscribId() {
		return subscribId;
	}

	public void setSubscribId(long subscribId) {
		this.subscribId = subscribId;
	}

	/**
	 * Returns "0" until setBsid is called with another value.
	 */
	public String getBsid() {
		return bsid;
	}

	public void setBsid(String bsid) {
		this.bsid = bsid;
	}

	public String getSecondSeries() {
		return secondSeries;
	}

	public void setSecondSeries(String secondSeries) {
		this.secondSeries = secondSeries;
	}

	public String getIsMmtShopUser() {
		return isMmtShopUser;
	}

	public void setIsMmtShopUser(String isMmtShopUser) {
		this.isMmtShopUser = isMmtShopUser;
	}

	public List getClassList() {
		return classList;
	}

	public void setClassList(List classList) {
		this.classList = classList;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getForbiddenTitle() {
		return forbiddenTitle;
	}

	public void setForbiddenTitle(String forbiddenTitle) {
		this.forbiddenTitle = forbiddenTitle;
	}

	public String getForbiddenIntroduce() {
		return forbiddenIntroduce;
	}

	public void setForbiddenIntroduce(String forbiddenIntroduce) {
		this.forbiddenIntroduce = forbiddenIntroduce;
	}

	public boolean isDoubtfulWords() {
		return isDoubtfulWords;
	}

	public void setDoubtfulWords(boolean isDoubtfulWords) {
		this.isDoubtfulWords = isDoubtfulWords;
	}

	public String getKeytitle() {
		return keytitle;
	}

	public void setKeytitle(String keytitle) {
		this.keytitle = keytitle;
	}

	/**
	 * Returns the raw int; getSupplytag is the accessor that turns it into a string tag.
	 */
	public int getBusinType() {
		return businType;
	}

	/**
	 * Also changes what getSupplytag returns. Setting 1 makes that getter return "1" whatever
	 * supplytag holds. Setting 0 makes it return supplytag again.
	 */
	public void setBusinType(int businType) {
		this.businType = businType;
	}

	public String getForbiddenAD() {
		return forbiddenAD;
	}

	public void setForbiddenAD(String forbiddenAD) {
		this.forbiddenAD = forbiddenAD;
	}

	public String getChanceType() {
		return chanceType;
	}

	public void setChanceType(String chanceType) {
		this.chanceType = chanceType;
	}

	/**
	 * Plain string id stored as given; this class does not compare or parse it.
	 */
	public String getBim_id() {
		return bim_id;
	}

	public void setBim_id(String bim_id) {
		this.bim_id = bim_id;
	}

	public boolean isOpenSupcat() {
		return openSupcat;
	}

	public void setOpenSupcat(boolean openSupcat) {
		this.openSupcat = openSupcat;
	}

	/**
	 * Returns 0 when setStar was never called, since star is a primitive int.
	 */
	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public String getRcscore() {
		return rcscore;
	}

	public void setRcscore(String rcscore) {
		this.rcscore = rcscore;
	}

	public String getDeadline() {
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	/**
	 * Stores the code as given; no check that it is one of the two listed values.
	 */
	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getPriceType() {
		return priceType;
	}

	/**
	 * Returns the stored string unparsed; any structure inside it is handled elsewhere.
	 */
	public String getSpImagesData() {
		return spImagesData;
	}

	public void setSpImagesData(String spImagesData) {
		this.spImagesData = spImagesData;
	}
	
	
	
}
