/*
 * Holds the values for one buy/sell match and turns them into a BuyinfoMatch record through
 * toBuyinfoMatch. The conversion copies seven identity fields: buy_bcid, buysupcatid,
 * sellproviderid, sellmemtypeid, sellareaid, sellerusername and buyproviderid. It fills every
 * other column it sets with fixed values and the current system time. The remaining fields are
 * held and returned by their accessors only, so setting them does not change the converted record.
 */
package com.hc360.bcs.bo;

import com.hc360.b2b.util.DateUtils;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;

import java.sql.Timestamp;

public class PrivateBuyMatchParam {
	private long buy_bcid;
	private  String buysupcatid;
	private long sellproviderid;
	private long sellmemtypeid;
	private String sellareaid;
	private long matchstate;
	private long imonline;
	private long sendim;
	private Timestamp pubdate;
	private long state;
	private long isfast;
	private String sellerusername;
	private long buyproviderid;
	private long isprecise;
	private long iscoractive;
	private long type;
	private long batch_id;
	private long isread;
	private Timestamp readtime;
	private String operstate;
	private long matchtype;
	private long subplus_id;
	/**
	 * Builds a new BuyinfoMatch on each call. For example, with matchstate 5 and isread 1 set on
	 * this object, the result still has matchstate 1 and isread 0, because only the seven identity
	 * fields are passed on. readtime is not passed on at all. The id setters on the result are
	 * named without underscores, e.g. setBuybcid and setBatchid.
	 */
	public BuyinfoMatch toBuyinfoMatch() {
		BuyinfoMatch bm=new BuyinfoMatch();
		bm.setBuybcid(this.getBuy_bcid());
		bm.setBuysupcatid(this.getBuysupcatid());
		bm.setSellproviderid(this.getSellproviderid());
		bm.setSellmemtypeid(this.getSellmemtypeid());
		bm.setSellareaid(this.getSellareaid());
		// The match-state, IM and state values are fixed constants, whatever this object's own
		// matchstate, imonline, sendim and state hold.
		bm.setMatchstate(1);
		bm.setImonline(0);
		bm.setSendim(0);
		// Uses the system time at the moment of conversion, not this.pubdate. Two calls a second
		// apart give records with different pubdate values.
		bm.setPubdate(DateUtils.getSysTimestamp());
		bm.setState(0);
		// isfast and isprecise are always 1, and iscoractive, type, batch id and isread are always
		// 0 in the built record.
		bm.setIsfast(1);
		bm.setSellerusername(this.getSellerusername());
		bm.setBuyproviderid(this.getBuyproviderid());
		bm.setIsprecise(1);
		bm.setIscoractive(0);
		bm.setType(0);
		bm.setBatchid(0);
		bm.setIsread(0);
		// Always 2, whatever this.matchtype holds.
		bm.setMatchtype(2);//会员圈的数据
		bm.setSubplusid(0);
		// operstate is written as the String "0", while the other fixed flags are numbers; this
		// follows the String type of the field.
		bm.setOperstate("0");
		return bm;
	}
	public long getBuy_bcid() {
		return buy_bcid;
	}
	public void setBuy_bcid(long buy_bcid) {
		this.buy_bcid = buy_bcid;
	}
	public String getBuysupcatid() {
		return buysupcatid;
	}
	public void setBuysupcatid(String buysupcatid) {
		this.buysupcatid = buysupcatid;
	}
	public long getSellproviderid() {
		return sellproviderid;
	}
	public void setSellproviderid(long sellproviderid) {
		this.sellproviderid = sellproviderid;
	}
	public long getSellmemtypeid() {
		return sellmemtypeid;
	}
	public void setSellmemtypeid(long sellmemtypeid) {
		this.sellmemtypeid = sellmemtypeid;
	}
	public String getSellareaid() {
		return sellareaid;
	}
	public void setSellareaid(String sellareaid) {
		this.sellareaid = sellareaid;
	}
	public long getMatchstate() {
		return matchstate;
	}
	public void setMatchstate(long matchstate) {
		this.matchstate = matchstate;
	}
	public long getImonline() {
		return imonline;
	}
	public void setImonline(long imonline) {
		this.imonline = imonline;
	}
	public long getSendim() {
		return sendim;
	}
	public void setSendim(long sendim) {
		this.sendim = sendim;
	}
	public Timestamp getPubdate() {
		return pubdate;
	}
	public void setPubdate(Timestamp pubdate) {
		this.pubdate = pubdate;
	}
	public long getState() {
		return state;
	}
	public void setState(long state) {
		this.state = state;
	}
	public long getIsfast() {
		return isfast;
	}
	public void setIsfast(long isfast) {
		this.isfast = isfast;
	}
	public String getSellerusername() {
		return sellerusername;
	}
	public void setSellerusername(String sellerusername) {
		this.sellerusername = sellerusername;
	}
	public long getBuyproviderid() {
		return buyproviderid;
	}
	public void setBuyproviderid(long buyproviderid) {
		this.buyproviderid = buyproviderid;
	}
	public long getIsprecise() {
		return isprecise;
	}
	public void setIsprecise(long isprecise) {
		this.isprecise = isprecise;
	}
	public long getIscoractive() {
		return iscoractive;
	}
	public void setIscoractive(long iscoractive) {
		this.iscoractive = iscoractive;
	}
	public long getType() {
		return type;
	}
	public void setType(long type) {
		this.type = type;
	}
	public long getBatch_id() {
		return batch_id;
	}
	public void setBatch_id(long batch_id) {
		this.batch_id = batch_id;
	}
	public long getIsread() {
		return isread;
	}
	public void setIsread(long isread) {
		this.isread = isread;
	}
	public Timestamp getReadtime() {
		return readtime;
	}
	public void setReadtime(Timestamp readtime) {
		this.readtime = readtime;
	}
	public String getOperstate() {
		return operstate;
	}
	public void setOperstate(String operstate) {
		this.operstate = operstate;
	}
	public long getMatchtype() {
		return matchtype;
	}
	public void setMatchtype(long matchtype) {
		this.matchtype = matchtype;
	}
	public long getSubplus_id() {
		return subplus_id;
	}
	public void setSubplus_id(long subplus_id) {
		this.subplus_id = subplus_id;
	}
	
	
	

}
