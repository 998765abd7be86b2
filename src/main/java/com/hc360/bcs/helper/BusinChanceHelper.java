/*
 * Static helpers that turn a submitted business-chance form, held in an MMTBusinValueObject, into
 * the records saved for it, and that prepare its text and review state. A publish flow can call
 * businDistinct for a duplicate message, repBusinScript and useSafeSWF to rewrite text fields, and
 * getForribenAD and getUncheckflag to work out review flags. convertBusinVO or convertBusinVONew
 * then builds the BusinChance, using getPriceRange, uncheckBusin, setUnchecked and
 * isNotUploadedLicense. The smaller builders make companion records such as completeness, long
 * info, 360 view and refusal, and getBusinSaveSearchVO maps an XML feed into search results. No
 * instance state exists; each DAO or manager is fetched from its factory inside the method that
 * uses it.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.HCValidation;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.bcs.dao.impl.BusinchanceCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CommonProdDAOImpl;
import com.hc360.bcs.service.CommonManager;
import com.hc360.bcs.service.impl.CommonManagerImpl;
import com.hc360.bcs.vo.BusinSaveVO;
import com.hc360.bcs.vo.BusinSearchVO;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.BusinLongInfo;
import com.hc360.mmt.db.po.proddb.BusinRefuse;
import com.hc360.mmt.db.po.proddb.View360Info;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Every member is static, so nothing carries over between calls except what the DAOs and the
 * passed-in objects hold.
 */
public class BusinChanceHelper {
    /**
     * Shared logger; only getBusinSaveSearchVO writes to it, to record XML parse failures.
     */
    static Log log = LogFactory.getLog(BusinChanceHelper.class);

    /**
     * 重复发布的提示信息
     * 
     * @param businvo
     * @param user
     * @throws MmtException
     */
    public static String businDistinct(MMTBusinValueObject businvo, MMTUserSession user)
            throws MmtException
    {
        // Stays null when the DAO reports no duplicate (result 0), and also for a non-zero result
        // outside 1–4 whose showstate is neither 3 nor 4.
        String returnmsg = null;
        StringBuffer msg = null;
        BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
                .getDao(BusinchanceProdDAOImpl.class);
        // The DAO reports the duplicate state in result and the matching record's display state in
        // showstate.
        OperateResult result = busdao.businDistinct(businvo, user);

        // Any non-zero result means a matching record exists; only then is a message built.
        if (result.getResult() != 0)
        {
            msg = new StringBuffer();
            // Unboxed with longValue below, so the DAO must fill showstate whenever result is
            // non-zero.
            Long result_showstate = result.getShowstate();
            // Showstates 3 and 4 take priority over the result code, and their message carries
            // both numbers as text/showstate/result. For example, showstate 3 with result 1 yields
            // the first message followed by "/3/1", so a caller can split on "/".
            if (result_showstate.longValue() == Long.parseLong("3"))
            {
                msg.append("很抱歉，此采购信息与定制速购采购信息重复，请重新填写。").append("/").append(result_showstate)
                        .append("/").append(result.getResult());
                returnmsg = msg.toString();
            } 
            else if (result_showstate.longValue() == Long.parseLong("4"))
            {
                msg.append("很抱歉，此采购信息与指定私密采购信息重复，请重新填写。").append("/").append(result_showstate)
                        .append("/").append(result.getResult());
                returnmsg = msg.toString();
            }
            else
            {
                // 重复状态，1：已发布，2：审核未通过，3：审核中，4：已过期
                switch (result.getResult())
                {
                // For other showstates the message is text/showstate with no result code. For
                // example, result 2 with showstate 0 yields the second message followed by "/0".
                case 1:
                    msg.append("您已发布过该商机，请勿再次发布，建议您使用商机重发功能！")
                        .append("/")
                        .append(result_showstate);
                    returnmsg = msg.toString();
                    break;
                case 2:
                    msg.append("您之前发布过相同商机，但未审核通过，建议您修改后重新提交审核！")
                        .append("/")
                        .append(result_showstate);
                    returnmsg = msg.toString();
                    break;
                case 3:
                    msg.append("您已发布过该商机，目前正处于审核中，请您耐心等待！")
                        .append("/")
                        .append(result_showstate);
                    returnmsg = msg.toString();
                    break;
                case 4:
                    msg.append("您之前发布过相同商机，目前已过期，建议您使用商机重发功能！")
                        .append("/")
                        .append(result_showstate);
                    returnmsg = msg.toString();
                    break;
                // Any other non-zero code leaves returnmsg null, the same as no duplicate.
                default:
                    break;
                }
            }
        }

        return returnmsg;
    }

    /**
     * Reuses the stored completeness row for bcid if there is one; userid and providerid are
     * applied only when a new row is created. complete must parse as a BigDecimal, such as "85.5";
     * otherwise new BigDecimal throws NumberFormatException after the lookup.
     */
    public static BusinComplete getBusinComplete(long bcid, long userid, long providerid,
            String complete) throws MmtException
    {
        BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
                .getDao(BusinchanceProdDAOImpl.class);
        BusinComplete businComplete = busdao.getBusinComplete(bcid);

        if (businComplete == null)
        {
            businComplete = new BusinComplete();
            businComplete.setId(bcid);
            businComplete.setProviderid(providerid);
            businComplete.setUpdatetime(DateUtils.getSysTimestamp());
            businComplete.setUserid(userid);
        } else
        {
            // An existing row keeps its original user and provider; only the timestamp is
            // refreshed.
            businComplete.setUpdatetime(DateUtils.getSysTimestamp());
        }
        businComplete.setComplete(new BigDecimal(complete));

        return businComplete;
    }

