/*
 * Keeps business-opportunity records in Memcached and announces changed ids as HRMQ reliable
 * messages. Comma-separated id strings are parsed into Long lists, which feed per-id cache deletes
 * or a single BusinInfoMQMsg send. Every method is static, shares only the logger, and reports
 * success as a boolean instead of throwing.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.hrmq.HrmqClient;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.busin.OnBusinChanceMO;
import com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * BusinCachHelper
 * 商机缓存及可靠消息相关的辅助方法
 */
public class BusinCachHelper {

	private static Logger logger = Logger.getLogger(BusinCachHelper.class);
	
	/**
	 * 更新商机
	 * @param eo  方法参数
	 * @return is ok
	 */
	public static boolean putHrmqBusinInfo(SaveEditBusinEO eo){
		boolean result = false;
		// Sends only when the EO carries a non-empty id string; otherwise false is returned
		// without logging.
		if(eo != null && eo.getSupportTradeBcids() != null && eo.getSupportTradeBcids().length() > 0) {			
			result = putHrmqBusinInfo(eo.getSupportTradeBcids());
			if (!result)
				logger.error("商机免审 写缓存失败 !" + eo.getBcids());
		}
		
		return result;
	}
	
	/**
	 *  存放未审核的商机至缓存
	 * @param onBusinChance
	 * @param businvo
	 */
	public static boolean putunCheckedBusinMO(OnBusinChance onBusinChance, MMTBusinValueObject businvo){
		
		boolean result = false;
		// Caches only records whose checked flag is "1", keyed by record id and carrying the value
		// object's brand name; anything else returns false.
		if(onBusinChance != null && null != businvo   && "1".equals(onBusinChance.getChecked())){
			OnBusinChanceMO onBusinChanceMo = new OnBusinChanceMO(onBusinChance);
			onBusinChanceMo.setBrandname(businvo.getBrandname());
			
			result = MemcachedHelper.put(onBusinChance.getId(), onBusinChanceMo, true);
		}			
		return result;
	}
	
	/**
	 * 将未审核商机从Memcached中删除
	 * 
	 * @param supportTradeBcids 商机id，多个id之间用 "," 分开
	 * @return is ok
	 */
	public static boolean deleteBusinMO(String supportTradeBcids) {
		boolean ret = false;
		List<Long> param = new ArrayList<Long>();
		
		if (supportTradeBcids != null && !"".equals(supportTradeBcids)) {
			// Tokens that StringUtils.isNumber rejects are dropped, so "12,ab,34" yields ids 12
			// and 34; if none survive, nothing is deleted and false is returned.
			String[] bcIDs = supportTradeBcids.split(",");
			if (bcIDs != null && bcIDs.length > 0) {
				for (String bcIDStr : bcIDs) {
					if(StringUtils.isNumber(bcIDStr)) {
						param.add(Long.parseLong(bcIDStr));
					}
				}
			}			
		}
		
		if (!param.isEmpty())
			 ret = deleteBusinMO(param);		

		return ret;
	}
	
	/**
	 * 将未审核商机从Memcached中删除
	 * 
	 * @param bcIDs 商机id
	 * @return is ok
	 */
	public static boolean deleteBusinMO(List<Long> bcIDs) {
		boolean result = true;
		if(bcIDs != null && bcIDs.size() > 0) {			
			for (Long id : bcIDs ) {
				// Calling delete first keeps a failure from short-circuiting the rest: for ids 5
				// and 6 where 5 fails, 6 is still deleted and the result is false. An empty or
				// null list returns true.
				result = deleteBusinMO(id) && result;
			}
		}
		return result;
	}

	/**
	 * 将未审核商机从Memcached中删除
	 * 
	 * @param bcID
	 * @return is ok
	 */
	public static boolean deleteBusinMO(long bcID) {
		boolean result = false;
		// Non-positive ids are skipped and reported as false.
		if (bcID > 0) {
			OnBusinChanceMO mo = (OnBusinChanceMO) MemcachedHelper.get(bcID, OnBusinChanceMO.class);
			if (mo != null) {
				result = MemcachedHelper.delete(bcID, mo, true);
			} else {
				// With no cached entry, a placeholder built from the id alone is still passed to
				// delete, so the removal is issued either way.
				mo = new OnBusinChanceMO(bcID);
				result = MemcachedHelper.delete(bcID, mo, true);
			}			
		}
		
		return result;
	}

	/**
	 * 对接 hrmq
	 */
	public static boolean putHrmqBusinInfo(List<Long> bcIDs) {
		BusinInfoMQMsg hrmq = new BusinInfoMQMsg(bcIDs);
		hrmq.setHA(true); // 是否ha
		boolean result = HrmqClient.getClient().send(hrmq);
		logger.debug(" HrmqPutBusinInfoServcie _可靠消息 返回 : " + result);			
		return result;
	}

	/**
	 * 单个商机id 发送hrmq消息
	 */
	public static boolean putHrmqBusinInfo(long bcID) {
		List<Long> param = new ArrayList<Long>();
		param.add(bcID);
		return putHrmqBusinInfo(param);
	}

	public static boolean putHrmqBusinInfo(String supportTradeBcids) {
		boolean ret = false;
		List<Long> param = new ArrayList<Long>();

		if (supportTradeBcids != null && !"".equals(supportTradeBcids)) {
			String[] bcIDs = supportTradeBcids.split(",");
			if (bcIDs != null && bcIDs.length > 0) {
				for (String bcIDStr : bcIDs) {
					// Parses like the string form of deleteBusinMO; an empty result means no
					// message and false.
					if(StringUtils.isNumber(bcIDStr)) {
						param.add(Long.parseLong(bcIDStr));
					}
				}
			}			
		}
		
		if (!param.isEmpty())
			 ret = putHrmqBusinInfo(param);

		return ret;
	}
	
	/**
	 * 支持在线交易的商机 发出可靠消息
	 */
	public static boolean putHrmqBusinForOnlineTrade(OnBusinChance busin) {
		boolean ret = false;
		// busin must be non-null; only records flagged "1" for online trade send a message, others
		// return false.
		if ("1".equals(busin.getIssupporttrade())) {
			ret = putHrmqBusinInfo(busin.getId());
			logger.error("========== 发现支持在线交易商机 id =" + busin.getId() + " 更新，发出可靠消息 ret=" + ret);			
		}						
		return ret;
	}
}
