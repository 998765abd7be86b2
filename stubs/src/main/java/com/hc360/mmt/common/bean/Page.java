// Stand-in for the maker's com.hc360.mmt.common.bean.Page (one page of a paged query result).
package com.hc360.mmt.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows (entities, PageRecordBeans or the VOs callers put in their place) and the PageBean that asked for it.
 */
@SuppressWarnings("rawtypes")
public class Page implements Serializable {

	private static final long serialVersionUID = 1L;

	private List lstResult;

	private PageBean pageBean;

	public Page(List lstResult, PageBean pageBean) {
		this.lstResult = lstResult;
		this.pageBean = pageBean;
	}

	public List getLstResult() {
		return lstResult;
	}

	public void setLstResult(List lstResult) {
		this.lstResult = lstResult;
	}

	public PageBean getPageBean() {
		return pageBean;
	}
}
