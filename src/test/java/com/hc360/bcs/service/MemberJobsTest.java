/*
 * Tests the mobile-binding manager, the notification switches, operation and entry logs, and
 * system notices, against the real DAOs and the lists that record sent SMS, queue messages and JMS
 * notices. Each test registers a company through TestCompany, drives the manager or service, then
 * reads the result back from the DAOs or from those shared lists. Between a write and the read
 * that checks it, the tests call MmtSessionFactory.releaseAllSession, so each check starts on
 * fresh sessions. tearDown ends the request context after every test.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.MobileBindCorpDAOImpl;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.service.impl.MobileBindManagerImpl;
import com.hc360.bcs.utils.SysInfoService;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.BindMobileMessage;
import com.hc360.hrmq.mo.EnterlogMessage;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.hrmq.mo.OperatelogMessage;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.jms.AsyncSysInfo;
import com.hc360.mmt.common.jms.SysInfoObject;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.MobileBindTp;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.soap.im.IMSoapHelper;
import com.hc360.sso.SSOHelper;

/**
 * 问题7的会员作业：手机绑定 J14、通知设置 J15、审计与操作日志 J23、系统通知 J31。
 */
public class MemberJobsTest {

	/**
	 * Runs after each test. TestCompany.register leaves a request context that LogService reads
	 * through SessionInfo, and this keeps it from carrying into the next test.
	 */
	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	private static CompanyCorpDAOImpl dao() {
		return (CompanyCorpDAOImpl) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	}

	private static MobileBindCorpDAOImpl mobileDao() {
		return (MobileBindCorpDAOImpl) MmtDaoFactory.getDao(MobileBindCorpDAOImpl.class);
	}

	/**
	 * Looks the manager up by its implementation class and uses it through the MobileBindManager
	 * interface.
	 */
	private static MobileBindManager manager() {
		return (MobileBindManager) MmtBusinessFactory.getManager(MobileBindManagerImpl.class);
	}

	/** 登记一家公司，并补上线上与审核两边的 more/other 行（通知设置改的是 other 行）。 */
	private static MMTUserSession member(long memtype) throws Exception {
		MMTUserSession user = TestCompany.register(memtype);
		long pid = user.getProviderId();
		CompanyCorpDAOImpl dao = dao();
		// Both the online and the audit copies of the more and other rows are saved. The
		// notification test reads CorTableOther back, while bindingFailures calls
		// TestCompany.register without these rows so that unbinding fails partway.
		OnCorTableMore onMore = new OnCorTableMore();
		onMore.setId(pid);
		dao.save(onMore);
		OnCorTableOther onOther = new OnCorTableOther();
		onOther.setId(pid);
		dao.save(onOther);
		CorTableMore more = new CorTableMore();
		more.setId(pid);
		dao.save(more);
		CorTableOther other = new CorTableOther();
		other.setId(pid);
		dao.save(other);
		// Releases the sessions so that later reads in the test see the four saved rows.
		MmtSessionFactory.releaseAllSession();
		return user;
	}

	/** 每家公司一个不同的手机号。 */
	private static String mobile(long pid, int n) {
		// Example: pid 123456789 with n 9 gives "13" + "9" + "23456789" = "13923456789". A
		// different n gives a different number for the same company, and two pids equal modulo
		// 10^8 would share numbers.
		return String.format("13%d%08d", n, pid % 100000000L);
	}

	/** 发到这个手机的短信。 */
	private static List<String> smsTo(String mobile) {
		// Collects the texts (element 1) of every recorded SMS whose element 0 equals the mobile,
		// in send order. The list is empty when nothing was sent.
		List<String> texts = new ArrayList<String>();
		// The sent list is shared, so it is read under its own lock.
		synchronized (IMSoapHelper.SMS_SENT) {
			for (String[] sms : IMSoapHelper.SMS_SENT) {
				if (sms[0].equals(mobile)) {
					texts.add(sms[1]);
				}
			}
		}
		return texts;
	}

