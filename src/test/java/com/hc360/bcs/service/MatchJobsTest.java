/*
 * Exercises the trade-invite, buy-match queue, match-result, note-match, private-purchase and
 * manual-match code against the database, with each test registering its own buyer and seller
 * companies through TestCompany. saveOnlineChance writes a chance in two steps, the main row and
 * then its detail row keyed by the new id. The invite helper builds a whole invite scenario that
 * three tests share. actAs swaps the request's client and user session before calls that read the
 * current user. Write-then-read checks put TestCompany.endRequest between the write and the
 * re-read, and tearDown calls it after every test.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.exception.Msg;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.BusnotecontentParam;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.bcs.bo.MyBuyerInviteParam;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.bo.PrivateBuyMatchParam;
import com.hc360.bcs.bo.TradeInviteSmsParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.MatchinfoManualDAOImpl;
import com.hc360.bcs.dao.impl.MatchinfoWriteDAOImpl;
import com.hc360.bcs.dao.impl.TradeInviteProdDAOImpl;
import com.hc360.bcs.service.impl.BuymatchWaitingManagerImpl;
import com.hc360.bcs.service.impl.MatchinfoManagerImpl;
import com.hc360.bcs.service.impl.PrivateBuyMatchManagerImpl;
import com.hc360.bcs.service.impl.TradeInviteManagerImpl;
import com.hc360.bcs.utils.TradeInviteSmsUtils;
import com.hc360.bcs.vo.BuyerTradeInviteVO;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.bcs.vo.TradeInviteVO;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.hrmq.mo.SmsMessage;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.bean.MatchBuyInfoVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.matchmanualdb.BuyinfoManualmatch;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchFreeze;
import com.hc360.mmt.db.po.matchmanualdb.ManualmatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BusnoteMatch;
import com.hc360.mmt.db.po.matchwritedb.BusnotematchWaiting;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatchHis;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.matchwritedb.ChatroomMatch;
import com.hc360.mmt.db.po.matchwritedb.ChatroomMatchHis;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;
import com.hc360.mmt.db.po.proddb.SubBusin;
import com.hc360.mmt.j2ee.ClientInfo;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;

/**
 * 邀约与匹配：商情邀约及短信（J16）、求购匹配队列（J17）、匹配结果/留言匹配/专属采购（J18）、人工匹配（J19）。
 * 买卖双方各登记一家公司，商机经商机库 DAO 保存为已上线商机（on_busin_chance + on_busin_chance_more）。
 */
public class MatchJobsTest {

