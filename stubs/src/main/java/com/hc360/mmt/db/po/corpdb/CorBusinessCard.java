// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorBusinessCard (persistent object: a member's business card picture).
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
@Table(name = "COR_BUSINESS_CARD")
public class CorBusinessCard implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String generatesource;
	@Column(length = 4000) private String isinit;
	@Column(length = 4000) private String picname;
	@Column(length = 4000) private String picurl;
	@Column(length = 4000) private String resourcename;
	private Timestamp updatetime;
	@Column(length = 4000) private String username;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getGeneratesource() { return generatesource; }
	public void setGeneratesource(String generatesource) { this.generatesource = generatesource; }
	public String getIsinit() { return isinit; }
	public void setIsinit(String isinit) { this.isinit = isinit; }
	public String getPicname() { return picname; }
	public void setPicname(String picname) { this.picname = picname; }
	public String getPicurl() { return picurl; }
	public void setPicurl(String picurl) { this.picurl = picurl; }
	public String getResourcename() { return resourcename; }
	public void setResourcename(String resourcename) { this.resourcename = resourcename; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
}
