// Stand-in helper for the maker's CorTable and OnCorTable (tables COR_TABLE, on_cor_table): the columns they share (mapped superclass, not an entity; on_cor_table names the id column providerid).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class CorTableBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String activemail;
	@Column(length = 4000) private String address;
	@Column(length = 4000) private String areaid;
	private Timestamp authendate;
	private long authenorg;
	@Column(length = 4000) private String checked;
	private long cityid;
	@Column(length = 4000) private String commend;
	@Column(length = 4000) private String contacter;
	private long countryid;
	@Column(length = 4000) private String duty;
	@Column(length = 4000) private String email;
	private Timestamp enddate;
	@Column(length = 4000) private String fax;
	@Column(length = 4000) private String firstchecked;
	@Column(length = 4000) private String freeshop;
	private long groupid;
	@Column(length = 4000) private String identity;
	@Column(length = 4000) private String kind;
	@Column(length = 4000) private String male;
	private long memtypeid;
	@Column(length = 4000) private String mp;
	@Column(length = 4000) private String name;
	@Column(length = 4000) private String operstate;
	@Column(length = 4000) private String othertelephone;
	@Column(length = 4000) private String preactivestate;
	private long provinceid;
	private Timestamp pubdate;
	@Column(length = 4000) private String searchstate;
	@Column(length = 4000) private String shopname;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String telephone;
	private long trustvalue;
	@Column(length = 4000) private String type;
	@Column(length = 4000) private String unchecked;
	private long userid;
	@Column(length = 4000) private String username;
	@Column(length = 4000) private String website;
	@Column(length = 4000) private String yshowmp;
	@Column(length = 4000) private String zipcode;

	/** Copies every column (the id included) from the twin row. */
	protected void copyFrom(CorTableBase o) {
		this.id = o.id;
		this.activemail = o.activemail;
		this.address = o.address;
		this.areaid = o.areaid;
		this.authendate = o.authendate;
		this.authenorg = o.authenorg;
		this.checked = o.checked;
		this.cityid = o.cityid;
		this.commend = o.commend;
		this.contacter = o.contacter;
		this.countryid = o.countryid;
		this.duty = o.duty;
		this.email = o.email;
		this.enddate = o.enddate;
		this.fax = o.fax;
		this.firstchecked = o.firstchecked;
		this.freeshop = o.freeshop;
		this.groupid = o.groupid;
		this.identity = o.identity;
		this.kind = o.kind;
		this.male = o.male;
		this.memtypeid = o.memtypeid;
		this.mp = o.mp;
		this.name = o.name;
		this.operstate = o.operstate;
		this.othertelephone = o.othertelephone;
		this.preactivestate = o.preactivestate;
		this.provinceid = o.provinceid;
		this.pubdate = o.pubdate;
		this.searchstate = o.searchstate;
		this.shopname = o.shopname;
		this.states = o.states;
		this.telephone = o.telephone;
		this.trustvalue = o.trustvalue;
		this.type = o.type;
		this.unchecked = o.unchecked;
		this.userid = o.userid;
		this.username = o.username;
		this.website = o.website;
		this.yshowmp = o.yshowmp;
		this.zipcode = o.zipcode;
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getActivemail() { return activemail; }
	public void setActivemail(String activemail) { this.activemail = activemail; }
	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public Timestamp getAuthendate() { return authendate; }
	public void setAuthendate(Timestamp authendate) { this.authendate = authendate; }
	public long getAuthenorg() { return authenorg; }
	public void setAuthenorg(long authenorg) { this.authenorg = authenorg; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public long getCityid() { return cityid; }
	public void setCityid(long cityid) { this.cityid = cityid; }
	public String getCommend() { return commend; }
	public void setCommend(String commend) { this.commend = commend; }
	public String getContacter() { return contacter; }
	public void setContacter(String contacter) { this.contacter = contacter; }
	public long getCountryid() { return countryid; }
	public void setCountryid(long countryid) { this.countryid = countryid; }
	public String getDuty() { return duty; }
	public void setDuty(String duty) { this.duty = duty; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public Timestamp getEnddate() { return enddate; }
	public void setEnddate(Timestamp enddate) { this.enddate = enddate; }
	public String getFax() { return fax; }
	public void setFax(String fax) { this.fax = fax; }
	public String getFirstchecked() { return firstchecked; }
	public void setFirstchecked(String firstchecked) { this.firstchecked = firstchecked; }
	public String getFreeshop() { return freeshop; }
	public void setFreeshop(String freeshop) { this.freeshop = freeshop; }
	public long getGroupid() { return groupid; }
	public void setGroupid(long groupid) { this.groupid = groupid; }
	public String getIdentity() { return identity; }
	public void setIdentity(String identity) { this.identity = identity; }
	public String getKind() { return kind; }
	public void setKind(String kind) { this.kind = kind; }
	public String getMale() { return male; }
	public void setMale(String male) { this.male = male; }
	public long getMemtypeid() { return memtypeid; }
	public void setMemtypeid(long memtypeid) { this.memtypeid = memtypeid; }
	public String getMp() { return mp; }
	public void setMp(String mp) { this.mp = mp; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getOperstate() { return operstate; }
	public void setOperstate(String operstate) { this.operstate = operstate; }
	public String getOthertelephone() { return othertelephone; }
	public void setOthertelephone(String othertelephone) { this.othertelephone = othertelephone; }
	public String getPreactivestate() { return preactivestate; }
	public void setPreactivestate(String preactivestate) { this.preactivestate = preactivestate; }
	public long getProvinceid() { return provinceid; }
	public void setProvinceid(long provinceid) { this.provinceid = provinceid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getSearchstate() { return searchstate; }
	public void setSearchstate(String searchstate) { this.searchstate = searchstate; }
	public String getShopname() { return shopname; }
	public void setShopname(String shopname) { this.shopname = shopname; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getTelephone() { return telephone; }
	public void setTelephone(String telephone) { this.telephone = telephone; }
	public long getTrustvalue() { return trustvalue; }
	public void setTrustvalue(long trustvalue) { this.trustvalue = trustvalue; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getUnchecked() { return unchecked; }
	public void setUnchecked(String unchecked) { this.unchecked = unchecked; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getWebsite() { return website; }
	public void setWebsite(String website) { this.website = website; }
	public String getYshowmp() { return yshowmp; }
	public void setYshowmp(String yshowmp) { this.yshowmp = yshowmp; }
	public String getZipcode() { return zipcode; }
	public void setZipcode(String zipcode) { this.zipcode = zipcode; }
}
