package com.hc360.bcs.core.domain;

public class MarketResultDO {

	String retStr;
	String errorMessage;
	
	public MarketResultDO(String _retStr, String _errorMessage){
		this.retStr = _retStr;
		this.errorMessage = _errorMessage;
	}
	
	public String getRetStr() {
		return retStr;
	}
	public void setRetStr(String retStr) {
		this.retStr = retStr;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	
}