    /**
     * Looks up screened words for the title, introduce and param fields separately, then merges
     * the three results into the returned string. A timing trace is built alongside and is printed
     * only when the whole call is slow.
     */
    public static String getScreenKeyword(MMTBusinValueObject businvo, long providerid)
    {
        // stime is reset before each step to time that step alone, while starttime stays fixed for
        // the total.
        long stime = System.currentTimeMillis();
        long starttime = stime;
        StringBuilder str = new StringBuilder();
        str.append("获取屏蔽词 : ");
        /*** 
         * 获取屏蔽词
         */

        String scrkeywordTitle = ScreenKeywordHelper.getScrkeyword(businvo, "title", providerid);
        // Each trace entry is the label, the lookup result and the elapsed milliseconds joined
        // with no separator between them.
        str.append("ScreenKeywordHelper.getScrkeyword(businvo,title,providerid): scrkeywordTitle :"
                + scrkeywordTitle + (System.currentTimeMillis() - stime));
        stime = System.currentTimeMillis();
        String scrkeywordIntroduce = ScreenKeywordHelper.getScrkeyword(businvo, "introduce",
                providerid);
        str.append("ScreenKeywordHelper.getScrkeyword(businvo,introduce,providerid): scrkeywordIntroduce:"
                + scrkeywordIntroduce + (System.currentTimeMillis() - stime));
        stime = System.currentTimeMillis();
        String scrkeywordparam = ScreenKeywordHelper.getScrkeyword(businvo, "param", providerid);
        str.append("ScreenKeywordHelper.getScrkeyword(businvo,param,providerid): scrkeywordparam :"
                + scrkeywordparam + (System.currentTimeMillis() - stime));
        stime = System.currentTimeMillis();
        String scrkeyword = ScreenKeywordHelper.getAllScrkeyword(scrkeywordTitle,
                scrkeywordIntroduce, scrkeywordparam);
        str.append("ScreenKeywordHelper.getAllScrkeyword(scrkeywordTitle, scrkeywordIntroduce) scrkeyword :"
                + scrkeyword + (System.currentTimeMillis() - stime));
        stime = System.currentTimeMillis();
        // The threshold is 3 * 1000 = 3000 ms. For example, steps of 1200, 1000, 900 and 50 ms
        // total 3150 ms, so the trace is printed to standard output.
        if (System.currentTimeMillis() - starttime > 3 * 1000)
            System.out.println(str.toString());
        return scrkeyword;
    }

    /**
     * Parses the feed at xmlPath, takes the first channel, stores its results text as bcNum and
     * maps at most count items into BusinSearchVO entries. Any exception is logged and the VO is
     * returned as filled so far; bcs is set only when there is no channel or when the item loop
     * finishes.
     */
    public static BusinSaveVO getBusinSaveSearchVO(String xmlPath, int count) throws MmtException
    {

        BusinSaveVO vo = new BusinSaveVO();
        // false builds a non-validating parser.
        SAXBuilder builder = new SAXBuilder(false);
        // 不解析外部实体
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        List<BusinSearchVO> resultList = new ArrayList<BusinSearchVO>();

        Document doc;

        String results = "0";
        try
        {
            doc = builder.build(xmlPath);
            // An empty document skips all mapping, and vo is returned with neither bcNum nor bcs
            // set.
            if (doc != null && doc.getContentSize() > 0)
            {
                Element rss = doc.getRootElement();
                List channelList = rss.getChildren("channel");
                // With no channel element, the caller gets an empty list and bcNum left unset.
                if (channelList == null || channelList.size() <= 0)
                {
                    vo.setBcs(resultList);
                    return vo;
                }
                Element channel = (Element) channelList.get(0);
                // getChildTextTrim returns null when the results element is absent, so bcNum can
                // be null.
                results = channel.getChildTextTrim("results");// 获取信息条数
                vo.setBcNum(results);

                List itemList = channel.getChildren("item");
                int number = 0;
                // number is the smaller of count and the item count. For example, count 5 with 3
                // items maps 3; a count of 0 or below maps none.
                if (itemList.size() >= count)
                {
                    number = count;

                } else
                {
                    number = itemList.size();
                }
                BusinSearchVO xmlobject = null;
                for (int i = 0; i < number; i++)
                {
                    Element item = (Element) itemList.get(i);
                    xmlobject = new BusinSearchVO();
                    xmlobject.setTitle(item.getChildTextTrim("title"));
                    xmlobject.setImg(item.getChildTextTrim("img"));
                    xmlobject.setInfoid(item.getChildTextTrim("infoid"));
                    xmlobject.setLink(item.getChildTextTrim("link"));
                    xmlobject.setCorname(item.getChildTextTrim("corname"));
                    xmlobject.setCorurl(item.getChildTextTrim("corurl"));
                    xmlobject.setCornum(item.getChildTextTrim("cornum"));
                    xmlobject.setDescription(item.getChildTextTrim("description"));
                    xmlobject.setZone(item.getChildTextTrim("zone"));
                    // Keeps the first ten characters and turns dashes into slashes, so yyyy-MM-dd
                    // hh:mm becomes yyyy/MM/dd. A value shorter than ten characters throws
                    // StringIndexOutOfBoundsException, which the outer catch logs, so bcs is never
                    // set.
                    if (item.getChildTextTrim("pubDate") != null
                            && item.getChildTextTrim("pubDate").trim().length() > 0)
                    {
                        xmlobject.setPubDate(item.getChildTextTrim("pubDate").substring(0, 10).replaceAll("-", "/"));
                    } else
                    {
                        xmlobject.setPubDate("");
                    }

                    String url = xmlobject.getCorurl();
                    if ((url != null) && !"".equals(url.trim()))
                    {
                        xmlobject.setLinkType(url + "/shop/company.html?traceaction=leftbar");
                        xmlobject.setMmtdocs(url + "/shop/mmtdocs.html");
                        url = url.replaceFirst("http://", "");
                        String username = url.substring(0, url.indexOf("."));
                        xmlobject.setUsername(username);
                    }
                    resultList.add(xmlobject);
                }

                vo.setBcs(resultList);
            }
        } catch (JDOMException eJdom)
        {
            log.error("getXmlContent() JDOMException", eJdom);
        } catch (Exception e)
        {
            log.error("getXmlContent() Exception", e);
        }
        return vo;
    }

