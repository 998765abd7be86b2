// Stand-in for the maker's com.hc360.mmt.db.po.proddb.View360Info (persistent object, table VIEW360_INFO).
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
@Table(name = "VIEW360_INFO")
public class View360Info implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private Timestamp deldate;
	private long infoid;
	@Column(length = 4000) private String infotype;
	private Timestamp pubdate;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String station;
	private long viewid;
	@Column(length = 4000) private String whodel;
	@Column(length = 4000) private String whoinput;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Timestamp getDeldate() { return deldate; }
	public void setDeldate(Timestamp deldate) { this.deldate = deldate; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getStation() { return station; }
	public void setStation(String station) { this.station = station; }
	public long getViewid() { return viewid; }
	public void setViewid(long viewid) { this.viewid = viewid; }
	public String getWhodel() { return whodel; }
	public void setWhodel(String whodel) { this.whodel = whodel; }
	public String getWhoinput() { return whoinput; }
	public void setWhoinput(String whoinput) { this.whoinput = whoinput; }
}