	private static <T extends HrmqMessage> T lastSent(Class<T> type) {
		synchronized (HrmqClient.SENT) {
			// Scans from the end, so the result is the most recent message of that type, or null
			// when none was sent.
			for (int i = HrmqClient.SENT.size() - 1; i >= 0; i--) {
				if (type.isInstance(HrmqClient.SENT.get(i))) {
					return type.cast(HrmqClient.SENT.get(i));
				}
			}
		}
		return null;
	}

	private static String tpCode(long pid) throws Exception {
		// Releases the sessions first, so the code is read from the stored bind row; a company
		// with no row would make getCode throw a NullPointerException.
		MmtSessionFactory.releaseAllSession();
		return mobileDao().getMobileBindTp(pid).getCode();
	}

	/** J14：发验证码（10 分钟内不重发）、验证码对错、绑定（IM 队列、单点登录）、更换后通知原手机、取消绑定。 */
	@Test
	public void bindAndUnbindMobile() throws Exception {
		MMTUserSession user = member(2);
		long pid = user.getProviderId();
		String mobile = mobile(pid, 9);
		MobileBindManager m = manager();

		// For sendCode and checkCode, "0" means success, while mobileBind and cancelBind report
		// success as "1".
		assertEquals("0", m.sendCode(pid, mobile, user.getUserName()));
		String code = tpCode(pid);
		assertTrue(code.matches("\\d{4}"));
		assertEquals(1, smsTo(mobile).size());
		assertTrue(smsTo(mobile).get(0).startsWith(user.getUserName() + "您好"));
		assertTrue(smsTo(mobile).get(0).contains(code));
		// Right after a send, the company is inside the resend window, so the reSendCode call
		// below sends nothing and the count stays 1.
		assertTrue(m.isNearSend(pid));
		m.reSendCode(pid, mobile, user.getUserName());
		assertEquals(1, smsTo(mobile).size());

		// A check against another mobile fails without spending the code, because the correct pair
		// still passes on the next line.
		assertEquals("1", m.checkCode(pid, mobile(pid, 8), code));
		assertEquals("0", m.checkCode(pid, mobile, code));
		// 输错一次验证码即作废，可以马上重发新码
		assertEquals("1", m.checkCode(pid, mobile, code.equals("0000") ? "1111" : "0000"));
		// The code was voided by the wrong guess above, so even the right code now fails and the
		// resend window is cleared.
		assertEquals("1", m.checkCode(pid, mobile, code));
		assertFalse(m.isNearSend(pid));
		assertEquals("0", m.reSendCode(pid, mobile, user.getUserName()));
		assertEquals(2, smsTo(mobile).size());
		// 验证码 10 分钟后过期
		MobileBindTp tp = mobileDao().getMobileBindTp(pid);
		tp.setLastsenddate(new Timestamp(System.currentTimeMillis() - 11 * 60 * 1000));
		mobileDao().updateMobileBindTp(tp);
		assertEquals("1", m.checkCode(pid, mobile, tp.getCode()));
		assertEquals("0", m.reSendCode(pid, mobile, user.getUserName()));
		assertEquals("0", m.checkCode(pid, mobile, tpCode(pid)));

		assertEquals("1", m.mobileBind(pid, mobile, "0"));
		BindMobileMessage msg = lastSent(BindMobileMessage.class);
		assertEquals(mobile, msg.getMobile());
		// The IM account name is the user name with "@im.example" appended.
		assertEquals(user.getUserName() + "@im.example", msg.getUsername());
		assertEquals(mobile, SSOHelper.getUserPhone(user.getUserId()));
		MmtSessionFactory.releaseAllSession();
		assertEquals(1, m.IsBind(pid));
		assertEquals(1, m.mobileIsBind(mobile));
		assertEquals(user.getUserName(), m.getIsBindByMobile(mobile));
		assertEquals(user.getUserName(), m.getIsBindByUsername(user.getUserName()));
		assertEquals(pid, m.getProviderIDByMobile(mobile));
		// With "1", the bound mobile is returned; bindingFailures shows that "2" gives null when
		// there is no send record.
		assertEquals(mobile, m.getMobile(pid, "1"));

		// 换号：给新手机发码后，通知原手机
		String mobile2 = mobile(pid, 8);
		assertEquals("0", m.sendCode(pid, mobile2, user.getUserName()));
		// The new mobile only gets a code here, and changeOK sends the "成功更换" notice to the old,
		// still-bound mobile.
		m.changeOK(pid, user.getUserName());
		assertTrue(smsTo(mobile).get(smsTo(mobile).size() - 1).contains("成功更换"));

		assertEquals("1", m.cancelBind(pid));
		MmtSessionFactory.releaseAllSession();
		assertEquals(0, m.IsBind(pid));
		assertEquals(0, m.mobileIsBind(mobile));
		assertNull(SSOHelper.getUserPhone(user.getUserId()));
		// A second cancel with nothing bound returns "0".
		assertEquals("0", m.cancelBind(pid));
	}

