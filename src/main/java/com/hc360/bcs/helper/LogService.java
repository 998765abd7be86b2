/*
 * Builds audit-log and entry-log messages and sends them through the HRMQ client. The
 * createOperateLogObject overloads fill a message from explicit arguments, falling back to the
 * request's SessionInfo for operator id, session id, IP and user name; the writeOperLog and
 * writeBackOperLog entry points build the message and hand it to sendOperLogMsg. Send failures are
 * logged and reported as a boolean, not thrown, while writeBackOperLog wraps any exception in
 * MmtException.
 */
package com.hc360.bcs.helper;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.EnterlogMessage;
import com.hc360.hrmq.mo.OperatelogMessage;
import com.hc360.mmt.common.util.BaseUserSession;
import com.hc360.mmt.j2ee.SessionInfo;

import org.apache.log4j.Logger;

public class LogService {

	private static Logger logger = Logger.getLogger(LogService.class);

	/**
	 * 发送进入日志消息
	 * 
	 * @param userid
	 * @param providerid
	 * @param userName
	 * @param portalId
	 */

	public static void writeEnterLog(long userid, long providerid,String userName, long portalId) {
		// Stamps the login with the current system time and marks the message for HA delivery; a
		// failed send is only logged.
		EnterlogMessage enterObj = new EnterlogMessage();
		
		enterObj.setPortalId(portalId);
		enterObj.setUserId(userid);
		enterObj.setLogindate(DateUtils.getSysTimestamp());
		enterObj.setProviderId(providerid);
		enterObj.setUsername(userName);
		enterObj.setHA(true);
		
		boolean sent= HrmqClient.getClient().send(enterObj);
		if(!sent){
			logger.error("记录进入日志失败 用户名=" + userName + " 供应商id=" + providerid);
		}
	}
	
	/**
	 * 创建审计日志对象
	 * @param portalId
	 * @param opId
	 * @param modName
	 * @param opType
	 * @param opDescribe
	 * @param providerid
	 * @param infoId
	 * @param operator
	 * @return
	 */
	public static OperatelogMessage createOperateLogObject(long portalId,long opId,String modName,long opType,String opDescribe,long providerid,String infoId,String operator){
		OperatelogMessage opLog = new OperatelogMessage();
		opLog.setPortalId(portalId);
		long opid = opId;
		
		// modName and opDescribe must be non-null; they are cut to 25 and 100 characters, so a
		// 120-character description keeps its first 100.
		if(modName.length() > 25) modName = modName.substring(0, 25);	
		if(opDescribe.length() > 100) opDescribe = opDescribe.substring(0, 100);		
		
		// An opId of 0 means take the operator id from the current client info, or 0 when there is
		// none.
		if (opId == 0) {
			opid = SessionInfo.getClientInfo() != null ? SessionInfo.getClientInfo().getOperId() : 0;
		}
		opLog.setOpId(opid);
		
		// Without client info the session id becomes "0" and the IP an empty string.
		opLog.setSessionId(SessionInfo.getClientInfo() != null ? SessionInfo.getClientInfo().getJSessionId() : "0");
		opLog.setOpIp(SessionInfo.getClientInfo() != null ? SessionInfo.getClientInfo().getIp() : "");
		opLog.setModName(modName);
		opLog.setOpType(opType);
		opLog.setOpDescribe(opDescribe);
		opLog.setProviderId(providerid);
		opLog.setInfoId(infoId);
		opLog.setOperator(operator);
		opLog.setOpDate(DateUtils.getSysTimestamp());
		
		return opLog;
	}
	
	public static OperatelogMessage createOperateLogObject(long portalId, String modName,long opType,String opDescribe,long providerid,String infoId){
		// "not exit" stands in as operator when no user session is bound; passing opId 0 makes the
		// main overload look the id up from client info.
		String operator = "not exit";
		if(SessionInfo.getUserSession() != null){
			operator = ((BaseUserSession)SessionInfo.getUserSession()).getUserName();
		}
		
		return createOperateLogObject(portalId,0,modName,opType,opDescribe,providerid,infoId,operator);
	}

	/**
	 * 
	 * @param portalId
	 * @param opId 操作id
	 * @param modName 模块
	 * @param opType 操作类型
	 * @param opDescribe 操作描述
	 * @param providerid 供应商id
	 * @param infoId 商机id
	 * @param operator 操作人
	 * @return
	 */
	public static boolean writeOperLog(long portalId,long opId,String modName,int opType,String opDescribe,long providerid,String infoId,String operator) {
		boolean result = false;		
		OperatelogMessage opLog = createOperateLogObject(portalId,opId,modName,opType,opDescribe,providerid,infoId,operator);		
		result = sendOperLogMsg(opLog);
		if(!result) {
			logger.error("记录审计日志失败 模块名称="+ modName + " 操作描述=" + opDescribe);			
		}		
		return result;
	}
	
	public static boolean writeOperLog(long opId,String modName,int opType,String opDescribe,long providerid,String infoId,String operator) {
		// Delegates with portalId 0.
		return writeOperLog(0,opId,modName,opType,opDescribe,providerid,infoId,operator);
	}
	
	/**
	 *接口 写日志
	 */
	public static void writeBackOperLog(String modName, long opType, String opDescribe, String infoId, long providerId) throws MmtException {
		boolean result = false;
		try {
			String operator = "not exit";
			if (SessionInfo.getUserSession() != null) {
				operator = ((BaseUserSession) SessionInfo.getUserSession()).getUserName();
			}

			// Back-end entries always use portalId 1 and opId 0.
			OperatelogMessage operLog = createOperateLogObject(1, 0, modName, opType, opDescribe, providerId, infoId, operator);
			result = sendOperLogMsg(operLog);
			if (!result) {
				logger.error("记录审计日志失败 模块名称=" + modName + " 操作描述=" + opDescribe);
			}
		} catch (Exception e) {
			throw new MmtException("调用写后台日志接口失败", e);
		}
	}
	
	public static boolean sendOperLogMsg(OperatelogMessage operLog) {
		boolean result = false;
		// A null message is not sent and counts as failure.
		if (operLog != null) {
			result = HrmqClient.getClient().send(operLog);
			if (!result) {
				logger.error("记录审计日志失败 模块名称=" + operLog.getModName() + " 操作描述=" + operLog.getOpDescribe());
			}
		}
		return result;
	}
	
}
