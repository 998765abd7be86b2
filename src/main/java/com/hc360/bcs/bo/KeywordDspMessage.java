/*
 * Adds one string payload, the posting ID, to HrmqMessage; serialVersionUID is pinned so
 * serialized instances stay compatible across rebuilds.
 */
package com.hc360.bcs.bo;

import com.hc360.hrmq.mo.HrmqMessage;

/**
 * 取消冠军关键字时发给动态推广(DSP)的同步消息，内容为商机ID
 */
public class KeywordDspMessage extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private String message;// 商机ID

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
