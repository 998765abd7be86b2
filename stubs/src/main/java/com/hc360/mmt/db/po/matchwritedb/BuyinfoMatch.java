// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch (persistent object, table Buyinfo_Match).
package com.hc360.mmt.db.po.matchwritedb;

import javax.persistence.Entity;
import javax.persistence.Table;

/** Buy offer matched to a seller. */
@Entity
@Table(name = "Buyinfo_Match")
public class BuyinfoMatch extends BuyinfoMatchBase {
	private static final long serialVersionUID = 1L;

	public BuyinfoMatch() {
	}
}
