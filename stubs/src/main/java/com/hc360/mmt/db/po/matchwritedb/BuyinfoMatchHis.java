// Stand-in for the maker's com.hc360.mmt.db.po.matchwritedb.BuyinfoMatchHis (persistent object, table Buyinfo_Match_his).
package com.hc360.mmt.db.po.matchwritedb;

import javax.persistence.Entity;
import javax.persistence.Table;

/** History of buy offers matched to a seller. */
@Entity
@Table(name = "Buyinfo_Match_his")
public class BuyinfoMatchHis extends BuyinfoMatchBase {
	private static final long serialVersionUID = 1L;

	public BuyinfoMatchHis() {
	}
}
