// Stand-in for the maker's com.hc360.mmt.db.po.proddb.SubBusin (persistent object, table SUB_BUSIN).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SUB_BUSIN")
public class SubBusin implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Long bcid;
	@Column(length = 4000) private String state;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Long getBcid() { return bcid; }
	public void setBcid(Long bcid) { this.bcid = bcid; }
	public String getState() { return state; }
	public void setState(String state) { this.state = state; }
}
