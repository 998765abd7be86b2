// Stand-in for the maker's com.hc360.hrmq.mo.HrmqMessage (common base of the HRMQ queue messages; HA = reliable delivery).
package com.hc360.hrmq.mo;

import java.io.Serializable;

public class HrmqMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean HA;

	public boolean isHA() {
		return HA;
	}

	public void setHA(boolean HA) {
		this.HA = HA;
	}
}
