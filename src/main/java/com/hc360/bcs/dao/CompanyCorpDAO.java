package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoManager;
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
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.DredgeFreeshopDetail;
import com.hc360.mmt.db.po.corpdb.MainArea;
import com.hc360.mmt.db.po.corpdb.MainareaWebname;
import com.hc360.mmt.db.po.corpdb.MmtUpgradeChampion;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.RecallUserInfo;
import com.hc360.mmt.db.po.corpdb.RecallUserMap;
import com.hc360.mmt.db.po.corpdb.RecallUserTemp;
import com.hc360.mmt.db.po.corpdb.RegSource;
import com.hc360.mmt.db.po.corpdb.Sourceurltype;
import com.hc360.mmt.db.po.corpdb.UncheckcorDetail;
import com.hc360.mmt.db.po.corpdb.UserMedal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface CompanyCorpDAO extends MmtDaoManager {

	public OnCorTable getOnCorTableByUserId(long userId) throws MmtException;

	public CorTable getCorTableByProviderid(long providerId) throws MmtException;

	public OnCorTableOther getOnCorTableOtherById(long id) throws MmtException;

	public CorSimpleReg getSimpleRegByUserId(long userId) throws MmtException;

	public CorSimpleReg getSimpleRegByUserName(String userName) throws MmtException;

	public CorMultimedia getCorMultimedia(long providerId, String type) throws MmtException;

	public CorTable getCorTableByUserId(long userId) throws MmtException;

	public CorTable getCorTableByUserName(String userName) throws MmtException;

	/**
	 * @param uesrName
	 * @param kword
	 * @param msgid
	 * @return
	 */
	public String memberNotice(String uesrName, String kword, String msgid) throws MmtException;

	/**
	 * @param uesrName
	 * @param memberNow
	 * @return
	 */
	public List webMemberNotice(String uesrName, String memberNow) throws MmtException;

	/**
	 * @param uesrName
	 * @param memberNow
	 * @return
	 */
	public List getCGTMemberNotice(String uesrName, String memberNow) throws MmtException;

	/**
	 * @param longProviderId
	 * @return
	 */
	public List orderServiceDetail(long longProviderId) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public OnCorTable getOnCorTableByProviderId(long providerId) throws MmtException;

	/**
	 * @param vsReguserName
	 * @return
	 */
	public int checkUserInMmt(String vsReguserName) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public boolean checkEmailForSub(String providerId) throws MmtException;

	/**
	 * @param sourceUrlTypeId
	 * @return
	 */
	public Sourceurltype getSourceUrlTypeInfo(long sourceUrlTypeId) throws MmtException;

	/**
	 * @param providerId
	 * @param vsModuleId
	 * @return
	 */
	public List getFollowUpDepInfo(String providerId, String vsModuleId) throws MmtException;

	/**
	 * @param regSource
	 */
	public void saveRegSource(RegSource regSource) throws MmtException;

	public long saveCorTable(CorTable cort) throws MmtException;

	public void saveOnCorTable(CorTableMore onCorTableMore,CorTableOther onCorTableOther,OnCorTable col,OnCorTableMore col1,OnCorTableOther col2,CorShopStyle corShopStyle,CorTableContact corTableContact,OnCorTableContact onCorTableContact) throws MmtException;

	/**
	 * @param longProviderId
	 * @return
	 */
	public String getWebeyeDate(long longProviderId) throws MmtException;

	/**
	 * @return
	 */
	public long getRegCookieSeq() throws MmtException;

	/**
	 * @param pp
	 */
	public long saveCorSimpleReg(CorSimpleReg pp) throws MmtException;

	/**
	 * @param areaId
	 * @return
	 */
	public String areaIdToAreaName(String areaId) throws MmtException;

	/**
	 * @param areaId
	 * @return
	 */
	public List getRegArea(String areaId) throws MmtException;

	/**
	 * @param cOSimpleReg
	 */
	public void updateCorSimpleReg(CorSimpleReg cOSimpleReg) throws MmtException;

	/**
	 * @param email
	 * @return
	 */
	public int countEmailInOnCorTable(String email) throws MmtException;

	/**
	 * @param longProviderId
	 * @param vsCompanyLevel
	 * @return
	 */
	public Map<String,Object> getCompanyInfo(long longProviderId, String vsCompanyLevel) throws MmtException;

	/**
	 * @param po
	 */
	public void updateCorTable(CorTable po) throws MmtException;

	/**
	 * @param po
	 */
	public void updateCorTableOther(CorTableOther po) throws MmtException;

	/**
	 * @param po
	 */
	public void updateCorTableMore(CorTableMore po) throws MmtException;

	/**
	 * @param po
	 */
	public void updateCorShopStyle(CorShopStyle po) throws MmtException;

	/**
	 * @param systemProviderId
	 * @return
	 */
	public OnCorTableMore getOnCorTableMoreByProviderId(long systemProviderId) throws MmtException;

	/**
	 * @param userName
	 * @return
	 */
	public OnCorTable getOnCorTableByUserName(String userName) throws MmtException;

	/**
	 * @param tempSessionUserName
	 * @return
	 */
	public Object getCorInfoByUsername(String tempSessionUserName) throws MmtException;

	/**
	 * @param corTable
	 * @param corTableMore
	 * @param corTableOther
	 */
	public void saveBackCor(CorTable corTable, CorTableMore corTableMore, CorTableOther corTableOther) throws MmtException;

	/**
	 * @param dfape
	 */
	public void saveApplyFreeshopDetail(DredgeFreeshopDetail dfape) throws MmtException;

	/**
	 * @param obj
	 */
	public void persistenceObject(Serializable obj) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public CorTableMore getCorTableMoreByProviderid(long providerId) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public UncheckcorDetail getUncheckcorDetail(long providerId) throws MmtException;

	/**
	 * @param cityCode
	 * @return
	 */
	public City getCity(String cityCode) throws MmtException;

	/**
	 * @param countySeatId
	 * @return
	 */
	public CountySeat getCountySeat(long countySeatId) throws MmtException;

	/**
	 * @param p_provider_id
	 * @return
	 */
	public boolean getyPublish(long p_provider_id) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public MobileBind getMobileBind(long providerId) throws MmtException;

	/**
	 * @param providerId
	 * @param uniqueId
	 * @param isValid
	 */
	public void addUniqueId(long providerId,long uniqueId,String isValid) throws MmtException;

	/**
	 * @param providerId
	 * @param ticket
	 * @param paymentAccountId
	 * @param levelId
	 * @return
	 */
	public boolean checkTicket(long providerId,String ticket,long paymentAccountId,long levelId) throws MmtException;

	/**
	 * @param webname
	 * @return
	 */
	public MainareaWebname getMainAreaByWebname(String webname) throws MmtException;

	/**
	 * @param corRecommend
	 * @return
	 */
	public long saveCorRecommend(CorRecommend corRecommend) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public int getRecommendCount(long providerId) throws MmtException;

	/**
	 * @param companyId
	 * @return
	 */
	public int getCompanyRecord(Long companyId) throws MmtException;

	/**
	 * @param companyId
	 * @return
	 */
	public int getUpImageRecord(Long companyId) throws MmtException;
	
	/**
	 * @param corTable
	 * @param corOther
	 * @param corMore
	 */
	public BigDecimal getCompanyComplete(CorTable corTable, CorTableMore corOther, CorTableOther corMore) throws MmtException;

	/**
	 * @param longProviderId
	 * @return
	 */
	public CorComplete getComplete(long longProviderId) throws MmtException;

	/**
	 * @param corComplete
	 */
	public void saveComplete(CorComplete corComplete) throws MmtException;

	/**
	 * @param sourceUrlTypeId
	 * @return
	 */
	public Sourceurltype getSourceUrlType(long sourceUrlTypeId) throws MmtException;

	public CorTableOther getCorTableOtherByProviderid(long providerId) throws MmtException;

	/**
	 * @param providerId
	 */
	public void changeToMmtuser(long providerId) throws MmtException;

	/**
	 * @return
	 */
	public List getCountryList() throws MmtException;

	/**
	 * @return
	 */
	public List getProvinceList() throws MmtException;
	
	public List getCityList() throws MmtException;

	/**
	 * @return
	 */
	public List getCountySeatList() throws MmtException;

	/**
	 * @param areaCode
	 * @return
	 */
	public MainArea getIsArea(String areaCode) throws MmtException;

	/**
	 * @return
	 */
	public List<MainArea> getMainAreaList() throws MmtException;

	/**
	 * @param key
	 * @return
	 */
	public List<BuyerTypeKeyword> getBuyerTypeKeywordList(String key) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public Map getSendInfoByProviderid(long providerId) throws MmtException;

	/**
	 * @param vsUsername
	 * @param vsNoticeType
	 * @param vsStartDate
	 * @param vsEndDate
	 * @return
	 */
	public List listNotice(String vsUsername, String vsNoticeType, String vsStartDate, String vsEndDate) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 * @throws MmtException 
	 */
	public List<PageRecordBean> getAllowWordsByproviderID(long providerId) throws MmtException;

	/**
	 * @param corTableContact
	 * @return
	 */
	public long saveCorTableContact(CorTableContact corTableContact) throws MmtException;

	/**
	 * @param onCorTableContact
	 * @return
	 */
	public long saveOnCorTableContact(OnCorTableContact onCorTableContact) throws MmtException;

	/**
	 * @param providerid
	 * @return
	 */
	public OnCorTableContact geOnCorTableContactByProviderid(long providerid) throws MmtException;

	/**
	 * @param providerid
	 * @return
	 */
	public CorTableContact getCorTableContactByProviderid(long providerid) throws MmtException;

	/**
	 * @param userId
	 * @return
	 */
	public UserMedal getUserMedal(long userId) throws MmtException;

	/**
	 * @param provid
	 * @param email
	 * @return
	 */
	public long getSameEmailActiveOtherUsers(long provid, String email) throws MmtException;

	/**
	 * @param mmu
	 * @return
	 */
	public long saveUpgradeChampion(MmtUpgradeChampion mmu) throws MmtException;

	/**
	 * @param longLoginPaymentAccountId
	 * @param serviceID
	 * @return
	 */
	public String getMMTService(long longLoginPaymentAccountId, int serviceID) throws MmtException;

	/**
	 * @param providerId
	 * @param serviceCode
	 * @return
	 */
	public int getMMTWillOverCount(long providerId, int serviceCode) throws MmtException;

	/**
	 * @param providerId
	 * @param serviceCode
	 * @return
	 */
	public int getMMTOverCount(long providerId, int serviceCode) throws MmtException;

	/**
	 * @param providerId
	 * @param userKeyword
	 * @return
	 */
	public String getKeyWordIsBindBusin(long providerId, String userKeyword) throws MmtException;

	/**
	 * @param buyerState
	 */
	public void saveOrUpdateBuyerState(BuyerStateup buyerState) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public CorSimpleReg getCorSimpleReg(String providerId) throws MmtException;

	/**
	 * @param groupId
	 * @return
	 */
	public List<OnCorTable> getOnCorTableByGroupId(long groupId) throws MmtException;

	/**
	 * @param groupId
	 * @return
	 */
	public List<CorTable> getCorTableByGroupId(long groupId) throws MmtException;

	/**
	 * @param providerId
	 * @return
	 */
	public List<PageRecordBean> getCompanyPhotoById(long providerId) throws MmtException;

	/**
	 * @param id
	 * @return
	 */
	public RecallUserInfo getRecallUserInfoById(String id) throws MmtException;

	/**
	 * @param mobile
	 * @return
	 */
	public RecallUserInfo getRecallUserInfoByMobile(String mobile) throws MmtException;

	/**
	 * @param email
	 * @return
	 */
	public RecallUserInfo getRecallUserInfoByEmail(String email) throws MmtException;
	/**
	 * @param id
	 * @return
	 */
	public boolean delRecallUser(long id) throws MmtException;

	/**
	 * @param recallUserMap
	 */
	public boolean addRecallUserMap(RecallUserMap recallUserMap) throws MmtException;
	
	/**
	 * @param id
	 * @return
	 */
	public RecallUserTemp getRecallUserTempById(String id) throws MmtException;
	
	/**
	 * @param userName
	 * @return
	 */
	public CorBusinessCard findCorBusinessCard(String userName) throws MmtException;
	
	/**
	 * @param cbc
	 */
	public void updateCorBusinessCard(CorBusinessCard cbc) throws MmtException;
	
	/**
	 * @param cbc
	 */
	public void addCorBusinessCard(CorBusinessCard cbc) throws MmtException;
	
}
