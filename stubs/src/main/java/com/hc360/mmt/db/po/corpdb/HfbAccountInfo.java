// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.HfbAccountInfo (persistent object: HFB (payment) account state of a user).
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
@Table(name = "HFB_ACCOUNT_INFO")
public class HfbAccountInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private int accountstate;
	private int accounttype;
	@Column(length = 4000) private String publishman;
	private Timestamp publishtime;
	@Column(length = 4000) private String updateman;
	private Timestamp updatetime;
	private long userid;

	public HfbAccountInfo() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public int getAccountstate() { return accountstate; }
	public void setAccountstate(int accountstate) { this.accountstate = accountstate; }
	public int getAccounttype() { return accounttype; }
	public void setAccounttype(int accounttype) { this.accounttype = accounttype; }
	public String getPublishman() { return publishman; }
	public void setPublishman(String publishman) { this.publishman = publishman; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getUpdateman() { return updateman; }
	public void setUpdateman(String updateman) { this.updateman = updateman; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
}
