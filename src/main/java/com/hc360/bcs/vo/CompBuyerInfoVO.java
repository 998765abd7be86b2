/*
 * Holds a buyer's contact and location data, filled from an OnCorTable or a CorTable row by two
 * constructors with identical logic, or left empty and filled through setters. Each row-based
 * constructor trims the name, splits the dash-separated telephone into up to four segments, and
 * copies the ids, status flags and purchasing contact details. Company-level fields, place names,
 * activedMail, shengjidiqu and the cz fields are never set by either constructor, so callers must
 * fill them with setters after construction.
 */
package com.hc360.bcs.vo;

import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

public class CompBuyerInfoVO {
	private String companynamecz;
	private String adresscz;
	
	private String name;
	private String telephone1;
	/**
	 * Together with telephone1 and telephone, holds one dash segment of the stored number; all
	 * three stay null unless that number has at least three segments.
	 */
	private String provincephone;
	private String telephone;
	private String ext_telephone;
	private String mp;
	/**
	 * Ids are primitive longs, so an object built with the no-argument constructor reports 0
	 * rather than null for each of them.
	 */
	private long countryid;
	private long provinceid;

	private long cityid;
	private long providerid;
	private String activedMail;
	private String shengjidiqu;
	private String identify;
	private String checked;

	private String countryname;
	private String provincename;
	private String cityname;
	private String contacter;		//采购负责人
	private String duty;            //采购人职务
	private String male;
	private String companyname;
	private String compcontacter;
	private String comptelephone;
	private String fenji;
	private String compmp;
	/**
	 * 以OnCorTable为基础数据生成VO
	 */
	public CompBuyerInfoVO(OnCorTable onCorTable)
	{
		// This local holds the whole stored number and shadows the field, so the split parts must
		// be written through this.telephone; without that prefix the field would stay null.
		String telephone = null;
		if (onCorTable.getName() != null)
			name = onCorTable.getName().trim();
		
		telephone = onCorTable.getTelephone();
		
		if(telephone!=null&&!"".equals(telephone))
		{
			// Segments map in order, e.g. "0086-010-12345678-8" gives telephone1 "0086",
			// provincephone "010", telephone "12345678" and ext_telephone "8"; a fifth segment or
			// more is ignored.
			String[] tmp = telephone.split("-");
			// With one or two segments, e.g. "12345678" or "010-12345678", none of the three parts
			// is set, so the number does not reach this object at all.
			if (tmp != null && tmp.length >= 3)
			{
				telephone1 = tmp[0];
				provincephone = tmp[1];
				this.telephone = tmp[2];
			}
			// Checked on its own, so "010-1234-5678" fills the first three parts and leaves
			// ext_telephone null.
			if (tmp != null && tmp.length >= 4)
				ext_telephone = tmp[3];
		}
		

		mp = onCorTable.getMp();//手机
		
		// providerid takes the row's id, so this object carries the same key as its source row.
		providerid = onCorTable.getId();
		countryid = onCorTable.getCountryid();
		provinceid = onCorTable.getProvinceid();
		cityid = onCorTable.getCityid();

		identify = onCorTable.getIdentity();
		checked = onCorTable.getChecked();
		
		contacter = onCorTable.getContacter();//采购负责人
		duty = onCorTable.getDuty();          //采购人职务
		male = onCorTable.getMale();
	}
	/**
	 * Repeats the OnCorTable mapping for a CorTable row; a change to one constructor has to be
	 * made in the other for both sources to give the same result.
	 */
	public CompBuyerInfoVO(CorTable corTable)
	{
		String telephone = null;
		if (corTable.getName() != null)
			name = corTable.getName().trim();
		
		telephone = corTable.getTelephone();
		
		if(telephone!=null&&!"".equals(telephone))
		{
			String[] tmp = telephone.split("-");
			if (tmp != null && tmp.length >= 3)
			{
				telephone1 = tmp[0];
				provincephone = tmp[1];
				this.telephone = tmp[2];
			}
			if (tmp != null && tmp.length >= 4)
				ext_telephone = tmp[3];
		}
		
		mp = corTable.getMp();//手机
		
		providerid = corTable.getId();
		countryid = corTable.getCountryid();
		provinceid = corTable.getProvinceid();
		cityid = corTable.getCityid();

		identify = corTable.getIdentity();
		checked = corTable.getChecked();
		
		contacter = corTable.getContacter();//采购负责人
		duty = corTable.getDuty();          //采购人职务
		male = corTable.getMale();
	}
	/**
	 * Leaves every String null and every id 0, for callers that build the object entirely through
	 * setters.
	 */
	public CompBuyerInfoVO()
	{
	}
	
	public String getCompcontacter() {
		return compcontacter;
	}

	public void setCompcontacter(String compcontacter) {
		this.compcontacter = compcontacter;
	}

	public String getComptelephone() {
		return comptelephone;
	}

	public void setComptelephone(String comptelephone) {
		this.comptelephone = comptelephone;
	}

	public String getFenji() {
		return fenji;
	}

	public void setFenji(String fenji) {
		this.fenji = fenji;
	}

	public String getCompmp() {
		return compmp;
	}

	public void setCompmp(String compmp) {
		this.compmp = compmp;
	}

	public String getCityname() {
		return cityname;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public String getCountryname() {
		return countryname;
	}
	public void setCountryname(String countryname) {
		this.countryname = countryname;
	}
	public String getProvincename() {
		return provincename;
	}
	public void setProvincename(String provincename) {
		this.provincename = provincename;
	}
	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

	public long getCityid() {
		return cityid;
	}

	public void setCityid(long cityid) {
		this.cityid = cityid;
	}

	public long getCountryid() {
		return countryid;
	}

	public void setCountryid(long countryid) {
		this.countryid = countryid;
	}

	public String getExt_telephone() {
		return ext_telephone;
	}
	public void setExt_telephone(String ext_telephone) {
		this.ext_telephone = ext_telephone;
	}
	public String getMp() {
		return mp;
	}
	public void setMp(String mp) {
		this.mp = mp;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getProvinceid() {
		return provinceid;
	}
	public void setProvinceid(long provinceid) {
		this.provinceid = provinceid;
	}
	public String getProvincephone() {
		return provincephone;
	}
	public void setProvincephone(String provincephone) {
		this.provincephone = provincephone;
	}
	/**
	 * Returns only the third dash segment of the stored number, not the full number.
	 */
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getTelephone1() {
		return telephone1;
	}
	public void setTelephone1(String telephone1) {
		this.telephone1 = telephone1;
	}
	public String getActivedMail() {
		return activedMail;
	}
	public void setActivedMail(String activedMail) {
		this.activedMail = activedMail;
	}
	public String getIdentify() {
		return identify;
	}
	public void setIdentify(String identify) {
		this.identify = identify;
	}
	public String getShengjidiqu() {
		return shengjidiqu;
	}
	public void setShengjidiqu(String shengjidiqu) {
		this.shengjidiqu = shengjidiqu;
	}
	
	public String getContacter() {
		return contacter;
	}
	public void setContacter(String contacter) {
		this.contacter = contacter;
	}
	public String getDuty() {
		return duty;
	}
	public void setDuty(String duty) {
		this.duty = duty;
	}
	public String getMale() {
		return male;
	}
	public void setMale(String male) {
		this.male = male;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getCompanynamecz() {
		return companynamecz;
	}
	public void setCompanynamecz(String companynamecz) {
		this.companynamecz = companynamecz;
	}
	public String getAdresscz() {
		return adresscz;
	}
	public void setAdresscz(String adresscz) {
		this.adresscz = adresscz;
	}

	
}
