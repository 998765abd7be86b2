/*
 * Bundles the filters of an inquiry query: a title, start and end dates kept as unparsed strings,
 * a bc_id string and a user id.
 */
package com.hc360.bcs.vo;

public class CrmParam {

	private String querytitle;      // 询价标题 
	private String querystartdate;  //询价开始时间
	private String queryenddate;    //询价结束时间
	private String bc_id;
	
	/**
	 * Boxed Long, so it can be null when no user is given.
	 */
	private Long userid;

	
	
	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public String getQuerytitle() {
		return querytitle;
	}

	public void setQuerytitle(String querytitle) {
		this.querytitle = querytitle;
	}

	public String getQuerystartdate() {
		return querystartdate;
	}

	public void setQuerystartdate(String querystartdate) {
		this.querystartdate = querystartdate;
	}

	public String getQueryenddate() {
		return queryenddate;
	}

	public void setQueryenddate(String queryenddate) {
		this.queryenddate = queryenddate;
	}

	public String getBc_id() {
		return bc_id;
	}

	public void setBc_id(String bcId) {
		bc_id = bcId;
	}

	
	
}
