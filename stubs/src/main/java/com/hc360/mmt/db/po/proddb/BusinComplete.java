// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinComplete (persistent object, table BUSIN_COMPLETE).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_COMPLETE")
public class BusinComplete implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private BigDecimal complete;
	private long providerid;
	private Timestamp updatetime;
	private long userid;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public BigDecimal getComplete() { return complete; }
	public void setComplete(BigDecimal complete) { this.complete = complete; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
	public long getUserid() { return userid; }
	public void setUserid(long userid) { this.userid = userid; }
}
