// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinMultimedia (persistent object, table BUSIN_MULTIMEDIA).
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
@Table(name = "BUSIN_MULTIMEDIA")
public class BusinMultimedia implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	private Timestamp checkdate;
	@Column(length = 4000) private String checked;
	@Column(length = 4000) private String checkman;
	@Column(length = 4000) private String defaultflag;
	private long editchecked;
	@Column(length = 4000) private String editpicname;
	@Column(length = 4000) private String filename;
	private long imageheight;
	private long imagewidth;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public Timestamp getCheckdate() { return checkdate; }
	public void setCheckdate(Timestamp checkdate) { this.checkdate = checkdate; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public String getCheckman() { return checkman; }
	public void setCheckman(String checkman) { this.checkman = checkman; }
	public String getDefaultflag() { return defaultflag; }
	public void setDefaultflag(String defaultflag) { this.defaultflag = defaultflag; }
	public long getEditchecked() { return editchecked; }
	public void setEditchecked(long editchecked) { this.editchecked = editchecked; }
	public String getEditpicname() { return editpicname; }
	public void setEditpicname(String editpicname) { this.editpicname = editpicname; }
	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	public long getImageheight() { return imageheight; }
	public void setImageheight(long imageheight) { this.imageheight = imageheight; }
	public long getImagewidth() { return imagewidth; }
	public void setImagewidth(long imagewidth) { this.imagewidth = imagewidth; }
}
