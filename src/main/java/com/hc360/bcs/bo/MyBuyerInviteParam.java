/*
 * Filters and pages the invitations a supplier has received. The trade-support flag is kept as the
 * string "0" or "1". Page number and size default to 0 and are not bounded here.
 */
package com.hc360.bcs.bo;

/**
 * 供应商收到的邀约采购信息查询参数
 */
public class MyBuyerInviteParam {

	private String isSupportTrade;// 是否支持在线交易：0否 1是
	private int pageNum;// 页码
	private int pagesize;// 分页数

	public String getIsSupportTrade() {
		return isSupportTrade;
	}

	public void setIsSupportTrade(String isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
