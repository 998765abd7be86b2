// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTableOther (persistent object: company profile (other), edited copy; id = providerid; twin of OnCorTableOther).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "COR_TABLE_OTHER")
public class CorTableOther extends CorTableOtherBase {
	private static final long serialVersionUID = 1L;
}
