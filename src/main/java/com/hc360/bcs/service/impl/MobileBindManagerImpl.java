/*
 * Manages binding a mobile number to a provider account: it issues four-digit SMS verification
 * codes, checks them, records the binding and toggles the provider's business-message flags. Codes
 * live in one temporary MobileBindTp record per provider, which holds the number, code, daily send
 * count and last send time. sendCode writes that record, and checkCode and isNearSend read it.
 * mobileBind and cancelBind change three places in turn: the message queue or IM service, the SSO
 * service and the local MobileBind record. On failure they undo the remote steps already done.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.LogFactory;
import com.hc360.b2b.exception.Logger;
import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.MobileBindCorpDAO;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.MobileBindCorpDAOImpl;
import com.hc360.bcs.service.MobileBindManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.BindMobileMessage;
import com.hc360.mmt.common.bean.CorInfoBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.common.market.CommonCorDao;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.MobileBindTp;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.soap.im.IMSoapHelper;
import com.hc360.sso.SSOHelper;

import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MobileBindManagerImpl  extends MyBaseManager implements MobileBindManager {

	private Logger log = LogFactory.getLogger(this.getClass().getName());
	
	/**
	 * The DAOs are created once when the class loads and are shared by every instance. mobileDao
	 * serves binding and temporary-code records, and companyDao serves the offline and online
	 * company tables.
	 */
	private static MobileBindCorpDAO mobileDao = (MobileBindCorpDAO) MmtDaoFactory.getDao(MobileBindCorpDAOImpl.class);
	private static CommonCorpDAO commonDAO = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
	private static CompanyCorpDAO companyDao = (CompanyCorpDAO)MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	
	/**
	 * These are the values stored in the isbind column. The same 0/1 constants are also passed as
	 * flag values to matchsmsChange and businNoteRemind.
	 */
	public static final long IS_BIND = 1; // 已绑定
	public static final long NOT_BIND = 0; // 未绑定

	/**
	 * The sense is reversed here: an isonline of 0 means the provider receives business messages,
	 * and 1 means it does not.
	 */
	public static final long IS_ONLINE = 0; // 已接收
	public static final long NOT_ONLINE = 1; // 未接收
	
	/**
	 * Appended to the account username to form the IM identity, both when binding and when
	 * unbinding.
	 */
	private static final String IM_POSTFIX = "@im.example";
	
	// length of validation code
	private static final int len = 4;
	/**
	 * Shared generator for verification codes; len above fixes every code at four digits.
	 */
	private static final SecureRandom secureRandom = new SecureRandom();

	/**
	 * The most codes sendCode will send to one provider in one calendar day.
	 */
	private static final long SEND_TIME = 10;
	
	/**
	 * Returns the DAO's result, or null when the lookup throws; the exception is only logged, so
	 * callers treat null as not bound.
	 */
	@Override
	public String getIsBindByUsername(String username){
		String uname = null;
		try {
			uname = mobileDao.getIsBindByUsername(username);
		} catch (MmtException e) {
			log.error("发生异常，说明未绑定手机",e);
		}
		return uname;
	}
	
	/**
	 * Same pattern as the username lookup, keyed by mobile; any MmtException yields null.
	 */
	@Override
	public String getIsBindByMobile(String mobile){
		String uname = null;
		try {
			uname = mobileDao.getIsBindByMobile(mobile);
		} catch (MmtException e) {
			log.error("发生异常，说明未绑定手机",e);
		}
		return uname;
	}	
	
	/**
	 * Returns 1 when a record with isbind equal to IS_BIND exists for the provider, otherwise 0.
	 */
	@Override
	public int IsBind(long providerId) throws MmtException {
		MobileBind mobileBind = mobileDao.getMobileBind(providerId, IS_BIND);
		int isBind;
		if (mobileBind != null) {
			isBind = 1;
		} else {
			isBind = 0;
		}
		return isBind;
	}

	/**
	 * Maps the DAO's count of bound records for this number to 1 (one or more) or 0 (none). The
	 * result is -1 only if the count is negative.
	 */
	@Override
	public int mobileIsBind(String mobile) throws MmtException {
		int mobileIsBind = -1;
		// -1：没有该记录1：已绑定0：没绑定
		int listSize = mobileDao.getPrvoiderIdByMobile(mobile, IS_BIND);
		if (listSize == 0) {
			// 没绑定
			mobileIsBind = 0;
		} else if (listSize > 0) {
			// 已绑定
			mobileIsBind = 1;
		}
		return mobileIsBind;
	}	

	/**
	 * Step "1" reads the permanent binding and falls back to the company's OnCorTable number.
	 * Steps "2" and "3" read the number the last code was sent to. Any other step yields null.
	 */
	@Override
	public String getMobile(long providerId, String step) throws MmtException {
		String mobile = null;
		if ("1".equals(step)) {
			MobileBind mobileBind = mobileDao.getMobileBind(providerId);
			if (mobileBind != null) {
				mobile = mobileBind.getMobile();
			} else {
				mobile = mobileDao.getMobileFromOnCorTable(providerId);
			}
		} else if ("3".equals(step) || "2".equals(step)) {
			MobileBindTp mobileBindTp = mobileDao.getMobileBindTp(providerId);
			if (mobileBindTp != null) {
				mobile = mobileBindTp.getMobile();
			}
		}
		return mobile;
	}

	@Override
	public MobileBind getMobileBind(long providerId) throws MmtException {
		return mobileDao.getMobileBind(providerId);
	}

	@Override
	public MobileBindInfo getMobileBindInfo(long providerId) throws MmtException {
		// Without a binding record, the mobile comes from company data. For identity "1" or "3"
		// the contact table's mp is tried first; otherwise OnCorTable is tried first. The other
		// source fills in when the first gives null or empty, and the result is trimmed. isOnline
		// and isBind stay unset when there is no binding record.
		MobileBindInfo mobileBindInfo = new MobileBindInfo();
		// 查找已绑定表
		MobileBind mobileBind = mobileDao.getMobileBind(providerId);

		// 手机
		mobileBindInfo.setProviderId(providerId);
		if (mobileBind != null) {
			mobileBindInfo.setMobile(mobileBind.getMobile());
		} else {
			// identity为1或3时先查联系方式表再查OnCorTable，其余先查OnCorTable再查联系方式表
			String mobile = "";
			// getIdentity is read without a null check, so this path expects an OnCorTable row for
			// the provider.
			OnCorTable onCorTable = companyDao.getOnCorTableByProviderId(providerId);
			if("1".equals(onCorTable.getIdentity()) || "3".equals(onCorTable.getIdentity())){
				OnCorTableContact onCorTableContact = companyDao.geOnCorTableContactByProviderid(providerId);
				if(onCorTableContact != null && !"".equals(onCorTableContact)){
					mobile = Convert.getString(onCorTableContact.getMp());
				}				
				
				if(mobile == null || "".equals(mobile)){
					mobile = mobileDao.getMobileFromOnCorTable(providerId);
				}
				if(mobile != null) mobile = mobile.trim();
			}else{
				// 从onCorTable中查询信息
				mobile = mobileDao.getMobileFromOnCorTable(providerId);
	
				if (mobile == null || "".equals(mobile)) {
					// 查找contact表
					OnCorTableContact onCorTableContact = companyDao.geOnCorTableContactByProviderid(providerId);
					if(onCorTableContact != null && !"".equals(onCorTableContact)){
						mobile = Convert.getString(onCorTableContact.getMp());
					}
				}
				if(mobile != null) mobile = mobile.trim();
			}
			mobileBindInfo.setMobile(mobile);
			
		}

		// 是否接受商机
		mobileBindInfo.setBusinNoteRemind(mobileDao.getBusinNoteRemindById(providerId));

		// 是否在线
		if (mobileBind != null) {
			mobileBindInfo.setIsOnline(mobileBind.getIsonline());
		}

		// 是否绑定
		if (mobileBind != null) {
			mobileBindInfo.setIsBind(mobileBind.getIsbind());
		}

		// 是否允许发送商机短信
		mobileBindInfo.setMatchsms(mobileDao.getMatchsmsById(providerId)+"");

		return mobileBindInfo;
	}
	
	/**
	 * 生成验证码
	 * 
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String getCode() throws MmtException {
		char[] alphabet = "1234567890".toCharArray();
		byte[] b = new byte[len];
		secureRandom.nextBytes(b);
		char[] out = new char[len];
		for (int i = 0; i < len; i++) {
			// Each random byte is reduced modulo 10 to pick a digit, and Java's % keeps the sign,
			// so negatives are shifted up. Example: byte -7 gives -7 % 10 = -7, plus 10 is 3,
			// which picks '4' from this alphabet.
			int index = b[i] % alphabet.length;
			if (index < 0)
				index += alphabet.length;
			out[i] = alphabet[index];
		}
		return new String(out);
	}

	/**
	 * 发送验证码
	 * 
	 * @param providerId
	 * @param mobile
	 * @param username
	 * @return String sendRs // 0：正常发送；2：发送次数耗尽；
	 * @throws MmtException
	 */
	@Override
	public String sendCode(long providerId, String mobile, String username) throws MmtException {
		String sendRs = "0";
		// The code is generated before any checks, but it is stored and sent only when the method
		// gets past them.
		String code = getCode();

		// 查找表
		MobileBindTp mobileBindTp = mobileDao.getMobileBindTp(providerId);

		// 发送时间
		// 判断是否在10分钟内
		if(isNearSend(providerId, mobile)){
			// Reached when an unexpired code for this same number already exists. It returns "0"
			// without sending, so the earlier code stays valid.
			return "0";//发送失败，请返回
		}
		
		// 临时表里有记录
		if (mobileBindTp != null) {
			// 修改过手机号码
			boolean issendmodify = false;
			if (mobileBindTp.getMobile() != null && !mobileBindTp.getMobile().equals(mobile)) {
				// 发送类型
				issendmodify = true;
			}

			// On the same day the count must stay below SEND_TIME. Example: a tenth send today
			// leaves the count at 10, so the eleventh call returns "2" without sending. A record
			// last sent on an earlier day, or with no date, restarts the count at 1.
			long sendCodeTime = mobileBindTp.getSendcodetime();

			// 如果和上次不是同一天，次数清零
			if (isToday(mobileBindTp.getLastsenddate())) {

				if (sendCodeTime >= SEND_TIME) {
					sendRs = "2";
					// 当天发送次数消耗完毕
					return sendRs;
				} else {
					// The previous number is kept in lastmoblie so that changeOK can notify it
					// later.
					mobileBindTp.setLastmoblie(mobileBindTp.getMobile());
					mobileBindTp.setMobile(mobile);
					mobileBindTp.setSendcodetime(sendCodeTime + 1);
					mobileBindTp.setLastsenddate(DateUtils.getSysTimestamp());
					mobileBindTp.setCode(code);
					mobileDao.updateMobileBindTp(mobileBindTp);
					sendRs = "0";
				}
			} else {
				mobileBindTp.setLastmoblie(mobileBindTp.getMobile());
				mobileBindTp.setMobile(mobile);
				mobileBindTp.setSendcodetime(1);
				mobileBindTp.setLastsenddate(DateUtils.getSysTimestamp());
				mobileBindTp.setCode(code);
				mobileDao.updateMobileBindTp(mobileBindTp);
				sendRs = "0";
			}
		}
		// 没记录
		else {
			// The first send for this provider creates the temporary record with a count of 1.
			mobileBindTp = new MobileBindTp();
			mobileBindTp.setProviderid(providerId);
			mobileBindTp.setMobile(mobile);
			mobileBindTp.setSendcodetime(1);
			mobileBindTp.setLastsenddate(DateUtils.getSysTimestamp());
			mobileBindTp.setCode(code);
			mobileDao.insertMobileBindTp(mobileBindTp);
			sendRs = "0";
		}
		long secs = 0;
		// The record is saved before the SMS goes out. A send that ends in MmtException therefore
		// still uses one of the day's sends and replaces the stored code.
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(username).append("您好，您在示例平台绑定手机的验证码为：").append(code).append(",请在页面上输入后按提示继续进行绑定操作。");
			// secs holds a start time only when debug logging is on; the finally block turns it
			// into elapsed milliseconds.
			if (this.log.isDebugEnabled()) {
				secs = new Date().getTime();
			}
			// sendSMS must return "ok". Any other reply is wrapped in MmtException with the
			// number, user and reason as parameters.
			String result = IMSoapHelper.sendSMS(mobile, sb.toString());
			if (!"ok".equals(result)) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("mobile", mobile);
				map.put("username", username);
				map.put("function", "sendSMS()");
				map.put("reason", result);
				throw new MmtException("mmt_my_in_00010", map, null);
			}
		} catch (RemoteException e) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("mobile", mobile);
			map.put("username", username);
			map.put("function", "sendSMS()");
			map.put("reason", e.getMessage());
			throw new MmtException("mmt_my_in_00009", map, e);
		} finally {
			if (this.log.isDebugEnabled()) {
				secs = new Date().getTime() - secs;
				this.log.debug("mobile send code spent:" + secs + " ms");
			}
		}
		return sendRs;
	}

	/**
	 * 重新发送验证码
	 * 
	 * @param providerId
	 * @param moblie
	 * @return String sendRs 0：正常发送；2：发送次数耗尽
	 * @throws MmtException
	 */
	@Override
	public String reSendCode(long providerId, String moblie, String username) throws MmtException {
		// Resending follows every rule of sendCode, including the ten-minute guard and the daily
		// limit.
		return sendCode(providerId, moblie, username);
	}

	/**
	 * 验证验证码
	 * 
	 * @param providerId
	 * @param code
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String checkCode(long providerId, String mobile, String code) throws MmtException {

		// Returns "0" only for a matching, unexpired code; every other case returns "1".
		if (mobile == null || code == null) {
			return "1";
		}

		String checkCodeRs = "1";

		// 查找表
		MobileBindTp mobileBindTp = mobileDao.getMobileBindTp(providerId);

		// The number must equal the one the code was sent to, so a code cannot be used to bind a
		// different number.
		if (mobileBindTp == null || !mobile.equals(mobileBindTp.getMobile())) {
			// 没有发送记录或手机号码不一致
			return "1";
		}

		// 判断是否正确（10分钟内有效），错一次或过期验证码作废，需重新发送
		if (code.equals(mobileBindTp.getCode()) && isNearSend(mobileBindTp.getLastsenddate())) {
			checkCodeRs = "0";
		} else {
			// A wrong or expired attempt clears the stored code. The next check then fails, and
			// isNearSend no longer blocks a new send.
			mobileBindTp.setCode(null);
			mobileDao.updateMobileBindTp(mobileBindTp);
		}

		return checkCodeRs;
	}

	/**
	 * 设置商机短信提醒状态
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	private String businNoteRemind(long providerId, long isbind) throws MmtException {
		// Writes the busnotesmsreminded flag to three rows: the offline CorTable and
		// CorTableOther, and the online OnCorTableOther. The offline rows come from
		// getCompanyInfo, or from pushOnCorInfoBak when that returns null. operstate and
		// searchstate on the offline row are reset to "0". The result is "1" whenever no exception
		// is thrown.
		String startRs = null;

		// 查询离线web层信息
		Map corInfo = companyDao.getCompanyInfo(providerId,"0");
		CorTable corTable = null;
		CorTableOther corTableOther = null;
		if(corInfo != null){
			corTable = (CorTable)corInfo.get("corTable");
			corTableOther = (CorTableOther)corInfo.get("corTableOther");
		}else{
			CorInfoBean corInfoBean = CommonCorDao.pushOnCorInfoBak(providerId);
			corTable = corInfoBean.getCorTable();
			corTableOther = corInfoBean.getCorTableOther();
		}
		
		corTable.setOperstate("0");
		corTable.setSearchstate("0");
		corTableOther.setBusnotesmsreminded(isbind);

		// 查询前台主库信息
		OnCorTableOther onCorTableOther = CommonCorDao.getOnCorTableOtherInfo(providerId);
		onCorTableOther.setBusnotesmsreminded(isbind);

		// update db
		companyDao.updateCorTable(corTable);
		companyDao.updateCorTableOther(corTableOther);
		mobileDao.update(onCorTableOther);

		startRs = "1";

		return startRs;
	}
	
	/**
	 * 设置是否允许发送商机短信
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String matchsmsChange(long providerId, long matchsms) throws MmtException {
		// The same three-row update as businNoteRemind, but for the matchsms flag. mobileBind
		// passes IS_BIND (1) and cancelBind passes NOT_BIND (0).
		String startRs = null;
		
		// 查询离线web层信息
		Map corInfo = companyDao.getCompanyInfo(providerId,"0");
		CorTable corTable = null;
		CorTableOther corTableOther = null;
		if(corInfo != null){
			corTable = (CorTable)corInfo.get("corTable");
			corTableOther = (CorTableOther)corInfo.get("corTableOther");
		}else{
			CorInfoBean corInfoBean = CommonCorDao.pushOnCorInfoBak(providerId);
			corTable = corInfoBean.getCorTable();
			corTableOther = corInfoBean.getCorTableOther();
		}
		
		corTable.setOperstate("0");
		corTable.setSearchstate("0");
		corTableOther.setMatchsms(matchsms);

		// 查询前台主库信息
		OnCorTableOther onCorTableOther = CommonCorDao.getOnCorTableOtherInfo(providerId);
		onCorTableOther.setMatchsms(matchsms);

		// update db
		companyDao.updateCorTable(corTable);
		companyDao.updateCorTableOther(corTableOther);
		mobileDao.update(onCorTableOther);

		startRs = "1";

		return startRs;
	}
	
	
	/**
	 * 绑定手机
	 * 
	 * @param providerId
	 * @param mobile
	 * @return String checkCodeRs // 1：绑定成功；0：绑定失败
	 */
	@Override
	public String mobileBind(long providerId, String mobile, String identity) throws Exception {
		long diffts = System.currentTimeMillis();
		// Return values: "1" means bound. "0" means refused, because another account whose
		// username equals this number has memtypeid 4 or more. "2" means SSO freezing that account
		// returned 2. Any failure after these checks rolls back and rethrows.
		String checkCodeRs = "0";
		// IM接口返回值
		String imSoapRs = "";

		// 查找前台主库信息
		OnCorTable onCorTable = mobileDao.getOnCorTableById(providerId);
		// 查找有没有绑定这个号码的人
		OnCorTable needFreezeUser = mobileDao.getCorWhoUsernameEqualsMobile(mobile);
		boolean freezedone = false;
		boolean imdone = false;
		boolean ssodone = false;
		long secs = 0;
		try{
			// Another account that uses the number as its username blocks the bind when its
			// memtypeid is 4 or more; otherwise it is frozen in SSO first. A nonzero freeze result
			// sets freezedone so the catch block can thaw it.
			if (needFreezeUser != null && needFreezeUser.getId() != onCorTable.getId()) {
				if(needFreezeUser.getMemtypeid()>=4){
					return checkCodeRs;
				}else{
					long freezeRet = SSOHelper.freezeUserByUserID(needFreezeUser.getUserid() ,onCorTable.getUserid(),"1");
					if(freezeRet!=0){
						freezedone = true;
						if(freezeRet==2){
							checkCodeRs=String.valueOf(freezeRet);
							return checkCodeRs;
						}
					}
				}
			} 
			
			if (this.log.isDebugEnabled()) {
				secs = new Date().getTime();
			}
			
			long diff1 = System.currentTimeMillis();
			
			BindMobileMessage bindMobileMessage = new BindMobileMessage();
			if (null != onCorTable) {
				bindMobileMessage.setMobile(mobile);
				bindMobileMessage.setUsername(onCorTable.getUsername() + IM_POSTFIX);
				bindMobileMessage.setMemtype((int)onCorTable.getMemtypeid());
			}
			
			// The bind goes to the message queue first. A false result leaves imSoapRs empty and
			// raises MmtException before any SSO change.
			boolean istrue = HrmqClient.getClient().send(bindMobileMessage);
			if(istrue){
				imSoapRs = "ok";
			}
			
			long diff2 = System.currentTimeMillis();
			
			if(!"ok".equals(imSoapRs)){
				throw new MmtException("IM BindMobile() failed ");
			}
			imdone = true;
			
			// SSO must return 1. imdone is already true here, so a failure undoes the IM binding
			// in the catch block.
			long ssoRet = SSOHelper.bindUserPhone(onCorTable.getUserid(),mobile);
			if(ssoRet!=1){
				throw new MmtException("SSO BindMobile() failed ");
			}
			ssodone = true;
			
			MobileBind mobileBind = mobileDao.getMobileBind(providerId);
			if (mobileBind == null) {
				mobileBind = new MobileBind();
			}
			// old mp is not blank and bind is binded of move new mp;
			String oldMP = Convert.getString(mobileBind.getMobile());
			// An earlier active binding with a number means this is a change of number, so the old
			// number is told by SMS.
			if(oldMP!=null&&!"".equals(oldMP)&&mobileBind.getIsbind()==1){
				IMSoapHelper.sendSMS(oldMP, onCorTable.getUsername()+"您好，您已经成功更换了在示例平台绑定的手机号码。如有疑问请致电示例平台客服010-55501234");
			}
			mobileBind.setIsbind(IS_BIND);
			// Members with memtypeid 4 or more are set to receive business messages and have the
			// reminder flag started. Others are set not to receive and have it cancelled.
			if(onCorTable.getMemtypeid()>=4){
				mobileBind.setIsonline(IS_ONLINE);
				startbusinNoteRemind(providerId);
			}else{
				mobileBind.setIsonline(NOT_ONLINE);
				cancelbusinNoteRemind(providerId);
			}
			mobileBind.setMobileupdatedate(DateUtils.getSysTimestamp());
			mobileBind.setProviderid(providerId);
			mobileBind.setMobile(mobile);
			mobileDao.insertOrUpdateMibileBind(mobileBind);
			// 发送开启接收商机短信的请求
			// matchsms
			matchsmsChange(providerId,IS_BIND);
	
			checkCodeRs = "1";
			// 大卖家通知信息变更
			if (onCorTable.getMemtypeid() >= 4) {
				SSOHelper.openInfoChangeEgis(onCorTable.getUserid());
			}

		} catch (Exception e) {
			// Rollback runs in reverse order of the remote steps: IM unbind, then the SSO number
			// cleared, then the frozen account thawed. A RemoteException from the IM unbind and
			// any exception from the other two are only logged, and the original exception is
			// rethrown.
			logger.error("用户绑定手机失败 user:" + onCorTable.getUsername() + " mobile:" + mobile, e);
			if(imdone) {
				try {
					IMSoapHelper.unbindMobile(onCorTable.getUsername() + IM_POSTFIX);
				} catch (RemoteException e1) {
					logger.error("用户绑定手机失败：：回滚IM绑定状态失败");
				}
			}
			if(ssodone) {
				try {
					SSOHelper.bindUserPhone(onCorTable.getUserid(),"");
				} catch (Exception e1) {
					logger.error("用户绑定手机失败：：回滚SSO手机绑定状态",e1);
				}
			}
			try{
				if(freezedone && needFreezeUser != null) {
					SSOHelper.thawUserByUserID(needFreezeUser.getUserid(),"1");
				}
			}catch (Exception e1) {
				logger.error("用户绑定手机失败：：回滚SSO冻结状态",e1);
			}
			throw e;
		} finally {
			if (this.log.isDebugEnabled()) {
				secs = new Date().getTime() - secs;
				this.log.debug("bindmobile:"+mobile+ " " + secs + " ms");
			}
		}
		long diff4 = System.currentTimeMillis();
		return checkCodeRs;
	}

	/**
	 * 取消本次绑定
	 * 
	 * @param providerId
	 * @return String cancelRs // 1：取消成功；0：取消失败
	 */
	@Override
	public String cancelBind(long providerId) throws MmtException {
		long diffts = System.currentTimeMillis();
		// Acts only when a binding record with isbind equal to IS_BIND exists; otherwise it
		// returns "0" without changes.
		String cancelRs = "0";
		// IM接口返回值
		String imSoapRs = "";
		boolean imdone = false;
		boolean ssodone = false;
		long isonline = NOT_ONLINE;
		
		// 查找前台主库信息
		OnCorTable onCorTable = mobileDao.getOnCorTableById(providerId);
		// 查找已绑定的手机
		MobileBind mobileBind = mobileDao.getMobileBind(providerId);
		try {
			// 绑定过
			if (mobileBind != null && mobileBind.getIsbind() == IS_BIND) {
				long diff1 = System.currentTimeMillis();
				
				// IM must reply "ok" and SSO must return 1 before the local record is touched.
				imSoapRs = IMSoapHelper.unbindMobile(onCorTable.getUsername() + IM_POSTFIX);
				
				long diff2 = System.currentTimeMillis();
				
				if(!"ok".equals(imSoapRs)){
					throw new MmtException("IM CancelBindMobile() failed ");
				}
				imdone = true;
				long ssoRet = SSOHelper.bindUserPhone(onCorTable.getUserid(),"");
				if(ssoRet!=1){
					throw new MmtException("SSO CancelBindMobile() failed ");
				}
				ssodone = true;
				//tp_mobilebind
				isonline = mobileBind.getIsonline();
				mobileBind.setIsbind(NOT_BIND);
				mobileBind.setIsonline(NOT_ONLINE);
				mobileBind.setMobileupdatedate(DateUtils.getSysTimestamp());
				//tp_mobilebind
				mobileDao.updateMobileBind(mobileBind);
				
				//tp_onlinetable
				// 发送禁止接收商机短信的请求
				cancelbusinNoteRemind(providerId);
				// matchsms
				matchsmsChange(providerId,NOT_BIND);
				
				cancelRs = "1";
			}
		} catch (Exception e) {
			// Exceptions here are logged and not rethrown, so callers see "0". IM is re-bound if
			// its unbind had succeeded, and a RemoteException there raises mmt_my_in_00008. The
			// SSO number and local record are restored only when the SSO step had succeeded.
			logger.error("用户解除手机绑定失败 providerId:" + providerId + " mobile:" + mobileBind.getMobile(), e);
			if(imdone) {
				try {
					IMSoapHelper.BindMobile(mobileBind.getMobile(), onCorTable.getUsername() + IM_POSTFIX,(int)onCorTable.getMemtypeid());
				} catch (RemoteException e1) {
					throw new MmtException("mmt_my_in_00008");
				}
			}
			if(ssodone) {
				try {
					SSOHelper.bindUserPhone(onCorTable.getUserid(),mobileBind.getMobile());
				} catch (Exception e1) {
					logger.error("用户绑定手机失败：：回滚SSO手机绑定状态",e1);
				}
				// 本地绑定记录也恢复
				mobileBind.setIsbind(IS_BIND);
				mobileBind.setIsonline(isonline);
				mobileDao.updateMobileBind(mobileBind);
			}
		}
		long diff5 = System.currentTimeMillis();
		return cancelRs;
	}
	
	
	/**
	 * 开启接收商机短信提醒
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String startbusinNoteRemind(long providerId) throws MmtException {
		// Passes 0 as the reminder flag, while cancelbusinNoteRemind passes 1.
		return businNoteRemind(providerId, NOT_BIND);
	}

	/**
	 * 禁止商机短信
	 * 
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String cancelbusinNoteRemind(long providerId) throws MmtException {
		return businNoteRemind(providerId, IS_BIND);
	}

	/**
	 * 判断某日期是否为当天
	 * 
	 * @param date
	 * @return
	 */
	public boolean isToday(Timestamp date) {
		// Compares calendar days as formatted by DateUtils.getDateString. Null counts as not
		// today, which makes sendCode restart the daily count.
		if (date == null) {
			return false;
		}
		Timestamp now = DateUtils.getSysTimestamp();
		String lastDate = DateUtils.getDateString(date);
		String today = DateUtils.getDateString(now);
		return lastDate.equals(today);
	}

	/**
	 * 判断当前时间和此时间相比,是否在10分钟内
	 * @param lastSendtime
	 * @return true or false
	 */
	public boolean isNearSend(Timestamp lastSendtime) {
		if (lastSendtime == null) {
			return false;
		}
		Timestamp now = DateUtils.getSysTimestamp(); 
		// Moves now back ten minutes, and a send at or after that cutoff counts as recent.
		// Example: sent at 12:00:00 and checked at 12:09:59 gives a cutoff of 11:59:59, so true.
		// Checked at 12:10:01, the cutoff is 12:00:01, so false.
		now.setTime(now.getTime() - 10 * 60 * 1000);  
		
		long lastTime = lastSendtime.getTime();
		long nowTime = now.getTime();
		if (lastTime >= nowTime) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isNearSend(long providerId) throws MmtException {
		// Passes a null mobile, so only the stored code and its send time are checked.
		return isNearSend(providerId, null);
	}

	/**
	 * 判断是否在10分钟内
	 * 
	 * @param providerId
	 * @param mobile，如果手机号码相同，表示就是本对象的;如果不同，是其他号码
	 * @return true or false
	 */
	@Override
	public boolean isNearSend(long providerId, String mobile) throws MmtException {
		// 查找表
		MobileBindTp mobileBindTp = mobileDao.getMobileBindTp(providerId);
		// 没有发送过，或验证码已作废
		if (mobileBindTp == null || mobileBindTp.getCode() == null) {
			// A cleared code, left by a failed check, counts as not recent. A different number
			// also counts as not recent, which lets sendCode send at once to a new number.
			return false;
		}
		// 查询手机号和lastSendtime是否相同
		if (mobile != null && !mobile.equals(mobileBindTp.getMobile())) {
			//不在10分钟内
			return false;
		}
		// 判断是否在10分钟内
		return isNearSend(mobileBindTp.getLastsenddate());
	}

	/**
	 * 开启接收商机短信
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String startIsOnline(long providerId) throws MmtException{
		// An isonline of 0 (IS_ONLINE) means the provider receives business messages.
		return modifyIsOnline(providerId, IS_ONLINE);
	}
	
	/**
	 * 关闭接收商机短信
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	@Override
	public String cancelIsOnline(long providerId) throws MmtException{
		return modifyIsOnline(providerId, NOT_ONLINE);
	}
	
	/**
	 * 修改接受\不接受商机的状态
	 * @param providerId
	 * @return
	 * @throws MmtException
	 */
	private String modifyIsOnline(long providerId, long isOnline) throws MmtException{
		// Only a record bound with IS_BIND is changed. The result is "1" after the update, or "0"
		// when no bound record exists.
		String modifyRs = "0";
		// Query tp_mobilebind
		MobileBind mobileBind = mobileDao.getMobileBind(providerId, IS_BIND);
		
		if(mobileBind != null){
			mobileBind.setIsonline(isOnline);
			mobileBind.setMobileupdatedate(DateUtils.getSysTimestamp());
			mobileDao.updateMobileBind(mobileBind);
			modifyRs=  "1";
		}
		return modifyRs;
	}
	
	/**
	 * 向原手机号发送更换绑定成功的短信
	 *
	 * @param providerId
	 * @throws MmtException
	 */
	@Override
	public void changeOK(long providerId,String username) throws MmtException{
		// Sends to lastmoblie, the number that sendCode last replaced. A RemoteException is
		// printed and not rethrown.
		MobileBindTp mobileBindTp = mobileDao.getMobileBindTp(providerId);
		try {
			IMSoapHelper.sendSMS(mobileBindTp.getLastmoblie(), username+"您好，您已经成功更换了在示例平台绑定的手机号码。如有疑问请致电示例平台客服010-55501234");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean getMobileCanBind(String mobile,long providerid) throws MmtException{
		OnCorTable onCorTable = mobileDao.getCorWhoUsernameEqualsMobile(mobile);
		boolean result = true;
		// Mirrors the first check in mobileBind. The result is false only when another account
		// whose username equals the number has memtypeid 4 or more.
		if(onCorTable!=null&&onCorTable.getId()!=providerid&&onCorTable.getMemtypeid()>=4){
			result = false;
		}
		return result;
	}
	
	@Override
	public long getProviderIDByMobile(String mobile) throws MmtException{
		// Returns 0 when the lookup throws, which callers treat as no binding.
		long id = 0;
		try {
			id = mobileDao.getProviderIDByMobile(mobile);
		} catch (MmtException e) {
			log.error("发生异常，说明未绑定手机",e);
		}
		return id;
	}
}
