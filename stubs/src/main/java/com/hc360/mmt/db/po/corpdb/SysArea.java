// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.SysArea (persistent object: area (sub-site) dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SYS_AREA")
public class SysArea implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String areacode;
	@Column(length = 4000) private String areaname;
	@Column(length = 4000) private String businsumlimit;

	public SysArea() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getAreacode() { return areacode; }
	public void setAreacode(String areacode) { this.areacode = areacode; }
	public String getAreaname() { return areaname; }
	public void setAreaname(String areaname) { this.areaname = areaname; }
	public String getBusinsumlimit() { return businsumlimit; }
	public void setBusinsumlimit(String businsumlimit) { this.businsumlimit = businsumlimit; }
}
