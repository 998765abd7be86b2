// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.Follwupdep (persistent object, table FOLLWUPDEP; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "FOLLWUPDEP")
public class Follwupdep implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	private long cityid;
	@Column(length = 4000) private String iscenter;
	private long sortvalue;
	@Column(length = 4000) private String states;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public long getCityid() { return cityid; }
	public void setCityid(long cityid) { this.cityid = cityid; }
	public String getIscenter() { return iscenter; }
	public void setIscenter(String iscenter) { this.iscenter = iscenter; }
	public long getSortvalue() { return sortvalue; }
	public void setSortvalue(long sortvalue) { this.sortvalue = sortvalue; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
