/*
 * Serves the company profile pages. It reads and writes the company base, more, other and contact
 * records in both their on-line (On*) and editable forms, along with the company's category and
 * trade links, lookup tables such as units and currencies, area names, refusal reasons, and name
 * and mobile change records. Many methods only forward to the company or common DAO fetched from
 * MmtDaoFactory. The rest run HQL or JDBC through the query, find, save, update and delete helpers
 * inherited from MmtCorpDao. Single-row lookups return the first match or null.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.common.CompanyConstants;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.CompanyIntroCorpDAO;
import com.hc360.bcs.dao.RefuseCaseDao;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorSupmktcat;
import com.hc360.mmt.db.po.corpdb.CorSupmktcatTrade;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Cormoneyunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.CurrencyType;
import com.hc360.mmt.db.po.corpdb.MobileModifyTimes;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.PersonalMmtModifyname;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SupermarketCat;
import com.hc360.mmt.db.po.corpdb.SupplyUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司简介DAO层实现
 */
public class CompanyIntroCorpDAOImpl extends MmtCorpDao implements CompanyIntroCorpDAO {

	/** 拒绝原因中公司图片的字段编码（公司基本资料表001 + 图片fileclass 5） */
	private static final String COR_PIC_FIELD_ID = RefuseCaseDao.COR_TABLE_ID + "005";

