// Stand-in for the maker's com.hc360.mmt.db.dao.common.market.SearchScreenKeyword (the search service's forbidden-keyword check).
package com.hc360.mmt.db.dao.common.market;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.ForbiddenBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.common.bean.SKWBean;
import com.hc360.mmt.db.dao.MmtCorpDao;

/**
 * The remote forbidden-keyword check, done here on the same word list MmtForbidden reads. Each word found is
 * returned with the mark of its kind, as the service answers: "word!&!" blocking, "word#&#" medicine, "word"
 * doubtful. Words the member may use (cor_canuse_keyword of the SKWBean's providerId) are left out. Null when no word
 * is found (callers read a non-null answer as "words found").
 * Throws when the check cannot be made; the callers then use their local cache.
 */
public class SearchScreenKeyword {

	private static final MmtCorpDao DAO = new MmtCorpDao();

	private static final String[][] KINDS = { { "1", "!&!" }, { "2", "#&#" }, { "0", "" } };

	public static ForbiddenBean getSearchForbiddenKeyword(SKWBean skw) throws MmtException {
		Set<String> allowed = allowedWords(skw.getProviderId());
		List<String> found = new ArrayList<String>();
		for (String[] kind : KINDS) {
			ForbiddenBean b = MmtForbidden.getAllForbiddenKeywordByList(MmtForbidden.getScreenKeywordIndexByPage(kind[0]),
					skw.getContent());
			for (String word : b == null ? new ArrayList<String>() : b.getForbiddenKeyword()) {
				if (!allowed.contains(word.toLowerCase()) && !found.contains(word + kind[1])) {
					found.add(word + kind[1]);
				}
			}
		}
		if (found.isEmpty()) {
			return null;
		}
		ForbiddenBean bean = new ForbiddenBean();
		bean.setForbiddenKeyword(found);
		return bean;
	}

	private static Set<String> allowedWords(Long providerId) throws MmtException {
		Set<String> words = new HashSet<String>();
		if (providerId == null || providerId.longValue() == 0) {
			return words;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(providerId);
		for (PageRecordBean row : DAO.queryByJDBC("select keyword from cor_canuse_keyword where providerid = ?", params)) {
			if (row.getValue(0) != null) {
				words.add(row.getValue(0).toString().toLowerCase());
			}
		}
		return words;
	}
}
