/*
 * Holds a member's contact data (IM and login counts, mobile binding and email flags) and two
 * contact scores, and derives a percent from each score on demand. Both percents are cached in
 * their fields, and any value above zero is taken as already computed.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;
import com.hc360.bcs.utils.MyStringUtils;

public class CompassContactVO {

	private long imdates;

	private long logindates;

	private boolean ismobilebind;

	private boolean hasmp;

	private boolean yshowmp;

	private boolean activemail;

	private String email;

	private String emailserver;

	private double compass_contact_score;

	private double compass_contact_percent;

	/**
	 * Set only through setTop_contact_score and read by getTop_contact_percent.
	 */
	private double top_contact_score;

	private double top_contact_percent;

	private String identifyDate;

	private boolean checked;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public void setTop_contact_score(double top_contact_score) {
		this.top_contact_score = top_contact_score;
	}

	public void setCompass_contact_score(double compass_contact_score) {
		this.compass_contact_score = compass_contact_score;
	}

	/**
	 * Returns the cached value when above zero; otherwise derives it from top_contact_score and
	 * COMPASS_CONTACT_FULLSCORE via MyStringUtils.formatFloat. The (int) cast drops the fraction
	 * before storing, so 87.56 becomes 87.0, and a result of zero or below is derived again on
	 * every call.
	 */
	public double getTop_contact_percent() {

		if (this.top_contact_percent > 0) {
			return this.top_contact_percent;
		}

		this.top_contact_percent = (int) MyStringUtils
				.formatFloat(this.top_contact_score, CompassContants.COMPASS_CONTACT_FULLSCORE, 2);

		// Caps at 100; 100L widens to 100.0 in this double conditional.
		this.top_contact_percent = this.top_contact_percent > 100 ? 100L
				: this.top_contact_percent;

		return this.top_contact_percent;
	}

	/**
	 * Same steps as getTop_contact_percent, but from compass_contact_score; both percents share
	 * one full-score constant.
	 */
	public double getCompass_contact_percent() {

		if (this.compass_contact_percent > 0) {
			return this.compass_contact_percent;
		}

		this.compass_contact_percent = (int) MyStringUtils
				.formatFloat(this.compass_contact_score, CompassContants.COMPASS_CONTACT_FULLSCORE, 2);

		this.compass_contact_percent = this.compass_contact_percent > 100 ? 100L
				: this.compass_contact_percent;

		return this.compass_contact_percent;
	}

	public String getEmailserver() {
		return emailserver;
	}

	public void setEmailserver(String emailserver) {
		this.emailserver = emailserver;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean getIsmobilebind() {
		return ismobilebind;
	}

	public void setIsmobilebind(boolean ismobilebind) {
		this.ismobilebind = ismobilebind;
	}

	public boolean getHasmp() {
		return hasmp;
	}

	public void setHasmp(boolean hasmp) {
		this.hasmp = hasmp;
	}

	public boolean isYshowmp() {
		return yshowmp;
	}

	public void setYshowmp(boolean yshowmp) {
		this.yshowmp = yshowmp;
	}

	public boolean getActivemail() {
		return activemail;
	}

	public void setActivemail(boolean activemail) {
		this.activemail = activemail;
	}

	public long getImdates() {
		return imdates;
	}

	public void setImdates(long imdates) {
		this.imdates = imdates;
	}

	public long getLogindates() {
		return logindates;
	}

	public void setLogindates(long logindates) {
		this.logindates = logindates;
	}

	public double getCompass_contact_score() {
		return compass_contact_score;
	}

	public double getTop_contact_score() {
		return top_contact_score;
	}

}
