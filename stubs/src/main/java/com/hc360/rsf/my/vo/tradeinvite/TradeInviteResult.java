// Stand-in for the maker's com.hc360.rsf.my.vo.tradeinvite.TradeInviteResult (trade-invitation RPC result).
package com.hc360.rsf.my.vo.tradeinvite;

import java.io.Serializable;

public class TradeInviteResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
