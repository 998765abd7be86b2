/*
 * Holds the reply from saving a bc through product: a result string and, in success, the saved
 * record's details.
 */
package com.hc360.bcs.vo;

/**
 * 调用product保存商机返回的对象
 */
public class SaveResultValueObject {
	private String result;
	private SuccessValueObject success;
	
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public SuccessValueObject getSuccess() {
		return success;
	}
	public void setSuccess(SuccessValueObject success) {
		this.success = success;
	}
	
	
}
