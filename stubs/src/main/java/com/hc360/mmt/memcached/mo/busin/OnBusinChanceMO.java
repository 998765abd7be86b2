// Stand-in for the maker's com.hc360.mmt.memcached.mo.busin.OnBusinChanceMO (cached copy of an online business chance).
package com.hc360.mmt.memcached.mo.busin;

import com.hc360.mmt.db.po.proddb.OnBusinChance;

import java.io.Serializable;

public class OnBusinChanceMO implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long providerid;
	private String title;
	private String checked;
	private String sorttag;
	private String supcatid;
	private String issupporttrade;
	private String brandname;

	/** An empty MO that only names the cache entry of business chance id. */
	public OnBusinChanceMO(long id) {
		this.id = id;
	}

	public OnBusinChanceMO(OnBusinChance busin) {
		this.id = busin.getId();
		this.providerid = busin.getProviderid();
		this.title = busin.getTitle();
		this.checked = busin.getChecked();
		this.sorttag = busin.getSorttag();
		this.supcatid = busin.getSupcatid();
		this.issupporttrade = busin.getIssupporttrade();
	}

	public long getId() {
		return id;
	}

	public long getProviderid() {
		return providerid;
	}

	public String getTitle() {
		return title;
	}

	public String getChecked() {
		return checked;
	}

	public String getSorttag() {
		return sorttag;
	}

	public String getSupcatid() {
		return supcatid;
	}

	public String getIssupporttrade() {
		return issupporttrade;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
}
