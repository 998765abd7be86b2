// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting (persistent object, table BUYMATCH_WAITING).
package com.hc360.mmt.db.po.matchwritedb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUYMATCH_WAITING")
public class BuymatchWaiting implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(length = 4000) private String areaid;
	private long bcid;
	@Column(length = 4000) private String buysupcatid;
	private long isfast;
	@Column(length = 4000) private String keyword;
	private long operstate;
	private Timestamp pubdate;
	private long state;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getBuysupcatid() { return buysupcatid; }
	public void setBuysupcatid(String buysupcatid) { this.buysupcatid = buysupcatid; }
	public long getIsfast() { return isfast; }
	public void setIsfast(long isfast) { this.isfast = isfast; }
	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }
	public long getOperstate() { return operstate; }
	public void setOperstate(long operstate) { this.operstate = operstate; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
}
