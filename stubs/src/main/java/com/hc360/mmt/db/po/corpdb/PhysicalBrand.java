// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.PhysicalBrand (persistent object: brand dictionary).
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
@Table(name = "physical_brand")
public class PhysicalBrand implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator") @Column(name = "brandid")
	private long id;
	private long acrtbrandid;
	@Column(length = 4000) private String checked;
	private Timestamp createdate;
	@Column(length = 4000) private String engname;
	@Column(length = 4000) private String name;
	private long providerid;
	private long sortvalue;
	@Column(length = 4000) private String states;

	public PhysicalBrand() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getAcrtbrandid() { return acrtbrandid; }
	public void setAcrtbrandid(long acrtbrandid) { this.acrtbrandid = acrtbrandid; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public Timestamp getCreatedate() { return createdate; }
	public void setCreatedate(Timestamp createdate) { this.createdate = createdate; }
	public String getEngname() { return engname; }
	public void setEngname(String engname) { this.engname = engname; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public long getSortvalue() { return sortvalue; }
	public void setSortvalue(long sortvalue) { this.sortvalue = sortvalue; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
