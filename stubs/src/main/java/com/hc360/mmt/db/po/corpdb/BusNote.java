// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.BusNote (persistent object: business notes between members; columns as the native SQL names them).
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
@Table(name = "Bus_Note")
public class BusNote implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long infoid;
	@Column(length = 4000) private String infotype;
	private long isgarbage;
	@Column(length = 4000) private String notetype;
	private Timestamp pubdate;
	@Column(length = 4000) private String recvdel;
	private long recvproviderid;
	private long sendproviderid;
	@Column(length = 4000) private String states;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public long getIsgarbage() { return isgarbage; }
	public void setIsgarbage(long isgarbage) { this.isgarbage = isgarbage; }
	public String getNotetype() { return notetype; }
	public void setNotetype(String notetype) { this.notetype = notetype; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getRecvdel() { return recvdel; }
	public void setRecvdel(String recvdel) { this.recvdel = recvdel; }
	public long getRecvproviderid() { return recvproviderid; }
	public void setRecvproviderid(long recvproviderid) { this.recvproviderid = recvproviderid; }
	public long getSendproviderid() { return sendproviderid; }
	public void setSendproviderid(long sendproviderid) { this.sendproviderid = sendproviderid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
