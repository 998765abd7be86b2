/*
 * Reads and updates a company's profile records. It builds a location label, decides an identity
 * status, and runs the buyer-info completion flow. compBuyerInfo merges form values into the
 * original-store records, or into pushed backup copies when none exist, and may activate the free
 * shop. It also stores area text for countries other than China, recomputes and saves a
 * completeness score, fills in a default introduction and writes the records through
 * updateCorInfo. Finally it updates the session flags, starts the unchecked-member process with
 * keywords read from cookies, and logs the operation.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.CookieUtil;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.common.CompanyConstants;
import com.hc360.bcs.common.CookiesConstants;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.CompanyProdDAO;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyProdDAOImpl;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.service.CompanyManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.bcs.utils.CookieUtils;
import com.hc360.bcs.utils.CountryPCCache;
import com.hc360.bcs.vo.CompBuyerInfoVO;
import com.hc360.mmt.common.bean.CorInfoBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.common.callable.CommonCallableCorpDao;
import com.hc360.mmt.db.dao.common.callable.CommonCallableProdDao;
import com.hc360.mmt.db.dao.common.market.CommonCorDao;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorComplete;
import com.hc360.mmt.db.po.corpdb.CorShopStyle;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.DredgeFreeshopDetail;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.proddb.Corotherarea;
import com.hc360.mmt.j2ee.SessionInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.turbine.util.RunData;
import org.hibernate.Hibernate;

public class CompanyManagerImpl extends MyBaseManager implements CompanyManager {
	public String getCountryName(OnCorTable onCorTable) throws MmtException {
		// Builds "country[:province][:city]" from the cached country, province and city maps,
		// which are keyed by id strings; when the cache returns null the result is "".
		StringBuffer allname = new StringBuffer("");
		HashMap<String, HashMap> countrymap =  CountryPCCache.getInstance().getCountryPC();
		if (countrymap != null) {
			HashMap countryh = countrymap.get("country");
			HashMap provinceh = countrymap.get("province");
			HashMap cityh = countrymap.get("city");
			
			String countryname = (String) countryh.get(String.valueOf(onCorTable.getCountryid()));
			if (countryname != null) {
				allname.append(countryname);
			}
			// For China, the province and city names come from the cache, and each is skipped when
			// its id is 0; e.g. province id 5 with city id 0 gives "Country:Province".
			if (onCorTable.getCountryid() == CompanyConstants.COUNTRYID_CHINA) {
				String provincename = "";
				String cityname = "";
				if (onCorTable.getProvinceid() != 0) {
					provincename = (String) provinceh.get(String.valueOf(onCorTable.getProvinceid()));
					allname.append(":" + provincename);
				}
				if (onCorTable.getCityid() != 0) {
					cityname = (String) cityh.get(String.valueOf(onCorTable.getCityid()));
					allname.append(":" + cityname);
				}
			} else {
				// For other countries, province and city are free text from a separate area row
				// keyed by the company id; each is appended only when non-empty.
				Corotherarea corotherarea = getCorOtherArea(onCorTable.getId());
				if (corotherarea != null) {
					if (corotherarea.getProvince() != null
							&& !"".equals(corotherarea.getProvince())) {
						allname.append(":" + corotherarea.getProvince());
					}
					if (corotherarea.getCity() != null
							&& !"".equals(corotherarea.getCity())) {
						allname.append(":" + corotherarea.getCity());
					}
				}
			}
		}
		return allname.toString();
	}
	
	public Corotherarea getCorOtherArea(long providerid) throws MmtException{
		CompanyProdDAO companyDao = (CompanyProdDAO) MmtDaoFactory.getDao(CompanyProdDAOImpl.class);
		return companyDao.getCorOtherArea(providerid);	
	}

	public OnCorTable getOnCorTableByProviderid(long providerid) throws MmtException {
		CompanyCorpDAO dao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		return dao.getOnCorTableByProviderId(providerid);
	}

	/**
	 * Returns "3" when the record's identity is "3", and "1" only when identity is "1" and the
	 * publish date is after the configured identTime. It returns "0" in every other case,
	 * including a null record or a missing or empty property.
	 */
	public String getIdentity(OnCorTable oct) throws MmtException {
		PageRecordBean prb  = null;
		String identTime  = null;
		CommonCorpDAO dao = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		// Only the first value of the first row of the identTime property is used, and it is
		// parsed with the pattern yyyy-MM-dd HH:mm:ss.
		List list = dao.getCommonProperty("identTime");
		if (list != null && list.size() > 0){
			prb = (PageRecordBean) list.get(0);
			identTime = Convert.getString(prb.getValue(0));
		}
		if (oct != null && "3".equals(oct.getIdentity())){
			return "3";
		}else if (oct != null && identTime != null && !"".equals(identTime) && "1".equals(oct.getIdentity())){
			if(new Timestamp(oct.getPubdate().getTime()).after(DateUtils.getstrTimestamp(identTime,"yyyy-MM-dd HH:mm:ss"))){
				return "1";
			}else{
				return "0";
			}
		}else{
			return "0";
		}
	}

	public void compBuyerInfo(CompBuyerInfoVO param,
			MMTUserSession userSession, RunData runData) throws Exception {

		String phone = "";
		// The phone is built only when all three parts are non-blank, e.g. "86", "10" and
		// "12345678" give "86-10-12345678". A non-empty extension other than the placeholder text
		// is then appended, so an extension alone gives "-" followed by the extension.
		if (param.getTelephone1() != null && !"".equals(param.getTelephone1().trim()) && param.getProvincephone() != null && !"".equals(param.getProvincephone().trim()) && param.getComptelephone() != null && !"".equals(param.getComptelephone().trim())){
			phone = param.getTelephone1() + "-" + param.getProvincephone() + "-" + param.getComptelephone();
		}
		if (param.getFenji() != null && !"".equals(param.getFenji()) && !"分机".equals(param.getFenji().trim())){
			phone += "-" + param.getFenji();
		}
		// Reads original-store data ("0"). When none exists, the records come from
		// pushOnCorInfoBak, and all later changes are made to whichever three records were
		// obtained.
		Map corInfo =  getCompanyInfo(userSession.getProviderId(), "0");
		CorTable corTable = null;
		CorTableMore corTableMore = null;
		CorTableOther corTableOther = null;
		if(corInfo == null) {
			CorInfoBean corInfoBean = CommonCorDao.pushOnCorInfoBak(userSession.getProviderId());
			corTable = corInfoBean.getCorTable();
			corTableMore = corInfoBean.getCorTableMore();
			corTableOther = corInfoBean.getCorTableOther();
		} else {
			corTable = (CorTable)corInfo.get("corTable");
			corTableMore = (CorTableMore)corInfo.get("corTableMore");
			corTableOther = (CorTableOther)corInfo.get("corTableOther");
		}
		//是否激活邮箱
		corTable.setActivemail(Convert.getString(param.getActivedMail()).equals("1")?"1":"0");
		//是否采用新填写的省市地区
		if("1".equals(param.getAdresscz())) {
			corTable.setCountryid(param.getCountryid());
			corTable.setProvinceid(param.getProvinceid());
			corTable.setCityid(param.getCityid());
		}
		//联系人性别
		corTable.setMale(param.getMale());
		// 设置电话
		corTable.setTelephone(phone);
		corTable.setMp(param.getCompmp().trim());
		//公司名称
		if ("1".equals(param.getCompanynamecz()))
			corTable.setName(param.getCompanyname());
		 //联系人名字
		corTable.setContacter(param.getCompcontacter());
		//职位
		corTable.setDuty(param.getDuty());
		//设置这些默认值
		corTable.setOperstate("0");
		corTable.setSearchstate("0");
		
		// checked becomes "2" only for member type ids below 4 in area "017" or "028"; every other
		// record gets "0".
		if (corTable.getMemtypeid() < 4L &&
				("017".equals(corTable.getAreaid()) 
						|| "028".equals(corTable.getAreaid())
				)) {
			corTable.setChecked("2");
		}
		else{
			corTable.setChecked("0");
		}
		corTable.setStates("0");
		corTable.setCommend("0");
		//激活商铺
		if (corTable.getFreeshop() == null
				|| corTable.getFreeshop().equals("")
				|| corTable.getFreeshop().equals("0")) {
			// Activation runs only when the freeshop flag is null, empty or "0". activeFreeShop
			// loads and writes its own copies of the records.
			activeFreeShop(userSession);
		}
		CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
        CompanyProdDAO companyProdDao = (CompanyProdDAO) MmtDaoFactory.getDao(CompanyProdDAOImpl.class);
        //非中国的国家保存其他城市地区
		if (corTable.getCountryid() != CompanyConstants.COUNTRYID_CHINA) {
			//保存其他城市的市和地区先获取之前录入的地区
			String otherProvince = "";
			// For countries other than China, the previously stored province text is kept and the
			// form's shengjidiqu value becomes the city. The form's address placeholder text
			// counts as an empty city. Both values are then saved to the separate area row.
			Corotherarea corotherarea = companyProdDao
					.getCorOtherArea(corTable.getId());
			if (corotherarea != null
					&& corotherarea.getProvince() != null
					&& !"".equals(corotherarea.getProvince())) {
				otherProvince = corotherarea.getProvince();
			}
			String otherCity = param.getShengjidiqu();
			if ("公司地址".equals(otherCity)) {
				otherCity = "";
			}
			if (otherProvince != null || otherCity != null) {
				companyProdDao.saveCorOtherArea(corTable.getId(),
						otherProvince, otherCity);
			}
		}
		
		// The other record is stamped as changed by the member, with the current time, before the
		// completeness score is computed from all three records.
		corTableOther.setMatchmail(1L);
		corTableOther.setModifydate(DateUtils.getSysTimestamp());
		corTableOther.setWhoupdate("会员修改");
		
		CorComplete corComplete = new CorComplete();
		corComplete.setId(corTable.getId());
		corComplete.setUserid(corTable.getUserid());
		corComplete.setUpdatetime(DateUtils.getSysTimestamp());
		// The completeness score is computed from the in-memory records and saved in its own row
		// before updateCorInfo writes the records themselves.
		BigDecimal cou = companyDao.getCompanyComplete(corTable, corTableMore, corTableOther);
		corComplete.setComplete(cou);
		companyDao.saveComplete(corComplete);
		
		
		// A default introduction is generated only when none exists, and it is stored both as a
		// CLOB and as plain searchable text.
		if (corTableMore.getIntroduce()==null){
			String introduce = getDefaultIntroduce(corTable,corTableMore);
			corTableMore.setIntroduce(Hibernate.createClob(introduce));
			corTableMore.setSearchintroduce(introduce);
		}
		// Passing null for the shop style means only the three profile records are written.
		updateCorInfo(userSession.getProviderId(), corTable, corTableMore, corTableOther, null);
		userSession.setSimpleUser(false);
		userSession.setCompleteness(true);
		// The cookie keyword string is null when no RunData was given, as happens through the
		// two-argument overload.
		String cookiekeyword=getCookieKeyword(runData);
		//采购商待审流程
		doUncheckMember(userSession.getProviderId(),0,null,cookiekeyword);
		
		// 记录操作日志
		LogService.writeOperLog(SessionInfo.getClientInfo().getOperId(), "企业", 22, "买家补充信息", corTable.getId(), String.valueOf(corTable.getId()), corTable.getUsername());

	}
	/**
	 * Collects up to two keywords, first from the sale cookie, then fills the remaining slots from
	 * the buy cookie, each followed by a comma, and joins the two lists with "##". E.g. one sale
	 * keyword a and buy keywords x, y give "a,##x,", and two sale keywords a, b give "a,b,##". The
	 * result is null when data is null.
	 */
	private String getCookieKeyword(RunData data) {
		String resultstr = null;
		if (data != null) {
			StringBuffer sbsale  = new StringBuffer();
			StringBuffer sbbuy  = new StringBuffer();
			String keyword = null;
			int size = 0;
			
			keyword = CookieUtil.getCookie(CookiesConstants.SALE_KEYWORD_COOKIES, "tradeportal.example",
					data.getRequest(), data.getResponse());
			String[] kw = CookieUtils.doCookie(keyword);
			if (kw != null && kw.length > 0) {
				size = 1;
				if (kw.length >= 2) {
					size = 2;
				}
				for (int i = 0; i < size; i++) {
					sbsale.append(Convert.getString(kw[i]));
					sbsale.append(",");
				}
			}
			// The buy cookie is read only when fewer than two sale keywords were taken, and its
			// loop stops after 2 - size entries or at the end of its array.
			if (size < 2) {
				keyword = CookieUtil.getCookie(CookiesConstants.BUY_KEYWORD_COOKIES, "tradeportal.example",
						data.getRequest(), data.getResponse());
				String[] kwbuy = CookieUtils.doCookie(keyword);
				if (kwbuy != null && kwbuy.length > 0) {
					for (int i = 0; i < 2 - size
							&& i < kwbuy.length; i++) {
						sbbuy.append(Convert.getString(kwbuy[i]));
						sbbuy.append(",");
					}
				}
			}
			resultstr = sbsale.toString() + "##" + sbbuy.toString();
			
		}
		return resultstr;
	}
	/**
	 * 修改商铺信息
	 * @param providerid 
	 * @param corTable
	 * @param corTableMore
	 * @param corTableOther
	 * @param corShopStyle
	 * @throws MmtException 
	 */
	public void updateCorInfo(long providerid, CorTable corTable,
			CorTableMore corTableMore, CorTableOther corTableOther,
			CorShopStyle corShopStyle) throws MmtException {
		CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		// Each record is written only when non-null, in the order main, other, shop style, more,
		// so a null argument skips that table.
		if (corTable != null) {
			companyDao.updateCorTable(corTable);
		}	
		
		if (corTableOther != null) {
			companyDao.updateCorTableOther(corTableOther);
		}
		if (corShopStyle != null) {
			companyDao.updateCorShopStyle(corShopStyle);
		}
		if (corTableMore != null) {
			companyDao.updateCorTableMore(corTableMore);
		}
	}
	
	/**
	 * 获取商铺信息
	 * @param providerId providerid
	 * @param dataFrom 数据来源,0-原始库数据;1-在线库数据
	 * @return Map<String, Object>
	 * @throws MmtException
	 */
	public Map<String, Object> getCompanyInfo(long providerId, String dataFrom) throws MmtException {
		// Callers in this class read the result by the keys corTable, corTableMore and
		// corTableOther for original data, or onCorTable for online data.
		CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		return companyDao.getCompanyInfo(providerId, dataFrom);
	}
	
	
	/**
	 * 获取默认公司描述
	 */
	private String getDefaultIntroduce(CorTable corTable,
			CorTableMore corTableMore) throws MmtException {
		// Builds the sentence from the location: for China, "中国" followed by the province and city
		// names; for other countries, the country name. Then come the supply and buy texts, each
		// cut to 31 characters, e.g. a 40-character main product contributes only its first 31.
		// The fixed welcome phrase closes it.
		StringBuilder defDescripttion = new StringBuilder();
		CommonCorpDAO dao = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
    	City city = dao.getCityById(corTable.getCityid());
    	Province province = dao.getProvinceById(corTable.getProvinceid());
    	defDescripttion.append("本公司坐落于");
			if (corTable.getCountryid() == CompanyConstants.COUNTRYID_CHINA) {
				defDescripttion.append("中国");				
				defDescripttion.append(province.getName());				
				defDescripttion.append(city.getName());					
			} else {
				Country country = dao.getCountryById(corTable.getCountryid());
				defDescripttion.append(country.getName());
			}
			// The comma after the location is added when either field is non-null, and each part
			// is written only when non-empty.
			if((corTableMore.getMainpro()!=null || corTableMore.getMainbuy()!=null)){
				boolean ishavepro = false;
				defDescripttion.append(",");
				if (corTableMore.getMainpro()!=null && !"".equals(corTableMore.getMainpro())){
					defDescripttion.append("供应");
					ishavepro = true;
					if (corTableMore.getMainpro().length()>31){
						defDescripttion.append(corTableMore.getMainpro().substring(0, 31));
					}
					else{
						defDescripttion.append(corTableMore.getMainpro());
					}
				}
				if (corTableMore.getMainbuy()!=null && !"".equals(corTableMore.getMainbuy())){
					// The separating comma goes before the buy text only when supply text was
					// written.
					if(ishavepro)
						defDescripttion.append(",");
					defDescripttion.append("求购");
					if (corTableMore.getMainbuy().length()>31){
						defDescripttion.append(corTableMore.getMainbuy().substring(0, 31));
					}
					else{
						defDescripttion.append(corTableMore.getMainbuy());
					}
				}
					
		}
		defDescripttion.append(",欢迎惠顾！");
		return defDescripttion.toString();
	}
	
	/**
	 * 激活商铺
	 */
	public void activeFreeShop(MMTUserSession userSession)throws MmtException {
		String checked  = null;
		String prea = null;
		// Returns without changes when the online record already has freeshop "1", when no backup
		// bean is obtained, or when the pushed main record has freeshop "1".
		Map corInfoMap = getCompanyInfo(userSession.getProviderId(), "1");
		OnCorTable onCorTable = (OnCorTable) corInfoMap.get("onCorTable");
		if (onCorTable != null ) {
			if("1".equals(onCorTable.getFreeshop())){
				return;
			}
		}		
		CorInfoBean corInfoBean = CommonCorDao.pushOnCorInfoBak(userSession.getProviderId());
		if (corInfoBean == null)
			return;
		
		CorTable corTable = corInfoBean.getCorTable();
		CorTableOther corTableOther = corInfoBean.getCorTableOther();
		if(corTable != null && "1".equals(corTable.getFreeshop())) {			
			return;
		}
		// The auto-subscribe and anonymous-buy imports run from the other record's flags, before
		// activation and whether or not corTable is null.
		if(1L == corTableOther.getAutosubscribe()) {
			//自动订阅
			CommonCallableCorpDao.callExeSubscribFreeToMember(userSession.getProviderId(), userSession.getEmail());
			
		}
		if(1L == corTableOther.getAutoanymsbuy()) {
			//导入匿名求购
			CommonCallableProdDao.callImpAnymsBuy(userSession.getEmail(),userSession.getProviderId(),userSession.getUserName());
		}
		//激活商铺
		if (null != corTable) {
			corTable.setFreeshop("1");
			
			corTable.setOperstate("0");
			corTable.setSearchstate("0");
			corTableOther.setActiveddate(DateUtils.getSysTimestamp());
			corTableOther.setWhoupdate("会员修改");
			corTableOther.setModifydate(DateUtils.getSysTimestamp());
			
			// preactivestate is set only while empty: "0" when checked is "1", otherwise "1"; e.g.
			// checked "2" gives "1".
			checked = Convert.getString(corTable.getChecked());
			prea = Convert.getString(corTable.getPreactivestate()); 
			if("".equals(prea)){
				if("1".equals(checked)){
					corTable.setPreactivestate("0");
				}else{
					corTable.setPreactivestate("1");
				}
			}
			//记录免费开通日志
			DredgeFreeshopDetail dredgeFreeshopDetail = new DredgeFreeshopDetail();
			dredgeFreeshopDetail.setApplydate(DateUtils.getSysTimestamp());
			dredgeFreeshopDetail.setProviderid(corTable.getId());
			
			CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
			companyDao.saveApplyFreeshopDetail(dredgeFreeshopDetail);
			companyDao.updateCorTable(corTable);
			companyDao.updateCorTableOther(corTableOther);
			LogService.writeOperLog(SessionInfo.getClientInfo()
					.getOperId(), "企业", 1, "激活商铺",
					corTable.getId(), String.valueOf(corTable
							.getId()), corTable.getUsername());
		} 
	}

	public void compBuyerInfo(CompBuyerInfoVO param, MMTUserSession userSession)
			throws Exception {
		// Delegates with null RunData, so the cookie keyword passed to the unchecked-member
		// process is null.
		compBuyerInfo(param, userSession, null);		
	}

	public String getCorleaguerunit_NameById(long id)
			throws MmtException {
		CommonCorpDAO dao = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		Corleaguerunit c = dao.getCorLeaguerUnitByid(id);
		// Returns "" when no unit has the given id.
		if(c == null)
			return "";
		else
			return c.getName();
	}
}
