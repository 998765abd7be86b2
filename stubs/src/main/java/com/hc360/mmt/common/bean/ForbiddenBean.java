// Stand-in for the maker's com.hc360.mmt.common.bean.ForbiddenBean (the forbidden words found in a text).
package com.hc360.mmt.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The forbidden words that matched a text (never null; empty when none matched). A word that contains "!&!" is a
 * blocking keyword, any other a doubtful word (as ScreenKeywordHelper reads them).
 */
public class ForbiddenBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> forbiddenKeyword = new ArrayList<String>();

	public ForbiddenBean() {
	}

	public List<String> getForbiddenKeyword() {
		return forbiddenKeyword;
	}

	public void setForbiddenKeyword(List<String> forbiddenKeyword) {
		this.forbiddenKeyword = forbiddenKeyword == null ? new ArrayList<String>() : forbiddenKeyword;
	}
}
