// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinScreenkeyword (persistent object, table BUSIN_SCREENKEYWORD).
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
@Table(name = "BUSIN_SCREENKEYWORD")
public class BusinScreenkeyword implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private Timestamp pubdate;
	@Column(length = 4000) private String scrkeyword;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getScrkeyword() { return scrkeyword; }
	public void setScrkeyword(String scrkeyword) { this.scrkeyword = scrkeyword; }
}
