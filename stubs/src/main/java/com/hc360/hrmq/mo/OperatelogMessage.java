// Stand-in for the maker's com.hc360.hrmq.mo.OperatelogMessage (queue message: an audit/operation-log record).
package com.hc360.hrmq.mo;

import java.sql.Timestamp;

public class OperatelogMessage extends HrmqMessage {

	private static final long serialVersionUID = 1L;

	private long portalId;
	private long opId;
	private String sessionId;
	private String opIp;
	private String modName;
	private long opType;
	private String opDescribe;
	private long providerId;
	private String infoId;
	private String operator;
	private Timestamp opDate;

	public long getPortalId() {
		return portalId;
	}

	public void setPortalId(long portalId) {
		this.portalId = portalId;
	}

	public long getOpId() {
		return opId;
	}

	public void setOpId(long opId) {
		this.opId = opId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getOpIp() {
		return opIp;
	}

	public void setOpIp(String opIp) {
		this.opIp = opIp;
	}

	public String getModName() {
		return modName;
	}

	public void setModName(String modName) {
		this.modName = modName;
	}

	public long getOpType() {
		return opType;
	}

	public void setOpType(long opType) {
		this.opType = opType;
	}

	public String getOpDescribe() {
		return opDescribe;
	}

	public void setOpDescribe(String opDescribe) {
		this.opDescribe = opDescribe;
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setOpDate(Timestamp opDate) {
		this.opDate = opDate;
	}
}