    /**
     * flash广告判断
     * @param businvo
     * @return
     */
    public static String getForribenAD(MMTBusinValueObject businvo)
    {
        StringBuilder forbiddenAD = new StringBuilder();
        String introduce = businvo.getIntroduce();
        if (introduce != null && !"".equals(introduce) && introduce.indexOf(".swf") > 0)
        {
            forbiddenAD.append("Flash,");
        }
        return forbiddenAD.toString();
    }

    /**
     *  免审：初审直接通过
     * @param busin
     * @param user
     * @return
     * @throws MmtException
     */
    public static BusinChance uncheckBusin(BusinChance busin, MMTUserSession user)
            throws MmtException
    {
        // Mutates and returns the same object: first review is passed by exemption. For sorttag
        // "0", unchecked starts at "0" and setUnchecked may raise it to "1"; any other sorttag
        // gets "1" directly.
        busin.setChecked("1");//初审
        busin.setCheckdate(DateUtils.getSysTimestamp());
        busin.setCheckman("免审");
        if ("0".equals(busin.getSorttag()))
        {
            busin.setUnchecked("0"); //二审
            setUnchecked(busin, user, "0"); //终审
        } else
        {
            busin.setUnchecked("1");
        }
        return busin;
    }

    /**
     *  判断是否免终审
     * @param busin
     * @param user
     * @param sorttag
     * @throws MmtException
     */
    public static void setUnchecked(BusinChance busin, MMTUserSession user, String sorttag)
            throws MmtException {

        // Sets unchecked to "1" if either of two tests passes, and otherwise leaves it as it was.
        // The first test asks whether the category matched from the keyword search contains
        // supcatid as a substring; for example, "001" is found inside "001002".
        String matchSupcatid = Hc360SearchHelper.getSearchMatchSupcatid(busin.getKeyword(), "0");
        if ((matchSupcatid != null) && !"".equals(matchSupcatid)
                && (matchSupcatid.indexOf(busin.getSupcatid()) >= 0)) {
            busin.setUnchecked("1");
        }

        // The recent-category lookup runs only when the search match has not already set "1",
        // which saves a DAO and manager round trip.
        if (!"1".equals(busin.getUnchecked()))// 根据最近使用过的类别判断是否免终审
        {
            CommonManager common = (CommonManager) MmtBusinessFactory
                    .getManager(CommonManagerImpl.class);
            CommonProdDAO commondao = (CommonProdDAO) MmtDaoFactory
                    .getDao(CommonProdDAOImpl.class);
            // Fetches the provider's recently used categories for this sorttag; the common manager
            // then decides whether supcatid is among them.
            List list = commondao.getLast10UsedSupcat(user.getProviderId(), true, sorttag);
            boolean inLast10Supcat = common.isBelongLast10Supcat(list, busin.getSupcatid());
            if (inLast10Supcat) {
                busin.setUnchecked("1");
            }

        }

    }

    /**
     * 针对FLASH进行处理，防止其浮动在页面的其它位置
     * @param introduce
     * @return
     */
    public static String useSafeSWF(String introduce)
    {
        // Replaces every embed tag with a fixed 209×90 placeholder, strips each "position:...;"
        // declaration up to its first semicolon, and wraps the result in an overflow-hidden div.
        // For example, <p style="position:absolute;top:0">x</p> becomes the wrapper div around <p
        // style="top:0">x</p>. A position declaration with no later semicolon is left in place.
        if (introduce != null && !"".equalsIgnoreCase(introduce))
        {
            String intro = introduce.replaceAll("<embed[\\s\\S]*?>",
                    "<embed width=\"209\" height=\"90\" src=\"http://static.example/flash/noFlash.swf\">");
            // 去掉定位样式
            intro = intro.replaceAll("position:[\\s\\S]*?;", "");
            // The check trims first, so text that already starts with the wrapper, even after
            // leading whitespace, is not wrapped again; repeated calls therefore do not nest divs.
            if (!intro.trim().startsWith("<div style=\"overflow:hidden;\">"))
            {
                StringBuffer sb = new StringBuffer();
                sb.append("<div style=\"overflow:hidden;\">").append(intro).append("</div>");
                return sb.toString();
            }

            return intro;
        }
        // Null or empty input is returned unchanged.
        return introduce;
    }

