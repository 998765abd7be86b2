// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinQualityStar (persistent object, table BUSIN_QUALITY_STAR).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_QUALITY_STAR")
public class BusinQualityStar implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	@Column(name = "BC_ID") private Long bcid;
	private Timestamp modifydate;
	private long providerid;
	private BigDecimal score;
	private int star;
	private long userid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public Long getBcid() { return bcid; }
	public void setBcid(Long bcid) { this.bcid = bcid; }
	public Timestamp getModifydate() { return modifydate; }
	public void setModifydate(Timestamp modifydate) { this.modifydate = modifydate; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public BigDecimal getScore() { return score; }
	public void setScore(BigDecimal score) { this.score = score; }
	public int getStar() { return star; }
	public void setStar(int star) { this.star = star; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
}
