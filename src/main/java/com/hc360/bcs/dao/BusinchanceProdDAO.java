package com.hc360.bcs.dao;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinAttValue;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceTrade;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.CategoryParam;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.SubBusin;
import com.hc360.mmt.db.po.proddb.View360Info;

import java.util.List;

/**
 * Ids appear as long in some methods, as String in others, and as boxed Long in getSubBusin.
 * Callers must convert to the form each method declares.
 */
public interface BusinchanceProdDAO extends MmtDaoManager {
	
	

	/**
	 * 取得未删除的总业务信息
	 * @param params
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	public Integer getTotalBusin(BusinParam params, long providerId)
			throws MmtException;

	/**
	 * 检测商机标题、供应产品ID、供应产品是否重复
	 * 规则1、如果业务机会标题，供应产品ID，供应产品三个条件同时重复， 规则2、商机同时出现两个以上差异化属性重复，检查同一个供应产品下的相同业务类型，是否有同一个用户是否重复发布相同的内容
	 * @param userSession 用户信息
	 * @param title 标题
	 * @param supcatid 供应产品ID
	 * @param busineittype 业务类型
	 * @param businMoneyStr 生意通参数
	 * @return
	 * @throws MmtException
	 */
	public int oneKeyRepeated(MMTUserSession userSession, String title, String supcatid, int busineittype, SaveEditBusinEO businMoneyStr) throws MmtException;
	
	/**
	 * @param hql
	 * @return count:商机数
	 * @throws MmtException
	 */
	public List<PageRecordBean> queryCnt(String hql)throws MmtException;
	
	/**
	 * Count keyed by both provider id and series id. The result is an int.
	 */
	public int countBcNumOfSeriesid(long providerId, long seriesid)
			throws MmtException;
	
	
	/**
	 * 判断是否重复
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException 
	 */
	public boolean isOneKeyRepeated(long providerId) throws MmtException;
	
	/**
	 * 获得商机价格列表
	 * 
	 * @param businchanceId
	 * @return
	 */
	public List<ProductPriceItem> getBusinPriceItemByID(long businchanceId) throws MmtException;
	
	/**
	 * 判断是否存在区域黑名单限制
	 * @param areaCode 区域代码
	 * @return true:存在
	 * @throws MmtException
	 */
	public boolean isExistAreaLimit(String areaCode) throws MmtException;
	
	/**
	 * 获取商机信息总数，根据状态和内容来查
	 * @param providerId
	 * @param showstate 商机状态0.全部1.审核通过2.待审核5.审核失败6.图片待审核3.锁定4.删除
	 * @return
	 * @throws MmtException
	 */
	public int getBusinchanceNum(long providerId, String state, String supcatid, String showstate, String sorttag)
			throws MmtException;
	
	/**
	 * The id and the two flags all arrive as Strings. The session is passed so the lookup can use
	 * the current user.
	 */
	public MMTBusinValueObject getBusinForEdit(String id, String checked, String operstate, MMTUserSession userSession) throws MmtException; 
	
	/**
	 * Returns an OperateResult instead of a boolean, so callers read the outcome from that object.
	 */
	public OperateResult businDistinct(MMTBusinValueObject biz,MMTUserSession userSession) throws MmtException;
	
	/**
	 * Completion record looked up by a primitive business-chance id.
	 */
	public BusinComplete getBusinComplete(long bcid) throws MmtException; 
	
	/**
	 * Returns a long, in contrast to the void save methods in this interface.
	 */
	public long saveBusin(BusinChance busin) throws MmtException; 

	/**
	 * @param busnessid
	 * @return
	 */
	public OnBusinChance getOnBusinById(long busnessid) throws MmtException; 

	/**
	 * @param list
	 * @param bcId
	 */
	public void saveTradeCatBusin(List list, String bcId) throws MmtException;

	/**
	 * @param list
	 * @param bcId
	 * @param l3supcatid
	 */
	public void saveBusinAttValue(List list, String bcId,String l3supcatid) throws MmtException;

	/**
	 * @param intro
	 * @param bcid
	 */
	public void saveBusinLongInfo(String intro, String bcid) throws MmtException;

	/**
	 * @param view360Info
	 */
	public void saveView360Info(View360Info view360Info) throws MmtException;

	/**
	 * @param busnessid
	 */
	public void updateView360Info(long busnessid) throws MmtException;

	/**
	 * @param busnessid
	 * @return
	 */
	public BusinFareConfig getBusinFareConfigByBcid(long busnessid) throws MmtException;

	/**
	 * @param busnessid
	 */
	public void updateUncheckinfoRefused(long busnessid) throws MmtException;

	
	/**
	 * 删除某商机的参数变更记录
	 * @param busnessid
	 * @throws MmtException
	 */
	public void deleteInfoModifyCase(long busnessid) throws MmtException;

	/**
	 * @param businchanceId
	 * @return
	 */
	public BusinAddrConfig getBusinAddrConfigByBcid(long businchanceId) throws MmtException;

	/**
	 * @param businchanceId
	 * @return
	 */
	public BusinChanceTrade getBusinchanceTradeByBcid(long businchanceId) throws MmtException;

	/**
	 * @param bcid
	 */
	public void uncheckPic(String bcid) throws MmtException;
	
	/**
	 * Fetch by primitive id. The return type is the plain BusinChance entity, not OnBusinChance.
	 */
	public BusinChance getBusinById(long id) throws MmtException;
	
	/**
	 * Takes the whole BusinChance entity. It is the write counterpart of getBusinById.
	 */
	public void merge(BusinChance busi) throws MmtException;

	/**
	 * @param bcid
	 */
	public void delTempParam(String bcid) throws MmtException;

	/**
	 * @param bcId
	 * @return
	 */
	public String getIntroduce(long bcId) throws MmtException;

	/**
	 * @param busSEQ
	 * @return
	 */
	public List<BusinMultimedia> getBusinPicdetailList(long busSEQ) throws MmtException;

	/**
	 * @param buscatId
	 * @return
	 */
	public List<CategoryParam> getNortCategoryParam(String buscatId) throws MmtException;

	/**
	 * @param busSEQ
	 * @return
	 */
	public List<BusinAttValue> getNorBusinAtt(long busSEQ) throws MmtException;
	
	/**
	 * 保存商机的供应星系索引
	 * @param qualityStar
	 * @throws MmtException
	 */
	public void saveBusinQualityStar(BusinQualityStar qualityStar) throws MmtException;
	
	/**
	 * 更新商机的供应星系索引
	 * @param qualityStar
	 * @throws MmtException
	 */
	public void updateBusinQualityStar(BusinQualityStar qualityStar) throws MmtException;
	
	/**
	 * 获取子商机信息
	 * @return
	 */
	public SubBusin getSubBusin(Long id) throws MmtException;
	
	/**
	 * Returns attribute values as plain Strings for one business-chance id.
	 */
	public List<String> getAttrValueSearchList(long bcid) throws MmtException;
	
}
