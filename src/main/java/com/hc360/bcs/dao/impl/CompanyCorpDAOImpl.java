/*
 * Reads and writes company (provider) registration and profile records in the corp database. It
 * uses MmtCorpDao's HQL helpers (find, query, uniqueQuery, save, update, saveOrUpdate, delete)
 * and, for Oracle-specific SQL, queryByJDBC, which returns rows as PageRecordBean. A company is
 * split over CorTable, CorTableMore, CorTableOther and contact entities, with a parallel
 * OnCorTable family; the members of each family are joined on one shared id, which the primary-key
 * lookups take as the provider id. Most reads filter on a states or status value of '0', and list
 * lookups usually return the first row or null. Tickets written by addUniqueId are consumed once
 * by checkTicket, and getCompanyComplete scores a profile partly through two count queries defined
 * here.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.common.CompanyConstants;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.dao.util.MmtSessionBean;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.BuyerStateup;
import com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorBusinessCard;
import com.hc360.mmt.db.po.corpdb.CorComplete;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorRecommend;
import com.hc360.mmt.db.po.corpdb.CorShopStyle;
import com.hc360.mmt.db.po.corpdb.CorSimpleReg;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.CorTicket;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.DredgeFreeshopDetail;
import com.hc360.mmt.db.po.corpdb.MainArea;
import com.hc360.mmt.db.po.corpdb.MainareaWebname;
import com.hc360.mmt.db.po.corpdb.MmtUpgradeChampion;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.MultypePress;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.OrderserviceDetail;
import com.hc360.mmt.db.po.corpdb.RecallUserInfo;
import com.hc360.mmt.db.po.corpdb.RecallUserMap;
import com.hc360.mmt.db.po.corpdb.RecallUserTemp;
import com.hc360.mmt.db.po.corpdb.RegSource;
import com.hc360.mmt.db.po.corpdb.Sourceurltype;
import com.hc360.mmt.db.po.corpdb.SysArea;
import com.hc360.mmt.db.po.corpdb.UncheckcorDetail;
import com.hc360.mmt.db.po.corpdb.UserMedal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;

/**
 * Most methods delegate to helpers inherited from MmtCorpDao; checkUserInMmt instead opens its own
 * session through MmtSessionFactory. The class holds no state beyond the logger.
 */
public class CompanyCorpDAOImpl extends MmtCorpDao implements CompanyCorpDAO {

	/**
	 * Logger named after the runtime class, so a subclass logs under its own name; it receives
	 * debug SQL and errors that are swallowed or rethrown.
	 */
	Log log = LogFactory.getLog(this.getClass().getName());

	public OnCorTable getOnCorTableByUserId(long userid) throws MmtException {
		// Only rows with states '0' qualify; any failure from uniqueQuery is logged and rethrown
		// wrapped in an MmtException whose message is the method name.
		String sql = "from OnCorTable a where a.userid = :userid and a.states='0'";
		log.debug(sql);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);

