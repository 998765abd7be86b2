/*
 * Reads company blocked-keyword records. One lookup returns a company's newest record. The other
 * searches all records for keywords containing a word: it first narrows rows with a LIKE query on
 * the whole comma-separated column, then splits each row and keeps only the entries that
 * themselves contain the word.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.ScreenKeywordCorpDAO;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.CorScreenkeyword;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>Description: 公司屏蔽关键词</p>
 */
public class ScreenKeywordCorpDAOImpl extends MmtCorpDao implements ScreenKeywordCorpDAO {

	/**
	 * 取得公司的屏蔽关键词记录，没有时返回null
	 */
	public CorScreenkeyword getCorScreenkeywordByProviderid(long providerid) throws MmtException {
		CorScreenkeyword po = null;
		// Descending id with the first element picks the newest record if a company has several.
		String sql = "from CorScreenkeyword a where a.providerid = :providerid order by a.id desc";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", providerid);
		List list = super.query(sql, params);
		if (list != null && list.size() > 0) {
			po = (CorScreenkeyword) list.get(0);
		}
		return po;
	}

	/**
	 * 在公司屏蔽关键词中查找包含该词的关键词
	 * 
	 * @return 匹配的屏蔽关键词，逗号分隔；没有时返回null
	 */
	public String getScreenKeyword(String word) throws MmtException {
		if (word == null || "".equals(word.trim())) {
			return null;
		}
		word = word.trim();
		String sql = "from CorScreenkeyword a where a.scrkeyword like :word";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("word", "%" + word + "%");
		List list = super.query(sql, params);
		// A LinkedHashSet drops duplicates across rows while keeping first-seen order. For
		// example, rows "steel pipe,iron pipe" and "iron pipe,copper pipe" searched for "pipe"
		// give "steel pipe,iron pipe,copper pipe".
		Set<String> found = new LinkedHashSet<String>();
		for (int i = 0; list != null && i < list.size(); i++) {
			CorScreenkeyword po = (CorScreenkeyword) list.get(i);
			if (po.getScrkeyword() == null) {
				continue;
			}
			String[] keywords = po.getScrkeyword().split(",");
			for (int j = 0; j < keywords.length; j++) {
				String k = keywords[j].trim();
				// Entries are trimmed before matching, so empty pieces such as those from ",," are
				// skipped and surrounding spaces never reach the result.
				if (k.length() > 0 && k.indexOf(word) >= 0) {
					found.add(k);
				}
			}
		}
		if (found.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String k : found) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(k);
		}
		return sb.toString();
	}
}
