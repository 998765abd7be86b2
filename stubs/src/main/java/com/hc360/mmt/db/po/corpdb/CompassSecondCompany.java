// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CompassSecondCompany (persistent object: compass flags of the second company-profile part).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COMPASS_SECOND_COMPANY")
public class CompassSecondCompany implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String corowner;
	@Column(length = 4000) private String kind;
	@Column(length = 4000) private String regaddress;
	@Column(length = 4000) private String type;
	@Column(length = 4000) private String yearincome;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCorowner() { return corowner; }
	public void setCorowner(String corowner) { this.corowner = corowner; }
	public String getKind() { return kind; }
	public void setKind(String kind) { this.kind = kind; }
	public String getRegaddress() { return regaddress; }
	public void setRegaddress(String regaddress) { this.regaddress = regaddress; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getYearincome() { return yearincome; }
	public void setYearincome(String yearincome) { this.yearincome = yearincome; }
}
