/*
 * Saves a business listing (sorttag "0" or "1") and all its side records for the add, edit and
 * submit flows. preSaveBusin runs first and sets the forbidden-advert text and the uncheck flag on
 * the shared MMTBusinValueObject. One of the getBusinChance methods then builds and stores the
 * main record from those flags; it also writes the three-character L3supcatid back into the value
 * object, which savenewBusinRelated and saveSubscribTable read later. The save*Related methods
 * write detail tables and the matching queues. aftSaveBusinChance then awards points, writes logs,
 * subscribes, sends company mail, commits, uploads images and records completeness.
 */
package com.hc360.bcs.utils;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.HCValidation;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.bcs.common.appconst.FortuneConstants;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.bcs.dao.BusinRefuseProdDAO;
import com.hc360.bcs.dao.BusinScreenKeywordProdDAO;
import com.hc360.bcs.dao.BusinchanceCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.bcs.dao.FortuneCorpDAO;
import com.hc360.bcs.dao.SubscibeCorpDAO;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinRefuseProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinScreenKeywordProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CommonProdDAOImpl;
import com.hc360.bcs.dao.impl.FortuneCorpDAOImpl;
import com.hc360.bcs.dao.impl.SubscibeCorpDAOImpl;
import com.hc360.bcs.helper.BusinChanceHelper;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.helper.MainHelper;
import com.hc360.bcs.service.MatchinfoManager;
import com.hc360.bcs.service.SubscibeManager;
import com.hc360.bcs.service.impl.MatchinfoManagerImpl;
import com.hc360.bcs.service.impl.SubscibeManagerImpl;
import com.hc360.imgup.UploadType;
import com.hc360.imgup.bo.upload.HandupParam;
import com.hc360.imgup.common.page.UploadPageInfo;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.jms.SysInfoObject;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.SubscribTable;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceTrade;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;
import com.hc360.mmt.db.po.proddb.BusinRefuse;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.View360Info;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.sso.SSOException;
import com.hc360.sso.SSOHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

public class BusinBaseService {
	/**
	 * Two loggers are kept. The commons-logging one records errors from the matching queue writes
	 * and from addUserProperty. The log4j one records mail failures at debug level and is passed
	 * to the image upload timing log.
	 */
	static Log logger = LogFactory.getLog(BusinBaseService.class);
	static Logger log = Logger.getLogger(BusinBaseService.class);
	
	//转换商机参数
	public static MMTBusinValueObject transBusinChanceParam(MMTBusinValueObject businvo) {
		
		// The helper gets the object itself and changes it in place. The same instance is
		// returned, not a copy, so a caller may ignore the return value.
		BusinChanceHelper.repBusinScript(businvo);
		
		return businvo;
	}
	
	/**
	 * Writes the side records of an already saved listing, then queues it for matching. opertype 1
	 * is the edit path: it clears old rows first and updates an existing buy-match entry or
	 * inserts one. opertype 0 inserts a buy-match entry and may add a manual-match entry. Any
	 * other value writes the side records but no queue entry. The result is always "OK"; failures
	 * show up only as MmtException.
	 */
	public static String saveBusinRelated(BusinChance busin,
			MMTBusinValueObject businvo, MMTUserSession user,int opertype,String scrkeyword) throws MmtException {
		
		// Long.valueOf throws NumberFormatException when bcid is empty or not numeric, so the
		// listing must already have an id before this runs.
		long bcid = Long.valueOf(businvo.getBcid());
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		CommonProdDAO commondao = (CommonProdDAO)MmtDaoFactory.getDao(CommonProdDAOImpl.class);
		BusinChanceMoreProdDAO busmoreDao=(BusinChanceMoreProdDAO)MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class);
		BusinScreenKeywordProdDAO buskeyworddao = (BusinScreenKeywordProdDAO)MmtDaoFactory.getDao(BusinScreenKeywordProdDAOImpl.class);
		//修改和保存商机拒绝信息
		if(bcid != 0 && businvo.isForbidden()){
			if (businvo.getForbiddenTitle() != null && !"".equals(businvo.getForbiddenTitle())) {
				commondao.updateOrSaveBusinChanceRefuse(bcid,"003001","含有违禁关键词"+businvo.getForbiddenTitle());
			}
			if (businvo.getForbiddenIntroduce() != null && !"".equals(businvo.getForbiddenIntroduce())) {
				commondao.updateOrSaveBusinChanceRefuse(bcid,"003003","含有违禁关键词"+businvo.getForbiddenIntroduce());
			}
		}
		//更新商机extend
		if( null!= businvo.getIntroduce()){
			// Skipped when introduce is null. savenewBusinRelated instead replaces a null
			// introduce with "" and always writes this row.
			busmoreDao.newBusinChanceMore(bcid, busin.getL3supcatid(), businvo.getIntroduce());
		}
		
		//修改和保存屏蔽关键字
		if (businvo.isForbidden() || businvo.isDoubtfulWords()) {
			// 增加筛选关键词中间表
			buskeyworddao.newBusinScreenKeyword(bcid, scrkeyword);
		}else {
			if(1 == opertype)
				buskeyworddao.delBusinScreenKeyword(bcid);	
		}
		
		// Edit-only cleanup for this id. It runs before the trade, view and attribute rows below
		// are rewritten.
		if(1 == opertype)
		{
			busdao.updateUncheckinfoRefused(bcid);
			busdao.deleteInfoModifyCase(bcid);
		}
					
		busdao.getBusinFareConfigByBcid(bcid);
		// Trade support "1" writes the fare, address and trade rows in that order. Each one
		// updates the existing row for this id or inserts a new one.
		if("1".equals(businvo.getIsSupportTrade())){
			saveBusinFareConfig(businvo, user);
			saveBusinAddrConfig(businvo, user);
			saveBusinchanceTrade(businvo, user);
		}
		
		// The rows below are keyed by the id as text ("" + bcid), so a zero or negative id skips
		// them all.
		if( bcid > 0 ) 
		{
			// The flag is read from the stored record, which getBusinChance sets to "1" only when
			// a view id is given for a sorttag "0" listing. On edit the existing view row is
			// updated before a new one is saved.
			if ("1".equals(busin.getYview360())) {
				if (1 == opertype){
					busdao.updateView360Info(bcid);						
				}
				View360Info view360info = BusinChanceHelper.getView360Info(businvo, bcid);
				busdao.saveView360Info(view360info);				
			}
			if( null!= businvo.getIntroduce())
			{
				busdao.saveBusinLongInfo(businvo.getIntroduce(), bcid+"");
			}
			
			busdao.saveTradeCatBusin(businvo.getTradecatlist(), bcid+"");
			
			// Attributes need a non-empty supcatid, and its first three characters are passed as
			// the category. For example, "001002003" gives "001". A supcatid shorter than three
			// characters makes substring throw.
			if (null != businvo.getAttlist()&&businvo.getSupcatid()!=null&&!businvo.getSupcatid().isEmpty())
			{
				busdao.saveBusinAttValue(businvo.getAttlist(), String.valueOf(bcid), businvo.getSupcatid().substring(0, 3));
			}
		}
		
