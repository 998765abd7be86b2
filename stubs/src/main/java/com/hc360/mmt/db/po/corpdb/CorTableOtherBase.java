// Stand-in helper for the maker's CorTableOther and OnCorTableOther (tables COR_TABLE_OTHER, ON_COR_TABLE_OTHER): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class CorTableOtherBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String accbank;
	private Timestamp activeddate;
	private long autoanymsbuy;
	private long autosubscribe;
	@Column(length = 4000) private String bankacc;
	private long busnotesmsreminded;
	private long buyertype;
	private BigDecimal capitalsum;
	private Timestamp changemmtdate;
	private Timestamp checkdate;
	@Column(length = 4000) private String checkman;
	@Column(length = 4000) private String corbrand;
	private long isasigncrm;
	@Column(length = 4000) private String keycustoms;
	@Column(length = 4000) private String mainmarket;
	private long matchmail;
	private long matchsms;
	private Timestamp modifydate;
	private long monthpros;
	@Column(length = 4000) private String msauthen;
	@Column(length = 4000) private String oem;
	@Column(length = 4000) private String qc;
	private long rdstaffs;
	@Column(length = 4000) private String regaddress;
	private long shopsize;
	private long userid;
	@Column(length = 4000) private String whoupdate;
	private long yexport;
	private long yimport;

	/** Copies every column (the id included) from the twin row. */
	protected void copyFrom(CorTableOtherBase o) {
		this.id = o.id;
		this.accbank = o.accbank;
		this.activeddate = o.activeddate;
		this.autoanymsbuy = o.autoanymsbuy;
		this.autosubscribe = o.autosubscribe;
		this.bankacc = o.bankacc;
		this.busnotesmsreminded = o.busnotesmsreminded;
		this.buyertype = o.buyertype;
		this.capitalsum = o.capitalsum;
		this.changemmtdate = o.changemmtdate;
		this.checkdate = o.checkdate;
		this.checkman = o.checkman;
		this.corbrand = o.corbrand;
		this.isasigncrm = o.isasigncrm;
		this.keycustoms = o.keycustoms;
		this.mainmarket = o.mainmarket;
		this.matchmail = o.matchmail;
		this.matchsms = o.matchsms;
		this.modifydate = o.modifydate;
		this.monthpros = o.monthpros;
		this.msauthen = o.msauthen;
		this.oem = o.oem;
		this.qc = o.qc;
		this.rdstaffs = o.rdstaffs;
		this.regaddress = o.regaddress;
		this.shopsize = o.shopsize;
		this.userid = o.userid;
		this.whoupdate = o.whoupdate;
		this.yexport = o.yexport;
		this.yimport = o.yimport;
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getAccbank() { return accbank; }
	public void setAccbank(String accbank) { this.accbank = accbank; }
	public Timestamp getActiveddate() { return activeddate; }
	public void setActiveddate(Timestamp activeddate) { this.activeddate = activeddate; }
	public long getAutoanymsbuy() { return autoanymsbuy; }
	public void setAutoanymsbuy(long autoanymsbuy) { this.autoanymsbuy = autoanymsbuy; }
	public long getAutosubscribe() { return autosubscribe; }
	public void setAutosubscribe(long autosubscribe) { this.autosubscribe = autosubscribe; }
	public String getBankacc() { return bankacc; }
	public void setBankacc(String bankacc) { this.bankacc = bankacc; }
	public long getBusnotesmsreminded() { return busnotesmsreminded; }
	public void setBusnotesmsreminded(long busnotesmsreminded) { this.busnotesmsreminded = busnotesmsreminded; }
	public long getBuyertype() { return buyertype; }
	public void setBuyertype(long buyertype) { this.buyertype = buyertype; }
	public BigDecimal getCapitalsum() { return capitalsum; }
	public void setCapitalsum(BigDecimal capitalsum) { this.capitalsum = capitalsum; }
	public Timestamp getChangemmtdate() { return changemmtdate; }
	public void setChangemmtdate(Timestamp changemmtdate) { this.changemmtdate = changemmtdate; }
	public Timestamp getCheckdate() { return checkdate; }
	public void setCheckdate(Timestamp checkdate) { this.checkdate = checkdate; }
	public String getCheckman() { return checkman; }
	public void setCheckman(String checkman) { this.checkman = checkman; }
	public String getCorbrand() { return corbrand; }
	public void setCorbrand(String corbrand) { this.corbrand = corbrand; }
	public long getIsasigncrm() { return isasigncrm; }
	public void setIsasigncrm(long isasigncrm) { this.isasigncrm = isasigncrm; }
	public String getKeycustoms() { return keycustoms; }
	public void setKeycustoms(String keycustoms) { this.keycustoms = keycustoms; }
	public String getMainmarket() { return mainmarket; }
	public void setMainmarket(String mainmarket) { this.mainmarket = mainmarket; }
	public long getMatchmail() { return matchmail; }
	public void setMatchmail(long matchmail) { this.matchmail = matchmail; }
	public long getMatchsms() { return matchsms; }
	public void setMatchsms(long matchsms) { this.matchsms = matchsms; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public long getMonthpros() { return monthpros; }
	public void setMonthpros(long monthpros) { this.monthpros = monthpros; }
	public String getMsauthen() { return msauthen; }
	public void setMsauthen(String msauthen) { this.msauthen = msauthen; }
	public String getOem() { return oem; }
	public void setOem(String oem) { this.oem = oem; }
	public String getQc() { return qc; }
	public void setQc(String qc) { this.qc = qc; }
	public long getRdstaffs() { return rdstaffs; }
	public void setRdstaffs(long rdstaffs) { this.rdstaffs = rdstaffs; }
	public String getRegaddress() { return regaddress; }
	public void setRegaddress(String regaddress) { this.regaddress = regaddress; }
	public long getShopsize() { return shopsize; }
	public void setShopsize(long shopsize) { this.shopsize = shopsize; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
	public String getWhoupdate() { return whoupdate; }
	public void setWhoupdate(String whoupdate) { this.whoupdate = whoupdate; }
	public long getYexport() { return yexport; }
	public void setYexport(long yexport) { this.yexport = yexport; }
	public long getYimport() { return yimport; }
	public void setYimport(long yimport) { this.yimport = yimport; }
}
