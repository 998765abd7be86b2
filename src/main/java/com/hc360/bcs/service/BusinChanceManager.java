/*
 * Contract for creating and editing supply listings and their attached data: price items, SKUs,
 * parameters, multimedia, trade categories and quality stars. Listings are identified by a bcid,
 * which is a long in most methods but a String in delUnitsPrices, saveTradeCatBusin and
 * delTempParam, so callers convert the id for those. Every method declares MmtException.
 */
package com.hc360.bcs.service;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.bo.BusinSourceInfo;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.db.po.proddb.BusinAttValue;
import com.hc360.mmt.db.po.proddb.BusinChanceTrade;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.BusinTempParam;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;
import com.hc360.mmt.db.po.proddb.ProductStandardInfo;
import com.hc360.sso.SSOException;

import java.util.List;

/**
 * @定义 编辑 业务接口
 * 
 * 
 */
public interface BusinChanceManager {

	/**
	 * This takes both a providerid and a seriesid and returns an int count.
	 */
	public int countBcNumOfSeriesid(long providerid,long seriesid) throws MmtException;
	
	/**
	 * This is the only member that also declares SSOException, so callers must handle both
	 * exceptions. It takes the value object together with the session, the EO and the service BO.
	 */
	public String saveEditBusin(MMTBusinValueObject businVO,MMTUserSession  mmtUserSession, String providerChecked, SaveEditBusinEO saveEditBusinEO,int businSaveFromType,BusinServiceBO businServiceBO) throws MmtException, SSOException;
	
	public void clearSupportTradeInfo(MMTBusinValueObject businVO) throws MmtException;
	
	public String canPub(MMTUserSession  mmtUserSession, String supcatid, String sorttag) throws MmtException;
	
	public OnBusinChance getOnBusinById(long bcid) throws MmtException;
	
	/**
	 * Every identifier here is a String, including busdId, unlike getOnBusinById, which takes a
	 * long bcid.
	 */
	public MMTBusinValueObject getBusinForEdit(String busdId, String checked, String opersate, MMTUserSession  mmtUserSession) throws MmtException;
	
	public BusinChanceTrade getBusinChanceTradeByBcId(long bcid) throws MmtException;
	
	public List<ProductPriceItem> getBusinPriceItemByID(long bcid) throws MmtException;
	
	/**
	 * The list holds BusinAttValue elements, not ProductPriceItem, whatever the parameter name
	 * suggests.
	 */
	public void saveProductItem(List<BusinAttValue> priceItemList) throws MmtException;
	
	public void saveProductStandardInfo(ProductStandardInfo standardInfo) throws MmtException;
	
	public void saveTempParam(BusinTempParam btp) throws MmtException;
	
	/**
	 * saveProductSku and saveGgPrice return a long, while the other save methods return nothing.
	 */
	public long saveProductSku(ProductSku sku) throws MmtException;
	
	public long saveGgPrice(ProductPriceItem priceItem) throws MmtException;
	
	/**
	 * 
	 * @see 删除报价
	 * @param bcid
	 * @throws MmtException
	 */
	public void delUnitsPrices(String bcid) throws MmtException;
	
	public void saveUnitsPrices(ProductPriceItem priceItem) throws MmtException;
	
	/**
	 * items is a raw List, so its element type is not checked at compile time, and bcid is a
	 * String here.
	 */
	public void saveTradeCatBusin(List items, String bcid) throws MmtException;
	
	public void delTempParam(String bcid) throws MmtException;
	
	/**
	 * @param bcid
	 * @return BusinSourceInfo
	 * @throws MmtException
	 * @see 供应信息写入 
	 */
	public BusinSourceInfo getBusinInfoForCc(long bcid) throws MmtException;
	
	public String getIntroduce(long bcid) throws MmtException;
	
	public List<BusinMultimedia> getBusinPicdetailList(long bcid) throws MmtException;
	
	public List<BusinAttValue> getBusinParam(long bcid) throws MmtException;
	
	/**
	 * saveBusinQualityStar and updateBusinQualityStar take the same type, so callers choose
	 * between them.
	 */
	public void saveBusinQualityStar(BusinQualityStar businQualityStar) throws MmtException;
	
	public void updateBusinQualityStar(BusinQualityStar businQualityStar) throws MmtException;
	
	/**
	 * jdbc实现批量删除报价
	 * @param bcid
	 * @param itemList
	 * @throws MmtException
	 */
	public void delProductsku(long bcid, List<PriceItemParam> itemList) throws MmtException;
	
	/**
	 * jdbc实现批量删除归格报价，返回失败PriceItemParam
	 * @param bcid
	 * @param itemList
	 * @throws MmtException
	 */
	public List<PriceItemParam> delProductGG(long bcid,
			List<PriceItemParam> itemList) throws MmtException;
	
	/**
	 * jdbc实现批量删除混沌的报价,返回失败PriceItemParam
	 * @param bcid
	 * @param itemList
	 * @throws MmtException
	 */
	public List<PriceItemParam> delProductskuHQ(long bcid,
			List<PriceItemParam> itemList) throws MmtException;
	
	/**
	 * This is keyed by businId, the same long type as bcid elsewhere, and returns plain Strings.
	 */
	public List<String>  getAttrValueSearchList(long businId) throws MmtException;

}
