/*
 * Carries two market-share values and their ratio as independent fields. Nothing here computes the
 * ratio from the two BigDecimal values, so callers must keep them consistent.
 */
package com.hc360.bcs.vo;

import java.math.BigDecimal;

/**
 * 描述:市场占有率
 */
public class CompassSimilarPPVO {
	
	private BigDecimal myPossession;     // 我的市场占有率
	private BigDecimal top10Possession;  // 同类型企业前10%市场占有率
	/**
	 * An int, so only a whole-number ratio can be held.
	 */
	private int possessionRatio;   // 市场占有率倍数比
	
	public int getPossessionRatio() {
		return possessionRatio;
	}
	public void setPossessionRatio(int possessionRatio) {
		this.possessionRatio = possessionRatio;
	}
	public BigDecimal getMyPossession() {
		return myPossession;
	}
	public void setMyPossession(BigDecimal myPossession) {
		this.myPossession = myPossession;
	}
	public BigDecimal getTop10Possession() {
		return top10Possession;
	}
	public void setTop10Possession(BigDecimal top10Possession) {
		this.top10Possession = top10Possession;
	}
	
	
}
