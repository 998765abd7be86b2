// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CompassThirdCompany (persistent object: compass flags of the third company-profile part).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COMPASS_THIRD_COMPANY")
public class CompassThirdCompany implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String accbank;
	@Column(length = 4000) private String bankacc;
	@Column(length = 4000) private String corbrand;
	@Column(length = 4000) private String keycustoms;
	@Column(length = 4000) private String mainmarket;
	@Column(length = 4000) private String monprounit;
	@Column(length = 4000) private String shopsize;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getAccbank() { return accbank; }
	public void setAccbank(String accbank) { this.accbank = accbank; }
	public String getBankacc() { return bankacc; }
	public void setBankacc(String bankacc) { this.bankacc = bankacc; }
	public String getCorbrand() { return corbrand; }
	public void setCorbrand(String corbrand) { this.corbrand = corbrand; }
	public String getKeycustoms() { return keycustoms; }
	public void setKeycustoms(String keycustoms) { this.keycustoms = keycustoms; }
	public String getMainmarket() { return mainmarket; }
	public void setMainmarket(String mainmarket) { this.mainmarket = mainmarket; }
	public String getMonprounit() { return monprounit; }
	public void setMonprounit(String monprounit) { this.monprounit = monprounit; }
	public String getShopsize() { return shopsize; }
	public void setShopsize(String shopsize) { this.shopsize = shopsize; }
}