		OnCorTable onCorTable = null;
		try {
			onCorTable = (OnCorTable) this.uniqueQuery(sql, params);
		} catch (Exception e) {
			log.error(e);
			throw new MmtException("getOnCorTableByUserId()", e);
		}
		return onCorTable;
	}

	public CorTable getCorTableByProviderid(long providerid) throws MmtException {
		// Primary-key lookup: the provider id is the CorTable id, the same id the joins in
		// getCompanyInfo use (c.id=cs.id).
		CorTable corTable = (CorTable) find(CorTable.class, providerid);

		return corTable;
	}

	public OnCorTableOther getOnCorTableOtherById(long providerid) throws MmtException {
		return (OnCorTableOther) find(OnCorTableOther.class, providerid);
	}

	/**
	 * 根据文件类型获取多媒体文件信息
	 * 
	 * @param providerid
	 * @param fileclass
	 */
	public CorMultimedia getCorMultimedia(long providerid, String fileclass) throws MmtException {
		// Several multimedia rows may share provider and file class; the first one query returns
		// is used and null comes back when there is none. No order by is given, so which row wins
		// depends on the database.
		CorMultimedia corMul = null;
		HashMap<String, Object> param = new HashMap<String, Object>();
		String sql = "from CorMultimedia where providerid=:providerid and fileclass=:fileclass";
		param.put("providerid", providerid);
		param.put("fileclass", fileclass);
		List list = query(sql, param);
		if (list != null && list.size() > 0) {
			corMul = (CorMultimedia) list.get(0);
		}

		return corMul;
	}

	public CorTable getCorTableByUserId(long userid) throws MmtException {
		// Unlike getOnCorTableByUserId, no states filter is applied here.
		String sql = "from CorTable a where a.userid = :userid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userid", userid);
		CorTable corTable = (CorTable) this.uniqueQuery(sql, params);
		return corTable;
	}

	public List orderServiceDetail(long providerid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		// Unfrozen service periods only, oldest begindate first; the list from query is returned
		// without a null check.
		String sql = "from OrderserviceDetail a where a.providerid=:providerid and a.freeze='0' order by a.begindate";
		params.put("providerid", providerid);

		List list = query(sql, params);
		return list;

	}

	public OrderserviceDetail getCurOrderServiceDetail(long providerid) throws MmtException {
		OrderserviceDetail orderserviceDetail = null;
		Map<String, Object> params = new HashMap<String, Object>();
		// Adds states='0' to the orderServiceDetail filter and keeps only the row with the
		// earliest begindate, or null if there is none.
		String sql = "from OrderserviceDetail a where a.providerid=:providerid and a.freeze='0' and a.states='0' order by a.begindate";
		params.put("providerid", providerid);

		List list = query(sql, params);
		if (list != null && !list.isEmpty()) {
			orderserviceDetail = (OrderserviceDetail) list.get(0);
		}
		return orderserviceDetail;

	}

	public OnCorTable getOnCorTableByProviderId(long providerid) throws MmtException {
		OnCorTable onCorTable = (OnCorTable) find(OnCorTable.class, providerid);
		return onCorTable;
	}

	/**
	 * 检查用户名是否已存在.
	 * 
	 * @param userName
	 *            要查询的用户名
	 * @throws MmtException
	 */
	public int checkUserInMmt(String userName) throws MmtException {
		// Result is 1 when the database function reports a count above zero, otherwise 0. If the
		// connection is null or closed, no statement runs and the result stays 0.
		int result = 0;
		userName = userName.toLowerCase();

		// b2bsql.UsrExists is a database function selected from dual, so this runs a raw JDBC
		// statement on the connection of a separate session opened with the db.cfg.corp
		// configuration.
		String strSql = "Select b2bsql.UsrExists(?) as cou from dual";
		Connection conn = null;
		MmtSessionBean sessionBean = MmtSessionFactory.openSession("db.cfg.corp", null);
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = sessionBean.getSession().connection();
			if (conn != null && !conn.isClosed()) {
				stmt = conn.prepareStatement(strSql);
				stmt.setString(1, userName.toLowerCase());
				rs = stmt.executeQuery();
			}
			if (rs != null) {
				while (rs.next()) {
					int count = rs.getInt("cou");
					if (count > 0) {
						result = 1;
					}
				}
			}
		} catch (HibernateException e) {
			// Failures are mapped to codes, '001' for a HibernateException and '002' for an
			// SQLException; the original exception is not attached.
			throw new MmtException("001");
		} catch (SQLException e) {
			throw new MmtException("002");
		} finally {
			if (stmt != null) {
				try {
					stmt.close(); // 连同结果集一起关闭
				} catch (SQLException e) {
					log.error(e);
				}
			}
			// Called whether or not the query succeeded, after the statement has been closed.
			MmtSessionFactory.releaseAllSession();
		}
		return result;
	}

	public boolean checkEmailForSub(String eMail) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();

		boolean result = false;
		// Returns true when at least one subscription row has this exact email and a states value
		// other than 2; eMail is neither lower-cased nor trimmed.
		String sql = "from SubscribFreemail s where s.email=:email and s.states<>2";
		params.put("email", eMail);
		List list = query(sql, params);
		if (list.size() > 0) {
			result = true;
		}
		return result;
	}

	// 获得是以何种方式进入
	public Sourceurltype getSourceUrlTypeInfo(long sourceId) throws MmtException {
		Sourceurltype sourceurl = (Sourceurltype) find(Sourceurltype.class, sourceId);

		return sourceurl;
	}

	// 获得跟进部门信息
	public List getFollowUpDepInfo(String cityId, String areaid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		// First pass: departments of the city that either have no area (areaid null) or match the
		// area, in sortvalue order. Long.parseLong throws NumberFormatException for a null or
		// non-numeric cityId.
		String strSql = "from Follwupdep where cityid=:cityid  and (areaid is null or areaid=:areaid) and states='0' order by sortvalue";

		params.put("cityid", Long.parseLong(cityId));
		params.put("areaid", areaid);

		List list = query(strSql, params);
		if (list.size() == 0) {
			// When no city-level department matches, falls back to the area's center departments
			// (iscenter='1'), passing the same params map again.
			String depCenter = "from Follwupdep where areaid=:areaid and iscenter='1' and states='0' order by sortvalue";
			list = query(depCenter, params);
		}
		return list;
	}

	public void saveRegSource(RegSource regSource) throws MmtException {
		save(regSource);

	}

	public long saveCorTable(CorTable corTable) throws MmtException {
		// save returns the generated identifier as a Serializable; it is unboxed here as a Long
		// and returned as the new row id.
		return (Long) save(corTable);
	}

	public long saveCorRecommend(CorRecommend correcommend) throws MmtException {
		return (Long) save(correcommend);
	}

	// 注册接口统一存储方法
	public void persistenceObject(Serializable obj) throws MmtException {
		// Generic save used by the registration interface for any persistent entity; unlike the
		// typed save methods, it returns nothing.
		save(obj);
	}

	public void saveOnCorTable(CorTableMore corTableMore, CorTableOther corTableOther, OnCorTable onCorTable, OnCorTableMore onCorTableMore,
			OnCorTableOther onCorTableOther, CorShopStyle corShopStyle, CorTableContact corTableContact, OnCorTableContact onCorTableContact)
			throws MmtException {
		// Each of the six checked entities must be present and already carry a non-zero id, and
		// each failure has its own code, '001' to '006', in argument order. The two contact
		// objects are not checked and are saved as given.
		if (corTableMore == null || corTableMore.getId() == 0) {
			throw new MmtException("001");
		}
		if (corTableOther == null || corTableOther.getId() == 0) {
			throw new MmtException("002");
		}
		if (onCorTable == null || onCorTable.getId() == 0) {
			throw new MmtException("003");
		}
		if (onCorTableMore == null || onCorTableMore.getId() == 0) {
			throw new MmtException("004");
		}
		if (onCorTableOther == null || onCorTableOther.getId() == 0) {
			throw new MmtException("005");
		}
		if (corShopStyle == null || corShopStyle.getId() == 0) {
			throw new MmtException("006");
		}
		log.debug("corTableMore's id is:" + corTableMore.getId());
		log.debug("corTableMore's id is:" + corTableMore.getId());
		// Saves run one by one in this order: the CorTable-side entities, then the OnCorTable-side
		// ones, then the shop style, with the contacts last.
		save(corTableMore);
		log.debug("corTableOther's id is:" + corTableOther.getId());
		save(corTableOther);
		log.debug("onCorTable's id is:" + onCorTable.getId());
		save(onCorTable);
		log.debug("onCorTableMore's id is:" + onCorTableMore.getId());
		save(onCorTableMore);
		log.debug("onCorTableOther's id is:" + onCorTableOther.getId());
		log.debug("onCorTableOther's id is:" + onCorTableOther.getUserid());
		save(onCorTableOther);
		log.debug("corShopStyle's id is:" + corShopStyle.getId());
		save(corShopStyle);
		save(corTableContact);
		save(onCorTableContact);

	}

	/***************************************************************************
	 * 商铺日期获取接口
	 * 
	 *@param providerid
	 *@return
	 */
	public String getWebeyeDate(long providerid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		String webdate = null;
		String sql = null;
		// opertype '0' rows are ordered by operdate, so the first element is the earliest. The
		// projection returns bare operdate values, which are cast to Timestamp and formatted as
		// yyyy-MM-dd HH:mm:ss; the result is null when there is no row.
		sql = "select operdate from CorWebeye a where a.providerid=:providerid and opertype='0' order by operdate";
		params.put("providerid", providerid);
		List list = query(sql, params);
		if (list.size() > 0) {
			Object operdate = list.get(0);
			webdate = StringUtils.formatDate((Timestamp) operdate, "yyyy-MM-dd HH:mm:ss");
		}
		return webdate;
	}

	public long getRegCookieSeq() throws MmtException {
		// Next value of the REG_COOKIE_SEQ sequence, obtained through the inherited getSequence.
		return this.getSequence("REG_COOKIE_SEQ");
	}

	/* 简单注册用户信息查询 */
	public CorSimpleReg getSimpleRegByUserId(long userid) throws MmtException {
		log.debug("通过用户ID查询简单注册用户,用户ID = " + userid);
		Map<String, Object> params = new HashMap<String, Object>();
		// Only states '0' records match. updateCorSimpleReg sets states to '1', after which this
		// lookup no longer finds the record.
		String sql = "from CorSimpleReg a where a.userid = :userid and a.states='0'";
		params.put("userid", userid);
		CorSimpleReg corSimpleReg = (CorSimpleReg) this.uniqueQuery(sql, params);

		return corSimpleReg;
	}

	/* 简单注册用户信息查询 */
	public CorSimpleReg getSimpleRegByUserName(String username) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		// No states filter, so records already marked '1' by updateCorSimpleReg are still
		// returned. getCorSimpleReg, by contrast, takes the first element of a list instead of a
		// unique result.
		String sql = "from CorSimpleReg a where a.username = :username";
		params.put("username", username);
		CorSimpleReg corSimpleReg = (CorSimpleReg) this.uniqueQuery(sql, params);

		return corSimpleReg;
	}

	public long saveCorSimpleReg(CorSimpleReg corSimpleReg) throws MmtException {
		return (Long) save(corSimpleReg);
	}

	public String areaIdToAreaName(String areaId) throws MmtException {
		// Maps an area code to its name; the result is null when no SysArea has that code.
		String sql = "from SysArea a where a.areacode = :areacode";
		String areaName = null;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("areacode", areaId);
		SysArea sysArea = (SysArea) this.uniqueQuery(sql, params);
		if (sysArea != null) {
			areaName = sysArea.getAreaname();
		}

		return areaName;
	}

	public List<MainArea> getRegArea(String areaid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		String sql = "from MainArea a";
		// A null areaid returns every MainArea; otherwise only that area is returned. Both forms
		// are ordered by sortvalue.
		if (areaid != null) {
			sql += " where a.areaid=:areaid";
			params.put("areaid", areaid);
		}
		sql += " order by a.sortvalue";

		List<MainArea> list = query(sql, params);

		return list;
	}

	public void updateCorSimpleReg(CorSimpleReg corSimpleReg) throws MmtException {
		// Null is ignored. Otherwise states is set to '1' and modifydate to the current system
		// timestamp before the update, which hides the record from getSimpleRegByUserId.
		if (corSimpleReg == null) {
			return;
		}
		corSimpleReg.setStates("1");
		corSimpleReg.setModifydate(DateUtils.getSysTimestamp());
		this.update(corSimpleReg);
	}

	public int countEmailInOnCorTable(String email) throws MmtException {
		BigDecimal count = new BigDecimal(0);
		if (email == null)
			return -1;
		email = email.trim().toLowerCase();
		if (email.indexOf(".") < 0 || email.indexOf("@") < 0)
			return -2;

		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		sql.append("select b2bsql.EmailExists(?) from dual");
		params.add(0, email);
		List list = this.queryByJDBC(sql.toString(), params);
		if (list != null && list.size() > 0) {
			// Column 0 of the first PageRecordBean row holds the function result as a BigDecimal;
			// if no row comes back, the initial 0 is returned.
			PageRecordBean bean = (PageRecordBean) list.get(0);
			count = (BigDecimal) bean.getValue(0);
		}

		return count.intValue();
	}

	public Map<String, Object> getCompanyInfo(long providerId, String dataFrom) throws MmtException {
		StringBuilder sql = new StringBuilder();
		// dataFrom "" or "1" reads the OnCorTable family into map keys onCorTable, onCorTableMore
		// and onCorTableOther; "0" reads the CorTable family into corTable, corTableMore and
		// corTableOther. The three tables are joined on their shared id, the main row must have
		// states '0', and dataFrom must not be null because equals is called on it.
		if (dataFrom.equals("") || dataFrom.equals("1")) {
			sql
					.append("select new Map(c as onCorTable , cs as onCorTableMore,co as onCorTableOther) from OnCorTable c, OnCorTableMore cs,OnCorTableOther co where c.id=cs.id and c.id=co.id ")
					.append("  and c.states='0'");

		} else if (dataFrom.equals("0")) {
			sql
					.append("select new Map(c as corTable , cs as corTableMore,co as corTableOther) from CorTable c, CorTableMore cs,CorTableOther co where c.id=cs.id and c.id=co.id ")
					.append("  and c.states='0'");
		}
		// Appended after either branch, so both query forms are restricted to the given provider
		// id.
		sql.append(" and c.id =:id");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", providerId);
		Map<String, Object> uniqueQuery = (Map<String, Object>) this.uniqueQuery(sql.toString(), map);
		return uniqueQuery;
	}

	/**
	 * 更新CorTable
	 * 
	 * @param corTable
	 * @throws MmtException
	 */
	public void updateCorTable(CorTable corTable) throws MmtException {
		// Whole-entity update through the inherited helper; the CorTableOther, CorTableMore and
		// CorShopStyle methods below follow the same pattern.
		update(corTable);
	}

	/**
	 * 更新CorTableOther
	 * 
	 * @param corTableOther
	 * @throws MmtException
	 */
	public void updateCorTableOther(CorTableOther corTableOther) throws MmtException {
		update(corTableOther);
	}

	/**
	 * 更新CorTableMore
	 * 
	 * @param corTableMore
	 * @throws MmtException
	 */
	public void updateCorTableMore(CorTableMore corTableMore) throws MmtException {
		update(corTableMore);
	}

	/**
	 * 更新CorShopStyle
	 * 
	 * @param corShopStyle
	 * @throws MmtException
	 */
	public void updateCorShopStyle(CorShopStyle corShopStyle) throws MmtException {
		update(corShopStyle);
	}

	public OnCorTableMore getOnCorTableMoreByProviderId(long providerid) throws MmtException {
		OnCorTableMore onCorTableMore = (OnCorTableMore) find(OnCorTableMore.class, providerid);

		return onCorTableMore;
	}

	/*
	 * 按用户名去会员表中取出用户信息
	 */
	public OnCorTable getOnCorTableByUserName(String username) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("username", username);
		// Exact username match with no states filter, unlike getOnCorTableByUserId.
		return (OnCorTable) (uniqueQuery("from OnCorTable a where a.username=:username", params));
	}

	/*
	 * 由用户名称取公司信息
	 */
	public Object getCorInfoByUsername(String userName) throws MmtException {
		StringBuilder buffer = new StringBuilder();
		Map<String, Object> map = new HashMap<String, Object>();
		// Four entities are joined with no select clause, so each match comes back as an Object
		// array in from-clause order: OnCorTable, SysArea, OnCorTableMore, OnCorTableOther. A user
		// whose areaid has no SysArea row, or who lacks the More or Other row, is not found;
		// states may be '0' or null.
		buffer.append(
				"from OnCorTable a, SysArea b ,OnCorTableMore c,OnCorTableOther o where a.username = :username and a.id = c.id  and  a.id = o.id")
				.append(" and a.areaid = b.areacode").append(" and (a.states='0' or a.states is null)");
		map.put("username", userName);
		return this.uniqueQuery(buffer.toString(), map);
	}

	public void saveBackCor(CorTable corTable, CorTableMore corTableMore, CorTableOther corTableOther) throws MmtException {

		// Saves the three CorTable parts in order, with none of the id checks that saveOnCorTable
		// performs.
		save(corTable);
		save(corTableMore);
		save(corTableOther);

	}

	/***************************************************************************
	 * 功能：保存免费商铺详细信息 参数：DredgeFreeshopDetail 返回值：无
	 * 
	 * @throws MmtException
	 */
	public void saveApplyFreeshopDetail(DredgeFreeshopDetail applyFreeshopdetail) throws MmtException {
		save(applyFreeshopdetail);
	}

	public CorTableMore getCorTableMoreByProviderid(long providerid) throws MmtException {
		return (CorTableMore) find(CorTableMore.class, providerid);
	}

	public UncheckcorDetail getUncheckcorDetail(long providerid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", providerid);
		String sql = "from UncheckcorDetail a where a.providerid=:providerid";
		// Single detail record for the provider, located through the providerid column rather than
		// the primary key.
		return (UncheckcorDetail) uniqueQuery(sql, params);
	}

	public City getCity(String citycode) throws MmtException {
		// Returns the first City with the code, or null.
		String sql = "from City a where a.citycode = :citycode";
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("citycode", citycode);
		List list = query(sql, param);
		City city = null;
		if (list != null && list.size() > 0) {
			city = (City) list.get(0);
		}
		return city;
	}

	public CountySeat getCountySeat(long seatid) throws MmtException {
		CountySeat countyseat = (CountySeat) find(CountySeat.class, seatid);
		return countyseat;
	}

	public List getCountryList() throws MmtException {
		// Reference lists: countries, cities and county seats are sorted by name, provinces by
		// sortvalue.
		String sql = "from Country a order by a.name ";
		return super.query(sql);
	}

	public List getProvinceList() throws MmtException {
		String sql = "from Province a order by a.sortvalue";
		return super.query(sql);
	}

	public List getCityList() throws MmtException {
		String sql = "from City a order by a.name";
		return super.query(sql);
	}

	public List getCountySeatList() throws MmtException {
		String sql = "from CountySeat a order by a.name";
		return super.query(sql);
	}

	/*
	 * 判断是否已经开通英文发布服务
	 */
	public boolean getyPublish(long providerid) throws MmtException {
		// Returns true as soon as any MultypePress row for the provider has ypubish "1"; rows with
		// any other or a null value are ignored, and having no rows gives false.
		boolean ret = false;
		String sql = "from MultypePress a where a.providerid=:providerid";
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("providerid", providerid);
		List list = query(sql, param);
		for (Object mPress : list) {
			MultypePress press = (MultypePress) mPress;
			if ("1".equals(press.getYpubish())) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public MobileBind getMobileBind(long providerId) throws MmtException {
		MobileBind bind = null;
		String sql = "from MobileBind a where a.providerid=:providerid ";
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("providerid", providerId);
		List list = query(sql, param);
		if (list != null && !list.isEmpty()) {
			// Takes the first row through a list iterator; the result is null when the provider
			// has no binding.
			bind = (MobileBind) list.listIterator().next();
		}
		return bind;
	}

	public void addUniqueId(long userId, long providerid, String uniqueId) throws MmtException {
		// Writes a fresh ticket with infotype 3 and states 0, tied to the user and the provider;
		// checkTicket called with infotype 3 consumes it.
		CorTicket ticket = new CorTicket();
		ticket.setInfoid(userId);
		ticket.setInfotype(3L);
		ticket.setProviderid(providerid);
		ticket.setTicket(uniqueId);
		ticket.setStates(0L);
		save(ticket);
	}

	public boolean checkTicket(long providerid, String ticket, long infotype, long infoid) throws MmtException {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("providerid", providerid);
		param.put("infoid", infoid);

		param.put("infotype", infotype);
		param.put("ticket", ticket);

		// Ticket and infotype must match and the ticket must be unused (states 0). providerid and
		// infoid narrow the match only when positive, so passing 0 skips that filter.
		String sql = "from CorTicket a where  a.infotype=:infotype and a.ticket=:ticket and a.states=0";
		if (providerid > 0) {
			sql += " and a.providerid=:providerid";
		}
		if (infoid > 0) {
			sql += " and a.infoid=:infoid";
		}

		CorTicket corTicket = (CorTicket) uniqueQuery(sql, param);
		if (corTicket == null) {
			return false;
		}
		// A found ticket is marked used (states 1) and updated, so the same ticket passes only
		// once; a second call with the same values returns false.
		corTicket.setStates(1L);
		update(corTicket);
		return true;
	}

	public MainareaWebname getMainAreaByWebname(String webname) throws MmtException {
		Map<String, Object> param = new HashMap<String, Object>();

		String sql = "from MainareaWebname a where a.webname=:webname";
		param.put("webname", webname);
		List<MainareaWebname> lst = query(sql, param);
		MainareaWebname mainareawebname = null;
		// Returns the first match for the web name through the iterator, or null when the list is
		// empty.
		Iterator<MainareaWebname> iterator = lst.iterator();
		if (iterator.hasNext()) {
			mainareawebname = iterator.next();
		}

		return mainareawebname;
	}

	/**
	 * 取推荐数
	 * 
	 * @param userid -
	 *            users 表 id
	 * @return 推荐数
	 */
	public int getRecommendCount(long userid) throws MmtException {
        int cou = 0;
        String sql = null;
        // Counts CorRecommend rows with flag '1' that name this user as recommender. The count
        // arrives as a Long in element 0 and is narrowed to int; an empty result leaves 0.
        sql = "select count(*) from CorRecommend a where a.recommenduid = :userid and a.flag='1'";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userid", userid);
        log.debug(sql);
        List listfront = super.query(sql, params);
        if (listfront != null && listfront.size() > 0) {
            cou = ((Long) listfront.get(0)).intValue();
            }
        return cou;
	}

	/**
	 * 判断是否发布产品信息
	 * 
	 * @param providerid @return 该商户添加过的产品数
	 */
	public int getCompanyRecord(Long providerid) throws MmtException {
        int cou = 0;
        String sql = null;
        Map<String, Object> params = new HashMap<String, Object>();
        // Number of CorSupmktcat rows for the provider; getCompanyComplete only checks whether
        // this is non-zero.
        sql = "select count(*) from CorSupmktcat a where a.providerid=:providerid";
        params.put("providerid", providerid);
        List listfront = super.query(sql, params);
        if (listfront != null && listfront.size() > 0) {
            cou = ((Long) listfront.get(0)).intValue();
            }
        return cou;
	}

	/**
	 * 判断是否上传公司图片信息
	 * 
	 * @param providerid @return 该商户上传的公司图片数
	 * @throws MmtException
	 */
	public int getUpImageRecord(Long providerid) throws MmtException {
        int cou = 0;
        String sql = null;
        Map<String, Object> params = new HashMap<String, Object>();
        // Counts multimedia rows of fileclass '5' only; a null count is treated as 0.
        sql = "select count(*) from CorMultimedia a where a.fileclass='5' and  a.providerid=:providerid";
        params.put("providerid", providerid);
        List listfront = super.query(sql, params);
        if (listfront != null && listfront.size() > 0) {
            Long l = (Long) listfront.get(0);
            if (l != null) {
                cou = l.intValue();
           }
        }
        return cou;
	}

	/**
	 * 计算公司信息完整度
	 * 
	 * @param cortable @param cortablemore @param cortableother @return
	 * @throws MmtException
	 */
	public BigDecimal getCompanyComplete(CorTable cortable, CorTableMore cortablemore, CorTableOther cortableother) throws MmtException {
        // Completeness score in which each filled field adds a fixed weight. A string counts when
        // it is non-null and not blank after trim, a number when it is non-zero. Twenty-four items
        // add 0.5 each, including the product and image counts from getCompanyRecord and
        // getUpImageRecord. Sixteen items add 0.2 each, so the maximum is 12 + 3.2 = 15.2. The
        // cortable, cortablemore and cortableother arguments must not be null.
        double cou = 0;
        // The ###.00 pattern rounds to two decimals, which also removes floating error from
        // summing 0.2s. Values below 1 format without a leading zero: 0.7 becomes ".70", which
        // BigDecimal still parses as 0.70.
        DecimalFormat df = new DecimalFormat("###.00");
        if (cortable.getName() != null && !"".equals(cortable.getName().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getType() != null && !"".equals(cortable.getType().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getKind() != null && !"".equals(cortable.getKind().trim())) {
            cou = cou + 0.5;
           }
        if (cortablemore.getCreatedate() != null) {
            cou = cou + 0.5;
           }
        if (cortable.getCountryid() != 0) {
            cou = cou + 0.5;
           }
        if (cortablemore.getMainpro() != null && !"".equals(cortablemore.getMainpro().trim())) {
            cou = cou + 0.5;
           }
        if (cortablemore.getMainbuy() != null && !"".equals(cortablemore.getMainbuy().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getAreaid() != null && !"".equals(cortable.getAreaid().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getAddress() != null && !"".equals(cortable.getAddress().trim())) {
            cou = cou + 0.5;
           }
        // Each of the two count checks issues its own query, passing the CorTable id as the
        // provider id.
        if (getCompanyRecord(Long.valueOf(cortable.getId())) != 0) {
            cou = cou + 0.5;
           }
        if (cortable.getZipcode() != null && !"".equals(cortable.getZipcode().trim())) {
            cou = cou + 0.5;
           }
        // introduce is compared through toString() without trimming, so whitespace-only text still
        // counts.
        if (cortablemore.getIntroduce() != null && !"".equals(cortablemore.getIntroduce().toString())) {
            cou = cou + 0.5;
           }
        if (cortable.getContacter() != null && !"".equals(cortable.getContacter().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getDuty() != null && !"".equals(cortable.getDuty().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getTelephone() != null && !"".equals(cortable.getTelephone().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getFax() != null && !"".equals(cortable.getFax().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getEmail() != null && !"".equals(cortable.getEmail().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getMp() != null && !"".equals(cortable.getMp().trim())) {
            cou = cou + 0.5;
           }
        if (cortable.getWebsite() != null && !"".equals(cortable.getWebsite().trim())) {
            cou = cou + 0.5;
           }
        if (getUpImageRecord(Long.valueOf(cortable.getId())) != 0) {
            cou = cou + 0.5;
           }
        if (cortablemore.getLeaguer() != 0) {
            cou = cou + 0.5;
           }
        if (cortablemore.getYearincome() != 0) {
            cou = cou + 0.5;
           }
        if (cortableother.getMainmarket() != null && !"".equals(cortableother.getMainmarket().trim())) {
            cou = cou + 0.5;
           }
        if (cortableother.getKeycustoms() != null && !"".equals(cortableother.getKeycustoms().trim())) {
            cou = cou + 0.5;
           }
        // capitalsum counts whenever it is non-null, even if its value is zero.
        if (cortableother.getCapitalsum() != null) {
            cou = cou + 0.2;
           }
        if (cortableother.getRegaddress() != null && !"".equals(cortableother.getRegaddress().trim())) {
            cou = cou + 0.2;
           }
        if (cortable.getOthertelephone() != null && !"".equals(cortable.getOthertelephone().trim())) {
            cou = cou + 0.2;
           }
        if (cortable.getMale() != null && !"".equals(cortable.getMale().trim())) {
            cou = cou + 0.2;
           }
        if (cortablemore.getCorowner() != null && !"".equals(cortablemore.getCorowner().trim())) {
            cou = cou + 0.2;
           }
        if (cortableother.getAccbank() != null && !"".equals(cortableother.getAccbank().trim())) {
            cou = cou + 0.2;
           }
        if (cortableother.getBankacc() != null && !"".equals(cortableother.getBankacc().trim())) {
            cou = cou + 0.2;
           }
        if (cortableother.getShopsize() != 0) {
            cou = cou + 0.2;
           }
        if (cortableother.getRdstaffs() != 0) {
            cou = cou + 0.2;
           }
        if (cortableother.getCorbrand() != null && !"".equals(cortableother.getCorbrand().trim())) {
            cou = cou + 0.2;
           }
        if (cortableother.getMonthpros() != 0) {
            cou = cou + 0.2;
           }
        if (cortableother.getYimport() != 0) {
            cou = cou + 0.2;
           }
        if (cortableother.getYexport() != 0) {
            cou = cou + 0.2;
           }
        if (cortableother.getMsauthen() != null && !"".equals(cortableother.getMsauthen().trim())) {
            cou = cou + 0.2;
           }
        if (cortableother.getQc() != null && !"".equals(cortableother.getQc().trim())) {
            cou = cou + 0.2;
           }
        // oem counts only when its trimmed value is exactly "1", not merely when it is filled.
        if (cortableother.getOem() != null && "1".equals(cortableother.getOem().trim())) {
            cou = cou + 0.2;
           }

        // Example: with only name, email and oem set, 0.5 + 0.5 + 0.2 = 1.2, returned as 1.20.
        return new BigDecimal(df.format(cou));
	}

	public CorComplete getComplete(long providerid) throws MmtException {
        Map<String, Object> params = new HashMap<String, Object>();
        String sql = "from CorComplete a where a.providerid=:providerid";
        params.put("providerid", providerid);
        // Stored completeness record for the provider, as written by saveComplete.
        CorComplete corcomplete = (CorComplete) uniqueQuery(sql, params);
        return corcomplete;
	}

	public void saveComplete(CorComplete corComplete) throws MmtException {
        // Delegates to the inherited saveOrUpdate, so one call serves both the first store of a
        // score and later refreshes.
        this.saveOrUpdate(corComplete);
	}

	public Sourceurltype getSourceUrlType(long sourcetypeid) throws MmtException {
        Sourceurltype sourceurltype = (Sourceurltype) this.find(Sourceurltype.class, sourcetypeid);
        return sourceurltype;
	}

	public CorTableOther getCorTableOtherByProviderid(long providerid) throws MmtException {
        return (CorTableOther) find(CorTableOther.class, providerid);
    }

    public void changeToMmtuser(long providerid) throws MmtException {
        // Bulk HQL update of one CorTableOther row that sets isasigncrm to 1 and stamps
        // changemmtdate with the current system time, without loading the entity.
        String sql = "update CorTableOther a set a.isasigncrm=1,a.changemmtdate=:sysdate where a.id=:providerid";
        Map<String,Object> param = new HashMap<String,Object>();
        param.put("sysdate",DateUtils.getSysTimestamp());
        param.put("providerid",providerid);
        this.update(sql,param);
       }

    /**
     * 根据areaid获取行业信息
     * 
     * @param areaid -
     *            用户绑定的areaid
     * @return 对应的行业,不存在返回null
     * @throws MmtException
     */
    public MainArea getIsArea(String areaid) throws MmtException {
        Map<String, Object> params = new HashMap<String, Object>();
        String sql = "from MainArea a where a.areaid=:areaid ";
        params.put("areaid", areaid);
        // Returns the first MainArea with the areaid, or null.
        List list = this.query(sql, params);
        if (list != null && list.size() > 0) {
            MainArea mainarea = (MainArea) list.get(0);
            return mainarea;
        }

        return null;
    }

    public List<MainArea> getMainAreaList() throws MmtException {
        // All main areas, ordered by pinyinhead and then sortvalue.
        String hql = "from MainArea order by pinyinhead,sortvalue";
        return super.query(hql);
    }

    /**
     * 按类型取有效的买家类型关键词列表
     *@return
     */
    public List<BuyerTypeKeyword> getBuyerTypeKeywordList(String type)
            throws MmtException {
        // Only keywords of the given type with states '0'.
        String sql = "from BuyerTypeKeyword a where a.type = :type and states = '0'";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        List<BuyerTypeKeyword> list = super.query(sql, params);

        return list;
    }

    /**
     * 根据providerid获取发送邮件要用的用户信息 areaname:网站名称 telephone:电话
     * mp:手机 email:email contacter:联系人
     * 
     * @param providerid -
     *            用户Id
     *@return
     * @throws MmtException
     */
    public Map getSendInfoByProviderid(long providerid) throws MmtException {
        Map<String,Object> params = new HashMap<String,Object>();
        // Inner join with SysArea: a provider whose areaid has no area row yields no result. The
        // map keys are the aliases used in the select.
        String sql = "select new Map( b.areaname as areaname,a.telephone as telephone,a.mp as mp,a.email as email,a.contacter as contacter) from OnCorTable a, SysArea b where a.id=:providerid and a.areaid = b.areacode";
        params.put("providerid", providerid);

        return (Map) uniqueQuery(sql, params);
}

	/**
	 * 功能：会员防伪提示 参数：String 当前用户所在地，String 现会员渠道，String 位置 返回值:String 防伪提示信息 实现：某个城市的新会员的公告只显示最新的一条数据
	 * 
	 */

	public String memberNotice(String areaid, String referedrange,
			String position) throws MmtException {
		// Returns the content of the single newest matching notice, read from its CLOB, or null
		// when nothing matches or the CLOB cannot be read (the error is logged).
		String content = null;
		PageRecordBean memNotice = null;
		Clob clob = null;
		List<Object> params = new ArrayList<Object>();
		// rownum<2, applied after the inner ordering, keeps one row. The order is latest startdate
		// first (a null startdate sorts as a fixed early date), then soonest enddate, then highest
		// id. The notice must be displayed, belong to the area and position, be of system '0', and
		// be inside its optional start and end window.
		String sql = "select c.* from (select a.*  from Member_Notice a, Member_Notice_Trade b where a.id=b.noticeid and b.areaid=?"
				+ " and a.display='1'"
				+ " and a.position=?"
				+ " and (a.startdate<sysdate  or a.startdate is null)"
				+ " and (a.enddate>sysdate or a.enddate is null) "
				+ " and  instr( concat(',',a.referedrange),?)>0 "
				+ " and  system='0' order by nvl(a.startdate, to_date('199012','yyyymm')) desc, a.enddate asc,a.id desc)  c where rownum<2";
		params.add(areaid);
		params.add(position);
		// referedrange is wrapped in commas and the column is prefixed with one, so matching is by
		// whole list item. A stored "1,2," becomes ",1,2," and contains ",2,", so the last item
		// matches only when the stored list ends with a comma.
		params.add("," + referedrange + ",");
		List retlist = new ArrayList();
		List list = this.queryByJDBC(sql.toString(), params);
		if (list != null && list.size() > 0) {
			Iterator noticeIt = list.iterator();
			while (noticeIt.hasNext()) {
				memNotice = (PageRecordBean) noticeIt.next();
				clob = (Clob) memNotice.getValue("content");
				try {
					// getSubString is 1-based, so this reads the whole CLOB; its length is cast to
					// int.
					content = clob.getSubString(1L, (int) clob.length());
					retlist.add(content);
				} catch (Exception e) {
					log.error(e);
				}
			}
		}
		return content;
	}

	public List webMemberNotice(String areaid, String referedrange)
			throws MmtException {
		List<Object> params = new ArrayList<Object>();
		// Same query as memberNotice but for system '1' and any position. The raw PageRecordBean
		// rows (at most one) are returned with the CLOB unread.
		String sql = "select c.* from (select a.*  from Member_Notice a, Member_Notice_Trade b where a.id=b.noticeid and b.areaid=?"
				+ " and a.display='1' "
				+ " and (a.startdate<sysdate  or a.startdate is null)"
				+ " and (a.enddate>sysdate or a.enddate is null) "
				+ " and  instr( concat(',',a.referedrange),?)>0 "
				+ " and  system='1' order by nvl(a.startdate, to_date('199012','yyyymm')) desc, a.enddate asc,a.id desc)  c where rownum<2";
		params.add(areaid);
		params.add("," + referedrange + ",");
		List list = this.queryByJDBC(sql.toString(), params);

		return list;
	}

	/**
	 * 功能：能联商街会员公告信息 参数：String areaid,String cgtmemtype 返回值:List 公告内容列表
	 * 
	 */
	public List getCGTMemberNotice(String areaid, String cgtmemtype) throws MmtException {
		String content = null;
		PageRecordBean memNotice = null;
		Clob clob = null;
		List<Object> params = new ArrayList<Object>();
		// Up to four notices (rownum<5), in the same order as memberNotice, matched on cgt_memtype
		// instead of referedrange.
		String sql = "select c.* from (select a.*  from Member_Notice a, Member_Notice_Trade b where a.id=b.noticeid and b.areaid=?"
				+ " and a.display='1' "
				+ " and (a.startdate<sysdate  or a.startdate is null)"
				+ " and (a.enddate>sysdate or a.enddate is null) "
				+ " and  instr( concat(',',a.cgt_memtype),?)>0 "
				+ " and  system='0' order by nvl(a.startdate, to_date('199012','yyyymm')) desc, a.enddate asc,a.id desc)  c where rownum<5";
		params.add(areaid);
		// Only a leading comma is added, so this is a prefix match on a list item: ",1" also
		// matches a stored "12", because ",12" contains ",1".
		params.add("," + cgtmemtype);
		List list = this.queryByJDBC(sql.toString(), params);

		List retlist = new ArrayList();
		if (list != null && list.size() > 0) {
			Iterator noticeIt = list.iterator();
			while (noticeIt.hasNext()) {
				memNotice = (PageRecordBean) noticeIt.next();
				clob = (Clob) memNotice.getValue("content");
				try {
					// A notice whose CLOB fails to read is logged and skipped, and the remaining
					// notices are still returned.
					content = clob.getSubString(1L, (int) clob.length());
					retlist.add(content);
				} catch (Exception e) {
					log.error(e);
				}
			}
		}
		return retlist;
	}

	public OnCorTableContact geOnCorTableContactByProviderid(long providerid)
			throws MmtException {
		// Primary-key lookup of the contact record by provider id.
		OnCorTableContact onCorTableContact = (OnCorTableContact) this.find(
				OnCorTableContact.class, providerid);
		return onCorTableContact;
	}

	public CorTableContact getCorTableContactByProviderid(long providerid)
			throws MmtException {
		CorTableContact corTableContact = (CorTableContact) this.find(
				CorTableContact.class, providerid);

		return corTableContact;
	}

    public List<PageRecordBean> getAllowWordsByproviderID(long providerId)
            throws MmtException {
        List<Object> params = new ArrayList<Object>();
        // Raw cor_canuse_keyword rows for the provider, returned as PageRecordBean objects.
        StringBuilder sql = new StringBuilder(
                "select * from cor_canuse_keyword t");
        sql.append(" where t.providerid=? ");
        params.add(providerId);
        List<PageRecordBean> list = this.queryByJDBC(sql.toString(), params);

        return list;
}

	public long saveCorTableContact(CorTableContact corTableContact)
			throws MmtException {

		return (Long) this.save(corTableContact);

	}

	public UserMedal getUserMedal(long providerid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		// Only the medal with states '0'.
		String sql = "from UserMedal a where a.providerid=:providerid and states = '0'";
		params.put("providerid", providerid);
		UserMedal userMedal = (UserMedal) uniqueQuery(sql, params);

		return userMedal;
	}

	public long saveOnCorTableContact(OnCorTableContact oncorTableContact)
			throws MmtException {

		return (Long) this.save(oncorTableContact);

	}

	public long getSameEmailActiveOtherUsers(long providerid, String email)
			throws MmtException {
		// Counts other providers with states '0' whose email is activated (activemail '1') and
		// equals this one exactly; the caller's own row is excluded by providerid. The count is
		// parsed from its string form, so the numeric type the driver returns does not matter.
		long count = 0;
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		sql.append("select count(*) from on_cor_table t1 ");
		sql
				.append("where t1.providerid!=? and t1.states='0' and t1.activemail='1' and t1.email=?");
		params.add(providerid);
		params.add(email);

		List<PageRecordBean> list = this
				.queryByJDBC(sql.toString(), params);
		if (list != null && !list.isEmpty()) {
			PageRecordBean row = list.get(0);
			count = Long.parseLong(row.getValue(0).toString());
		}
		return count;
	}

	public long saveUpgradeChampion(MmtUpgradeChampion mmtUpgradeChampion)
			throws MmtException {
		return (Long) this.save(mmtUpgradeChampion);

	}

	public CorTable getCorTableByUserName(String username) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("username", username);
		// Exact username match with no states filter.
		return (CorTable) uniqueQuery("from CorTable a where a.username=:username", params);
	}

	/**
	 * 根据用户ID获取MMT服务过期天数
	 * 
	 * @param providerid
	 *            -网站用户ID
	 * @param count -
	 *            获取多少天之内的过期保服务时间
	 * @return MMT服务过期天数
	 * @throws MmtException
	 */
	public int getMMTOverCount(long providerid, int count) throws MmtException {
		int overcount = 0;
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// Days since expiry, for a service whose end date lies within the last count days and
		// strictly before today. Ended 3 days ago with count 7 gives 3; ended 10 days ago, not yet
		// ended, or no row with states '0' gives 0.
		sql.append("select trunc(sysdate) -  trunc(m.enddate)  from on_cor_table  m ");
		sql
				.append("where trunc(m.enddate) >= trunc(sysdate-?)  and  trunc(m.enddate)<trunc(sysdate) and m.states='0'  and  m.providerid=? ");

		// Bind order follows the placeholders: count first, then providerid.
		params.add(count);
		params.add(providerid);

		List<PageRecordBean> list = this
				.queryByJDBC(sql.toString(), params);
		if (list != null && !list.isEmpty()) {
			PageRecordBean row = list.get(0);
			overcount = Integer.parseInt(row.getValue(0).toString());
		}
		return overcount;
	}

	/**
	 * 根据用户ID获取MMT服务认证日期
	 * 
	 * @param providerid
	 *            -网站用户ID
	 * @param datecount -
	 *            查询多少天之内的认证日期
	 * @return MMT服务认证日期(yyyy-mm-dd)
	 * @throws MmtException
	 */
	public String getMMTService(long providerid, int datecount)
			throws MmtException {
		String servicedate = "";
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// Returns the authentication date as yyyy-mm-dd when it falls within the last datecount
		// days (strictly after today minus datecount) and the provider has at least one unfrozen
		// orderservice_detail row; otherwise the result is the empty string.
		sql.append("select to_char(m.authendate,'yyyy-mm-dd')  from  on_cor_table m ");
		sql
				.append("where trunc(m.authendate) > trunc(sysdate-?) and m.states='0' and m.providerid=?  and ");
		sql.append(" exists (select 'x' from orderservice_detail d where d.freeze=0 and d.providerid=m.providerid)");

		params.add(datecount);
		params.add(providerid);
		List<PageRecordBean> list = this
				.queryByJDBC(sql.toString(), params);
		if (list != null && !list.isEmpty()) {
			PageRecordBean row = list.get(0);
			servicedate = row.getValue(0).toString();

		}
		return servicedate;
	}

	/**
	 * 根据用户ID获取MMT服务即将过期天数
	 * 
	 * @param providerid
	 *            -网站用户ID
	 * @param count -
	 *            多久过期
	 * @return MMT服务过期天数
	 * @throws MmtException
	 */
	public int getMMTWillOverCount(long providerid, int count)
			throws MmtException {
		int overcount = 0;
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder();
		// Days left counting the end date itself, for an end date between today and today + count:
		// trunc(enddate+1) - trunc(sysdate). Ending today gives 1 and ending in 5 days gives 6;
		// outside the window the result stays 0.
		sql.append("select trunc(m.enddate+1) - trunc(sysdate) from  on_cor_table m ");
		sql
				.append("where trunc(sysdate) <= trunc(m.enddate) and  trunc(m.enddate) <= trunc(sysdate+?) and m.states='0' and m.providerid=? ");

		params.add(count);
		params.add(providerid);

		List<PageRecordBean> list = this
				.queryByJDBC(sql.toString(), params);
		if (list != null && !list.isEmpty()) {
			PageRecordBean row = list.get(0);
			overcount = Integer.parseInt(row.getValue(0).toString());
		}
		return overcount;
	}

	public List<PageRecordBean> getCompanyPhotoById(long id) throws MmtException {
		List<Object> params = new ArrayList<Object>();
		// All COR_MULTIMEDIA rows of the provider, of every file class, returned as raw rows.
		StringBuilder sql = new StringBuilder("select * from COR_MULTIMEDIA t");
		sql.append(" where t.providerid=? ");
		params.add(id);
		List<PageRecordBean> list = this.queryByJDBC(sql.toString(), params);

		return list;
	}

	public RecallUserInfo getRecallUserInfoById(String id) throws MmtException {
		String sql = "from RecallUserInfo a where usertempid = :id and status = '0'";
		Map<String, Object> params = new HashMap<String, Object>();
		// id goes through Long.parseLong, so a null or non-numeric string throws
		// NumberFormatException. Only status '0' records match, and the first one is returned, or
		// null.
		params.put("id", Long.parseLong(id));
		List<RecallUserInfo> list = super.query(sql, params);
		return list.size() > 0 ? list.get(0) : null;
	}

	public RecallUserInfo getRecallUserInfoByMobile(String mobile)
			throws MmtException {
		// Same pattern keyed by mobile number, then by email below.
		String sql = "from RecallUserInfo a where mp = :mobile and status = '0'";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mobile", mobile);
		List<RecallUserInfo> list = super.query(sql, params);
		return list.size() > 0 ? list.get(0) : null;
	}

	public RecallUserInfo getRecallUserInfoByEmail(String email)
			throws MmtException {
		String sql = "from RecallUserInfo a where email = :email and status = '0'";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email);
		List<RecallUserInfo> list = super.query(sql, params);
		return list.size() > 0 ? list.get(0) : null;
	}

	public boolean delRecallUser(long id) throws MmtException {
		// Deletes the temp record by id, then the first RecallUserInfo linked to it by usertempid,
		// whatever its status. Any exception is logged and turned into false; true is returned
		// even when neither record existed.
		try {	
			RecallUserTemp recallUserTemp = (RecallUserTemp) find(RecallUserTemp.class, id);
			if (recallUserTemp != null) {
				super.delete(recallUserTemp);
			}
	
			String sql = "from RecallUserInfo a where usertempid = :id";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("id", id);
			List<RecallUserInfo> list = super.query(sql, params);
			if (list != null && list.size() > 0) {
				super.delete(list.get(0));
			}
		} catch (Exception e) {
			log.error("删除临时表时出错！", e);
			return false;
		}
		return true;
	}

	public boolean addRecallUserMap(RecallUserMap recallUserMap)
			throws MmtException {
		try {
			// A failed save is logged and reported as false instead of being thrown.
			super.save(recallUserMap);
		} catch (Exception e) {
			log.error("添加会员表和临时表对应关系时出错！", e);
			return false;
		}
		return true;
	}

	public String getKeyWordIsBindBusin(long providerid, String championdate)
			throws MmtException {
		// Looks for the provider's champion keywords with state '0' that have begun, have not
		// ended, started between 15 and 29 days ago, and have no bound info row of infotype '0'
		// with a non-zero infoid. The earliest begindate is returned as yyyy-mm-dd, or the empty
		// string when none qualify.
		String result = "";
		StringBuilder sql = new StringBuilder();
		List<Object> params = new ArrayList<Object>();

		sql.append(" select t.keyword, to_char(t.begindate,'yyyy-mm-dd') as begindate ");
		sql.append(" from champion_keyword t ");
		sql.append(" where t.begindate < sysdate ");
		sql.append(" and enddate > sysdate and t.state = '0' and t.providerid = ? ");
		sql.append(" and sysdate - t.begindate between 15 and 29 ");
		sql.append(" and not exists  ");
		sql
				.append(" (select 'x' from champion_keyword_info t1 where t.kwd_id = t1.kwd_id ");
		sql
				.append(" and t1.infotype = '0'and t1.infoid <> 0 and t1.states = '0') ");
		sql.append(" order by t.begindate asc ");

		// Only providerid is bound, because the query has a single placeholder.
		params.add(providerid);

		List<PageRecordBean> list = this
				.queryByJDBC(sql.toString(), params);
		if (list != null && list.size() > 0) {
			PageRecordBean row = list.get(0);

			result = String.valueOf(row.getString("begindate"));
		}
		return result;
	}

	public void saveOrUpdateBuyerState(BuyerStateup buyerState)
			throws MmtException {
		super.saveOrUpdate(buyerState);
	}

	public CorSimpleReg getCorSimpleReg(String userName) throws MmtException {
		CorSimpleReg corSimpleReg = null;
		Map<String, Object> params = new HashMap<String, Object>();
		// Returns the first record with the name regardless of states, or null.
		String sql = "from CorSimpleReg a where a.username = :name ";
		params.put("name", userName);
		List list = query(sql, params);
		if (list != null && !list.isEmpty()) {
			corSimpleReg = (CorSimpleReg) list.get(0);
		}
		return corSimpleReg;
	}

	/**
	 * 根据groupid获取OnCortable记录
	 * 
	 * @param groupId
	 * @return List<OnCorTable>
	 */
	public List<OnCorTable> getOnCorTableByGroupId(long groupId)
			throws MmtException {
		StringBuilder sql = new StringBuilder();
		// groupId is concatenated into the HQL as a number rather than bound. The result is the
		// OnCorTable rows with states '0' and a non-zero groupid whose id belongs to a status '0'
		// AccountGroup entry for that group.
		sql.append("from OnCorTable where id in ").append("(")
				.append("select providerId from AccountGroup ").append(
						"where status = '0' and groupId=").append(groupId)
				.append(") ").append("and groupid<> 0 and states='0'");
		return (List<OnCorTable>) query(sql.toString());
	}

	public List<CorTable> getCorTableByGroupId(long groupId)
			throws MmtException {
		StringBuilder sql = new StringBuilder();
		// Same as getOnCorTableByGroupId but on CorTable, and it also requires checked '1'.
		sql.append("from CorTable where id in ").append("(")
				.append("select providerId from AccountGroup ").append(
						"where status = '0' and groupId=").append(groupId)
				.append(") ").append("and groupid<> 0 and checked ='1' and states='0'");
		return (List<CorTable>) query(sql.toString());
	}

	public RecallUserTemp getRecallUserTempById(String id) throws MmtException {
		String sql = "from RecallUserTemp a where a.id = :id ";
		Map<String, Object> params = new HashMap<String, Object>();
		// id goes through Long.parseLong; the first match is returned, or null, with no status
		// filter.
		params.put("id", Long.parseLong(id));
		List<RecallUserTemp> list = super.query(sql, params);
		return list.size() > 0 ? list.get(0) : null;
	}
	/**
	 * 根据用户名查看名片信息
	 * 
	 * @param username
	 * @return
	 * @throws MmtException
	 */
	public CorBusinessCard findCorBusinessCard(String username) throws MmtException {
		Map<String, Object> bean = new HashMap<String, Object>();
		bean.put("username", username);
		String queryString = "from CorBusinessCard o where o.username=:username";
		// Returns the first card for the username, or null.
		List<CorBusinessCard> list = query(queryString, bean);
		if (null != list && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 更新名片信息
	 * 
	 * @param card
	 * @throws MmtException
	 */
	public void updateCorBusinessCard(CorBusinessCard card) throws MmtException {
		// Bulk HQL update by id. Only picurl, resourcename, picname, isinit, generatesource and
		// updatetime are written and other columns keep their values, so card must carry the row
		// id.
		String sql = "update CorBusinessCard t set t.picurl=:picurl,t.resourcename=:resourcename,t.picname=:picname,t.isinit=:isinit,t.generatesource=:generatesource,t.updatetime=:updatetime where t.id = :id";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("picurl", card.getPicurl());
		map.put("resourcename", card.getResourcename());
		map.put("picname", card.getPicname());
		map.put("isinit", card.getIsinit());
		map.put("generatesource", card.getGeneratesource());
		map.put("updatetime", card.getUpdatetime());
		map.put("id", card.getId());
		this.update(sql, map);
	}

	/**
	 * 添加名片信息
	 * 
	 * @param card
	 * @throws MmtException
	 */
	public void addCorBusinessCard(CorBusinessCard card) throws MmtException {
		this.save(card);
	}

	public List listNotice(String areaid, String referedrange, String position,String noticetype)
			throws MmtException {

		// Builds one of two query shapes. Parameters must be added in placeholder order: areaid,
		// noticetype, then one or two positions, then the referedrange pattern.
		List<Object> params = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(
				"select c.* from (select a.*  from Member_Notice a, Member_Notice_Trade b ");
		sql.append(" where a.id=b.noticeid and b.areaid=? ");
		sql.append(" and a.display='1'  ");
		sql.append(" and a.noticetype = ?");
		// For NOTICE_PUBLISH, a notice at the requested position or at NOTICE_POSITION_ALL
		// qualifies.
		if(CompanyConstants.NOTICE_PUBLISH.equals(noticetype))
		sql.append(" and ( a.position = ? or a.position = ? )  ");
		else sql.append(" and a.position=? ");
		sql.append(" and (a.startdate<sysdate  or a.startdate is null)");
		sql.append(" and (a.enddate>sysdate or a.enddate is null) ");
		// The referedrange filter is left out when position is NOTICE_POSITION_BUY, and its
		// parameter is skipped further down to match.
		if (!CompanyConstants.NOTICE_POSITION_BUY.equals(position))
			sql.append(" and  instr( concat(',',a.referedrange),?)>0 ");
		sql.append(" and  system='0' ");
		
		// NOTICE_PUBLISH returns every match, newest pubdate first; other types keep only the
		// first row of the memberNotice ordering.
		if(CompanyConstants.NOTICE_PUBLISH.equals(noticetype))
		sql.append(" order by a.pubdate desc ) c ");
		else sql.append(" order by nvl(a.startdate, to_date('199012','yyyymm')) desc, a.enddate asc,a.id desc)  c where rownum<2");
		
		params.add(areaid);
		params.add(noticetype);
		if(CompanyConstants.NOTICE_PUBLISH.equals(noticetype))
		{
			params.add(position);
			params.add(CompanyConstants.NOTICE_POSITION_ALL);
		}else params.add(position);
		
		// Repeats the earlier position check so the bound parameters line up with the
		// placeholders.
		if (!CompanyConstants.NOTICE_POSITION_BUY.equals(position))
			params.add("," + referedrange + ",");
		List list = this.queryByJDBC(sql.toString(), params);
		return list;

	}

}
