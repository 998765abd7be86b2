package com.hc360.bcs.core.domain;

public class MarketDomainFactory {
	public static <T extends BaseMarketDO> void buildMarketDO(T businInfoDO)
	{
		if (businInfoDO instanceof MarketCheckDO) {
			((MarketCheckDO) businInfoDO).checkMarket();
		} else if (businInfoDO instanceof MarketRefuseDO) {
			((MarketRefuseDO) businInfoDO).refuseMarket();
		}
	}	
}
