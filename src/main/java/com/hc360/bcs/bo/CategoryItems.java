/*
 * Mutable holder for one item configured under a category, with its flag codes and the list of
 * CategoryValues a user can pick from. All fields here are Strings, including the flag codes and
 * the sort key, so codes such as "1" and "0" are compared as text. Getters and setters store and
 * return values as given, with no checks or copies.
 */
package com.hc360.bcs.bo;

import java.util.List;

public class  CategoryItems {

    private String category_param_id;//BCS系统关系表项目ID
    private String category_id;//BCS系统分类ID
    private String pi_id;//BCS系统项目ID
    private String pi_name;//项目名称
    private String param_type;//项目类别（1自定义,0预定义）
    /**
     * Null until setPi_value is called; getPi_value returns this same list object, so changes made
     * through it show up in this item.
     */
    private List<CategoryValues> pi_value;//项目值列表
    /**
     * Codes here are 1 shared and 2 linked, while CategoryValues gives its field of the same name
     * a wider meaning for 2, so read each against its own class.
     */
    private String is_sub_param;//是否联动（1:共用;2:联动）
    private String is_required;//是否必填（1:是;0:否）
    private String is_extend;//是否扩展（1:是;0:否）
    private String is_norms_param;//是否影响列表展示（1:是;0:否）
    private String is_standard_prod_boot;//是否参与商品编号生成（1:是;0:否）
    /**
     * The codes differ from param_form: single-select is "2" here but "1" in param_form, and free
     * input is "1" here but "4" there, so one code cannot be copied into the other field.
     */
    private String intput_type;//输入方式（1: 自由输入;2:单选（列举）;3:多选（列举））
    private String param_form;//表单（1:单选（列举）;2:多选（列举）;3:复选（ 列举）;4.自由输入;5.文本框）
    private String unit;//项目单位
    /**
     * Held as text, so a plain string sort puts "10" before "9" unless callers parse it to a
     * number first.
     */
    private String sort;//项目排序
	 
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
    /**
     * Kept as a String here, while CategoryValues stores the same id as a long, so matching values
     * to items needs a parse or a toString.
     */
    public String getCategory_param_id() {
		return category_param_id;
	}
	public void setCategory_param_id(String category_param_id) {
		this.category_param_id = category_param_id;
	}
	public String getCategory_id() {
		return category_id;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public String getPi_id() {
		return pi_id;
	}
	public void setPi_id(String pi_id) {
		this.pi_id = pi_id;
	}
	public String getPi_name() {
		return pi_name;
	}
	public void setPi_name(String pi_name) {
		this.pi_name = pi_name;
	}
	public String getParam_type() {
		return param_type;
	}
	public void setParam_type(String param_type) {
		this.param_type = param_type;
	}
	public List<CategoryValues> getPi_value() {
		return pi_value;
	}
	public void setPi_value(List<CategoryValues> pi_value) {
		this.pi_value = pi_value;
	}
	public String getIs_sub_param() {
		return is_sub_param;
	}
	public void setIs_sub_param(String is_sub_param) {
		this.is_sub_param = is_sub_param;
	}
	public String getIs_required() {
		return is_required;
	}
	public void setIs_required(String is_required) {
		this.is_required = is_required;
	}
	public String getIs_extend() {
		return is_extend;
	}
	public void setIs_extend(String is_extend) {
		this.is_extend = is_extend;
	}
	public String getIs_norms_param() {
		return is_norms_param;
	}
	public void setIs_norms_param(String is_norms_param) {
		this.is_norms_param = is_norms_param;
	}
	public String getIs_standard_prod_boot() {
		return is_standard_prod_boot;
	}
	public void setIs_standard_prod_boot(String is_standard_prod_boot) {
		this.is_standard_prod_boot = is_standard_prod_boot;
	}
	public String getIntput_type() {
		return intput_type;
	}
	public void setIntput_type(String intput_type) {
		this.intput_type = intput_type;
	}
	public String getParam_form() {
		return param_form;
	}
	public void setParam_form(String param_form) {
		this.param_form = param_form;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
}