    /**
     * 商机信息脚本进行替换
     * @param businvo
     */
    public static void repBusinScript(MMTBusinValueObject businvo)
    {
        // Rewrites ten short text fields in place through repScript; introduce alone goes through
        // repHref instead. The VO is modified directly and nothing is returned.
        businvo.setBrandname(StringUtils.repScript(businvo.getBrandname()));
        businvo.setTitle(StringUtils.repScript(businvo.getTitle()));
        businvo.setKeyword(StringUtils.repScript(businvo.getKeyword()));
        businvo.setKeyword2(StringUtils.repScript(businvo.getKeyword2()));
        businvo.setKeyword3(StringUtils.repScript(businvo.getKeyword3()));
        businvo.setDeliver(StringUtils.repScript(businvo.getDeliver()));
        businvo.setLpackage(StringUtils.repScript(businvo.getLpackage()));
        businvo.setNum(StringUtils.repScript(businvo.getNum()));
        businvo.setTransport(StringUtils.repScript(businvo.getTransport()));
        businvo.setType(StringUtils.repScript(businvo.getType()));

        /***************************************************************************************************************
         * 初步过滤introduce带有超链接的部分
         */

        String lsintroduce = businvo.getIntroduce();
        lsintroduce = StringUtils.repHref(lsintroduce);
        businvo.setIntroduce(lsintroduce);

    }

    /**
     * Reuses the given record or creates one for bcid; an existing record keeps its own bcid, so
     * the parameter only matters on creation. type is always reset to "0".
     */
    public static BusinLongInfo createBusinLongInfo(BusinLongInfo bli, String intro, long bcid)
            throws MmtException
    {
        if (bli == null)
        {
            bli = new BusinLongInfo();
            bli.setBcid(bcid);
        }
        bli.setType("0");
        // The tag-stripped text is capped at 1980 characters; for example, 2500 characters of text
        // keep the first 1980, and null passes through.
        String longinfo = StringUtils.delTag(intro);
        // 用来做内容搜索的长简介字段
        if (longinfo != null && longinfo.length() > 1980)
        {
            bli.setSearchintroduce(longinfo.substring(0, 1980));
        } else
        {
            bli.setSearchintroduce(longinfo);
        }

        return bli;
    }

    /**
     * 是否终审流程
     * @param businvo
     * @param providerChecked
     * @param user
     * @return
     */
    public static String getUncheckflag(MMTBusinValueObject businvo, String providerChecked,
            MMTUserSession user)
    {
        // Returns "1", "2" or "0", the same codes convertBusinVO reads from the VO's uncheck
        // field. "1" takes the exemption path, "2" is shown as in review and "0" means no
        // exemption.
        String uncheckflag = "0";
        // 系统用户不再走 初审流程
        if (user.isManageUser())
        {
            // A management user gets "1" before any content check, so flagged content does not
            // change the result for them.
            uncheckflag = "1";
            return uncheckflag;
        }

        if (businvo != null && businvo.getForbiddenAD() != null
                && !"".equals(businvo.getForbiddenAD().trim()))
        {
            // A non-blank forbidden-ad value, the forbidden flag or doubtful words each give "2",
            // checked in that order.
            uncheckflag = "2";
        } else if (businvo.isForbidden())
        {
            uncheckflag = "2";
        } else if (businvo.isDoubtfulWords())// 怀疑词
        {
            uncheckflag = "2";
        } else if ("1".equals(providerChecked) && "0".equals(businvo.getSorttag()))
        {
            // Otherwise the exemption applies only when the provider is marked "1" and sorttag is
            // "0"; for example, providerChecked "1" with sorttag "1" returns "0".
            uncheckflag = "1";
        }

        return uncheckflag;
    }

