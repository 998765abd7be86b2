// Stand-in for the maker's com.hc360.mmt.db.po.proddb.CorTableAction (persistent object, table COR_TABLE_ACTION).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_TABLE_ACTION")
public class CorTableAction implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String businonekeyrepeated;
	private Timestamp businrepeattime;
	private Long providerid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getBusinonekeyrepeated() { return businonekeyrepeated; }
	public void setBusinonekeyrepeated(String businonekeyrepeated) { this.businonekeyrepeated = businonekeyrepeated; }
	public Timestamp getBusinrepeattime() { return businrepeattime; }
	public void setBusinrepeattime(Timestamp businrepeattime) { this.businrepeattime = businrepeattime; }
	public Long getProviderid() { return providerid; }
	public void setProviderid(Long providerid) { this.providerid = providerid; }
}
