// Stand-in helper for the maker's BusinChanceMore and OnBusinChanceMore (tables BUSIN_CHANCE_MORE, on_busin_chance_more): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.sql.Clob;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class BusinChanceMoreBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	@Column(name = "bc_id")
	private long id;
	@Lob private Clob introduce;
	@Column(length = 4000) private String l3supcatid;

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public Clob getIntroduce() { return introduce; }
	public void setIntroduce(Clob introduce) { this.introduce = introduce; }
	public String getL3supcatid() { return l3supcatid; }
	public void setL3supcatid(String l3supcatid) { this.l3supcatid = l3supcatid; }
}
