// Stand-in for the maker's com.hc360.mmt.db.po.proddb.OnBusinChanceMore (persistent object, table on_busin_chance_more).
package com.hc360.mmt.db.po.proddb;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "on_busin_chance_more")
public class OnBusinChanceMore extends BusinChanceMoreBase {
	private static final long serialVersionUID = 1L;
}
