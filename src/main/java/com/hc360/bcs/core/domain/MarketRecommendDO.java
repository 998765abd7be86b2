package com.hc360.bcs.core.domain;

public class MarketRecommendDO extends BaseMarketDO{

	@Override
	public long getOpType(){
		return 9L;
	}
}