    /**
     * Builds a new BusinChance from the form and session, and also changes the VO: chanceType is
     * set to "0", num and minordernum may be shortened, and uncheck is forced to "3" for a
     * forbidden ad. Review state is set in two steps: checked from the forbidden tests, then
     * unchecked from the VO's uncheck code.
     */
    public static BusinChance convertBusinVO(MMTBusinValueObject businvo, MMTUserSession user)
            throws MmtException
    {
        if (businvo == null)
            return null;
        BusinChance busin = new BusinChance();
        busin.setSorttag(businvo.getSorttag());
        // The business type is concatenated with "" to make it a string before Convert.getString
        // applies its "0" fallback.
        busin.setBusintype(Convert.getString(businvo.getBusinType() + "", "0"));// 0
                                                                                // 常规商机，1
                                                                                // 自助速购商机，2
                                                                                // 询价采购商机，3
        // 指定私密采购,4
        businvo.setChanceType("0");
        busin.setTitle(businvo.getTitle());// 标题
        busin.setKeyword(businvo.getKeyword());// 关健字
        // buytag为11时有效期固定为3天，否则从页面获取

        if ((businvo.getBuytag() != null) && businvo.getBuytag().equals("11"))
        {
            busin.setValiddate(3L);// 有效期
        } else if ((businvo.getValiddate() != null) && !"".equals(businvo.getValiddate()))
        {
            busin.setValiddate(Long.parseLong(businvo.getValiddate()));
        }

        busin.setIndividflag(businvo.getIndividflag());
        busin.setSupcatid(businvo.getSupcatid());
        busin.setIssupporttrade(businvo.getIsSupportTrade());

        // For example, supcatid "001002003" gives "001", while a supcatid of exactly three
        // characters gives "000".
        String l3supcatid = "000";
        if (businvo.getSupcatid().length() > 3)
        {
            l3supcatid = businvo.getSupcatid().substring(0, 3);
        }
        busin.setL3supcatid(l3supcatid);

        // The value is cut to 15 characters in the VO first, so both the VO and the record hold
        // the shortened value.
        String num = businvo.getNum();
        // 需求数量最高长度控制在15
        if (num != null && !"".equals(num) && num.length() > 15)
        {
            String lsnum = num.substring(0, 15);
            businvo.setNum(lsnum);// 需求数量

        }
        busin.setNum(businvo.getNum()); // bussin.num
        busin.setUnit(businvo.getUnit()); // 需求单位

        // brandid
        String brandid = businvo.getBrandid();
        if (brandid != null && !"".equals(brandid))
        {
            busin.setBrandid(Long.parseLong(brandid));// 品牌

        }

        // 采购人信息
        // pricerange1
        // 商机U1对于 采购数量 采购单价 ，定制速购商机的这些字段新增了数量，单价，根据单价定制单价free等字段
        busin.setPricerange(getPriceRange(businvo));// 最低预算

        if (businvo.getLpackage() != null)
            busin.setLpackage(businvo.getLpackage());// 包装类型

        busin.setType(businvo.getType());

        // 发布时间
        busin.setPubdate(DateUtils.getSysTimestamp());
        // The end date is now plus validdate days, using unit "D"; for example, buytag "11" ends
        // three days after creation.
        busin.setEnddate(DateUtils.addDateTime(new Timestamp(new Date().getTime()), "D", (int) busin
                .getValiddate()));
        busin.setProviderid(Convert.getLong(businvo.getProviderid()));

        // 最小起订量

        String lsminoidernum = businvo.getMinordernum();
        // The numeric test checks the original string, but the value stored comes from the VO
        // field after truncation. For example, "1234567890123" passes the test and is stored as
        // 123456789. Non-numeric input leaves minordernum unset.
        if (lsminoidernum != null && !"".equals(lsminoidernum))
        {
            // 最小起订量最高长度控制在9
            if (lsminoidernum.length() > 9)
            {
                businvo.setMinordernum(lsminoidernum.substring(0, 9));// 最小起订量已有的是数据库为int形式的
            }

            HCValidation hcvalidation = HCValidation.getInstance();
            if (hcvalidation.isNumeric(lsminoidernum))
            {
                busin.setMinordernum(Convert.getLong(businvo.getMinordernum(), 0L));

            }
        }

        // 商品全景相关

        busin.setYview360("0"); // 是否是360展示信息
        // 是展示商品全景时START
        if ("0".equals(busin.getSorttag()))
        {
            String viewid = businvo.getViewid();
            String view360path = businvo.getView360path();
            if (viewid != null && !"".equals(viewid) && view360path != null
                    && !"".equals(view360path))
            {

                busin.setYview360("1");
                busin.setPreview360path(businvo.getPreview360path()); // preview360path
                busin.setView360path(businvo.getView360path()); // view360path

            }
        }
        // 商品全景相关 END
        busin.setYpic("0"); // ypic 是否含有图片信息
        busin.setCommend("0"); // 是否推荐的商机
        busin.setStates("0"); // states 开启 0 关闭 1
        busin.setOperstate("0");
        busin.setSearchstate("0");
        busin.setFirstchecked("0");
        busin.setIscoronlinerefuse("0");// corbusin审核失败是否发送站内信。1-已发送，0-未发送

        /**
         * 免审
         */
        String forbiddenAD = businvo.getForbiddenAD();// 返回违禁词 判断免审 是否拒审
        // A forbidden ad refuses first review and forces uncheck to "3", so the next block takes
        // the "3" branch whatever uncheck held before. The forbidden flag alone refuses but leaves
        // uncheck as it was.
        if ((forbiddenAD != null) && !"".equals(forbiddenAD))
        {
            busin.setChecked("2"); // 初审
            busin.setCheckdate(DateUtils.getSysTimestamp());// 审核时间
            busin.setCheckman("系统拒审");// 审核员
            businvo.setUncheck("3");// 走免终流程

        } else if (businvo.isForbidden())
        {
            // 系统拒审
            busin.setChecked("2"); // 初审
            busin.setCheckdate(DateUtils.getSysTimestamp());// 审核时间
            busin.setCheckman("系统拒审");// 审核员
        } else
        {
            busin.setChecked("0"); // 初审
        }
        // "3" and "2" are copied as they are. "1" takes the exemption path. Anything else,
        // including null, becomes "0", and for sorttag "0" setUnchecked may then raise it to "1".
        String uncheck = businvo.getUncheck();// 判断是否走终审流程 3 免终审流程 或是1 初审通过
        if ("3".equals(uncheck))
        {

            busin.setUnchecked("3");
        } else if ("1".equals(uncheck))
        { // 免终审流程
            // 需要资质但未上传时 不走免终审流程
            if (isNotUploadedLicense(user.getProviderId(), businvo.getSupcatid()))
            {
                busin.setChecked("0"); // 初审
                busin.setUnchecked("0");
            } else
            {
                busin = uncheckBusin(busin, user);
            }
        } else if ("2".equals(uncheck))
        {
            busin.setUnchecked("2");// 别人直接显示审核中
        } else
        {
            busin.setUnchecked("0");// 不免
            // 走终审
            if ("0".equals(businvo.getSorttag()))// 供求信息
            {
                setUnchecked(busin, user, "0"); // 终审
            }
        }

        if (businvo.getIssendmail() != null)
        {
            busin.setIssendmail(businvo.getIssendmail());
        }
        if (businvo.getIscontacted() != null)
        {
            busin.setIscontacted(businvo.getIscontacted());
        }

        // timelimit

        if (businvo.getTimelimit() != null)
        {
            HCValidation hcvalidation = HCValidation.getInstance();
            if (hcvalidation.isNumeric(businvo.getTimelimit()))
            {
                busin.setTimelimit(Long.valueOf(businvo.getTimelimit()));
            } else
            {
                busin.setTimelimit(0L);
            }

        }else{
        	busin.setTimelimit(0L);
        }

        // 前台传入username字段

        busin.setUsername(businvo.getUsername());

        // Defaults to member entry; a management user's name replaces it.
        busin.setWhoinput("会员新增");
        if (user.isManageUser())
        {
            busin.setWhoinput(user.getManageUserName());// 系统用户
        }
        // businact
        String businact = businvo.getBusinact();

        // A blank activity id stores 0 with a null modify date, so a stale date is never kept
        // without an activity.
        if (businact != null && !"".equals(businact.trim()))
        {
            busin.setActid(Convert.getLong(businvo.getBusinact())); // 长短头参与的活动id
            busin.setActmodifydate(DateUtils.getSysTimestamp());
        } else
        {
            busin.setActid(0L);
            busin.setActmodifydate(null);
        }
        busin.setShowstate(Convert.getLong(businvo.getShowState()));// 展示状 0
                                                                    // 表示普通发布，1表示显示在普通发布的下方
                                                                    // ，2表示 速购显示在我要卖
        busin.setPubtype(Convert.getLong(businvo.getPubType()));// 发布类型 0
                                                                // 为原价，1为封顶价，2为修改价格，3为修改价格重发
        busin.setSeriesid(Convert.getLong(businvo.getBsid()));
        busin.setCreatedate(DateUtils.getSysTimestamp());
        busin.setYrepeated("0");
        busin.setPricedifference(new BigDecimal("0"));
        busin.setStar(businvo.getStar() + "");// 星级会员的自动置顶
        // priceType falls back to "0"; convertBusinVONew sets neither pricetype nor star.
        busin.setPricetype(Convert.getString(businvo.getPriceType(), "0"));
        return busin;
    }

