// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.DredgeFreeshopDetail (persistent object: log of free shop openings).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "DREDGE_FREESHOP_DETAIL")
public class DredgeFreeshopDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp applydate;
	private long providerid;

	public DredgeFreeshopDetail() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getApplydate() { return applydate; }
	public void setApplydate(Timestamp applydate) { this.applydate = applydate; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
}
