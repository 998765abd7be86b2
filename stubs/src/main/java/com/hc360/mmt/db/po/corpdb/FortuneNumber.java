// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.FortuneNumber (persistent object: ledger of fortune points granted through SSO).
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
@Table(name = "FORTUNE_NUMBER")
public class FortuneNumber implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long userid;
	private long providerid;
	private long infoid;
	@Column(length = 4000) private String infotype;
	@Column(length = 4000) private String operate;
	private int txvalue;
	@Column(length = 4000) private String txid;
	@Column(length = 4000) private String states;
	private Timestamp pubdate;

	public FortuneNumber() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public String getOperate() { return operate; }
	public void setOperate(String operate) { this.operate = operate; }
	public int getTxvalue() { return txvalue; }
	public void setTxvalue(int txvalue) { this.txvalue = txvalue; }
	public String getTxid() { return txid; }
	public void setTxid(String txid) { this.txid = txid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
}