		//写入匹配库
		if (1 == opertype) 
		{								
			// The edit path queues a buy listing (sorttag "1") only when it was submitted for
			// check (uncheck "1") and mail is not switched off (issendmail other than "0"). Buytag
			// "11" marks the entry fast (isfast 1); any other buytag gives 0.
			if ("1".equals(businvo.getSorttag())
					&& "1".equals(businvo.getUncheck()) && !"0".equals(businvo.getIssendmail()))
			{
				String keyword = businvo.getKeyword();
				String areaid = user.getAreaId();
				long isfast = ("11".equals(businvo.getBuytag())) ? 1L : 0L;
				String buysupcatid = businvo.getSupcatid();
				
				MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory
						.getManager(MatchinfoManagerImpl.class);
				// Looks for an existing queue entry of type 1. With none it inserts one; otherwise
				// it updates that entry, so an edit reuses the entry instead of adding another.
				BuymatchWaiting bw = matchinfoManager.getBuymatchWaiting(bcid,1L);
				
				if(bw==null){				
					String saveResult = matchinfoManager.saveBuymatchWaiting(Long.parseLong(businvo
							.getBcid()), keyword, areaid, isfast, buysupcatid);
					
					// The save result is compared case-sensitively with "ok". Any other result,
					// like a null update result below, is only logged, and the method still
					// returns "OK".
					if (!"ok".equals(saveResult)) {
						logger.error("修改商机,插入信息匹配库出错!");
					}
					
				}else{				
					
					bw = matchinfoManager.updateBuymatchWaiting(bw,keyword,areaid,isfast, buysupcatid);
					if(bw==null){
						logger.error("修改商机,更新信息匹配库出错!");
					}	
				
				}							
			}
			
		} 
		else 
			if (0 == opertype) 
			{//审核和提交
				// Add/submit path. It queues when the form meets the edit-path condition, or when
				// the stored record is a checked buy listing whose showstate is not 2. Keyword and
				// category come from the stored record here, not the form, and no lookup comes
				// before the save.
				if (("1".equals(businvo.getSorttag())&& "1".equals(businvo.getUncheck())
					&& !"0".equals(businvo.getIssendmail()))
							|| ("1".equals(busin.getSorttag())
									&& "1".equals(busin.getChecked()) 
									&& 2L != busin.getShowstate()))
				{
					
					MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory
							.getManager(MatchinfoManagerImpl.class);
	
					String keyword = busin.getKeyword();
					String areaid = user.getAreaId();
					long isfast = ("11".equals(businvo.getBuytag())) ? 1L : 0L;
					String buysupcatid = busin.getSupcatid();
	
					matchinfoManager.saveBuymatchWaiting(Long.parseLong(businvo.getBcid()),
							keyword, areaid, isfast, buysupcatid);
	
				}
				// A management user publishing a buy listing with pubType "2" also gets a
				// manual-match entry. The entry has state "0", the current time and the form
				// keyword.
				if("1".equals(businvo.getSorttag()) && user.isManageUser()
							&& "2".equals(businvo.getPubType() )){
	
					MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory.getManager(MatchinfoManagerImpl.class);
					ManualmatchWaiting manualmatchwaiting = new ManualmatchWaiting();

					manualmatchwaiting.setAreaid(user.getAreaId());
					manualmatchwaiting.setBuybcid(Long.parseLong(businvo.getBcid()));
					manualmatchwaiting.setBuyproviderid(user.getProviderId());
					manualmatchwaiting.setKeyword(businvo.getKeyword());
					manualmatchwaiting.setPubdate(DateUtils.getSysTimestamp());
					manualmatchwaiting.setState("0");
					matchinfoManager.saveManualmatchWaiting(manualmatchwaiting);
				}
				
			}

