/*
 * Exercises business-layer rules against the database reached through MmtDaoFactory and
 * MmtBusinessFactory. The tests cover the buy-lead publishing cap, account-group types and
 * main-account changes, and screen-keyword checks on titles. They also cover a lookup for user id
 * 0 and reading the switch file from the configuration center. Most tests register their own
 * member through TestCompany. Keywords and titles embed that member's provider id, so rows left by
 * other tests do not match. MmtSessionFactory.releaseAllSession is called between writes and the
 * reads that must see them.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.apache.jcs.JCS;
import org.junit.After;
import org.junit.Test;

import com.hc360.bcs.TestCompany;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.AccountGroupCorpDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.impl.AccountGroupCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.HfbAccountCorpDAOImpl;
import com.hc360.bcs.dao.impl.ScreenKeywordCorpDAOImpl;
import com.hc360.bcs.helper.BusinChanceHelper;
import com.hc360.bcs.helper.ScreenKeywordCache;
import com.hc360.bcs.helper.ScreenKeywordHelper;
import com.hc360.bcs.helper.SwitchFunConfig;
import com.hc360.bcs.helper.XmlConfig;
import com.hc360.bcs.service.impl.AccountGroupManagerImpl;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.HfbAccountManagerImpl;
import com.hc360.bcs.vo.AccountVO;
import com.hc360.config.manager.util.ServerInvokerHelper;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.AccountGroup;
import com.hc360.mmt.db.po.corpdb.BusNote;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChance;

/**
 * 问题5的业务层作业：发布条数上限 J3、多账号 J13、标题屏蔽词 J7、功能开关 J32。
 */
public class BusinessLayerTest {

	/**
	 * JUnit runs this after every test, failed ones included, so each test ends its TestCompany
	 * request.
	 */
	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	/** J3：求购商机上限1000条（商机表与上线表按 bc_id 合并计数），供应不受求购条数影响；系列目录下的商机数。 */
	@Test
	public void publishQuota() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
		BusinchanceProdDAO dao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		// A null result from canPub means publishing is allowed; sort tag "1" matches the buy
		// leads that buyChance builds.
		assertNull(manager.canPub(user, null, "1"));

		long seriesid = user.getProviderId();
		BusinChance first = null;
		// Saves 999 distinct buy leads. Only the first two carry the member's provider id as
		// series id and the rest carry 0, so the series count asserted below is 2.
		for (int i = 0; i < 999; i++) {
			BusinChance bc = buyChance(user, i < 2 ? seriesid : 0);
			dao.save(bc);
			if (first == null) {
				first = bc;
			}
		}
		dao.save(new OnBusinChance(first)); // 已上线的同一条，不重复计数
		MmtSessionFactory.releaseAllSession();
		// With 999 distinct ids the member is still below the cap, which shows that the online
		// copy of the first lead was not counted a second time.
		assertNull(manager.canPub(user, null, "1"));
		assertEquals(2, manager.countBcNumOfSeriesid(user.getProviderId(), seriesid));

