// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.Trustrule (persistent object: trust rule dictionary).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "TRUSTRULE")
public class Trustrule implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long trulevalue;

	public Trustrule() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getTrulevalue() { return trulevalue; }
	public void setTrulevalue(long trulevalue) { this.trulevalue = trulevalue; }
}
