// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorWebeye (persistent object, table COR_WEBEYE; queried by HQL only).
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
@Table(name = "COR_WEBEYE")
public class CorWebeye implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private Timestamp operdate;
	@Column(length = 4000) private String opertype;
	private long providerid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Timestamp getOperdate() { return operdate; }
	public void setOperdate(Timestamp operdate) { this.operdate = operdate; }
	public String getOpertype() { return opertype; }
	public void setOpertype(String opertype) { this.opertype = opertype; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
}
