// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.SubscribTable (persistent object: business-chance subscription of a member).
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
@Table(name = "SUBSCRIB_TABLE")
public class SubscribTable implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String checked;
	private long cityid;
	@Column(length = 4000) private String infotype;
	private long isrepeat;
	private long issend;
	@Column(length = 4000) private String keyword;
	private long providerid;
	private long provinceid;
	private Timestamp pubdate;
	/** '0' = in force: the table's default, the callers never set it */
	@Column(length = 4000) private String states = "0";
	private long subtype;
	@Column(length = 4000) private String supcatid;
	private long validatetime;
	@Column(length = 4000) private String zone;

	public SubscribTable() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public long getCityid() { return cityid; }
	public void setCityid(long cityid) { this.cityid = cityid; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public long getIsrepeat() { return isrepeat; }
	public void setIsrepeat(long isrepeat) { this.isrepeat = isrepeat; }
	public long getIssend() { return issend; }
	public void setIssend(long issend) { this.issend = issend; }
	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public long getProvinceid() { return provinceid; }
	public void setProvinceid(long provinceid) { this.provinceid = provinceid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public long getSubtype() { return subtype; }
	public void setSubtype(long subtype) { this.subtype = subtype; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
	public long getValidatetime() { return validatetime; }
	public void setValidatetime(long validatetime) { this.validatetime = validatetime; }
	public String getZone() { return zone; }
	public void setZone(String zone) { this.zone = zone; }
}
