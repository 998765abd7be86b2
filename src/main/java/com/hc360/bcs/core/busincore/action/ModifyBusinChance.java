/*
 * Edits an existing business opportunity and, when the edit turns on trade support for a record
 * that did not have it, sends SMS trade invitations. exec forces the chance type to "0" and reads
 * the stored record before saving, so the old trade flag can be compared with the new one. It then
 * keeps the string returned by saveEditBusin in the result field, and after() turns that string
 * into a Boolean. exec must therefore run before after() on the same instance. Any exception is
 * logged and leaves result unchanged.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.bcs.bo.TradeInviteSmsParam;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.MobileBindManager;
import com.hc360.bcs.service.TradeInviteManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.MobileBindManagerImpl;
import com.hc360.bcs.service.impl.TradeInviteManagerImpl;
import com.hc360.bcs.utils.TradeInviteSmsUtils;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 修改商机的时候会使用到这个类。
 * 
 */
public class ModifyBusinChance extends BusinCommon implements
		Execute<Boolean, BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);

	/**
	 * Starts as an error message, so after() returns false whenever exec fails before
	 * saveEditBusin returns, for example when the record lookup throws.
	 */
	private String result = "出错了！";

	private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory
			.getManager(BusinChanceManagerImpl.class);
	TradeInviteManager tradeManager = (TradeInviteManager) MmtBusinessFactory
			.getManager(TradeInviteManagerImpl.class);
	MobileBindManager mbm = (MobileBindManager) MmtBusinessFactory
			.getManager(MobileBindManagerImpl.class);

	@Override
	public void exec(BusinServiceBO bo) {
		MMTBusinValueObject busin = bo.getBusin();
		MMTUserSession user = bo.getUser();
		SaveEditBusinEO eo = bo.getEo();

		busin.setChanceType("0");

		try {
			// Loaded before the save, so obc still carries the trade flag from before this edit; a
			// bcid that does not parse as a long aborts the whole edit into the catch block.
			OnBusinChance obc = businChanceManager.getOnBusinById(Long.parseLong(busin.getBcid()));
			// The literal 1 and the bo are passed straight through; only the returned string is
			// kept and later compared with "ok".
			result = businChanceManager.saveEditBusin(busin, user, user
					.getChecked(), eo, 1, bo);
				//修改商机时生成询盘单
				if("1".equals(busin.getUncheck())&&obc!=null&&"0".equals(obc.getIssupporttrade())&&"1".equals(busin.getIsSupportTrade()))
				{
					/**
					 *  尚未发送过邀请时才发送短信
					 */
					int sendCount=tradeManager.getInviteSendCount(user.getProviderId(),Long.parseLong(busin.getBcid()));
					// Invitations go out only for an opportunity that has never sent one, so
					// repeated edits do not send SMS again.
					if(sendCount==0)
					{
						List<InviteProduct> idList = tradeManager.getNoInviteSendIdList(user.getProviderId(),Long.parseLong(busin.getBcid()));
						
						TradeInviteSmsParam smsParam=null;
					    if(idList!=null&&idList.size()>0)
					    {
						for(InviteProduct pd:idList)
						{
							smsParam=new TradeInviteSmsParam();
							TradeInviteparam inviteParam=new TradeInviteparam();
							inviteParam.setProviderid(user.getProviderId());
							inviteParam.setBcID(Long.parseLong(busin.getBcid()));
							// The bind info is looked up by the provider of each invited product,
							// not by the current user.
							MobileBindInfo mpinfo = mbm.getMobileBindInfo(pd.getProviderid());
							// 仅向已绑定手机的用户发送
							if(mpinfo!=null&&mpinfo.getIsBind()==1&&mpinfo.getMobile()!=null&&!"".equals(mpinfo.getMobile().trim()))
							{
							 smsParam=tradeManager.getTradeInviteSms(inviteParam,mpinfo);
							 TradeInviteSmsUtils smsUtils=new TradeInviteSmsUtils(smsParam);
							 smsUtils.sendBuyer();
							}
							// 标记该产品的短信已处理
							tradeManager.editTradeInviteSMS(pd.getId());
						}
					  }
					}
				}
		} catch (Exception e) {
			log.error("修改商机出错！", e);
		}
	}

	@Override
	public void before(BusinServiceBO bo) {
	}

	@Override
	public Boolean after() {
		// Case-insensitive, so "OK" also counts as success; any other string, including the
		// initial error text, gives false.
		return "ok".equalsIgnoreCase(result);
	}
}
