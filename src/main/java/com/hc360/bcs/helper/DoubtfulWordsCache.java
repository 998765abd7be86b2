/*
 * Serves suspected-sensitive-word regex patterns from a JCS region, loading them from MmtForbidden
 * on a cache miss, and matches content against them. One lazily built instance holds the region
 * handle used by both methods.
 */
package com.hc360.bcs.helper;

import com.hc360.mmt.common.bean.ForbiddenBean;
import com.hc360.mmt.db.dao.common.market.MmtForbidden;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jcs.JCS;
import org.apache.jcs.access.exception.CacheException;

/**
 * 疑似敏感关键词,利用jcs缓存
 *
 */
public class DoubtfulWordsCache {

	private JCS jcsCache;
	private static Log log = LogFactory.getLog(DoubtfulWordsCache.class);
	private static DoubtfulWordsCache instance = null;
	
	
	
	/**
	 * Private constructor
	 */
	private DoubtfulWordsCache() {
		log.info("Beginning DoubtfulWordsCache Cache with JCS");
		try {
			// A failure to open the region surfaces as ExceptionInInitializerError, so getInstance
			// throws rather than returning a half-built cache.
			jcsCache = JCS.getInstance("DoubtfulWordsCache");
		} catch (CacheException ex) {
			log.fatal("Exception In Initializer Error");
			throw new ExceptionInInitializerError(ex);
		}
	}
	
	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized DoubtfulWordsCache getInstance() {
		if (instance == null) {
			instance = new DoubtfulWordsCache();
		}
		return instance;
	}
	
	/**
	 * 获取疑似敏感关键词
	 * @param type
	 * @return
	 */
	public List<Pattern> getScreenKeywordPatten(String type){
		List<Pattern> patten = (List<Pattern>) jcsCache.get("DoubtfulWordsPartten@hc360.com");
		if(patten == null){
			try{
				patten = MmtForbidden.getScreenKeywordIndexByPage(type);
				// Only a non-null load is cached; a load exception is logged and null is returned,
				// so the next call retries the load.
				if(patten != null){
					jcsCache.put("DoubtfulWordsPartten@hc360.com",patten);
				}
			}catch(Exception e){
				log.fatal(" jcs缓存对象失败 ",e);
			}
		}
		return patten;
	}
	
	/**
	 * 获取疑似敏感词
	 * @param content
	 * @param type
	 * @return
	 */
	public ForbiddenBean getAllForbiddenKeyword(String content, String type) {
		ForbiddenBean result = null;
		try {
			// The pattern list may be null here; any exception from matching is logged and null is
			// returned.
			result = MmtForbidden.getAllForbiddenKeywordByList(this.getScreenKeywordPatten(type) , content);
		} catch (Exception e) {
			log.fatal(" 交验内容是否包含屏蔽关键词 content=" + content, e);
		}
		return result;
	}
	
}
