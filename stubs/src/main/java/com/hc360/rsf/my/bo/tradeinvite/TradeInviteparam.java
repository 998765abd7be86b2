// Stand-in for the maker's com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam (trade-invitation RPC parameter).
package com.hc360.rsf.my.bo.tradeinvite;

import java.io.Serializable;

public class TradeInviteparam implements Serializable {

	private static final long serialVersionUID = 1L;

	private long bcID;
	private long providerid;
	private long inviteProviderid;

	public long getBcID() {
		return bcID;
	}

	public void setBcID(long bcID) {
		this.bcID = bcID;
	}

	/** The seller who owns the business chance. */
	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

	/** The buyer who is invited. */
	public long getInviteProviderid() {
		return inviteProviderid;
	}

	public void setInviteProviderid(long inviteProviderid) {
		this.inviteProviderid = inviteProviderid;
	}
}
