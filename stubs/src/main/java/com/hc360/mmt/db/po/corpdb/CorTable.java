// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTable (persistent object: company (member) profile, edited copy; id = providerid; twin of OnCorTable).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "COR_TABLE")
public class CorTable extends CorTableBase {
	private static final long serialVersionUID = 1L;

	public CorTable() {
	}

	/** Copy of the online row (CompanyIntroManagerImpl falls back to it). */
	public CorTable(OnCorTable o) {
		copyFrom(o);
	}
}
