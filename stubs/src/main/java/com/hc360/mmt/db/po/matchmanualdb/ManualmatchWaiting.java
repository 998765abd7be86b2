// Stand-in for the maker's com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting (persistent object, table MANUALMATCH_WAITING).
package com.hc360.mmt.db.po.matchmanualdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MANUALMATCH_WAITING")
public class ManualmatchWaiting implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	private long buybcid;
	private long buyproviderid;
	@Column(length = 4000) private String keyword;
	private Timestamp pubdate;
	@Column(length = 4000) private String state;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public long getBuybcid() { return buybcid; }
	public void setBuybcid(long buybcid) { this.buybcid = buybcid; }
	public long getBuyproviderid() { return buyproviderid; }
	public void setBuyproviderid(long buyproviderid) { this.buyproviderid = buyproviderid; }
	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getState() { return state; }
	public void setState(String state) { this.state = state; }
}
