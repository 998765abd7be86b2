// Stand-in for the maker's com.hc360.mmt.db.po.proddb.Corotherarea (persistent object, table COROTHERAREA).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "COROTHERAREA")
public class Corotherarea implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long providerid;
	@Column(length = 4000) private String province;
	@Column(length = 4000) private String city;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public String getProvince() { return province; }
	public void setProvince(String province) { this.province = province; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
}
