/*
 * Holds one buyer report's date range, supplier view count, exposure count, effective amount and
 * its ratio, as plain fields with getters and setters; no field is derived from another, so
 * callers fill each one themselves.
 */
package com.hc360.bcs.vo;

public class CompassBigBuyerVo {
	//开始时间
	private String beginDay;
	//结束时间
	private String endDay;
	//供应商查看数
	long supplyview ;
	//曝光数
	long exposure;
	//有效量
	double effect;
	//有效量占比
	String effectRatio;
	
	/**
	 * Like the three numeric fields above it, this field has package access, so classes in the
	 * same package can read or write it without the accessor.
	 */
	double sumeteffect;

	public double getSumeteffect() {
		return sumeteffect;
	}
	public void setSumeteffect(double sumeteffect) {
		this.sumeteffect = sumeteffect;
	}
	public String getBeginDay() {
		return beginDay;
	}
	public void setBeginDay(String beginDay) {
		this.beginDay = beginDay;
	}
	public String getEndDay() {
		return endDay;
	}
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}
	public long getSupplyview() {
		return supplyview;
	}
	public void setSupplyview(long supplyview) {
		this.supplyview = supplyview;
	}
	public long getExposure() {
		return exposure;
	}
	public void setExposure(long exposure) {
		this.exposure = exposure;
	}
	public double getEffect() {
		return effect;
	}
	public void setEffect(double effect) {
		this.effect = effect;
	}
	/**
	 * The ratio is kept as text exactly as set and is never computed from effect here.
	 */
	public String getEffectRatio() {
		return effectRatio;
	}
	public void setEffectRatio(String effectRatio) {
		this.effectRatio = effectRatio;
	}
	
	
}
