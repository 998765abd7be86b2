// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorSupmktcat (persistent object: a company's supermarket categories).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COR_SUPMKTCAT")
public class CorSupmktcat implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Long providerid;
	@Column(length = 4000) private String supcatid;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Long getProviderid() { return providerid; }
	public void setProviderid(Long providerid) { this.providerid = providerid; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
}
