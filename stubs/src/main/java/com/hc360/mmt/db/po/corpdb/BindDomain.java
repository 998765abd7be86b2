// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.BindDomain (persistent object: domains bound to a shop).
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
@Table(name = "BIND_DOMAIN")
public class BindDomain implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp begindate;
	private Timestamp binddate;
	private Timestamp deldate;
	@Column(length = 4000) private String domainname;
	private long domaintype;
	private Timestamp enddate;
	private long isbind;
	private long providerid;
	private Timestamp renewaldate;
	private long states;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getBegindate() { return begindate; }
	public void setBegindate(Timestamp begindate) { this.begindate = begindate; }
	public Timestamp getBinddate() { return binddate; }
	public void setBinddate(Timestamp binddate) { this.binddate = binddate; }
	public Timestamp getDeldate() { return deldate; }
	public void setDeldate(Timestamp deldate) { this.deldate = deldate; }
	public String getDomainname() { return domainname; }
	public void setDomainname(String domainname) { this.domainname = domainname; }
	public long getDomaintype() { return domaintype; }
	public void setDomaintype(long domaintype) { this.domaintype = domaintype; }
	public Timestamp getEnddate() { return enddate; }
	public void setEnddate(Timestamp enddate) { this.enddate = enddate; }
	public long getIsbind() { return isbind; }
	public void setIsbind(long isbind) { this.isbind = isbind; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getRenewaldate() { return renewaldate; }
	public void setRenewaldate(Timestamp renewaldate) { this.renewaldate = renewaldate; }
	public long getStates() { return states; }
	public void setStates(long states) { this.states = states; }
}
