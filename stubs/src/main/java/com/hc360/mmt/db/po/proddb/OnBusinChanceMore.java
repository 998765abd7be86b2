// Stand-in for the maker's com.hc360.mmt.db.po.proddb.OnBusinChanceMore (persistent object, table on_busin_chance_more).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.sql.Clob;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "on_busin_chance_more")
public class OnBusinChanceMore implements Serializable {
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
