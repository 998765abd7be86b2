// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChanceHis (persistent object, table BUSIN_CHANCE_HIS).
package com.hc360.mmt.db.po.proddb;

import java.sql.Clob;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/** History of business chances; queried by HQL only, its long text lives in the same row. */
@Entity
@Table(name = "BUSIN_CHANCE_HIS")
public class BusinChanceHis extends BusinChanceBase {
	private static final long serialVersionUID = 1L;

	@Lob private Clob introduce;

	public BusinChanceHis() {
	}

	public Clob getIntroduce() { return introduce; }
	public void setIntroduce(Clob introduce) { this.introduce = introduce; }
}
