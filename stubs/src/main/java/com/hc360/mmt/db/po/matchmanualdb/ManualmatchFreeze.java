// Stand-in for the maker's com.hc360.mmt.db.po.matchmanualdb.ManualmatchFreeze (persistent object, table MANUALMATCH_FREEZE).
package com.hc360.mmt.db.po.matchmanualdb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MANUALMATCH_FREEZE")
public class ManualmatchFreeze implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long providerid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
}
