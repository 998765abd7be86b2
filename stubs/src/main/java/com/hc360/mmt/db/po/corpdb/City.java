// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.City (persistent object: cities; table and columns as the native SQL names them).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "city")
public class City implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String citycode;
	@Column(length = 4000) private String name;
	private long provinceid;
	@Column(length = 4000) private String shortname;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getCitycode() { return citycode; }
	public void setCitycode(String citycode) { this.citycode = citycode; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getProvinceid() { return provinceid; }
	public void setProvinceid(long provinceid) { this.provinceid = provinceid; }
	public String getShortname() { return shortname; }
	public void setShortname(String shortname) { this.shortname = shortname; }
}
