/*
 * One selectable value belonging to a category item. Its ids are primitive longs, so an unset id
 * reads as 0 rather than null, while its text and flag fields stay null until set.
 */
package com.hc360.bcs.bo;

public class CategoryValues {

	private long category_param_value_id;//BCS系统项目值关系表ID
	private long category_param_id;//BCS系统关系表项目ID
	private long pv_id;//BCS系统项目值ID	
	private String pv_value;//项目值
	private String is_sub_param;//是否联动（1:共用的除外;2:联动(联动范围内包括共用)）
	/**
	 * Text code "1" or "0"; null when never set, so callers must handle a third state.
	 */
	private String ischecked;//信息是否选择(1是),(0否)

	public long getCategory_param_value_id() {
		return category_param_value_id;
	}

	public void setCategory_param_value_id(long category_param_value_id) {
		this.category_param_value_id = category_param_value_id;
	}

	public long getCategory_param_id() {
		return category_param_id;
	}

	public void setCategory_param_id(long category_param_id) {
		this.category_param_id = category_param_id;
	}

	public long getPv_id() {
		return pv_id;
	}

	public void setPv_id(long pv_id) {
		this.pv_id = pv_id;
	}


	public String getPv_value() {
		return pv_value;
	}

	public void setPv_value(String pv_value) {
		this.pv_value = pv_value;
	}

	public String getIs_sub_param() {
		return is_sub_param;
	}

	public void setIs_sub_param(String is_sub_param) {
		this.is_sub_param = is_sub_param;
	}

	public String getIschecked() {
		return ischecked;
	}

	public void setIschecked(String ischecked) {
		this.ischecked = ischecked;
	}

	


}
