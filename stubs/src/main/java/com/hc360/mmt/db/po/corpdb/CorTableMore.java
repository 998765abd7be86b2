// Stand-in for the maker's com.hc360.mmt.db.po.corpdb.CorTableMore (persistent object: company profile (more), edited copy; id = providerid; twin of OnCorTableMore).
package com.hc360.mmt.db.po.corpdb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "COR_TABLE_MORE")
public class CorTableMore extends CorTableMoreBase {
	private static final long serialVersionUID = 1L;
}
