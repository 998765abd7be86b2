// Stand-in for the maker's com.hc360.mmt.memcached.mo.busin.BusinValueObjectMO (a company's cached business-chance data, keyed by providerid).
package com.hc360.mmt.memcached.mo.busin;

import java.io.Serializable;

public class BusinValueObjectMO implements Serializable {

	private static final long serialVersionUID = 1L;
}
