/*
 * Plain holder for a numeric id and eight string settings, each read and written through its own
 * getter and setter with no checks or derived values.
 */
package com.hc360.bcs.vo;

public class CompassScoreFuncVo {
	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long id;
	/**
	 * The string fields stay null until set, and no format or allowed values are enforced here.
	 */
	private String websitelook;
	private String extendwindow;
	private String emptycolumn;
	private String hompageflash;
	private String flashwindow;
	private String shopkeeper;
	private String adverfees;
	private String homepageseo;
	public String getHomepageseo() {
		return homepageseo;
	}

	public void setHomepageseo(String homepageseo) {
		this.homepageseo = homepageseo;
	}

	public String getWebsitelook() {
		return websitelook;
	}

	public void setWebsitelook(String websitelook) {
		this.websitelook = websitelook;
	}

	public String getExtendwindow() {
		return extendwindow;
	}

	public void setExtendwindow(String extendwindow) {
		this.extendwindow = extendwindow;
	}

	public String getEmptycolumn() {
		return emptycolumn;
	}

	public void setEmptycolumn(String emptycolumn) {
		this.emptycolumn = emptycolumn;
	}

	public String getHompageflash() {
		return hompageflash;
	}

	public void setHompageflash(String hompageflash) {
		this.hompageflash = hompageflash;
	}

	public String getFlashwindow() {
		return flashwindow;
	}

	public void setFlashwindow(String flashwindow) {
		this.flashwindow = flashwindow;
	}

	public String getShopkeeper() {
		return shopkeeper;
	}

	public void setShopkeeper(String shopkeeper) {
		this.shopkeeper = shopkeeper;
	}

	public String getAdverfees() {
		return adverfees;
	}

	public void setAdverfees(String adverfees) {
		this.adverfees = adverfees;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	

}
