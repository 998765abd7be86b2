// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTableMore (persistent object: company profile (more), edited copy; id = providerid; twin of OnCorTableMore).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Clob;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_TABLE_MORE")
public class CorTableMore implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String corowner;
	private Timestamp createdate;
	@Lob private Clob introduce;
	private long leaguer;
	@Column(length = 4000) private String mainbuy;
	@Column(length = 4000) private String mainpro;
	@Column(length = 4000) private String searchintroduce;
	private long yearincome;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCorowner() { return corowner; }
	public void setCorowner(String corowner) { this.corowner = corowner; }
	public Timestamp getCreatedate() { return createdate; }
	public void setCreatedate(Timestamp createdate) { this.createdate = createdate; }
	public Clob getIntroduce() { return introduce; }
	public void setIntroduce(Clob introduce) { this.introduce = introduce; }
	public long getLeaguer() { return leaguer; }
	public void setLeaguer(long leaguer) { this.leaguer = leaguer; }
	public String getMainbuy() { return mainbuy; }
	public void setMainbuy(String mainbuy) { this.mainbuy = mainbuy; }
	public String getMainpro() { return mainpro; }
	public void setMainpro(String mainpro) { this.mainpro = mainpro; }
	public String getSearchintroduce() { return searchintroduce; }
	public void setSearchintroduce(String searchintroduce) { this.searchintroduce = searchintroduce; }
	public long getYearincome() { return yearincome; }
	public void setYearincome(long yearincome) { this.yearincome = yearincome; }
}
