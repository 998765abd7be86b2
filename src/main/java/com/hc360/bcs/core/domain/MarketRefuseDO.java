package com.hc360.bcs.core.domain;

public class MarketRefuseDO extends BaseMarketDO {

	String unchecked;// 该字段标识是否紧急商机

	public boolean refuseMarket(){
		if(isOnline()){
			online();
		}else{
			pending();
		}
		return false;
	}

	public boolean online(){
		if(getBusinList()!=null&&!getBusinList().isEmpty()){
			for (MarketInfoDO businInfo : getBusinList()) {
				businInfo.businChance.setChecked("2");
				businInfo.businChance.setOperstate("1");
				businInfo.businChance.setSearchstate("1");
				businInfo.businChance.setCheckdate(new java.sql.Timestamp((new java.util.Date()).getTime()));
				businInfo.businChance.setCheckman(getUserSession().getUserName());
				businInfo.businChance.setUnchecked(unchecked);
	
				businInfo.onBusinChance.setChecked("2");
				businInfo.onBusinChance.setOperstate("0");
				businInfo.onBusinChance.setSearchstate("0");
				businInfo.onBusinChance.setUnchecked(unchecked);
			}
		}
		return true;
	}

	public boolean pending(){
		if(getBusinList()!=null&&!getBusinList().isEmpty()){
			for (MarketInfoDO businInfo : getBusinList()) {
				businInfo.businChance.setChecked("2");
				businInfo.businChance.setCheckdate(new java.sql.Timestamp((new java.util.Date()).getTime()));
				businInfo.businChance.setCheckman(getUserSession().getUserName());
				businInfo.businChance.setUnchecked(unchecked);
			}
		}
		return false;
	}
	
	@Override
	public long getOpType(){
		return 7L;
	}
}
