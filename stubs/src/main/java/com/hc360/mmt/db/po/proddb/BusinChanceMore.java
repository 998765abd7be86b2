// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChanceMore (persistent object, table BUSIN_CHANCE_MORE).
package com.hc360.mmt.db.po.proddb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "BUSIN_CHANCE_MORE")
public class BusinChanceMore extends BusinChanceMoreBase {
	private static final long serialVersionUID = 1L;
}
