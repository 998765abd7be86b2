// Stand-in for the maker's com.hc360.mmt.db.po.proddb.OnBusinChance (persistent object, table on_busin_chance).
package com.hc360.mmt.db.po.proddb;

import javax.persistence.Entity;
import javax.persistence.Table;

/** Published business chance (bc_id = id). */
@Entity
@Table(name = "on_busin_chance")
public class OnBusinChance extends BusinChanceBase {
	private static final long serialVersionUID = 1L;

	public OnBusinChance() {
	}

	/** Copy of the BusinChance row (same columns, same id). */
	public OnBusinChance(BusinChance o) {
		copyFrom(o);
	}
}
