// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.ReceiveAddress (persistent object: receiving address of a member).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "receive_address")
public class ReceiveAddress implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long providerid;
	@Column(name = "receive_username", length = 4000) private String receiveusername;
	@Column(name = "company_name", length = 4000) private String companyname;
	@Column(name = "street_address", length = 4000) private String streetaddress;
	@Column(name = "postal_code", length = 4000) private String postalcode;
	@Column(length = 4000) private String telphone;
	@Column(name = "user_mobile", length = 4000) private String usermobile;
	@Column(name = "is_default", length = 4000) private String isdefault;
	@Column(name = "publish_time") private Timestamp publishtime;
	@Column(name = "publish_man", length = 4000) private String publishman;
	@Column(name = "update_time") private Timestamp updatetime;
	@Column(name = "update_man", length = 4000) private String updateman;
	@Column(length = 4000) private String states;
	private long province;
	private long city;
	private long area;

	public ReceiveAddress() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public String getReceiveusername() { return receiveusername; }
	public void setReceiveusername(String receiveusername) { this.receiveusername = receiveusername; }
	public String getCompanyname() { return companyname; }
	public void setCompanyname(String companyname) { this.companyname = companyname; }
	public String getStreetaddress() { return streetaddress; }
	public void setStreetaddress(String streetaddress) { this.streetaddress = streetaddress; }
	public String getPostalcode() { return postalcode; }
	public void setPostalcode(String postalcode) { this.postalcode = postalcode; }
	public String getTelphone() { return telphone; }
	public void setTelphone(String telphone) { this.telphone = telphone; }
	public String getUsermobile() { return usermobile; }
	public void setUsermobile(String usermobile) { this.usermobile = usermobile; }
	public String getIsdefault() { return isdefault; }
	public void setIsdefault(String isdefault) { this.isdefault = isdefault; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getPublishman() { return publishman; }
	public void setPublishman(String publishman) { this.publishman = publishman; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
	public String getUpdateman() { return updateman; }
	public void setUpdateman(String updateman) { this.updateman = updateman; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public long getProvince() { return province; }
	public void setProvince(long province) { this.province = province; }
	public long getCity() { return city; }
	public void setCity(long city) { this.city = city; }
	public long getArea() { return area; }
	public void setArea(long area) { this.area = area; }
}
