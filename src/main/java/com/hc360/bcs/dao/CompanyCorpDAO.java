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

/**
 * Company data access. Many lookups come in pairs, by user id and by user name, and for both the
 * CorTable and OnCorTable families.
 */
public interface CompanyCorpDAO extends MmtDaoManager {

	/**
	 * Returns the OnCorTable family. The CorTable form is getCorTableByUserId.
	 */
	public OnCorTable getOnCorTableByUserId(long userId) throws MmtException;

	/**
	 * Keyed by provider id, not user id. The two ids are distinct long values, so passing one
	 * where the other belongs still compiles.
	 */
	public CorTable getCorTableByProviderid(long providerId) throws MmtException;

	/**
	 * Looked up by a bare id, unlike most methods here, which take a provider or user id.
	 */
	public OnCorTableOther getOnCorTableOtherById(long id) throws MmtException;

	/**
	 * By user id. getSimpleRegByUserName is the String-keyed form.
	 */
	public CorSimpleReg getSimpleRegByUserId(long userId) throws MmtException;

	/**
	 * Looks up by user name. getCorSimpleReg(String) has the same parameter and return types.
	 */
	public CorSimpleReg getSimpleRegByUserName(String userName) throws MmtException;

	/**
	 * Narrowed by a String type in addition to the provider id.
	 */
	public CorMultimedia getCorMultimedia(long providerId, String type) throws MmtException;

	/**
	 * Returns a CorTable. getOnCorTableByUserId returns the OnCorTable form.
	 */
	public CorTable getCorTableByUserId(long userId) throws MmtException;

	/**
	 * By user name. getCorTableByUserId is the long-keyed form.
	 */
	public CorTable getCorTableByUserName(String userName) throws MmtException;

	/**
	 * @param areaid
	 * @param referedrange
	 * @param position
	 * @return
	 */
	public String memberNotice(String areaid, String referedrange, String position) throws MmtException;

	/**
	 * @param areaid
	 * @param referedrange
	 * @return
	 */
	public List webMemberNotice(String areaid, String referedrange) throws MmtException;

	/**
	 * @param areaid
	 * @param cgtmemtype
	 * @return
	 */
	public List getCGTMemberNotice(String areaid, String cgtmemtype) throws MmtException;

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
	 * @param email
	 * @return
	 */
	public boolean checkEmailForSub(String email) throws MmtException;

	/**
	 * @param sourceUrlTypeId
	 * @return
	 */
	public Sourceurltype getSourceUrlTypeInfo(long sourceUrlTypeId) throws MmtException;

	/**
	 * @param cityId
	 * @param areaid
	 * @return
	 */
	public List getFollowUpDepInfo(String cityId, String areaid) throws MmtException;

	/**
	 * @param regSource
	 */
	public void saveRegSource(RegSource regSource) throws MmtException;

	/**
	 * Returns a long, unlike updateCorTable, which is void.
	 */
	public long saveCorTable(CorTable cort) throws MmtException;

	/**
	 * Eight entities go in one call. Each parameter has a distinct type, so the compiler rejects
	 * swapped arguments.
	 */
	public void saveOnCorTable(CorTableMore corTableMore,CorTableOther corTableOther,OnCorTable onCorTable,OnCorTableMore onCorTableMore,OnCorTableOther onCorTableOther,CorShopStyle corShopStyle,CorTableContact corTableContact,OnCorTableContact onCorTableContact) throws MmtException;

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
	 * @param providerId
	 * @param dataFrom
	 * @return
	 */
	public Map<String,Object> getCompanyInfo(long providerId, String dataFrom) throws MmtException;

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
	 * @param userId
	 * @param providerId
	 * @param uniqueId
	 */
	public void addUniqueId(long userId,long providerId,String uniqueId) throws MmtException;

	/**
	 * @param providerId
	 * @param ticket
	 * @param infotype
	 * @param infoid
	 * @return
	 */
	public boolean checkTicket(long providerId,String ticket,long infotype,long infoid) throws MmtException;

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
	 * @param userid
	 * @return
	 */
	public int getRecommendCount(long userid) throws MmtException;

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
	 * @param corTableMore
	 * @param corTableOther
	 */
	public BigDecimal getCompanyComplete(CorTable corTable, CorTableMore corTableMore, CorTableOther corTableOther) throws MmtException;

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

	/**
	 * Keyed by provider id, like the other CorTable-family getters here.
	 */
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
	
	/**
	 * Returns a raw List, like the country, province and county-seat list methods.
	 */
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
	 * @param areaid
	 * @param referedrange
	 * @param position
	 * @param noticetype
	 * @return
	 */
	public List listNotice(String areaid, String referedrange, String position, String noticetype) throws MmtException;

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
	 * @param providerId
	 * @return
	 */
	public UserMedal getUserMedal(long providerId) throws MmtException;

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
	 * @param providerId
	 * @param datecount
	 * @return
	 */
	public String getMMTService(long providerId, int datecount) throws MmtException;

	/**
	 * @param providerId
	 * @param count
	 * @return
	 */
	public int getMMTWillOverCount(long providerId, int count) throws MmtException;

	/**
	 * @param providerId
	 * @param count
	 * @return
	 */
	public int getMMTOverCount(long providerId, int count) throws MmtException;

	/**
	 * @param providerId
	 * @param championdate
	 * @return
	 */
	public String getKeyWordIsBindBusin(long providerId, String championdate) throws MmtException;

	/**
	 * @param buyerState
	 */
	public void saveOrUpdateBuyerState(BuyerStateup buyerState) throws MmtException;

	/**
	 * @param userName
	 * @return
	 */
	public CorSimpleReg getCorSimpleReg(String userName) throws MmtException;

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
