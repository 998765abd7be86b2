// Stand-in helper for the maker's CorTableMore and OnCorTableMore (tables COR_TABLE_MORE, ON_COR_TABLE_MORE): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Clob;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class CorTableMoreBase implements Serializable {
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

	/** Copies every column (the id included) from the twin row. */
	protected void copyFrom(CorTableMoreBase o) {
		this.id = o.id;
		this.corowner = o.corowner;
		this.createdate = o.createdate;
		this.introduce = o.introduce;
		this.leaguer = o.leaguer;
		this.mainbuy = o.mainbuy;
		this.mainpro = o.mainpro;
		this.searchintroduce = o.searchintroduce;
		this.yearincome = o.yearincome;
	}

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
