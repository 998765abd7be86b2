/*
 * Holds a set of string values as a mutable bean on top of MMTBusinValueObject. They are location
 * ids with separate "other" counterparts, a seat id, second- and third-level category ids, country
 * and city codes, and two phone fields. Each accessor pair only reads or writes its own field, so
 * nothing is validated, trimmed or derived. Every field stays null until set, and no getter
 * depends on another field or on call order.
 */
package com.hc360.bcs.bo;

import com.hc360.bcs.core.context.MMTBusinValueObject;

public class AnonymousBusinValueObject extends MMTBusinValueObject{
    private String countryid;
    private String provinceid;
    private String cityid;
    private String seatid;
    /**
     * The capitalised field name differs from the property its accessors define
     * (selCountryLikeChina under JavaBeans rules), so accessor-based binding sees the lower-case
     * name while field reflection sees this one.
     */
    private String SelCountryLikeChina;
    private String countryotherid;
    private String provinceotherid;
    private String cityotherid;
    private String secondsupercatid;
    private String thirdsupercatid;
    /**
     * CountryCode and CityCode start with a capital letter like SelCountryLikeChina; binding
     * through the accessors exposes them as countryCode and cityCode.
     */
    private String CountryCode;
    private String CityCode;
    private String pagephonenumber;
    private String fjphone;
 
    public String getCityCode() {
        return CityCode;
    }
    public void setCityCode(String cityCode) {
        // No "this." is needed because Java names are case-sensitive: the parameter cityCode and
        // the field CityCode are distinct, so the assignment reaches the field.
        CityCode = cityCode;
    }
    public String getCountryCode() {
        return CountryCode;
    }
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }
    public String getPagephonenumber() {
        return pagephonenumber;
    }
    /**
     * The parameter is named phone_number rather than after the field; the property seen through
     * the accessors is still pagephonenumber.
     */
    public void setPagephonenumber(String phone_number) {
        this.pagephonenumber = phone_number;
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
    public String getCityid() {
        return cityid;
    }
    public void setCityid(String cityid) {
        this.cityid = cityid;
    }
    public String getCityotherid() {
        return cityotherid;
    }
    public void setCityotherid(String cityotherid) {
        this.cityotherid = cityotherid;
    }
    public String getCountryid() {
        return countryid;
    }
    public void setCountryid(String countryid) {
        this.countryid = countryid;
    }
    public String getCountryotherid() {
        return countryotherid;
    }
    public void setCountryotherid(String countryotherid) {
        this.countryotherid = countryotherid;
    }
    public String getProvinceid() {
        return provinceid;
    }
    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }
    public String getProvinceotherid() {
        return provinceotherid;
    }
    public void setProvinceotherid(String provinceotherid) {
        this.provinceotherid = provinceotherid;
    }
    public String getSeatid() {
        return seatid;
    }
    public void setSeatid(String seatid) {
        this.seatid = seatid;
    }
    public String getFjphone() {
        return fjphone;
    }
    public void setFjphone(String fjphone) {
        this.fjphone = fjphone;
    }
    public String getSelCountryLikeChina() {
        return SelCountryLikeChina;
    }
    public void setSelCountryLikeChina(String selCountryLikeChina) {
        SelCountryLikeChina = selCountryLikeChina;
    }
    
}
