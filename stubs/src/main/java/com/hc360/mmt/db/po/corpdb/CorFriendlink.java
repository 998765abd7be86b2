// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorFriendlink (persistent object: shop friend links).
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
@Table(name = "COR_FRIENDLINK")
public class CorFriendlink implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String fcorname;
	@Column(length = 4000) private String fisername;
	@Column(length = 4000) private String fwebsite;
	@Column(length = 4000) private String isshow;
	@Column(length = 4000) private String linktype;
	private Timestamp modifydate;
	@Column(length = 4000) private String picpath;
	private long providerid;
	private Timestamp pubdate;
	private long sortid;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String ypic;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getFcorname() { return fcorname; }
	public void setFcorname(String fcorname) { this.fcorname = fcorname; }
	public String getFisername() { return fisername; }
	public void setFisername(String fisername) { this.fisername = fisername; }
	public String getFwebsite() { return fwebsite; }
	public void setFwebsite(String fwebsite) { this.fwebsite = fwebsite; }
	public String getIsshow() { return isshow; }
	public void setIsshow(String isshow) { this.isshow = isshow; }
	public String getLinktype() { return linktype; }
	public void setLinktype(String linktype) { this.linktype = linktype; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public String getPicpath() { return picpath; }
	public void setPicpath(String picpath) { this.picpath = picpath; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getSortid() { return sortid; }
	public void setSortid(long sortid) { this.sortid = sortid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getYpic() { return ypic; }
	public void setYpic(String ypic) { this.ypic = ypic; }
}
