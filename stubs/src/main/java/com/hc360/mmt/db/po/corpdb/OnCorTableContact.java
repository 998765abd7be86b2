// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.OnCorTableContact (persistent object: online contact of a company; twin of CorTableContact).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "on_cor_table_contact")
@AttributeOverride(name = "id", column = @Column(name = "providerid"))
public class OnCorTableContact extends CorTableContactBase {
	private static final long serialVersionUID = 1L;

	public OnCorTableContact() {
	}

	/** Copies the audit-table row (same providerid) into its online twin. */
	public OnCorTableContact(CorTableContact o) {
		copyFrom(o);
	}
}
