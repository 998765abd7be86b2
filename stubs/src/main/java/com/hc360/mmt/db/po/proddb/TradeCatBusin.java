// Stand-in for the maker's com.hc360.mmt.db.po.proddb.TradeCatBusin (persistent object, table TRADE_CAT_BUSIN).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "TRADE_CAT_BUSIN")
public class TradeCatBusin implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	private long bcid;
	@Column(length = 4000) private String commend;
	@Column(length = 4000) private String l3tradecatid;
	@Column(length = 4000) private String l6tradecatid;
	@Column(length = 4000) private String tracatid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getCommend() { return commend; }
	public void setCommend(String commend) { this.commend = commend; }
	public String getL3tradecatid() { return l3tradecatid; }
	public void setL3tradecatid(String l3tradecatid) { this.l3tradecatid = l3tradecatid; }
	public String getL6tradecatid() { return l6tradecatid; }
	public void setL6tradecatid(String l6tradecatid) { this.l6tradecatid = l6tradecatid; }
	public String getTracatid() { return tracatid; }
	public void setTracatid(String tracatid) { this.tracatid = tracatid; }
}
