/*
 * result starts at -1, so an operation that never sets it reads as failed; duplicate checking
 * reuses the field for 0-4, and showstate is a nullable Long that stays null unless set.
 */
package com.hc360.bcs.bo;

/**
 * 操作结果
 */
public class OperateResult {

	private int result = -1;// 结果：-1 未成功，商机查重时 0不重复 1已发布 2审核未通过 3审核中 4已过期
	private Long showstate;// 重复商机的显示状态
	private String returnInfo;// 返回信息

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public Long getShowstate() {
		return showstate;
	}

	public void setShowstate(Long showstate) {
		this.showstate = showstate;
	}

	public String getReturnInfo() {
		return returnInfo;
	}

	public void setReturnInfo(String returnInfo) {
		this.returnInfo = returnInfo;
	}
}
