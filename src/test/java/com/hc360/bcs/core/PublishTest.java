/*
 * Integration tests that publish and edit business chances through the Bcs singleton. They check
 * what lands in the database, the upload store and the cache, and what is recorded by the ESB,
 * HRMQ, HBase and mail senders. Each test gets a newly registered company from TestCompany; setUp
 * adds its more and other rows and a trade category bound to a new catid, and tearDown ends the
 * request. form builds the posted fields, bo wraps them with a fixed attribute and quality star,
 * and chancesOfUser counts the company's stored chances so rejected input can be shown to store
 * nothing. Several tests read the size of a SENT list first and then check only the entries added
 * afterwards.
 */
package com.hc360.bcs.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.common.BusinEsbSearchEO;
import com.hc360.bcs.core.busincore.action.ModifyBusinChance;
import com.hc360.bcs.core.busincore.bridge.Bridge;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.example.PublishExample;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.hbase.HbaseHelper;
import com.hc360.hrmq.HrmqClient;
import com.hc360.imgup.common.page.UploadPageInfo;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.mmt.esb.EsbHelper;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.busin.OnBusinChanceMO;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDao;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.common.jms.AsyncSysInfo;
import com.hc360.mmt.common.jms.SysInfoObject;
import com.hc360.mmt.db.po.corpdb.CorSupmktcat;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.SupermarketCat;
import com.hc360.mmt.db.po.corpdb.SysArea;
import com.hc360.mmt.db.po.corpdb.TradeCat;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.TradeCatBusin;
import com.hc360.mmt.j2ee.ClientInfo;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * J1 经 Bcs 发布与修改商机（及被检查拦下的错误输入），J2 读出商机供编辑。
 */
public class PublishTest {

	/**
	 * Static and incremented in every setUp, so each test uses its own catid, area code and trade
	 * category. The clock-based start separates runs.
	 */
	private static long catid = System.nanoTime() % 1000000 + 7000000;

	private MMTUserSession user;

