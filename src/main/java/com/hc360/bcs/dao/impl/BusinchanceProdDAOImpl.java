/*
 * Reads, writes and counts business-opportunity records for the product database. Each record
 * lives in two tables: BusinChance holds unpublished records and OnBusinChance holds published
 * ones. The code also covers side tables for trade categories, attribute values, long text, 360
 * views, multimedia, pricing and quality stars. Most methods build HQL with named parameters and
 * run it through the inherited query, update, save and find helpers. Counts that span both record
 * tables use native SQL with positional parameters through queryByJDBC. The child-row save methods
 * delete every existing row for a bcid before inserting, so callers must pass the complete list
 * each time.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.utils.StringUtil;
import com.hc360.hbase.HbaseHelper;
import com.hc360.hbase.po.BusinInfo;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.dao.common.callable.CommonCallableProdDao;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinAttValue;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinChanceTrade;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;
import com.hc360.mmt.db.po.proddb.BusinLongInfo;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.CategoryParam;
import com.hc360.mmt.db.po.proddb.CorTableAction;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.SubBusin;
import com.hc360.mmt.db.po.proddb.TradeCatBusin;
import com.hc360.mmt.db.po.proddb.UncheckinfoRefused;
import com.hc360.mmt.db.po.proddb.View360Info;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.mmt.j2ee.preview.vo.product.TradeCatItem;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;

/**
 *
 * 数据库操作层 商机信息的增改查等方法都在此实现
 *
 */

