/*
 * Stores a detail score and a top detail score. The top percent is derived and cached on demand,
 * while compass_detail_percent only holds what its setter was given.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;
import com.hc360.bcs.utils.MyStringUtils;

public class CompassDetailVO {

	private String identifyDate;

	private double compass_detail_score;

	private double compass_detail_percent;

	private double top_detail_score;

	/**
	 * An int, so the derived percent is a whole number; zero marks it as not yet computed.
	 */
	private int top_detail_percent;

	

	public double getTop_detail_score() {
		return top_detail_score;
	}

	public void setTop_detail_score(double top_detail_score) {
		this.top_detail_score = top_detail_score;
	}

	

	/**
	 * Derives from top_detail_score and COMPASS_DETAIL_FULLSCORE via formatFloat, truncates with
	 * (int) and caps at 100, e.g. 99.9 becomes 99; the int is widened to double on return.
	 */
	public double getTop_detail_percent() {

		if (this.top_detail_percent > 0) {
			return this.top_detail_percent;
		}

		this.top_detail_percent = (int) MyStringUtils.formatFloat(
				this.top_detail_score, CompassContants.COMPASS_DETAIL_FULLSCORE, 2);

		this.top_detail_percent = this.top_detail_percent > 100 ? 100
				: this.top_detail_percent;

		return this.top_detail_percent;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public double getCompass_detail_score() {
		return compass_detail_score;
	}

	public void setCompass_detail_score(double compass_detail_score) {
		this.compass_detail_score = compass_detail_score;
	}

	public double getCompass_detail_percent() {
		return compass_detail_percent;
	}

	/**
	 * Takes an int, so any fraction is gone before the value is widened into the double field.
	 */
	public void setCompass_detail_percent(int compass_detail_percent) {
		this.compass_detail_percent = compass_detail_percent;
	}

}
