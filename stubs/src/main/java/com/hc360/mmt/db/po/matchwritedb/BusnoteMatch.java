// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.BusnoteMatch (persistent object, table BUSNOTE_MATCH).
package com.hc360.mmt.db.po.matchwritedb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSNOTE_MATCH")
public class BusnoteMatch implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long infoid;
	private long issend;
	private long noteid;
	private Timestamp pubdate;
	private long sellproviderid;
	private long sendproviderid;
	private long state;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public long getIssend() { return issend; }
	public void setIssend(long issend) { this.issend = issend; }
	public long getNoteid() { return noteid; }
	public void setNoteid(long noteid) { this.noteid = noteid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getSellproviderid() { return sellproviderid; }
	public void setSellproviderid(long sellproviderid) { this.sellproviderid = sellproviderid; }
	public long getSendproviderid() { return sendproviderid; }
	public void setSendproviderid(long sendproviderid) { this.sendproviderid = sendproviderid; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
}
