/*
 * Carries a company's credit data: certificate counts, counts of good, middle and bad evaluations,
 * an organization-authentication flag, an end timestamp, tag data with its own score, and a credit
 * score. Only the credit percent is derived; every other member stores and returns its field.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;
import com.hc360.bcs.utils.MyStringUtils;

import java.util.Map;

public class CompassCreditVO {

	private String identifyDate;
	
	private java.sql.Timestamp enddate;

	/**
	 * Feeds getCredit_percent; changing it after the percent is cached above zero does not change
	 * that percent.
	 */
	private double credit_score;

	/**
	 * No setter; only getCredit_percent writes it.
	 */
	private double credit_percent;

	private boolean authenorg;

	private long baseCertificate;

	private long interCertificate;

	private long simpleCertificate;

	private long taxCertificate;
	
	//好评
	private long goodEvaluation;
	
	//中评
	private long midEvaluation;
	
	//差评
	private long badEvaluation;
	
	private int crediter;
	
	//mm buy计划标签
	private Map mmtagelist;
	
	//mm buy计划的标签数
	private long mmtages;
	//用户名
	private String username;
	//标签分数
	private double mmtagescore;

	public double getCredit_score() {
		return credit_score;
	}

	public void setCredit_score(double credit_score) {
		this.credit_score = credit_score;
	}

	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public long getBaseCertificate() {
		return baseCertificate;
	}

	public void setBaseCertificate(long baseCertificate) {
		this.baseCertificate = baseCertificate;
	}

	public long getInterCertificate() {
		return interCertificate;
	}

	public void setInterCertificate(long interCertificate) {
		this.interCertificate = interCertificate;
	}

	public long getSimpleCertificate() {
		return simpleCertificate;
	}

	public void setSimpleCertificate(long simpleCertificate) {
		this.simpleCertificate = simpleCertificate;
	}

	public long getTaxCertificate() {
		return taxCertificate;
	}

	public void setTaxCertificate(long taxCertificate) {
		this.taxCertificate = taxCertificate;
	}
	
	public long getMmtages() {
		return mmtages;
	}

	public void setMmtages(long tages) {
		this.mmtages = tages;
	}

	
	public long getGoodEvaluation() {
		return goodEvaluation;
	}

	public void setGoodEvaluation(long goodEvaluation) {
		this.goodEvaluation = goodEvaluation;
	}

	public long getMidEvaluation() {
		return midEvaluation;
	}

	public void setMidEvaluation(long midEvaluation) {
		this.midEvaluation = midEvaluation;
	}

	public long getBadEvaluation() {
		return badEvaluation;
	}

	public void setBadEvaluation(long badEvaluation) {
		this.badEvaluation = badEvaluation;
	}

	public boolean isAuthenorg() {
		return authenorg;

	}

	public void setAuthenorg(boolean authenorg) {

		this.authenorg = authenorg;
	}

	public int getCrediter() {
		return crediter;
	}

	public void setCrediter(int crediter) {
		this.crediter = crediter;
	}

	

	public java.sql.Timestamp getEnddate() {
		return enddate;
	}

	public void setEnddate(java.sql.Timestamp enddate) {
		this.enddate = enddate;
	}

	/**
	 * Returns the cached value when above zero; otherwise derives it from credit_score and
	 * COMPASS_CREDIT_FULLSCORE via MyStringUtils.formatFloat, keeping the fraction since there is
	 * no int cast. A result at or below zero is not kept and is derived again on the next call.
	 */
	public double getCredit_percent() {

		if (this.credit_percent > 0) {
			return this.credit_percent;
		}

		this.credit_percent = MyStringUtils.formatFloat(this.credit_score,
				CompassContants.COMPASS_CREDIT_FULLSCORE, 2);

		// Caps at 100, e.g. 112.5 is stored as 100.0.
		this.credit_percent = this.credit_percent > 100 ? 100L
				: this.credit_percent;

		return this.credit_percent;
	}

	public Map getMmtagelist() {
		return mmtagelist;
	}

	public void setMmtagelist(Map mmtagelist) {
		this.mmtagelist = mmtagelist;
	}

	public double getMmtagescore() {
		return mmtagescore;
	}

	public void setMmtagescore(double mmtagescore) {
		this.mmtagescore = mmtagescore;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
	
}
