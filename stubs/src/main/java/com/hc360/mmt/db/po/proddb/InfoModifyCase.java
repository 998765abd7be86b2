// Stand-in for the maker's com.hc360.mmt.db.po.proddb.InfoModifyCase (persistent object, table INFO_MODIFY_CASE; queried by HQL only).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "INFO_MODIFY_CASE")
public class InfoModifyCase implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long infoid;
	private long infotype;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getInfoid() { return infoid; }
	public void setInfoid(long infoid) { this.infoid = infoid; }
	public long getInfotype() { return infotype; }
	public void setInfotype(long infotype) { this.infotype = infotype; }
}
