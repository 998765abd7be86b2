// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorMultimedia (persistent object: company pictures and files; table as the native SQL names it).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_MULTIMEDIA")
public class CorMultimedia implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	@Column(length = 4000) private String fileclass;
	@Column(length = 4000) private String filename;
	@Column(length = 4000) private String filenotes;
	private long providerid;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getFileclass() { return fileclass; }
	public void setFileclass(String fileclass) { this.fileclass = fileclass; }
	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	public String getFilenotes() { return filenotes; }
	public void setFilenotes(String filenotes) { this.filenotes = filenotes; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
}