    /**
     * 定制采购的商机封装
     * @param businvo
     * @param user
     * @return
     * @throws MmtException 
     */
    public static BusinChance convertBusinVONew(MMTBusinValueObject businvo, MMTUserSession user) throws MmtException
    {
        // Differs from convertBusinVO in several ways. validdate must be present and numeric.
        // sorttag "1" also copies source, qualific and material. The end date comes from deadline
        // rather than validity days. checked is never set to refused, and doUncheck can block the
        // exemption. businType, star, pricetype and chanceType are not set.
        if (businvo == null) return null;
        BusinChance busin = new BusinChance();
        busin.setSorttag(businvo.getSorttag());
        busin.setTitle(businvo.getTitle());// 标题
        busin.setKeyword(businvo.getKeyword());// 关健字
        // 如果是定制采购 有效期从页面获取
        busin.setValiddate(Long.parseLong(businvo.getValiddate()));// 有效期
        busin.setIndividflag(businvo.getIndividflag());
        busin.setSupcatid(businvo.getSupcatid());

        if (businvo != null && "1".equals(businvo.getSorttag()))
        {
            busin.setSource(businvo.getSource());
            busin.setQualific(businvo.getQualific());
            busin.setMaterial(businvo.getMaterial());
        }

        busin.setIssupporttrade(businvo.getIsSupportTrade());

        String l3supcatid = "000";
        if (businvo.getSupcatid().length() > 3)
        {
            l3supcatid = businvo.getSupcatid().substring(0, 3);
        }
        busin.setL3supcatid(l3supcatid);

        String num = businvo.getNum();
        // 需求数量最高长度控制在15
        if (num != null && !"".equals(num) && num.length() > 15)
        {
            String lsnum = num.substring(0, 15);
            businvo.setNum(lsnum);// 需求数量

        }
        busin.setNum(businvo.getNum()); // bussin.num
        busin.setUnit(businvo.getUnit()); // 需求单位

        // brandid
        String brandid = businvo.getBrandid();
        if (brandid != null && !"".equals(brandid))
        {
            busin.setBrandid(Long.parseLong(brandid));// 品牌

        }

        // 采购人信息
        // pricerange1
        // 商机U1对于 采购数量 采购单价 ，定制速购商机的这些字段新增了数量，单价，根据单价定制单价free等字段
        busin.setPricerange(getPriceRange(businvo));// 最低预算

        if (businvo.getLpackage() != null)
            busin.setLpackage(businvo.getLpackage());// 包装类型

        busin.setType(businvo.getType());

        // 发布时间
        busin.setPubdate(DateUtils.getSysTimestamp());
        // The end date is parsed from the form's deadline in yyyy-MM-dd form instead of being
        // computed from validdate.
        busin.setEnddate(DateUtils.getstrTimestamp(businvo.getDeadline(), "yyyy-MM-dd"));
        busin.setProviderid(Convert.getLong(businvo.getProviderid()));

        // 最小起订量

        String lsminoidernum = businvo.getMinordernum();
        if (lsminoidernum != null && !"".equals(lsminoidernum))
        {
            // 最小起订量最高长度控制在9
            if (lsminoidernum.length() > 9)
            {
                businvo.setMinordernum(lsminoidernum.substring(0, 9));// 最小起订量已有的是数据库为int形式的
            }

            HCValidation hcvalidation = HCValidation.getInstance();
            if (hcvalidation.isNumeric(lsminoidernum))
            {
                busin.setMinordernum(Convert.getLong(businvo.getMinordernum(), 0L));

            }
        }

        // 商品全景相关

        busin.setYview360("0"); // 是否是360展示信息
        // 是展示商品全景时START
        if ("0".equals(busin.getSorttag()))
        {
            String viewid = businvo.getViewid();
            String view360path = businvo.getView360path();
            if (viewid != null && !"".equals(viewid) && view360path != null
                    && !"".equals(view360path))
            {

                busin.setYview360("1");
                busin.setPreview360path(businvo.getPreview360path()); // preview360path
                busin.setView360path(businvo.getView360path()); // view360path

            }
        }
        // 商品全景相关 END
        busin.setYpic("0"); // ypic 是否含有图片信息
        busin.setCommend("0"); // 是否推荐的商机
        busin.setStates("0"); // states 开启 0 关闭 1
        busin.setOperstate("0");
        busin.setSearchstate("0");
        busin.setFirstchecked("0");
        busin.setIscoronlinerefuse("0");// corbusin审核失败是否发送站内信。1-已发送，0-未发送

        /**
         * 免审
         */
        String forbiddenAD = businvo.getForbiddenAD();// 返回违禁词 判断免审 是否拒审
        // All three branches set checked to "0"; only the forbidden-ad branch has a further
        // effect, forcing uncheck to "3".
        if ((forbiddenAD != null) && !"".equals(forbiddenAD))
        {
            busin.setChecked("0"); // 初审
            businvo.setUncheck("3");// 走免终流程

        } else if (businvo.isForbidden())
        {
            busin.setChecked("0"); // 初审
        } else
        {
            busin.setChecked("0"); // 初审
        }
        String uncheck = businvo.getUncheck();// 判断是否走终审流程 3 免终审流程 或是1 初审通过
        if ("3".equals(uncheck))
        {

            busin.setUnchecked("3");
        } else if ("1".equals(uncheck))
        { // 免终审流程
            // 需要资质但未上传时 不走免终审流程
            if (isNotUploadedLicense(user.getProviderId(), businvo.getSupcatid()))
            {
                busin.setChecked("0"); // 初审
                busin.setUnchecked("0");
            } else
            {
                // doUncheck "1" keeps the record in first and final review even when the exemption
                // would otherwise apply and licenses are in place.
                if ((businvo.getDoUncheck() != null) && "1".equals(businvo.getDoUncheck()))
                {
                    busin.setChecked("0"); // 初审,不免审
                    busin.setUnchecked("0");
                } else
                {
                    busin = uncheckBusin(busin, user);
                }
            }
        } else if ("2".equals(uncheck))
        {
            busin.setUnchecked("2");// 别人直接显示审核中
        } else
        {
            busin.setUnchecked("0");// 不免
            // 走终审
            if ("0".equals(businvo.getSorttag()))// 供求信息
            {
                setUnchecked(busin, user, "0"); // 终审
            }
        }

        if (businvo.getIssendmail() != null)
        {
            busin.setIssendmail(businvo.getIssendmail());
        }
        if (businvo.getIscontacted() != null)
        {
            busin.setIscontacted(businvo.getIscontacted());
        }

        // timelimit

        if (businvo.getTimelimit() != null)
        {
            HCValidation hcvalidation = HCValidation.getInstance();
            if (hcvalidation.isNumeric(businvo.getTimelimit()))
            {
                busin.setTimelimit(Long.valueOf(businvo.getTimelimit()));
            } else
            {
                busin.setTimelimit(0L);
            }

        } else
        {
            busin.setTimelimit(0L);
        }

        // 前台传入username字段

        busin.setUsername(businvo.getUsername());

        busin.setWhoinput("会员新增");
        if (user.isManageUser())
        {
            busin.setWhoinput(user.getManageUserName());// 系统用户
        }
        // businact
        String businact = businvo.getBusinact();

        if (businact != null && !"".equals(businact.trim()))
        {
            busin.setActid(Convert.getLong(businvo.getBusinact())); // 长短头参与的活动id
            busin.setActmodifydate(DateUtils.getSysTimestamp());
        } else
        {
            busin.setActid(0L);
            busin.setActmodifydate(null);
        }
        busin.setShowstate(Convert.getLong(businvo.getShowState()));// 展示状 0
                                                                    // 表示普通发布，1表示显示在普通发布的下方
                                                                    // ，2表示 速购显示在我要卖
        busin.setPubtype(Convert.getLong(businvo.getPubType()));// 发布类型 0
                                                                // 为原价，1为封顶价，2为修改价格，3为修改价格重发
        busin.setSeriesid(Convert.getLong(businvo.getBsid()));
        busin.setCreatedate(DateUtils.getSysTimestamp());
        busin.setYrepeated("0");
        busin.setPricedifference(new BigDecimal("0"));
        return busin;
    }

