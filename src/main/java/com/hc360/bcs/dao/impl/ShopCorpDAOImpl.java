/*
 * Implements ShopCorpDAO on MmtCorpDao for a provider's shop: shop style records, friend links,
 * bound domains, the ICP record and the domain whitelist. Each method builds an HQL string with a
 * map of named parameters and passes it to inherited helpers such as query, uniqueQuery,
 * getResultCnt and getPageQuery, or loads and writes entities through find, load, save, update and
 * saveOrUpdate. Friend-link writes come in pairs: the plain version returns message texts, while
 * the "4Shop" version returns short coded strings joined with "!~!". Domain methods check that the
 * record belongs to the session's provider and has the expected domaintype before changing it. The
 * only explicit commit is in delCorFriendLink.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.exception.Msg;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.FriendLinkAddObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.ShopCorpDAO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.BindDomain;
import com.hc360.mmt.db.po.corpdb.BuyerShopStyle;
import com.hc360.mmt.db.po.corpdb.CorFriendlink;
import com.hc360.mmt.db.po.corpdb.CorIcp;
import com.hc360.mmt.db.po.corpdb.CorShopStyle;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.MemberType;
import com.hc360.mmt.db.po.corpdb.MmtshopStyle;
import com.hc360.mmt.db.po.corpdb.ShopStyle;
import com.hc360.mmt.db.po.corpdb.WhiteList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCorpDAOImpl extends MmtCorpDao implements ShopCorpDAO {

    /**
     * 获取店铺风格.
     * 
     * @param providerId
     */
    public MmtshopStyle getMmtshopStyle(long providerId) throws MmtException {
        // Looks up the style row by its providerid column; uniqueQuery is used, so one row per
        // provider is expected.
        String sql = "from MmtshopStyle c where c.providerid=:providerId";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerId", providerId);
        return (MmtshopStyle) uniqueQuery(sql, map);
    }

    public CorShopStyle getCorShopStyle(long providerId) throws MmtException {
        // Unlike MmtshopStyle, CorShopStyle is keyed by its id, which holds the provider id;
        // updateSitesCounter creates rows with that same id.
        String sql = "from CorShopStyle c where c.id=:providerId";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerId", providerId);
        return (CorShopStyle) uniqueQuery(sql, map);
    }

    public boolean updateCorMmtShopStyle(MmtshopStyle mmtShopStyle) throws MmtException {
        // saveOrUpdate inserts when the entity is new and updates otherwise; the result is always
        // true, so failures surface only as MmtException.
        saveOrUpdate(mmtShopStyle);
        return true;
    }

    public int getFirstOperateLog(long providerId, long operate) throws MmtException {
        // "where 1=1" lets each optional filter start with " and", whichever filters are added.
        StringBuffer strBuffer = new StringBuffer("from FirstoperateLog a where 1=1");
        Map<String, Object> map = new HashMap<String, Object>();
        // A providerId of 0 or less drops the provider filter, and a negative operate drops the
        // operate filter; getFirstOperateLog(0, -1) counts every FirstoperateLog row.
        if (providerId > 0) {
            strBuffer.append(" and a.providerid=:providerid");
            map.put("providerid", providerId);
        }
        if (operate >= 0) {
            strBuffer.append(" and a.operate=:operate");
            map.put("operate", operate);
        }

        return super.getResultCnt(strBuffer.toString(), map);
    }

    public FirstoperateLog saveOrUpdageFirstoperateLog(FirstoperateLog oprLog) throws MmtException {
        saveOrUpdate(oprLog);
        return oprLog;
    }

    public boolean updateCorShopStyle(CorShopStyle corShopStyle) throws MmtException {
        update(corShopStyle);
        return true;
    }

    public List getHotLink(long providerId, int isshowtype) throws MmtException {
        List<CorFriendlink> hotlinklist = null;
        StringBuffer sql = new StringBuffer();
        // Only links whose states is '0' are listed, ordered by sortid with id as the tiebreaker;
        // updateFlinkSortid pages through this same ordering.
        sql.append("from CorFriendlink a where a.providerid=:providerid and a.states = '0' ");
        // With isshowtype 1, hidden links (isshow "0", as set by setLinkShow) are left out, and
        // rows whose isshow was never set still count as shown. Any other value returns hidden
        // links too.
        if (isshowtype == 1) {
            sql.append(" and (a.isshow = 1 or a.isshow is null)");
        }
        sql.append(" order by a.sortid,a.id ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerId);
        hotlinklist = this.query(sql.toString(), map);
        if (hotlinklist != null) {
            for (CorFriendlink hotlink : hotlinklist) {
                // A picture path is rewritten through GetUrl.getPicUrl only when it is non-blank
                // and does not already contain the fixed friend-link image folder, so built-in
                // images and empty paths keep their stored values.
                if (hotlink.getPicpath() != null && !"".equals(hotlink.getPicpath().trim()) && !hotlink.getPicpath().contains("http://style.org.hc360.com/images/detail/images/friendlink/")) {
                    hotlink.setPicpath(GetUrl.getPicUrl("23", hotlink.getPicpath()));
                }
            }
        }
        return hotlinklist;
    }

    /**
     * 与 getHotLink 相同，但不转换图片地址
     */
    public List getHotMOLink(long providerId, int isshowtype) throws MmtException {
        List<CorFriendlink> hotlinklist = null;
        StringBuffer sql = new StringBuffer();
        // Same query as getHotLink, but the stored picpath values come back untouched.
        sql.append("from CorFriendlink a where a.providerid=:providerid and a.states = '0' ");
        if (isshowtype == 1) {
            sql.append(" and (a.isshow = 1 or a.isshow is null)");
        }
        sql.append(" order by a.sortid,a.id ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerId);
        hotlinklist = this.query(sql.toString(), map);
        return hotlinklist;
    }

    public CorFriendlink getCorFriendLink(long id) throws MmtException {
        return (CorFriendlink) find(CorFriendlink.class, id);
    }

    public boolean isExistUsername(String username) throws MmtException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", username);
        // True when at least one OnCorTable row has this username with states '0' and checked '1';
        // other rows with the name are ignored.
        return getResultCnt("from OnCorTable where username =:username and states='0' and checked='1'", map) > 0;
    }

    // 添加友情链接
    public String saveFriendLink(FriendLinkAddObject friendLinkObject, long providerid) throws MmtException {
        String msgStr = "";
        Map<String, Object> mapAll = new HashMap<String, Object>();
        mapAll.put("providerid", providerid);
        // Counts the provider's current links (states '0') to enforce the cap before any insert.
        List listAll = query("from CorFriendlink a where a.providerid=:providerid and a.states = '0'", mapAll);
        // The cap is 21: with 21 or more current links the add is refused. With 20 the add goes
        // ahead and becomes the 21st.
        if (listAll != null && listAll.size() >= 21) {
            msgStr = "添加失败，您最多可以添加21个友情链接!";
        }
        else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("providerid", providerid);
            map.put("fcorname", friendLinkObject.getFcorname());
            map.put("fwebsite", friendLinkObject.getFwebsite());
            // A duplicate is a current link of the same provider with both the same fcorname and
            // the same fwebsite; the same website under another name is accepted.
            List list = query(
                    "from CorFriendlink a where a.providerid=:providerid and a.fcorname=:fcorname and a.fwebsite=:fwebsite and a.states = '0' ",
                    map);
            if (list != null && list.size() > 0) {
                msgStr = "您已经添加了这个友情链接，不需要重复添加！";
            }
            else {
                CorFriendlink corFriendlink = new CorFriendlink();
                // New links start visible (isshow "1"), current (states "0"), with linktype "0"
                // and ypic "0".
                corFriendlink.setLinktype("0");
                corFriendlink.setFcorname(friendLinkObject.getFcorname());
                corFriendlink.setFisername(friendLinkObject.getFisername());
                corFriendlink.setFwebsite(friendLinkObject.getFwebsite());
                corFriendlink.setProviderid(providerid);
                corFriendlink.setStates("0");
                corFriendlink.setIsshow("1");
                corFriendlink.setYpic("0");
                // The sortid is drawn from a database sequence, which sets the link's place in the
                // sortid ordering used by getHotLink.
                corFriendlink.setSortid(super.getSequence("cor_friendlink_sort_seq"));
                corFriendlink.setPubdate(new java.sql.Timestamp(System.currentTimeMillis()));
                save(corFriendlink);
                // The generated id is written back into the caller's FriendLinkAddObject, so
                // callers read the new id from the object they passed in.
                friendLinkObject.setId(corFriendlink.getId() + "");
                // listAll was counted before the insert: a size of 20 means this save filled the
                // last slot, and a different message is chosen. For example, 20 existing links
                // lead to key mmt_my_shop_00015, and 5 lead to mmt_my_shop_00019.
                if (listAll != null && listAll.size() == 20) {
                    msgStr = Msg.get("mmt_my_shop_00015");
                }
                else {
                    msgStr = Msg.get("mmt_my_shop_00019");
                }
            }
        }
        return msgStr;
    }

    // 添加友情链接
    public String saveFriendLink4Shop(FriendLinkAddObject friendLinkObject, long providerid) throws MmtException {
        String msgStr = "";
        Map<String, Object> mapAll = new HashMap<String, Object>();
        mapAll.put("providerid", providerid);
        // This variant counts all of the provider's rows whatever their states, and caps at 20
        // instead of 21.
        List listAll = query("from CorFriendlink a where a.providerid=:providerid", mapAll);
        if (listAll != null && listAll.size() >= 20) {
            // Coded result: "-4" means the cap was reached, "-3" a duplicate; success returns the
            // new id and the URL-encoded website.
            msgStr = "-4";
        }
        else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("providerid", providerid);
            map.put("fcorname", friendLinkObject.getFcorname());
            map.put("fwebsite", friendLinkObject.getFwebsite());
            // The duplicate check here also ignores states, so a matching row in any state blocks
            // the add.
            List list = query("from CorFriendlink a where a.providerid=:providerid and a.fcorname=:fcorname and a.fwebsite=:fwebsite", map);
            if (list != null && list.size() > 0) {
                msgStr = "-3";
            }
            else {
                // Only linktype, names, website, provider and pubdate are set here; states,
                // isshow, ypic and sortid keep whatever CorFriendlink defaults to.
                CorFriendlink corFriendlink = new CorFriendlink();
                corFriendlink.setLinktype("0");
                corFriendlink.setFcorname(friendLinkObject.getFcorname());
                corFriendlink.setFisername(friendLinkObject.getFisername());
                corFriendlink.setFwebsite(friendLinkObject.getFwebsite());
                corFriendlink.setProviderid(providerid);
                corFriendlink.setPubdate(new java.sql.Timestamp(System.currentTimeMillis()));
                save(corFriendlink);
                // For example, id 57 gives "57!~!" followed by the website encoded with
                // URLEncoder's platform-default charset form, so the caller splits on "!~!".
                msgStr = String.valueOf(corFriendlink.getId() + "!~!" + java.net.URLEncoder.encode(corFriendlink.getFwebsite()));
            }
        }
        return msgStr;
    }

    // 修改友情链接
    public String updateFriendLink(FriendLinkAddObject friendLinkObject, long providerid) throws MmtException {
        // Starts with the mmt_my_common_00007 text, which is returned unchanged when no link has
        // the given id.
        String msgStr = Msg.get("mmt_my_common_00007");
        // The id arrives as a string; Long.parseLong throws NumberFormatException if it is not
        // numeric.
        CorFriendlink corFriendlink = getCorFriendLink(Long.parseLong(friendLinkObject.getId()));
        if (corFriendlink != null) {
            corFriendlink.setFcorname(friendLinkObject.getFcorname());
            corFriendlink.setFisername(friendLinkObject.getFisername());
            corFriendlink.setFwebsite(friendLinkObject.getFwebsite());
            // The link is reassigned to the given providerid and reset to states "0", visible,
            // linktype "0" and ypic "0", so a hidden link becomes visible again after an edit.
            corFriendlink.setProviderid(providerid);
            corFriendlink.setStates("0");
            corFriendlink.setIsshow("1");
            corFriendlink.setLinktype("0");
            corFriendlink.setYpic("0");
            corFriendlink.setModifydate(new java.sql.Timestamp(System.currentTimeMillis()));
            update(corFriendlink);
            msgStr = Msg.get("mmt_my_shop_00020");
        }
        return msgStr;
    }

    // 修改友情链接
    public String updateFriendLink4Shop(FriendLinkAddObject friendLinkObject, long providerid) throws MmtException {
        // "0" is returned when the id matches no link.
        String msgStr = "0";// 空
        CorFriendlink corFriendlink = getCorFriendLink(Long.parseLong(friendLinkObject.getId()));
        if (corFriendlink != null) {
            corFriendlink.setFcorname(friendLinkObject.getFcorname());
            corFriendlink.setFisername(friendLinkObject.getFisername());
            corFriendlink.setFwebsite(friendLinkObject.getFwebsite());
            corFriendlink.setProviderid(providerid);
            // Unlike updateFriendLink, states, isshow and ypic are left as they were; only names,
            // website, provider, linktype and modifydate change.
            corFriendlink.setLinktype("0");
            corFriendlink.setModifydate(new java.sql.Timestamp(System.currentTimeMillis()));
            update(corFriendlink);
            // Success returns "1!~!" plus the website as stored, without the URL encoding that
            // saveFriendLink4Shop applies.
            msgStr = "1!~!" + corFriendlink.getFwebsite();
        }
        return msgStr;
    }

    public boolean delCorFriendLink(long id) throws MmtException {
        boolean deleted = false;
        // A missing id returns false without touching the database.
        CorFriendlink corFriendlink = getCorFriendLink(id);
        if (corFriendlink != null) {
            delete(corFriendlink);
            deleted = true;
            // The delete is committed right here, inside this method, rather than left to the
            // caller.
            commit();
        }
        return deleted;
    }

    @Override
    public List getShopStyle() throws MmtException {
        // Lists the ShopStyle rows with isadvance '1' and states '0', in tamplatesort order.
        return query("from ShopStyle s where s.isadvance='1' and s.states='0' order by s.tamplatesort");
    }

    public String getMemberTypeName(long memTypeId) throws MmtException {
        // Returns "" rather than null when no MemberType has this id.
        String result = "";
        MemberType memberType = (MemberType) find(MemberType.class, memTypeId);
        if (memberType != null) {
            result = memberType.getMemtypename();
        }
        return result;
    }

    public List getTempPicList(long sessionId, String infoType) throws MmtException {
        List list = null;
        // A sessionId of 0 returns null without a query, so callers must handle a null list.
        if (sessionId == 0) return list;
        StringBuffer sql = new StringBuffer();
        sql.append("from Tmppic a where a.sessionid=:sessionId and a.states<>2 ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sessionId", sessionId);
        // The infotype filter is added only when Convert.getString gives a non-empty string for
        // infoType; otherwise images of every info type for the session come back, still excluding
        // states 2.
        if (!"".equals(Convert.getString(infoType))) {
            sql.append(" and a.infotype=:infotype");
            map.put("infotype", infoType);
        }
        list = this.query(sql.toString(), map);
        return list;
    }

    public ShopStyle getShopStyle(long styleId) throws MmtException {
        // Ids of 0 or less return null without reaching load.
        if (styleId <= 0) {
            return null;
        }
        return (ShopStyle) load(ShopStyle.class, styleId);
    }

    public long getStyleIdByName(String stylePath) throws MmtException {
        long id = 0;
        // Returns 0 for a null or empty path and also when no ShopStyle has that cssname, so 0
        // means "not found".
        if (stylePath == null || "".equals(stylePath)) {
            return id;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cssname", stylePath);
        List list = query("from ShopStyle s where s.cssname=:cssname", map);
        if (list != null && list.size() > 0) {
            // If several styles share the cssname, the id of the first row returned is used.
            id = ((ShopStyle) list.get(0)).getId();
        }
        return id;
    }

    public long saveDomain(BindDomain bd) throws MmtException {
        // The generated identifier returned by save is cast to Long and handed back as the new
        // domain id.
        return (Long) save(bd);
    }

    public String bindDomain(long domainID, MMTUserSession userSession) throws MmtException {
        String result = "";
        // An unknown domainID gives "" rather than an error message, so callers must treat "" as
        // not found.
        BindDomain bd = (BindDomain) super.find(BindDomain.class, domainID);
        if (bd != null) { // 判断是否为非法绑定
            // Binding is allowed only for the session provider's own record with domaintype 1;
            // anything else returns the refusal text and nothing is written.
            if (bd.getProviderid() != userSession.getProviderId() || bd.getDomaintype() != 1) {
                return "非法绑定";
            }
            // isbind is set to 1 and "OK" is returned.
            bd.setIsbind(1L);
            super.update(bd);
            result = "OK";
        }
        return result;
    }

    public String setDomainStates(long domainID, MMTUserSession userSession, long states) throws MmtException {
        String result = "";
        BindDomain bd = (BindDomain) super.find(BindDomain.class, domainID);
        if (bd != null) { // 判断是否为非法绑定
            // Same ownership and domaintype 1 check as bindDomain; states is then set to whatever
            // value the caller passes.
            if (bd.getProviderid() != userSession.getProviderId() || bd.getDomaintype() != 1) {
                return "非法绑定";
            }
            bd.setStates(states);
            super.update(bd);
            result = "OK";
        }
        return result;
    }

    public String delDomain(long domainID, MMTUserSession userSession) throws MmtException {
        String result = "";
        BindDomain bd = (BindDomain) super.find(BindDomain.class, domainID);
        if (bd != null) {
            // Only domaintype 2 records of the session's provider may be deleted here; domaintype
            // 1 records are refused with a message.
            if (bd.getProviderid() != userSession.getProviderId() || bd.getDomaintype() != 2) {
                return "非法删除或者不为外部域名不能删除";
            }
            // states 1 marks a domain already deleted, so a second delete is refused and the
            // record is left as it is.
            if (bd.getStates() == 1) {
                return "请不要重复删除!";
            }
            // The delete is logical: the row stays, with states 1 and a deldate, and the message
            // tells the user to change the DNS resolution for that domain name.
            bd.setStates(1l);
            bd.setDeldate(DateUtils.getSysTimestamp());
            super.update(bd);
            result = "域名已删除成功，请把" + bd.getDomainname() + "域名的DNS解析改为其它网站的IP或者直接去掉!";
        }
        else {
            // Unlike bindDomain, a missing record gives an explicit "does not exist" message
            // rather than "".
            return "您要删除的域名不存在";
        }
        return result;
    }

    @Override
    public List<BindDomain> outDomainList(long providerid) throws MmtException {
        List<BindDomain> list = null;
        StringBuffer sql = new StringBuffer();
        // Lists the provider's domaintype 2 records with states 0; outdomainBindedCount counts
        // with the same filter, so the count matches this list's size.
        sql.append("from BindDomain a where a.providerid=:providerid and a.states=0 and a.domaintype=2 ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        list = this.query(sql.toString(), map);
        return list;
    }

    public BindDomain queryDomainByName(String domainname, String states) throws MmtException {
        BindDomain bindDomain = null;
        StringBuffer sql = new StringBuffer();
        Map<String, Object> map = new HashMap<String, Object>();
        // With a states value, only that exact state matches; Long.parseLong throws
        // NumberFormatException if it is not numeric. With null or "", any state except 1
        // (deleted) matches.
        if (null != states && !"".equals(states)) {
            sql.append("from BindDomain a where a.states=:states  and a.domainname=:domainname ");
            map.put("states", Long.parseLong(states));
            map.put("domainname", domainname);
        }
        else {
            sql.append("from BindDomain a where a.states<>1  and a.domainname=:domainname ");
            map.put("domainname", domainname);
        }

        // uniqueQuery is used, so the match for a name within the chosen states is expected to be
        // a single record.
        bindDomain = (BindDomain) super.uniqueQuery(sql.toString(), map);
        return bindDomain;
    }

    public int outdomainBindedCount(long providerid) throws MmtException {
        int count = 0;
        StringBuffer sql = new StringBuffer();
        sql.append(" from  BindDomain a where a.providerid=:providerid and a.states=0 and a.domaintype=2  ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        count = super.getResultCnt(sql.toString(), map);
        return count;

    }

    @Override
    public CorIcp editIcp(CorIcp corIcp) throws MmtException {
        // Inserts or updates the provider's ICP record and returns the same object passed in.
        saveOrUpdate(corIcp);
        return corIcp;
    }

    @Override
    public CorIcp getIcpByProviderid(long providerid) throws MmtException {
        CorIcp coricp = null;
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer sql = new StringBuffer();
        sql.append(" from CorIcp a where a.providerid=:providerid");
        map.put("providerid", providerid);
        // Read back by providerid with uniqueQuery, so one ICP record per provider is expected.
        coricp = (CorIcp) this.uniqueQuery(sql.toString(), map);
        return coricp;
    }

    @Override
    public WhiteList getWhiteList(long providerid) throws MmtException {
        StringBuffer sql = new StringBuffer();
        // Only whitelist rows with states '0' are searched; delWhiteList moves rows to states 1,
        // which hides them here.
        sql.append(" from WhiteList a where a.providerid=:providerid and a.states='0' ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        List list = super.queryList(sql.toString(), map);
        // When several rows match, the first in query order is returned; null when none do.
        if (list != null && list.size() > 0) {
            return (WhiteList) list.get(0);
        }
        else
            return null;
    }

    @Override
    public boolean setDomainApply(MMTUserSession userSession) throws MmtException {
        // Any row returned here has already passed the states '0' filter in getWhiteList.
        WhiteList whitelist = this.getWhiteList(userSession.getProviderId());
        // 如果哪里申请过:如果不是已经删除过,更改申请状态
        if (whitelist != null && whitelist.getStates() != 1) {
            // An existing application is marked checked '1' with the current time as checkdate and
            // updated in place.
            whitelist.setChecked("1");
            whitelist.setCheckdate(DateUtils.getSysTimestamp());
            update(whitelist);
        }
        // 如果没有没有申请过或删除(status=1)过,重新新建
        else {
            // Without a current row, a fresh whitelist entry is created for the session's provider
            // and user name, already checked '1', with states 0 and type 1.
            whitelist = new WhiteList();
            whitelist.setProviderid(userSession.getProviderId());
            whitelist.setStates(0l);
            whitelist.setChecked("1");
            whitelist.setType(1l);
            whitelist.setPubdate(DateUtils.getSysTimestamp());
            whitelist.setUsername(userSession.getUserName());
            whitelist.setCheckdate(DateUtils.getSysTimestamp());
            save(whitelist);
        }
        return true;
    }

    @Override
    public CorShopStyle updateSitesCounter(MMTUserSession userSession, String showCounter) throws MmtException {
        // The record is found by the session's provider id used as the primary key, the same key
        // getCorShopStyle queries by id.
        CorShopStyle corShopStyle = (CorShopStyle) find(CorShopStyle.class, userSession.getProviderId());
        if (corShopStyle == null) {
            // Acts as an upsert: a missing record is created with the counter, user name and
            // operstate "0", while an existing one keeps its user name and gets the counter,
            // modifydate and operstate "0".
            corShopStyle = new CorShopStyle();
            corShopStyle.setId(userSession.getProviderId());
            corShopStyle.setModifydate(DateUtils.getSysTimestamp());
            corShopStyle.setShowcounter(showCounter);
            corShopStyle.setUsername(userSession.getUserName());
            corShopStyle.setOperstate("0");
            save(corShopStyle);
        }
        else {
            corShopStyle.setModifydate(DateUtils.getSysTimestamp());
            corShopStyle.setShowcounter(showCounter);
            corShopStyle.setOperstate("0");
            update(corShopStyle);
        }
        return corShopStyle;
    }

    @Override
    public boolean updateFlinkSortid(long providerid, long flinkid, int movetoSortid) throws MmtException {
        boolean result = false;
        // The link being moved is found by id alone; providerid is used only to choose the target
        // position.
        CorFriendlink belink = (CorFriendlink) super.find(CorFriendlink.class, flinkid);
        if (belink == null) return false;
        long besort = belink.getSortid();

        String sql = " from CorFriendlink a where a.providerid = :providerid and a.states = '0' order by a.sortid,a.id";
        PageBean pageBean = new PageBean();
        // A page size of 1 makes page number movetoSortid select exactly one link from the
        // provider's current links in sortid,id order, the same order getHotLink shows.
        pageBean.setPageSize(1);
        pageBean.setPage(movetoSortid);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        Page links = super.getPageQuery(sql, map, pageBean);
        CorFriendlink tolink = null;
        if (links != null && links.getLstResult() != null && links.getLstResult().size() > 0) {
            tolink = (CorFriendlink) links.getLstResult().get(0);
            // The two links swap sortid values. For example, if the moved link has sortid 105 and
            // the target 101, the moved link gets 101 and the target 105.
            long tosort = tolink.getSortid();
            belink.setSortid(tosort);
            tolink.setSortid(besort);

            update(tolink);
            update(belink);

            // The result is false when the id is unknown or no link sits at the requested
            // position; nothing is updated then.
            result = true;
        }
        return result;
    }

    @Override
    public boolean setLinkShow(long flinkid, boolean isshow) throws MmtException {
        boolean setResult = false;
        CorFriendlink link = (CorFriendlink) super.find(CorFriendlink.class, flinkid);
        if (link == null) {
            return setResult;
        }
        // true stores isshow "1" and false stores "0"; getHotLink with isshowtype 1 leaves out the
        // "0" rows.
        if (isshow) {
            link.setIsshow("1");
        }
        else {
            link.setIsshow("0");
        }
        link.setModifydate(DateUtils.getSysTimestamp());
        update(link);
        setResult = true;
        return setResult;
    }

    @Override
    public boolean hasEnddateDomain(long providerid) throws MmtException {
        boolean hasDomain = false;
        // Looks for the provider's domaintype 1 records with states 1 whose enddate is at or
        // before the database's sysdate; the result only reports whether any exist.
        String hql = " from BindDomain a where a.providerid=:providerid and a.enddate <=sysdate and a.domaintype=1 and a.states=1 order by a.id desc";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        List list = super.query(hql, map);
        if (list != null && list.size() > 0) {
            hasDomain = true;
        }
        return hasDomain;
    }

    @Override
    public boolean delWhiteList(long providerid) throws MmtException {
        // A bulk HQL update sets states 1 on every whitelist row of the provider, so getWhiteList
        // then finds nothing and the next setDomainApply creates a new row.
        StringBuffer sql = new StringBuffer("update WhiteList a set a.states = 1 where a.providerid = :providerid ");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("providerid", providerid);
        super.update(sql.toString(), map);
        return true;
    }

    @Override
    public boolean updateBuyerShopStyle(BuyerShopStyle buyerShopStyle) throws MmtException {
        // Inserts or updates the buyer shop style and always returns true; failures surface as
        // MmtException.
        super.saveOrUpdate(buyerShopStyle);
        return true;
    }

}
