/*
 * Asks a remote search service which category ids match a keyword and returns them as one
 * comma-separated string. A single UrlSession is created once in the static initializer and shared
 * by all calls. Any exception is logged and stops the work, so the method may return an empty or
 * partial list.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.netWorker.UrlSession;

import java.net.URLEncoder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Hc360SearchHelper {
	private final static Log log = LogFactory.getLog(Hc360SearchHelper.class);
	private static UrlSession urls = null;
	static{
		try {
			urls = new UrlSession();
		} catch (Exception ex) {
			log.error("========= 创建UrlSession失败，异常", ex);
		}
	}
	

	/**
	 * 通过搜索接口 获取供求关键词 匹配分类id
	 * @param keyword
	 * @param sorttag
	 * @return
	 */
	public static String getSearchMatchSupcatid(String keyword,String sorttag) {
		StringBuilder result = new StringBuilder();
		String[] resultArray= null;
		StringBuilder url = new StringBuilder("http://search.example/match");
		url.append("?");
		try {
			url.append("w=" + URLEncoder.encode(keyword, "GB2312"));
			// Any sorttag other than null or "0" searches buy requests; null or "0" searches
			// supply listings.
			if (sorttag != null && !"0".equals(sorttag)) {
				url.append("&c=" + URLEncoder.encode("求购信息", "GB2312"));
			}else {
				url.append("&c=" + URLEncoder.encode("供应信息", "GB2312"));
			}
			url.append("&s=");
			
			String searchResult = urls.getHtmlCodeUnCharset(url.toString());
			if (searchResult != null && !"".equals(searchResult)) {
				resultArray = searchResult.split(";");
				// The reply is read as triples of semicolon-separated fields, and only the first
				// field of each triple holds a category id; fields left over after the last full
				// triple are ignored.
				int count = resultArray.length/3;
				for (int i = 0; i < count; i++) {
					int j = i *3;
					// This skips entries with too short a value: for i=0, "catid[0]=" is 9
					// characters, so the field must be longer than 12.
					if (resultArray[j].length() > ("catid[" + i + "]=").length() + 3) {
						resultArray[j] = resultArray[j].trim();
						resultArray[j+1] = resultArray[j+1].trim();
						resultArray[j+2] = resultArray[j+2].trim();
						// The prefix with its opening quote and the last character are cut off, so
						// catid[0]="123" yields 123, and every id is followed by a comma.
						result.append(resultArray[j].substring(("catid[" + i + "]=\"").length(), resultArray[j].length() -1) + ",");
					}
				}
			}
		} catch (Exception e) {
			log.error("==========获取 search关键词 匹配分类信息错误 ",e);
		}
		return result.toString();
	}
	
}
