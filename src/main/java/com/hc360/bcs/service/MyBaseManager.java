/*
 * Shared business helpers for company and member services. Point changes for a user are written
 * first to the SSO user property service and then to a local ledger through the fortune DAO; if
 * the local step fails, the SSO change is revoked or restored so the two stay in step.
 * updateTrustvalue adjusts a company's trust value across three tables. Automatic review goes from
 * doUncheckMember, which loads the company records, to isUncheckMember, which picks registration
 * or edit checks by operation type and identity, and back to doUncheckMember, which writes the
 * review flags and may call whole-process registration when a config switch allows it. The check
 * methods pass one boolean through each step and stop at the first failure, and they save any
 * screen words they find against the company.
 */
package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.mmtlog.MmtLogHelper;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.common.LogConstants;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.FortuneCorpDAO;
import com.hc360.bcs.dao.ShopCorpDAO;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.FortuneCorpDAOImpl;
import com.hc360.bcs.dao.impl.ShopCorpDAOImpl;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.helper.MemberServiceHelper;
import com.hc360.bcs.helper.ScreenKeywordService;
import com.hc360.bcs.helper.SwitchFunConfig;
import com.hc360.bcs.helper.UserUncheckService;
import com.hc360.bcs.helper.XmlConfig;
import com.hc360.bcs.service.impl.AccountGroupManagerImpl;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.bcs.service.impl.ScreenkeywordmanagerImpl;
import com.hc360.bcs.utils.StringUtil;
import com.hc360.bcs.vo.CompanyShowVO;
import com.hc360.mmt.business.MmtBaseBusiness;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.bean.CorInfoBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.common.market.CommonCorDao;
import com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.CorTrust;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.FortuneNumber;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.Tmppic;
import com.hc360.mmtlogutils.monitor.CommonFunctionId;
import com.hc360.sso.SSOException;
import com.hc360.sso.SSOHelper;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

public class MyBaseManager extends MmtBaseBusiness {
	/**
	 * 
	 * 给用户增加一项操作(调用 SSO 接口)
	 * 
	 * @param userID
	 * @param txValue
	 * @param operate
	 * @param infoId
	 * @param infoType
	 * @param providerId
	 * @return txId
	 * @throws MmtException 
	 * @throws SSOException 
	 */
	protected String addUserProperty(long userID, int txValue, String operate, long infoId, String infoType, long providerId) throws MmtException, SSOException {
		// txId stays null until SSO answers, so the MmtException handler only tries to undo an SSO
		// change that actually happened.
		String txId = null;
		try {
			txId = Convert.getString(SSOHelper.addUserProperty(userID, operate, txValue));
			
			// The local ledger row is written only when SSO returned a non-empty id, and the DAO's
			// return value replaces txId, so the caller receives the id the DAO reports.
			if (!"".equals(txId)) {
				FortuneCorpDAO fortuneDAO = (FortuneCorpDAO) MmtDaoFactory.getDao(FortuneCorpDAOImpl.class);
				// 记录流水。
				txId = fortuneDAO.addUserProperty(userID, txValue, operate, infoId, infoType, providerId, txId);
		    } else {
		        // No SSO transaction id: nothing is written locally and the empty id is returned
		        // as the result.
		        logger.error("addUserProperty()出现异常：");
		    }
		} catch (SSOException e) {
			// 记录错误信息并不影响正常业务的展开
			logger.error("addUserProperty()出现SSO接口异常：", e);
		} catch (MmtException e) {
			// The ledger write failed after SSO already applied the change, so the SSO transaction
			// is revoked by its id before the exception is rethrown. SSOExceptions from the first
			// call are only logged, and the method then returns whatever txId holds.
			logger.error("addUserProperty()出现异常：", e);
			if(txId != null)
				SSOHelper.revokeUserProperty(txId);
			throw e;
		}
		// Result is null if the SSO call threw, empty if SSO gave no id, and otherwise the id from
		// the ledger DAO.
		return txId;
	}
	
	/**
	 * 
	 * 给用户增加一项操作(调用 SSO 接口)(扩展)
	 * 
	 * @param userID
	 * @param txValue
	 * @param operate
	 * @param infoId
	 * @param infoType
	 * @param userSession
	 * @return txId
	 * @throws MmtException
	 * @throws SSOException
	 */
	protected String addUserProperty(long userID, int txValue, String operate, long infoId, String infoType, MMTUserSession userSession) throws MmtException, SSOException {
		// The session's provider id is used as the provider; userSession must not be null.
		return addUserProperty(userID, txValue, operate, infoId, infoType, userSession.getProviderId());
	}
	
	/**
	 * @param infoId
	 * @param operate
	 * @return result
	 * @throws MmtException
	 * @throws SSOException
	 */
	protected boolean revokeUserProperty(long infoId, String operate) throws MmtException, SSOException {
		// Stays false when no ledger row exists for this info id and operation, or when SSO
		// refuses the revoke.
		boolean result = false;
		String txId = null;
		try {
			FortuneCorpDAO fortuneDAO = (FortuneCorpDAO) MmtDaoFactory.getDao(FortuneCorpDAOImpl.class);
			// The stored ledger row holds the SSO transaction id that SSO needs in order to undo
			// the earlier addition.
			FortuneNumber fortuneNumber = fortuneDAO.getFortuneNumberTxId(infoId, operate);
			if (fortuneNumber != null) {
				txId = fortuneNumber.getTxid();
				// SSO is revoked first and the local row only after SSO confirms, so a refused
				// revoke leaves both sides unchanged.
				if (SSOHelper.revokeUserProperty(fortuneNumber.getTxid())) {
					result = fortuneDAO.revokeUserProperty(infoId, operate);
				}
			}
		} catch(MmtException e) {
			// txId is set only once the ledger row was found. If the local revoke then fails, the
			// SSO property is restored so SSO does not stay revoked while the ledger still shows
			// the entry.
			logger.error("revokeUserProperty()出现异常：", e);
			if(txId != null)
				SSOHelper.restoreUserProperty(txId);
			throw e;
		}
		return result;
	}

