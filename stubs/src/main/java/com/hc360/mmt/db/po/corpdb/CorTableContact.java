// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTableContact (persistent object: company contact, edited copy; id = providerid; twin of OnCorTableContact).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "COR_TABLE_CONTACT")
public class CorTableContact extends CorTableContactBase {
	private static final long serialVersionUID = 1L;
}