	/** J14：用户名就是这个手机号的免费会员被冻结；是收费会员则不能绑定；一天最多发 10 次验证码。 */
	@Test
	public void bindingRules() throws Exception {
		MMTUserSession owner = member(2);
		long pid = owner.getProviderId();
		String mobile = mobile(pid, 7);
		// A free member (memtype 1) whose user name is set to the very mobile the owner binds.
		MMTUserSession named = TestCompany.register(1);
		OnCorTable on = dao().getOnCorTableByProviderId(named.getProviderId());
		on.setUsername(mobile);
		dao().update(on);
		MmtSessionFactory.releaseAllSession();
		MobileBindManager m = manager();

		assertTrue(m.getMobileCanBind(mobile, pid));
		assertEquals("1", m.mobileBind(pid, mobile, "0"));
		// Binding the mobile freezes the SSO account of the member whose user name is that mobile.
		assertTrue(SSOHelper.isFrozen(named.getUserId()));

		// Memtype 4 counts as a paying member: getMobileCanBind turns false and mobileBind returns
		// "0".
		on.setMemtypeid(4);
		dao().update(on);
		MmtSessionFactory.releaseAllSession();
		assertFalse(m.getMobileCanBind(mobile, pid));
		assertEquals("0", m.mobileBind(pid, mobile, "0"));

		// A bind row already at 10 sends today. It holds a different mobile (n 6) than the one
		// requested below (n 5), so the daily limit follows the provider row rather than the
		// number.
		MobileBindTp tp = new MobileBindTp();
		tp.setProviderid(pid);
		tp.setMobile(mobile(pid, 6));
		tp.setSendcodetime(10);
		tp.setLastsenddate(new java.sql.Timestamp(System.currentTimeMillis()));
		mobileDao().insertMobileBindTp(tp);
		MmtSessionFactory.releaseAllSession();
		// "2" is the limit answer, and no SMS reaches the requested mobile.
		assertEquals("2", m.sendCode(pid, mobile(pid, 5), owner.getUserName()));
		assertTrue(smsTo(mobile(pid, 5)).isEmpty());
	}

	/** J14：没有发送记录时取不到手机；短信发不出去时报错；解除绑定中途失败（公司缺 other 行）时 IM、单点登录与绑定记录都恢复原手机。 */
	@Test
	public void bindingFailures() throws Exception {
		// Registered without member(), so the other rows that unbinding needs are absent.
		MMTUserSession user = TestCompany.register(2);
		long pid = user.getProviderId();
		String mobile = mobile(pid, 4);
		String imUser = user.getUserName() + "@im.example";
		MobileBindManager m = manager();

		assertNull(m.getMobile(pid, "2"));
		try {
			m.sendCode(pid, "", user.getUserName());
			fail("空手机号的短信发不出去");
		} catch (MmtException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("发送手机验证码短信失败"));
		}

