package com.hc360.bcs.core.domain;

public class MarketDeleteDO extends BaseMarketDO {
	@Override
	public long getOpType(){
		return 2L;
	}
}
