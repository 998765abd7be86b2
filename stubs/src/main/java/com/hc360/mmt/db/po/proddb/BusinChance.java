// Stand-in for the maker's com.hc360.mmt.db.po.proddb.BusinChance (persistent object, table busin_chance).
package com.hc360.mmt.db.po.proddb;

import javax.persistence.Entity;
import javax.persistence.Table;

/** Business chance being edited or checked (bc_id = id). */
@Entity
@Table(name = "busin_chance")
public class BusinChance extends BusinChanceBase {
	private static final long serialVersionUID = 1L;

	public BusinChance() {
	}

	/** Copy of the OnBusinChance row (same columns, same id). */
	public BusinChance(OnBusinChance o) {
		copyFrom(o);
	}
}
