// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.WhiteList (persistent object: domain white list application).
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
@Table(name = "WHITE_LIST")
public class WhiteList implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp checkdate;
	@Column(length = 4000) private String checked;
	private long providerid;
	private Timestamp pubdate;
	private long states;
	private long type;
	@Column(length = 4000) private String username;

	public WhiteList() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getCheckdate() { return checkdate; }
	public void setCheckdate(Timestamp checkdate) { this.checkdate = checkdate; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getStates() { return states; }
	public void setStates(long states) { this.states = states; }
	public long getType() { return type; }
	public void setType(long type) { this.type = type; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
}