public class BusinchanceProdDAOImpl extends MmtProdDao implements
        BusinchanceProdDAO {

    /**
     * Per-instance logger named after the runtime class. Most methods here use it for debug SQL
     * and error text; a few use the inherited logger instead.
     */
    Log log = LogFactory.getLog(this.getClass().getName());

    /**
     * Looks for another live record (states '0', showstate 1, 3 or 4) from the same provider with
     * the same trimmed title and supcatid. The published table is searched first, and the
     * unpublished table only when that finds nothing. Result codes are 0 for no match, 1, 2 or 4
     * from a published match, and 2 or 3 from an unpublished match. When a record matches, its
     * showstate is also copied into the result.
     */
    public OperateResult businDistinct(MMTBusinValueObject vo,
            MMTUserSession userSession) throws MmtException {
        OperateResult result = new OperateResult();
        // Stays 0 unless a matching row is found in one of the two queries below.
        result.setResult(0);
        try {
            Calendar today = Calendar.getInstance();
            // Resets hour, minute and second to zero so the expiry test compares enddate against
            // the start of today rather than the current time.
            today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            StringBuffer onsql = new StringBuffer();
            // The "new list" form makes each result row a java.util.List, read below by index as
            // id, enddate, checked and showstate.
            onsql.append("select new list ( a.id,enddate,checked,showstate ) ");
            onsql.append(" from OnBusinChance a");
            onsql
                    .append(" where a.title=:title and a.supcatid=:supcatid and a.providerid=:providerid and a.states='0'");
            onsql
                    .append(" and (a.showstate = '1' or a.showstate = '3' or a.showstate = '4') ");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("title", vo.getTitle().trim());
            params.put("supcatid", vo.getSupcatid());
            params.put("providerid", userSession.getProviderId());
            // Excludes the record being edited so it does not match itself. For sorttag "1" it is
            // excluded only when rebc_id is blank; for any other sorttag it is excluded whenever
            // bcid is present. A non-numeric bcid throws NumberFormatException, which the
            // HibernateException catch does not wrap.
            if ("1".equals(vo.getSorttag())) {
                if ((vo.getRebc_id() == null || "".equals(vo.getRebc_id()))
                        && vo.getBcid() != null && !"".equals(vo.getBcid())) {
                    onsql.append(" and a.id<>:bcid");
                    params.put("bcid", Long.parseLong(vo.getBcid()));
                }
            } else {
                if (vo.getBcid() != null && !"".equals(vo.getBcid())) {
                    onsql.append(" and a.id<>:bcid");
                    params.put("bcid", Long.parseLong(vo.getBcid()));
                }
            }
            log.debug(onsql.toString());
            // The query has no order by, so when several rows match, only the first one the
            // database returns decides the result.
            List list = super.query(onsql.toString(), params);
            if (list.size() > 0) {
                List row = (List) list.get(0);
                Date enddate = (Date) row.get(1);
                String checked = (String) row.get(2);
                Long showstate = (Long) row.get(3);
                result.setShowstate(showstate);
                // The rejection test runs before the expiry test, so a rejected record that has
                // also expired still returns 2, not 4.
                if ("2".equals(checked)) {
                    result.setResult(2);// 2表示有未审核不通过。
                    return result;
                }
                // Example: an enddate of yesterday at 18:00 is before today's zeroed time, so the
                // result is 4. An enddate of today or later falls through to 1.
                if (today.getTime().after(enddate)) {
                    result.setResult(4);// 4表示有未审核商机且超出有效期。
                    return result;
                }
                result.setResult(1);// 1表示有未审核商机
                return result;
            } else {
                // Reached only when no published record matches. The same title, category,
                // provider, state and showstate filters are applied to the unpublished table.
                StringBuffer backsql = new StringBuffer();
                // Only three columns are selected here, so showstate sits at index 2 instead of 3.
                backsql
                        .append("select new list ( a.id,checked,showstate ) ");
                backsql.append(" from BusinChance a");
                backsql
                        .append(" where a.title=:title and a.supcatid=:supcatid and a.providerid=:providerid and a.states='0'");
                backsql
                        .append(" and (a.showstate = '1' or a.showstate = '3' or a.showstate = '4') ");
                Map<String, Object> _params = new HashMap<String, Object>();
                _params.put("title", vo.getTitle().trim());
                _params.put("supcatid", vo.getSupcatid());
                _params.put("providerid", userSession.getProviderId());
                if ("1".equals(vo.getSorttag())) {
                    if ((vo.getRebc_id() == null || "".equals(vo.getRebc_id()))
                            && vo.getBcid() != null && !"".equals(vo.getBcid())) {
                        backsql.append(" and a.id<>:bcid");
                        _params.put("bcid", Long.parseLong(vo.getBcid()));
                    }
                } else {
                    if (vo.getBcid() != null && !"".equals(vo.getBcid())) {
                        backsql.append(" and a.id<>:bcid");
                        _params.put("bcid", Long.parseLong(vo.getBcid()));
                    }
                }
                log.debug(backsql.toString());
                List lsList = super.query(backsql.toString(), _params);
                // No match in either table, so the result code stays 0.
                if (lsList.size() <= 0) {
                    return result;// 0表示未发布过,
                }
                List row = (List) lsList.get(0);
                String checked = (String) row.get(1);
                Long showstate = (Long) row.get(2);
                result.setShowstate(showstate);
                // Any checked value other than "2", including null, is reported as 3.
                if ("2".equals(checked)) {
                    result.setResult(2);// 2表示审核不通过
                } else {
                    result.setResult(3);// 3表示审核通过
                }
                return result;
            }
        } catch (HibernateException he) {
            // Only HibernateException is wrapped; parse errors and other runtime exceptions reach
            // the caller unchanged.
            throw new MmtException(
                    "businDistinct(BusinValueObject vo,UserSession userSession,Session s) throwed HibernateException",
                    he);
        }
    }

    /**
     * Primary-key lookup through the inherited find. Exceptions are not wrapped here, unlike
     * getBusinById.
     */
    public BusinComplete getBusinComplete(long bcid) throws MmtException {
        return (BusinComplete) super.find(
                BusinComplete.class, bcid);
    }

    /**
     * 存储商机
     *
     */
    public long saveBusin(BusinChance busin) throws MmtException {
        // The identifier returned by save is cast to Long and unboxed. This relies on the mapped
        // id of BusinChance being a Long.
        long bcid = (Long) super.save(busin);
        return bcid;
    }

    /**
     * 返回一个发布过的Busin对象。
     *
     * @param id
     *            Busin ID
     * @return OnBusinChance
     * @throws MmtException
     */
    public OnBusinChance getOnBusinById(long id) throws MmtException {
        OnBusinChance busin = null;
        try {
            // Any exception from find, not only Hibernate ones, is rethrown as MmtException with
            // the cause attached.
            busin = (OnBusinChance) super.find(OnBusinChance.class, id);
        } catch (Exception e) {
            throw new MmtException(
                    "getBusinById(long id) throwed HibernateException", e);
        }
        return busin;
    }

    /**
     * 保存商机行业分类
     *
     */
    public void saveTradeCatBusin(List tradecatlist, String bcid)
            throws MmtException {
        // Replaces the whole trade-category set of one record: all rows for bcid are deleted, then
        // one row is inserted per list item.
        try {
            // Because the delete runs first and unconditionally, a null or empty list leaves the
            // record with no categories at all.
            String sql = "delete from TradeCatBusin a where  a.bcid=:bcid";
            Map<String, Object> params = new HashMap<String, Object>();
            // bcid must be numeric. A NumberFormatException here is caught by the generic catch
            // below and wrapped.
            params.put("bcid", Long.parseLong(bcid));
            log.debug(sql);
            super.update(sql, params);
            if (tradecatlist != null && tradecatlist.size() > 0) {
                // 行业分类信息
                for (int i = 0; i < tradecatlist.size(); i++) {
                    // Every element must be a TradeCatItem; a ClassCastException is also caught
                    // and wrapped.
                    TradeCatItem tradecatitem = (TradeCatItem) tradecatlist.get(i);
                    TradeCatBusin newtradecatbusin = new TradeCatBusin();
                    newtradecatbusin.setBcid(Long.parseLong(bcid));
                    newtradecatbusin.setAreaid(tradecatitem.getAreaId());
                    newtradecatbusin.setTracatid(tradecatitem.getTradecatId());
                    // Every inserted row starts with commend "0".
                    newtradecatbusin.setCommend("0");
                    // Derives the level prefixes from the category id. Example: "001002003" gives
                    // L3 "001" and L6 "001002"; a four-character id gets only L3; a two-character
                    // id gets neither. A null tracatid throws and is wrapped.
                    if (newtradecatbusin.getTracatid().length() > 2) {
                        newtradecatbusin.setL3tradecatid(newtradecatbusin
                                .getTracatid().substring(0, 3));
                    }
                    if (newtradecatbusin.getTracatid().length() > 5) {
                        newtradecatbusin.setL6tradecatid(newtradecatbusin
                                .getTracatid().substring(0, 6));
                    }
                    // Rows are saved one by one and nothing is rolled back here, so a failure
                    // mid-list stops further inserts after the delete has already run.
                    super.save(newtradecatbusin);
                }
            }
        } catch (HibernateException he) {
            throw new MmtException("saveTradeCatBusin()", he);
        } catch (Exception e) {
            throw new MmtException("saveTradeCatBusin()", e);
        }

    }

    /**
     * 保存商机属性参数
     *
     * @throws MmtException
     */
    public void saveBusinAttValue(List attvaluelist, String bcid,
            String l3supcatid) throws MmtException {
        // 把已经存在的属性属性值删除
        String hqlDelete = "delete BusinAttValue  where bcid = :bcid";
        // Deletes all attribute values of the record first, so the list passed in must be the full
        // new set. A non-numeric bcid throws NumberFormatException before anything is deleted.
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("bcid", Long.parseLong(bcid));
        super.update(hqlDelete, m);
        // attid is shared across iterations and reset for each item below.
        long attid = 0;
        if (attvaluelist != null && attvaluelist.size() > 0) {
            for (int i = 0; i < attvaluelist.size(); i++) {
                MMTAttItem attitem = (MMTAttItem) attvaluelist.get(i);
                // Null entries are logged with the bcid and skipped instead of failing the whole
                // save.
                if (attitem == null) {// avoid NullPointerException
                    log.error("商机发布bcid: " + bcid);
                    continue;
                }
                BusinAttValue businAttValue = new BusinAttValue();
                // Reset per item so that an unparsable or blank id is stored as 0 rather than the
                // previous item's id.
                attid = 0;
                if (attitem.getAttid() != null
                        && !"".equals(attitem.getAttid())) {
                    try {
                        // A non-numeric attid is only logged, and the row is still saved with
                        // attid 0.
                        attid = Long.parseLong(attitem.getAttid());
                    } catch (Exception e) {
                        log.error("商机发布attitem.getAttid(): "
                                + attitem.getAttid());
                    }
                } else {
                    // Blank attid: the name, value and ydirect are logged so the incomplete item
                    // can be traced, and the row is still saved with attid 0.
                    log.error("商机发布bcid: " + bcid + "参数:Attname:{"
                            + attitem.getAttname() + "};Attvalue:{"
                            + attitem.getAttvalue() + "};Ydirect:{"
                            + attitem.getYdirect() + "}");
                }

                businAttValue.setAttid(attid);
                businAttValue.setAttname(attitem.getAttname());
                businAttValue.setAttvalue(attitem.getAttvalue());
                businAttValue.setBcid(Long.parseLong(bcid));
                businAttValue.setIsnormsparam(attitem.getIsNormsParam());
                // Each row gets its own system timestamp at save time.
                businAttValue
                        .setPublishtime(DateUtils.getSysTimestamp());
                businAttValue.setPicfile(attitem.getAttrImg());
                businAttValue.setUnit(attitem.getUnitid());
                businAttValue.setL3supcatid(l3supcatid);
                businAttValue.setStatus("0");
                // Defaults to "0" and is replaced only by a non-empty one-character value.
                // Example: "1" is kept, while "10" or "" leaves "0".
                businAttValue.setYdirect("0");
                if (attitem.getYdirect() != null
                        && !"".equals(attitem.getYdirect())
                        && attitem.getYdirect().length() <= 1) {
                    businAttValue.setYdirect(attitem.getYdirect());
                }
                // yfill becomes "1" only when the item is flagged isotheroption "1" and carries a
                // non-empty value; otherwise it stays "0".
                businAttValue.setYfill("0");
                if ("1".equals(attitem.getIsotheroption())) {
                    String attvalue = attitem.getAttvalue();
                    if (!"".equals(attvalue) && attvalue != null) {
                        businAttValue.setYfill("1");
                    }
                }
                try {
                    // A save failure is logged and rethrown, ending the loop. Rows saved earlier
                    // in the loop and the initial delete are not undone here.
                    super.save(businAttValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error("保存产品参数值报错", e);
                    throw new MmtException("保存产品参数值报错", e);
                }
            }
        }
    }

    /**
     * 存储转码商机长信息。
     *
     * @param intro，String
     *            改后的商机长信息
     * @return void
     * @throws MmtException
     */
    public void saveBusinLongInfo(String intro, String bcid)
            throws MmtException {
        // A null or blank bcid returns silently without touching the database.
        if (bcid == null || "".equals(bcid.trim())) {
            return;
        }
        // Every exception in this block is logged with the bcid and swallowed, so callers never
        // learn that the long info was not written.
        try {
            Long bcId = Long.valueOf(bcid);
            // HTML tags are stripped with StringUtils.delTag before the text is stored as search
            // text.
            String longinfo = StringUtils.delTag(intro);
            // Updates the record's existing long-info row when there is one; otherwise a new row
            // of type "0" is created.
            BusinLongInfo bli = this.getBusinLongInfoByBcid(bcId);
            if (bli == null) {
                bli = new BusinLongInfo();
                bli.setBcid(Long.parseLong(bcid));
                bli.setType("0");
            }
            // Stored text is capped at 1980 characters. Example: a 2500-character stripped intro
            // keeps its first 1980 characters. Shorter text or null is stored unchanged.
            if (longinfo != null && longinfo.length() > 1980) {
                bli.setSearchintroduce(longinfo.substring(0, 1980));
            } else {
                bli.setSearchintroduce(longinfo);
            }
            // saveOrUpdate inserts the new row or updates the loaded one, covering both branches
            // above.
            saveOrUpdate(bli);
        } catch (Exception e) {
            log.error("修改商机businlonginfo出错：bcid is " + bcid + ", 错误信息："
                    + e.getMessage());
        }

    }

    /**
     * 取得转码商机长信息。
     *
     * @param bcid 商机id
     *
     * @return BusinLongInfo，不存在时为null
     * @throws MmtException
     */
    public BusinLongInfo getBusinLongInfoByBcid(long bcid)
            throws MmtException {
        BusinLongInfo result = null;
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT t1  FROM BusinLongInfo t1 WHERE t1.bcid=:bcid");
        params.put("bcid", bcid);
        List list = super.query(sql.toString(), params);
        // Only the first row is returned, and null is returned when the record has no long info.
        if (list != null && !list.isEmpty()) {
            result = (BusinLongInfo) list.get(0);
        }
        return result;
    }

    /**
     * 保存360信息
     *
     */
    public void saveView360Info(View360Info v360info) throws MmtException {
        super.save(v360info);
    }

    /**
     * Soft-deletes the 360-view rows of a record (infotype '0') by setting states '1', the deleter
     * text and the database time. Only rows still in states '0' match, so a repeat call changes
     * nothing.
     */
    public void updateView360Info(long bcid) throws MmtException {
        String sql = "update View360Info a set a.states='1',a.whodel='会员删除',a.deldate=sysdate where a.infoid = :infoid and a.infotype='0' and a.states='0'";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("infoid", bcid);
        logger.debug(sql);
        super.update(sql, params);
    }

    /**
     * Returns the first fare config for the record, or null when none exists. With several rows,
     * which one comes first is left to the database.
     */
    public BusinFareConfig getBusinFareConfigByBcid(long bcid) throws MmtException {
        String sql = "from BusinFareConfig b where b.bcid = :bcid";
        Map<String, Object> param = new HashMap<String, Object>(3);
        param.put("bcid", bcid);
        List<BusinFareConfig> result = super.query(sql, param);
        if (null != result && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * Loads every refusal entry of the record (infotype '0') and sets modified to 1 on each,
     * updating them one at a time. An empty result does nothing.
     */
    public void updateUncheckinfoRefused(long bcid) throws MmtException {
        String msql = "from UncheckinfoRefused a where a.infoid=:infoid and a.infotype='0'";
        Map<String, Object> mparams = new HashMap<String, Object>();
        logger.debug(bcid);
        mparams.put("infoid", bcid);
        logger.debug(msql);
        List lst = super.query(msql, mparams);
        for (int i = 0; i < lst.size(); i++) {
            UncheckinfoRefused refused = (UncheckinfoRefused) lst.get(i);
            refused.setModified(1l);
            super.update(refused);
        }
    }

    /**
     * Removes the modify-case rows keyed by infotype 1 and the given info id. The infotype is
     * bound as a Long here, unlike the string codes used in other queries.
     */
    public void deleteInfoModifyCase(long bcid) throws MmtException {
        String delStr = "delete from InfoModifyCase where infotype=:infotype and infoid=:infoid";
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("infotype", 1L);
        map.put("infoid", bcid);
        super.update(delStr, map);
    }

    /**
     * Same first-row-or-null lookup as getBusinFareConfigByBcid, for the address config.
     */
    public BusinAddrConfig getBusinAddrConfigByBcid(long bcid)
            throws MmtException {
        String sql = "from BusinAddrConfig b where b.bcid = :bcid";
        Map<String, Object> param = new HashMap<String, Object>(3);
        param.put("bcid", bcid);
        List<BusinAddrConfig> result = super.query(sql, param);
        if (null != result && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public BusinChanceTrade getBusinchanceTradeByBcid(long bcid)
            throws MmtException {
        // Only trade rows in states '0' are considered; the first match or null is returned.
        String sql = "from BusinChanceTrade b where b.bcId = :bcid and states = '0'";
        Map<String, Object> param = new HashMap<String, Object>(3);
        param.put("bcid", bcid);
        List<BusinChanceTrade> result = super.query(sql, param);
        if (null != result && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * 商机多媒体信息免审改成1
     *
     * @param bcid
     * @throws MmtException
     */
    public void uncheckPic(String bcid) throws MmtException {
        // A null bcid does nothing. Otherwise every multimedia row of the record is marked checked
        // '1', with a fixed check-man text and the database time.
        try {
            if (bcid != null) {
                String sql = "update BusinMultimedia a set a.checked='1',a.checkman='免审',a.checkdate=sysdate where a.bcid=:bcid";
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("bcid", Long.parseLong(bcid));
                log.debug(sql);
                super.update(sql, params);
            }
        } catch (HibernateException e) {
            throw new MmtException(
                    "uncheckPic(String bcid, String brandid, Session s)", e);
        } catch (NumberFormatException e) {
            // A non-numeric bcid is wrapped the same way as a Hibernate failure.
            throw new MmtException(
                    "uncheckPic(String bcid, String brandid, Session s)", e);
        }
    }

    /**
     * 返回一个未发布的Busin对象。
     *
     * @param id
     *            Busin ID
     * @return BusinChance
     * @throws MmtException
     */
    public BusinChance getBusinById(long id) throws MmtException {
        BusinChance busin = null;
        try {
            // Looks only in the unpublished table; getOnBusinById is the published counterpart.
            busin = (BusinChance) super.find(BusinChance.class, id);
        } catch (Exception e) {
            throw new MmtException(
                    "getBusinById(long id) throwed HibernateException", e);
        }
        return busin;
    }

    /**
     * 修改商机信息
     */
    public void merge(BusinChance busin) throws MmtException {
        // The argument is merged, and the instance returned by merge, not the argument itself, is
        // then passed to update.
        BusinChance busincha = (BusinChance) super.merge(busin);
        super.update(busincha);
    }

    /**
     * 取出编辑修改所需的信息,包括都为编辑阶段和提交过审核这两个状态的商机编辑
     *
     * @param id
     * @return
     * @throws MmtException
     */
    public MMTBusinValueObject getBusinForEdit(String id, String checked,
                                               String operstate, MMTUserSession user) throws MmtException {
        // The corp DAO is used below to resolve the brand name, category name and catid.
        BusinchanceCorpDAO businchanceCorpDao = (BusinchanceCorpDAO) MmtDaoFactory
                .getDao(BusinchanceCorpDAOImpl.class);
        StringBuffer sql = new StringBuffer();
        MMTBusinValueObject obj = null;
        List list = null;
        String trustvalue = null;
        // An empty id means a new record is being filled in, so only the provider's company
        // contact details are loaded. A null id goes to the else branch and fails in Long.valueOf.
        if ("".equals(id))// 填写的时候公司联系人信息
        {
            sql
                    .append("select a.id,a.contacter,a.telephone,a.fax,a.email,a.memtypeid,a.name,a.website,a.mp,a.yshowmp,a.trustvalue,a.unchecked,a.checked,a.freeshop,a.address,a.kind");
            sql.append(" from OnCorTable a");
            sql.append(" where a.id = :providerid");
            log.debug(sql.toString());
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("providerid", user.getProviderId());
            list = super.query(sql.toString(), params);
            if (list != null && list.size() > 0) {
                // Multi-column HQL without "new list" returns each row as Object[], read by index
                // in select-list order.
                Object[] row = (Object[]) list.get(0);
                obj = new MMTBusinValueObject();
                obj.setProviderid(Convert.getString(row[0]));
                obj.setContacter(Convert.getString(row[1]));
                obj.setTelephone(Convert.getString(row[2]));
                obj.setFax(Convert.getString(row[3]));
                obj.setEmail(Convert.getString(row[4]));
                obj.setMembertype(Convert.getString(row[5]));
                obj.setName(Convert.getString(row[6]));
                obj.setWebsite(Convert.getString(row[7]));
                obj.setMobile(Convert.getString(row[8]));
                obj.setYshowmp(Convert.getString(row[9]));
                trustvalue = Convert.getString(row[10]);
                // A blank trust value is shown as "0".
                obj.setTrustvalue("".equals(trustvalue) ? "0" : trustvalue);
                obj.setUncheck(Convert.getString(row[11]));
                obj.setCorChecked(Convert.getString(row[12]));
                obj.setFreeshop(Convert.getString(row[13]));
                obj.setAddress(Convert.getString(row[14]));
                obj.setKind(Convert.getString(row[15]));
            }
        } else {
            // Loaded only to decide which table set to read below. Its presence in the unpublished
            // table forces that table.
            BusinChance businChance = this.getBusinById(Long.valueOf(id));

            sql
                    .append("select a.id,a.sorttag,a.title,a.keyword,a.issendmail,a.keyword3,a.validdate,c.introduce,a.brandid,a.type,");
            sql
                    .append(" a.lpackage,a.pricerange,a.transport,a.deliver,b.contacter,b.telephone,b.fax,b.email,b.memtypeid,a.providerid,");
            sql
                    .append(" a.pubdate,b.name,a.num,b.mp,b.yshowmp,a.checked,b.trustvalue,a.individflag,a.supcatid,a.l3supcatid,");
            sql
                    .append(" b.username,a.unit,a.minordernum,a.preview360path,a.view360path,a.yview360,b.unchecked,b.checked,a.timelimit,");
            sql
                    .append(" b.address,a.iscontacted,b.kind,a.actid,a.seriesid,a.source,a.showstate,a.material,a.qualific,a.issupporttrade,a.star ");
            // The unpublished tables are used when a rejected record (checked "2") is reopened
            // with operstate "1", or whenever the record exists in BusinChance. Otherwise the
            // published tables are read.
            if (("1".equals(operstate) && "2".equals(checked))
                    || (businChance != null)) {// 填写表中审核不通过的返回到编辑页时也要从bc_table取,或者商机库表中有
                sql.append(" from BusinChance a,OnCorTable b,BusinChanceMore c");
            } else {
                sql
                        .append(" from OnBusinChance a,OnCorTable b,OnBusinChanceMore c");
            }
            // Requiring providerid to equal the session provider means another provider's id
            // yields no row, and the method returns null.
            sql
                    .append(" where a.providerid=b.id and c.id = a.id and a.id = :id and a.providerid = :providerid");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", Long.valueOf(id));
            params.put("providerid", user.getProviderId());
            list = super.query(sql.toString(), params);
            // obj stays null when the join finds nothing, for example when the More row for the id
            // is missing.
            if (list != null && list.size() > 0) {
                Object[] row = (Object[]) list.get(0);
                obj = new MMTBusinValueObject();
                obj.setBcid(Convert.getString(row[0]));
                obj.setSorttag(Convert.getString(row[1]));
                obj.setTitle(Convert.getString(row[2]));
                obj.setKeyword(Convert.getString(row[3]));
                obj.setIssendmail(Convert.getString(row[4]));
                obj.setKeyword3(Convert.getString(row[5]));
                obj.setValiddate(Convert.getString(row[6]));
                // The CLOB is read in full (getSubString is 1-based and the length is cast to
                // int), then links are rewritten with StringUtils.repHref. A SQLException is
                // wrapped.
                Clob introduce = (Clob) row[7];
                String strIntroduce = null;
                if (introduce != null) {
                    try {
                        strIntroduce = introduce.getSubString(1L,
                                (int) introduce.length());
                        strIntroduce = StringUtils.repHref(strIntroduce);
                    } catch (SQLException e) {
                        throw new MmtException("SQLException 数据转换异常", e);
                    }
                }
                obj.setIntroduce(strIntroduce);
                obj.setBrandid(Convert.getString(row[8]));
                obj.setType(Convert.getString(row[9]));
                obj.setLpackage(Convert.getString(row[10]));
                obj.setPricerange(Convert.getString(row[11]));
                obj.setTransport(Convert.getString(row[12]));
                obj.setDeliver(Convert.getString(row[13]));
                obj.setContacter(Convert.getString(row[14]));
                obj.setTelephone(Convert.getString(row[15]));
                obj.setFax(Convert.getString(row[16]));
                obj.setEmail(Convert.getString(row[17]));
                obj.setMembertype(Convert.getString(row[18]));
                // Each of these corp-DAO calls is a separate lookup made per edit load.
                obj.setBrandname(businchanceCorpDao.getBrandNameById(obj
                        .getBrandid()));
                obj.setProviderid(Convert.getString(row[19]));
                // The cast requires row[20] to be a Timestamp; the date is shown as yyyy-MM-dd.
                obj.setPubdate(StringUtils.formatDate(
                        (Timestamp) row[20], "yyyy-MM-dd"));
                obj.setName(Convert.getString(row[21]));
                // A quantity of "0" is shown as an empty field.
                obj.setNum(Convert.getString(row[22]).equals("0") ? "" : Convert
                        .getString(row[22]));
                obj.setMobile(Convert.getString(row[23]));
                obj.setYshowmp(Convert.getString(row[24]));
                obj.setChecked(Convert.getString(row[25]));
                trustvalue = Convert.getString(row[26]);
                obj.setTrustvalue("".equals(trustvalue) ? "0" : trustvalue);
                obj.setIndividflag(Convert.getString(row[27]));
                obj.setSupcatid(Convert.getString(row[28]));
                obj.setL3supercat(Convert.getString(row[29]));
                // Counts the provider's special-title records across both tables. The providerid
                // string read from the row must parse as a long.
                obj.setSpecialcou(getSpecialTitleBusinCou(Long.parseLong(obj.getProviderid())));
                obj.setSupcatname(businchanceCorpDao
                        .getSupcatnameBySupcatid(obj.getSupcatid()));
                obj.setCatid(businchanceCorpDao.getCatidBySupcatid(obj
                        .getSupcatid()));
                obj.setUnit(Convert.getString(row[31]));
                obj.setMinordernum(Convert.getString(row[32]));
                obj.setPreview360path(Convert.getString(row[33]));
                obj.setView360path(Convert.getString(row[34]));
                obj.setYview360(Convert.getString(row[35]));
                // The view id is fetched only for records flagged yview360 "1"; otherwise viewid
                // is left unset.
                if ("1".equals(obj.getYview360())) {
                    String lsql = "select a.viewid from View360Info a where a.infotype='0' and a.states='0' and  a.infoid=:infoid";
                    Map<String, Object> lsparams = new HashMap<String, Object>();
                    lsparams.put("infoid", Long.parseLong(id));

                    Object viewidobj = super.uniqueQuery(lsql, lsparams);
                    obj.setViewid(Convert.getString(viewidobj));
                }
                obj.setUncheck(Convert.getString(row[36]));
                obj.setCorChecked(Convert.getString(row[37]));
                obj.setTimelimit(Convert.getString(row[38]));
                obj.setAddress(Convert.getString(row[39]));
                obj.setIscontacted(Convert.getString(row[40]));
                obj.setKind(Convert.getString(row[41]));
                obj.setBusinact(Convert.getString(row[42]));
                obj.setBsid(Convert.getString(row[43]));
                obj.setSource(Convert.getString(row[44]));
                obj.setShowState(Convert.getString(row[45]));
                obj.setMaterial(Convert.getString(row[46]));
                obj.setQualific(Convert.getString(row[47]));
                obj.setIsSupportTrade(Convert.getString(row[48]));
                // The star defaults to 1 when the column is null or empty, and 1 is also the
                // fallback passed to Convert.getInt.
                if (row[49] != null && !"".equals(row[49])) {
                    obj.setStar(Convert.getInt(row[49].toString(), 1));
                } else {
                    obj.setStar(1);
                }
            }
        }
        return obj;
    }

    /**
     * 用户的标题特卖的商机数目
     *
     * @param providerid
     * @return
     * @throws MmtException
     */
    public int getSpecialTitleBusinCou(long providerid)
            throws MmtException {
        // The total is published-only records plus unpublished-only records with a non-null
        // individflag and states '0'. Ids present in both tables are excluded by both not-exists
        // clauses. Example: 3 only published, 2 only unpublished and 4 in both gives 5.
        int cou = 0;
        String sqlfront = null;
        String sqlback = null;
        sqlfront = "select count(*) from OnBusinChance a where a.providerid = :providerid and a.individflag is not null and a.states = '0' and not exists (select 'x' from BusinChance b where a.id=b.id)";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("providerid", providerid);
        log.debug(sqlfront);
        List listfront = super.query(sqlfront, params);
        if (listfront != null && listfront.size() > 0) {
            // HQL count(*) comes back as a Long and is narrowed to int.
            cou = ((Long) listfront.get(0)).intValue();
        }

        sqlback = "select count(*) from BusinChance a where a.providerid = :providerid and a.individflag is not null and a.states = '0' and not exists(select 'x' from OnBusinChance b where a.id=b.id)";
        Map<String, Object> _params = new HashMap<String, Object>();
        _params.put("providerid", providerid);
        log.debug(sqlback);
        List listback = super.query(sqlback, _params);
        if (listback != null && listback.size() > 0) {
            cou = cou + ((Long) listback.get(0)).intValue();
        }
        return cou;
    }

    /**
     * Description:
     * 根据seriesid取得商机总数<br/>
     *
     * @param providerId
     * @param seriesid
     * @return
     * @throws MmtException
     */
    public int countBcNumOfSeriesid(long providerId, long seriesid)
            throws MmtException {
        int count = 0;
        List list = null;
        StringBuffer sb = new StringBuffer();
        List<Object> params = new ArrayList<Object>();
        PageRecordBean prb = null;
        // Native SQL. UNION removes duplicate bc_id values, so a record in both tables is counted
        // once. The parameters are positional and must be added in the order of the ? marks.
        sb.append("select count(*) from ( ");
        sb
                .append(" SELECT a.bc_id FROM busin_chance a where a.providerid = ? and a.states='0' ");
        sb.append(" and a.seriesid = ?");
        params.add(Long.valueOf(providerId));
        params.add(Long.valueOf(seriesid));
        sb.append(" UNION ");
        sb
                .append(" SELECT b.bc_id FROM on_busin_chance b where b.providerid = ? and b.states='0' ");
        sb.append(" and b.seriesid = ?");
        params.add(Long.valueOf(providerId));
        params.add(Long.valueOf(seriesid));
        sb.append(" ) ");
        try {
            // A query failure is logged and wrapped.
            list = super.queryByJDBC(sb.toString(), params);
        } catch (Exception e) {
            logger.error("获取商机数目出错", e);
            throw new MmtException("获取商机数目出错", e);
        }
        if (list != null && list.size() > 0) {
            prb = (PageRecordBean) list.get(0);
        }
        if (prb != null) {
            // The JDBC count arrives as a BigDecimal in the first column of the first record; 0 is
            // returned when no record comes back.
            count = ((BigDecimal) prb.getValue(0)).intValue();
        }
        return count;
    }

    /**
     * 根据bcid取得产品阶梯价格
     *
     * @param bcid
     * @return
     * @throws MmtException
     */
    public List<ProductPriceItem> getBusinPriceItemByID(long bcid)
            throws MmtException {
        // Only type '0' and states '0' price tiers are returned, ascending by imoq, so the tier
        // with the smallest imoq value comes first.
        String sql = "FROM ProductPriceItem ppi WHERE ppi.bcid=:bcid AND ppi.type='0' AND ppi.states='0' order by imoq";
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("bcid", bcid);
        return super.query(sql, param);
    }

    /**
     * 判断是否是需要根据区域发布商机条数限制的地区
     *
     * @param areaId
     * @return
     * @throws MmtException
     */
    public boolean isExistAreaLimit(String areaId) throws MmtException {

        Map params = new HashMap();
        params.put("areaId", areaId);
        String hql = "select count(*) from SysArea where areacode=:areaId and businsumlimit='1'";
        // True when at least one SysArea row with this code has businsumlimit '1'. The count is
        // unboxed, relying on count(*) never returning null.
        Long count = (Long) super.uniqueQuery(hql, params);

        return count > 0;
    }

    /**
     * 取得有效商机总量fetchNum（包括未审核和审核通过）
     *
     * @throws MmtException
     */
    public int getBusinchanceNum(long providerId, String state, String supcatid,
                                 String showstate, String sorttag) throws MmtException {
        logger.debug("开始查询");
        int count = 0;
        List list = null;
        StringBuffer sb = new StringBuffer();
        List<Object> params = new ArrayList<Object>();
        PageRecordBean prb = null;
        // Each optional filter is added only when non-empty, and to both UNION halves, so its
        // parameter is added twice in matching order. Example: providerId 5 and state "0" with the
        // rest blank gives four ? marks bound to [5, "0", 5, "0"].
        sb.append("select count(*) from ( ");
        sb
                .append(" SELECT a.bc_id FROM busin_chance a where a.providerid = ? ");
        params.add(Long.valueOf(providerId));
        if (state != null && !"".equals(state)) {
            sb.append(" and a.states = ? ");
            params.add(state);
        }
        if (supcatid != null && !"".equals(supcatid)) {
            sb.append(" and a.supcatid = ? ");
            params.add(supcatid);
        }
        if (showstate != null && !"".equals(showstate)) {
            sb.append(" and a.showstate = ? ");
            params.add(showstate);
        }
        if (sorttag != null && !"".equals(sorttag)) {
            sb.append(" and a.sorttag = ? ");
            params.add(sorttag);
        }
        sb.append(" UNION ");
        sb
                .append(" SELECT b.bc_id FROM on_busin_chance b where b.providerid = ? ");
        params.add(Long.valueOf(providerId));
        if (state != null && !"".equals(state)) {
            sb.append(" and b.states = ?  ");
            params.add(state);
        }
        if (supcatid != null && !"".equals(supcatid)) {
            sb.append(" and b.supcatid = ? ");
            params.add(supcatid);
        }
        if (showstate != null && !"".equals(showstate)) {
            sb.append(" and b.showstate = ? ");
            params.add(showstate);
        }
        if (sorttag != null && !"".equals(sorttag)) {
            sb.append(" and b.sorttag = ? ");
            params.add(sorttag);
        }
        sb.append(" )");
        try {
            // Any failure is printed and wrapped. The count is read the same way as in
            // countBcNumOfSeriesid.
            list = super.queryByJDBC(sb.toString(), params);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MmtException("获取商机数目出错", e);
        }
        if (list != null && list.size() > 0) {
            prb = (PageRecordBean) list.get(0);
        }
        if (prb != null) {
            count = ((BigDecimal) prb.getValue(0)).intValue();
        }
        logger.debug("查询结束");
        return count;
    }

    public List<PageRecordBean> queryCnt(String queryString)
            throws MmtException {
        // Runs caller-built SQL with no bound parameters; the whole query text comes from the
        // caller.
        return super.queryByJDBC(queryString);
    }

    /**
     * 后台查看用户的有效商机数目
     */
    public Integer getTotalBusin(BusinParam parameter, long providerId)
            throws MmtException {
        // Today's date as yyyy-MM-dd, bound into the to_date comparisons for the expiry filters
        // below.
        String today = StringUtils.formatDate(new Date(), "yyyy-MM-dd");
        StringBuffer sql = new StringBuffer();
        // Table choice by querychecked: 0 uses BusinChance/BusinChanceMore, 3 uses BusinChanceHis,
        // and any other value uses the published pair.
        String tablename = "OnBusinChance";
        String tablename2 = "OnBusinChanceMore";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("providerid", providerId);
        if (parameter.getQuerychecked() == 0) {
            tablename = "BusinChance";
            tablename2 = "BusinChanceMore";
        } else if (parameter.getQuerychecked() == 3) {
            tablename = "BusinChanceHis";
        }
        sql.append("from " + tablename
                + " a where a.states='0' and a.providerid=:providerid");
        // Source "2" selects showstate '3' with source '2', and source "4" selects both as '4'.
        // Any other source, including null, selects showstate '1' with no source filter.
        if ("2".equals(parameter.getSource())) {
            sql.append(" and a.showstate = '3' ");
            sql.append(" and a.source = '2' ");
        } else if ("4".equals(parameter.getSource())) {
            sql.append(" and a.showstate = '4' ");
            sql.append(" and a.source = '4' ");
        } else {
            sql.append(" and a.showstate = '1' ");
        }
        // At -1 no check-state filter is added, which is the initial load before the user picks
        // one.
        if (parameter.getQuerychecked() != -1) { // 当后台还没取值的时候，不考虑搜索条件
            if (parameter.getQuerychecked() == 1) { // 已审核
                sql
                        .append(" and ((a.checked='0' and a.operstate<>'0') or a.checked='1' or (a.checked='2' and a.operstate='1')) ");
            } else if (parameter.getQuerychecked() == 2) { // 未通过（审核不通过
                // +编辑阶段）
                sql.append(" and a.checked='2'");
            } else if (parameter.getQuerychecked() == 0) { // 未审核
                sql
                        .append(" and a.operstate<>'4' and a.operstate<>'1' ");
            }
        }

        // 零售或批发
        if (parameter.getQuerysorttag() != null) {
            if (parameter.getQuerysorttag().equals("1")) {
                sql.append(" and a.sorttag='1'");
            } else if (parameter.getQuerysorttag().equals("0")) {
                sql.append(" and a.sorttag='0'");
            }
        }

        // 标题
        if (parameter.getQuerytitle() != null) {
            // The title is matched as a substring by wrapping it in % on both sides.
            sql.append(" and a.title like :querytitle");
            params.put("querytitle", "%" + parameter.getQuerytitle() + "%");
        }
        if (parameter.getTimeType() != null
                && !"".equals(parameter.getTimeType())) {
            // 近7天
            if (parameter.getTimeType().equals("1")) {
                // trunc(sysdate-6) starts at midnight six days back, giving today plus the
                // previous six days, 7 calendar days in all. The 29 below gives 30 days.
                sql.append(" and a.pubdate>=trunc(sysdate-6)");
                // 近30天
            } else if (parameter.getTimeType().equals("2")) {
                sql.append(" and a.pubdate>=trunc(sysdate-29)");
                // 30天前
            } else if (parameter.getTimeType().equals("3")) {
                sql.append(" and a.pubdate<trunc(sysdate-29)");
            }
        }
        if ("0".equals(parameter.getIsSupportTrade())) {
            sql.append(" and a.issupporttrade = '0'");
        } else if ("1".equals(parameter.getIsSupportTrade())) {
            sql.append(" and a.issupporttrade = '1'");
        }

        // Each bound is appended from getMinPrice/getMaxPrice whenever its string form is
        // non-empty.
        if (!StringUtil.isEmpty(parameter.getMinPriceStr())) {
            sql.append(" and a.pricerange >= " + parameter.getMinPrice());
        }
        if (!StringUtil.isEmpty(parameter.getMaxPriceStr())) {
            sql.append(" and a.pricerange <= " + parameter.getMaxPrice());
        }
        // The expiry and validity filters apply only outside the incomplete-record view
        // (queryoperstate "5").
        if (parameter.getQueryoperstate() == null
                || !parameter.getQueryoperstate().equals("5")) {
            // 如果过期(只看后台"已审核"、"过期"的商机)
            if (parameter.isOverdue()) {
                // 此过期有两个条件,一普通时间限定过期,一招投标商机限定过期
                sql
                        .append(" and ( a.enddate<to_date(:today,'yyyy-mm-dd')  or (a.l3supcatid='033' and a.sorttag='1' and exists (select 'X' from BusinChanceDetail bcd  where bcd.bcid=a.id and  bcd.bidenddate<to_date(:today,'yyyy-mm-dd') ) ) )");
                // The overdue view also drops checked '2' and '0' records.
                sql
                        .append(" and a.checked<>'2' and a.checked<>'0' ");
                params.put("today", today);
            } else if (parameter.getQuerychecked() == 1) { // 已审核且未过期
                // 普通商机结束时间不早于今天，或者招投标商机在详情表中有未过期的记录
                sql
                        .append("  and ( (  a.enddate>=to_date(:today,'yyyy-mm-dd') and (a.l3supcatid<>'033' or (a.l3supcatid='033' and a.sorttag='0')) ) or   (a.l3supcatid='033' and a.sorttag='1' and exists (select 'X' from BusinChanceDetail bcd  where bcd.bcid=a.id and  bcd.bidenddate>=to_date(:today,'yyyy-mm-dd') ) ) )");
                params.put("today", today);
            }
        }
        // The incomplete-record view matches any record that lacks a sorttag, keyword, title,
        // supcatid, intro or validdate, or has validdate '0'.
        if (parameter.getQueryoperstate() != null
                && parameter.getQueryoperstate().equals("5")) {
            // 除了品牌与图片之外的不完整
            sql.append(" and ( a.sorttag is  null");
            sql.append(" or a.keyword is null");
            sql.append(" or a.title is  null");
            sql.append(" or a.supcatid is null");
            // For sorttag '0', a record also counts as incomplete when a category attribute marked
            // ydirect '1' has no BusinAttValue row for it.
            sql.append(" or  ( a.supcatid is not null  and  a.sorttag='0'  ");
            sql
                    .append(" and exists ( select bc.id from  SupermarketCat smc,PhysicalCatAtt pca,");
            // The subquery reads the unpublished table only for querychecked 0; every other value,
            // including 3, uses the published table.
            if (parameter.getQuerychecked() == 0) {
                sql.append(" BusinChance bc ");
            } else {
                sql.append("  OnBusinChance  bc ");
            }
            sql.append(" where smc.catid = pca.catid ");
            sql.append("  and smc.supcatid = bc.supcatid ");
            sql.append(" and bc.providerid = a.providerid ");
            sql.append("  and pca.ydirect = '1' ");
            sql.append(" and bc.id = a.id ");
            sql.append(" and not exists ");
            sql.append(" (select attid ");
            sql
                    .append(" from BusinAttValue bav where bav.bcid=bc.id and bav.attid=pca.attid ) )");
            sql.append(" ) ");
            // 历史表的长内容在同一表中，其它表的长内容在对应的More表中
            if (parameter.getQuerychecked() == 3) {
                sql.append(" or a.introduce is  null");
            } else {
                sql
                        .append(" or exists (select 'x' from " + tablename2
                                + " c where c.id = a.id and c.introduce is  null)");
            }
            sql.append(" or a.validdate='0' ");
            sql.append(" or a.validdate is  null )");
        }

        log.debug(sql.toString());
        // getResultCnt counts the rows of the assembled HQL with the collected named parameters.
        int cnt = super.getResultCnt(sql.toString(), params);
        return cnt;
    }

    public int oneKeyRepeated(MMTUserSession user, String sort,
                              String sorttag, int businType, SaveEditBusinEO eo)
            throws MmtException {
        // The stored procedure returns a cursor. Column 1 is read as the bcid, column 3 as a
        // timestamp and column 4 as the sorttag. A null cursor leaves total at 0 and the EO
        // untouched.
        ResultSet rs = CommonCallableProdDao.callOneKeyRepeateInfo(
                user.getProviderId(), user.getMemtypeid(), 1, sort, businType);
        int total = 0;
        StringBuffer bcids = new StringBuffer();
        StringBuffer sorttags = new StringBuffer();
        if (rs != null) {
            try {
                StringBuffer rcbcid = new StringBuffer();
                StringBuffer rcValidate = new StringBuffer();
                // Each row feeds two formats: comma-ended lists for the EO and dash- or
                // semicolon-joined lists for the HBase message. Example: rows 101 and 102 give
                // bcids "101,102,", rcbcid "101-102" and validates "t1;t2".
                while (rs.next()) {
                    total++;
                    bcids.append(rs.getLong(1));
                    bcids.append(",");
                    sorttags.append(rs.getString(4));
                    sorttags.append(",");
                    if (rcbcid.length() > 0) {
                        rcbcid.append("-");
                    }
                    rcbcid.append(rs.getLong(1));

                    if (rcValidate.length() > 0) {
                        rcValidate.append(";");
                    }
                    rcValidate.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(rs.getTimestamp(3)));
                }
                // The HBase message is sent only when at least one row came back.
                if (rcbcid.length() > 0 && rcValidate.length() > 0) {
                    BusinInfo bi = new BusinInfo();
                    bi.setBcid(rcbcid.toString());
                    bi.setValidates(rcValidate.toString());
                    bi.setUserid(user.getUserId());
                    // businType 2 sends oper 5, and every other type sends oper 4.
                    if (2 == businType) {
                        bi.setOper(5);
                    } else if (1 == businType) {
                        bi.setOper(4);
                    } else {
                        bi.setOper(4);
                    }
                    HbaseHelper.sendBusinInfo(bi);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                log.info("调用一键重发存储过程失败" + e);
                throw new MmtException("调用一键重发存储过程失败", e);
            } finally {
                // The cursor is closed even after a failure; a close error is only logged.
                try {
                    rs.close();
                } catch (SQLException e) {
                    log.info("一键重发关闭游标rs失败");
                    e.printStackTrace();
                }
            }
        }
        // Fills the EO only when at least one id was collected, dropping the trailing comma.
        // Example: "101,102," becomes "101,102".
        if (bcids != null && bcids.toString().length() > 1) {
            eo.setBcids(bcids.toString().substring(0,
                    bcids.toString().length() - 1));
            eo.setOptype(String.valueOf(3));
            eo.setModvame("商机");
            eo.setOpdescribe("一键重发");
            eo.setUsername(user.getUserName());
            eo.setProviderid(String.valueOf(user.getProviderId()));
            eo.setUserid(String.valueOf(user.getUserId()));
            eo.setPortal_id("0");
            eo.setPubdates(DateUtils.parseDate(DateUtils.getSysTimestamp(),
                    "yyyy-MM-dd HH:mm:ss"));
            eo.setEnddates("");
            // sorttags has one entry per row, so the business-type list lines up with the id list.
            if (sorttags != null && sorttags.toString().length() > 1) {
                eo.setBusintype(sorttags.toString().substring(0,
                        sorttags.toString().length() - 1));
            }
            // When no client info is available, the ip, session id and operator id are recorded as
            // empty strings.
            if (SessionInfo.getClientInfo() != null) {
                eo.setOpip(SessionInfo.getClientInfo().getIp());
                eo.setSessionid(SessionInfo.getClientInfo().getJSessionId());
                eo.setOperid(String.valueOf(SessionInfo.getClientInfo()
                        .getOperId()));
            } else {
                eo.setOpip("");
                eo.setSessionid("");
                eo.setOperid("");
            }
            // For a manage user, the manage user's name is recorded as the operator instead of the
            // account user name.
            if (user.isManageUser()) {
                eo.setOperator(user.getManageUserName());
            } else {
                eo.setOperator(user.getUserName());
            }
        }
        return total;
    }

    public boolean isOneKeyRepeated(long pid) throws MmtException {
        CorTableAction cta = new CorTableAction();
        cta.getProviderid();
        cta.getBusinonekeyrepeated();
        cta.getBusinrepeattime();
        HashMap<String, Object> param = new HashMap<String, Object>();
        String sql = new String();
        // True when the provider has an action row whose businrepeattime is at or after today's
        // midnight, meaning a one-key repeat has already been recorded today.
        sql = "select cta.providerid,cta.businonekeyrepeated,cta.businrepeattime from CorTableAction cta where cta.providerid=:providerid and cta.businrepeattime>=to_date(to_char(sysdate,'yyyy-mm-dd'),'yyyy-mm-dd')";
        param.put("providerid", Long.valueOf((pid)));
        List list = super.query(sql, param);
        if (list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 删除临时商机参数表参数
     *
     * @param bcid
     * @throws MmtException
     */
    public void delTempParam(String bcid) throws MmtException {
        // Removes every temporary parameter row of the record. A non-numeric bcid throws
        // NumberFormatException unwrapped.
        String delStr = "delete from BusinTempParam where bcid=:bcid";
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("bcid", Long.parseLong(bcid));
        super.update(delStr, map);
    }

    /**
     * 获取商机的长内容
     *
     * @param bcid
     * @return
     * @throws MmtException
     */
    public String getIntroduce(long bcid) throws MmtException {
        String introduce = null;

        // The unpublished More row is tried first. The published one is read only when no
        // unpublished row exists, so an unpublished row with a null intro returns null.
        BusinChanceMore businchancemore = (BusinChanceMore) super.find(
                BusinChanceMore.class, bcid);
        if (businchancemore != null) {
            Clob value = businchancemore.getIntroduce();
            if (value != null) {
                try {
                    // Reads the whole CLOB; getSubString is 1-based and the length is cast to int.
                    introduce = value.getSubString(1, (int) value.length());
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw new MmtException("SQLException 数据转换异常", e);
                }
            }
        } else {
            OnBusinChanceMore onbusinchancemore = (OnBusinChanceMore) super
                    .find(OnBusinChanceMore.class, bcid);
            if (onbusinchancemore != null) {
                Clob value = onbusinchancemore.getIntroduce();
                if (value != null) {
                    try {
                        introduce = value.getSubString(1, (int) value.length());
                    } catch (SQLException e) {
                        e.printStackTrace();
                        throw new MmtException("SQLException 数据转换异常", e);
                    }
                }
            }

        }
        return introduce;
    }

    /**
     * 取得商机多媒体表的图片信息
     *
     * @throws MmtException
     */
    public List<BusinMultimedia> getBusinPicdetailList(long bcid)
            throws MmtException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bcid", bcid);
        // Rows are ordered by defaultflag ascending.
        List<BusinMultimedia> bmList = super
                .query(
                        "from BusinMultimedia a where a.bcid = :bcid order by a.defaultflag ",
                        map);
        return bmList;
    }

    /**
     * 获取非必填分类属性配置
     *
     * @param catid
     * @return
     * @throws MmtException
     */
    public List<CategoryParam> getNortCategoryParam(String catid)
            throws MmtException {
        Map<String, Object> map = new HashMap<String, Object>();
        // catid is converted with Convert.getLong before binding. Only optional (isrequired '0'),
        // active, first-level parameters are returned.
        map.put("catid", Convert.getLong(catid));

        List<CategoryParam> cpList = super
                .query(
                        "from CategoryParam a where a.categoryid = :catid and a.isrequired='0' and states='0' and subparamlevel='1'",
                        map);
        return cpList;
    }

    /**
     * 根据bcid查询商机属性表中非必填的属性值
     *
     * @param bcid
     * @return
     */
    public List<BusinAttValue> getNorBusinAtt(long bcid) throws MmtException {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("bcid", bcid);
        // ydirect '0' is the value saveBusinAttValue stores unless a one-character value was
        // supplied, so this returns the record's active non-direct attributes.
        List<BusinAttValue> baList = super
                .query(
                        "from BusinAttValue a where a.bcid = :bcid and a.ydirect='0' and status='0'",
                        map);
        return baList;
    }

    public void saveBusinQualityStar(BusinQualityStar bqs) throws MmtException {
        super.save(bqs);
    }

    public void updateBusinQualityStar(BusinQualityStar bqs) throws MmtException {
        // Native SQL update keyed by bc_id, providerid and userid. The parameters are added in the
        // order of the five ? marks: star, score, then the three keys.
        String sql = "update BUSIN_QUALITY_STAR bqs set bqs.STAR=?,bqs.SCORE=? where bqs.BC_ID=?  and bqs.PROVIDERID=?  and bqs.USERID=? ";
        List<Object> params = new ArrayList<Object>();
        params.add(Long.valueOf(bqs.getStar()));
        params.add(bqs.getScore());
        params.add(Long.valueOf(bqs.getBcid()));
        params.add(Long.valueOf(bqs.getProviderid()));
        params.add(Long.valueOf(bqs.getUserid()));
        super.updateByJDBC(sql, params);
    }

    /**
     *
     * Description: 取一条最新的有效 的SubBusin记录 <br/>
     *
     * @param bcid
     * @return
     * @throws MmtException
     */
    @SuppressWarnings("unchecked")
    public SubBusin getSubBusin(Long bcid) throws MmtException {
        SubBusin po = null;
        // bcid is unboxed for this test, so it must not be null. A zero id returns null without a
        // query.
        if (bcid != 0) {
            StringBuilder sb = new StringBuilder();
            Map params = new HashMap();
            sb.append("from SubBusin where state='0' and bcid=:bcid");
            // Ordering by id descending makes the first row the newest active SubBusin.
            sb.append(" order by id desc");
            params.put("bcid", bcid);
            List list = super.query(sb.toString(), params);
            if (list != null && list.size() > 0) {
                po = (SubBusin) list.get(0);
            }
        }
        return po;
    }

    /**
     * Description: 取商机的属性列表，每项格式为 attid:attvalue <br/>
     *
     * @param bc_id
     * @return
     * @throws MmtException
     */
    public List<String> getAttrValueSearchList(long bc_id) throws MmtException {
        StringBuffer sql = new StringBuffer();
        sql.append("select b.attid,b.attvalue ");
        sql.append("from  ");
        sql.append("busin_att_value b where b.bc_id =:bc_id ");
        List inlist = new ArrayList();
        inlist.add(Long.valueOf(bc_id));
        List<PageRecordBean> alist = null;
        alist = super.queryByJDBC(sql.toString(), inlist);
        List<String> strlist = new ArrayList<String>();
        if (alist != null) {
            for (PageRecordBean row : alist) {
                String attrId = Convert.getString(row.getValue(0));
                String attrValue = Convert.getString(row.getValue(1));
                // Each entry joins the two columns with a colon. Example: attid 12 and value "red"
                // give "12:red".
                strlist.add(attrId + ":" + attrValue);
            }
        }
        return strlist;
    }
}
