// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorSubscribeConf (persistent object: subscription settings; id = providerid).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_SUBSCRIBE_CONF")
public class CorSubscribeConf implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp enddate;
	private long frequency;
	private long ismail;
	private long issend;
	private Timestamp modifydate;
	private Timestamp pubdate;
	private Timestamp remaildate;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getEnddate() { return enddate; }
	public void setEnddate(Timestamp enddate) { this.enddate = enddate; }
	public long getFrequency() { return frequency; }
	public void setFrequency(long frequency) { this.frequency = frequency; }
	public long getIsmail() { return ismail; }
	public void setIsmail(long ismail) { this.ismail = ismail; }
	public long getIssend() { return issend; }
	public void setIssend(long issend) { this.issend = issend; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public Timestamp getRemaildate() { return remaildate; }
	public void setRemaildate(Timestamp remaildate) { this.remaildate = remaildate; }
}
