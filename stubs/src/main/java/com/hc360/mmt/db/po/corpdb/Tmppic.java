// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.Tmppic (persistent object: picture uploaded during an edit session).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "TMPPIC")
public class Tmppic implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String infotype;
	private long picindex;
	private long sessionid;
	@Column(length = 4000) private String states;

	public Tmppic() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public long getPicindex() { return picindex; }
	public void setPicindex(long picindex) { this.picindex = picindex; }
	public long getSessionid() { return sessionid; }
	public void setSessionid(long sessionid) { this.sessionid = sessionid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
