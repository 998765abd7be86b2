// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OnCorTableMore (persistent object: online company introduction; twin of CorTableMore).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ON_COR_TABLE_MORE")
public class OnCorTableMore extends CorTableMoreBase {
	private static final long serialVersionUID = 1L;

	public OnCorTableMore() {
	}

	/** Copies the audit-table row (same providerid) into its online twin. */
	public OnCorTableMore(CorTableMore o) {
		copyFrom(o);
	}
}