	/**
	 * 装修第一次操作记录并增加操作积分。
	 * @param webSession
	 * @throws MmtException
	 */
	protected void firstDecorate(MMTUserSession webSession) throws MmtException {
		// The provider's record must exist, because its activation date is read without a null
		// check.
		OnCorTableOther onCorTableOther = CommonCorDao.getOnCorTableOtherInfo(webSession.getProviderId());
		//得到开通时间
		Timestamp activeddate = onCorTableOther.getActiveddate();	
		if(activeddate != null) {
				
			// Example: activated 3.5 days ago gives 302,400,000 ms, which integer division turns
			// into 3 days. Partial days are dropped, so anything under 7 full days passes the
			// check below.
			long datediff = DateUtils.getSysTimestamp().getTime() - activeddate.getTime();	//返回两个日期的时间之差。			
			int diff = (int)(datediff / 1000 / 60 / 60 / 24);	//返回时间之差的天数	
			
			ShopCorpDAO shopDao = (ShopCorpDAO) MmtDaoFactory.getDao(ShopCorpDAOImpl.class);
			// Counts earlier first-operation log entries of type 0 (decoration) for this provider;
			// 0 means none has been logged yet.
			int oprTime = shopDao.getFirstOperateLog(webSession.getProviderId(),0);			
			
			// Points are given only for the first decoration within the first 7 whole days after
			// activation. The log entry is saved before the points are added.
			if(oprTime == 0 && diff < 7) {
				//将第一次操作记入日志
				FirstoperateLog oplog = new FirstoperateLog();
				oplog.setOperate(0);					//操作类型 0：装修
				oplog.setProviderid(webSession.getProviderId());
				oplog.setPubdate(DateUtils.getSysTimestamp());
				shopDao.saveOrUpdageFirstoperateLog(oplog);
				
				try{
					// Adds 20 under operation code "25" and uses the provider id as both info id
					// and provider. SSO failures are swallowed so the decoration still succeeds,
					// but an MmtException from the ledger still reaches the caller.
					addUserProperty(webSession.getUserId(), 20, "25", webSession.getProviderId(), "0", webSession.getProviderId());
				}
				catch(SSOException e) {
					
				}	
			}
		}
	}
	/**
	 * Applies the amount configured for trust rule truleid: added when addflag is true, subtracted
	 * when false.
	 */
	protected void updateTrustvalue(long providerid, long truleid, boolean addflag)throws MmtException {
			CommonCorpDAO commonDao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
			CompanyManager companyManager = (CompanyManager)MmtBusinessFactory.getManager(CompanyManagerImpl.class);		 
			long trustvalue = 0;
			if(addflag){
				trustvalue = commonDao.getTrustValueByTruleid(truleid);
			}else{
				trustvalue = -commonDao.getTrustValueByTruleid(truleid);
			}
			// A zero amount throws before any record is changed.
			if(trustvalue == 0){
				throw new MmtException("找不到对应的买卖通指数");
			}
			// The company row comes from the bean returned by CommonCorDao.pushOnCorInfoBak; the
			// matching on-table row comes from the company manager.
			CorInfoBean corinfo = CommonCorDao.pushOnCorInfoBak(providerid);
			CorTable cor = corinfo.getCorTable();
			OnCorTable oncor = companyManager.getOnCorTableByProviderid(providerid);
			// The company total never drops below zero. Example: current 5 with a rule value of
			// −10 gives 0, not −5.
			if((cor.getTrustvalue() + trustvalue)<0){
				cor.setTrustvalue(0L);
			}else{
				cor.setTrustvalue(cor.getTrustvalue() + trustvalue);
			}
			// Every trust change also resets operstate and searchstate to "0" on the company row.
			cor.setOperstate("0");
			cor.setSearchstate("0");
			commonDao.updateObj(cor);
			// The on-table row copies the already clamped total, so both tables hold the same
			// value.
			oncor.setTrustvalue(cor.getTrustvalue());
			commonDao.updateObj(oncor);	
			
			CorTrust corTrust = commonDao.getCorTrust(providerid, truleid);
			if(corTrust != null){
				// The per-rule row adds the raw signed amount, without the zero floor used for the
				// company total.
				corTrust.setTrustvalue(corTrust.getTrustvalue() + trustvalue);
				commonDao.updateObj(corTrust);
			}else{
				// The first change for this provider and rule creates the row with the signed
				// amount and the current time.
				corTrust = new CorTrust();
				corTrust.setProviderid(providerid);
				corTrust.setTruleid(truleid);
				corTrust.setTrustvalue(trustvalue);
				corTrust.setPubdate(DateUtils.getSysTimestamp());		
				commonDao.saveObj(corTrust);
			}	
			// Runs last, after the company, on-table and per-rule rows have all been written.
			commonDao.updateBusinFrdValue(providerid);
	}
		
