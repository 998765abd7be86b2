// Stand-in for the maker's com.hc360.hrmq.HrmqClient (HRMQ message-queue producer; the queue is an in-memory list).
package com.hc360.hrmq;

import com.hc360.hrmq.mo.HrmqMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HrmqClient {

	private static final HrmqClient client = new HrmqClient();

	/** Every message sent so far, in order. */
	public static final List<HrmqMessage> SENT = Collections.synchronizedList(new ArrayList<HrmqMessage>());

	private HrmqClient() {
	}

	public static HrmqClient getClient() {
		return client;
	}

	/** Puts the message on the queue; false for a null message. */
	public boolean send(HrmqMessage message) {
		if (message == null) {
			return false;
		}
		SENT.add(message);
		return true;
	}
}
