// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OnCorTableOther (persistent object: online company other data; twin of CorTableOther).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ON_COR_TABLE_OTHER")
public class OnCorTableOther extends CorTableOtherBase {
	private static final long serialVersionUID = 1L;

	public OnCorTableOther() {
	}

	/** Copies the audit-table row (same providerid) into its online twin. */
	public OnCorTableOther(CorTableOther o) {
		copyFrom(o);
	}
}
