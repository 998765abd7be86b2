// Stand-in for the maker's com.hc360.mmt.common.bean.CorInfoBean (a company's audit-side rows Cor_Table, Cor_Table_More, Cor_Table_Other).
package com.hc360.mmt.common.bean;

import java.io.Serializable;

import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;

public class CorInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private CorTable corTable;

	private CorTableMore corTableMore;

	private CorTableOther corTableOther;

	public CorInfoBean() {
	}

	public CorTable getCorTable() {
		return corTable;
	}

	public void setCorTable(CorTable corTable) {
		this.corTable = corTable;
	}

	public CorTableMore getCorTableMore() {
		return corTableMore;
	}

	public void setCorTableMore(CorTableMore corTableMore) {
		this.corTableMore = corTableMore;
	}

	public CorTableOther getCorTableOther() {
		return corTableOther;
	}

	public void setCorTableOther(CorTableOther corTableOther) {
		this.corTableOther = corTableOther;
	}
}