	/**
	 * Saves the main chance rows and the SubBusin rows; it is typed as the DAO interface because
	 * it only needs save.
	 */
	private final BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);

	/**
	 * Held as the concrete class so the tests can call the generic save and queryList as well as
	 * the buy-match and note-match methods on one object.
	 */
	private final MatchinfoWriteDAOImpl writedao = (MatchinfoWriteDAOImpl) MmtDaoFactory.getDao(MatchinfoWriteDAOImpl.class);

	/**
	 * Concrete manual-match DAO, used for saving, finding and HQL queries as well as the listing,
	 * evaluation and freeze methods.
	 */
	private final MatchinfoManualDAOImpl manualdao = (MatchinfoManualDAOImpl) MmtDaoFactory.getDao(MatchinfoManualDAOImpl.class);

	/**
	 * Shared by the three invite tests and by the invite helper that builds their data.
	 */
	private final TradeInviteManager invites = (TradeInviteManager) MmtBusinessFactory.getManager(TradeInviteManagerImpl.class);

	@After
	public void tearDown() {
		// Runs after every test, pass or fail, so no request state is left over for the next test.
		TestCompany.endRequest();
	}

	/** 已上线的商机（on_busin_chance + on_busin_chance_more） */
	private long saveOnlineChance(MMTUserSession user, String sorttag, String title, String supportTrade) throws Exception {
		// One timestamp feeds both the publish date and the end date, so the end date is exactly
		// 30 days after publication.
		Timestamp now = DateUtils.getSysTimestamp();
		OnBusinChance on = new OnBusinChance();
		on.setProviderid(user.getProviderId());
		on.setUsername(user.getUserName());
		on.setSorttag(sorttag);
		on.setTitle(title);
		on.setKeyword("水泵");
		on.setSupcatid("001002003");
		on.setL3supcatid("001");
		on.setStates("0");
		on.setChecked("1");
		on.setShowstate(1);
		on.setPricerange(new BigDecimal("20"));
		on.setValiddate(30);
		on.setPubdate(now);
		// 30L forces long arithmetic: 30 * 24 * 3600 * 1000 = 2,592,000,000 ms, which is more than
		// the int maximum of 2,147,483,647 and would overflow without the L.
		on.setEnddate(new Timestamp(now.getTime() + 30L * 24 * 3600 * 1000));
		// Invite chances pass "1" here and buy chances pass "0"; the invite tests filter on this
		// value.
		on.setIssupporttrade(supportTrade);
		// save returns the generated key; the detail row below needs it, so the main row must be
		// saved first.
		long bcid = (Long) busdao.save(on);
		OnBusinChanceMore more = new OnBusinChanceMore();
		more.setL3supcatid("001");
		// The J18 and J19 tests expect this exact text, "介绍：" followed by the title, back as the
		// introduce field of their result rows.
		more.setIntroduce(Hibernate.createClob("介绍：" + title));
		((BusinChanceMoreProdDAO) MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class)).classicSave(more, bcid);
		return bcid;
	}

	/** 请求上下文换成另一位用户（web 应用在每个请求里所做的） */
	private static void actAs(MMTUserSession user) {
		// Client info is set before the user session; the session id is built from the provider
		// id, so each user gets a distinct value.
		SessionInfo.setClientInfo(new ClientInfo("127.0.0.1", "jsession-" + user.getProviderId(), user.getProviderId()));
		SessionInfo.setUserSession(user);
	}

	private static String nameOf(MMTUserSession user) throws Exception {
		CompanyCorpDAO dao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		// Reads the registered company name so the tests can compare it with list rows and SMS
		// text instead of hard-coding it.
		return dao.getOnCorTableByProviderId(user.getProviderId()).getName();
	}

	// ------------------------------------------------------------------ J16

	/** 一笔邀约：卖家 seller 的供应商机 bcid 被买家 buyer 邀约 */
	private static class Invite {
		/**
		 * Plain holder for one invite scenario: both sessions, the seller's chance id and the
		 * saved invite row.
		 */
		MMTUserSession seller;
		MMTUserSession buyer;
		long bcid;
		InviteProduct po;
	}

	/**
	 * Registers a member-type 4 seller with a trade-enabled chance, then a type 1 buyer with a
	 * contact and a bound mobile, and only then saves the invite. The buyer list assertions read
	 * the contact and bind rows back.
	 */
	private Invite invite(String title) throws Exception {
		Invite in = new Invite();
		in.seller = TestCompany.register(4);
		in.bcid = saveOnlineChance(in.seller, "0", title, "1");
		in.buyer = TestCompany.register(1);
		CompanyCorpDAO corp = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTableContact contact = new OnCorTableContact();
		contact.setContacter("李四");
		contact.setTelephone("010-66666666");
		contact.setMp("13900139000");
		// The contact row is attached to the buyer's provider id; its contact name and mobile
		// reappear in the seller's buyer list.
		corp.classicSave(contact, in.buyer.getProviderId());
		MobileBind bind = new MobileBind();
		bind.setProviderid(in.buyer.getProviderId());
		bind.setMobile("13900139000");
		bind.setIsbind(1);
		// isbind 1 is what the buyer list later reports as isBind 1 with this mobile.
		corp.save(bind);
		TradeInviteparam param = new TradeInviteparam();
		param.setBcID(in.bcid);
		param.setProviderid(in.seller.getProviderId());
		param.setInviteProviderid(in.buyer.getProviderId());
		// The returned row stores the buyer as providerid and the seller as pproviderid, as the
		// first test checks.
		in.po = invites.saveTradeInvite(param);
		return in;
	}

	/** J16：保存邀约（重复的不再保存），卖家的邀约数与邀约买家列表，买家的邀约商品列表 */
	@Test
	public void tradeInviteSaveCountsAndLists() throws Exception {
		Invite in = invite("J16 在线交易水泵");
		assertNotNull(in.po);
		assertEquals(in.buyer.getProviderId(), in.po.getProviderid());
		assertEquals(in.seller.getProviderId(), in.po.getPproviderid());
		TradeInviteparam again = new TradeInviteparam();
		again.setBcID(in.bcid);
		again.setProviderid(in.seller.getProviderId());
		again.setInviteProviderid(in.buyer.getProviderId());
		// Saving the same chance, seller and buyer a second time returns null instead of a new
		// row.
		assertNull(invites.saveTradeInvite(again));
		// 这条供求记录的邀约数（参数同保存邀约）
		assertEquals(1, ((TradeInviteProdDAOImpl) MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class)).getInviteCount(again));
		again.setBcID(0);
		// A chance id of 0 also yields null.
		assertNull(invites.saveTradeInvite(again));

		long seller = in.seller.getProviderId();
		// Filter "1" counts the invite because its chance was saved as trade-enabled; "0" finds
		// none, and null counts it as well.
		assertEquals(1, invites.getInviteCountAll(seller, "1"));
		assertEquals(0, invites.getInviteCountAll(seller, "0"));
		assertEquals(1, invites.getInviteCountAll(seller, null));

		// Switches the request to the seller before the seller-side list, as a web request would.
		actAs(in.seller);
		BusinParam bp = new BusinParam();
		bp.setBc_id(in.bcid);
		bp.setPageNum(1);
		bp.setPagesize(10);
		// First page of up to ten rows; only the single buyer is expected.
		List buyers = invites.getInviteBuyerList(bp, in.seller).getLstResult();
		assertEquals(1, buyers.size());
		TradeInviteVO vo = (TradeInviteVO) buyers.get(0);
		assertEquals(in.buyer.getProviderId(), vo.getProviderid());
		assertEquals(nameOf(in.buyer), vo.getCompany_name());
		assertEquals("李四", vo.getContacter());
		assertEquals(1, vo.getIsBind());
		assertEquals("13900139000", vo.getBindmobile());

		// The buyer-side list runs with the buyer's context.
		actAs(in.buyer);
		MyBuyerInviteParam mp = new MyBuyerInviteParam();
		mp.setIsSupportTrade("1");
		mp.setPageNum(1);
		mp.setPagesize(10);
		List sales = invites.getMyInviteSaleList(mp, in.buyer).getLstResult();
		assertEquals(1, sales.size());
		BuyerTradeInviteVO sale = (BuyerTradeInviteVO) sales.get(0);
		assertEquals("J16 在线交易水泵", sale.getTitle());
		assertEquals(String.valueOf(in.bcid), sale.getBc_id());
		assertEquals(seller, sale.getProviderid());
		assertEquals("1", sale.getIsSupportTrade());
		// A fresh invite is reported as unread, "0".
		assertEquals("0", sale.getIsRead());
		mp.setIsSupportTrade("0");
		// Filtering on "0" returns nothing because the chance supports trading.
		assertEquals(0, invites.getMyInviteSaleList(mp, in.buyer).getLstResult().size());
	}

	/** J16：买家的未读数与全部标为已读；单条标为已读，未知的邀约 id 不改任何东西 */
	@Test
	public void tradeInviteReadMarks() throws Exception {
		Invite in = invite("J16 已读标记");
		long buyer = in.buyer.getProviderId();
		// This call returns a number: one unread invite, and zero after marking everything read.
		assertEquals(1, invites.getInviteReadList(buyer));
		invites.updateInviteRead(buyer);
		assertEquals(0, invites.getInviteReadList(buyer));

		// A second invite registers new companies, so its buyer's unread count starts from its own
		// single invite.
		Invite other = invite("J16 单条已读");
		assertTrue(invites.editTradeInviteIsRead(other.po.getId()));
		assertEquals(0, invites.getInviteReadList(other.buyer.getProviderId()));
		// Id 0 and an id far beyond the saved one both return false and change nothing.
		assertFalse(invites.editTradeInviteIsRead(0));
		assertFalse(invites.editTradeInviteIsRead(other.po.getId() + 100000000L));
	}

	/** J16：卖家开通在线交易后通知邀约过的买家（ModifyBusinChance 的做法），短信经 HRMQ 发出 */
	@Test
	public void tradeInviteSms() throws Exception {
		// The title is long so the seller SMS shows truncation: the expected text keeps the first
		// 10 characters, "J16 短信通知的商", then "...".
		Invite in = invite("J16 短信通知的商品标题很长");
		long seller = in.seller.getProviderId();
		// Before any SMS is marked, the sent count is 0 and the one invite is pending.
		assertEquals(0, invites.getInviteSendCount(seller, in.bcid));
		List<InviteProduct> todo = invites.getNoInviteSendIdList(seller, in.bcid);
		assertEquals(1, todo.size());
		assertEquals(in.buyer.getProviderId(), todo.get(0).getProviderid());

		TradeInviteparam param = new TradeInviteparam();
		param.setProviderid(seller);
		param.setBcID(in.bcid);
		MobileBindInfo mpinfo = new MobileBindInfo();
		mpinfo.setIsBind(1);
		mpinfo.setMobile("13900139000");
		// Built from a bound mobile; with isBind 0 the same call returns null, as checked further
		// down.
		TradeInviteSmsParam sms = invites.getTradeInviteSms(param, mpinfo);
		assertEquals("13900139000", sms.getMp());
		assertEquals(nameOf(in.seller), sms.getSellerName());
		// Remembers the size of HrmqClient.SENT so only messages added by this test are examined.
		int before = HrmqClient.SENT.size();
		assertTrue(new TradeInviteSmsUtils(sms).sendBuyer());
		assertTrue(new TradeInviteSmsUtils(sms).sendSeller());
		// The subList view is copied into a new list so later sends cannot disturb it.
		List<HrmqMessage> sent = new ArrayList<HrmqMessage>(HrmqClient.SENT.subList(before, HrmqClient.SENT.size()));
		List<String> texts = new ArrayList<String>();
		for (HrmqMessage m : sent) {
			// Both the buyer and seller texts go to the mobile in the parameter object, so
			// filtering on it gathers both; each must use the expected gateway.
			if (m instanceof SmsMessage && "13900139000".equals(((SmsMessage) m).getMobile())) {
				texts.add(((SmsMessage) m).getContent());
				assertEquals("http://www.139000.com/send/gsend.asp", ((SmsMessage) m).getGateway());
			}
		}
		assertTrue(texts.contains("您邀约的 \"" + nameOf(in.seller) + "\"的产品已开通在线交易，可放心采购！"));
		assertTrue(texts.contains("您的产品\"J16 短信通知的商...\"已被买家选中，被邀约开通在线交易功能，请尽快联系买家！"));
		// Marking the pending invite as sent moves it from the pending list into the sent count:
		// 0→1 sent, 1→0 pending.
		assertTrue(invites.editTradeInviteSMS(todo.get(0).getId()));
		assertEquals(1, invites.getInviteSendCount(seller, in.bcid));
		assertEquals(0, invites.getNoInviteSendIdList(seller, in.bcid).size());

		// 未绑定手机：没有短信参数；号码过短：不发送
		mpinfo.setIsBind(0);
		assertNull(invites.getTradeInviteSms(param, mpinfo));
		// The same parameter object is reused with a three-digit number; sendBuyer returns false
		// and adds nothing to SENT.
		sms.setMp("139");
		int n = HrmqClient.SENT.size();
		assertFalse(new TradeInviteSmsUtils(sms).sendBuyer());
		assertEquals(n, HrmqClient.SENT.size());
	}

	// ------------------------------------------------------------------ J17

	/** J17：求购匹配排期：存、按状态取、改（两个入口）、人工匹配排期、最新的 SubBusin；删除后不再待匹配 */
	@Test
	public void buyMatchQueue() throws Exception {
		MMTUserSession buyer = TestCompany.register(1);
		long bcid = saveOnlineChance(buyer, "1", "J17 求购水泵", "0");
		MatchinfoManager match = (MatchinfoManager) MmtBusinessFactory.getManager(MatchinfoManagerImpl.class);
		BuymatchWaitingManager waiting = (BuymatchWaitingManager) MmtBusinessFactory.getManager(BuymatchWaitingManagerImpl.class);

		// Returns "ok"; isfast 1 is read back as 1L.
		assertEquals("ok", match.saveBuymatchWaiting(bcid, "水泵", "1001", 1L, "001002003"));
		// Lookup by chance id plus a second argument of 1L, used on every read in this test.
		BuymatchWaiting bw = match.getBuymatchWaiting(bcid, 1L);
		assertEquals("水泵", bw.getKeyword());
		assertEquals(1L, bw.getIsfast());
		assertTrue(waiting.findbyid(bcid));
		// An id offset by 100000000 has no queue row.
		assertFalse(waiting.findbyid(bcid + 100000000L));

		// Updates the loaded row; the re-read after endRequest sees the new keyword and category.
		match.updateBuymatchWaiting(bw, "阀门", "1002", 0L, "001002004");
		TestCompany.endRequest();
		// Still read with 1L even though the update passed 0L, and the row is still found.
		bw = match.getBuymatchWaiting(bcid, 1L);
		assertEquals("阀门", bw.getKeyword());
		assertEquals("001002004", bw.getBuysupcatid());
		// A null row gives null instead of an exception.
		assertNull(match.updateBuymatchWaiting(null, "x", "1001", 0L, "001"));

		// The second entry point edits by chance id from a new object rather than the loaded row.
		BuymatchWaiting edit = new BuymatchWaiting();
		edit.setBcid(bcid);
		edit.setKeyword("管件");
		edit.setAreaid("1003");
		edit.setBuysupcatid("001002005");
		edit.setIsfast(1);
		waiting.edit(edit);
		TestCompany.endRequest();
		bw = match.getBuymatchWaiting(bcid, 1L);
		assertEquals("管件", bw.getKeyword());
		assertEquals("001002005", bw.getBuysupcatid());
		assertEquals(1L, bw.getIsfast());

		// Deleting through the DAO makes both the existence check and the lookup come back empty.
		writedao.delBuymatchWaiting(bcid);
		assertFalse(waiting.findbyid(bcid));
		assertNull(match.getBuymatchWaiting(bcid, 1L));

		long other = saveOnlineChance(buyer, "1", "J17 另一条求购", "0");
		BuymatchWaiting fresh = new BuymatchWaiting();
		fresh.setBcid(other);
		fresh.setKeyword("轴承");
		fresh.setPubdate(DateUtils.getSysTimestamp());
		// A queue row saved directly with only chance id, keyword and publish date is also found
		// by id.
		waiting.save(fresh);
		assertTrue(waiting.findbyid(other));

		ManualmatchWaiting mw = new ManualmatchWaiting();
		mw.setBuybcid(other);
		mw.setBuyproviderid(buyer.getProviderId());
		mw.setKeyword("轴承");
		mw.setState("0");
		mw.setPubdate(DateUtils.getSysTimestamp());
		match.saveManualmatchWaiting(mw);
		// HQL with a named parameter, bound through the one() helper.
		assertEquals(1, manualdao.queryList("from ManualmatchWaiting a where a.buybcid = :b", one("b", other)).size());

		SubBusin s1 = subBusin(other);
		SubBusin s2 = subBusin(other);
		// With two SubBusin rows for one chance, the one with the larger id is returned; chance 0
		// gives null.
		assertEquals(s2.getId(), waiting.getSubBusin(other).getId());
		assertTrue(s2.getId() > s1.getId());
		assertNull(waiting.getSubBusin(0L));
	}

	/**
	 * The id is read back from the saved object, so the test depends on save filling in the
	 * generated id.
	 */
	private SubBusin subBusin(long bcid) throws Exception {
		SubBusin s = new SubBusin();
		s.setBcid(bcid);
		s.setState("0");
		busdao.save(s);
		return s;
	}

	/**
	 * Builds a one-entry map of named HQL parameters.
	 */
	private static Map<String, Object> one(String name, Object value) {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put(name, value);
		return m;
	}

	// ------------------------------------------------------------------ J18

	private static MatchinfoParam matchParam(String querydate) {
		// querydate selects the period: the tests use "today", "his", "near", "1" and "7", always
		// on page 1 with ten rows per page.
		MatchinfoParam mp = new MatchinfoParam();
		mp.setQuerydate(querydate);
		mp.setPageNum(1);
		mp.setPagesize(10);
		return mp;
	}

	/** J18：卖家收到的求购匹配（今日/历史）列表（按匹配时间倒序分页）与数量，按标题查询，删除匹配 */
	@Test
	public void buyMatchResults() throws Exception {
		MMTUserSession buyer = TestCompany.register(1);
		long bcid = saveOnlineChance(buyer, "1", "J18 求购离心泵", "0");
		MMTUserSession seller = TestCompany.register(4);
		BuyinfoMatch m = new BuyinfoMatch();
		fillMatch(m, bcid, buyer, seller);
		long id = (Long) writedao.save(m);
		BuyinfoMatchHis h = new BuyinfoMatchHis();
		fillMatch(h, bcid, buyer, seller);
		// The history row goes to its own table with its own id, and later queries use "his".
		long hisId = (Long) writedao.save(h);
		// 更新的一条匹配排在前面：每页 1 条时第 2 页是先前那条
		BuyinfoMatch newer = new BuyinfoMatch();
		fillMatch(newer, saveOnlineChance(buyer, "1", "J18 求购齿轮泵", "0"), buyer, seller);
		// The second match is published 1000 ms later, so in newest-first order it is row 1 and
		// the first match moves to page 2 when each page holds one row.
		newer.setPubdate(new Timestamp(m.getPubdate().getTime() + 1000));
		writedao.save(newer);

		MatchinfoParam second = matchParam("today");
		second.setPageNum(2);
		second.setPagesize(1);
		Page page = writedao.listBuyinfoMatchJDBC(second, seller);
		// The total counts both of today's matches even though the page holds one row.
		assertEquals(2, page.getPageBean().getCount());
		assertEquals(1, page.getLstResult().size());
		MatchBuyInfoVO vo = (MatchBuyInfoVO) page.getLstResult().get(0);
		assertEquals(id, vo.getMatchinfoid());
		assertEquals(bcid, vo.getBcid());
		assertEquals("J18 求购离心泵", vo.getTitle());
		assertEquals("介绍：J18 求购离心泵", vo.getIntroduce());
		assertEquals(buyer.getProviderId(), vo.getProviderid());
		assertEquals(2, writedao.getCntBuyinfoMatch(matchParam("today"), seller));
		assertEquals(1, writedao.listBuyinfoMatchJDBC(matchParam("his"), seller).getLstResult().size());
		assertEquals(1, writedao.getCntBuyinfoMatch(matchParam("his"), seller));
		// "near" finds none of the three rows.
		assertEquals(0, writedao.listBuyinfoMatchJDBC(matchParam("near"), seller).getLstResult().size());
		MatchinfoParam byTitle = matchParam("today");
		byTitle.setQuerytitle("离心");
		// The title filter matches by substring: "离心" finds the first chance, and an unknown title
		// finds none.
		assertEquals(1, writedao.listBuyinfoMatchJDBC(byTitle, seller).getLstResult().size());
		byTitle.setQuerytitle("不存在的标题");
		assertEquals(0, writedao.listBuyinfoMatchJDBC(byTitle, seller).getLstResult().size());

		assertEquals("ok", writedao.delMatchBuyInfo(id, "today"));
		// A second delete of the same id returns "" instead of "ok", and today's count goes from 2
		// to 1.
		assertEquals("", writedao.delMatchBuyInfo(id, "today"));
		assertEquals(1, writedao.getCntBuyinfoMatch(matchParam("today"), seller));
		// History rows are deleted by their own id with the "his" period.
		assertEquals("ok", writedao.delMatchBuyInfo(hisId, "his"));
		assertEquals(0, writedao.getCntBuyinfoMatch(matchParam("his"), seller));
	}

	/**
	 * Takes the shared base type so the same fields can be filled on a today row and on a history
	 * row.
	 */
	private static void fillMatch(com.hc360.mmt.db.po.matchwritedb.BuyinfoMatchBase m, long bcid, MMTUserSession buyer,
			MMTUserSession seller) {
		m.setBuybcid(bcid);
		m.setBuyproviderid(buyer.getProviderId());
		m.setBuysupcatid("001002003");
		m.setSellproviderid(seller.getProviderId());
		m.setSellerusername(seller.getUserName());
		m.setMatchstate(2);
		m.setState(0);
		m.setPubdate(DateUtils.getSysTimestamp());
	}

	/** J18：留言匹配的删除与留言待匹配/已匹配的写入 */
	@Test
	public void chatMatchesAndBusNotes() throws Exception {
		// Empty rows are saved only to get ids for the delete checks, where a repeat delete again
		// returns "".
		ChatroomMatch c = new ChatroomMatch();
		long cid = (Long) writedao.save(c);
		ChatroomMatchHis ch = new ChatroomMatchHis();
		long chid = (Long) writedao.save(ch);
		assertEquals("ok", writedao.delMatchChatInfo(cid, "today"));
		assertEquals("", writedao.delMatchChatInfo(cid, "today"));
		assertEquals("ok", writedao.delMatchChatInfo(chid, "his"));

		MMTUserSession sender = TestCompany.register(1);
		MMTUserSession receiver = TestCompany.register(4);
		BusnotecontentParam p = new BusnotecontentParam();
		// Adding the sender's provider id keeps the info id different for each registered sender.
		p.setInfoid(555L + sender.getProviderId());
		p.setInfotype(1L);
		p.setNoteid(777L);
		p.setSupcatid("001002003");
		p.setRecvproviderid(receiver.getProviderId());
		// One waiting row is written, with the receiver as rproviderid and the note id given in
		// the parameter.
		assertEquals(1, writedao.sendBusNoteByKey(p, sender.getProviderId()));
		List rows = writedao.queryList("from BusnotematchWaiting a where a.sendproviderid = :p", one("p", sender.getProviderId()));
		assertEquals(1, rows.size());
		BusnotematchWaiting w = (BusnotematchWaiting) rows.get(0);
		assertEquals(receiver.getProviderId(), w.getRproviderid());
		assertEquals(777L, w.getNoteid());

		// Writes one BusnoteMatch row in which the receiver is stored as the selling side.
		assertEquals(1, writedao.sendSupplyBusNotes(p.getInfoid(), sender.getProviderId(), receiver.getProviderId(), 778L));
		rows = writedao.queryList("from BusnoteMatch a where a.sendproviderid = :p", one("p", sender.getProviderId()));
		assertEquals(1, rows.size());
		assertEquals(receiver.getProviderId(), ((BusnoteMatch) rows.get(0)).getSellproviderid());
	}

	/** J18：留言正文里访客写的标记照原样显示（取几次都一样）；报价没写详细说明时正文末尾不带 null */
	@Test
	public void busNoteText() {
		// Works on the parameter object alone, with no database access.
		BusnotecontentParam p = new BusnotecontentParam();
		p.setContent("规格A&B，请<b>加急</b>");
		p.setRequestInfo(new String[] { "价格", "<u>样品</u>" });
		p.setProprice("约<b>50</b>");
		String all = p.getAllContent();
		// &, < and > are escaped to &amp;, &lt; and &gt;: "约<b>50</b>" becomes
		// "约&lt;b&gt;50&lt;/b&gt;". The price line comes first, then a blank line and the content,
		// with CRLF line ends.
		assertTrue(all, all.startsWith("我的期望价格：约&lt;b&gt;50&lt;/b&gt; 元 (单价)\r\n\r\n规格A&amp;B，请&lt;b&gt;加急&lt;/b&gt;\r\n"));
		assertTrue(all, all.contains("我需要进一步了解：价格、&lt;u&gt;样品&lt;/u&gt;"));
		// Repeated calls must return identical text, so escaping is not applied twice (no
		// "&amp;amp;").
		assertEquals(p.getContent(), p.getContent());
		assertEquals(all, p.getAllContent());

		p.setProcurementPlanName("无缝钢管");
		p.setReplyDate("2026-12-31");
		p.setProductNames(new String[] { "无缝钢管" });
		p.setSpecifications(new String[] { "304" });
		p.setProductNums(new String[] { "100" });
		p.setProductUnits(new String[] { "米" });
		p.setProductPrices(new String[] { "50元" });
		// The empty bargain entry must not add "null"; the buy text has to end with the quantity,
		// unit and price line.
		p.setProductBargains(new String[] { "" });
		assertTrue(p.getBuyContent(), p.getBuyContent().endsWith("100米，50元\r\n"));
	}

	/** J18：专属采购：指定的供应商（按会员类型排序，已撤销的不算），写入专属匹配 */
	@Test
	public void privateBuyMatch() throws Exception {
		MMTUserSession buyer = TestCompany.register(1);
		long bcid = saveOnlineChance(buyer, "1", "J18 私密采购", "0");
		MMTUserSession vip = TestCompany.register(4);
		MMTUserSession normal = TestCompany.register(1);
		MMTUserSession revoked = TestCompany.register(4);
		MmtDao corp = (MmtDao) MmtDaoFactory.getDao(BusinchanceCorpDAOImpl.class);
		// Three assigned suppliers; the one with state "1" is the revoked one and must be left out
		// of the list.
		for (Object[] row : new Object[][] { { normal, "0" }, { vip, "0" }, { revoked, "1" } }) {
			// bcid is cast to Object so Arrays.asList builds a List<Object> for the positional
			// parameters.
			corp.updateByJDBC("insert into Busin_Assign_Provider (bc_id, recproviderid, state) values (?, ?, ?)",
					Arrays.asList((Object) bcid, ((MMTUserSession) row[0]).getProviderId(), row[1]));
		}
		PrivateBuyMatchManager pm = (PrivateBuyMatchManager) MmtBusinessFactory.getManager(PrivateBuyMatchManagerImpl.class);
		List list = pm.appSupplierList(bcid);
		// Two rows: the member-type 4 company first, then the type 1 company.
		assertEquals(2, list.size());
		assertEquals(vip.getProviderId(), ((Number) ((PageRecordBean) list.get(0)).getValue("providerid")).longValue());
		assertEquals(normal.getUserName(), ((PageRecordBean) list.get(1)).getValue("username"));

		PrivateBuyMatchParam param = new PrivateBuyMatchParam();
		param.setBuy_bcid(bcid);
		param.setBuysupcatid("001002003");
		param.setBuyproviderid(buyer.getProviderId());
		param.setSellproviderid(vip.getProviderId());
		param.setSellmemtypeid(4);
		param.setSellareaid("1001");
		param.setSellerusername(vip.getUserName());
		// One match row is written for the chosen supplier.
		assertEquals(1, writedao.setPrivateBuyMatch(param));
		BuyinfoMatch direct = new BuyinfoMatch();
		direct.setBuybcid(bcid);
		direct.setSellproviderid(normal.getProviderId());
		direct.setMatchtype(2);
		// Saves a match built directly, with match type 2.
		pm.savePrivateBuyMatch(direct);
		// Ordered by id, so the row from setPrivateBuyMatch comes first and the direct save
		// second.
		List rows = writedao.queryList("from BuyinfoMatch a where a.buybcid = :b order by a.id", one("b", bcid));
		assertEquals(2, rows.size());
		BuyinfoMatch saved = (BuyinfoMatch) rows.get(0);
		assertEquals(vip.getProviderId(), saved.getSellproviderid());
		assertEquals(2L, saved.getMatchtype());
		// Besides the supplier, setPrivateBuyMatch stores match type 2 and isprecise 1.
		assertEquals(1L, saved.getIsprecise());
		assertEquals(normal.getProviderId(), ((BuyinfoMatch) rows.get(1)).getSellproviderid());
	}

	// ------------------------------------------------------------------ J19

	/** J19：人工匹配：列表（按天数）与数量、评估（只一次、只本人）、区域总数、冻结、删除 */
	@Test
	public void manualMatch() throws Exception {
		MMTUserSession buyer = TestCompany.register(1);
		long bcid = saveOnlineChance(buyer, "1", "J19 人工匹配求购", "0");
		MMTUserSession seller = TestCompany.register(4);
		// The area code comes from the seller's provider id, e.g. 1234567 % 100000 = 34567 gives
		// "T834567", so the area holds only this seller and the count starts at 0.
		String area = "T8" + (seller.getProviderId() % 100000);
		CompanyCorpDAO corp = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTable sc = corp.getOnCorTableByProviderId(seller.getProviderId());
		sc.setAreaid(area);
		corp.update(sc);
		MatchinfoParam areaParam = matchParam("1");
		areaParam.setAreaId(area);
		// The window runs from 86,400,000 ms (one day) before now to two days after, so a match
		// saved now falls inside it.
		java.util.Date start = new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000);
		java.util.Date end = new java.util.Date(System.currentTimeMillis() + 48L * 3600 * 1000);
		assertEquals(0, manualdao.getManualMatchTotalCount(start, end, areaParam));

		BuyinfoManualmatch mm = new BuyinfoManualmatch();
		mm.setBuybcid(bcid);
		mm.setSellproviderid(seller.getProviderId());
		mm.setState(0);
		mm.setPubdate(DateUtils.getSysTimestamp());
		long id = (Long) manualdao.save(mm);
		// Ends the request after the save, before the listing queries.
		TestCompany.endRequest();

		Page page = manualdao.listManualMatchInfoJDBC(matchParam("1"), seller);
		assertEquals(1, page.getLstResult().size());
		MatchBuyInfoVO vo = (MatchBuyInfoVO) page.getLstResult().get(0);
		assertEquals(id, vo.getMatchinfoid());
		assertEquals("J19 人工匹配求购", vo.getTitle());
		assertEquals("介绍：J19 人工匹配求购", vo.getIntroduce());
		assertEquals(nameOf(buyer), vo.getCorname());
		assertEquals(0L, vo.getEvaluation());
		assertEquals(1, manualdao.getCntBuyinfoManualMatch(matchParam("1"), seller));
		// A match published just now falls in both the "1" and the "7" day periods.
		assertEquals(1, manualdao.getCntBuyinfoManualMatch(matchParam("7"), seller));
		assertEquals(1, manualdao.getManualMatchTotalCount(start, end, areaParam));

		// Result 0 means accepted; the re-read shows evaluation 2 and an evaluation date.
		OperateResult r = manualdao.evaluateManualMatch(id, 2L, seller.getProviderId());
		assertEquals(0, r.getResult());
		TestCompany.endRequest();
		BuyinfoManualmatch back = (BuyinfoManualmatch) manualdao.find(BuyinfoManualmatch.class, id);
		assertEquals(2L, back.getEvaluation());
		assertNotNull(back.getEvaluationdate());
		r = manualdao.evaluateManualMatch(id, 3L, seller.getProviderId());
		// A second evaluation by the same seller gets -1 and one message, and an attempt by the
		// buyer gets a different message.
		assertEquals(-1, r.getResult());
		assertEquals(Msg.get("mmt_my_matchinfo_00001"), r.getReturnInfo());
		assertEquals(Msg.get("mmt_my_matchinfo_00002"), manualdao.evaluateManualMatch(id, 3L, buyer.getProviderId()).getReturnInfo());
		MatchinfoParam notEvaluated = matchParam("1");
		notEvaluated.setEvaluteNull(true);
		// With evaluteNull set, only unevaluated matches are counted, so the evaluated one drops
		// out.
		assertEquals(0, manualdao.getCntBuyinfoManualMatch(notEvaluated, seller));

		// Freeze life cycle: none at first, found after save, gone after delFreeze.
		assertNull(manualdao.getFreeze(seller.getProviderId()));
		ManualmatchFreeze f = new ManualmatchFreeze();
		f.setProviderid(seller.getProviderId());
		manualdao.save(f);
		ManualmatchFreeze found = manualdao.getFreeze(seller.getProviderId());
		assertNotNull(found);
		manualdao.delFreeze(found);
		assertNull(manualdao.getFreeze(seller.getProviderId()));

		assertEquals("ok", manualdao.delMatchManualBuyInfo(id, "today"));
		// As with the other deletes, a repeat returns "" and the seller's list is then empty.
		assertEquals("", manualdao.delMatchManualBuyInfo(id, "today"));
		assertEquals(0, manualdao.listManualMatchInfoJDBC(matchParam("1"), seller).getLstResult().size());
	}
}
