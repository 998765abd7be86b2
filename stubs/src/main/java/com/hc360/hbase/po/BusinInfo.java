// Stand-in for the maker's com.hc360.hbase.po.BusinInfo (a business chance's score record for HBase).
package com.hc360.hbase.po;

import java.io.Serializable;

public class BusinInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bcid;
	private String validates;
	private long userid;
	private int oper;

	public BusinInfo() {
	}

	public void setBcid(String bcid) {
		this.bcid = bcid;
	}

	public void setValidates(String validates) {
		this.validates = validates;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	/** upsert kind: 0 new to review, 1 new without review, 2 modified to review, 3 modified without review, 4/5 one-key resend */
	public void setOper(int oper) {
		this.oper = oper;
	}
}
