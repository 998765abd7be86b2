/*
 * Checks a listing's text fields against a remote forbidden-keyword lookup and records the outcome
 * on the value object passed in. Each getScrkeyword overload picks one field by its type string,
 * calls SearchScreenKeyword, and splits the returned words: words carrying the "!&!" marker are
 * forbidden words, and the rest are doubtful words. If the lookup throws, the matching
 * getScrkeywordFromCache overload runs instead. It queries ScreenKeywordCache and
 * DoubtfulWordsCache and sets the same flags on the object. Every overload returns a comma-joined
 * string of words with the markers stripped. getAllScrkeyword later merges these per-field strings
 * into one list with no repeats.
 */
package com.hc360.bcs.helper;

import com.hc360.bcs.bo.PlanValueObject;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.common.bean.ForbiddenBean;
import com.hc360.mmt.common.bean.SKWBean;
import com.hc360.mmt.db.dao.common.market.SearchScreenKeyword;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName ScreenKeywordHelper
 * @Description 屏蔽关键字处理类
 */
public class ScreenKeywordHelper {

    /**
     * @param vo   MMTBusinValueObject
     * @param type 查询标题还是简介
     * @return
     * @Description 检索关键字并设置领域
     */
    public static String getScrkeyword(MMTBusinValueObject vo, String type) {
        // Used as a seen-set keyed on the raw returned string, so a keyword the service lists
        // twice is appended only once.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        ForbiddenBean bean = null;
        try {
            // Only "title" and "introduce" start a lookup. Any other type leaves bean null, and
            // the method returns "". The length argument is the byte count in the platform default
            // charset, not the char count.
            if (type != null && "title".equals(type)) {
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", vo.getTitle(), vo.getTitle().getBytes().length));
            } else if (type != null && "introduce".equals(type)) {
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", vo.getIntroduce(), vo.getIntroduce().getBytes().length));
            }
            if (bean != null) {
                List<String> list = bean.getForbiddenKeyword();
                StringBuffer forbiddenwords = new StringBuffer();
                for (String s : list) {
                    if (map.get(s) == null) {
                        map.put(s, "");
                        //关键字中含!&!，代表屏蔽关键字，否则代表疑似词
                        int index = s.indexOf("!&!");
                        if (index > -1) {
                            //是屏蔽关键字
                            s = s.replace("!&!", "");
                            forbiddenwords.append(s).append(",");
                        }
                        sb.append(s).append(",");
                    }
                }
                // forbiddenwords is never null here, so only its length decides which branch runs.
                if (forbiddenwords != null && forbiddenwords.length() > 0) {
                    //含屏蔽关键字
                    vo.setForbidden(true);
                    String tmp = forbiddenwords.toString();
                    if (tmp.endsWith(",")) {
                        tmp = tmp.substring(0, tmp.length() - 1);
                    }
                    // The forbidden list without its trailing comma is written to the setter for
                    // the field that was searched.
                    if (type != null && "title".equals(type)) {
                        vo.setForbiddenTitle(tmp);
                    } else if (type != null && "introduce".equals(type)) {
                        vo.setForbiddenIntroduce(tmp);
                    }
                } else {
                    //不含屏蔽关键字但是含有疑似词
                    vo.setDoubtfulWords(true);
                }
            }
        } catch (Exception e) {
            // Any exception thrown in the try block lands here. The cache variant then sets the
            // forbidden and doubtful flags on vo itself. Its buffer ends with a comma, which the
            // trim below removes.
            if (type != null && "title".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getTitle(), type));
            } else if (type != null && "introduce".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getIntroduce(), type));
            }
        }
        // Example: "abc,xyz," becomes "abc,xyz". An empty buffer gives "".
        String s = sb.toString();
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 从缓存中获取屏蔽关键字
     *
     * @param vo
     * @param word
     * @param type
     * @return
     */
    public static StringBuffer getScrkeywordFromCache(MMTBusinValueObject vo, String word, String type) {
        // One seen-set covers both cache loops, so a word held by both caches is appended once.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        // Forbidden-cache hits are appended first, so they lead the returned buffer, ahead of
        // doubtful words.
        ForbiddenBean bean1 = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(word, "1");
        if (bean1 != null) {
            List<String> list = bean1.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s).append(",");
                }
            }
            // The snapshot is taken before doubtful words are appended, so the field setter gets
            // forbidden words only.
            String forbiddenwords = sb.toString();
            if (forbiddenwords.endsWith(",")) {
                forbiddenwords = forbiddenwords.substring(0, forbiddenwords.length() - 1);
            }
            //含屏蔽关键字
            if (type != null && "title".equals(type)) {
                vo.setForbiddenTitle(forbiddenwords);
            } else if (type != null && "introduce".equals(type)) {
                vo.setForbiddenIntroduce(forbiddenwords);
            } else if (type != null && "param".equals(type)) {
                vo.setForbiddenparam(forbiddenwords);
            }
            // Set whenever the forbidden cache returns a bean, even if its list is empty.
            vo.setForbidden(true);
        }
        ForbiddenBean bean2 = DoubtfulWordsCache.getInstance().getAllForbiddenKeyword(word, "0");
        if (bean2 != null) {
            List<String> list = bean2.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s).append(",");
                }
            }
            // Set whenever the doubtful cache returns a bean. The forbidden flag stays unchanged
            // by this step.
            vo.setDoubtfulWords(true);
        }
        // The buffer still ends with a comma. The getScrkeyword callers trim it after appending.
        return sb;
    }

    /**
     * 从缓存中获取屏蔽关键字,计划任务用
     *
     * @param vo
     * @param word
     * @param type
     * @return
     */
    public static StringBuffer getScrkeywordFromCache(PlanValueObject vo, String word, String type) {
        // Same flow as the MMTBusinValueObject variant, for plan objects. Type "title" writes
        // setForbiddenTitle and "contacter" writes setForbiddenContacter.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        ForbiddenBean bean1 = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(word, "1");
        if (bean1 != null) {
            List<String> list = bean1.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s).append(",");
                }
            }
            String forbiddenwords = sb.toString();
            if (forbiddenwords.endsWith(",")) {
                forbiddenwords = forbiddenwords.substring(0, forbiddenwords.length() - 1);
            }
            //含屏蔽关键字
            if (type != null && "title".equals(type)) {
                vo.setForbiddenTitle(forbiddenwords);
            } else if (type != null && "contacter".equals(type)) {
                vo.setForbiddenContacter(forbiddenwords);
            }

            // Set whenever the forbidden cache returns a bean, regardless of type.
            vo.setForbidden(true);
        }
        ForbiddenBean bean2 = DoubtfulWordsCache.getInstance().getAllForbiddenKeyword(word, "0");
        if (bean2 != null) {
            List<String> list = bean2.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s).append(",");
                }
            }
            vo.setDoubtfulWords(true);
        }
        return sb;
    }

    /**
     * 带用户ID检索屏蔽关键字
     *
     * @param title     标题
     * @param introduce 简介
     * @param user      当前用户
     * @return
     */
    public static String getScrkeyword(String title, String introduce, MMTUserSession user) {
        // One seen-set spans both the title and introduce lookups, so a word found in both is
        // listed once. Markers are stripped, forbidden and doubtful words are not separated, and
        // no object flags are set.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        //检索标题中的关键字，接口异常时查询缓存
        ForbiddenBean bean = null;
        try {
            // The user's provider id is passed to the service so the lookup is made per user.
            bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", title, title.getBytes().length, user.getProviderId()));
        } catch (Exception e) {
            // The fallback runs per field, so a failure on the title lookup does not stop the
            // introduce lookup from calling the service.
            bean = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(title, "0");
        }
        if (bean != null) {
            List<String> list = bean.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s.replace("!&!", "")).append(",");
                }
            }
        }
        //检索简介中的关键字，接口异常时查询缓存
        try {
            // bean is reassigned here, so the title result is no longer referenced once its words
            // are in sb.
            bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", introduce, introduce.getBytes().length, user.getProviderId()));
        } catch (Exception e) {
            bean = ScreenKeywordCache.getInstance().getAllForbiddenKeyword(introduce, "0");
        }
        if (bean != null) {
            List<String> list = bean.getForbiddenKeyword();
            for (String s : list) {
                if (map.get(s) == null) {
                    map.put(s, "");
                    sb.append(s.replace("!&!", "")).append(",");
                }
            }
        }
        String s = sb.toString();
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 带用户ID检索屏蔽关键字
     *
     * @param vo         MMTBusinValueObject
     * @param type       查询标题、简介还是参数
     * @param providerID 用户ID
     * @return
     */
    public static String getScrkeyword(MMTBusinValueObject vo, String type, Long providerID) {
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        ForbiddenBean bean = null;
        // Declared outside the try so the catch block can reuse the built "param" text for the
        // cache lookup.
        String str = "";
        try {
            if (type != null && "title".equals(type)) {
                str = vo.getTitle();
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", str, vo.getTitle().getBytes().length, providerID));
            } else if (type != null && "introduce".equals(type)) {
                str = vo.getIntroduce();
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", str, vo.getIntroduce().getBytes().length, providerID));
            } else if (type != null && "param".equals(type)) {
                // Example: attributes color=red and size=L produce "color:red;size:L;", which is
                // searched as one text. With no attribute list, bean stays null and "" is
                // returned.
                if (vo != null && vo.getAttlist() != null) {
                    StringBuilder paramstr = new StringBuilder();
                    for (MMTAttItem mmtai : vo.getAttlist()) {
                        paramstr.append(mmtai.getAttname() + ":" + mmtai.getAttvalue() + ";");
                    }
                    str = paramstr.toString();
                    bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", str, str.getBytes().length, providerID));
                }
            }
            if (bean != null) {
                List<String> list = bean.getForbiddenKeyword();
                StringBuffer forbiddenwords = new StringBuffer();
                for (String s : list) {
                    if (map.get(s) == null) {
                        map.put(s, "");
                        //关键字中含!&!，代表屏蔽关键字，否则代表疑似词
                        int index = s.indexOf("!&!");
                        if (index > -1) {
                            //是屏蔽关键字
                            s = s.replace("!&!", "");
                            forbiddenwords.append(s).append(",");
                        }
                        sb.append(s).append(",");
                    }
                }
                // Same rule as the type-only overload: any marked word sets the forbidden flag and
                // that field's forbidden list. Otherwise the doubtful flag is set.
                if (forbiddenwords != null && forbiddenwords.length() > 0) {
                    //含屏蔽关键字
                    vo.setForbidden(true);
                    String tmp = forbiddenwords.toString();
                    if (tmp.endsWith(",")) {
                        tmp = tmp.substring(0, tmp.length() - 1);
                    }
                    if (type != null && "title".equals(type)) {
                        vo.setForbiddenTitle(tmp);
                    } else if (type != null && "introduce".equals(type)) {
                        vo.setForbiddenIntroduce(tmp);
                    } else if (type != null && "param".equals(type)) {
                        vo.setForbiddenparam(tmp);
                    }
                } else {
                    //不含屏蔽关键字但是含有疑似词
                    vo.setDoubtfulWords(true);
                }
            }
        } catch (Exception e) {
            if (type != null && "title".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getTitle(), type));
            } else if (type != null && "introduce".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getIntroduce(), type));
            } else if (type != null && "param".equals(type)) {
                // Uses the already built attribute string, because there is no single getter for
                // the param text.
                sb.append(getScrkeywordFromCache(vo, str, type));
            }
        }
        String s = sb.toString();
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }


    /**
     * 带用户ID检索计划的屏蔽关键字
     *
     * @param vo         PlanValueObject
     * @param type       查询标题还是联系人
     * @param providerID 用户ID
     * @return
     */
    public static String getScrkeyword(PlanValueObject vo, String type, Long providerID) {
        // Plan counterpart of the providerID overload. Only "title" and "contacter" start a
        // lookup.
        Map<String, String> map = new HashMap<String, String>();
        StringBuffer sb = new StringBuffer();
        ForbiddenBean bean = null;
        try {
            if (type != null && "title".equals(type)) {
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", vo.getPlantitle(), vo.getPlantitle().getBytes().length, providerID));
            } else if (type != null && "contacter".equals(type)) {
                bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", vo.getPlancontacter(), vo.getPlancontacter().getBytes().length, providerID));
            }
            if (bean != null) {
                List<String> list = bean.getForbiddenKeyword();
                StringBuffer forbiddenwords = new StringBuffer();
                for (String s : list) {
                    if (map.get(s) == null) {
                        map.put(s, "");
                        //关键字中含!&!，代表屏蔽关键字，否则代表疑似词
                        int index = s.indexOf("!&!");
                        if (index > -1) {
                            //是屏蔽关键字
                            s = s.replace("!&!", "");
                            forbiddenwords.append(s).append(",");
                        }
                        sb.append(s).append(",");
                    }
                }
                // Marked words set the forbidden flag and the field's list, and unmarked-only
                // results set the doubtful flag, as in the other overloads.
                if (forbiddenwords != null && forbiddenwords.length() > 0) {
                    //含屏蔽关键字
                    vo.setForbidden(true);
                    String tmp = forbiddenwords.toString();
                    if (tmp.endsWith(",")) {
                        tmp = tmp.substring(0, tmp.length() - 1);
                    }
                    if (type != null && "title".equals(type)) {
                        vo.setForbiddenTitle(tmp);
                    } else if (type != null && "contacter".equals(type)) {
                        vo.setForbiddenContacter(tmp);
                    }
                } else {
                    //不含屏蔽关键字但是含有疑似词
                    vo.setDoubtfulWords(true);
                }
            }
        } catch (Exception e) {
            if (type != null && "title".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getPlantitle(), type));
            } else if (type != null && "contacter".equals(type)) {
                sb.append(getScrkeywordFromCache(vo, vo.getPlancontacter(), type));
            }
        }
        String s = sb.toString();
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 合并标题和简介中的屏蔽关键字
     *
     * @param scrkeywordTitle
     * @param scrkeywordIntroduce
     * @return String
     */
    public static String getAllScrkeyword(String scrkeywordTitle, String scrkeywordIntroduce) {
        return getAllScrkeyword(scrkeywordTitle, scrkeywordIntroduce, "");
    }


    /**
     * 合并标题、简介和参数中的屏蔽关键字
     *
     * @param scrkeywordTitle
     * @param scrkeywordIntroduce
     * @param scrkeywordparam
     * @return String
     */
    public static String getAllScrkeyword(String scrkeywordTitle, String scrkeywordIntroduce, String scrkeywordparam) {
        // A null introduce list is treated as empty, so the buffer can be seeded from it.
        if (scrkeywordIntroduce == null) {
            scrkeywordIntroduce = "";
        }
        StringBuffer sb = new StringBuffer(scrkeywordIntroduce);
        boolean introduceEmpty = false;
        // Tells the title loop whether its first word needs a leading comma.
        if (scrkeywordIntroduce == null || "".equals(scrkeywordIntroduce)) {
            introduceEmpty = true;
        }
        if (scrkeywordTitle != null) {
            String[] scrkeywordTitles = scrkeywordTitle.split(",");
            for (int i = 0; i < scrkeywordTitles.length; i++) {
                // Wrapping both sides in commas makes this a whole-entry match: "ab" is not found
                // in ",abc,". An empty title entry gets index 0 and is never appended.
                int index = "".equals(scrkeywordTitles[i]) ? 0 : ("," + sb + ",").indexOf("," + scrkeywordTitles[i] + ",");
                // Example: introduce "a,b" with title "b,c" skips "b" and appends ",c", giving
                // "a,b,c". An empty introduce with title "x,y" gives "x,y".
                if (index < 0) {
                    if (i == 0 && introduceEmpty) {
                        sb.append(scrkeywordTitles[i]);
                    } else {
                        sb.append("," + scrkeywordTitles[i]);
                    }
                }
            }
        }
        // Param words are merged after the title words. Blank or null param text is skipped, which
        // is why the two-argument overload passes "".
        if (scrkeywordparam != null && !"".equals(scrkeywordparam.trim())) {
            String[] scrkeywordparams = scrkeywordparam.split(",");
            for (int i = 0; i < scrkeywordparams.length; i++) {
                int index = ("," + sb + ",").indexOf("," + scrkeywordparams[i] + ",");
                if (index < 0) {
                    // Uses the buffer's current length, not introduceEmpty, so a leading comma is
                    // avoided even when the title loop added nothing.
                    if (sb.length() == 0) {
                        sb.append(scrkeywordparams[i]);
                    } else {
                        sb.append("," + scrkeywordparams[i]);
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Runs one lookup with provider id 0 on a sample text and prints the returned keyword list.
     * Exceptions are printed rather than rethrown.
     */
    public static void main(String[] args) {
        String str = "adasd 卫星电视  法轮功";
        try {
            ForbiddenBean bean = SearchScreenKeyword.getSearchForbiddenKeyword(new SKWBean("000", str, str.getBytes().length, 0L));
            System.out.println(bean.getForbiddenKeyword());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
