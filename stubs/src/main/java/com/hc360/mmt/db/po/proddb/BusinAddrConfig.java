// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinAddrConfig (persistent object, table BUSIN_ADDR_CONFIG).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUSIN_ADDR_CONFIG")
public class BusinAddrConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private Long id;
	private long bcid;
	private long sendaddressid;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public long getBcid() { return bcid; }
	public void setBcid(long bcid) { this.bcid = bcid; }
	public long getSendaddressid() { return sendaddressid; }
	public void setSendaddressid(long sendaddressid) { this.sendaddressid = sendaddressid; }
}