	public List<Tmppic> getTmpPic(long sessionid) throws MmtException{
		CommonCorpDAO dao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		// Temporary pictures are looked up by the given session id through the common DAO.
		return dao.getTmppic(sessionid);
	}
	/**
	 * 检测供应会员是否通过自动审核系统<br>
	 * @return returnflag 0:表示通过 -1:表示失败  1:表示免审 2:表示自动开通并进入审核库 -2:表示拦截
	 */
	public int isUncheckMember(CorTable cortable,CorTableMore cortableMore,CorTableOther cortableOther,int opertype,String introduce){
		// -1 is also the result when any exception is caught; errors are logged and reported,
		// never thrown.
		int returnflag = -1;
		 try {
				// Registration (opertype 0) starts eligible; edit (opertype 1) is eligible only if
				// the record is already checked "1"; any other opertype is never eligible.
				boolean lastchecked = false;//所有入口默认设置不可以直接发布
				if(cortable != null) {
					if(opertype == 1) {					
						if("1".equals(cortable.getChecked())) {
							lastchecked = true;//设置最后状态
						}
					} else if(opertype == 0) {			
						lastchecked = true;
					}
					// The screen word check runs for every non-null record, even when lastchecked
					// is already false, so found words are still saved.
					if(isScreenKeywordPass(cortable, cortableMore, cortableOther) == false) {
						lastchecked = false;
					}
					//检测化学产品
					if(isPharmacy(cortable.getAreaid(),null)) {
						// Area ids "017" and "028" return -2 at once, ahead of every other
						// outcome, including a failed screen word check.
						returnflag = -2;
						return returnflag;
					}
				}
				//进行审核逻辑
				if(lastchecked == true) {
					//注册审核
					if(opertype == 0) {
						//检测供应信息并返回标记
						int flag = 0;
						// Identity "3" uses the buyer registration rules and any other identity
						// uses the member rules; cortable is non-null here because lastchecked can
						// only be true when it is.
						if("3".equals(cortable.getIdentity())) {
						  flag = isUncheckBuyerAdd(cortable, cortableMore, cortableOther);
						} else {
						  flag = isUncheckMemberAdd(cortable, cortableMore, cortableOther);
						}
						
						//没有进入自动开通成功状态
						if(flag == 0) {
							returnflag = 0;
						} else if(flag == 1) {//自动开通成功
							returnflag = 1;
						} else if(flag == 2) {//自动开通开通并进入审核库
							returnflag = 2;
						}
					
					//修改审核	
					} else if(opertype == 1) {
						// The edit path only yields 1 on success or keeps -1; it never yields 0 or
						// 2.
						if(cortable != null) {
							if("3".equals(cortable.getIdentity())){
						 		if(isUnCheckBuyerEdit(cortable, cortableMore, cortableOther)) {							
									returnflag = 1;
								}
							} else{
								if(isUncheckMemberEdit(cortable, cortableMore, cortableOther)) {							
									returnflag = 1;
								}
								
							}
						}
					}
				}
			
		} catch (Exception ex) {
			logger.error("校验会员是否符合免审条件失败", ex);
			MmtLogHelper.LogError(LogConstants.LOG_USER_UNCHECK);
		}
		return returnflag;
	}
	
	/**
	 * 执行会员自动审核业务
	 * <br>会员注册或修改时，满足自动审核条件则设置为免审并按开关调用全程开通
	 * @param providerid
	 * @return: boolean
	 */
	protected boolean doUncheckMember(long providerid,int opertype,String introduce,String cookiekeyword){
		// True only when the record passed review and the approval was committed.
		boolean result = false;
		 try {
			CompanyCorpDAO companyDao = (CompanyCorpDAO)MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		
			// This copy is the one written back with the check date; the copy loaded below is the
			// one handed to the checks.
			CorTableOther corTableOther = companyDao.getCorTableOtherByProviderid(providerid);
			//得到当前企业基本信息
			CorTable cortable = companyDao.getCorTableByProviderid(providerid);
			//得到企业扩展信息
			CorTableMore cortablemore = companyDao.getCorTableMoreByProviderid(providerid);
			CorTableOther cortableOther = companyDao.getCorTableOtherByProviderid(providerid);
			if(cortable != null) {
				//检测供应信息并返回标记
				int flag = 0;
				
				 // Registration with memtypeid 1 is scored directly by
				 // UserUncheckService.getBuyflag, which skips the screen word and area checks in
				 // isUncheckMember.
				 if(cortable.getMemtypeid() == 1 && opertype == 0){
					//供应信息注册
					flag= UserUncheckService.getBuyflag(cortable, cortablemore);
				} else {
					//检测供应信息并返回标记
						flag = isUncheckMember(cortable, cortablemore, cortableOther, opertype, introduce);
				}
				//满足免审条件
				if(flag == 0 || flag == 1 || flag == 2) {
					corTableOther.setCheckdate(DateUtils.getSysTimestamp());
					corTableOther.setCheckman("会员免审");
					cortable.setUnchecked("1");//设置为自动审核通过
					companyDao.update(corTableOther);
					companyDao.update(cortable);
					// The approval is committed before the external call, so it stays saved
					// whatever autoRegWhole returns.
					companyDao.commit();//提交审核数据到数据库
					result = true;
					
					// ret stays 0 when the switch is off or the config is missing, so the
					// operation log is still written in those cases.
					int ret = 0;
					SwitchFunConfig config = XmlConfig.get(SwitchFunConfig.class);
					if(null != config){
						//获取开关状态
						String switchFunState = config.getUncheckMemberSwitch();
						logger.info( "开关状态： switchFunState (1 ： 调用；0：不调用) " + switchFunState);
						
						// Only the exact value "1" turns on the whole-process registration call.
						if("1".equals(switchFunState)){
							//调用全程服务接口
							ret = MemberServiceHelper.autoRegWhole(cortable.getId(),cookiekeyword) ;	
						}
					}else{
						logger.error("=====获取SwitchFunConfig为空");
					}
					
					//返回值为0时需进行操作流水记录
					if(ret == 0) {
						if(opertype == 0) {
							LogService.writeOperLog(0,"企业",0,"会员注册系统审核",cortable.getId(),String.valueOf(cortable.getId()),cortable.getUsername());
						} else if(opertype == 1) {
							LogService.writeOperLog(0,"企业",1,"会员修改系统审核",cortable.getId(),String.valueOf(cortable.getId()),cortable.getUsername());
						}
					}else{
						MmtLogHelper.LogError(CommonFunctionId.webService2Manager.getValue());
					}
				} else {
					//如果免审未通过则设置为非免审客户
					if(flag == -2) {//拦截
						// Intercepted records with memtypeid below 4 get checked "2" and the rest
						// get "0"; unchecked is left as it was.
						if(cortable.getMemtypeid() < 4){
							cortable.setChecked("2");
						}else{
							cortable.setChecked("0");
						}
						companyDao.update(cortable);						
						companyDao.commit();
					} else {
						// Any other failed result clears both the unchecked and checked flags to
						// "0".
						cortable.setUnchecked("0");
						cortable.setChecked("0");
						companyDao.update(cortable);
						companyDao.commit();
					}				
				}
			}						
		} catch(Exception ex) {
			// A failure anywhere in the flow is logged and reported, and the method returns false.
			logger.error("会员系统审核失败", ex);
			MmtLogHelper.LogError(LogConstants.LOG_USER_UNCHECK);
		}
		return result;
	}
	
