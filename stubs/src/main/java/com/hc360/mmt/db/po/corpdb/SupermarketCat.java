// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.SupermarketCat (persistent object: market category dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SUPERMARKET_CAT")
public class SupermarketCat implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long catid;
	@Column(length = 4000) private String supcatid;
	@Column(length = 4000) private String supcatname;

	public SupermarketCat() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getCatid() { return catid; }
	public void setCatid(long catid) { this.catid = catid; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
	public String getSupcatname() { return supcatname; }
	public void setSupcatname(String supcatname) { this.supcatname = supcatname; }
}
