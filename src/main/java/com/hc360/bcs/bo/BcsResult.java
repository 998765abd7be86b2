/*
 * Holds one step's outcome; success starts true, so a failing step must call setSuccess(false)
 * itself, and returnMsg stays null until set.
 */
package com.hc360.bcs.bo;

/**
 * 商机发布流程中每一步的执行结果
 * 新建的结果即为成功，只有出错时才置为失败
 */
public class BcsResult {

	private boolean success = true;// 是否成功
	private String returnMsg;// 返回信息

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
}
