// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorScreenkeyword (persistent object: forbidden keywords found in a company profile).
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
@Table(name = "COR_SCREENKEYWORD")
public class CorScreenkeyword implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long providerid;
	private Timestamp pubdate;
	@Column(length = 4000) private String scrkeyword;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getScrkeyword() { return scrkeyword; }
	public void setScrkeyword(String scrkeyword) { this.scrkeyword = scrkeyword; }
}
