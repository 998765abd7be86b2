/*
 * Drives BusinChanceBackManager, the back-office review entry point, against chances stored the
 * way publishing stores them: an OnBusinChance, a BusinChance with the same id and a
 * BusinChanceMore row. Each test publishes through the DAO and releases all sessions, then calls
 * marketListChecked or the update methods. It releases the sessions again and reloads the rows. It
 * then checks the flags written back, the notices recorded in HrmqClient.SENT and the returned
 * map. tearDown ends the TestCompany request after every test.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.service.impl.BusinChanceBackManagerImpl;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.util.BaseUserSession;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;
import com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * J21 商机后台审核运营结果：后台通过 BusinChanceBackManager 审核、拒绝商机并回写商机表。
 */
public class BackOfficeReviewTest {

	/**
	 * Review manager obtained from the business factory; it is the only object under test, and
	 * busdao is used just to set up and read back rows.
	 */
	private final BusinChanceBackManager manager = (BusinChanceBackManager) MmtBusinessFactory
			.getManager(BusinChanceBackManagerImpl.class);
	private final BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);

	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	/** 像 BusinBaseService 那样存一条已发布、待审的商机：OnBusinChance 与同 id 的 BusinChance，再加 BusinChanceMore。 */
	private long publish(MMTUserSession user, String title) throws Exception {
		OnBusinChance on = new OnBusinChance();
		on.setProviderid(user.getProviderId());
		on.setTitle(title);
		on.setSorttag("0");
		on.setSupcatid("001002");
		// Pending state that approval must change: checked "0", operstate "1", searchstate "1",
		// unchecked "3".
		on.setChecked("0");
		on.setOperstate("1");
		on.setSearchstate("1");
		on.setUnchecked("3");
		// save returns the generated id, which classicSave then reuses for the pending
		// BusinChance, so both tables share one key.
		long bcid = (Long) busdao.save(on);
		busdao.classicSave(new BusinChance(on), bcid);
		BusinChanceMoreProdDAO moredao = (BusinChanceMoreProdDAO) MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class);
		moredao.newBusinChanceMore(bcid, "001", "详细说明");
		// Releases every session the inserts used before the caller passes control to the manager.
		MmtSessionFactory.releaseAllSession();
		return bcid;
	}

	/**
	 * Reviewer session carrying only a user name; review tests expect this name in checkman.
	 */
	private static BaseUserSession reviewer() {
		BaseUserSession s = new BaseUserSession();
		s.setUserName("审核员甲");
		return s;
	}

	/** 发到 HRMQ 的在线商机消息中是否有这条商机 */
	private static boolean sentToHrmq(List<HrmqMessage> sent, long bcid) {
		// True as soon as any business-info message lists the id; other message types and the
		// order of messages are ignored.
		for (HrmqMessage msg : sent) {
			if (msg instanceof BusinInfoMQMsg && ((BusinInfoMQMsg) msg).getBcIds().contains(bcid)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void approvingOnlineChancesPutsThemOnlineAndNotifiesHrmq() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long a = publish(user, "不锈钢管");
		long b = publish(user, "铝合金板");
		// Only a gets an edited picture with editchecked 1; b has none, which decides ypic and
		// picpath below.
		BusinMultimedia pic = new BusinMultimedia();
		pic.setBcid(a);
		pic.setEditchecked(1L);
		pic.setFilename("/pic/a.jpg");
		pic.setEditpicname("/pic/a-edit.jpg");
		busdao.save(pic);
		MmtSessionFactory.releaseAllSession();

		// In this file's tests the first argument "1" targets online chances and "0" pending ones,
		// and the last is "1" to approve or "2" to refuse; the empty string in the id array
		// produces no entry, as outstr shows.
		Map out = manager.marketListChecked("1", new String[] { String.valueOf(a), "", String.valueOf(b) }, null, null,
				null, null, reviewer(), "1");
		MmtSessionFactory.releaseAllSession();

		// Both chances must end checked "1", with operstate, searchstate and unchecked reset to
		// "0", the reviewer name, a check date, and the online row also checked "1".
		for (long id : new long[] { a, b }) {
			BusinChance bc = busdao.getBusinById(id);
			assertEquals("1", bc.getChecked());
			assertEquals("0", bc.getOperstate());
			assertEquals("0", bc.getSearchstate());
			assertEquals("0", bc.getUnchecked()); // 紧急标示取消
			assertEquals("审核员甲", bc.getCheckman());
			assertNotNull(bc.getCheckdate());
			assertEquals("1", busdao.getOnBusinById(id).getChecked());
		}
		// 有图片的商机取审核过的原图，没图片的标为无图
		assertEquals("1", busdao.getBusinById(a).getYpic());
		// The picture path is taken from filename, not from editpicname.
		assertEquals("/pic/a.jpg", busdao.getBusinById(a).getPicpath());
		assertEquals("0", busdao.getBusinById(b).getYpic());
		// 付费会员（类型大于3）的商机送 HRMQ 更新在线商机
		List<HrmqMessage> sent = new ArrayList<HrmqMessage>(HrmqClient.SENT);
		assertTrue(sentToHrmq(sent, a));
		assertTrue(sentToHrmq(sent, b));
		// Each processed id is followed by a comma, so two ids give "a,b,".
		assertEquals(a + "," + b + ",", out.get("outstr"));
		List eolist = (List) out.get("eolist");
		assertEquals(2, eolist.size());
		// One SaveEditBusinEO per approved id in input order; the second belongs to b, and
		// approval uses optype "6".
		SaveEditBusinEO eo = (SaveEditBusinEO) eolist.get(1);
		assertEquals(String.valueOf(b), eo.getBcids());
		assertEquals("6", eo.getOptype());
	}

	@Test
	public void approvingPendingChanceOfLowMemberFirstChecksWithoutHrmq() throws Exception {
		MMTUserSession user = TestCompany.register(3);
		long c = publish(user, "塑料薄膜");

		// Pending mode "0" for a member registered with type 3.
		manager.marketListChecked("0", new String[] { String.valueOf(c) }, null, null, null, null, reviewer(), "1");
		MmtSessionFactory.releaseAllSession();

		BusinChance bc = busdao.getBusinById(c);
		assertEquals("1", bc.getChecked());
		// Approving a pending chance also sets firstchecked "1".
		assertEquals("1", bc.getFirstchecked());
		assertEquals("0", bc.getOperstate());
		assertEquals("0", busdao.getOnBusinById(c).getChecked()); // 待审商机不动在线表
		// No business-info message in all of SENT lists c; the id is unique, so looking at the
		// whole list is enough.
		assertFalse(sentToHrmq(new ArrayList<HrmqMessage>(HrmqClient.SENT), c));
	}

	@Test
	public void refusingOnlineChanceStoresRefusal() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long d = publish(user, "违规商机");

		// The last argument "2" refuses instead of approving.
		Map out = manager.marketListChecked("1", new String[] { String.valueOf(d) }, null, null, null, null,
				reviewer(), "2");
		MmtSessionFactory.releaseAllSession();

		BusinChance bc = busdao.getBusinById(d);
		// Refusal writes checked "2" to both tables and sets operstate and searchstate back to
		// "1", the reverse of approval; its EO uses optype "7".
		assertEquals("2", bc.getChecked());
		assertEquals("1", bc.getOperstate());
		assertEquals("1", bc.getSearchstate());
		assertEquals("审核员甲", bc.getCheckman());
		assertEquals("2", busdao.getOnBusinById(d).getChecked());
		assertEquals("7", ((SaveEditBusinEO) ((List) out.get("eolist")).get(0)).getOptype());
	}

	@Test
	public void updatesStoreWhatTheyAreGiven() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long e = publish(user, "旧标题");
		OnBusinChanceMore onMore = new OnBusinChanceMore();
		// The online More row is stored under e, and the same object is changed and passed to the
		// manager later without being reloaded.
		busdao.classicSave(onMore, e);
		BusinMultimedia pic = new BusinMultimedia();
		pic.setBcid(e);
		pic.setFilename("/pic/old.jpg");
		long picId = (Long) busdao.save(pic);
		BusinChanceDetail detail = new BusinChanceDetail();
		detail.setBcid(e);
		detail.setBidsite("旧地点");
		long detailId = (Long) busdao.save(detail);
		MmtSessionFactory.releaseAllSession();

		// 后台交来的是脱离会话的对象
		BusinChance bc = busdao.getBusinById(e);
		// Rows are loaded and then all sessions are released, so the asserts below pass only if
		// the manager writes these detached objects back itself.
		BusinChanceMore more = (BusinChanceMore) busdao.queryList("from BusinChanceMore where id = :id",
				Collections.singletonMap("id", e)).get(0);
		OnBusinChance on = busdao.getOnBusinById(e);
		MmtSessionFactory.releaseAllSession();
		bc.setTitle("新标题");
		more.setL3supcatid("002");
		// isNew false: the existing BusinChance and its More row are updated in place.
		manager.updateBusinInfo(bc, more, false);
		on.setTitle("在线新标题");
		onMore.setL3supcatid("003");
		manager.updateOnBusinInfo(on, onMore);
		pic.setFilename("/pic/new.jpg");
		manager.updateBusinMultimediaInfo(pic);
		detail.setBidsite("新地点");
		manager.updateBusinChanceDetail(detail);
		// isNew：只有在线商机时后台新建 BusinChance 与 BusinChanceMore
		OnBusinChance onlyOnline = new OnBusinChance();
		onlyOnline.setProviderid(user.getProviderId());
		onlyOnline.setTitle("仅在线");
		long f = (Long) busdao.save(onlyOnline);
		BusinChanceMore newMore = new BusinChanceMore();
		newMore.setL3supcatid("004");
		// isNew true: f has only an online row, so the manager must create the BusinChance and the
		// More row, which the later queries find.
		manager.updateBusinInfo(new BusinChance(onlyOnline), newMore, true);
		MmtSessionFactory.releaseAllSession();

		assertEquals("新标题", busdao.getBusinById(e).getTitle());
		assertEquals("在线新标题", busdao.getOnBusinById(e).getTitle());
		// Ordered by id; e was saved before f, so e's "002" comes first, then f's "004".
		List<?> rows = busdao.queryList("select l3supcatid from BusinChanceMore where id in (:ids) order by id",
				Collections.singletonMap("ids", Arrays.asList(e, f)));
		assertEquals(Arrays.asList("002", "004"), rows);
		assertEquals("003", busdao.queryList("select l3supcatid from OnBusinChanceMore where id = :id",
				Collections.singletonMap("id", e)).get(0));
		assertEquals("/pic/new.jpg", busdao.queryList("select filename from BusinMultimedia where id = :id",
				Collections.singletonMap("id", picId)).get(0));
		assertEquals("新地点", busdao.queryList("select bidsite from BusinChanceDetail where id = :id",
				Collections.singletonMap("id", detailId)).get(0));
		assertEquals("仅在线", busdao.getBusinById(f).getTitle());
	}
}