    /**
     * 通过商机的id和全景Id封装出一个实体
     * @param businvo
     * @param bcid
     * @return
     */
    public static View360Info getView360Info(MMTBusinValueObject businvo, long bcid)
    {
        // viewid falls back to 0 when it cannot be converted; the info type, state and station
        // start at "0", and bcid links the view to its business chance.
        View360Info view360info = new View360Info();
        view360info.setViewid(Convert.getLong(businvo.getViewid(), 0L));
        view360info.setInfoid(bcid);
        view360info.setInfotype("0");
        view360info.setStates("0");
        view360info.setStation("0");
        view360info.setWhoinput("会员新增");
        view360info.setPubdate(DateUtils.getSysTimestamp());
        return view360info;
    }

    /**
     * 构造违禁广告的拒审记录
     * @param br
     * @param bcid
     * @param forbiddenAD
     * @param whoinput
     * @return
     */
    public static BusinRefuse saveBusinRefuse(BusinRefuse br, long bcid, String forbiddenAD,
            String whoinput)
    {
        // reason and type are set only on a new record; an existing one keeps them while bcid,
        // content and whoinput are overwritten.
        if (br == null)
        {
            br = new BusinRefuse();
            br.setReason("违禁广告宣传");
            br.setType(0L);
        }
        br.setBcid(bcid);
        br.setContent(forbiddenAD);
        br.setWhoinput(whoinput);
        return br;
    }

