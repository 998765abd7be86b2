// Stand-in for the maker's com.hc360.b2b.mmtlog.MmtLogHelper (reports a function's failure to the monitoring log).
package com.hc360.b2b.mmtlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MmtLogHelper {

	private static final Log log = LogFactory.getLog(MmtLogHelper.class);

	/** The function ids reported so far, in order. */
	public static final List<Integer> ERRORS = Collections.synchronizedList(new ArrayList<Integer>());

	public static void LogError(int functionId) {
		ERRORS.add(functionId);
		log.error("monitor: function " + functionId + " failed");
	}
}