	private BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);

	@Before
	public void setUp() throws Exception {
		user = TestCompany.register(1);
		// 建 EO 要读公司的 more/other 资料
		MmtDao corp = (MmtDao) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTableMore more = new OnCorTableMore();
		more.setId(user.getProviderId());
		corp.save(more);
		OnCorTableOther other = new OnCorTableOther();
		other.setId(user.getProviderId());
		corp.save(other);
		// 类目 catid 对应的一个行业分类
		catid++;
		// The area code links the trade category to its area; catid 7123457, for example, gives
		// area T7123457.
		SysArea area = new SysArea();
		area.setAreacode("T" + catid);
		area.setAreaname("测试行业" + catid);
		corp.save(area);
		TradeCat tc = new TradeCat();
		tc.setAreaid(area.getAreacode());
		tc.setCatid(new BigDecimal(catid));
		// Publishing with this catid is expected to produce a TradeCatBusin carrying this
		// tracatid, which publishNewThenEdit checks.
		tc.setTracatid("8001002003");
		tc.setTracatname("不锈钢管");
		tc.setDefselect("1");
		corp.save(tc);
	}

	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	private Map<String, String> form(String bcid, String title, String keyword) {
		// A LinkedHashMap keeps the fields in insertion order. The defaults describe a supply
		// offer with two price tiers (10 at 25.50, 100 at 23.00), score 3.5 and upload session
		// 1001.
		Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("saveTag223", "saveTagValue223");
		form.put("bcid", bcid);
		form.put("providerid", String.valueOf(user.getProviderId()));
		form.put("sorttag", "0");
		form.put("supcatid", "001001001");
		form.put("catid", String.valueOf(catid));
		form.put("keyword", keyword);
		form.put("title", title);
		form.put("introduce", "304不锈钢无缝管，外径6-630毫米，现货充足，可按图定做。");
		form.put("num", "5000");
		form.put("priceType", "0");
		form.put("pNum1", "10");
		form.put("pricerange1", "25.50");
		form.put("pNum2", "100");
		form.put("pricerange2", "23.00");
		form.put("validdate", "90");
		form.put("sessionid", "1001");
		form.put("isSupportTrade", "0");
		form.put("rcscore", "3.5");
		return form;
	}

	private BusinServiceBO bo(Map<String, String> form) throws Exception {
		BusinServiceBO bo = new BusinServiceBO();
		// The request data is built from the form by PublishExample, and busin is filled from its
		// parameters. Star 4 and one material attribute are set on busin afterwards.
		bo.setData(PublishExample.runData(form));
		MMTBusinValueObject busin = new MMTBusinValueObject();
		bo.getData().getParameters().setProperties(busin);
		busin.setStar(4);
		List<MMTAttItem> attlist = new ArrayList<MMTAttItem>();
		MMTAttItem item = new MMTAttItem();
		item.setAttid("101");
		item.setAttname("材质");
		item.setAttvalue("304不锈钢");
		attlist.add(item);
		busin.setAttlist(attlist);
		busin.setTmpAttlist(new ArrayList());
		bo.setBusin(busin);
		bo.setUser(user);
		return bo;
	}

	private int chancesOfUser() throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pid", user.getProviderId());
		// Counts editable chance rows belonging to the current company.
		return ((MmtDao) busdao).query("from BusinChance a where a.providerid=:pid", params).size();
	}

	@Test
	public void publishNewThenEdit() throws Exception {
		// Sizes are read first so later assertions measure only what this publish sent.
		int esb = EsbHelper.SENT.size(), hrmq = HrmqClient.SENT.size(), hbase = HbaseHelper.SENT.size();
		Map<String, String> form = form("", "304不锈钢无缝管 现货供应", "不锈钢管");
		form.put("isSupportTrade", "1");
		form.put("sendAddressValue", "1");
		form.put("transFare", "0");
		// Oversized quantities check truncation: pNum1 1234567890123 is expected to be stored as
		// minordernum 123456789, its first 9 digits.
		form.put("num", "99999999999999");
		form.put("pNum1", "1234567890123");
		BusinServiceBO bo = bo(form);
		bo.getBusin().setFifteenChange(false);
		// Registers an image under upload session 1001, the form's sessionid, so the publish
		// attaches it to the new chance.
		UploadPageInfo.upload(Long.parseLong(form.get("sessionid")), "/busin/j1.jpg");
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo));
		// The save writes the generated bcid back into the value object.
		long bcid = Long.parseLong(bo.getBusin().getBcid());
		BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);

		// 商机及其 more/long 信息、属性、价格、行业分类、质量星级都已入库
		BusinChance bc = busdao.getBusinById(bcid);
		assertEquals("304不锈钢无缝管 现货供应", bc.getTitle());
		assertEquals(user.getProviderId(), bc.getProviderid());
		assertEquals(123456789L, bc.getMinordernum()); // 最小起订量截到9位
		// 上传会话的图片归到新商机，公司免审故图片免审
		List<BusinMultimedia> pics = manager.getBusinPicdetailList(bcid);
		assertEquals(1, pics.size());
		assertEquals("/busin/j1.jpg", pics.get(0).getFilename());
		assertEquals("1", pics.get(0).getChecked());
		assertEquals("免审", pics.get(0).getCheckman());
		assertTrue(busdao.getIntroduce(bcid).startsWith("304不锈钢无缝管"));
		assertEquals("304不锈钢", busdao.getNorBusinAtt(bcid).get(0).getAttvalue());
		assertEquals(2, busdao.getBusinPriceItemByID(bcid).size());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", bcid);
		MmtDao prod = (MmtDao) busdao;
		TradeCatBusin tcb = (TradeCatBusin) prod.query("from TradeCatBusin a where a.bcid=:bcid", params).get(0);
		assertEquals("8001002003", tcb.getTracatid());
		BusinQualityStar star = (BusinQualityStar) prod.query("from BusinQualityStar a where a.bcid=:bcid", params).get(0);
		assertEquals(4, star.getStar());
		// The form's 3.5 is expected back as 3.50. BigDecimal.equals compares scale, so a value of
		// 3.5 would not match.
		assertEquals(new BigDecimal("3.50"), star.getScore());
		assertEquals(hbase + 1, HbaseHelper.SENT.size());
		// 公司免审：EO 到 ESB（发布 EO 与搜索 EO），商机号到 HRMQ
		assertEquals(esb + 2, EsbHelper.SENT.size());
		assertEquals(String.valueOf(bcid), ((SaveEditBusinEO) EsbHelper.SENT.get(esb)).getBcids());
		boolean queued = false;
		for (HrmqMessage m : HrmqClient.SENT.subList(hrmq, HrmqClient.SENT.size())) {
			// Only messages sent after the size was read are scanned.
			queued |= m instanceof BusinInfoMQMsg && ((BusinInfoMQMsg) m).getBcIds().contains(bcid);
		}
		assertTrue(queued);

		// 审核上线（库外的审核流程）之前，带上 bcid 再发布一次即修改：不支持在线交易时缓存被删，不生成上线行
		MemcachedHelper.put(bcid, new OnBusinChanceMO(new OnBusinChance(bc)));
		BusinServiceBO edit = bo(form(String.valueOf(bcid), "304不锈钢无缝管 厂家直销", "不锈钢管"));
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(edit));
		assertNull(MemcachedHelper.get(bcid, OnBusinChanceMO.class));
		MmtSessionFactory.releaseAllSession();
		assertEquals("304不锈钢无缝管 厂家直销", busdao.getBusinById(bcid).getTitle());
		assertNull(busdao.getOnBusinById(bcid));
	}

	/** 管理员代发的求购信息免审：新发时给经营该关键字类目的公司发商机通知邮件，修改时不再发。 */
	@Test
	public void newBuyOfferMailsMatchingCompanies() throws Exception {
		MmtDao corp = (MmtDao) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTable sup = new OnCorTable();
		sup.setName("弯头供应商");
		sup.setStates("0");
		sup.setActivemail("1");
		sup.setMemtypeid(4);
		// A separate supplier company with active mail, linked below to a category whose name
		// equals the buy offer's keyword.
		long supId = (Long) corp.save(sup);
		SupermarketCat cat = new SupermarketCat();
		cat.setSupcatid("009" + catid);
		cat.setSupcatname("不锈钢弯头" + catid);
		corp.save(cat);
		CorSupmktcat link = new CorSupmktcat();
		link.setProviderid(supId);
		link.setSupcatid(cat.getSupcatid());
		corp.save(link);
		user.setManageUser(true);
		user.setManageUserName("admin");
		int sent = AsyncSysInfo.SENT.size();
		Map<String, String> form = form("", "求购不锈钢弯头", "不锈钢弯头" + catid);
		form.put("sorttag", "1");
		BusinServiceBO bo = bo(form);
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo));
		// Exactly one mail is expected, and its catBusiness points to the new chance and the
		// supplier.
		assertEquals(sent + 1, AsyncSysInfo.SENT.size());
		SysInfoObject mail = AsyncSysInfo.SENT.get(sent);
		assertEquals(Long.parseLong(bo.getBusin().getBcid()), mail.getCatBusiness().getBcid());
		assertEquals(supId, mail.getCatBusiness().getProviderid());

		// Resending the same form with the bcid makes it an edit, and the mail count must stay at
		// sent + 1.
		form.put("bcid", bo.getBusin().getBcid());
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo(form)));
		assertEquals(sent + 1, AsyncSysInfo.SENT.size());
	}

	@Test
	public void rejectedMistake() throws Exception {
		assertEquals("信息标题不能为空!", Bcs.getInstance().saveOrUpdateBusin(bo(form("", "", "不锈钢管"))));
		// "不锈钢管" four times plus "不" is 17 characters, one over the limit.
		assertEquals("产品关键字不得超过16个字",
				Bcs.getInstance().saveOrUpdateBusin(bo(form("", "304不锈钢无缝管", "不锈钢管不锈钢管不锈钢管不锈钢管不"))));
		// Neither rejected call stored a chance.
		assertEquals(0, chancesOfUser());
	}

	@Test
	public void loadForEdit() throws Exception {
		BusinServiceBO bo = bo(form("", "316不锈钢板 现货", "不锈钢板"));
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo));
		BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
		MMTBusinValueObject vo = manager.getBusinForEdit(bo.getBusin().getBcid(), "0", "0", user);
		assertEquals("316不锈钢板 现货", vo.getTitle());
		assertEquals("不锈钢板", vo.getKeyword());
		assertEquals("001001001", vo.getSupcatid());
		// The introduction is the fixed text from form, so it starts with 304 even though the
		// title says 316.
		assertTrue(vo.getIntroduce().startsWith("304不锈钢无缝管"));
		// 空 bcid：新发布表单预填公司联系人
		assertEquals("张三", manager.getBusinForEdit("", "0", "0", user).getContacter());
	}

	/** 两个用户同时发布：Bcs 单例里各请求的表单与结果各归各的 */
	@Test
	public void concurrentPublish() throws Exception {
		final BusinServiceBO a = bo(form("", "304不锈钢无缝管 现货供应", "不锈钢管"));
		// The main thread's client info is captured here and handed to the worker.
		final ClientInfo ci = SessionInfo.getClientInfo();
		final String[] ret = new String[1];
		Thread t = new Thread() {
			public void run() {
				SessionInfo.setClientInfo(ci);
				SessionInfo.setUserSession(user);
				try {
					ret[0] = Bcs.getInstance().saveOrUpdateBusin(a);
				} catch (Exception e) {
					ret[0] = e.toString();
				} finally {
					TestCompany.endRequest();
				}
			}
		};
		// While the main thread holds the monitor of EsbHelper.SENT, the loop waits until the
		// worker is BLOCKED or has finished. The main thread then submits a rejected form while
		// the worker is held, and the worker continues once the block exits.
		synchronized (EsbHelper.SENT) { // 免审商机发 ESB 时在此等候，其间另一用户提交
			t.start();
			while (t.isAlive() && t.getState() != Thread.State.BLOCKED) {
				Thread.sleep(5);
			}
			// The main thread's request must get its own error, not the worker's result.
			assertEquals("信息标题不能为空!", Bcs.getInstance().saveOrUpdateBusin(bo(form("", "", "不锈钢管"))));
		}
		t.join();
		assertEquals("ok", ret[0]);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", Long.parseLong(a.getBusin().getBcid()));
		// The worker's publish still succeeds and produces exactly one quality star row for its
		// chance.
		assertEquals(1, ((MmtDao) busdao).query("from BusinQualityStar a where a.bcid=:bcid", params).size());
	}

	/** 求购（不报价）：没有价格类型也照常发布 */
	@Test
	public void publishWithoutPriceType() throws Exception {
		Map<String, String> form = form("", "求购304不锈钢无缝管", "不锈钢管");
		form.put("sorttag", "1");
		// Removing priceType from a buy offer (sorttag 1) must not stop it from being published.
		form.remove("priceType");
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo(form)));
		assertEquals(1, chancesOfUser());
	}

	/** 促销活动的单价不是数字：检查拦下，不当作合格 */
	@Test
	public void promotionPriceNotNumber() throws Exception {
		Map<String, String> form = form("", "304不锈钢无缝管 促销", "不锈钢管");
		form.put("businact", "461");
		// A price with a unit suffix, "25元", fails the numeric check, so the generic check error
		// comes back and no chance is stored.
		form.put("pricerange", "25元");
		assertEquals("商机发布检查出错！", Bcs.getInstance().saveOrUpdateBusin(bo(form)));
		assertEquals(0, chancesOfUser());
	}

	/** 搜索 EO：只是生产型的公司编码为 1；发布时间用 24 小时制（下午也对）；缺项时不送半截 EO */
	@Test
	public void searchEO() throws Exception {
		MmtDao corp = (MmtDao) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTable on = (OnCorTable) corp.find(OnCorTable.class, user.getProviderId());
		// Kind "生产型" alone is expected to map to kind "1" in the search EO.
		on.setKind("生产型");
		corp.update(on);
		MmtSessionFactory.releaseAllSession();
		// The rejected publish still builds an EO, so its pubdates can be read after the error.
		BusinServiceBO rejected = bo(form("", "", "不锈钢管"));
		// 取一个此刻正是下午三点的时区
		TimeZone tz = TestCompany.afternoonZone();
		try {
			assertEquals("信息标题不能为空!", Bcs.getInstance().saveOrUpdateBusin(rejected));
			String pubdates = (String) TestCompany.field(SaveEditBusinEO.class, rejected.getEo(), "pubdates");
			long pub = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pubdates).getTime();
			// At 15:00 a 12-hour format would write 03, and the parsed time would be 12 hours off.
			// The check allows 10 minutes (600000 ms).
			assertTrue(Math.abs(System.currentTimeMillis() - pub) < 600000);
		} finally {
			// The default time zone is restored even if an assertion fails.
			TimeZone.setDefault(tz);
		}
		BusinServiceBO bo = bo(form("", "304不锈钢无缝管 现货供应", "不锈钢管"));
		int esb = EsbHelper.SENT.size();
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo));
		// Index esb + 1 is the search EO, the second ESB send of this publish.
		assertEquals("1", ((BusinEsbSearchEO) EsbHelper.SENT.get(esb + 1)).getKind());
		bo.getBusinChance().setPricedifference(null);
		// With pricedifference cleared, no search EO is built and null is returned.
		assertNull(Bcs.getInstance().getBusinEsbSearchEO(bo, bo.getEo()));
	}

	/** 修改商机这一步：保存失败时报失败，成功时报成功 */
	@Test
	public void modifyStep() throws Exception {
		BusinServiceBO bo = bo(form("", "304不锈钢无缝管 现货供应", "不锈钢管"));
		assertEquals("ok", Bcs.getInstance().saveOrUpdateBusin(bo));
		Bridge bridge = new Bridge();
		bridge.setSource(ModifyBusinChance.class);
		BusinServiceBO edit = bo(form(bo.getBusin().getBcid(), "304不锈钢无缝管 厂家直销", "不锈钢管"));
		// The edit reuses the EO from the first publish.
		edit.setEo(bo.getEo());
		assertEquals(Boolean.TRUE, bridge.exec(edit));
		bridge.setSource(ModifyBusinChance.class);
		// A form with no bcid makes the modify step report FALSE.
		assertEquals(Boolean.FALSE, bridge.exec(bo(form("", "304不锈钢无缝管 厂家直销", "不锈钢管"))));
	}
}
