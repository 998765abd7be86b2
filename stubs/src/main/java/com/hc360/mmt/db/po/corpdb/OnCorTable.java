// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OnCorTable (persistent object: online (approved) company row; twin of CorTable).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "on_cor_table")
@AttributeOverride(name = "id", column = @Column(name = "providerid"))
public class OnCorTable extends CorTableBase {
	private static final long serialVersionUID = 1L;

	public OnCorTable() {
	}

	/** Copies the audit-table row (same providerid) into its online twin. */
	public OnCorTable(CorTable o) {
		copyFrom(o);
	}
}
