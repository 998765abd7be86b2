/*
 * Builds and sends system notifications. Callers first create a CatBusiness or CatMessage part
 * with the matching factory method. They pass it to createSysInfoObject, which sets the info id,
 * attaches the part and adds an email parameter object, and then call sendSysInfo. Each builder
 * returns null or leaves things untouched when sysInfo is null.
 */
package com.hc360.bcs.utils;

import com.hc360.mmt.common.jms.AsyncSysInfo;
import com.hc360.mmt.common.jms.SysInfoObject;

import org.apache.log4j.Logger;

public class SysInfoService {
	private static Logger logger = Logger.getLogger(SysInfoService.class);
	/**
	 * 用于创建构造系统通知对象
	 *
	 * @param sysInfo
	 * @param sysinfoid
	 *            发布报价信的ID
	 * @param obj
	 *            SysInfoObject中的CatBusiness或CatMessage对象
	 * @return 设置好属性的SysInfoObject对象
	 */
	public static SysInfoObject createSysInfoObject(SysInfoObject sysInfo,
			long sysinfoid, Object obj) {
		if (sysInfo != null) {
			sysInfo.setInfoid(sysinfoid);
			// Only these two inner types are attached; any other obj, null included, is ignored,
			// while the id and email parameters are still set.
			if (obj instanceof SysInfoObject.CatBusiness) {
				sysInfo.setCatBusiness((SysInfoObject.CatBusiness) obj);
			} else if (obj instanceof SysInfoObject.CatMessage) {
				sysInfo.setCatMessage((SysInfoObject.CatMessage) obj);
			}
			// 无论哪次都用默认的构造邮件MAILLOGTYPE=0
			SysInfoObject.ParamEmail paramEmail = createParamEmail(sysInfo);
			sysInfo.setParamEmail(paramEmail);
		}
		return sysInfo;
	}

	/**
	 * 用于创建商机消息盒对象主要涉及商机检测，关联广告属性
	 *
	 * @param sysInfo
	 * @param bcId
	 *            商机广告的ID
	 * @return 属性设置完成后的CatBusiness对象
	 * @param providerId 发布商机的用户ID
	 */
	public static SysInfoObject.CatBusiness createCatBusiness(
			SysInfoObject sysInfo, long bcId,long providerId) {
		SysInfoObject.CatBusiness catb = null;
		if (sysInfo != null) {
			// CatBusiness is an inner class, so it is created with sysInfo as its enclosing
			// instance; with a null sysInfo, null is returned.
			catb = sysInfo.new CatBusiness();
			catb.setBcid(bcId);
			catb.setProviderid(providerId);
		}
		return catb;
	}

	/**
	 * 用户生成CatMessage对象，主要设置站内信属性
	 *
	 * @param sysInfo
	 * @param noteId
	 *            站内信ID
	 * @return 用于设置好属性
	 */
	public static SysInfoObject.CatMessage createCatMessage(
			SysInfoObject sysInfo, long noteId, int noteType) {
		SysInfoObject.CatMessage catm = null;
		if (sysInfo != null) {
			// Same pattern as CatBusiness: bound to sysInfo, and null when sysInfo is null.
			catm = sysInfo.new CatMessage();
			catm.setNoteid(noteId);
			catm.setNotetype(noteType);
		}
		return catm;
	}

	/**
	 * 用于创建构造邮件对象
	 *
	 * @param sysInfo
	 * @return 设置好参数的邮件对象
	 */
	private static SysInfoObject.ParamEmail createParamEmail(
			SysInfoObject sysInfo) {
		SysInfoObject.ParamEmail paramEmail = null;
		if (sysInfo != null) {
			paramEmail = sysInfo.new ParamEmail();
			paramEmail.setMaillogtype(0L);
		}
		return paramEmail;
	}

	/**
	 * 主要用作真正发送系统通知
	 *
	 * @param sysInfo
	 *            待发送的系统通知对象
	 * @return 是否操作成功
	 */
	public static boolean sendSysInfo(SysInfoObject sysInfo) {
		boolean result = false;
		String sendinfo = AsyncSysInfo.sendSysInfo(sysInfo);
		// Success only when AsyncSysInfo returns exactly "OK"; any other text is logged as the
		// failure reason and false is returned.
		if (!sendinfo.equals("OK")) {
			logger.error("发送系统通知失败，原因是：" + sendinfo);
		} else {
			result = true;
		}
		return result;
	}

}