		// This lead exists only in the online table, which brings the distinct count to 1000, so
		// canPub must now refuse with a message naming the limit.
		OnBusinChance online = new OnBusinChance(buyChance(user, 0));
		dao.save(online);
		String msg = manager.canPub(user, null, "1");
		assertNotNull(msg);
		assertTrue(msg, msg.contains("1000"));
		// Sort tag "0" with a category code is still allowed although buy leads are at the cap.
		assertNull(manager.canPub(user, "001001", "0"));
	}

	/**
	 * Builds an unsaved buy lead with sort tag "1", state "0" and the category code also used at
	 * the canPub check above.
	 */
	private static BusinChance buyChance(MMTUserSession user, long seriesid) {
		BusinChance bc = new BusinChance();
		bc.setProviderid(user.getProviderId());
		bc.setSorttag("1");
		bc.setStates("0");
		bc.setSupcatid("001001");
		bc.setSeriesid(seriesid);
		bc.setTitle("求购测试");
		return bc;
	}

	/** J13：账号类型 0/1/2/3，设主账号与更换主账号（每步是一次请求）。 */
	@Test
	public void accountGroupTypeAndMainChange() throws Exception {
		MMTUserSession u1 = TestCompany.register(1);
		MMTUserSession u2 = TestCompany.register(1);
		long p1 = u1.getProviderId();
		long p2 = u2.getProviderId();
		// The group id reuses p1's provider id, so the group is keyed by its intended main
		// account.
		long groupId = p1;
		AccountGroupCorpDAO dao = (AccountGroupCorpDAO) MmtDaoFactory.getDao(AccountGroupCorpDAOImpl.class);
		dao.save(account(p1, groupId));
		dao.save(account(p2, groupId));
		// Only p2 gets an online "more" row; the shop-name checks below read p2's account VO.
		OnCorTableMore more = new OnCorTableMore();
		more.setId(p2);
		dao.save(more);
		AccountGroupManager manager = (AccountGroupManager) MmtBusinessFactory.getManager(AccountGroupManagerImpl.class);

		// With group 0, p1 counts as type 0. In the real group before any main account is set, it
		// is type 1.
		assertEquals(0, manager.getAccountType(p1, 0));
		assertEquals(1, manager.getAccountType(p1, groupId));

		manager.setMainAccount(p1, groupId);
		MmtSessionFactory.releaseAllSession();
		// After setMainAccount, the main member reports 3 and the other member 2; the VO-based
		// overload agrees.
		assertEquals(3, manager.getAccountType(p1, groupId));
		assertEquals(2, manager.getAccountType(p2, groupId));
		assertEquals(2, manager.getAccountType(manager.getAccoutVoByProviderId(p2)));
		// 没有店铺名时用公司名，公司名也没有时不出错
		AccountVO vo = manager.getAccoutVoByProviderId(p2);
		// The expected value assumes u2's registered company name is its user name plus 有限公司, cut
		// to 12 characters before the suffix.
		assertEquals(StringUtils.left(u2.getUserName() + "有限公司", 12) + "专营店", vo.getShopName());
		vo.setCompanyName(null);
		assertEquals("专营店", vo.getShopName());

		// changeMainAccount swaps the two roles, which the three asserts below confirm.
		manager.changeMainAccount(p1, p2, groupId);
		MmtSessionFactory.releaseAllSession();
		assertEquals(2, manager.getAccountType(p1, groupId));
		assertEquals(3, manager.getAccountType(p2, groupId));
		assertEquals(3, manager.getAccountType(manager.getAccoutVoByProviderId(p2)));

		// 账号列表的留言数：账号收到一条对已上线商机的留言
		BusinchanceProdDAO prod = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
		// The note must point at an online lead and be addressed to p1, with state and
		// receiver-deleted flags at "0", to be counted.
		OnBusinChance online = new OnBusinChance(buyChance(u1, 0));
		prod.save(online);
		BusNote note = new BusNote();
		note.setInfoid(online.getId());
		note.setInfotype("0");
		note.setNotetype("0");
		note.setRecvproviderid(p1);
		note.setRecvdel("0");
		note.setStates("0");
		note.setPubdate(new Timestamp(System.currentTimeMillis()));
		dao.save(note);
		// 经 DAO 取：账号列表 getMainAccountDataGrid 先算流量，其 Oracle 的 (+) 外连接 H2 不能执行
		assertEquals(1, dao.getNoteCount(p1));
	}

	/**
	 * Builds a group member row with status and type both "0"; the manager derives types 1–3 from
	 * the group.
	 */
	private static AccountGroup account(long providerId, long groupId) {
		AccountGroup a = new AccountGroup();
		a.setProviderId(providerId);
		a.setGroupId(groupId);
		a.setStatus("0");
		a.setType("0");
		return a;
	}

	/** J7：发布时的屏蔽词检查（saveEditBusin 调的 BusinChanceHelper.getScreenKeyword）：干净标题、含屏蔽词、含疑似词；缓存的词表与合并。 */
	@Test
	public void forbiddenWordInTitle() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		String forbidden = "禁词" + user.getProviderId();
		String doubtful = "疑词" + user.getProviderId();
		ScreenKeywordCorpDAOImpl dao = (ScreenKeywordCorpDAOImpl) MmtDaoFactory.getDao(ScreenKeywordCorpDAOImpl.class);
		// Keyword type "1" marks a forbidden word and "0" a doubtful one, as the asserts below
		// show; ids come from the MMT_ID_SEQ sequence.
		String insert = "insert into mmt_screen_keyword (id, keyword, kwtype, states) values (?, ?, ?, '0')";
		dao.updateByJDBC(insert, Arrays.<Object>asList(dao.getSequence("MMT_ID_SEQ"), forbidden, "1"));
		dao.updateByJDBC(insert, Arrays.<Object>asList(dao.getSequence("MMT_ID_SEQ"), doubtful, "0"));

		MMTBusinValueObject clean = chance("优质钢管批发");
		// A title with no hit returns the empty string and leaves both flags false.
		assertEquals("", BusinChanceHelper.getScreenKeyword(clean, user.getProviderId()));
		assertFalse(clean.isForbidden());
		assertFalse(clean.isDoubtfulWords());

		MMTBusinValueObject bad = chance("优质" + forbidden + "钢管");
		assertEquals(forbidden, BusinChanceHelper.getScreenKeyword(bad, user.getProviderId()));
		assertTrue(bad.isForbidden());
		assertEquals(forbidden, bad.getForbiddenTitle());

		MMTBusinValueObject doubt = chance("优质" + doubtful + "钢管");
		// A doubtful word is still returned, but it sets only the doubtful flag and not forbidden.
		assertEquals(doubtful, BusinChanceHelper.getScreenKeyword(doubt, user.getProviderId()));
		assertFalse(doubt.isForbidden());
		assertTrue(doubt.isDoubtfulWords());

		// 按种类取的词表各自缓存；标题加简介检索时屏蔽词不带标记；合并时整词去重
		JCS.getInstance("ScreenKeywordCache").clear();
		String text = "优质" + forbidden + "钢管，" + doubtful;
		assertEquals(Arrays.asList(forbidden), ScreenKeywordCache.getInstance().getAllForbiddenKeyword(text, "1").getForbiddenKeyword());
		assertEquals(Arrays.asList(doubtful), ScreenKeywordCache.getInstance().getAllForbiddenKeyword(text, "0").getForbiddenKeyword());
		// Hits from the title and from the extra text are merged comma-separated, the title's
		// forbidden word first.
		assertEquals(forbidden + "," + doubtful, ScreenKeywordHelper.getScrkeyword(bad.getTitle(), "厂家" + doubtful, user));
		// Merging keeps both 泵 and 水泵 because they are compared as whole words, while the repeated
		// 钢 appears once.
		assertEquals("水泵,泵", ScreenKeywordHelper.getAllScrkeyword("泵", "水泵", ""));
		assertEquals("钢", ScreenKeywordHelper.getAllScrkeyword("钢", "", "钢"));
		assertEquals("水泵", ScreenKeywordHelper.getAllScrkeyword("", "水泵", ""));
	}

	private static MMTBusinValueObject chance(String title) {
		MMTBusinValueObject vo = new MMTBusinValueObject();
		vo.setTitle(title);
		vo.setIntroduce("厂家直销，质量保证。");
		return vo;
	}

	/** J1 慧付宝账户：用户 id 为 0 时没有账户可查，也不为它建账户记录。 */
	@Test
	public void hfbAccountOfUserZero() throws Exception {
		HfbAccountManager manager = (HfbAccountManager) MmtBusinessFactory.getManager(HfbAccountManagerImpl.class);
		// Id 0 is never valid; the state it reports is 1.
		assertFalse(manager.isHfbAccountValid(0));
		assertEquals(1, manager.getHfbAccountState(0));
		HfbAccountCorpDAOImpl dao = (HfbAccountCorpDAOImpl) MmtDaoFactory.getDao(HfbAccountCorpDAOImpl.class);
		// The lookups above must not have created an account row for id 0.
		assertEquals(0, dao.query("from HfbAccountInfo a where a.userid = 0").size());
	}

	/** J32：从配置中心读 switch.xml；配置中心发布新版本后重新加载；没有文件时用默认配置。 */
	@Test
	public void switchRead() throws Exception {
		SwitchFunConfig config = XmlConfig.get(SwitchFunConfig.class);
		assertNotNull(config);
		// The published switch.xml is expected to hold "1" for both switches.
		assertEquals("1", config.getUncheckMemberSwitch());
		assertEquals("1", config.getBusinReSendSwitch());

		// The original bytes are kept so the finally block can republish them and later tests see
		// the usual file.
		byte[] original = ServerInvokerHelper.getSysConfigFileByte("my", "switch.xml");
		try {
			String changed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><switch><uncheckMemberSwitch>0</uncheckMemberSwitch>"
					+ "<businReSendSwitch>1</businReSendSwitch></switch>";
			ServerInvokerHelper.publishSysConfigFile("my", "switch.xml", changed.getBytes(StandardCharsets.UTF_8));
			// A fresh get after publishing must already return the new value, so XmlConfig reloads
			// on a new version.
			assertEquals("0", XmlConfig.get(SwitchFunConfig.class).getUncheckMemberSwitch());
		} finally {
			ServerInvokerHelper.publishSysConfigFile("my", "switch.xml", original);
		}
		assertEquals("1", XmlConfig.get(SwitchFunConfig.class).getUncheckMemberSwitch());

		// 配置中心没有该文件：用默认配置
		assertEquals("", XmlConfig.get(NoFileSwitch.class).getUncheckMemberSwitch());
		assertEquals("", XmlConfig.get(NoFileSwitch.class).getUncheckMemberSwitch());
	}

	/** 配置中心里没有的开关文件 */
	public static class NoFileSwitch extends SwitchFunConfig {
		/**
		 * Only the file name is overridden, so XmlConfig looks for a file that the configuration
		 * center does not hold.
		 */
		@Override
		public String fileName() {
			return "no-such-switch.xml";
		}
	}
}
