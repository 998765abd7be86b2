/*
 * Keyword checks built on the same SearchScreenKeyword service, with a fallback to
 * ScreenKeywordCache and DoubtfulWordsCache when the call throws. checkScreenKeyword first asks
 * isHasKeyword whether any keyword is present. Only then does it call separateCorScreenKeyword to
 * collect the words, so content that has keywords is looked up twice. isContainKeyword does a
 * plain substring test of a company name against a keyword list. splitRepeatScreenKeyword removes
 * repeats from a comma-joined list.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.ForbiddenBean;
import com.hc360.mmt.common.bean.SKWBean;
import com.hc360.mmt.db.dao.common.market.SearchScreenKeyword;
import com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ScreenKeywordService {

    /**
     * @Description: 判断内容是否包含屏蔽关键字或疑似词，
     * 调用SearchScreenKeyword.getSearchForbiddenKeyword接口，接口异常时改查本地缓存
     * @param: content
     * @return: boolean
     */
    public static boolean isHasKeyword(String content) {
        boolean ishaskeyword = false;
        //判断是否包含屏蔽关键字
        ForbiddenBean keyword_result = null;
        ForbiddenBean keyword_result2 = null;
        try {
            keyword_result = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", content, content.getBytes().length));
        } catch (Exception e) {
            // On fallback, the doubtful cache is consulted only when the forbidden cache returns
            // null. If it returns a bean, that bean's list alone decides the result.
            keyword_result = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(content, "1");
            if (keyword_result == null) {
                keyword_result2 = DoubtfulWordsCache.getInstance().getAllForbiddenKeyword(content, "0");
            }
        }
        List<String> keyword_list = null;
        if (keyword_result != null) {
            keyword_list = keyword_result.getForbiddenKeyword();
        } else if (keyword_result2 != null) {
            keyword_list = keyword_result2.getForbiddenKeyword();
        }
        // True only when the chosen list has at least one entry. Marked and unmarked words count
        // alike.
        if (keyword_list != null && keyword_list.size() > 0) {
            ishaskeyword = true;
        }
        return ishaskeyword;
    }


    /**
     * @Description: 判断公司名称中是否包含列表中的任一关键字
     * @param: companyname,list
     * @return: boolean
     */

    public static boolean isContainKeyword(String companyname, List<BuyerTypeKeyword> list) throws MmtException {
        // Matching is a plain substring test that stops at the first hit. Null entries are
        // skipped, and a null company name always yields false.
        boolean haskeyword = false;
        BuyerTypeKeyword buyertypekeyword = null;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                buyertypekeyword = list.get(i);
                if (buyertypekeyword != null && companyname != null) {
                    if (companyname.indexOf(buyertypekeyword.getKeyword()) != -1) {
                        haskeyword = true;
                        break;
                    }
                }
            }
        }
        return haskeyword;
    }

    /**
     * @Description: 分离出内容中的屏蔽关键字，
     * 接口正常时只取带!&!或#&#标记的关键字，接口异常时取本地缓存中的屏蔽关键字和疑似词
     * @param: content
     * @return: StringBuffer
     */
    public static StringBuffer separateCorScreenKeyword(String content) throws MmtException {
        ForbiddenBean keyword_result = null;
        ForbiddenBean keyword_result2 = null;
        StringBuffer keywordBuffer = new StringBuffer();
        try {
            keyword_result = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", content, content.getBytes().length));
            List<String> keyword_list = null;
            if (keyword_result != null) {
                keyword_list = keyword_result.getForbiddenKeyword();
            }
            if (keyword_list != null && keyword_list.size() > 0) {
                for (int i = 0; i < keyword_list.size(); i++) {
                    String keyword = keyword_list.get(i);
                    //筛选带!&!或#&#标记的关键字
                    if (keyword.indexOf("!&!") > -1 || keyword.indexOf("#&#") > -1) {
                        keywordBuffer.append(keyword).append(",");
                    }
                }
            }
        } catch (Exception e) {
            // Both caches are read unconditionally here, and all their words are appended without
            // filtering. Forbidden words come first, and repeats between the two caches are kept.
            keyword_result = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(content, "1");
            keyword_result2 = DoubtfulWordsCache.getInstance().getAllForbiddenKeyword(content, "0");
            List<String> keyword_list = null;
            List<String> keyword_list2 = null;
            if (keyword_result != null) {
                keyword_list = keyword_result.getForbiddenKeyword();
            }
            if (keyword_result2 != null) {
                keyword_list2 = keyword_result2.getForbiddenKeyword();
            }
            if (keyword_list != null && keyword_list.size() > 0) {
                for (int i = 0; i < keyword_list.size(); i++) {
                    String keyword = keyword_list.get(i);
                    keywordBuffer.append(keyword).append(",");
                }
            }
            if (keyword_list2 != null && keyword_list2.size() > 0) {
                for (int i = 0; i < keyword_list2.size(); i++) {
                    String keyword2 = keyword_list2.get(i);
                    keywordBuffer.append(keyword2).append(",");
                }
            }
        }
        // The buffer keeps its trailing comma and is empty when nothing matched.
        return keywordBuffer;
    }

    /**
     * @Description: 检查内容中的屏蔽关键字，不含时返回null
     * @param: content
     * @return: StringBuffer
     */
    public static StringBuffer checkScreenKeyword(String content) throws MmtException {
        // Returns null when no keyword is present, so callers must tell null apart from an empty
        // buffer.
        StringBuffer sb = null;
        //判断是否包含屏蔽关键字
        boolean ishas = isHasKeyword(content);
        if (ishas) {
            //分离出屏蔽关键字
            sb = separateCorScreenKeyword(content);
        }
        return sb;
    }

    /**
     * @Description: 处理关键字中的重复项
     * @param: content
     * @return:
     */
    public static String splitRepeatScreenKeyword(String content) {
        // Example: "b,a,b" becomes the set {a, b}, joined in HashSet iteration order rather than
        // input order. Empty content yields "". Content must be non-null.
        StringBuffer stringb = new StringBuffer();
        HashSet<String> keywords = new HashSet<String>();
        String[] parts = content.split(",");
        if (parts != null && parts.length > 0) {
            for (int i = 0; i < parts.length; i++) {
                keywords.add(parts[i]);
            }
        }
        Iterator it = keywords.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            stringb.append(word).append(",");
        }
        String keyword = stringb.toString();
        if (keyword.endsWith(",")) {
            keyword = keyword.substring(0, keyword.length() - 1);
        }
        return keyword;
    }
}