    /**
     * 验证上传图片的合法性
     * @param sessionid
     * @param resultinfo
     */
    public static String valadateupLoadImg(String sessionid, String resultinfo)
    {
        // 后台要做是否为正常链接的验证
        if (null == sessionid || "".equals(sessionid.trim()))
        {
            resultinfo = "请通过正常点击进入！";
        } else
        {
            try
            {
                Long.parseLong(sessionid);
            } catch (NumberFormatException e)
            {
                resultinfo = "请通过正常点击进入！";
            }
        }
        return resultinfo;

    }

    /**
     * 根据单价和单价区间 获取实际单价 供 商机车相关信息
     * @return
     */
    public static BigDecimal getPriceRange(MMTBusinValueObject businvo)
    {
        // Returns 0 for a null VO. For priceType "1" it takes the lowest unit price among non-null
        // specification items; for example, 12.5, 9.8 and 15 give 9.8, and an empty list gives 0.
        // Any other priceType uses pricerange1, with 0 as the conversion fallback.
        BigDecimal priceRange = new BigDecimal(0);
        if (businvo != null)
        {
            // 价格类型为1时取规格价格中的最低单价
            String priceType = Convert.getString(businvo.getPriceType(), "0");
            if ("1".equals(priceType))
            {
                if (businvo.getGgPriceList() != null && businvo.getGgPriceList().size() > 0)
                {
                    int i = 0;
                    for (PriceItemParam pip : businvo.getGgPriceList())
                    {
                        if (pip != null)
                        {
                            // i counts only non-null items, so a null first entry does not stop
                            // the first real price from seeding the minimum.
                            if (i < 1)
                            {// if the BigDecimal value == "0.00",The
                             // comparison Always Be "ZERO"
                                priceRange = Convert.getBigDecimal(pip.getUnitPrice(), 0);
                            }
                            BigDecimal unitPrice = Convert.getBigDecimal(pip.getUnitPrice(), 0);
                            // compareTo returning -1 means strictly lower, so equal prices leave
                            // the minimum unchanged.
                            if (unitPrice.compareTo(priceRange) == -1)
                                priceRange = unitPrice;
                            i++;
                        }
                    }
                }
            } else
            {
                // 单价
                if (businvo.getPricerange1() != null)
                {// 定制商机 转为VO
                    priceRange = Convert.getBigDecimal(businvo.getPricerange1(), 0);
                }
            }
        }
        return priceRange;
    }

    /**
     * 如果开启了免审并且需要上传资质 ，并不上传资质 且为二级类型
     * @param providerid
     * @param supcatid
     * @return
     * @throws MmtException
     */
    public static boolean isNotUploadedLicense(long providerid, String supcatid) throws MmtException
    {
        // Returns true exactly when the DAO returns a non-empty list for this provider and
        // category; a null or empty list gives false. convertBusinVO and convertBusinVONew then
        // drop the exemption and set both review flags to "0".
        BusinchanceCorpDAO businchanceCorpDao = (BusinchanceCorpDAO) MmtDaoFactory
                .getDao(BusinchanceCorpDAOImpl.class);
        List list = businchanceCorpDao.getLicenseCategoryList(providerid, supcatid);
        if (list != null && !list.isEmpty())
        {
            return true;
        }
        return false;
    }
}
