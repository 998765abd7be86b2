// Stand-in for the maker's com.hc360.mmt.memcached.mo.OnCorTableMO (cached copy of an online company row).
package com.hc360.mmt.memcached.mo;

import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.io.Serializable;

public class OnCorTableMO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String username;
	private String name;
	private long memtypeid;
	private long groupid;
	private String shopname;
	private String states;

	public OnCorTableMO(OnCorTable cor) {
		this.id = cor.getId();
		this.username = cor.getUsername();
		this.name = cor.getName();
		this.memtypeid = cor.getMemtypeid();
		this.groupid = cor.getGroupid();
		this.shopname = cor.getShopname();
		this.states = cor.getStates();
	}

	/** The company is deleted when its state is set and is not "0" (normal). */
	public boolean isDelete() {
		return states != null && !"0".equals(states);
	}

	public long getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getName() {
		return name;
	}

	public long getMemtypeid() {
		return memtypeid;
	}

	public long getGroupid() {
		return groupid;
	}

	public String getShopname() {
		return shopname;
	}

	public String getStates() {
		return states;
	}
}
