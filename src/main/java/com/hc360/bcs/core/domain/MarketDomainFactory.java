package com.hc360.bcs.core.domain;

public class MarketDomainFactory {
	public static <T extends BaseMarketDO> void buildMarketDO(T businInfoDO)
	{
		
	}	
}