	/**
	 * The DAO is fetched from the factory on every call rather than kept in a field.
	 */
	private CompanyCorpDAO getCompanyDao() {
		return (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	}

	private CommonCorpDAO getCommonDao() {
		return (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
	}

	public OnCorTable getOnCorTable(long corresponde_pid) throws MmtException {
		return getCompanyDao().getOnCorTableByProviderId(corresponde_pid);
	}

	public OnCorTableMore getOnCorTableMore(long corresponde_pid) throws MmtException {
		return getCompanyDao().getOnCorTableMoreByProviderId(corresponde_pid);
	}

	public OnCorTableOther getOnCorTableOther(long corresponde_pid) throws MmtException {
		return getCompanyDao().getOnCorTableOtherById(corresponde_pid);
	}

	public OnCorTableContact getOnCorTableContact(long corresponde_pid) throws MmtException {
		return getCompanyDao().geOnCorTableContactByProviderid(corresponde_pid);
	}

	public CorTable getCorTable(long corresponde_pid) throws MmtException {
		return getCompanyDao().getCorTableByProviderid(corresponde_pid);
	}

	public CorTableMore getCorTableMore(long corresponde_pid) throws MmtException {
		return getCompanyDao().getCorTableMoreByProviderid(corresponde_pid);
	}

	public CorTableOther getCorTableOther(long corresponde_pid) throws MmtException {
		return getCompanyDao().getCorTableOtherByProviderid(corresponde_pid);
	}

	public CorTableContact getCorTableContact(long corresponde_pid) throws MmtException {
		return getCompanyDao().getCorTableContactByProviderid(corresponde_pid);
	}

	public void saveCorTable(CorTable corTable) throws MmtException {
		getCompanyDao().saveCorTable(corTable);
	}

	public void saveCorTableMore(CorTableMore corTableMore) throws MmtException {
		// Unlike saveCorTable, the more and other records are saved with this DAO's own inherited
		// save rather than through the company DAO.
		save(corTableMore);
	}

	public void saveCorTableOther(CorTableOther corTableOther) throws MmtException {
		save(corTableOther);
	}

	public void updateCorTable(CorTable corTable) throws MmtException {
		getCompanyDao().updateCorTable(corTable);
	}

	public void updateCorTableMore(CorTableMore corTableMore) throws MmtException {
		getCompanyDao().updateCorTableMore(corTableMore);
	}

	public void updateCorTableOther(CorTableOther corTableOther) throws MmtException {
		getCompanyDao().updateCorTableOther(corTableOther);
	}

	public void updateOnCorTable(OnCorTable onCorTable) throws MmtException {
		// On-line records are updated directly with the inherited update, while the editable
		// records go through the company DAO.
		update(onCorTable);
	}

	public void updateOnCorTableMore(OnCorTableMore onCorTableMore) throws MmtException {
		update(onCorTableMore);
	}

	public void updateOnCorTableOther(OnCorTableOther onCorTableOther) throws MmtException {
		update(onCorTableOther);
	}

	/**
	 * 公司大全的地区列表：中国取省份列表，其他国家没有下级地区（地区为自填文字）
	 */
	public List getCompanyDaQuan(long countryId) throws MmtException {
		// Any country other than China gets a new empty list, so callers can iterate without a
		// null check.
		if (countryId == CompanyConstants.COUNTRYID_CHINA) {
			return getCompanyDao().getProvinceList();
		}
		return new ArrayList();
	}

	public SupermarketCat getSuperMarketCatBysupcatid(String supcatid) throws MmtException {
		// A null or empty category code returns null without running a query.
		if (supcatid == null || "".equals(supcatid)) {
			return null;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("supcatid", supcatid);
		List list = query("from SupermarketCat a where a.supcatid = :supcatid", params);
		// If several rows share the code, the first row returned is used.
		if (list != null && list.size() > 0) {
			return (SupermarketCat) list.get(0);
		}
		return null;
	}

	/**
	 * 取得所选地区名称：中国为省份名称，其他国家为国家名称
	 */
	public String getSelAreaname(long countryId, long provinceId) throws MmtException {
		String name = "";
		// For China the name comes from provinceId; for any other country provinceId is ignored
		// and the country name is used. An unknown id leaves the result as the empty string, never
		// null.
		if (countryId == CompanyConstants.COUNTRYID_CHINA) {
			Province province = getCommonDao().getProvinceById(provinceId);
			if (province != null) {
				name = province.getName();
			}
		} else {
			Country country = getCommonDao().getCountryById(countryId);
			if (country != null) {
				name = country.getName();
			}
		}
		return name;
	}

	/**
	 * 大全类别名称（按类别编码取SupermarketCat名称）
	 */
	public String getDaQuan(String dqc) throws MmtException {
		return getCommonDao().getSupcatnameById(dqc);
	}

	public List<CorSupmktcat> getCorSupmktcatListByPid(long pid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", pid);
		return query("from CorSupmktcat a where a.providerid = :providerid order by a.id", params);
	}

	public List<CorSupmktcatTrade> getCorSupmktcatTradeListByPidAndCorSupmktcatIDs(long pid, long corid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", pid);
		params.put("corid", corid);
		// Despite the plural in the method name, a single corid is matched, together with the
		// provider id.
		return query("from CorSupmktcatTrade a where a.providerid = :providerid and a.corid = :corid order by a.id", params);
	}

	public List<CorSupmktcatTrade> getCorSupmktcatTradeListByPid(long pid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", pid);
		return query("from CorSupmktcatTrade a where a.providerid = :providerid order by a.id", params);
	}

	public void delCorSupmktcat(CorSupmktcat corSupmktcat) throws MmtException {
		delete(corSupmktcat);
	}

	public void delCorSupmktcatTrade(CorSupmktcatTrade corSupmktcatTrade) throws MmtException {
		delete(corSupmktcatTrade);
	}

	public long saveCorSupmktcat(CorSupmktcat corSupmktcat) throws MmtException {
		// The identifier returned by save is cast to Long and unboxed to the long result;
		// saveCorSupmktcatTrade does the same.
		return (Long) save(corSupmktcat);
	}

	public long saveCorSupmktcatTrade(CorSupmktcatTrade corSupmktcatTrade) throws MmtException {
		return (Long) save(corSupmktcatTrade);
	}

	public CorMultimedia getCorMultimediaByPid_FileClass(long pid, String fileClass) throws MmtException {
		return getCompanyDao().getCorMultimedia(pid, fileClass);
	}

	public Country getCountryById(long id) throws MmtException {
		return getCommonDao().getCountryById(id);
	}

	public Province getProvinceById(long id) throws MmtException {
		return getCommonDao().getProvinceById(id);
	}

	public City getCityById(long id) throws MmtException {
		return getCommonDao().getCityById(id);
	}

	public CountySeat getCountrySeatById(long id) throws MmtException {
		return getCompanyDao().getCountySeat(id);
	}

	public Cormoneyunit getCorMoneyUnitById(long id) throws MmtException {
		// Unit, supply unit and currency lookups load the entity by primary key with find; the
		// area lookups are delegated instead.
		return (Cormoneyunit) find(Cormoneyunit.class, id);
	}

	public SupplyUnit getSupplyUnitById(long id) throws MmtException {
		return (SupplyUnit) find(SupplyUnit.class, id);
	}

	public Corleaguerunit getCorLeaguerUnitByid(long id) throws MmtException {
		return getCommonDao().getCorLeaguerUnitByid(id);
	}

	public List getCorPropertyList() throws MmtException {
		return query("from CorProperty a order by a.id");
	}

	/**
	 * 公司经营模式名称列表
	 * 
	 * @param type 公司的type，逗号分隔的CorProperty编号
	 */
	public List getCorPropertyList(String type) throws MmtException {
		List<Long> ids = new ArrayList<Long>();
		// A null type yields an empty list. Each comma-separated token is trimmed and kept only if
		// it is all digits, so "1, 3,x,,5" gives ids 1, 3 and 5. A digit run too long for a long
		// makes Long.valueOf throw NumberFormatException.
		if (type != null) {
			String[] arr = type.split(",");
			for (int i = 0; i < arr.length; i++) {
				String s = arr[i].trim();
				if (s.length() > 0 && s.matches("\\d+")) {
					ids.add(Long.valueOf(s));
				}
			}
		}
		// With no usable ids, an empty list is returned and no query runs with an empty in list.
		if (ids.isEmpty()) {
			return new ArrayList();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", ids);
		return query("from CorProperty a where a.id in (:ids) order by a.id", params);
	}

	public List getCormoneyunitList() throws MmtException {
		return query("from Cormoneyunit a order by a.id");
	}

	public List getCorleaguerunitList() throws MmtException {
		return query("from Corleaguerunit a order by a.id");
	}

	public List getSupplyUnitList() throws MmtException {
		return query("from SupplyUnit a order by a.id");
	}

	public List getCurrencyTypeList() throws MmtException {
		return query("from CurrencyType a order by a.id");
	}

	public CurrencyType getCurrencyType(long id) throws MmtException {
		return (CurrencyType) find(CurrencyType.class, id);
	}

	/**
	 * 公司图片的拒绝原因（refuse_case中公司基本资料的图片字段）
	 */
	public List getPicRefusedInfo(long pid) throws MmtException {
		List<Object> params = new ArrayList<Object>();
		// Rows match on the company base table id, on pk_id as the company id in decimal text, and
		// on exactly the picture field code. The newest reason comes first.
		String sql = "select a.field_id, a.reason, a.pubdate from refuse_case a where a.table_id = ? and a.pk_id = ? and a.field_id = ? order by a.pubdate desc";
		params.add(RefuseCaseDao.COR_TABLE_ID);
		params.add(String.valueOf(pid));
		params.add(COR_PIC_FIELD_ID);
		return queryByJDBC(sql, params);
	}

	/**
	 * 公司基本资料的拒绝原因（refuse_case中公司基本资料图片以外的字段）
	 */
	public List getCorTableRefusedInfo(long pid) throws MmtException {
		List<Object> params = new ArrayList<Object>();
		// Takes the same rows as getPicRefusedInfo but excludes the picture field with <>, so the
		// two methods split a company's refusal reasons between them. A row whose field_id is null
		// matches neither, because SQL <> never matches null. Results are sorted by field code.
		String sql = "select a.field_id, a.reason, a.pubdate from refuse_case a where a.table_id = ? and a.pk_id = ? and a.field_id <> ? order by a.field_id";
		params.add(RefuseCaseDao.COR_TABLE_ID);
		params.add(String.valueOf(pid));
		params.add(COR_PIC_FIELD_ID);
		return queryByJDBC(sql, params);
	}

	public List getPersonalMmtModifyName(long pid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", pid);
		return query("from PersonalMmtModifyname a where a.providerid = :providerid order by a.id desc", params);
	}

	public void savePersonalMmtModifyName(PersonalMmtModifyname name) throws MmtException {
		save(name);
	}

	/**
	 * 个人会员改名是否已锁定：已改过名为"1"，否则"0"
	 */
	public String getIsLockType(long pid) throws MmtException {
		// Any name-change row for the provider counts as locked; the newest-first order of the
		// list has no effect on the answer.
		List list = getPersonalMmtModifyName(pid);
		if (list != null && list.size() > 0) {
			return "1";
		}
		return "0";
	}

	public MobileModifyTimes getMobileModifyTimes(long pid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("providerid", pid);
		List list = query("from MobileModifyTimes a where a.providerid = :providerid", params);
		// The first matching row is returned; null means the provider has no mobile change counter
		// yet.
		if (list != null && list.size() > 0) {
			return (MobileModifyTimes) list.get(0);
		}
		return null;
	}

	public void saveMobileModifyTimes(MobileModifyTimes times) throws MmtException {
		// saveOrUpdate inserts a new counter or updates one loaded earlier. Callers can pass
		// either a fresh object or the one from getMobileModifyTimes.
		saveOrUpdate(times);
	}
}
