// Stand-in for the maker's com.hc360.mmt.db.po.proddb.InviteProduct (persistent object, table invite_product).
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
@Table(name = "invite_product")
public class InviteProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(name = "bc_id") private long bcid;
	private Timestamp invitetime;
	@Column(length = 4000) private String isread;
	@Column(length = 4000) private String issend;
	@Column(name = "p_providerid") private long pproviderid;
	private long providerid;
	@Column(length = 4000) private String publishman;
	@Column(name = "publish_time") private Timestamp publishtime;
	private Timestamp sendtime;
	@Column(length = 4000) private String states;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public Timestamp getInvitetime() { return invitetime; }
	public void setInvitetime(Timestamp invitetime) { this.invitetime = invitetime; }
	public String getIsread() { return isread; }
	public void setIsread(String isread) { this.isread = isread; }
	public String getIssend() { return issend; }
	public void setIssend(String issend) { this.issend = issend; }
	public long getPproviderid() { return pproviderid; }
	public void setPproviderid(long pproviderid) { this.pproviderid = pproviderid; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public String getPublishman() { return publishman; }
	public void setPublishman(String publishman) { this.publishman = publishman; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public Timestamp getSendtime() { return sendtime; }
	public void setSendtime(Timestamp sendtime) { this.sendtime = sendtime; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
