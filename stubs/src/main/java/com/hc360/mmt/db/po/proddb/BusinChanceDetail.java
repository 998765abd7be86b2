// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChanceDetail (persistent object, table BUSIN_CHANCE_DETAIL).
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
@Table(name = "BUSIN_CHANCE_DETAIL")
public class BusinChanceDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String bidconsorgan;
	private Timestamp bidenddate;
	@Column(length = 4000) private String bidsendsite;
	@Column(length = 4000) private String bidsite;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getBidconsorgan() { return bidconsorgan; }
	public void setBidconsorgan(String bidconsorgan) { this.bidconsorgan = bidconsorgan; }
	public Timestamp getBidenddate() { return bidenddate; }
	public void setBidenddate(Timestamp bidenddate) { this.bidenddate = bidenddate; }
	public String getBidsendsite() { return bidsendsite; }
	public void setBidsendsite(String bidsendsite) { this.bidsendsite = bidsendsite; }
	public String getBidsite() { return bidsite; }
	public void setBidsite(String bidsite) { this.bidsite = bidsite; }
}