	/**
	 * @param telephone：表示固定电话<br>描述：表示对固定电话进行源自和非源自进行验证
	 * @param cortable
	 * @return boolean true:表示通过 false:表示不通过
	 * @throws MmtException
	 */
	private boolean checkTel(String telephone,CorTable cortable)throws MmtException{
		 CommonCorpDAO commonDao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		 // Returns true when the number cannot be split into more than three parts, because the
		 // parsing check is skipped.
		 boolean checkSuccess = true;
		 String tel_2 = "";//前二位
		 String tel_3 = "";//前三位
			CompanyShowVO vo = new CompanyShowVO();
			// getPhone splits the number into parts; entries 1 and 2 are kept as the two- and
			// three-digit prefixes checked against each other.
			List tel = vo.getPhone(telephone);
			if(tel != null && tel.size() > 3) {  				
				tel_2 = (String)tel.get(1);
				tel_3 = (String)tel.get(2);
				//对是否源自进行验证
				checkSuccess = UserUncheckService.checkTel(tel, tel_2, tel_3, checkSuccess);
			}
		//tel_2源自电话进行以下验证
		if(checkSuccess) {
			// The city code check applies only to identity "0". If the number was not parsed,
			// tel_2 is still the empty string when it is passed to checkCityCode.
			if("0".equals(cortable.getIdentity())) {
			   City city = commonDao.getCityById(cortable.getCityid());
			   //对源自电话进行验证
			   checkSuccess = UserUncheckService.checkCityCode(tel_2, city, checkSuccess);
			}
		}
		return checkSuccess;
	}
  /**
		* 检测供应会员注册信息可否入库或者免审<br>
		* <br>检测核心字段的填写逻辑
		* @param cortable：表示企业基本信息
		* @return int ：{-1:表示未通过验证;0:表示未通过自动入库,必须人工审核;1:表示免审;2:表示自动入库} 
	    */
	 private int isUncheckMemberAdd(CorTable cortable,CorTableMore corTableMore,CorTableOther corTaleOther) throws MmtException{
		// Returns -1 as soon as any check fails; if all pass, the result of
		// UserUncheckService.getBuyflag for the company name is returned.
		boolean checkSuccess = true;
		int buyflag = -1;
	
		// A blank landline skips the phone checks, a blank mobile skips the mobile check, but the
		// contact name is always checked.
		String telephone = cortable.getTelephone();
		//公司名称
		String companyname = cortable.getName();
		//对固定电话进行验证
		if(telephone != null && !"".equals(telephone.trim())) {
			//对源自以及非源自进行验证			
			checkSuccess = checkTel(telephone,cortable);
		}
		//验证可以通过时对手机串进行验证
		String mp = cortable.getMp();
		//验证可以通过时对手机串进行验证手机段
		if(checkSuccess && mp != null && !"".equals(mp.trim())) {
			//对手机段进行验证
			checkSuccess = UserUncheckService.checkMobile(mp, checkSuccess);
		}
		//联系人姓名
		if(checkSuccess) {
			checkSuccess = UserUncheckService.checkContacter(cortable.getContacter(), checkSuccess);
		}
	
		if(checkSuccess) {			
			buyflag = UserUncheckService.getBuyflag(companyname);			
		}
		
		return buyflag;
	}
	
	 /**
	  * Buyer registration differs from the member rules: when the landline is blank the mobile
	  * check is required, and mp is passed on even if it is null or blank.
	  */
	 private int isUncheckBuyerAdd(CorTable cortable,CorTableMore corTableMore,CorTableOther corTaleOther) throws MmtException{
		boolean checkSuccess = true;
		int buyflag = -1;
		CompanyShowVO vo = new CompanyShowVO();
		String telephone = cortable.getTelephone();
		//公司名称
		String companyname = cortable.getName();
		//对固定电话进行验证
		if(telephone != null && !"".equals(telephone.trim())) {
			//对源自以及非源自进行验证			
			checkSuccess = checkTel(telephone,cortable);
		} else {
			//验证可以通过时对手机串进行验证
			String mp = cortable.getMp();
			//对手机段进行验证
			checkSuccess = UserUncheckService.checkMobile(mp, checkSuccess);
		}
		//联系人姓名
		if(checkSuccess) {
			checkSuccess = UserUncheckService.checkContacter(cortable.getContacter(), checkSuccess);
		}
	
		if(checkSuccess) {			
			buyflag = UserUncheckService.getBuyflag(companyname);			
		}
		
		return buyflag;
	}

