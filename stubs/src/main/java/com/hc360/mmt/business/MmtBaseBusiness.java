// Stand-in for the maker's com.hc360.mmt.business.MmtBaseBusiness (base of the business managers, gives a logger).
package com.hc360.mmt.business;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MmtBaseBusiness {

	protected Log logger = LogFactory.getLog(getClass());

	public MmtBaseBusiness() {
	}
}
