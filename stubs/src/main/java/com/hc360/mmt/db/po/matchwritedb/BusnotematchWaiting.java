// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.BusnotematchWaiting (persistent object, table BUSNOTE_MATCH_WAITING).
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
@Table(name = "BUSNOTE_MATCH_WAITING")
public class BusnotematchWaiting implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long infoid;
	private long infotype;
	private long noteid;
	private Timestamp pubdate;
	private long rproviderid;
	private long sendproviderid;
	private long state;
	@Column(length = 4000) private String supcatid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public long getInfotype() { return infotype; }
	public void setInfotype(long infotype) { this.infotype = infotype; }
	public long getNoteid() { return noteid; }
	public void setNoteid(long noteid) { this.noteid = noteid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getRproviderid() { return rproviderid; }
	public void setRproviderid(long rproviderid) { this.rproviderid = rproviderid; }
	public long getSendproviderid() { return sendproviderid; }
	public void setSendproviderid(long sendproviderid) { this.sendproviderid = sendproviderid; }
	public long getState() { return state; }
	public void setState(long state) { this.state = state; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
}
