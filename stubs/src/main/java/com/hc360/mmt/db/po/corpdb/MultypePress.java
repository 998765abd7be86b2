// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.MultypePress (persistent object: multi-language publishing service of a member).
package com.hc360.mmt.db.po.corpdb;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "MULTYPE_PRESS")
public class MultypePress implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	private long id;
	private long providerid;
	@Column(length = 4000) private String ypubish;

	public MultypePress() {
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public String getYpubish() { return ypubish; }
	public void setYpubish(String ypubish) { this.ypubish = ypubish; }
}
