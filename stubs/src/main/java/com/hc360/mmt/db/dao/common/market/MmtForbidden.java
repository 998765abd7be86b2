// Stand-in for the maker's com.hc360.mmt.db.dao.common.market.MmtForbidden (forbidden-word patterns from the database).
package com.hc360.mmt.db.dao.common.market;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.ForbiddenBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;

/**
 * The forbidden words live in the table mmt_screen_keyword (see mmt-db-init.sql): keyword is a regular expression
 * (a plain word matches itself), kwtype '1' a blocking word, '2' a medicine word, '0' a doubtful word; only
 * rows with states '0' count.
 */
public class MmtForbidden {

	private static final MmtCorpDao DAO = new MmtCorpDao();

	/** The patterns of the words of one kind ("1" blocking, "2" medicine, "0" doubtful), case ignored. */
	public static List<Pattern> getScreenKeywordIndexByPage(String type) throws MmtException {
		List<Object> params = new ArrayList<Object>();
		params.add(type);
		List<PageRecordBean> rows = DAO.queryByJDBC(
				"select keyword from mmt_screen_keyword where kwtype = ? and states = '0' order by id", params);
		List<Pattern> patterns = new ArrayList<Pattern>();
		for (PageRecordBean row : rows) {
			String word = (String) row.getValue(0);
			try {
				patterns.add(Pattern.compile(word, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
			} catch (PatternSyntaxException e) {
				patterns.add(Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
			}
		}
		return patterns;
	}

	/** The texts in content that the patterns match, each once, in the order of the patterns; null when none matches (callers test for null). */
	public static ForbiddenBean getAllForbiddenKeywordByList(List<Pattern> patterns, String content) {
		List<String> words = new ArrayList<String>();
		if (patterns != null && content != null) {
			for (Pattern p : patterns) {
				Matcher m = p.matcher(content);
				while (m.find()) {
					if (m.group().length() > 0 && !words.contains(m.group())) {
						words.add(m.group());
					}
				}
			}
		}
		if (words.isEmpty()) {
			return null;
		}
		ForbiddenBean bean = new ForbiddenBean();
		bean.setForbiddenKeyword(words);
		return bean;
	}
}