		return "OK";
	}
	
	/**
	 * Same sequence as saveBusinRelated, with three differences. The extended text is always
	 * written, with null introduce becoming "". Buytag "028" or "031" adds a prefix to the match
	 * keyword. Attributes are keyed by businvo's L3supcatid, so a getBusinChance method must have
	 * run first.
	 */
	public static String savenewBusinRelated(BusinChance busin,
			MMTBusinValueObject businvo, MMTUserSession user,int opertype,String scrkeyword) throws MmtException {
		
		long bcid = Long.valueOf(businvo.getBcid());
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		CommonProdDAO commondao = (CommonProdDAO)MmtDaoFactory.getDao(CommonProdDAOImpl.class);
		BusinChanceMoreProdDAO busmoreDao=(BusinChanceMoreProdDAO)MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class);
		BusinScreenKeywordProdDAO buskeyworddao = (BusinScreenKeywordProdDAO)MmtDaoFactory.getDao(BusinScreenKeywordProdDAOImpl.class);
		//修改和保存商机拒绝信息
		if(bcid != 0 && businvo.isForbidden()){
			if (businvo.getForbiddenTitle() != null && !"".equals(businvo.getForbiddenTitle())) {
				commondao.updateOrSaveBusinChanceRefuse(bcid,"003001","含有违禁关键词"+businvo.getForbiddenTitle());
			}
			if (businvo.getForbiddenIntroduce() != null && !"".equals(businvo.getForbiddenIntroduce())) {
				commondao.updateOrSaveBusinChanceRefuse(bcid,"003003","含有违禁关键词"+businvo.getForbiddenIntroduce());
			}
		}
		//更新商机extend
		if( null == businvo.getIntroduce()){
			// Changes the caller's object. It also makes the later null check on introduce pass,
			// so the long text row is always written as well.
			businvo.setIntroduce("");
		}
		busmoreDao.newBusinChanceMore(bcid, busin.getL3supcatid(), businvo.getIntroduce());
		//修改和保存屏蔽关键字
		if (businvo.isForbidden() || businvo.isDoubtfulWords()) {
			// 增加筛选关键词中间表
			buskeyworddao.newBusinScreenKeyword(bcid, scrkeyword);
		}else {
			if(1 == opertype)
				buskeyworddao.delBusinScreenKeyword(bcid);	
		}			
		
		
		if(1 == opertype)
		{
			busdao.updateUncheckinfoRefused(bcid);
			busdao.deleteInfoModifyCase(bcid);
		}
					
		
		if("1".equals(businvo.getIsSupportTrade())){			
			saveBusinFareConfig(businvo, user);			
			saveBusinAddrConfig(businvo, user);			
			saveBusinchanceTrade(businvo, user);
		}
		
		if( bcid > 0 ) 
		{
			if ("1".equals(busin.getYview360())) {
				if (1 == opertype){
					busdao.updateView360Info(bcid);					
				}
				View360Info view360info = BusinChanceHelper.getView360Info(businvo, bcid);
				busdao.saveView360Info(view360info);
				
			}
				
			if( null!= businvo.getIntroduce())
			{
				busdao.saveBusinLongInfo(businvo.getIntroduce(), bcid+"");
			}
			busdao.saveTradeCatBusin(businvo.getTradecatlist(), bcid+"");
			if (null != businvo.getAttlist())
			{
				// L3supcatid is "000" when supcatid had three or fewer characters, so this path
				// never needs substring and cannot throw there.
				busdao.saveBusinAttValue(businvo.getAttlist(), String.valueOf(bcid), businvo.getL3supcatid());					
			}
			
		}		
		//写入匹配库
		if (1 == opertype) 
		{								
			if ("1".equals(businvo.getSorttag())
					&& "1".equals(businvo.getUncheck()) && !"0".equals(businvo.getIssendmail()))
			{
				String keyword = businvo.getKeyword();
				// The prefix is added only when missing. For example, buytag "028" with keyword
				// "钢管" becomes "二手钢管", while "二手钢管" stays unchanged. Buytag "031" works the same
				// way with "库存". A null keyword would throw NullPointerException at startsWith.
				if ("028".equals(businvo.getBuytag())) 
				{
					if (!keyword.startsWith("二手"))
						keyword = "二手" + keyword;
				} 
				else 
					if ("031".equals(businvo.getBuytag())) 
					{
						if (!keyword.startsWith("库存")) 
							keyword = "库存" + keyword;
					}
				String areaid = user.getAreaId();
				long isfast = ("11".equals(businvo.getBuytag())) ? 1L : 0L;
				String buysupcatid = businvo.getSupcatid();
				
				MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory
						.getManager(MatchinfoManagerImpl.class);
				BuymatchWaiting bw = matchinfoManager.getBuymatchWaiting(bcid,1L);
				
				if(bw==null){				
					String saveResult = matchinfoManager.saveBuymatchWaiting(Long.parseLong(businvo
							.getBcid()), keyword, areaid, isfast, buysupcatid);
					
					if (!"ok".equals(saveResult)) {
						logger.error("修改商机,插入信息匹配库出错!");
					}
					
				}else{		
					
					
					bw = matchinfoManager.updateBuymatchWaiting(bw,keyword,areaid,isfast, buysupcatid);
					if(bw==null){
						logger.error("修改商机,更新信息匹配库出错!");
					}	
				
				}
							
			}			
		} 
		else 
			if (0 == opertype) 
			{

				if (("1".equals(businvo.getSorttag())
						&& "1".equals(businvo.getUncheck()) && !"0".equals(businvo
						.getIssendmail()))
						|| ("1".equals(busin.getSorttag())
								&& "1".equals(busin.getChecked()) 
								&& 2L != busin.getShowstate())) 
				{
					MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory
							.getManager(MatchinfoManagerImpl.class);

					// Same prefixing, but applied to the stored record's keyword. The manual-match
					// entry further down still uses the unprefixed form keyword.
					String keyword = busin.getKeyword();
					if ("028".equals(businvo.getBuytag())) 
					{
						if (!keyword.startsWith("二手"))
							keyword = "二手" + keyword;
					} 
					else 
						if ("031".equals(businvo.getBuytag())) 
						{
							if (!keyword.startsWith("库存")) 
								keyword = "库存" + keyword;
						}

					String areaid = user.getAreaId();
					long isfast = ("11".equals(businvo.getBuytag())) ? 1L : 0L;
					String buysupcatid = busin.getSupcatid();

					matchinfoManager.saveBuymatchWaiting(Long.parseLong(businvo
							.getBcid()), keyword, areaid, isfast, buysupcatid);
					

				}
				if("1".equals(businvo.getSorttag()) && user.isManageUser()
							&& "2".equals(businvo.getPubType() )){
	
					MatchinfoManager matchinfoManager = (MatchinfoManager) MmtBusinessFactory.getManager(MatchinfoManagerImpl.class);
					ManualmatchWaiting manualmatchwaiting = new ManualmatchWaiting();

					manualmatchwaiting.setAreaid(user.getAreaId());
					manualmatchwaiting.setBuybcid(Long.parseLong(businvo.getBcid()));
					manualmatchwaiting.setBuyproviderid(user.getProviderId());
					manualmatchwaiting.setKeyword(businvo.getKeyword());
					manualmatchwaiting.setPubdate(DateUtils.getSysTimestamp());
					manualmatchwaiting.setState("0");
					matchinfoManager.saveManualmatchWaiting(manualmatchwaiting);
				}
			}
		
		return "OK";
	}
	
	/**
	 * Updates or inserts the fare row for the id. An existing row gets the new type, description
	 * and update stamp and keeps its publish fields. A new row has publisher and updater both set
	 * to the current user and the current time.
	 */
	@SuppressWarnings("deprecation")
	public static void saveBusinFareConfig(MMTBusinValueObject businvo,
			MMTUserSession user) throws MmtException {

		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		
		BusinChanceMoreProdDAO busmoreDao = (BusinChanceMoreProdDAO) MmtDaoFactory
		.getDao(BusinChanceMoreProdDAOImpl.class);

		long bcid = Long.valueOf(businvo.getBcid())		;
		// The lookup decides update versus insert. bcid must parse as a long, or
		// NumberFormatException is thrown before anything is written.
		BusinFareConfig config = busdao.getBusinFareConfigByBcid(bcid);
		
		if (null != config) 
		{
			config.setBcid(Long.parseLong(businvo.getBcid()));
			config.setDescribe(businvo.getTransFareDescribe());
			config.setType(businvo.getTransFare());
			config.setUpdateman(user.getUserName());
			config.setUpdatetime(new Timestamp(System.currentTimeMillis()));

			busmoreDao.update(config);
		}
		else 
		{
			BusinFareConfig businFareConfig = new BusinFareConfig();
			businFareConfig.setBcid(Long.parseLong(businvo.getBcid()));
			businFareConfig.setDescribe(businvo.getTransFareDescribe());
			businFareConfig.setType(businvo.getTransFare());
			businFareConfig.setPublishman(user.getUserName());
			businFareConfig
					.setPublishtime(new Timestamp(System.currentTimeMillis()));
			businFareConfig.setUpdateman(user.getUserName());
			businFareConfig
					.setUpdatetime(new Timestamp(System.currentTimeMillis()));
			busmoreDao.saveBusinFareConfig(businFareConfig);
		}

	}
	
	/**
	 * Updates or inserts the address row for the id, holding only the send-address id.
	 * sendAddressValue must parse as a long, or NumberFormatException is thrown before the save.
	 */
	public static void saveBusinAddrConfig(MMTBusinValueObject businvo,
			MMTUserSession user) throws MmtException {
		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		
		BusinChanceMoreProdDAO busmoreDao = (BusinChanceMoreProdDAO) MmtDaoFactory
		.getDao(BusinChanceMoreProdDAOImpl.class);

		long bcid = Long.valueOf(businvo.getBcid());
		
		BusinAddrConfig config = busdao.getBusinAddrConfigByBcid(bcid);
		

		if (null != config) 
		{
			config.setBcid(Long.parseLong(businvo.getBcid()));
			config.setSendaddressid(Long.parseLong(businvo
					.getSendAddressValue()));

			busmoreDao.update(config);
		} 
		else 
		{

			BusinAddrConfig addrConfig = new BusinAddrConfig();

			addrConfig.setBcid(bcid);
			addrConfig.setSendaddressid(Long.parseLong(businvo
					.getSendAddressValue()));

			busmoreDao.saveBusinAddrConfig(addrConfig);
		}

	}
	
	/**
	 * Updates or inserts the trade row. The seller-confirm flag is copied from the form. bondType
	 * is "1" when fifteenChange is true and "" otherwise.
	 */
	@SuppressWarnings("deprecation")
	public static void saveBusinchanceTrade(MMTBusinValueObject businvo,
			MMTUserSession user) throws MmtException {

		BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory
				.getDao(BusinchanceProdDAOImpl.class);
		
		BusinChanceMoreProdDAO busmoreDao = (BusinChanceMoreProdDAO) MmtDaoFactory
		.getDao(BusinChanceMoreProdDAOImpl.class);

		long bcid = Long.valueOf(businvo.getBcid());

		BusinChanceTrade businTrade = busdao.getBusinchanceTradeByBcid( bcid );

		if (null != businTrade) 
		{
			businTrade.setIsSellerConfirm(businvo.getIsSellerConfirm());
			if (null != businvo && businvo.getFifteenChange()) {
				businTrade.setBondType("1");
			} else {
				businTrade.setBondType("");
			}
			businTrade.setBcId(bcid);
			businTrade.setUpdateMan(user.getUserName());
			businTrade.setUpdateTime(new Timestamp(System.currentTimeMillis()));

			busmoreDao.update(businTrade);
		} 
		else
		{
			// Only new trade rows get publish stamps and states "0"; an existing row keeps its
			// states value.
			businTrade = new BusinChanceTrade();
			businTrade.setIsSellerConfirm(businvo.getIsSellerConfirm());
			businTrade.setBcId(bcid);
			businTrade.setPublishMan(user.getUserName());
			businTrade
					.setPublishTime(new Timestamp(System.currentTimeMillis()));
			businTrade.setUpdateMan(user.getUserName());
			businTrade.setUpdateTime(new Timestamp(System.currentTimeMillis()));
			businTrade.setStates("0");
			if (null != businvo && businvo.getFifteenChange()) {
				businTrade.setBondType("1");
			} else {
				businTrade.setBondType("");
			}

			busmoreDao.save(businTrade);
		}
	}
	
	/**
	 * Returns a message for the user. If the form or its provider id is missing, the message is
	 * the fixed text below. Otherwise it is whatever businDistinct returns for this form and user.
	 */
	public static String validateBusinchance(MMTBusinValueObject businvo,MMTUserSession user) throws MmtException {
		
		String msg  = null;
		
		CommonCorpDAO commondao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		
		
		if (businvo == null || businvo.getProviderid() == null
				|| "".equals(businvo.getProviderid()))
		{
			msg = "请通过正常点击进入！";
		}
		//防重复提交和校验有无特殊标记
		else
		{	
			msg = BusinChanceHelper.businDistinct(businvo,user);
		}
		
		return msg;
	}
	/**
	 * Must run before the record is built. getBusinChance and aftSaveBusinChance both read the
	 * forbiddenAD and uncheck values set here.
	 */
	public static MMTBusinValueObject preSaveBusin(MMTBusinValueObject businvo,MMTUserSession user,String providerChecked) throws MmtException{
		//判断是否含有敏感词汇
		businvo.setForbiddenAD(BusinChanceHelper.getForribenAD(businvo));

		String uncheckflag = BusinChanceHelper.getUncheckflag(businvo, providerChecked ,user);
		businvo.setUncheck(uncheckflag);
		

		//指定地区的商机直接待审核
		if( ("017".equals(user.getAreaId()) || "028".equals(user.getAreaId()) ) && !"2".equals(uncheckflag) ){
			businvo.setUncheck("0");
			businvo.setChecked("0");
		}
		
		// Management users skip word screening. With both flags cleared, the save*Related methods
		// write no refuse rows or screen keywords for their listings.
		if( user.isManageUser() ){
			businvo.setForbidden(false);
			businvo.setDoubtfulWords(false);
		}
		
		return businvo;
	}
	
	/**
	 * Points for a new listing: sorttag "0" gives 2, "1" gives 4, anything else gives 0. memtypeid
	 * 4 and above goes through its own branch, but both branches give the same numbers.
	 */
	private static int getTxValue(long memtypeid, String sorttag) throws MmtException {
		int txValue=0;
		//--判断是否是VIP会员
		if( memtypeid >= 4 ){
			if( "0".equals(sorttag) ){
				txValue=2;
			}
			if( "1".equals(sorttag) ){
				txValue=4;
			}
		}else{	//普通会员简单判断供求类别
			if( "0".equals(sorttag) ){
				txValue=2;
			}
			if( "1".equals(sorttag) ){
				txValue=4;
			}
		}
		return txValue;
	}
	
	/**
	 * Post-save steps, in this order: points on add, the advert refusal row, the operation log,
	 * subscription, company mail, commit, image upload and the completeness row. It returns eo
	 * early, before the completeness row, when the image check fails.
	 */
	public static SaveEditBusinEO aftSaveBusinChance(MMTBusinValueObject businvo,MMTUserSession user,SaveEditBusinEO eo,int opType,int businSaveFromType) throws MmtException, NumberFormatException, SSOException{
		
		//保存拒绝广告宣传
		BusinRefuseProdDAO brdao = (BusinRefuseProdDAO)MmtDaoFactory.getDao(BusinRefuseProdDAOImpl.class);
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		BusinchanceCorpDAO buscorpdao = (BusinchanceCorpDAO)MmtDaoFactory.getDao(BusinchanceCorpDAOImpl.class);
		
		String operate = "";
		String txid = null;
		int txValue = 0 ;
		// Points are granted only on add and only for listings submitted for check (uncheck "1").
		// The sorttag picks the supply or buy operation, and the value, operation and transaction
		// id are copied into eo.
		if (AppConstants.OPTYPE_ADD == opType) {	//opType:  0-添加商机、1-修改商机
			// 获取提交审核状态，然后判断是否加分
			if("1".equals(businvo.getUncheck())){

				if( "0".equals(businvo.getSorttag())){
					txValue = getTxValue(user.getMemtypeid(), businvo.getSorttag());
					txid = addUserProperty(user.getUserId(), txValue, FortuneConstants.FORTUNE_OPER_SUPPLY,Long.valueOf(businvo.getBcid()),"0",user.getProviderId());
					eo.setTxvalue( String.valueOf(txValue) );
					eo.setForturnoper(FortuneConstants.FORTUNE_OPER_SUPPLY);
					eo.setTxids(txid);
					operate = FortuneConstants.FORTUNE_OPER_SUPPLY;
				}
				else if("1".equals(businvo.getSorttag())){
					txValue = getTxValue(user.getMemtypeid(), businvo.getSorttag());
					txid = addUserProperty(user.getUserId(), txValue, FortuneConstants.FORTUNE_OPER_BUY,Long.valueOf(businvo.getBcid()),"0",user.getProviderId());
					eo.setTxvalue( String.valueOf(txValue) );
					eo.setForturnoper(FortuneConstants.FORTUNE_OPER_BUY);
					eo.setTxids(txid);
					operate = FortuneConstants.FORTUNE_OPER_BUY;
				}	
				// Description and firstcheck are set whenever a submitted listing is added, even
				// when the sorttag matched neither branch and no points were granted.
				eo.setForturndescribe("添加财富积分");
				eo.setFirstcheck("0");
				// Any logging failure is wrapped in MmtException. This happens after
				// addUserProperty has already returned.
				try {
					LogService.writeOperLog(SessionInfo.getClientInfo()
							.getOperId(), "商机", 0, "添加财富积分", user.getProviderId(), businvo
							.getBcid(), user.getUserName());
				} catch (Exception e) {
					throw new MmtException("记录操作日志错误", e);
				}
			}	
			
		}
		long bcid = Long.valueOf(businvo.getBcid());

		// 拒绝广告宣传
		String fad = businvo.getForbiddenAD();
		// Handles the refuse row of type 0. A non-blank forbiddenAD creates or updates it with the
		// trimmed text. A blank one deletes an existing row, so removing adverts on a later save
		// also removes the old refusal.
		BusinRefuse br = brdao.getBusinRefuse(bcid, 0L);
		
		if(fad != null && !"".equals(fad.trim())){
			br = BusinChanceHelper.saveBusinRefuse(br, bcid
						,fad.trim(), user.getUserName());
			busdao.saveOrUpdate(br);
		}else if(br != null){
			busdao.delete(br);
		}
		
		try {
			long portal_id = 0;
			String ModName = "商机";
			String Operator = null;
			String opDescribe = null;
			
			// Supply listings (sorttag "0") are logged with an auto-check description. Forbidden
			// words with uncheck "2", or adverts with uncheck "3", change opType to OPTYPE_REFUSE
			// for this entry. The mail check below needs sorttag "1", so this change never reaches
			// it.
			if("0".equals(businvo.getSorttag())){
				opDescribe = "自动审核-未选择推荐分类";
				if( "1".equals(businvo.getUncheck()) ){
					opDescribe = "自动审核-选择推荐分类";
				}
				
				// In this branch a management user is logged under the manage name but the portal
				// id stays 0; the buy branch below sets it to 1.
				if(user.isManageUser() ){
					Operator = user.getManageUserName();
				}else
					Operator = user.getUserName();
				if(!businvo.isForbidden()){
					if("3".equals(businvo.getUncheck())){
						opDescribe ="自动审核-违禁广告宣传";
						opType =AppConstants.OPTYPE_REFUSE;
					}	
				}else{
					if("2".equals(businvo.getUncheck())){
						opDescribe ="自动审核-违禁信息";
						opType =AppConstants.OPTYPE_REFUSE;
					}
				}
				
				LogService.writeOperLog(portal_id, SessionInfo.getClientInfo().getOperId(),ModName, opType,opDescribe,user.getProviderId(), businvo.getBcid(), Operator);

			}else{
				opDescribe ="添加商机";
				if(user.isManageUser() ){
					Operator = user.getManageUserName();
					portal_id = 1;
				}else{
					portal_id = 0;
					Operator = user.getUserName();
				}
				if("1".equals(businvo.getUncheck())){
					opDescribe ="自动审核";
				}
				//写日志
				LogService.writeOperLog(portal_id, SessionInfo.getClientInfo().getOperId(), 
						ModName, opType,opDescribe, user.getProviderId(), businvo.getBcid(), Operator);
			}
			
			// Operator, description and portal id are returned in eo for the caller to pass on.
			eo.setOperator(Operator);
			eo.setOpdescribe(opDescribe);
			eo.setPortal_id(String.valueOf(portal_id));
			
		} catch (Exception e) {
			throw new MmtException("记录日志操作失败", e);
		}
		
		// Called on every save; saveSubscribTable itself checks the form's mailsubscription flag
		// before doing anything.
		saveSubscribTable(businvo,user);
		String resultinfo = "OK";
		
		//判断是否已经生成商机，未生成时，图片先暂存，生成之后进行图片保存
		if(!"".equals(businvo.getBcid())){
			//发送给公司邮件
			if(AppConstants.OPTYPE_ADD == opType &&"1".equals(businvo.getUncheck()) && "1".equals(businvo.getSorttag()) && !"0".equals(businvo.getIssendmail() ) ){
				if(Convert.getString(businvo.getKeyword()) != null && ! "".equals( Convert.getString(businvo.getKeyword()) ) ){
					List<OnCorTable> onCorlist = buscorpdao.getCorInfoFromBusinTitle(businvo.getKeyword());
					OnCorTable oncor=null;
					
					if(onCorlist !=null && onCorlist.size()>0){		
						// The bound ms <= 9 limits sending to the first ten matched companies (ms
						// 0 to 9). A failed send is only logged at debug level.
						for(int ms=0 ;ms < onCorlist.size() && ms<=9  ; ms++){
							oncor = onCorlist.get(ms);
							SysInfoObject sysInfo = new SysInfoObject();
							SysInfoObject.CatBusiness catb = SysInfoService.createCatBusiness(sysInfo, Long.parseLong(businvo.getBcid()), oncor.getId());
							sysInfo = SysInfoService.createSysInfoObject(sysInfo, 156L, catb);
							if(!SysInfoService.sendSysInfo(sysInfo)){
								log.debug("发送邮件失败!");
							}
						}
					}	
				}	
			}
			
			String sessionid = businvo.getSessionid();
			
			// Commits before the image steps. A failed image check that returns early therefore
			// still leaves the listing data committed.
			busdao.commit();
			
			//通过图片保存处理方式进来的添加商机，图片已经上传，不要重复上传了
			if(6 != businSaveFromType && 5 != businSaveFromType) {
				// Any result other than "OK" returns eo at once, skipping the upload and the
				// completeness row.
				resultinfo = BusinChanceHelper.valadateupLoadImg(sessionid, resultinfo);
				if(!"OK".equals(resultinfo)){
					return eo;
				}
				
				//提交审核的商机，进行同步上传操作
				HandupParam imgBo = new HandupParam();
				imgBo.setId(bcid);
				imgBo.setProviderId(user.getProviderId());
				
				if("1".equals(businvo.getUncheck())){//提交审核的商机进行标记
					imgBo.setFreecheck("1");
				}
				
				// sessionid must be numeric, or parseLong throws NumberFormatException.
				Long sessionId = Long.parseLong(sessionid);
				
				imgBo.setSessionId(sessionId);
				
				// The two timestamps bracket the upload call, and the time between them is logged
				// under "imguplasttime".
				Timestamp stime = DateUtils.getSysTimestamp();			
				UploadPageInfo.getUploadInfo(UploadType.BUSIN_UPLOAD, imgBo);
				Timestamp etime = DateUtils.getSysTimestamp();
				//记录图片上传所花的时间
				MainHelper.logResendTime(log, stime, etime, "imguplasttime");

				// A submitted listing gets its pictures marked after the upload, the same
				// condition that set freecheck on the upload parameters.
				if("1".equals(businvo.getUncheck()))//提交审核的商机进行标记
				{
					busdao.uncheckPic(businvo.getBcid());
				}
			}
			
		}
		
		else{
			
			// With no bcid, images are stored under rebc_id, and the form's bcid is then set to
			// it. The completeness row below is therefore written for that id.
			if(!"".equals(businvo.getRebc_id())){
				
				String sessionid = businvo.getSessionid();
				resultinfo = BusinChanceHelper.valadateupLoadImg(sessionid, resultinfo);
				if(!"OK".equals(resultinfo)){
					return eo;
				}
				
				Long sessionId = Long.parseLong(sessionid);
				HandupParam imgBo = new HandupParam();
				imgBo.setId(Long.parseLong(businvo.getRebc_id()));
				imgBo.setProviderId(user.getProviderId());
				imgBo.setSessionId(sessionId);
				UploadPageInfo.getUploadInfo(UploadType.BUSIN_UPLOAD, imgBo);
				businvo.setBcid(businvo.getRebc_id());
			}
		}
		
		BusinComplete businComplete = null;
		// Built from the final bcid, which may be the rebc_id copied in just above.
		if(businvo.getBcid() != null && !"".equals(businvo.getBcid())){
			businComplete = BusinChanceHelper.getBusinComplete(Long.parseLong(businvo.getBcid()), user.getUserId(),
						user.getProviderId(), businvo.getComplete());
			busdao.saveOrUpdate(businComplete);
		}
		
		return eo;
	}
	
	/**
	 * Same steps and order as the eo-returning overload, but nothing is reported back. Points,
	 * operator and description are used only for saving and logging, and a failed image check
	 * simply returns.
	 */
	public static void aftSaveBusinChance(MMTBusinValueObject businvo,MMTUserSession user,int opType,int businSaveFromType) throws MmtException, NumberFormatException, SSOException{
		
		//保存拒绝广告宣传
		BusinRefuseProdDAO brdao = (BusinRefuseProdDAO)MmtDaoFactory.getDao(BusinRefuseProdDAOImpl.class);
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		BusinchanceCorpDAO buscorpdao = (BusinchanceCorpDAO)MmtDaoFactory.getDao(BusinchanceCorpDAOImpl.class);
		
		String operate = "";
		String txid = null;
		int txValue = 0 ;
		if (AppConstants.OPTYPE_ADD == opType) {	//opType:  0-添加商机、1-修改商机
			// 获取提交审核状态，然后判断是否加分
			if("1".equals(businvo.getUncheck())){

				if( "0".equals(businvo.getSorttag())){
					txValue = getTxValue(user.getMemtypeid(), businvo.getSorttag());
					txid = addUserProperty(user.getUserId(), txValue, FortuneConstants.FORTUNE_OPER_SUPPLY,Long.valueOf(businvo.getBcid()),"0",user.getProviderId());
					operate = FortuneConstants.FORTUNE_OPER_SUPPLY;
				}
				else if("1".equals(businvo.getSorttag())){
					txValue = getTxValue(user.getMemtypeid(), businvo.getSorttag());
					txid = addUserProperty(user.getUserId(), txValue, FortuneConstants.FORTUNE_OPER_BUY,Long.valueOf(businvo.getBcid()),"0",user.getProviderId());
					operate = FortuneConstants.FORTUNE_OPER_BUY;
				}	
				
				try {
					LogService.writeOperLog(SessionInfo.getClientInfo()
							.getOperId(), "商机", 0, "添加财富积分", user.getProviderId(), businvo
							.getBcid(), user.getUserName());
				} catch (Exception e) {
					throw new MmtException("记录操作日志错误", e);
				}
			}	
			
		}
		long bcid = Long.valueOf(businvo.getBcid());

		// 拒绝广告宣传
		String fad = businvo.getForbiddenAD();
		BusinRefuse br = brdao.getBusinRefuse(bcid, 0L);
		
		if(fad != null && !"".equals(fad.trim())){
			br = BusinChanceHelper.saveBusinRefuse(br, bcid
						,fad.trim(), user.getUserName());
			busdao.saveOrUpdate(br);
		}else if(br != null){
			busdao.delete(br);
		}
		
		try {
			long portal_id = 0;
			String ModName = "商机";
			String Operator = null;
			String opDescribe = null;
			
			if("0".equals(businvo.getSorttag())){
				opDescribe = "自动审核-未选择推荐分类";
				if( "1".equals(businvo.getUncheck()) ){
					opDescribe = "自动审核-选择推荐分类";
				}
				
				if(user.isManageUser() ){
					Operator = user.getManageUserName();
				}else
					Operator = user.getUserName();
				// As in the other overload, OPTYPE_REFUSE applies only to sorttag "0" listings, so
				// the mail check below, which needs sorttag "1", is unaffected.
				if(!businvo.isForbidden()){
					if("3".equals(businvo.getUncheck())){
						opDescribe ="自动审核-违禁广告宣传";
						opType =AppConstants.OPTYPE_REFUSE;
					}	
				}else{
					if("2".equals(businvo.getUncheck())){
						opDescribe ="自动审核-违禁信息";
						opType =AppConstants.OPTYPE_REFUSE;
					}
				}
				
				LogService.writeOperLog(portal_id, SessionInfo.getClientInfo().getOperId(),ModName, opType,opDescribe,user.getProviderId(), businvo.getBcid(), Operator);

			}else{
				opDescribe ="添加商机";
				if(user.isManageUser() ){
					Operator = user.getManageUserName();
					portal_id = 1;
				}else{
					portal_id = 0;
					Operator = user.getUserName();
				}
				if("1".equals(businvo.getUncheck())){
					opDescribe ="自动审核";
				}
				//写日志
				LogService.writeOperLog(portal_id, SessionInfo.getClientInfo().getOperId(), 
						ModName, opType,opDescribe, user.getProviderId(), businvo.getBcid(), Operator);
			}
			
			
		} catch (Exception e) {
			throw new MmtException("记录日志操作失败", e);
		}
		
		saveSubscribTable(businvo,user);
		String resultinfo = "OK";
		
		//判断是否已经生成商机，未生成时，图片先暂存，生成之后进行图片保存
		if(!"".equals(businvo.getBcid())){
			//发送给公司邮件
			if(AppConstants.OPTYPE_ADD == opType &&"1".equals(businvo.getUncheck()) && "1".equals(businvo.getSorttag()) && !"0".equals(businvo.getIssendmail() ) ){
				if(Convert.getString(businvo.getKeyword()) != null && ! "".equals( Convert.getString(businvo.getKeyword()) ) ){
					List<OnCorTable> onCorlist = buscorpdao.getCorInfoFromBusinTitle(businvo.getKeyword());
					OnCorTable oncor=null;
					
					if(onCorlist !=null && onCorlist.size()>0){		
						for(int ms=0 ;ms < onCorlist.size() && ms<=9  ; ms++){
							oncor = onCorlist.get(ms);
							SysInfoObject sysInfo = new SysInfoObject();
							SysInfoObject.CatBusiness catb = SysInfoService.createCatBusiness(sysInfo, Long.parseLong(businvo.getBcid()), oncor.getId());
							sysInfo = SysInfoService.createSysInfoObject(sysInfo, 156L, catb);
							if(!SysInfoService.sendSysInfo(sysInfo)){
								log.debug("发送邮件失败!");
							}
						}
					}	
				}	
			}
			
			String sessionid = businvo.getSessionid();
			
			// Commit comes before the image check, so an early return leaves the saved data
			// committed.
			busdao.commit();
			
			//通过图片保存处理方式进来的添加商机，图片已经上传，不要重复上传了
			if(6 != businSaveFromType && 5 != businSaveFromType) {
				resultinfo = BusinChanceHelper.valadateupLoadImg(sessionid, resultinfo);
				if(!"OK".equals(resultinfo)){
					return;
				}
				
				//提交审核的商机，进行同步上传操作
				HandupParam imgBo = new HandupParam();
				imgBo.setId(bcid);
				imgBo.setProviderId(user.getProviderId());
				
				if("1".equals(businvo.getUncheck())){//提交审核的商机进行标记
					imgBo.setFreecheck("1");
				}
				
				Long sessionId = Long.parseLong(sessionid);
				
				imgBo.setSessionId(sessionId);
				
				Timestamp stime = DateUtils.getSysTimestamp();			
				UploadPageInfo.getUploadInfo(UploadType.BUSIN_UPLOAD, imgBo);
				Timestamp etime = DateUtils.getSysTimestamp();
				//记录图片上传所花的时间
				MainHelper.logResendTime(log, stime, etime, "imguplasttime");

				if("1".equals(businvo.getUncheck()))//提交审核的商机进行标记
				{
					busdao.uncheckPic(businvo.getBcid());
				}
			}
			
		}
		
		else{
			
			if(!"".equals(businvo.getRebc_id())){
				
				String sessionid = businvo.getSessionid();
				resultinfo = BusinChanceHelper.valadateupLoadImg(sessionid, resultinfo);
				if(!"OK".equals(resultinfo)){
					return;
				}
				
				Long sessionId = Long.parseLong(sessionid);
				HandupParam imgBo = new HandupParam();
				imgBo.setId(Long.parseLong(businvo.getRebc_id()));
				imgBo.setProviderId(user.getProviderId());
				imgBo.setSessionId(sessionId);
				UploadPageInfo.getUploadInfo(UploadType.BUSIN_UPLOAD, imgBo);
				businvo.setBcid(businvo.getRebc_id());
			}
		}
		
		BusinComplete businComplete = null;
		if(businvo.getBcid() != null && !"".equals(businvo.getBcid())){
			businComplete = BusinChanceHelper.getBusinComplete(Long.parseLong(businvo.getBcid()), user.getUserId(),
						user.getProviderId(), businvo.getComplete());
			busdao.saveOrUpdate(businComplete);
		}
		
	}
	

	/**
	 * Builds the stored listing from the online copy plus the form, then saves it. A missing row
	 * is inserted with the given id; an existing one is merged. The online copy's checked flag is
	 * reset and updated too. The returned object may be the one given back by uncheckBusin.
	 */
	public static BusinChance getBusinChance(MMTBusinValueObject businvo, MMTUserSession user, OnBusinChance onbusinchance) throws MmtException{

		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		boolean isNew = false;
		
		Long bcId = Long.valueOf(businvo.getBcid());
		
		// The lookup only sets isNew. The fetched record is then replaced by a new BusinChance
		// built from onbusinchance.
		BusinChance busin = busdao.getBusinById(bcId);
		if(busin == null){
			isNew = true;
		}
		busin = new BusinChance(onbusinchance);
		
		busin.setTitle(businvo.getTitle());
		busin.setKeyword(businvo.getKeyword());
		busin.setKeyword2(businvo.getKeyword2());
		busin.setKeyword3(businvo.getKeyword3());
		
		busin.setSupcatid(businvo.getSupcatid());
		busin.setMaterial(businvo.getMaterial());
		busin.setQualific(businvo.getQualific());
		busin.setPricetype(businvo.getPriceType());
		busin.setIssupporttrade(businvo.getIsSupportTrade());
		// The top category is the first three characters when supcatid is longer than three. For
		// example, "001002" gives "001", while "001" or null gives "000". It is also written back
		// into businvo for later steps.
		String l3supcatid = "000";
		String supcatid = businvo.getSupcatid();
		if( null!= supcatid && supcatid.length()>3) {
			l3supcatid = supcatid.substring(0,3);
		}
		busin.setL3supcatid(l3supcatid);
		businvo.setL3supcatid(l3supcatid);
		// Buytag "11" fixes the validity at 3. Otherwise validdate must parse as a long. The end
		// date is pubdate plus that many days, for example 30 days after pubdate for validdate
		// "30".
		if( businvo.getBuytag() !=null && businvo.getBuytag().equals("11")){
			busin.setValiddate(3L);
		}else {		
			busin.setValiddate(Long.parseLong(businvo.getValiddate()));
		}
		busin.setEnddate(DateUtils.addDateTime(busin.getPubdate(), "D", (int)busin.getValiddate()));
		busin.setIndividflag(businvo.getIndividflag());
		//限制长度
		if (null!=businvo.getNum() && !"".equals(businvo.getNum())&&businvo.getNum().length()>15) {
			String  lsnum = businvo.getNum().substring(0, 15);
			
			businvo.setNum(lsnum);
		}
		busin.setNum(businvo.getNum());
		busin.setUnit(businvo.getUnit());
		//限制长度
		if (null!=businvo.getMinordernum() && !"".equals(businvo.getMinordernum())&&businvo.getMinordernum().length()>9) {
			String  lsminordernum = businvo.getMinordernum().substring(0, 9);
			
			businvo.setMinordernum(lsminordernum);
		}
		busin.setMinordernum(Convert.getLong(businvo.getMinordernum(), 0L));
		busin.setLpackage(businvo.getLpackage());
		// A null or empty timelimit gives 0. A non-numeric value leaves the field unchanged, and a
		// numeric one is parsed.
		if(  !"".equals(businvo.getTimelimit()) && null!= businvo.getTimelimit() ){
			if(HCValidation.isNumeric( businvo.getTimelimit()) ){
				busin.setTimelimit(Long.parseLong(businvo.getTimelimit()));
			}
		}else{
			busin.setTimelimit(Long.parseLong("0"));
		}
		busin.setIssendmail(businvo.getIssendmail());
		busin.setIscontacted(businvo.getIscontacted());
		busin.setYview360("0");
		busin.setPreview360path("");
		busin.setView360path("");
		// The 360 view is kept only when a view id is given and the rebuilt record's sorttag is
		// "0". Otherwise the flag and both paths are reset to "0" and "".
		if(null!=businvo.getViewid()&&!"".equals(businvo.getViewid())&&"0".equals(busin.getSorttag())){
			busin.setYview360("1");
			busin.setPreview360path(businvo.getPreview360path());				
			busin.setView360path(businvo.getView360path());				
		}
		
		// Compares the form price with the previous price on the rebuilt record. For example, old
		// 10 and new 12.5 give pricechange "1" and a difference of 2.5; equal prices give "0".
		if( Convert.getBigDecimal(businvo.getPricerange(), 0).compareTo(busin.getPricerange()) != 0 ){
			busin.setPricechange("1");
			BigDecimal priceDifference = Convert.getBigDecimal(businvo.getPricerange(), 0).add ( busin.getPricerange().negate() );
			busin.setPricedifference( priceDifference );
		}else{
			busin.setPricechange("0");
		}
		busin.setPricerange(BusinChanceHelper.getPriceRange(businvo));
		busin.setType(businvo.getType());
		busin.setTransport(businvo.getTransport());
		busin.setDeliver(businvo.getDeliver());
	
		busin.setStates("0");
		

		//判断是否含有敏感词汇
		String forbiddenAD =   businvo.getForbiddenAD();
		// Advert text marks the record refused by the system and sets uncheck "3". Forbidden words
		// are also refused but leave uncheck unchanged. Otherwise checked is "0".
		if(  forbiddenAD  !=null && !"".equals(forbiddenAD)){
			busin.setChecked("2");
			busin.setCheckdate( DateUtils.getSysTimestamp() );
			busin.setCheckman("系统拒审");				
			businvo.setUncheck("3");
		}else if( businvo.isForbidden()){
			busin.setChecked("2");
			busin.setCheckdate( DateUtils.getSysTimestamp() );
			busin.setCheckman("系统拒审");
		}else{
			busin.setChecked("0");
		}
		
		String uncheck = businvo.getUncheck();
		//商机广告等敏感替换
		if("3".equals(uncheck)){
			busin.setUnchecked("3");
		}else if("1".equals(uncheck)){//商机提交审核
			//设置营业执照审核状态必须已上传才可商机审核通过
			if( BusinChanceHelper.isNotUploadedLicense( user.getProviderId() ,businvo.getSupcatid() ) ){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else if("1".equals( businvo.getDoUncheck() )){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else {				
				busin = BusinChanceHelper.uncheckBusin(busin,user);
			}			
		}else if("2".equals(uncheck)){
			busin.setUnchecked("2");
		}else{
			busin.setUnchecked("0");
			if("0".equals(businvo.getSorttag())){
				BusinChanceHelper.setUnchecked(busin, user, "0");
			}
		}	
		
		// Every save resets operstate and searchstate to "0" and stamps the update time.
		busin.setOperstate("0");
		busin.setSearchstate("0");
		busin.setWhoupdate("会员修改");
		busin.setUpdatetime(DateUtils.getSysTimestamp());
		busin.setActid(Convert.getLong(businvo.getBusinact()));
		busin.setActmodifydate(DateUtils.getSysTimestamp());
		busin.setSeriesid(Convert.getLong(businvo.getBsid()));
		busin.setStar(businvo.getStar()+"");
		// businType is turned into text, with "0" given to Convert as the fallback.
		busin.setBusintype(Convert.getString(businvo.getBusinType()+"","0"));
		onbusinchance.setChecked("0");	//只要修改数据，就需要将onbusinchance中的原审核状态修改为未审
		busdao.update(onbusinchance);
		// classicSave keeps the id taken from the form for a new row; merge writes over the
		// existing one.
		if(isNew){
			busdao.classicSave(busin, bcId);
		}else{
			busdao.merge(busin);
		}
		
		return busin;
	}
	
	/**
	 * Variant of getBusinChance with several differences. picpath is copied only when non-empty,
	 * and buytag "11" does not change the validity. The end date comes from the deadline, and the
	 * price is set directly. An advert hit only sets uncheck "3". Star and busintype are not
	 * written.
	 */
	public static BusinChance getBusinChanceNew(MMTBusinValueObject businvo, MMTUserSession user, OnBusinChance onbusinchance) throws MmtException{
		
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		boolean isNew = false;
		
		Long bcId = Long.valueOf(businvo.getBcid());
		
		BusinChance busin = busdao.getBusinById(bcId);
		if(busin == null){
			isNew = true;
		}
		busin = new BusinChance(onbusinchance);
		
		busin.setTitle(businvo.getTitle());
		busin.setKeyword(businvo.getKeyword());
		busin.setKeyword2(businvo.getKeyword2());
		busin.setKeyword3(businvo.getKeyword3());
		
		busin.setSupcatid(businvo.getSupcatid());
		busin.setMaterial(businvo.getMaterial());
		busin.setQualific(businvo.getQualific());
		if(null!=businvo.getPicpath() && !"".equals(businvo.getPicpath())){
			busin.setPicpath(businvo.getPicpath());
		}
		busin.setIssupporttrade(businvo.getIsSupportTrade());
		String l3supcatid = "000";
		String supcatid = businvo.getSupcatid();
		if( null!= supcatid && supcatid.length()>3) {
			l3supcatid = supcatid.substring(0,3);
		}
		busin.setL3supcatid(l3supcatid);
		businvo.setL3supcatid(l3supcatid);
		busin.setValiddate(Long.parseLong(businvo.getValiddate()));
		// The deadline text is parsed with the pattern "yyyy-MM-dd" and used as the end date,
		// instead of pubdate plus validdate.
		busin.setEnddate(DateUtils.getstrTimestamp( businvo.getDeadline(), "yyyy-MM-dd" ));
		busin.setIndividflag(businvo.getIndividflag());
		//限制长度
		if (null!=businvo.getNum() && !"".equals(businvo.getNum())&&businvo.getNum().length()>15) {
			String  lsnum = businvo.getNum().substring(0, 15);
			
			businvo.setNum(lsnum);
		}
		busin.setNum(businvo.getNum());
		busin.setUnit(businvo.getUnit());
		//限制长度
		if (null!=businvo.getMinordernum() && !"".equals(businvo.getMinordernum())&&businvo.getMinordernum().length()>9) {
			String  lsminordernum = businvo.getMinordernum().substring(0, 9);
			
			businvo.setMinordernum(lsminordernum);
		}
		busin.setMinordernum(Convert.getLong(businvo.getMinordernum(), 0L));
		busin.setLpackage(businvo.getLpackage());
		if(  !"".equals(businvo.getTimelimit()) && null!= businvo.getTimelimit() ){
			if(HCValidation.isNumeric( businvo.getTimelimit()) ){
				busin.setTimelimit(Long.parseLong(businvo.getTimelimit()));
			}
		}else{
			busin.setTimelimit(Long.parseLong("0"));
		}
		busin.setIssendmail(businvo.getIssendmail());
		busin.setIscontacted(businvo.getIscontacted());
		
		busin.setYview360("0");
		busin.setPreview360path("");
		busin.setView360path("");
		if(null!=businvo.getViewid()&&!"".equals(businvo.getViewid())&&"0".equals(busin.getSorttag())){
			busin.setYview360("1");
			busin.setPreview360path(businvo.getPreview360path());				
			busin.setView360path(businvo.getView360path());				
		}
		
		if( Convert.getBigDecimal(businvo.getPricerange(), 0).compareTo(busin.getPricerange()) != 0 ){
			busin.setPricechange("1");
			BigDecimal priceDifference = Convert.getBigDecimal(businvo.getPricerange(), 0).add ( busin.getPricerange().negate() );
			busin.setPricedifference( priceDifference );
		}else{
			busin.setPricechange("0");
		}
		// An empty form price stores 0; any other value is converted with 0 passed as the
		// fallback. The comparison above has already used the form value.
		if("".equals( businvo.getPricerange() )){
			busin.setPricerange(new BigDecimal("0"));
		}else{
			busin.setPricerange(Convert.getBigDecimal(businvo.getPricerange(), 0));
		}
		
		busin.setType(businvo.getType());
		busin.setTransport(businvo.getTransport());
		busin.setDeliver(businvo.getDeliver());
	
		busin.setStates("0");
				
		String forbiddenAD =   businvo.getForbiddenAD();
		// Unlike getBusinChance, an advert hit does not set checked to "2" and forbidden words set
		// no state here. checked keeps the online copy's value unless this else branch sets "0".
		if(  forbiddenAD  !=null && !"".equals(forbiddenAD)){
			businvo.setUncheck("3");
		}else{
			busin.setChecked("0");
		}
		
		String uncheck = businvo.getUncheck();
		
		//商机广告等敏感替换
		if("3".equals(uncheck)){
			busin.setUnchecked("3");
		}else if("1".equals(uncheck)){//商机提交审核
			//设置营业执照审核状态必须已上传才可商机审核通过
			if( BusinChanceHelper.isNotUploadedLicense( user.getProviderId() ,businvo.getSupcatid() ) ){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else if("1".equals( businvo.getDoUncheck() )){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else {				
				busin = BusinChanceHelper.uncheckBusin(busin,user);
			}			
		}else if("2".equals(uncheck)){
			busin.setUnchecked("2");
		}else{
			busin.setUnchecked("0");
			if("0".equals(businvo.getSorttag())){
				BusinChanceHelper.setUnchecked(busin, user, "0");
			}
		}	

		busin.setOperstate("0");
		busin.setSearchstate("0");
		busin.setWhoupdate("会员修改");
		busin.setUpdatetime(DateUtils.getSysTimestamp());
		busin.setActid(Convert.getLong(businvo.getBusinact()));
		busin.setActmodifydate(DateUtils.getSysTimestamp());
		busin.setSeriesid(Convert.getLong(businvo.getBsid()));
		
		onbusinchance.setChecked("0");	//只要修改数据，就需要将onbusinchance中的原审核状态修改为未审
		busdao.update(onbusinchance);
		if(isNew){
			busdao.classicSave(busin, bcId);
		}else{
			busdao.merge(busin);
		}
		
		return busin;
	}
	
	/**
	 * Works on a record the caller passes in instead of the online copy, and does not touch
	 * OnBusinChance. A null record means insert.
	 */
	public static BusinChance getBusinChance(MMTBusinValueObject businvo, MMTUserSession user, BusinChance busin) throws MmtException{
		
		BusinchanceProdDAO busdao = (BusinchanceProdDAO)MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		boolean isNew = false;
		
		Long bcId = Long.valueOf(businvo.getBcid());
		
		if(busin == null){
			isNew = true;
			busin = new BusinChance();
			// Gives a new record a base price for the comparison below. For example, form price
			// "15" then gives pricechange "1" and a difference of 15.
			busin.setPricerange(new BigDecimal("0"));
		}
		busin.setTitle(businvo.getTitle());
		busin.setKeyword(businvo.getKeyword());
		busin.setKeyword2(businvo.getKeyword2());
		busin.setKeyword3(businvo.getKeyword3());
		
		busin.setSupcatid(businvo.getSupcatid());
		busin.setMaterial(businvo.getMaterial());
		busin.setQualific(businvo.getQualific());
		if( null!= businvo.getPicpath() && !"".equals( businvo.getPicpath() )){
			busin.setPicpath( businvo.getPicpath() );
		}
		busin.setIssupporttrade(businvo.getIsSupportTrade());
		String l3supcatid = "000";
		String supcatid = businvo.getSupcatid();
		if( null!= supcatid && supcatid.length()>3) {
			l3supcatid = supcatid.substring(0,3);
		}
		busin.setL3supcatid(l3supcatid);
		businvo.setL3supcatid(l3supcatid);
		busin.setValiddate(Long.parseLong(businvo.getValiddate()));
		busin.setEnddate(DateUtils.getstrTimestamp( businvo.getDeadline(), "yyyy-MM-dd" ));
		busin.setIndividflag(businvo.getIndividflag());
		//限制长度
		if (null!=businvo.getNum() && !"".equals(businvo.getNum())&&businvo.getNum().length()>15) {
			String  lsnum = businvo.getNum().substring(0, 15);
			
			businvo.setNum(lsnum);
		}
		busin.setNum(businvo.getNum());
		busin.setUnit(businvo.getUnit());
		//限制长度
		if (null!=businvo.getMinordernum() && !"".equals(businvo.getMinordernum())&&businvo.getMinordernum().length()>9) {
			String  lsminordernum = businvo.getMinordernum().substring(0, 9);
			
			businvo.setMinordernum(lsminordernum);
		}
		busin.setMinordernum(Convert.getLong(businvo.getMinordernum(), 0L));
		busin.setLpackage(businvo.getLpackage());
		if(  !"".equals(businvo.getTimelimit()) && null!= businvo.getTimelimit() ){
			if(HCValidation.isNumeric( businvo.getTimelimit()) ){
				busin.setTimelimit(Long.parseLong(businvo.getTimelimit()));
			}
		}else{
			busin.setTimelimit(Long.parseLong("0"));
		}
		busin.setIssendmail(businvo.getIssendmail());
		busin.setIscontacted(businvo.getIscontacted());
		
		busin.setYview360("0");
		busin.setPreview360path("");
		busin.setView360path("");
		if(null!=businvo.getViewid()&&!"".equals(businvo.getViewid())&&"0".equals(busin.getSorttag())){
			busin.setYview360("1");
			busin.setPreview360path(businvo.getPreview360path());				
			busin.setView360path(businvo.getView360path());				
		}
		
		if( Convert.getBigDecimal(businvo.getPricerange(), 0).compareTo(busin.getPricerange()) != 0 ){
			busin.setPricechange("1");
			BigDecimal priceDifference = Convert.getBigDecimal(businvo.getPricerange(), 0).add ( busin.getPricerange().negate() );
			busin.setPricedifference( priceDifference );
		}else{
			busin.setPricechange("0");
		}
		if("".equals( businvo.getPricerange() )){
			busin.setPricerange(new BigDecimal("0"));
		}else{
			busin.setPricerange(Convert.getBigDecimal(businvo.getPricerange(), 0));
		}
		
		busin.setType(businvo.getType());
		busin.setTransport(businvo.getTransport());
		busin.setDeliver(businvo.getDeliver());
	
		busin.setStates("0");
				
		String forbiddenAD =   businvo.getForbiddenAD();
		// An advert hit sets only uncheck "3" and leaves checked as the passed record held it.
		if(  forbiddenAD  !=null && !"".equals(forbiddenAD)){
			businvo.setUncheck("3");
		}else{
			busin.setChecked("0");
		}
		
		String uncheck = businvo.getUncheck();
		
		//商机广告等敏感替换
		if("3".equals(uncheck)){
			busin.setUnchecked("3");
		}else if("1".equals(uncheck)){//商机提交审核
			//设置营业执照审核状态必须已上传才可商机审核通过
			if( BusinChanceHelper.isNotUploadedLicense( user.getProviderId() ,businvo.getSupcatid() ) ){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else if("1".equals( businvo.getDoUncheck() )){
				busin.setChecked("0");
				busin.setUnchecked("0");
			}else {
				busin = BusinChanceHelper.uncheckBusin(busin,user);
			}			
		}else if("2".equals(uncheck)){
			busin.setUnchecked("2");
		}else{
			busin.setUnchecked("0");
			if("0".equals(businvo.getSorttag())){
				BusinChanceHelper.setUnchecked(busin, user, "0");
			}
		}	

		busin.setOperstate("0");
		busin.setSearchstate("0");
		busin.setWhoupdate("会员修改");
		busin.setUpdatetime(DateUtils.getSysTimestamp());
		busin.setActid(Convert.getLong(businvo.getBusinact()));
		busin.setActmodifydate(DateUtils.getSysTimestamp());
		busin.setSeriesid(Convert.getLong(businvo.getBsid()));
		
		if(isNew){
			busdao.classicSave(busin, bcId);
		}else{
			busdao.merge(busin);
		}
		
		return busin;
	}
	
	/**
	 * saveSubscribTable
	 * 
	 * @param businvo
	 * @return 保存订阅表. 检测: 1) 关键字超长，标点符号 2) 是否达到订阅上限 3) 是否重复
	 */
	public static MMTBusinValueObject saveSubscribTable(
			MMTBusinValueObject businvo, MMTUserSession user)
			throws MmtException {
		// Runs only when the form asked for a mail subscription ("1"). Any failed check below sets
		// ismail to "1", and nothing is saved.
		if ("1".equals(businvo.getMailsubscription())) {
			String ismail = "0";

			SubscibeManager manager = (SubscibeManager) MmtBusinessFactory
					.getManager(SubscibeManagerImpl.class);
			SubscibeCorpDAO subscibeDAO = (SubscibeCorpDAO) MmtDaoFactory
					.getDao(SubscibeCorpDAOImpl.class);

			//2.检测关键字不能超过30个字节
			if (businvo.getKeyword().getBytes().length > 30) {
				ismail = "1";
			}

			//3.关键字不能含有标点符号
			if (businvo.getKeyword().indexOf(" ") > -1
					|| businvo.getKeyword().indexOf("；") > -1
					|| businvo.getKeyword().indexOf("、") > -1
					|| businvo.getKeyword().indexOf("，") > -1) {
				ismail = "1";
			}

			//4.看是否已达到订阅创建上限,VIP12,普通6个.
			int count = subscibeDAO.getSubKewordCount(user.getProviderId());
			// Compares the text forms, not the numbers. memtypeid 4 gives "4" ≥ "3" and a cap of
			// 12, while 10 gives "10" < "3" and a cap of 6.
			if (String.valueOf(user.getMemtypeid()).compareTo("3") >= 0) {
				if (count >= 12) {
					ismail = "1";
				}
			} else {
				if (count >= 6) {
					ismail = "1";
				}
			}
			String infotype;
			String subscribsupcat;
			// A supply listing subscribes as infotype "1" under the three-character category,
			// which a getBusinChance method must have set. A buy listing subscribes as "0" under
			// the full supcatid.
			if ("0".equals(businvo.getSorttag())) {
				infotype = "1";
				subscribsupcat = businvo.getL3supcatid();
			} else {
				infotype = "0";
				subscribsupcat = businvo.getSupcatid();
			}

			//5.是否重复判断
			String ret = subscibeDAO.isRepeatKeyWord(Long.parseLong(businvo
					.getProviderid()), businvo.getKeyword(), subscribsupcat,
					0L, infotype);
			// Any non-empty result from the repeat check counts as a duplicate.
			if (ret != null && !"".equals(ret)) {
				ismail = "1";
			}

			if ("0".equals(ismail)) {
				SubscribTable subtable = new SubscribTable();
				subtable.setKeyword(businvo.getKeyword());
				subtable.setInfotype(infotype);
				subtable.setSupcatid(subscribsupcat);
				// New subscriptions get validity 7, zone "0", no province or city, unchecked
				// state, issend 0 and subtype 1.
				subtable.setValidatetime(7L);
				subtable.setZone("0");
				subtable.setProvinceid(0L);
				subtable.setCityid(0L);
				subtable.setChecked("0");
				subtable.setProviderid(user.getProviderId());
				subtable.setIssend(0L);
				subtable.setSubtype(1L);
				subtable.setPubdate(DateUtils.getSysTimestamp());
				subtable.setIsrepeat(0L);

				manager.saveSubscribTable(user.getProviderId(), subtable, user);

				// The id is read back from subtable after the save call, and the flag is then set
				// to "0". Calling this again with the same object therefore does not subscribe a
				// second time.
				businvo.setSubscribId(subtable.getId());

				businvo.setMailsubscription(ismail);

			}
		}
		return businvo;
	}
	
	/**
	 * 对财富积分进行增减操作
	 * @param userID 用户ID;
	 * @param txValue 积分;
	 * @param operate 操作类型;
	 * @param infoId 信息的ID;
	 * @param infoType 信息种类;
	 * @param providerId 公司ID;
	 * @return 交易ID;
	 */
	protected static String addUserProperty(long userID, int txValue, String operate, long infoId, String infoType, long providerId) throws MmtException, SSOException {

		String txId = null;
		try {
			// Points are added through SSO first. An empty transaction id is logged and returned
			// as is, with no local fortune record written. Otherwise the id returned by the local
			// DAO is what the caller gets.
			txId = Convert.getString(SSOHelper.addUserProperty(userID, operate, txValue));
			if( !"".equals(txId) ){
				FortuneCorpDAO fortuneDAO = (FortuneCorpDAO)MmtDaoFactory.getDao(FortuneCorpDAOImpl.class);
				txId = fortuneDAO.addUserProperty(userID, txValue, operate, infoId, infoType, providerId, txId);
			}else{
				logger.error("addUserProperty()出现异常：");
			}
			
			return txId;
		} catch (MmtException e) {
			logger.error("addUserProperty()出现异常：", e);
			if( txId != null ){
				SSOHelper.revokeUserProperty(txId);
			}
			throw e;
		}
	}
}
