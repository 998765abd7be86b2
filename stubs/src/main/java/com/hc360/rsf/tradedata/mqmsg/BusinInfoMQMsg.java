// Stand-in for the maker's com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg (queue message: these business chances changed).
package com.hc360.rsf.tradedata.mqmsg;

import com.hc360.hrmq.mo.HrmqMessage;

import java.util.ArrayList;
import java.util.List;

public class BusinInfoMQMsg extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private List<Long> bcIds;

	public BusinInfoMQMsg(List<Long> bcIds) {
		this.bcIds = bcIds == null ? new ArrayList<Long>() : new ArrayList<Long>(bcIds);
	}

	public List<Long> getBcIds() {
		return bcIds;
	}
}
