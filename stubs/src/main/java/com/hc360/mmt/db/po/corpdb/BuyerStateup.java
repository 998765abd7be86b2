// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.BuyerStateup (persistent object: buyer state upgrade; no property is used by the code).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BUYER_STATEUP")
public class BuyerStateup implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
}
