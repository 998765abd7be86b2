// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorpBusinSumlimit (persistent object, table CORP_BUSIN_SUMLIMIT; queried by HQL only).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "CORP_BUSIN_SUMLIMIT")
public class CorpBusinSumlimit implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private Long providerid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Long getProviderid() { return providerid; }
	public void setProviderid(Long providerid) { this.providerid = providerid; }
}
