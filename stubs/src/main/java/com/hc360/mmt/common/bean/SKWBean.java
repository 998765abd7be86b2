// Stand-in for the maker's com.hc360.mmt.common.bean.SKWBean (a forbidden-keyword check request).
package com.hc360.mmt.common.bean;

import java.io.Serializable;

/**
 * Request of the remote forbidden-keyword check: the category ("000"), the content to check, its length in bytes
 * and the member (providerId, null when not given).
 */
public class SKWBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cat;

	private String content;

	private int byteLen;

	private Long providerId;

	public SKWBean(String cat, String content, int byteLen) {
		this(cat, content, byteLen, null);
	}

	public SKWBean(String cat, String content, int byteLen, Long providerId) {
		this.cat = cat;
		this.content = content;
		this.byteLen = byteLen;
		this.providerId = providerId;
	}

	public String getContent() {
		return content;
	}

	public Long getProviderId() {
		return providerId;
	}
}
