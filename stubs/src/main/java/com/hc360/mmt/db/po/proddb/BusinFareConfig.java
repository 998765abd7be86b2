// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinFareConfig (persistent object, table BUSIN_FARE_CONFIG).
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
@Table(name = "BUSIN_FARE_CONFIG")
public class BusinFareConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	@Column(length = 4000) private String describe;
	@Column(length = 4000) private String publishman;
	private Timestamp publishtime;
	@Column(length = 4000) private String type;
	@Column(length = 4000) private String updateman;
	private Timestamp updatetime;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public String getDescribe() { return describe; }
	public void setDescribe(String describe) { this.describe = describe; }
	public String getPublishman() { return publishman; }
	public void setPublishman(String publishman) { this.publishman = publishman; }
	public Timestamp getPublishtime() { return publishtime; }
	public void setPublishtime(Timestamp publishtime) { this.publishtime = publishtime; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getUpdateman() { return updateman; }
	public void setUpdateman(String updateman) { this.updateman = updateman; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
}
