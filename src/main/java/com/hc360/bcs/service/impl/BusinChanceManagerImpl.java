/*
 * Service for business opportunity records: it loads them for editing, saves new and edited ones,
 * checks publishing limits, builds summaries and reconciles SKU and price rows. Most methods get a
 * DAO from MmtDaoFactory on each call and pass the work to it, so the only state they share is the
 * logger. saveEditBusin is the main path: it validates, fills owner fields, turns the three price
 * tiers into lists, then updates or inserts the record. After that it commits, clears caches only
 * on an "OK" result, and always ends by running SaveBusinPrice. delProductskuHQ and delProductGG
 * compare submitted SKU rows with the stored ones, delete the stored rows that were not
 * resubmitted, and return the submitted rows that are not stored yet.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.bo.BusinSourceInfo;
import com.hc360.bcs.bo.KeywordDspMessage;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.busincore.action.SaveBusinPrice;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.ChampionCorpDAO;
import com.hc360.bcs.dao.ProductPriceItemProdDAO;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.ChampionCorpDAOImpl;
import com.hc360.bcs.dao.impl.ProductPriceItemProdDAOImpl;
import com.hc360.bcs.helper.BusinCachHelper;
import com.hc360.bcs.helper.BusinChanceHelper;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.SendAddressManager;
import com.hc360.bcs.utils.BusinBaseService;
import com.hc360.bcs.vo.ProductSkuVo;
import com.hc360.hrmq.HrmqClient;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.SendAddress;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinAttValue;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceTrade;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.BusinTempParam;
import com.hc360.mmt.db.po.proddb.CategoryParam;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;
import com.hc360.mmt.db.po.proddb.ProductStandardInfo;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.busin.BusinValueObjectMO;
import com.hc360.sso.SSOException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BusinChanceManagerImpl implements BusinChanceManager {
	/**
	 * Used only in saveEditBusin, to log JMS send failures and errors when inserting a new record.
	 */
	Log log = LogFactory.getLog(this.getClass());
	/**
	 * 得到用来进行编辑的商机实体
	 * 
	 * @param id
	 * @param checked
	 * @param opersate
	 * @param user
	 * @return
	 * @throws MmtException
	 */
	public MMTBusinValueObject getBusinForEdit(String id, String checked,
			String opersate, MMTUserSession user) throws MmtException {
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		MMTBusinValueObject businValObj = busdao.getBusinForEdit(id, checked,
				opersate, user);
		// Freight and address defaults are filled only when an id was given and the DAO found the
		// record. Long.parseLong throws NumberFormatException for a non-numeric id, and user must
		// be non-null here because its provider id is read.
		if (null != id && !"".equals(id) && null != businValObj) {
			BusinFareConfig fareConfig = getBusinFareConfigByBcid(Long.parseLong(id));
			if (null != fareConfig) {
				businValObj.setTransFare(fareConfig.getType());
				businValObj.setTransFareDescribe(fareConfig.getDescribe());
			}
			BusinAddrConfig addrConfig = getBusinAddrConfig(Long.parseLong(id), user.getProviderId());
			if (null != addrConfig) {
				// The send address id is turned into a string by adding "", so a value of 12
				// becomes "12".
				businValObj.setSendAddressValue(addrConfig.getSendaddressid() + "");
			}
		}
		return businValObj;
	}
	
	/**
	 * Returns the stored address config for the record if there is one. Otherwise it builds one in
	 * memory from the provider's default send address, and nothing here saves it. It returns null
	 * when there is neither a stored config nor a default address.
	 */
	public BusinAddrConfig getBusinAddrConfig(long bcid,long providerid)
			throws MmtException {
		SendAddressManager addressManager = (SendAddressManager) MmtBusinessFactory
				.getManager(SendAddressManagerImpl.class);
		BusinChanceMoreProdDAO busmoreDao = (BusinChanceMoreProdDAO) MmtDaoFactory
				.getDao(BusinChanceMoreProdDAOImpl.class);
		BusinAddrConfig addrConfig = busmoreDao.getBusinAddrConfig(bcid);
		if (null == addrConfig) {
			SendAddress defaultAddr = addressManager.getDefaultSendAddress(providerid);
			if (defaultAddr != null) {
				addrConfig = new BusinAddrConfig();
				addrConfig.setBcid(bcid);
				addrConfig.setSendaddressid(defaultAddr.getId());
			}
		}
		return addrConfig;
	}

	public BusinFareConfig getBusinFareConfigByBcid(long bcid)
			throws MmtException {
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getBusinFareConfigByBcid(bcid);
	}

	/**
	 * 保存编辑商机（修改和新建），快捷编辑也使用此方法
	 * 
	 * @param businvo
	 * @param user
	 * @param providerChecked
	 * @param eo
	 * @param businSaveFromType
	 *            保存来源，6 时不做商机校验
	 * @param businServiceBO
	 */
	public String saveEditBusin(MMTBusinValueObject businvo,
			MMTUserSession user, String providerChecked, SaveEditBusinEO eo,
			int businSaveFromType, BusinServiceBO businServiceBO) throws MmtException, SSOException {
		// Source type 6 skips validation. For any other type, a non-null message from
		// validateBusinchance is returned as the result, and nothing has been written at that
		// point.
		if(6 != businSaveFromType){
			String msg = BusinBaseService.validateBusinchance(businvo,user);
			if(msg != null){
				return msg;
			}
		}
		String resultinfo = "";
		String bc_id = businvo.getBcid();
		int opType = 0;
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);

		// Provider, user name and contact always come from the session, so any values submitted
		// for them are overwritten.
		businvo.setProviderid(String.valueOf(user.getProviderId()));
		businvo.setUsername(user.getUserName());
		businvo.setContacter(user.getContacter());
		// The screen keyword is read before preSaveBusin runs and is passed later to
		// saveBusinRelated on both the edit and the new branch.
		String scrkeyword = BusinChanceHelper.getScreenKeyword(businvo,
				user.getProviderId());
		BusinBaseService.preSaveBusin(businvo, user, providerChecked);
		eo.setBusintype(businvo.getSorttag());
		eo.setProviderid(String.valueOf(user.getProviderId()));
		eo.setUserid(String.valueOf(user.getUserId()));
		eo.setUsername(user.getUserName());
		eo.setFirstcheck("1");//初次发布格式初检
		//处理多价格信息
		List<String> numList = new ArrayList<String>();
		List<String> priceList = new ArrayList<String>();
		//价格类型是面议则不存入；否则，存入
		if(!"0".equals(businvo.getPricerange()) && !"0.00".equals(businvo.getPricerange())){
			//起订量
			if(businvo.getpNum1()!= null&&!"".equals(businvo.getpNum1())){
				numList.add(businvo.getpNum1());
			}
			if(businvo.getpNum2()!= null&&!"".equals(businvo.getpNum2())){
				numList.add(businvo.getpNum2());
			}
			if(businvo.getpNum3()!= null&&!"".equals(businvo.getpNum3())){
				numList.add(businvo.getpNum3());
			}
			
			//价格区间
			if(businvo.getPricerange1()!= null&&!"".equals(businvo.getPricerange1())){
				priceList.add(businvo.getPricerange1());
			}
			if(businvo.getPricerange2()!= null&&!"".equals(businvo.getPricerange2())){
				priceList.add(businvo.getPricerange2());
			}
			if(businvo.getPricerange3()!= null&&!"".equals(businvo.getPricerange3())){
				priceList.add(businvo.getPricerange3());
			}
			//取第一个起订量存入minordernum
			if(null != numList && numList.size()>0){
				businvo.setMinordernum(numList.get(0));
			}
			//取最后一个价格存入pricerange
			if(null != priceList && priceList.size()>0){
				businvo.setPricerange(priceList.get(priceList.size()-1));
			}
		}
		// Both lists are set even when they are empty, which happens for a negotiable price.
		businvo.setNumList(numList);
		businvo.setPriceList(priceList);
		long bcid = 0;
		// Becomes true only on the edit branch, when the stored price type differs from the
		// submitted one. It is passed to SaveBusinPrice at the end.
		boolean ischangepricetype=false;
		// Edit branch, taken when an id was submitted. Long.valueOf throws for a non-numeric id,
		// and optype "1" marks the operation as an update.
		if (bc_id != null && !"".equals(bc_id)) {
			bcid = Long.valueOf(bc_id);
			eo.setBcids(bc_id);
			eo.setInfoid(bc_id);
			eo.setOptype(String.valueOf(1));
			opType = 1;
			OnBusinChance onbusinchance = null;
			// The record is looked up first with getBusinById and then with getOnBusinById. If
			// neither finds it, a not-found message is returned before any write. A record found
			// by getBusinById is wrapped in OnBusinChance so the code below handles one type.
			BusinChance busin = busdao.getBusinById(Long.valueOf(businvo
					.getBcid()));
			if (busin == null) {
				onbusinchance = busdao.getOnBusinById(Long.valueOf(businvo
						.getBcid()));
				if (onbusinchance == null) {
					return "对不起，你修改的信息没有被查找到！";
				}
			} else {
				onbusinchance = new OnBusinChance(busin);
			}
			busin = BusinBaseService.getBusinChance(businvo,user,onbusinchance);
			// A null price type on either side counts as "0", so null compared with "0" is not
			// seen as a change.
			if(!Convert.getString(onbusinchance.getPricetype(),"0").equals(Convert.getString(businvo.getPriceType(),"0"))){
				ischangepricetype=true;
			}
			//优化或修改后冠军关键字没被匹配，取消绑定冠军
			if(busin!=null&&busin.getId()!=0){
				ChampionCorpDAO dao = (ChampionCorpDAO) MmtDaoFactory.getDao(ChampionCorpDAOImpl.class);
				String[] chamKeyword = dao.bindChampion(busin.getId(),user.getProviderId());
				//取消冠军，调动态推广同步信息
				if(chamKeyword!=null&&chamKeyword.length>0){
					KeywordDspMessage objectMessage = new KeywordDspMessage();
					objectMessage.setMessage(String.valueOf(busin.getId()));
					try {
					HrmqClient.getClient().send(objectMessage);
					} catch (Exception e) {
						log.error("DSP调用JMS异常！");
					}
				}
			}
			// The 1 marks this as an edit. The returned string is the result, and "OK" is the
			// value that later triggers the cache and post-save steps.
			resultinfo = BusinBaseService.saveBusinRelated(busin,businvo,user,1,scrkeyword);
		} else {//and bc_id is null
			// New-record branch: optype "0" and an empty fortune description.
			eo.setOptype(String.valueOf(0));
			eo.setForturndescribe("");
			BusinChance busin = BusinChanceHelper.convertBusinVO(businvo, user);
			try {
				// A null trade-support flag defaults to "0" before the insert. The operation log
				// entry is written only when the flag is "1".
				if(null == busin.getIssupporttrade()){
					busin.setIssupporttrade("0");
				}
				try {
					bcid = busdao.saveBusin(busin);
				} catch (Exception e) {
					throw e;
				}
				if("1".equals(busin.getIssupporttrade())){
					LogService.writeOperLog(0, SessionInfo.getClientInfo().getOperId(),"商机",0,"支持在线交易",busin.getProviderid(),String.valueOf(busin.getId()),String.valueOf(busin.getProviderid()));
				}
				// The id returned by the insert is written back to businvo so that the shared code
				// below can read it from businvo on both branches. Only this branch puts the
				// entity into businServiceBO.
				businvo.setBcid(String.valueOf(bcid));
				resultinfo = BusinBaseService.saveBusinRelated(busin,businvo,user,0,scrkeyword);
				eo.setBcids(String.valueOf(bcid));
				eo.setInfoid(eo.getBcids());
				businServiceBO.setBusinChance(busin);
			} catch (MmtException e) {
				// An MmtException is logged and rethrown, so the commit below is never reached.
				log.error("新发商机出错！", e);
				throw e;
			}

		}
		//判断是不是支持在线交易
		bcid = Long.valueOf(businvo.getBcid());
		if (eo != null && businvo != null) {
			// A record that supports trade has its id placed in supportTradeBcids. For any other
			// record, its cached entry is deleted instead.
			if ("1".equals(businvo.getIsSupportTrade())) {
				eo.setSupportTradeBcids(businvo.getBcid());
			}else {
				//删除商机的缓存信息
				BusinCachHelper.deleteBusinMO(businvo.getBcid());
			}
		}
		// The commit runs whatever string saveBusinRelated returned. Only the post-save work below
		// depends on "OK".
		busdao.commit();
		//保存成功（并提交之后更新缓存数据等）
		if ("OK".equals(resultinfo)) {
			// Runs after the commit. Then the provider-level BusinValueObjectMO, keyed by provider
			// id, is removed from memcached, so the next read has to reload it.
			BusinBaseService.aftSaveBusinChance(businvo,user,eo,opType,businSaveFromType);
			BusinValueObjectMO  businMO=(BusinValueObjectMO)MemcachedHelper.get(businvo.getProviderid(), BusinValueObjectMO.class); 
			if(null!=businMO){
				MemcachedHelper.remove(businvo.getProviderid(),businMO, true);
			}
		}
		// The result goes through valadateupLoadImg with the session id, and whatever that returns
		// becomes the final result.
		resultinfo = BusinChanceHelper.valadateupLoadImg(businvo.getSessionid(), resultinfo);
		// SaveBusinPrice runs on every path that reaches this line, whatever the result. It gets a
		// new BusinServiceBO holding the value object, the user and the price-type-change flag,
		// not the businServiceBO passed in.
		SaveBusinPrice saveBusinPrice = new SaveBusinPrice();
		BusinServiceBO bo = new BusinServiceBO();
		bo.setBusin(businvo);
		bo.setUser(user);
		bo.setChangePriceType(ischangepricetype);
		saveBusinPrice.exec(bo);
		return resultinfo;
	}

	/**
	 * Returns null when publishing is allowed, or a limit message otherwise. The first count
	 * covers the provider's records of the given sorttag.
	 */
	public String canPub(MMTUserSession user, String supcatid, String sorttag)
			throws MmtException {
		String msg = null;
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		BusinchanceCorpDAO buscorpdao = (BusinchanceCorpDAO) MmtDaoFactory
				.getDao(BusinchanceCorpDAOImpl.class);
		// 检验用户商机数量是否超过上限
		int i = busdao.getBusinchanceNum(user.getProviderId(), "0", null, null,
				sorttag);
		if ("0".equals(sorttag)) {
			// For sorttag "0" the total limit is 50000, raised to 100000 when the real member type
			// is 4 or more. For example, a type-4 member with 100000 records gets i >= j and is
			// refused.
			int j = 50000;
			if (user.getRealMemtype() >= 4)
				j = 100000;
			// 判断是否享受地区权限
			if (busdao.isExistAreaLimit(user.getAreaId())
					|| buscorpdao.isExistProviderLimit(user.getProviderId())) {
				if (user.getRealMemtype() >= 4)
					j = 100000;
			}
			if (i >= j) {
				msg = "对不起，你的商机数量已经超过上限" + j + "条，请删除无效商机后再继续发布新的商机！";
				return msg;
			}
			// When a category is given there is also a per-category limit of 10000, counted across
			// all sort tags.
			if (supcatid != null) {
				int cat_j = 10000;
				int cat_i = busdao.getBusinchanceNum(user.getProviderId(),
						null, supcatid, null, null);
				if (cat_i >= cat_j) {
					msg = "您选择的产品分类下的商机数量已达上限，请更换其他分类。";
					return msg;
				}
			}
		} else if ("1".equals(sorttag)) {// 供求商机
			// Sorttag "1" has a flat limit of 1000. Any other sorttag skips every check and
			// returns null.
			int j = 1000;
			if (i >= j) {
				msg = "对不起，你的商机数量已经超过上限" + j + "条，请删除无效商机后再继续发布新的商机！";
				return msg;
			}
		}
		return msg;
	}

	/**
	 * 根据ID获得商机信息
	 * @param id 商机id 
	 * @return onBusinChance实体
	 * */
	public OnBusinChance getOnBusinById(long id) throws MmtException {
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getOnBusinById(id);
	}

	/**
	 * Resets trade support to "0" and clears the send address, freight and seller-confirm fields.
	 * A null argument is ignored.
	 */
	public void clearSupportTradeInfo(MMTBusinValueObject busin){
		if(null != busin){
			busin.setIsSupportTrade("0");
			busin.setSendAddressValue(null);
			busin.setTransFare(null);
			busin.setTransFareDescribe(null);
			busin.setIsSellerConfirm(null);
		}
	}
	public BusinChanceTrade getBusinChanceTradeByBcId(long bcid)
			throws MmtException {
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getBusinchanceTradeByBcid(bcid);
	}

	/**
	 * 通过商机ID获取商机的价格集合
	 * @param bcid 商机id 
	 * @return 价格项集合
	 * */
	public List<ProductPriceItem> getBusinPriceItemByID(long bcid)throws MmtException {
		BusinchanceProdDAO businChanceDao = (BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		return businChanceDao.getBusinPriceItemByID(bcid);
	}

	/**
	 * 根据系列产品id取得系列产品下的商机数量
	 * @param providerId
	 * @param seriesid
	 * @return
	 * @throws MmtException
	 */
	public int countBcNumOfSeriesid(long providerId, long seriesid)throws MmtException{
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		return busdao.countBcNumOfSeriesid(providerId, seriesid);

	}

	@Override
	public void saveProductItem(List<BusinAttValue> value) throws MmtException {
		BusinchanceProdDAO businchancedao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		// Each attribute value is saved in list order. A null list throws NullPointerException.
		for (int i = 0; i < value.size(); i++) {
			BusinAttValue businAttValue = value.get(i);
			businchancedao.save(businAttValue);
		}
	}

	@Override
	public void saveProductStandardInfo(ProductStandardInfo productStandardInfo)
			throws MmtException {
		BusinchanceProdDAO businchancedao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		businchancedao.save(productStandardInfo);
	}

	@Override
	public void saveTempParam(BusinTempParam value) throws MmtException {
		BusinchanceProdDAO businchancedao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		businchancedao.save(value);
	}

	// 保存sku信息
	public long saveProductSku(ProductSku productSku) throws MmtException {
		BusinchanceProdDAO businchancedao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		// Relies on the DAO's save returning a Long id, which the cast unboxes. saveGgPrice below
		// does the same.
		return (Long) businchancedao.save(productSku);
	}

	// 保存价格项
	public long saveGgPrice(ProductPriceItem productPriceItem)
			throws MmtException {
		BusinchanceProdDAO businchancedao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		return (Long) businchancedao.save(productPriceItem);
	}

	@Override
	public void delUnitsPrices(String bcid) throws MmtException {
		ProductPriceItemProdDAO priceItemDAO = (ProductPriceItemProdDAO) MmtDaoFactory
				.getDao(ProductPriceItemProdDAOImpl.class);
		priceItemDAO.delUnitsPrices(bcid);
	}

	@Override
	public void saveUnitsPrices(ProductPriceItem priceItem)throws MmtException {
		ProductPriceItemProdDAO priceItemDAO = (ProductPriceItemProdDAO) MmtDaoFactory
		.getDao(ProductPriceItemProdDAOImpl.class);
		priceItemDAO.saveUnitsPrices(priceItem);
	}

	@Override
	public void saveTradeCatBusin(List tradecatlist, String bcid)
			throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		busdao.saveTradeCatBusin(tradecatlist, bcid);
	}

	@Override
	public void delTempParam(String bcid) throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		busdao.delTempParam(bcid);

	}

	@Override
	public String getIntroduce(long bcid) throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getIntroduce(bcid);
	}

	@Override
	public List<BusinMultimedia> getBusinPicdetailList(long id)
			throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getBusinPicdetailList(id);
	}

	@Override
	public List<BusinAttValue> getBusinParam(long bcid) throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory
		.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getNorBusinAtt(bcid);
	}

	/**
	 * Adds validdat, read as whole days, to the current time and formats the result. For example,
	 * "30" gives the moment 30 days from now as yyyy-MM-dd HH:mm:ss. A non-numeric value throws
	 * NumberFormatException.
	 */
	public static String gettime(String validdat) {
		Calendar strDate = Calendar.getInstance();
		strDate.add(Calendar.DATE, Integer.parseInt(validdat));
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(strDate.getTime());
	}
	@Override
	public BusinSourceInfo getBusinInfoForCc(long bcid) throws MmtException {
		// A bcid of 0 returns null. Any other id returns a BusinSourceInfo, and it stays empty
		// when the record is found in neither table.
		BusinSourceInfo bsi = null;
		// 获取商机信息
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory .getDao(BusinchanceProdDAOImpl.class);
		if (bcid != 0) {
			BusinChance busin = null;
			boolean businFlag = false;
			// The main record is tried first and the fallback lookup second. Both branches fill
			// the same fields, and a price of zero maps to price type 0 while any other price maps
			// to 1.
			busin = busdao.getBusinById(bcid);
			bsi = new BusinSourceInfo();
			String supcatid ="";
			if (busin != null) {
				bsi.setTitle(busin.getTitle());
				bsi.setKeyword(busin.getKeyword());
				bsi.setMinOrderNum(busin.getMinordernum());
				bsi.setNum(busin.getNum()!=null?Long.valueOf(busin.getNum()):0);
				bsi.setPriceType(busin.getPricerange().doubleValue() == 0.0 ? 0 : 1);
				supcatid = busin.getSupcatid();
				bsi.setValidate(gettime(busin.getValiddate() + ""));
				bsi.setBcid(busin.getId() + "");
				businFlag = true;
			} else {
				OnBusinChance obc = getOnBusinById(bcid);
				if (obc != null) {
					bsi.setTitle(obc.getTitle());
					bsi.setKeyword(obc.getKeyword());
					bsi.setMinOrderNum(obc.getMinordernum());
					bsi.setNum(obc.getNum()!=null?Long.valueOf(obc.getNum()):0);
					bsi.setPriceType(obc.getPricerange().doubleValue() == 0.0 ? 0 : 1);
					supcatid = obc.getSupcatid();
					bsi.setValidate(gettime(obc.getValiddate() + ""));
					bsi.setBcid(obc.getId() + "");
					businFlag = true;
				}
			}
			// The extra details are added only when a record was found. They are the introduction,
			// the image count, the size of the first image and the parameter counts.
			if (businFlag) {
				// 设置描述
				bsi.setIntroduce(this.getIntroduce(bcid));
				// 设置图片个数
				List<BusinMultimedia> bmList = this.getBusinPicdetailList(bcid);
				if (bmList != null) {
					int size = bmList.size();
					if (size > 0) {
						bsi.setImgNum(size);
						if (size >= 1) {
							// The long image height and width are turned into Integer through a
							// string.
							bsi.setFirstImageHeight(Integer.valueOf(Long
									.toString(bmList.get(0).getImageheight())));
							bsi.setFirstImageWidth(Integer.valueOf(Long
									.toString(bmList.get(0).getImagewidth())));
						}
					}
				}
				// Parameter counts are filled only when the record has a supcatid. The count of
				// standard category parameters also needs a catid mapped from that supcatid.
				if(supcatid !=null && !"".equals(supcatid)){
					BusinchanceCorpDAO buscorpdao = (BusinchanceCorpDAO) MmtDaoFactory
							.getDao(BusinchanceCorpDAOImpl.class);
					String catid = buscorpdao.getCatidBySupcatid(supcatid);
					if(catid !=null && !"".equals(catid)) {
						// 设置常规参数个数
						List<CategoryParam> cpList = busdao.getNortCategoryParam(catid);
						if(cpList != null){
							bsi.setNortParamNum(cpList.size());
						}
					}
					// 设置参数个数及自定义参数个数
					List<BusinAttValue> baList = this.getBusinParam(bcid);
					if (baList != null) {
						int size = baList.size();
						bsi.setNorParamNum(size);
						if (size > 0) {
							int userParam = 0;
							for (int i = 0; i < size; i++) {
								BusinAttValue bav = baList.get(i);
								if (bav != null && bav.getAttid() == 0) {
									userParam++;
								}
							}
							bsi.setUsrParamNum(userParam);
						}
					}
				}
			}
		}
		return bsi;
	}

	@Override
	public void saveBusinQualityStar(BusinQualityStar bqs)
			throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		busdao.saveBusinQualityStar(bqs);
	}

	@Override
	public void updateBusinQualityStar(BusinQualityStar bqs)
			throws MmtException {
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		busdao.updateBusinQualityStar(bqs);		
	}

	/**
	 * Deletes by bcid through the DAO. The pips argument is not read here.
	 */
	@Override
	public void delProductsku(long bcid, List<PriceItemParam> pips)
			throws MmtException {
		ProductPriceItemProdDAO priceItemDAO = (ProductPriceItemProdDAO) MmtDaoFactory
		.getDao(ProductPriceItemProdDAOImpl.class);
		priceItemDAO.delProductsku(bcid);
	}

	/**
	 * Matching compares coding, quantity and SKU value as strings through Convert.getString, and
	 * unit price is not part of the match. For example, stored rows (c1,10,red) and (c2,5,blue)
	 * against submitted (c1,10,red) and (c3,1,green) return [(c3,1,green)] and delete the
	 * (c2,5,blue) row. A bcid of 0 or less returns an empty list and deletes nothing.
	 */
	@Override
	public List<PriceItemParam> delProductskuHQ(long bcid,
			List<PriceItemParam> pips) throws MmtException {
		List<PriceItemParam> resulst = new ArrayList<PriceItemParam>(); 
		ProductPriceItemProdDAO priceItemDAO = (ProductPriceItemProdDAO) MmtDaoFactory
		.getDao(ProductPriceItemProdDAOImpl.class);
		List<ProductSkuVo> queryPriceItemParam = null;
		if(bcid > 0){//判断商机id是否大于零
			queryPriceItemParam = priceItemDAO.getPriceItemParamHQ(bcid);
			//根据商机id，查询数据库中属于当前商机的商机编码、起订量、属性
			if(queryPriceItemParam!=null && queryPriceItemParam.size()>0){
				// pips must be non-null when stored rows exist. With no stored rows, pips itself
				// is returned, null or not.
				for(PriceItemParam pip : pips){//遍历进行数据判断
					if(pip != null){
						boolean unmatched = true;
						for(ProductSkuVo psVo : queryPriceItemParam){
							if(psVo != null){
								if(Convert.getString(psVo.getCoding()).equals(Convert.getString(pip.getCoding()))&&
										Convert.getString(psVo.getNum()).equals(Convert.getString(pip.getNum()))&&
									Convert.getString(psVo.getSkuValue()).equals(Convert.getString(pip.getSku()))){
									unmatched = false;
								}
							}
						}
						if(unmatched){
							resulst.add(pip);
						}
					}
				}
			}else{
				resulst = pips;
			}
			
			// Second pass: each stored row with no submitted match is deleted by its SKU id. It
			// runs only when both lists are non-empty.
			if(pips!=null && pips.size()>0 && queryPriceItemParam!=null && queryPriceItemParam.size()>0){
				for(ProductSkuVo psVo : queryPriceItemParam){
					if(psVo != null){
						boolean unmatched = true;
					for(PriceItemParam pip : pips){
						if(pip != null){
							BigDecimal unitprice1 = new BigDecimal(0);
							if(psVo.getUnitprice() !=null){
								unitprice1 = psVo.getUnitprice();
							}
							BigDecimal unitprice2 = Convert.getBigDecimal(pip.getUnitPrice(), 0);
								if(	Convert.getString(psVo.getCoding()).equals(Convert.getString(pip.getCoding()))&&
										Convert.getString(psVo.getNum()).equals(Convert.getString(pip.getNum()))&&
									Convert.getString(psVo.getSkuValue()).equals(Convert.getString(pip.getSku()))
									){
						
									unmatched = false;
								}
							}
						}
						if(unmatched){	
							priceItemDAO.delProductskuBySkuID(psVo.getSkuID(),bcid);
						}
					}
				}
			}
		}	
		return resulst;
	}

	/**
	 * Same reconciling as delProductskuHQ, except that unit price must also be equal for a match,
	 * and a deleted SKU also loses its unit-price rows. Stored rows are queried only when
	 * something was submitted, so an empty or null submission is returned as it is and nothing is
	 * deleted. A bcid of 0 or less returns an empty list.
	 */
	@Override
	public List<PriceItemParam> delProductGG(long bcid,List<PriceItemParam> pips)
			throws MmtException {
		List<PriceItemParam> resulst = new ArrayList<PriceItemParam>(); 
		List<ProductSkuVo> queryPriceItemParam = null;
		ProductPriceItemProdDAO priceItemDAO = (ProductPriceItemProdDAO) MmtDaoFactory.getDao(ProductPriceItemProdDAOImpl.class);
		if(bcid > 0){
			if(pips != null && pips.size()>0){
				queryPriceItemParam = priceItemDAO.getPriceItemParamGG(bcid);
			if(queryPriceItemParam!=null && queryPriceItemParam.size()>0){
				for(PriceItemParam pip : pips){
					if(pip != null){
						boolean unmatched = true;
						for(ProductSkuVo psVo : queryPriceItemParam){
							if(psVo != null){
								BigDecimal unitprice1 = new BigDecimal(0);
								if(psVo.getUnitprice() !=null){
									unitprice1 = psVo.getUnitprice();
								}
								// A null stored price counts as 0, and a submitted price converts
								// with a default of 0. compareTo ignores scale, so 5.0 matches
								// 5.00.
								BigDecimal unitprice2 = Convert.getBigDecimal(pip.getUnitPrice(), 0);
								if(Convert.getString(psVo.getCoding()).equals(Convert.getString(pip.getCoding()))&&
										Convert.getString(psVo.getNum()).equals(Convert.getString(pip.getNum()))&&
											Convert.getString(psVo.getSkuValue()).equals(Convert.getString(pip.getSku()))&&
									unitprice1.compareTo(unitprice2)==0){
									unmatched = false;
								}
							}
						}
						if(unmatched){
							resulst.add(pip);
						}
					}
				}
			}else{
				resulst = pips;
			}
		}else{
			resulst = pips;
		}
	}
		
		// A price change shows up as a mismatch in both passes. For example, a stored (c1,10,red)
		// row at 5.00 submitted at 4.80 is returned as new and its stored row is deleted, so the
		// change becomes a delete followed by an add.
		if(pips!=null && pips.size()>0 && queryPriceItemParam!=null && queryPriceItemParam.size()>0){
			for(ProductSkuVo psVo : queryPriceItemParam){
				if(psVo != null){
					boolean unmatched = true;
					for(PriceItemParam pip : pips){
						if(pip != null){
							BigDecimal unitprice1 = new BigDecimal(0);
							if(psVo.getUnitprice() !=null){
								unitprice1 = psVo.getUnitprice();
							}
							BigDecimal unitprice2 = Convert.getBigDecimal(pip.getUnitPrice(), 0);
							
							if(	Convert.getString(psVo.getCoding()).equals(Convert.getString(pip.getCoding()))&&
								Convert.getString(psVo.getNum()).equals(Convert.getString(pip.getNum()))&&
								Convert.getString(psVo.getSkuValue()).equals(Convert.getString(pip.getSku()))&&
									unitprice1.compareTo(unitprice2)==0){
								unmatched = false;
							}
						}
					}
					if(unmatched){	
							priceItemDAO.delProductskuBySkuID(psVo.getSkuID(),bcid);
							// Unit prices for the SKU are deleted together with the SKU row, so no
							// price rows are left pointing to a removed SKU.
							priceItemDAO.delUnitsPricesBySkuID(psVo.getSkuID(),bcid);
					}
				}
			}
	}
		return resulst;
	}

	@Override
	public List<String> getAttrValueSearchList(long bc_id) throws MmtException {		
		BusinchanceProdDAO busdao=(BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		return busdao.getAttrValueSearchList(bc_id);
	}
	
}
