// Stand-in for the maker's com.hc360.mmt.db.po.proddb.UncheckinfoRefused (persistent object, table UNCHECKINFO_REFUSED).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "UNCHECKINFO_REFUSED")
public class UncheckinfoRefused implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long infoid;
	@Column(length = 4000) private String infotype;
	private long modified;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public String getInfotype() { return infotype; }
	public void setInfotype(String infotype) { this.infotype = infotype; }
	public long getModified() { return modified; }
	public void setModified(long modified) { this.modified = modified; }
}
