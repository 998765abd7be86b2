/*
 * Carries the form data of one purchase plan between layers. It holds single-valued details such
 * as title, introduction, contacts, deadline, area and delivery location, plus per-item String
 * arrays for category, keyword, quantity, unit, price range, brand and picture. It also holds the
 * results of a word check in isForbidden, isDoubtfulWords, forbiddenTitle and forbiddenContacter.
 * Each accessor reads or writes one field with no conversion, so every value comes back exactly as
 * it was set.
 */
package com.hc360.bcs.bo;

import com.hc360.b2b.util.annotation.charfilter.charfilterremoved;

import java.sql.Timestamp;

/**
 * Has no constructor logic. A new instance starts with showState "1", pubType "0", stars 0, both
 * boolean flags false and every other reference field null.
 */
public class PlanValueObject {
	
	private String subtype;
	private String sorttag;
	private int stars;

	/**
	 * Only stored here; the class reads nothing from it and callers decide between update and
	 * insert.
	 */
	private String opttype;//判断更新还是插入
	private String whoinput;//录入人

	
	
	private String providerid;
	
	/**
	 * The default makes a new plan visible unless a caller sets "0". It is a String, so compare it
	 * as text ("1".equals(...)) and not as a number.
	 */
	private  String showState = "1";//是否显示 1显示0不显示
	
	private  String states;
	
	/**
	 * The default "0" marks a plan as normal until setPubType replaces it.
	 */
	private String pubType = "0";//发布类型  0是普通，1是极速
	
	private  String planid;
	private  String iscoldside;
	private  String plantitle;
    /**
     * Five fields carry the imported charfilterremoved annotation: introduce, picture, classify,
     * tradecats and property. The annotation adds no behaviour to the getters or setters in this
     * class.
     */
    @charfilterremoved
	private  String introduce;
	private  String plancontacter;
	private  String planmp;
	private  String plantelephone;
	private  String deadline;
	private  String pubdate;//发布时间
	/**
	 * This is the only date held as a Timestamp; pubdate and deadline are kept as Strings, so no
	 * parsing or format check happens here.
	 */
	private  Timestamp createdate;//创建时间
	private  String buytag;
	private  String area_countryid;
	private  String area_provinceid;
	private  String area_city;
	private  String other_city;
	private  String certification;
	private  String delivery_countryid;
	private  String delivery_provinceid;
	private  String delivery_city;
	private  String delivery_other_city;
	private  String contactway;
	private  String issendmail;	
	private  String mailsubscription;	
	private String[] deletetype;
	
	/**
	 * These per-item arrays are separate fields, and the class does not tie their lengths or
	 * positions together. Any pairing by index, such as num[i] with unit[i], is left to the code
	 * that fills and reads them.
	 */
	private  String[] bcid;
	private  String[] keyword;
	private  String[] type;
	private  String[] num;
	private  String[] unit;
	private  String[] pricerange;
	private  String[] brandnames;
	@charfilterremoved
	private String[] picture;
	
	private String[] bim_id;
	
	@charfilterremoved
	private String[] classify;
	@charfilterremoved
	private String[] tradecats;
	@charfilterremoved
	private String[] property;
	/**
	 * The explicit false equals the Java default, so both boolean flags start false.
	 */
	private boolean isForbidden =false;
	/**
	 * The boolean accessors are isDoubtfulWords/setDoubtfulWords and isForbidden/setForbidden. As
	 * bean properties they are therefore "doubtfulWords" and "forbidden", not names with an "is"
	 * prefix.
	 */
	private boolean isDoubtfulWords;
	private String forbiddenTitle;
	private String forbiddenContacter;
	private String uncheck;
	private String checked;
	/**
	 * The spelling iscolse is used as it stands by getIscolse and setIscolse; binding by property
	 * name must use the same spelling.
	 */
	private String iscolse;
	
	public String getIscolse() {
		return iscolse;
	}

