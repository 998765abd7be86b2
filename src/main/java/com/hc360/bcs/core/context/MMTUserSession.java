/*
 * Holds the logged-in seller's identity and account state for one session; BaseUserSession
 * supplies the user name. PublishExample.registerCompany shows the expected fill: provider and
 * user IDs from the saved company rows, member type, area, review and downgrade flags, contact and
 * email. After that, the session is stored in SessionInfo. Several state flags are strings rather
 * than booleans, so they are compared against literal codes such as "2" or "3".
 */
package com.hc360.bcs.core.context;

import com.hc360.mmt.common.util.BaseUserSession;

/**
 * 登录用户的会话信息（用户名userName继承自BaseUserSession）
 */
public class MMTUserSession extends BaseUserSession {

	private long providerId;// 供应商ID
	private long userId;// 用户ID
	private String areaId;// 地区ID
	/**
	 * memtypeid is the tier used for the MMT check (4 or above). realMemtype is stored separately,
	 * so the two can differ; PublishExample sets both to 1.
	 */
	private long memtypeid;// 会员类型：>=4为MMT会员
	private long realMemtype;// 实际会员类型
	private String checked;// 公司审核状态：2审核未通过
	private String degrade;// 降级标识：3已降级
	private String contacter;// 联系人
	private String email;// 邮箱
	/**
	 * When manageUser is true, manageUserName names the administrator publishing on the seller's
	 * behalf; nothing here keeps the two fields consistent.
	 */
	private boolean manageUser;// 是否管理员代发
	private String manageUserName;// 管理员名
	private boolean simpleUser;// 是否简单注册用户
	private boolean completeness;// 公司信息是否完整

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public long getMemtypeid() {
		return memtypeid;
	}

	public void setMemtypeid(long memtypeid) {
		this.memtypeid = memtypeid;
	}

	public long getRealMemtype() {
		return realMemtype;
	}

	public void setRealMemtype(long realMemtype) {
		this.realMemtype = realMemtype;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public String getDegrade() {
		return degrade;
	}

	public void setDegrade(String degrade) {
		this.degrade = degrade;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isManageUser() {
		return manageUser;
	}

	public void setManageUser(boolean manageUser) {
		this.manageUser = manageUser;
	}

	public String getManageUserName() {
		return manageUserName;
	}

	public void setManageUserName(String manageUserName) {
		this.manageUserName = manageUserName;
	}

	public boolean isSimpleUser() {
		return simpleUser;
	}

	public void setSimpleUser(boolean simpleUser) {
		this.simpleUser = simpleUser;
	}

	public boolean isCompleteness() {
		return completeness;
	}

	public void setCompleteness(boolean completeness) {
		this.completeness = completeness;
	}
}
