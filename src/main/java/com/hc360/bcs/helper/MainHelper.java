/*
 * Static helpers for the main page: a webmail link and a shortened display form from an email
 * address, the MainVO mobile and company-buyer flag from company tables, elapsed-time logging, and
 * a slash-separated keyword string. The methods share no state and need no call order.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.bcs.service.CompanyManager;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.bcs.vo.MainVO;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

/**
 * 主界面相关的辅助方法
 */
public class MainHelper {
	
	/**
	 * 得到邮箱地址 
	 * 
	 * @param email
	 * @return 返回一个String 邮箱地址
	 */
	public static String getEmailServer(String email){
		String emailuse = null;
		if(email != null && !"".equals(email.trim())){
			// Only the part between the first and second "@" is used; blank input or input without
			// "@" returns null.
			String emails []= email.split("@");
			if(emails.length > 1 && emails[1] != null){
				emailuse = emails[1];
			}
		}
		if(emailuse != null){
			// The domain is prefixed with the http scheme and a "mail." host label.
			emailuse="http://mail."+emailuse;
		}
		return emailuse;
	}
	
	/**
	 * 主界面和子界面的邮箱后缀截取
	 * @param email
	 * @return
	 */
	public static String cutEmail(String email){
		
		// Strings longer than 20 characters keep their first 19 plus "...", so a 25-character
		// address becomes 22 characters.
		if(email !=null  && !"".equals(email.trim())&&email.length()>20)
			email=email.substring(0,19)+"...";
		
		return email;
	}
	
	
	
	/**
	 * 处理emailvo参数
	 * 
	 * @param onCorTable
	 * @param oncortablemore
	 * @param corTable
	 * @param cortablemore
	 * @param vo
	 */
	public static MainVO dealMailVo(OnCorTable onCorTable, OnCorTableMore oncortablemore,
				CorTable corTable, CorTableMore cortablemore, MainVO vo) throws MmtException{
	
		CompanyManager companyManager=(CompanyManager) MmtBusinessFactory
		.getManager(CompanyManagerImpl.class);	
		boolean isComBuyer = true;
		// Identity comes from onCorTable, so it must be non-null even when corTable is given.
		String identity=companyManager.getIdentity(onCorTable);
		// With corTable absent the online tables supply the values, otherwise corTable and
		// cortablemore do; the matching "more" object must be non-null.
		if(corTable==null){
			vo.setMobile(Convert.getString(onCorTable.getMp()).trim());
			String mainpro=Convert.getString(oncortablemore.getMainpro()).trim();
			String name=Convert.getString(onCorTable.getName()).trim();
			// For identities "1" and "3" the buyer flag is false only when main products and name
			// are blank and the country id is not positive; other identities keep true.
			if("3".equals(identity)||"1".equals(identity)){
				if((mainpro!=null&&!"".equals(mainpro.trim()))
						||(name!=null&&!"".equals(name.trim()))
						||(onCorTable.getCountryid()>0)){
					isComBuyer=true;
				}else{
					isComBuyer=false;
					
				}
			}
			vo.setCompBuyer(isComBuyer);
		}else {
			vo.setMobile(Convert.getString(corTable.getMp()).trim());
			String mainpro=Convert.getString(cortablemore.getMainpro()).trim();
			String name=Convert.getString(corTable.getName()).trim();
			if("3".equals(identity)||"1".equals(identity)){
				if((mainpro!=null&&!"".equals(mainpro.trim()))
						||(name!=null&&!"".equals(name.trim()))
						||(corTable.getCountryid()>0)){
					isComBuyer=true;
				}else{
					isComBuyer=false;
					
				}
			}
			vo.setCompBuyer(isComBuyer);
		}
		return vo;
	}
	
	// 记录起止时间及耗时
	public static void logResendTime(Logger logger,Timestamp sDate,Timestamp eDate,String logname) {
		try {	
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String sTime = sdf.format(sDate);
			String eTime = sdf.format(eDate);
			// Elapsed milliseconds; a start and end 1.5 seconds apart log lasttime#1500.
			long lasttime = eDate.getTime() - sDate.getTime();
			logger.info(logname + ", stime#" +sTime + "etime#" + eTime + "lasttime#" + lasttime);
		} catch (Exception e) {
		}		
	}
	
	/**
	 * 处理分模块商机预览页面关键词参数
	 * 
	 */
	public static String  dealInfoKeywords(OnCorTableMore onCorTableMore){
		
		String infoKeywords = "";
		if(onCorTableMore.getMainbuy()!=null){
		    infoKeywords += " " + onCorTableMore.getMainbuy();
		}
		if(onCorTableMore.getMainpro()!=null){
			infoKeywords += " "+onCorTableMore.getMainpro();	
		}
		// Backslashes are removed; &, =, ?, ASCII and full-width commas and CRLF pairs become
		// spaces.
		infoKeywords = infoKeywords.replaceAll("\\\\","");
		infoKeywords = infoKeywords.replaceAll("\\&"," ");
		infoKeywords = infoKeywords.replaceAll("=" ," ");
		infoKeywords = infoKeywords.replaceAll("\\?" ," ");
		infoKeywords = infoKeywords.replaceAll(","," ");
		infoKeywords = infoKeywords.replaceAll("，"," ");
		infoKeywords = infoKeywords.replaceAll("\r\n"," ");
		//长度截取
		if(infoKeywords.length()>30){
			infoKeywords = infoKeywords.substring(0, 30);
		}
		// Truncation to 30 happens before spaces become slashes, and the space added before each
		// part gives a leading slash, so mainpro "steel,pipe" alone yields "/steel/pipe".
		infoKeywords = infoKeywords.replace(" ","/");
		
		return infoKeywords;
		
	}
	
}
