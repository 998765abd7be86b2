/*
 * Groups an order's id, date range, name, provider id and user type with a map of ChampionInfoVO
 * entries, passed through plain accessors.
 */
package com.hc360.bcs.vo;

import java.util.HashMap;

public class ChampionMatchVO {

	private long orderId;
	
	/**
	 * Both dates are plain strings; nothing here checks their format or that the begin precedes
	 * the end.
	 */
	private String orderBegDate;
	
	private String orderEndDate;
	
	private String name;
	
	private long providerid;
	/** 关键词VO对象*/
	private HashMap<String,ChampionInfoVO> kwinfoMap;
	/** 用户类型标识*/
	private long type;
	
	public String getOrderBegDate() {
		return orderBegDate;
	}

	public void setOrderBegDate(String orderBegDate) {
		this.orderBegDate = orderBegDate;
	}

	public String getOrderEndDate() {
		return orderEndDate;
	}

	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public long getProviderid() {
		return providerid;
	}
	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}


	/**
	 * Returns the stored map itself, not a copy, and it stays null until setKwinfoMap runs, so
	 * callers must check for null and their changes affect this object.
	 */
	public HashMap<String,ChampionInfoVO> getKwinfoMap() {
		return kwinfoMap;
	}

	public void setKwinfoMap(HashMap<String,ChampionInfoVO> kwinfoMap) {
		this.kwinfoMap = kwinfoMap;
	}

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}
}
