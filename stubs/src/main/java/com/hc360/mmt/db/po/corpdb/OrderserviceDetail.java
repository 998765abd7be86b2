// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OrderserviceDetail (persistent object: ordered service of a member).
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
@Table(name = "orderservice_detail")
public class OrderserviceDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private Timestamp begindate;
	@Column(length = 4000) private String freeze;
	private long providerid;
	@Column(length = 4000) private String states;

	public OrderserviceDetail() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Timestamp getBegindate() { return begindate; }
	public void setBegindate(Timestamp begindate) { this.begindate = begindate; }
	public String getFreeze() { return freeze; }
	public void setFreeze(String freeze) { this.freeze = freeze; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
}
