// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinLongInfo (persistent object, table BUSIN_LONG_INFO).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_LONG_INFO")
public class BusinLongInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// surrogate key: the code never reads it
	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String searchintroduce;
	@Column(length = 4000) private String type;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getSearchintroduce() { return searchintroduce; }
	public void setSearchintroduce(String searchintroduce) { this.searchintroduce = searchintroduce; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
}
