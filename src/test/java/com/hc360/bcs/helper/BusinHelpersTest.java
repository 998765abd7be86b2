/*
 * Exercises the static helpers BusinCachHelper and BusinChanceHelper directly. The J22 tests
 * publish chance ids and cache or delete chance objects, then inspect HrmqClient.SENT and
 * MemcachedHelper to see what was emitted or stored. The J33 tests first create rows through the
 * product DAO or write a temporary RSS file. They then check duplicate detection, script escaping,
 * price choice, form conversion and search-result parsing. Ids come from one static counter, and
 * tearDown ends the TestCompany request after every test.
 */
package com.hc360.bcs.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.vo.BusinSaveVO;
import com.hc360.bcs.vo.BusinSearchVO;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.busin.OnBusinChanceMO;
import com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg;

/**
 * 调用方直接使用的辅助方法：商机缓存与可靠消息（J22），查重、脚本替换、价格、搜索结果 RSS（J33）。
 */
public class BusinHelpersTest {

	/**
	 * Seeded once per class load from 500000000 plus nanoTime modulo 100000000, so generated ids
	 * lie between 500000000 and about 600000000 and change from run to run. It is static, so every
	 * test in the class draws from one rising sequence.
	 */
	private static long seq = 500000000L + System.nanoTime() % 100000000L;

