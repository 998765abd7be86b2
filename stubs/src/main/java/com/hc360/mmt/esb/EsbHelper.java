// Stand-in for the maker's com.hc360.mmt.esb.EsbHelper (asynchronous publish to the ESB / search engine; keeps what was sent in memory).
package com.hc360.mmt.esb;

import com.hc360.b2b.esb.eo.AbstractBaseEO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EsbHelper {

	/** Every event object sent so far, in order. */
	public static final List<AbstractBaseEO> SENT = Collections.synchronizedList(new ArrayList<AbstractBaseEO>());

	public static void sendBusinAsync(AbstractBaseEO eo) {
		if (eo == null) {
			throw new IllegalArgumentException("eo is null");
		}
		SENT.add(eo);
	}
}