	public void setIscolse(String iscolse) {
		this.iscolse = iscolse;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public String getUncheck() {
		return uncheck;
	}

	public void setUncheck(String uncheck) {
		this.uncheck = uncheck;
	}

	/**
	 * The getter drops the "is" from the field name, so bean tools see the property as
	 * "forbidden".
	 */
	public boolean isForbidden() {
		return isForbidden;
	}

	public void setForbidden(boolean isForbidden) {
		this.isForbidden = isForbidden;
	}

	public boolean isDoubtfulWords() {
		return isDoubtfulWords;
	}

	public void setDoubtfulWords(boolean isDoubtfulWords) {
		this.isDoubtfulWords = isDoubtfulWords;
	}

	public String getForbiddenTitle() {
		return forbiddenTitle;
	}

	public void setForbiddenTitle(String forbiddenTitle) {
		this.forbiddenTitle = forbiddenTitle;
	}

	public String getForbiddenContacter() {
		return forbiddenContacter;
	}

	public void setForbiddenContacter(String forbiddenContacter) {
		this.forbiddenContacter = forbiddenContacter;
	}

	public String getPlanid() {
		return planid;
	}

	/**
	 * The plan id is a String, so an empty or non-numeric value is accepted here unchanged.
	 */
	public void setPlanid(String planid) {
		this.planid = planid;
	}

	public String getPlantitle() {
		return plantitle;
	}

	public void setPlantitle(String plantitle) {
		this.plantitle = plantitle;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getPlancontacter() {
		return plancontacter;
	}

	public void setPlancontacter(String plancontacter) {
		this.plancontacter = plancontacter;
	}

	public String getPlanmp() {
		return planmp;
	}

	public void setPlanmp(String planmp) {
		this.planmp = planmp;
	}

	public String getPlantelephone() {
		return plantelephone;
	}

	public void setPlantelephone(String plantelephone) {
		this.plantelephone = plantelephone;
	}

	

	public String getDeadline() {
		return deadline;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getBuytag() {
		return buytag;
	}

	public void setBuytag(String buytag) {
		this.buytag = buytag;
	}

	public String getArea_countryid() {
		return area_countryid;
	}

	public void setArea_countryid(String area_countryid) {
		this.area_countryid = area_countryid;
	}

	public String getArea_provinceid() {
		return area_provinceid;
	}

	public void setArea_provinceid(String area_provinceid) {
		this.area_provinceid = area_provinceid;
	}

	public String getArea_city() {
		return area_city;
	}

	public void setArea_city(String area_city) {
		this.area_city = area_city;
	}

	public String getOther_city() {
		return other_city;
	}

	public void setOther_city(String other_city) {
		this.other_city = other_city;
	}

	public String getCertification() {
		return certification;
	}

	public void setCertification(String certification) {
		this.certification = certification;
	}

	public String getDelivery_countryid() {
		return delivery_countryid;
	}

	public void setDelivery_countryid(String delivery_countryid) {
		this.delivery_countryid = delivery_countryid;
	}

	public String getDelivery_provinceid() {
		return delivery_provinceid;
	}

	public void setDelivery_provinceid(String delivery_provinceid) {
		this.delivery_provinceid = delivery_provinceid;
	}

	public String getDelivery_city() {
		return delivery_city;
	}

	public void setDelivery_city(String delivery_city) {
		this.delivery_city = delivery_city;
	}

	public String getDelivery_other_city() {
		return delivery_other_city;
	}

	public void setDelivery_other_city(String delivery_other_city) {
		this.delivery_other_city = delivery_other_city;
	}

	public String getContactway() {
		return contactway;
	}

	public void setContactway(String contactway) {
		this.contactway = contactway;
	}

	public String getIssendmail() {
		return issendmail;
	}

	public void setIssendmail(String issendmail) {
		this.issendmail = issendmail;
	}

	public String getMailsubscription() {
		return mailsubscription;
	}

	public void setMailsubscription(String mailsubscription) {
		this.mailsubscription = mailsubscription;
	}

	/**
	 * Returns the stored array itself, with no copy made in this class. Editing its elements
	 * changes this object's state, and the same holds for every array getter here.
	 */
	public String[] getBcid() {
		return bcid;
	}

	/**
	 * Stores the caller's array reference as given; null or an empty array is accepted without
	 * check.
	 */
	public void setBcid(String[] bcid) {
		this.bcid = bcid;
	}

	public String[] getKeyword() {
		return keyword;
	}

	public void setKeyword(String[] keyword) {
		this.keyword = keyword;
	}

	public String[] getType() {
		return type;
	}

	public void setType(String[] type) {
		this.type = type;
	}

	public String[] getNum() {
		return num;
	}

	public void setNum(String[] num) {
		this.num = num;
	}

	public String[] getUnit() {
		return unit;
	}

	public void setUnit(String[] unit) {
		this.unit = unit;
	}

	public String[] getPricerange() {
		return pricerange;
	}

	public void setPricerange(String[] pricerange) {
		this.pricerange = pricerange;
	}

	/**
	 * The array comes back as stored; the annotation on the field does not change what this getter
	 * returns.
	 */
	public String[] getPicture() {
		return picture;
	}

	public void setPicture(String[] picture) {
		this.picture = picture;
	}

	public String[] getClassify() {
		return classify;
	}

	public void setClassify(String[] classify) {
		this.classify = classify;
	}

	public String[] getTradecats() {
		return tradecats;
	}

	public void setTradecats(String[] tradecats) {
		this.tradecats = tradecats;
	}
	public String[] getProperty() {
		return property;
	}

	public void setProperty(String[] property) {
		this.property = property;
	}

	public String getSorttag() {
		return sorttag;
	}

	public void setSorttag(String sorttag) {
		this.sorttag = sorttag;
	}

	public String getShowState() {
		return showState;
	}

	/**
	 * Replaces the "1" default with any value, including null. After setShowState(null),
	 * getShowState() returns null, not "1".
	 */
	public void setShowState(String showState) {
		this.showState = showState;
	}

	public String getPubType() {
		return pubType;
	}

	/**
	 * Like setShowState, this overwrites the "0" default with whatever is passed, null included.
	 */
	public void setPubType(String pubType) {
		this.pubType = pubType;
	}

	public String[] getBrandnames() {
		return brandnames;
	}

	public void setBrandnames(String[] brandnames) {
		this.brandnames = brandnames;
	}


	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public Timestamp getCreatedate() {
		return createdate;
	}

	/**
	 * Keeps the given Timestamp reference; a later change to that object through its setters is
	 * seen through getCreatedate().
	 */
	public void setCreatedate(Timestamp createdate) {
		this.createdate = createdate;
	}

	public String getStates() {
		return states;
	}

	public void setStates(String states) {
		this.states = states;
	}

	public String getIscoldside() {
		return iscoldside;
	}

	public void setIscoldside(String iscoldside) {
		this.iscoldside = iscoldside;
	}

	public String getProviderid() {
		return providerid;
	}

	public void setProviderid(String providerid) {
		this.providerid = providerid;
	}

	public String[] getBim_id() {
		return bim_id;
	}

	public void setBim_id(String[] bim_id) {
		this.bim_id = bim_id;
	}

	public String getOpttype() {
		return opttype;
	}

	public void setOpttype(String opttype) {
		this.opttype = opttype;
	}

	public String[] getDeletetype() {
		return deletetype;
	}

	public void setDeletetype(String[] deletetype) {
		this.deletetype = deletetype;
	}

	/**
	 * A primitive int, so an unset value reads as 0, and nothing limits the range.
	 */
	public int getStars() {
		return stars;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}

	public String getWhoinput() {
		return whoinput;
	}

	public void setWhoinput(String whoinput) {
		this.whoinput = whoinput;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}
	
}