	/**
	 * 检测供应会员修改信息可否免审
	 */
	 private boolean isUncheckMemberEdit(CorTable cortable,CorTableMore corTableMore,CorTableOther corTaleOther) throws MmtException{
				// Checks both the edited company row and its separate contact record, and stops at
				// the first failing step.
				boolean checkSuccess = true;
				if(cortable == null) {
					checkSuccess = false;
					return checkSuccess;
				}		
				StringBuffer keywordbuffer = new StringBuffer();
				CompanyShowVO vo = new CompanyShowVO();
				//公司名称
				String companyname = cortable.getName();
				//会员介绍
				String searchintroduce = corTableMore.getSearchintroduce();
				
				CompanyCorpDAO companyDao = (CompanyCorpDAO)MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
				CommonCorpDAO commonDao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
				// The confirmed contact table takes precedence; the on-table contact is used only
				// when the confirmed one is missing.
				CorTableContact corTableContact = companyDao.getCorTableContactByProviderid(cortable.getId());
				OnCorTableContact onCorTableContact = companyDao.geOnCorTableContactByProviderid(cortable.getId());
				//前二位
				String tel_2 = "";
				//前三位
				String tel_3 = "";
				String b_phone = "";
				String b_tel_2 = "";
				String b_tel_3 = "";
				String b_contacter = "";
				String b_mp = "";
				String telphone = "";
				
				telphone = cortable.getTelephone();				
				//验证固定电话是否通过
				if(telphone != null && !"".equals(telphone.trim())){
					List tel = vo.getPhone(telphone);
					if(tel != null && tel.size() > 3) {
						//tel下标从0开始，获得正确的电话区号下标为1
						tel_2 = (String)tel.get(1);
						tel_3 = (String)tel.get(2);
						//对是否源自进行验证
						checkSuccess = UserUncheckService.checkTel(tel, tel_2, tel_3, checkSuccess);
					}
				}
				//tb_corptablecontact
				if(corTableContact == null) {
					//审核库tb_oncorptablecontact
					if(onCorTableContact != null) {
						b_phone = onCorTableContact.getTelephone();
						b_contacter = onCorTableContact.getContacter();
						b_mp = onCorTableContact.getMp();
					}
				} else {
					b_phone = corTableContact.getTelephone();
					b_contacter = corTableContact.getContacter();
					b_mp = corTableContact.getMp();
				}
				
				//验证固定电话是否通过
				if(b_phone != null && !"".equals(b_phone.trim())) {
					List b_tel = vo.getPhone(b_phone);
					// The contact landline is parsed, but only checked while all earlier checks
					// still pass.
					if(checkSuccess && b_tel != null && b_tel.size() > 3) {  				
						b_tel_2 = (String)b_tel.get(1);
					    b_tel_3 = (String)b_tel.get(2);
					  //对是否源自进行验证
					    checkSuccess = UserUncheckService.checkTel(b_tel, b_tel_2, b_tel_3, checkSuccess);
					}
				}
				//验证可以通过时对手机串进行验证
				//验证手机段是否通过
				if(checkSuccess && b_mp != null){
					b_mp = b_mp.trim();
					if(!"".equals(b_mp)) {
					//对手机段进行验证
					    checkSuccess = UserUncheckService.checkMobile(b_mp, checkSuccess);
					}
				} 
				
				//tel_2源自电话进行以下验证
				if(checkSuccess) {
					City city = null;
					 // City id 1 skips the city lookup, so checkCityCode receives a null city.
					 if(cortable != null && cortable.getCityid() != 1) {
						 city = commonDao.getCityById(cortable.getCityid());
					 }
					 if(tel_2 != null && !"".equals(tel_2.trim())) {
						 //对源自电话进行验证
						 checkSuccess = UserUncheckService.checkCityCode(tel_2, city, checkSuccess);
					 }
					 if(checkSuccess && (b_tel_2 != null && !"".equals(b_tel_2.trim()))) {
						 checkSuccess = UserUncheckService.checkCityCode(b_tel_2, city, checkSuccess);
					 }
				}
				//验证可以通过时对手机串进行验证
				if(checkSuccess) {
					String mp = cortable.getMp();
					//验证手机段是否通过
					if(mp != null) {
						mp = mp.trim();
						if(!"".equals(mp)) {
						//对手机段进行验证
						checkSuccess = UserUncheckService.checkMobile(mp, checkSuccess);
						}
					}
				} 
				// Contact names are checked only for memtypeid below 4; the contact record's name
				// is checked only if it is not blank.
				if(checkSuccess && cortable.getMemtypeid() < 4) {
					//核对联系人
					checkSuccess = UserUncheckService.checkContacter(cortable.getContacter(), checkSuccess);	
					if(checkSuccess && b_contacter != null && !"".equals(b_contacter.trim())){
							checkSuccess = UserUncheckService.checkContacter(b_contacter, checkSuccess);
					}
				}
		
				//按采购类型对公司名称进行审核
				if(cortable.getMemtypeid() < 4 && checkSuccess) {
					// corTaleOther must not be null here. With buyer type 0 the name fails only if
					// it contains no word from any of the three keyword lists ("2", "1", "0"); one
					// match in any list is enough to pass.
					long buyertype = corTaleOther.getBuyertype();
					if(buyertype == 0) {
						List<BuyerTypeKeyword> notboth = companyDao.getBuyerTypeKeywordList("2");
						List<BuyerTypeKeyword> buys = companyDao.getBuyerTypeKeywordList("1");
						List<BuyerTypeKeyword> companys = companyDao.getBuyerTypeKeywordList("0");
						boolean companyKeywordbuy = ScreenKeywordService.isContainKeyword(companyname,buys);
						boolean companyKeywordno = ScreenKeywordService.isContainKeyword(companyname,notboth);
						boolean companyKeywordauto = ScreenKeywordService.isContainKeyword(companyname,companys);
						if(!companyKeywordno) {
							if(!companyKeywordbuy) {
								if(!companyKeywordauto) {
									checkSuccess = false;
								}
							}
						}
						
					} else {
						// For any other buyer type, the name has to pass
						// StringUtils.isContainsChinese with both limits set to 3.
						if (!StringUtils.isContainsChinese(companyname, 3, 3)) {
							checkSuccess = false;
						}
					}
				}
		        if(keywordbuffer != null && !"".equals(keywordbuffer.toString())) {
					ScreenkeywordManager screenkeywordManager = (ScreenkeywordManager) MmtBusinessFactory.getManager(ScreenkeywordmanagerImpl.class);
					screenkeywordManager.saveCorScreenKeyword(cortable,keywordbuffer.toString());
				}
				return checkSuccess;
	}
	
