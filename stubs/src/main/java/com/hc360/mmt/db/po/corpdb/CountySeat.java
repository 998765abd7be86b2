// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CountySeat (persistent object: county dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "county_seat")
public class CountySeat implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long cityid;
	@Column(length = 4000) private String name;
	@Column(length = 4000) private String shortname;

	public CountySeat() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getCityid() { return cityid; }
	public void setCityid(long cityid) { this.cityid = cityid; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getShortname() { return shortname; }
	public void setShortname(String shortname) { this.shortname = shortname; }
}