	/**
	 * Product-database DAO that the J33 tests use to insert online and pending chances, which the
	 * helpers then read back.
	 */
	private final BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);

	@After
	public void tearDown() {
		// Runs after every test, pass or fail, so each test starts after TestCompany's request has
		// been ended.
		TestCompany.endRequest();
	}

	/** 本测试独有的、不在库里的商机 id */
	private static long newId() {
		// Pre-increment, so the first id is seed+1; seq only grows, so an id is never handed out
		// twice in one run.
		return ++seq;
	}

	/** HRMQ 中自 before 起发出的商机消息所带的 id 组 */
	private static List<List<Long>> businMessagesSince(int before) {
		List<List<Long>> result = new ArrayList<List<Long>>();
		// Iterates over a copy of the part of SENT added since index before, so only messages from
		// the calling test's window are read; other message types are skipped.
		for (HrmqMessage m : new ArrayList<HrmqMessage>(HrmqClient.SENT.subList(before, HrmqClient.SENT.size()))) {
			if (m instanceof BusinInfoMQMsg) {
				// Every business-chance message in the window must report isHA true, otherwise the
				// calling test fails at once.
				assertTrue(m.isHA());
				result.add(((BusinInfoMQMsg) m).getBcIds());
			}
		}
		return result;
	}

	// ------------------------------------------------------------------ J22

	/** J22：可靠消息：eo 的在线交易商机、逗号串（跳过非数字）、在线交易的单条商机；没有 id 时不发 */
	@Test
	public void hrmqBusinMessages() throws Exception {
		// a and b are sent together from the EO; c is sent twice, once from the comma string and
		// once from the online-trade chance.
		long a = newId(), b = newId(), c = newId();
		// Marks the current end of SENT so that businMessagesSince looks only at messages produced
		// below.
		int before = HrmqClient.SENT.size();
		SaveEditBusinEO eo = new SaveEditBusinEO();
		eo.setSupportTradeBcids(a + "," + b);
		assertTrue(BusinCachHelper.putHrmqBusinInfo(eo));
		// The non-numeric "x" entry is skipped, so this sends one message holding only c and still
		// returns true.
		assertTrue(BusinCachHelper.putHrmqBusinInfo("x," + c));
		OnBusinChance trade = new OnBusinChance();
		trade.setId(c);
		trade.setIssupporttrade("1");
		assertTrue(BusinCachHelper.putHrmqBusinForOnlineTrade(trade));
		// With issupporttrade "0" the online-trade call sends nothing and returns false.
		trade.setIssupporttrade("0");
		assertFalse(BusinCachHelper.putHrmqBusinForOnlineTrade(trade));
		// An EO with no trade ids and a string whose only entry is non-numeric both return false,
		// because there is no id to send.
		assertFalse(BusinCachHelper.putHrmqBusinInfo(new SaveEditBusinEO()));
		assertFalse(BusinCachHelper.putHrmqBusinInfo("x,"));
		List<List<Long>> sent = new ArrayList<List<Long>>();
		// Keeps only groups containing a or c, which ignores any other business messages in the
		// window; the expected order follows the call order: [a, b] from the EO, [c] from the
		// string, then [c] from the online-trade chance.
		for (List<Long> ids : businMessagesSince(before)) {
			if (ids.contains(a) || ids.contains(c)) {
				sent.add(ids);
			}
		}
		assertEquals(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c), Arrays.asList(c)), sent);
	}

	/** J22：未审核商机的缓存：存入（只存已初审的），按逗号串删除；未缓存的 id 与 "0"（未支持在线交易的标志）删不到，其中有一个删不到时报失败（其余照删） */
	@Test
	public void uncheckedBusinCache() throws Exception {
		long a = newId(), b = newId(), c = newId();
		MMTBusinValueObject vo = new MMTBusinValueObject();
		vo.setBrandname("示例牌");
		// Only chances whose checked flag is "1" are cached: a and b return true and are stored,
		// while c with "0" returns false and is absent afterwards.
		assertTrue(BusinCachHelper.putunCheckedBusinMO(online(a, "1"), vo));
		assertTrue(BusinCachHelper.putunCheckedBusinMO(online(b, "1"), vo));
		assertFalse(BusinCachHelper.putunCheckedBusinMO(online(c, "0"), vo));
		// Cached entries are keyed by the chance id and read back as OnBusinChanceMO, carrying the
		// brand name copied from the value object.
		OnBusinChanceMO mo = (OnBusinChanceMO) MemcachedHelper.get(a, OnBusinChanceMO.class);
		assertEquals("示例牌", mo.getBrandname());
		assertNull(MemcachedHelper.get(c, OnBusinChanceMO.class));

		assertTrue(BusinCachHelper.deleteBusinMO(a + "," + b));
		assertNull(MemcachedHelper.get(a, OnBusinChanceMO.class));
		assertNull(MemcachedHelper.get(b, OnBusinChanceMO.class));
		// c was never cached, so deleting it reports failure; "0" and null likewise return false.
		assertFalse(BusinCachHelper.deleteBusinMO(String.valueOf(c)));
		assertFalse(BusinCachHelper.deleteBusinMO("0"));
		assertFalse(BusinCachHelper.deleteBusinMO((String) null));

		// a is cached again, then a list whose first id misses is deleted: the result is false,
		// yet a is still removed, so one miss does not stop the rest.
		assertTrue(BusinCachHelper.putunCheckedBusinMO(online(a, "1"), vo));
		assertFalse(BusinCachHelper.deleteBusinMO(c + "," + a));
		assertNull(MemcachedHelper.get(a, OnBusinChanceMO.class));
	}

	/**
	 * Minimal online chance carrying only the id, the checked flag and a title built from the id.
	 */
	private static OnBusinChance online(long id, String checked) {
		OnBusinChance on = new OnBusinChance();
		on.setId(id);
		on.setChecked(checked);
		on.setTitle("缓存商机" + id);
		return on;
	}

	// ------------------------------------------------------------------ J33

	private long saveOnline(MMTUserSession user, String title, String supcatid, String checked, long days) throws Exception {
		// Stores an online chance owned by the user, with states "0", showstate 1 and the given
		// checked flag; enddate is pubdate plus days, so days -3 gives a chance that ended three
		// days ago.
		Timestamp now = DateUtils.getSysTimestamp();
		OnBusinChance on = new OnBusinChance();
		on.setProviderid(user.getProviderId());
		on.setUsername(user.getUserName());
		on.setSorttag("0");
		on.setTitle(title);
		on.setSupcatid(supcatid);
		on.setStates("0");
		on.setChecked(checked);
		on.setShowstate(1);
		on.setPubdate(now);
		// days is a long, so the product is computed in long arithmetic; 30 days is 2592000000 ms,
		// which would overflow an int.
		on.setEnddate(new Timestamp(now.getTime() + days * 24 * 3600 * 1000));
		return (Long) busdao.save(on);
	}

	/**
	 * Supply form (sorttag "0") with an empty bcid, so it is checked as a new publication, not as
	 * an edit of an existing chance.
	 */
	private static MMTBusinValueObject form(String title, String supcatid) {
		MMTBusinValueObject vo = new MMTBusinValueObject();
		vo.setTitle(title);
		vo.setSupcatid(supcatid);
		vo.setSorttag("0");
		vo.setBcid("");
		return vo;
	}

	/** J33：重复发布检查：已发布、审核未通过、已过期、审核中（只在待审表）；修改自己时不算重复；不同标题不重复 */
	@Test
	public void duplicateCheck() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		String cat = "001002003";
		// Three online rows: checked "1" and still valid, checked "2", and checked "1" with an
		// enddate three days in the past.
		long live = saveOnline(user, "J33 已发布的泵", cat, "1", 30);
		saveOnline(user, "J33 被拒绝的泵", cat, "2", 30);
		saveOnline(user, "J33 过期的泵", cat, "1", -3);
		// The under-review chance exists only as a pending BusinChance, saved with classicSave
		// under a fresh id, with no online row.
		OnBusinChance offline = new OnBusinChance();
		offline.setProviderid(user.getProviderId());
		offline.setTitle("J33 审核中的泵");
		offline.setSupcatid(cat);
		offline.setSorttag("0");
		offline.setStates("0");
		offline.setChecked("0");
		offline.setShowstate(1);
		busdao.classicSave(new BusinChance(offline), newId());

		// The form title has spaces on both sides, so duplicate matching must trim the title
		// before comparing; each stored state yields its own message ending in "/1".
		assertEquals("您已发布过该商机，请勿再次发布，建议您使用商机重发功能！/1",
				BusinChanceHelper.businDistinct(form(" J33 已发布的泵 ", cat), user));
		assertEquals("您之前发布过相同商机，但未审核通过，建议您修改后重新提交审核！/1",
				BusinChanceHelper.businDistinct(form("J33 被拒绝的泵", cat), user));
		assertEquals("您之前发布过相同商机，目前已过期，建议您使用商机重发功能！/1",
				BusinChanceHelper.businDistinct(form("J33 过期的泵", cat), user));
		assertEquals("您已发布过该商机，目前正处于审核中，请您耐心等待！/1",
				BusinChanceHelper.businDistinct(form("J33 审核中的泵", cat), user));
		// Setting bcid to the live chance's own id turns this into an edit, and a chance never
		// counts as a duplicate of itself.
		MMTBusinValueObject edit = form("J33 已发布的泵", cat);
		edit.setBcid(String.valueOf(live));
		assertNull(BusinChanceHelper.businDistinct(edit, user));
		// A match needs the same title, supcatid and provider: a different title, a different
		// category or a newly registered company each give null.
		assertNull(BusinChanceHelper.businDistinct(form("J33 另一个泵", cat), user));
		assertNull(BusinChanceHelper.businDistinct(form("J33 已发布的泵", "001002004"), user));
		assertNull(BusinChanceHelper.businDistinct(form("J33 已发布的泵", cat), TestCompany.register(4)));
	}

	/** J33：脚本替换：文本字段中的 script 标签失效，介绍中的链接去掉，空字段为 "" */
	@Test
	public void replaceScripts() {
		MMTBusinValueObject vo = new MMTBusinValueObject();
		vo.setTitle("水泵<script>alert(1)</script>");
		vo.setKeyword("水泵");
		vo.setIntroduce("见<a href=\"http://x.example\">官网</a>");
		BusinChanceHelper.repBusinScript(vo);
		// Only each '<' of the script tags becomes &lt;, and '>' is kept as is; the keyword
		// without markup is unchanged.
		assertEquals("水泵&lt;script>alert(1)&lt;/script>", vo.getTitle());
		assertEquals("水泵", vo.getKeyword());
		// The anchor tags are removed from the introduction but the link text stays, and a field
		// never set (brand name) comes back as "" rather than null.
		assertEquals("见官网", vo.getIntroduce());
		assertEquals("", vo.getBrandname());
	}

	/** J33：价格：规格报价取最低单价，其余取第一档价格，没有价格为 0 */
	@Test
	public void priceRange() {
		MMTBusinValueObject gg = new MMTBusinValueObject();
		// With priceType "1" the lowest unitPrice across the spec list is taken, so 12.5, 8 and 10
		// give 8.
		gg.setPriceType("1");
		List<PriceItemParam> prices = new ArrayList<PriceItemParam>();
		for (String p : new String[] { "12.5", "8", "10" }) {
			PriceItemParam pip = new PriceItemParam();
			pip.setUnitPrice(p);
			prices.add(pip);
		}
		gg.setGgPriceList(prices);
		// compareTo is used instead of equals, so a result such as 8.00 still matches 8 despite a
		// different scale.
		assertEquals(0, new BigDecimal("8").compareTo(BusinChanceHelper.getPriceRange(gg)));

		MMTBusinValueObject interval = new MMTBusinValueObject();
		// With priceType "0" the first range value pricerange1 is returned, here 15.5.
		interval.setPriceType("0");
		interval.setPricerange1("15.5");
		assertEquals(0, new BigDecimal("15.5").compareTo(BusinChanceHelper.getPriceRange(interval)));
		// A form without any price and a null form both yield BigDecimal.ZERO rather than null.
		assertEquals(0, BigDecimal.ZERO.compareTo(BusinChanceHelper.getPriceRange(new MMTBusinValueObject())));
		assertEquals(0, BigDecimal.ZERO.compareTo(BusinChanceHelper.getPriceRange(null)));
	}

	/** J33：表单转成商机（convertBusinVONew）：最小起订量长于9位时截到9位存入 */
	@Test
	public void convertCutsMinOrderNum() throws Exception {
		MMTBusinValueObject vo = new MMTBusinValueObject();
		vo.setSorttag("0");
		vo.setValiddate("90");
		vo.setSupcatid("001001001");
		// Thirteen digits; only the first nine characters are kept, giving the stored value
		// 123456789.
		vo.setMinordernum("1234567890123");
		assertEquals(123456789L, BusinChanceHelper.convertBusinVONew(vo, TestCompany.register(1)).getMinordernum());
	}

	/** J33：搜索结果 RSS：取前 count 条，公司网址得出用户名与店铺链接，日期为 yyyy/MM/dd；文件不存在时没有结果 */
	@Test
	public void searchRss() throws Exception {
		// Removed at JVM exit; the stream is written as UTF-8 to match the XML declaration,
		// because the text contains Chinese characters.
		File rss = File.createTempFile("bcs-search", ".xml");
		rss.deleteOnExit();
		Writer w = new OutputStreamWriter(new FileOutputStream(rss), "UTF-8");
		// results holds the total count, read into bcNum as "3" whatever count is later requested.
		w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss><channel><results>3</results>");
		for (int i = 1; i <= 3; i++) {
			w.write("<item><title>水泵" + i + "</title><img>p" + i + ".jpg</img><infoid>" + (100 + i) + "</infoid>"
					+ "<link>http://b2b.example/supply/" + (100 + i) + ".html</link><corname>公司" + i + "</corname>"
					+ "<corurl>http://shop" + i + ".b2b.example</corurl><cornum>" + i + "</cornum>"
					+ "<description>介绍" + i + "</description><zone>北京</zone><pubDate>2024-01-0" + i + " 10:00:00</pubDate></item>");
		}
		w.write("</channel></rss>");
		w.close();

		// count 2 takes only the first two of the three items.
		BusinSaveVO vo = BusinChanceHelper.getBusinSaveSearchVO(rss.getAbsolutePath(), 2);
		assertEquals("3", vo.getBcNum());
		assertEquals(2, vo.getBcs().size());
		BusinSearchVO first = vo.getBcs().get(0);
		assertEquals("水泵1", first.getTitle());
		assertEquals("101", first.getInfoid());
		// The user name is the host label before the first dot of corurl, and both shop links are
		// that corurl followed by fixed paths.
		assertEquals("shop1", first.getUsername());
		assertEquals("http://shop1.b2b.example/shop/company.html?traceaction=leftbar", first.getLinkType());
		assertEquals("http://shop1.b2b.example/shop/mmtdocs.html", first.getMmtdocs());
		// Only the date part of pubDate is kept, with dashes changed to slashes; the time is
		// dropped.
		assertEquals("2024/01/01", first.getPubDate());
		// A count larger than the number of items returns all three items without error.
		assertEquals(3, BusinChanceHelper.getBusinSaveSearchVO(rss.getAbsolutePath(), 10).getBcs().size());

		// A path in the same temp directory that was never created gives a non-null VO whose bcs
		// list is null.
		BusinSaveVO none = BusinChanceHelper.getBusinSaveSearchVO(new File(rss.getParentFile(), "no-such-" + rss.getName()).getAbsolutePath(), 2);
		assertNotNull(none);
		assertNull(none.getBcs());
	}
}
