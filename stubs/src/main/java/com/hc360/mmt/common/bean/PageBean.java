// Stand-in for the maker's com.hc360.mmt.common.bean.PageBean (paging request: page number, page size, total count).
package com.hc360.mmt.common.bean;

import java.io.Serializable;

/**
 * Paging request. Rows are numbered from 1, both ends included: startNo = (page-1)*pageSize+1, endNo = page*pageSize.
 * count is the total number of rows, set by the query.
 */
public class PageBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int page = 1;

	private int pageSize = 10;

	private int count;

	public PageBean() {
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/** First row of the page, 1-based. */
	public int getStartNo() {
		return (page - 1) * pageSize + 1;
	}

	/** Last row of the page, 1-based and included. */
	public int getEndNo() {
		return page * pageSize;
	}
}
