// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTicket (persistent object: one-time ticket of a member (unique id of a login / info)).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_TICKET")
public class CorTicket implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long infoid;
	private long infotype;
	private long providerid;
	private long states;
	@Column(length = 4000) private String ticket;

	public CorTicket() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public long getInfotype() { return infotype; }
	public void setInfotype(long infotype) { this.infotype = infotype; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public long getStates() { return states; }
	public void setStates(long states) { this.states = states; }
	public String getTicket() { return ticket; }
	public void setTicket(String ticket) { this.ticket = ticket; }
}
