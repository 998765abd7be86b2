// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.Sourceurltype (persistent object: registration source url type).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SOURCEURLTYPE")
public class Sourceurltype implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;

	public Sourceurltype() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
}
