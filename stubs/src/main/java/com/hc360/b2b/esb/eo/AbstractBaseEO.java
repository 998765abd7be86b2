// Stand-in for the maker's com.hc360.b2b.esb.eo.AbstractBaseEO (Serializable base of the ESB event objects).
package com.hc360.b2b.esb.eo;

import java.io.Serializable;

public abstract class AbstractBaseEO implements Serializable {

	private static final long serialVersionUID = 1L;

	public AbstractBaseEO() {
	}
}