		// Builds the bound state directly in the bind table, IM and SSO, then checks that the
		// failed cancelBind ("0") leaves all three, including isonline 0, as they were.
		MobileBind bind = new MobileBind();
		bind.setProviderid(pid);
		bind.setMobile(mobile);
		bind.setIsbind(1);
		bind.setIsonline(0);
		mobileDao().insertMobileBind(bind);
		IMSoapHelper.BindMobile(mobile, imUser, 2);
		SSOHelper.bindUserPhone(user.getUserId(), mobile);
		MmtSessionFactory.releaseAllSession();
		assertEquals("0", m.cancelBind(pid));
		MmtSessionFactory.releaseAllSession();
		assertEquals(mobile, IMSoapHelper.getBoundMobile(imUser));
		assertEquals(mobile, SSOHelper.getUserPhone(user.getUserId()));
		assertEquals(1, m.IsBind(pid));
		assertEquals(0, m.getMobileBind(pid).getIsonline());
	}

	/** J15：商机短信提醒开关（线上与审核两边）、是否发匹配短信、已绑定手机才能设置是否在线接收。 */
	@Test
	public void notificationPreferences() throws Exception {
		MMTUserSession user = member(4);
		long pid = user.getProviderId();
		MobileBindManager m = manager();

		// The stored flag is inverted: cancelling the reminder reads back as 1, and starting it
		// reads back as 0 both here and in CorTableOther.busnotesmsreminded.
		assertEquals("1", m.cancelbusinNoteRemind(pid));
		MmtSessionFactory.releaseAllSession();
		assertEquals(1, m.getMobileBindInfo(pid).getBusinNoteRemind());
		assertEquals("1", m.startbusinNoteRemind(pid));
		assertEquals("1", m.matchsmsChange(pid, 1));
		MmtSessionFactory.releaseAllSession();
		assertEquals(0, m.getMobileBindInfo(pid).getBusinNoteRemind());
		assertEquals("1", m.getMobileBindInfo(pid).getMatchsms());
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		assertEquals(0, other.getBusnotesmsreminded());
		assertEquals(1, other.getMatchsms());
		// Changing these settings leaves the company's operstate at "0".
		assertEquals("0", dao().getCorTableByProviderid(pid).getOperstate());

		// 没绑定手机：不能设置
		assertEquals("0", m.startIsOnline(pid));
		MobileBind bind = new MobileBind();
		bind.setProviderid(pid);
		bind.setMobile(mobile(pid, 9));
		bind.setIsbind(1);
		bind.setIsonline(1);
		mobileDao().insertMobileBind(bind);
		MmtSessionFactory.releaseAllSession();
		// Once a bound row exists, startIsOnline succeeds. The isOnline flag is inverted too:
		// start reads 0 and cancel reads 1.
		assertEquals("1", m.startIsOnline(pid));
		MmtSessionFactory.releaseAllSession();
		assertEquals(0, m.getMobileBindInfo(pid).getIsOnline());
		assertEquals("1", m.cancelIsOnline(pid));
		MmtSessionFactory.releaseAllSession();
		assertEquals(1, m.getMobileBindInfo(pid).getIsOnline());
	}

	/** J23：审计日志带上请求上下文的操作人、会话、IP（过长的模块名与描述截断）；后台日志与进入日志；没有请求上下文时也能写。 */
	@Test
	public void operationLogs() throws Exception {
		MMTUserSession user = TestCompany.register(2);
		long pid = user.getProviderId();
		// 120 copies of one character, which is longer than the 100 kept for the description.
		String longDesc = new String(new char[120]).replace('\0', '述');

		// The module name is 10 + 16 = 26 characters and is cut to 25. Op id, session id and IP
		// come from the request context rather than from the arguments.
		assertTrue(LogService.writeOperLog(0, "企业资料管理模块名称很长很长很长很长很长很长很长很长", 5, longDesc, pid, "88", "张三"));
		OperatelogMessage log = lastSent(OperatelogMessage.class);
		assertEquals(pid, log.getOpId());
		assertEquals(SessionInfo.getClientInfo().getJSessionId(), log.getSessionId());
		assertEquals("127.0.0.1", log.getOpIp());
		assertEquals(25, log.getModName().length());
		assertEquals(100, log.getOpDescribe().length());
		assertEquals(5, log.getOpType());
		assertEquals("88", log.getInfoId());
		assertEquals("张三", log.getOperator());

		// This overload takes the portal id (2) and the op id (99) explicitly.
		assertTrue(LogService.writeOperLog(2, 99, "商机", 3, "删除", pid, "89", "李四"));
		assertEquals(99, lastSent(OperatelogMessage.class).getOpId());
		assertEquals(2, lastSent(OperatelogMessage.class).getPortalId());

		// A back-office log gets portal 1 and takes the operator name from the session user.
		LogService.writeBackOperLog("商机", 7, "后台审核通过", "90", pid);
		log = lastSent(OperatelogMessage.class);
		assertEquals(1, log.getPortalId());
		assertEquals(user.getUserName(), log.getOperator());
		assertEquals("90", log.getInfoId());

		LogService.writeEnterLog(user.getUserId(), pid, user.getUserName(), 0);
		EnterlogMessage enter = lastSent(EnterlogMessage.class);
		assertEquals(pid, enter.getProviderId());
		assertEquals(user.getUserName(), enter.getUsername());
		assertNotNull(enter.getLogindate());

		// 请求之外（没有 SessionInfo）
		TestCompany.endRequest();
		// With no request context, the log still goes out, with op id 0, session "0" and operator
		// "not exit".
		LogService.writeBackOperLog("商机", 7, "定时任务", "91", pid);
		log = lastSent(OperatelogMessage.class);
		assertEquals(0, log.getOpId());
		assertEquals("0", log.getSessionId());
		assertEquals("not exit", log.getOperator());
	}

	/** J31：系统通知（商机消息盒）经 JMS 发出；没有通知模板 id 的发不出去。 */
	@Test
	public void systemNotice() throws Exception {
		MMTUserSession user = TestCompany.register(2);
		long pid = user.getProviderId();
		SysInfoObject sysInfo = new SysInfoObject();
		// Business box notice: bcid pid+7 and provider pid, wrapped with template id 156.
		SysInfoObject.CatBusiness catb = SysInfoService.createCatBusiness(sysInfo, pid + 7, pid);
		sysInfo = SysInfoService.createSysInfoObject(sysInfo, 156L, catb);
		assertTrue(SysInfoService.sendSysInfo(sysInfo));
		SysInfoObject sent = AsyncSysInfo.SENT.get(AsyncSysInfo.SENT.size() - 1);
		assertEquals(156L, sent.getInfoid());
		assertEquals(pid + 7, sent.getCatBusiness().getBcid());
		assertEquals(pid, sent.getCatBusiness().getProviderid());
		// The notice's email parameters default to a maillogtype of 0.
		assertEquals(0L, sent.getParamEmail().getMaillogtype());

		SysInfoObject note = new SysInfoObject();
		// Template id 0: the message part is built with noteid pid and notetype 2, but sendSysInfo
		// refuses it and nothing is added to the sent list.
		note = SysInfoService.createSysInfoObject(note, 0L, SysInfoService.createCatMessage(note, pid, 2));
		assertEquals(pid, note.getCatMessage().getNoteid());
		assertEquals(2L, note.getCatMessage().getNotetype());
		assertEquals(1L, SysInfoService.createCatMessage(note, pid, 1).getNotetype());
		int size = AsyncSysInfo.SENT.size();
		assertFalse(SysInfoService.sendSysInfo(note));
		assertEquals(size, AsyncSysInfo.SENT.size());
	}
}
