// Stand-in helper for the maker's BuyinfoMatch and BuyinfoMatchHis (tables Buyinfo_Match, Buyinfo_Match_his): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.matchwritedb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class BuyinfoMatchBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long batchid;
	@Column(name = "buy_bcid") private long buybcid;
	private long buyproviderid;
	@Column(length = 4000) private String buysupcatid;
	private long imonline;
	private long iscoractive;
	private long isfast;
	private long isprecise;
	private long isread;
	private long matchstate;
	private long matchtype;
	@Column(length = 4000) private String operstate;
	private Timestamp pubdate;
	@Column(length = 4000) private String sellareaid;
	@Column(length = 4000) private String sellerusername;
	private long sellmemtypeid;
	private long sellproviderid;
	private long sendim;
	private long state;
	private long subplusid;
	private long type;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBatchid() { return batchid; }
	public void setBatchid(long batchid) { this.batchid = batchid; }
	public long getBuybcid() { return buybcid; }
	public void setBuybcid(long buybcid) { this.buybcid = buybcid; }
	public long getBuyproviderid() { return buyproviderid; }
	public void setBuyproviderid(long buyproviderid) { this.buyproviderid = buyproviderid; }
	public String getBuysupcatid() { return buysupcatid; }
	public void setBuysupcatid(String buysupcatid) { this.buysupcatid = buysupcatid; }
	public long getImonline() { return imonline; }
	public void setImonline(long imonline) { this.imonline = imonline; }
	public long getIscoractive() { return iscoractive; }
	public void setIscoractive(long iscoractive) { this.iscoractive = iscoractive; }
	public long getIsfast() { return isfast; }
	public void setIsfast(long isfast) { this.isfast = isfast; }
	public long getIsprecise() { return isprecise; }
	public void setIsprecise(long isprecise) { this.isprecise = isprecise; }
	public long getIsread() { return isread; }
	public void setIsread(long isread) { this.isread = isread; }
	public long getMatchstate() { return matchstate; }
	public void setMatchstate(long matchstate) { this.matchstate = matchstate; }
	public long getMatchtype() { return matchtype; }
	public void setMatchtype(long matchtype) { this.matchtype = matchtype; }
	public String getOperstate() { return operstate; }
	public void setOperstate(String operstate) { this.operstate = operstate; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getSellareaid() { return sellareaid; }
	public void setSellareaid(String sellareaid) { this.sellareaid = sellareaid; }
	public String getSellerusername() { return sellerusername; }
	public void setSellerusername(String sellerusername) { this.sellerusername = sellerusername; }
	public long getSellmemtypeid() { return sellmemtypeid; }
	public void setSellmemtypeid(long sellmemtypeid) { this.sellmemtypeid = sellmemtypeid; }
	public long getSellproviderid() { return sellproviderid; }
	public void setSellproviderid(long sellproviderid) { this.sellproviderid = sellproviderid; }
	public long getSendim() { return sendim; }
	public void setSendim(long sendim) { this.sendim = sendim; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
	public long getSubplusid() { return subplusid; }
	public void setSubplusid(long subplusid) { this.subplusid = subplusid; }
	public long getType() { return type; }
	public void setType(long type) { this.type = type; }
}