	/**
	 * 供应信息屏蔽词检测
	 * @param cortable:表示企业基本信息
	 * @param corTableMore:表示企业详细信息
	 * @param corTaleOther:表示企业其他信息
	 * @return checkSuccess{true:表示可以入库或者自动开通,false:表示不能}
	 * @throws MmtException
	 */
	public boolean isScreenKeywordPass(CorTable cortable,CorTableMore corTableMore,CorTableOther corTaleOther) throws MmtException{
		 // Runs the checks in order (shop name, introduction, main products, main purchases,
		 // contact names, company name); each found screen word turns the result to false and is
		 // added to the buffer.
		 boolean checkSuccess = true;
		 StringBuffer keywordbuffer = new StringBuffer();
		  
		  // A null record fails at once and nothing is saved.
		  if(cortable == null) {
			  return false;
		  }
		    
		  CompanyCorpDAO companyDao = (CompanyCorpDAO)MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		  AccountGroupManager accountGroupManager = (AccountGroupManager)MmtBusinessFactory.getManager(AccountGroupManagerImpl.class);
		  String searchintroduce = corTableMore.getSearchintroduce();
		  //查询是否中文经济账号
		   if(checkSuccess && cortable.getGroupid()!=0 && StringUtil.isNotBlank(cortable.getShopname())) {
			    int accoutType = accountGroupManager.getAccountType(cortable.getId(),cortable.getGroupid());		   
				//中文经济和出口通，对公司名称进行验证
				if(accoutType==2 || accoutType==3){
					//对经济人公司名称进行屏蔽字检查
					boolean searchintroduceishas = ScreenKeywordService.isHasKeyword(cortable.getShopname());
					if(searchintroduceishas) {
						checkSuccess = false;
						StringBuffer searchintroduce_sb = ScreenKeywordService.separateCorScreenKeyword(cortable.getShopname());	
						keywordbuffer.append(searchintroduce_sb);
					}
				}
				
			}	
			if(checkSuccess) {	
				//检验会员介绍是否有屏蔽词  
				boolean searchintroduceishas = ScreenKeywordService.isHasKeyword(searchintroduce);//有则true,没有则false
				if(searchintroduceishas) {
					checkSuccess = false;
					StringBuffer searchintroduce_sb = ScreenKeywordService.separateCorScreenKeyword(searchintroduce);	
					keywordbuffer.append(searchintroduce_sb);
				}					
			}
		    String mainpro = corTableMore.getMainpro();
		    String mainbuy = corTableMore.getMainbuy();
			//对主营产品进行屏蔽词检验
			if(checkSuccess && mainpro != null && !"".equals(mainpro)) {
				checkSuccess = UserUncheckService.checkProduct(mainpro, checkSuccess);
				if(checkSuccess) {
					StringBuffer sb = ScreenKeywordService.checkScreenKeyword(mainpro);
					//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
				    if(sb != null) {
				    	checkSuccess = false;
				    	keywordbuffer.append(sb);
				    }
				}
			}
			//对主营行业进行屏蔽词检验
			if(checkSuccess && mainbuy != null && !"".equals(mainbuy)) {
				checkSuccess = UserUncheckService.checkProduct(mainbuy, checkSuccess);
				if(checkSuccess) {
					StringBuffer sb = ScreenKeywordService.checkScreenKeyword(mainbuy);
					//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
				    if(sb != null) {
				    	checkSuccess = false;
				    	keywordbuffer.append(sb);
				    }
				}
			}
			if(checkSuccess) {
				String contacter = cortable.getContacter();
				//对联系人进行屏蔽词检测
				if(contacter != null && !"".equals(contacter)) {
					checkSuccess = UserUncheckService.checkContacter(contacter, checkSuccess);
					if(checkSuccess) {
						StringBuffer sb = ScreenKeywordService.checkScreenKeyword(contacter);	
						//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
					    if(sb != null) {
					    	checkSuccess = false;
					    	keywordbuffer.append(sb);
					    }
					}
				}	
			}
			if(checkSuccess){
				// The confirmed contact name takes precedence over the one in the on-table contact
				// record.
				CorTableContact corTableContact = companyDao.getCorTableContactByProviderid(cortable.getId());
				OnCorTableContact onCorTableContact = companyDao.geOnCorTableContactByProviderid(cortable.getId());
				String b_contacter = null;
				//检测联系人
				//tb_corptablecontact
				if(corTableContact != null) {
					b_contacter = corTableContact.getContacter();
		    	} else if(onCorTableContact != null) {
					//审核库tb_oncorptablecontact
					b_contacter = onCorTableContact.getContacter();
				} 
				//验证联系人姓名
				if(b_contacter != null && !"".equals(b_contacter)) {
				    checkSuccess = UserUncheckService.checkContacter(b_contacter, checkSuccess);
				    if(checkSuccess) {							
						StringBuffer sb = ScreenKeywordService.checkScreenKeyword(b_contacter);	
					    //屏蔽词是否存在如果存在其验证不通过其后的验证不执行
					    if(sb != null) {
					    	checkSuccess = false;
					    	keywordbuffer.append(sb);
					    }
					}
		    	}
			}
			//企业名称验证
			if(cortable.getMemtypeid() < 4) {
				//供应信息检测
				checkSuccess = UserUncheckService.checkProduct(cortable.getName(), checkSuccess);
				if(checkSuccess) {
					StringBuffer sb = ScreenKeywordService.checkScreenKeyword(cortable.getName());
					//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
				    if(sb != null) {
				    	checkSuccess = false;
				    	keywordbuffer.append(sb);
				    }
				}
			}
			
			// All words found by the steps that ran are saved against the company in one call at
			// the end.
			if(keywordbuffer != null && !"".equals(keywordbuffer.toString())) {
				ScreenkeywordManager screenkeywordManager = (ScreenkeywordManager) MmtBusinessFactory.getManager(ScreenkeywordmanagerImpl.class);
				screenkeywordManager.saveCorScreenKeyword(cortable,keywordbuffer.toString());
			}
		return checkSuccess;
	}
	/**
	 * 采购会员修改检测(修改检测与注册检测不一样注册检测会有该供应信息才能调用)
	 * @param cortable:表示企业基本信息
	 * @param corTableMore:表示企业详细信息
	 * @param corTaleOther:表示企业其他信息
	 * @return checkSuccess{true:表示可以免审通过,false:表示不能}
	 * @throws MmtException
	 */
	public boolean isUnCheckBuyerEdit(CorTable cortable,CorTableMore corTableMore,CorTableOther corTaleOther) throws MmtException{
		 // Steps run in the numbered order of the comments below. The first failure stops the
		 // remaining checks, and any screen words found are saved at the end.
		 boolean checkSuccess = true;
		 StringBuffer keywordbuffer = new StringBuffer();
		 CompanyShowVO vo = new CompanyShowVO();
		 String b_mp = "";
		 String b_tel = "";
		 String b_contacter = "";
		 String companyname = cortable.getName();
		 String searchintroduce = corTableMore.getSearchintroduce();
		 String mainbuy = corTableMore.getMainbuy();
		 String mainpro = corTableMore.getMainpro();
		 String contacter = cortable.getContacter();
		 String mp = cortable.getMp();
		 CompanyCorpDAO companyDAO = (CompanyCorpDAO)MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		 CommonCorpDAO commonDao = (CommonCorpDAO)MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		 CorTableContact corTableContact = companyDAO.getCorTableContactByProviderid(cortable.getId());
		 OnCorTableContact onCorTableContact = companyDAO.geOnCorTableContactByProviderid(cortable.getId());
		 
		 //检测联系人
		 if(corTableContact == null) {
			if(onCorTableContact != null) {
				b_mp = onCorTableContact.getMp();
				b_tel = onCorTableContact.getTelephone();
				b_contacter = onCorTableContact.getContacter();
			}
		 } else {
			b_mp = corTableContact.getMp();
			b_tel = corTableContact.getTelephone();
			b_contacter = corTableContact.getContacter();
		 }
		 
		//1.检查公司名称是否合法。
		 if(companyname != null && !"".equals(companyname.trim())) {
			 // A name needs more than 3 Chinese characters. Example: a name with exactly 3 fails
			 // without a screen word lookup. A blank name skips this step.
			 if(StringUtils.getChineseNums(companyname) > 3) { 
				 boolean searchintroduceishas = ScreenKeywordService.isHasKeyword(companyname);//有则true
				 if(searchintroduceishas){
					 checkSuccess = false;
					 StringBuffer searchintroduce_sb = ScreenKeywordService.separateCorScreenKeyword(companyname);
					 keywordbuffer.append(searchintroduce_sb);
				 }
			} else {
				checkSuccess = false;
			} 

		 }
		 
		//验证重名
		 if(checkSuccess) {
			 // The duplicate name check runs even when the name was blank and step 1 was skipped.
			 checkSuccess = UserUncheckService.checkCompanyName(companyname, companyDAO, checkSuccess);
		 }

		 //3.检查主营行业和产品是否合法。
		 //主营行业
		 if(checkSuccess && mainbuy != null && !"".equals(mainbuy)) {
			 checkSuccess = UserUncheckService.checkProduct(mainbuy, checkSuccess);
			 if(checkSuccess) {
				StringBuffer sb = ScreenKeywordService.checkScreenKeyword(mainbuy);
				//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
			    if(sb != null) {
			    	checkSuccess = false;
			    	keywordbuffer.append(sb);
			    }
			 }
		 }
		 //主营产品
		 if(checkSuccess && mainpro != null && !"".equals(mainpro)) {
			 checkSuccess = UserUncheckService.checkProduct(mainpro, checkSuccess);
			 if(checkSuccess) {
				StringBuffer sb = ScreenKeywordService.checkScreenKeyword(mainpro);
				//屏蔽词是否存在如果存在其验证不通过其后的验证不执行
			    if(sb != null) {
			    	checkSuccess = false;
			    	keywordbuffer.append(sb);
			    }
			 }
		 }
		 
		 //4.检查会员介绍是否合法，是否有屏蔽词
		 if(checkSuccess && searchintroduce != null && !"".equals(searchintroduce)) {
			 // The introduction gets only the screen word lookup, without the checkProduct step
			 // used for the product fields.
			 StringBuffer sb = ScreenKeywordService.checkScreenKeyword(searchintroduce);
			 //屏蔽词是否存在如果存在其验证不通过其后的验证不执行
			 if(sb != null) {
			     checkSuccess = false;
			     keywordbuffer.append(sb);
			    }
		 }
		 
		 //5.检查corptablecontact和corptable里面的联系人姓名是否合法，主要包括验证：屏蔽词、
		 if(checkSuccess && contacter != null && !"".equals(contacter)) {
			 //核对corptable联系人
			 checkSuccess = UserUncheckService.checkContacter(contacter, checkSuccess);
			 if(checkSuccess) {
				 StringBuffer sb = ScreenKeywordService.checkScreenKeyword(contacter);
				 if(sb != null) {
				        checkSuccess = false;
				        keywordbuffer.append(sb);
				    }
			 }
		 }
		 if(checkSuccess && b_contacter != null && !"".equals(b_contacter)) {
			 //核对corptablecontact联系人
			 checkSuccess = UserUncheckService.checkContacter(b_contacter, checkSuccess);
			 if(checkSuccess) {
				 StringBuffer sb = ScreenKeywordService.checkScreenKeyword(b_contacter);
				 if(sb != null) {
				        checkSuccess = false;
				        keywordbuffer.append(sb);
				    }
			 }
		 }
		 
		 //6.corptable和corptablecontact里面的手机号码验证
		 //corptable 手机验证
		 if(checkSuccess && mp != null) {
			 // Each mobile is trimmed and checked only if it is non-empty after trimming.
			 mp = mp.trim();
			 if(!"".equals(mp)) {
			    checkSuccess = UserUncheckService.checkMobile(mp, checkSuccess);
			}
		 }
		 //corptablecontact 手机验证
		 if(checkSuccess && b_mp != null) {
			 b_mp = b_mp.trim();
			 if(!"".equals(b_mp)) {
			    checkSuccess = UserUncheckService.checkMobile(b_mp, checkSuccess);
			}
		 }
		 //7.检查前2位源自(1和010对应城市一致)、前3位源自（1和010对应城市一致)。
		 //(1)前2位源自(1和010对应城市一致)
		 String tel_2 = "";
		 String tel_3 = "";
		 String b_tel_2 = "";
		 String telphone = "";
		 // The record's landline must split into more than three parts to be checked; otherwise
		 // tel_2 stays empty and its city code check is skipped.
		 if(checkSuccess) {
			//验证固定电话是否通过
			telphone = cortable.getTelephone();
			if(telphone != null && !"".equals(telphone.trim())){
				List tel = vo.getPhone(telphone);
				if(tel != null && tel.size() > 3) {
					//tel下标从0开始，获得正确的电话区号下标为1
					tel_2 = (String)tel.get(1);
					tel_3 = (String)tel.get(2);
					//对是否源自进行验证
					checkSuccess = UserUncheckService.checkTel(tel, tel_2, tel_3, checkSuccess);
				}
			}
		 }
		 if(checkSuccess && b_tel!= null && !"".equals(b_tel.trim())) {
			//验证固定电话是否通过
			 List tel = vo.getPhone(b_tel);
			if(tel != null && tel.size() > 3) {
				//tel下标从0开始，获得正确的电话区号下标为1
				b_tel_2 = (String)tel.get(1);
				// The contact landline reuses tel_3 for its three-digit prefix; b_tel_2 feeds the
				// city code check below.
				tel_3 = (String)tel.get(2);
				//对是否源自进行验证
				checkSuccess = UserUncheckService.checkTel(tel, b_tel_2, tel_3, checkSuccess);
			}
		 }

		 if(checkSuccess) {
			City city = null;
			 // Here city id 0 skips the lookup and leaves city null when checkCityCode is called.
			 if(cortable != null && cortable.getCityid() != 0) {
				 city = commonDao.getCityById(cortable.getCityid());
			 }
			 if(tel_2 != null && !"".equals(tel_2.trim())) {
				 //对源自电话进行验证
				 checkSuccess = UserUncheckService.checkCityCode(tel_2, city, checkSuccess);
			 }
			 if(checkSuccess && b_tel_2 != null && !"".equals(b_tel_2.trim())) {
				 checkSuccess = UserUncheckService.checkCityCode(b_tel_2, city, checkSuccess);
			 }
		 } 
		 
		 // Found screen words are saved once, after all steps have run.
		 if(keywordbuffer != null && !"".equals(keywordbuffer.toString())) {
				ScreenkeywordManager screenkeywordManager = (ScreenkeywordManager) MmtBusinessFactory.getManager(ScreenkeywordmanagerImpl.class);
				screenkeywordManager.saveCorScreenKeyword(cortable,keywordbuffer.toString());
		 }
		 
		return checkSuccess;
	}
/**
 * 按地区编号判断是否是化工行业
 * @param areaid
 * @param supcatid
 * @return true 表示化工行业，false表示不是化工
 */
	public static boolean isPharmacy(String areaid,String supcatid) {
		// Split on the comma into the list ["017", "028"]; contains does an exact string match, so
		// "17" or " 017" does not match.
		String pharmarea = "017,028";
		boolean ispharmacy = false;
		// A null area id is never treated as chemical and gives false.
		if(areaid != null) {
			ispharmacy = Arrays.asList(pharmarea.split(",")).contains(areaid);
		}	
		return ispharmacy;
	}	
	
}
