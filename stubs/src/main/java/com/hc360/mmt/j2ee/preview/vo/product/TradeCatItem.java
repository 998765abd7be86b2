// Stand-in for the maker's com.hc360.mmt.j2ee.preview.vo.product.TradeCatItem (trade-category item bean).
package com.hc360.mmt.j2ee.preview.vo.product;

import java.io.Serializable;

public class TradeCatItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private long catId;
	private String tradecatId;
	private String areaId;
	private String areaName;
	private String tradeName;
	private String defSelect;

	public long getCatId() {
		return catId;
	}

	public void setCatId(long catId) {
		this.catId = catId;
	}

	public String getTradecatId() {
		return tradecatId;
	}

	public void setTradecatId(String tradecatId) {
		this.tradecatId = tradecatId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public void setDefSelect(String defSelect) {
		this.defSelect = defSelect;
	}
}
