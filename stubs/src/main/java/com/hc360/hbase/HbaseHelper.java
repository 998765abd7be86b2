// Stand-in for the maker's com.hc360.hbase.HbaseHelper (upserts business-chance score records to HBase; keeps what was sent in memory).
package com.hc360.hbase;

import com.hc360.b2b.exception.MmtException;
import com.hc360.hbase.po.BusinInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HbaseHelper {

	/** Every record sent so far, in order. */
	public static final List<BusinInfo> SENT = Collections.synchronizedList(new ArrayList<BusinInfo>());

	public static void sendBusinInfo(BusinInfo info) throws MmtException {
		if (info == null) {
			throw new MmtException("BusinInfo is null");
		}
		SENT.add(info);
	}
}
