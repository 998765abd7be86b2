/*
 * Integer codes for an enterprise account's opening state, from 1 (not opened) through 2
 * (auditing) and 3 (refused) to 4 (opened), and for its type, plus the operator name recorded on
 * account changes.
 */
package com.hc360.bcs.common.appconst;

/**
 * <p>层名称：Common(Constants)</p><br>
 * <p>功能描述：企业账户常量类 </p><br>
 */
public class HFBAccountConstants {

	public final static int HFB_ACCOUNT_STATE_NOT_VALID = 1;//账户未开通

	public final static int HFB_ACCOUNT_STATE_AUDITING = 2;//账户审核中

	public final static int HFB_ACCOUNT_STATE_REFUSE = 3;//账户审核拒绝

	public final static int HFB_ACCOUNT_STATE_VALID = 4;//账户已开通

	public final static int HFB_ACCOUNT_TYPE_COMPANY = 0;//账户类型，企业账户

	public final static int HFB_ACCOUNT_TYPE_PERSONAL = 1;//账户类型，个人账户

	/**
	 * -1 tells an update to keep the stored account type, so it must never equal a real type code
	 * such as 0 or 1.
	 */
	public final static int HFB_ACCOUNT_TYPE_DONTUPDATE = -1;//账户类型，保持原有不变

	public final static String HFB_ACCOUNT_ACTION_MAN = "慧付宝系统";//账户变更的操作人

	public HFBAccountConstants() {

	}
}
