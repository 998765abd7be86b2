// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.PhysicalCatBrand (persistent object: brand of a category).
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
@Table(name = "PHYSICAL_CAT_BRAND")
public class PhysicalCatBrand implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long brandid;
	private long catid;
	@Column(length = 4000) private String checked;
	private Timestamp operdate;
	@Column(length = 4000) private String operstate;
	private long sortvalue;
	@Column(length = 4000) private String ycommend;

	public PhysicalCatBrand() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getBrandid() { return brandid; }
	public void setBrandid(long brandid) { this.brandid = brandid; }
	public long getCatid() { return catid; }
	public void setCatid(long catid) { this.catid = catid; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public Timestamp getOperdate() { return operdate; }
	public void setOperdate(Timestamp operdate) { this.operdate = operdate; }
	public String getOperstate() { return operstate; }
	public void setOperstate(String operstate) { this.operstate = operstate; }
	public long getSortvalue() { return sortvalue; }
	public void setSortvalue(long sortvalue) { this.sortvalue = sortvalue; }
	public String getYcommend() { return ycommend; }
	public void setYcommend(String ycommend) { this.ycommend = ycommend; }
}
