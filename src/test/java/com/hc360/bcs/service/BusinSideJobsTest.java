/*
 * Covers the side work around a business chance: delivery-time quotes, attributes, temporary
 * parameters, trade categories, standard products, quality-star data, keyword subscriptions,
 * compass completeness and the automatic final-review decision. Most tests register a fresh
 * company and store a chance with saveChance. They then call one manager, DAO or helper method and
 * read rows back with query. Category codes and other keys come from the static seq, so one test's
 * rows do not match another's lookups. tearDown ends the TestCompany request after each test.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.BusinSourceInfo;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CommonProdDAO;
import com.hc360.bcs.dao.SubscibeCorpDAO;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CommonProdDAOImpl;
import com.hc360.bcs.dao.impl.SubscibeCorpDAOImpl;
import com.hc360.bcs.helper.BusinChanceHelper;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.CommonManagerImpl;
import com.hc360.bcs.service.impl.CompassManagerImpl;
import com.hc360.bcs.service.impl.SubscibeManagerImpl;
import com.hc360.bcs.utils.BusinBaseService;
import com.hc360.bcs.vo.SaveResultValueObject;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.hrmq.mo.OperatelogMessage;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.CorSubscribeConf;
import com.hc360.mmt.db.po.corpdb.LicenseCategory;
import com.hc360.mmt.db.po.corpdb.LicenseCategoryItems;
import com.hc360.mmt.db.po.corpdb.SubscribTable;
import com.hc360.mmt.db.po.corpdb.SupermarketCat;
import com.hc360.mmt.db.po.corpdb.SysArea;
import com.hc360.mmt.db.po.corpdb.TradeCat;
import com.hc360.mmt.db.po.corpdb.UserLicense;
import com.hc360.mmt.db.po.proddb.BusinAttValue;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinComplete;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.BusinTempParam;
import com.hc360.mmt.db.po.proddb.CategoryParam;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;
import com.hc360.mmt.db.po.proddb.ProductStandardInfo;
import com.hc360.mmt.db.po.proddb.TradeCatBusin;
import com.hc360.mmt.j2ee.preview.vo.product.TradeCatItem;
import com.hc360.sso.SSOHelper;

/**
 * 商机的附属作业：货期报价（J4）、属性/临时参数/行业分类/标库（J5）、质量星级（J6）、关键词订阅（J20）、指南针完整度（J24）、
 * 分类辅助与自动终审判断（J28）。每个测试登记自己的公司，商机经由商机库 DAO 保存（与 BusinBaseService 相同：
 * 先存 OnBusinChance，再以同一 id 存 BusinChance 及其 More 表）。
 */
public class BusinSideJobsTest {

	/**
	 * Seeded from nanoTime modulo 1000000 and pre-incremented by newSupcatid and by the ad hoc
	 * keys in tradeCategoryLinks and qualityStar, so every key built from it differs within a run.
	 */
	private static long seq = System.nanoTime() % 1000000;

	private final BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);

	private final BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);

	private final CommonCorpDAO corpdao = (CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);

	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	/** 一个 9 位的、本测试独有的分类号 */
	private static String newSupcatid() {
		// Adds seq modulo 99999999 to 900000000, which always yields nine digits starting with 9;
		// for example seq 42 gives "900000042".
		return String.valueOf(900000000L + (++seq % 99999999L));
	}

	/** 保存一条已上线的商机；offlineToo 时同时有待审（商机库）一份，介绍写入相应的 More 表 */
	private long saveChance(MMTUserSession user, String sorttag, String title, String supcatid, boolean offlineToo) throws Exception {
		Timestamp now = DateUtils.getSysTimestamp();
		OnBusinChance on = new OnBusinChance();
		on.setProviderid(user.getProviderId());
		on.setUsername(user.getUserName());
		on.setSorttag(sorttag);
		on.setTitle(title);
		on.setKeyword("液压泵");
		on.setSupcatid(supcatid);
		// The level-3 category is the first three characters of supcatid, so supcatid must be at
		// least three characters long.
		on.setL3supcatid(supcatid.substring(0, 3));
		on.setStates("0");
		// The online row is always checked "1" and shown, with price 12.50, num "100", minordernum
		// 5 and 30 valid days; later asserts read these values back.
		on.setChecked("1");
		on.setShowstate(1);
		on.setPricerange(new BigDecimal("12.50"));
		on.setNum("100");
		on.setUnit("台");
		on.setMinordernum(5);
		on.setValiddate(30);
		on.setPubdate(now);
		// 30L forces long arithmetic; thirty days in milliseconds is 2592000000, beyond the int
		// range.
		on.setEnddate(new Timestamp(now.getTime() + 30L * 24 * 3600 * 1000));
		on.setIssupporttrade("0");
		long bcid = (Long) busdao.save(on);
		BusinChanceMoreProdDAO moredao = (BusinChanceMoreProdDAO) MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class);
		OnBusinChanceMore onMore = new OnBusinChanceMore();
		onMore.setL3supcatid(on.getL3supcatid());
		// The online introduction carries its own prefix, so the getBusinInfoForCc tests can tell
		// from the text whether the online or the pending table was read.
		onMore.setIntroduce(Hibernate.createClob("上线的详细介绍：" + title));
		moredao.classicSave(onMore, bcid);
		// With offlineToo a pending BusinChance is stored under the same id, along with its More
		// row and a different introduction prefix.
		if (offlineToo) {
			busdao.classicSave(new BusinChance(on), bcid);
			moredao.newBusinChanceMore(bcid, on.getL3supcatid(), "待审的详细介绍：" + title);
		}
		return bcid;
	}

	/**
	 * Takes alternating name and value arguments: query(hql, "bcid", 5) binds :bcid to 5. An odd
	 * count makes the last name read past the array, and a non-String name fails the cast.
	 */
	private List query(String hql, Object... nameValues) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		for (int i = 0; i < nameValues.length; i += 2) {
			params.put((String) nameValues[i], nameValues[i + 1]);
		}
		return busdao.queryList(hql, params);
	}

	// ------------------------------------------------------------------ J5

	/** J5：属性、临时参数（存/删）、标库使用记录，经 BusinChanceManager 保存 */
	@Test
	public void attributesTempParamsAndStandardProduct() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long bcid = saveChance(user, "0", "J5 属性测试商机", newSupcatid(), true);

		List<BusinAttValue> atts = new ArrayList<BusinAttValue>();
		atts.add(att(bcid, 11, "品牌", "示例牌"));
		atts.add(att(bcid, 0, "自定义", "蓝色"));
		// Both attributes are saved in one call, so getBusinParam returns two entries for the
		// chance.
		manager.saveProductItem(atts);
		assertEquals(2, manager.getBusinParam(bcid).size());
		// The searchable list writes each attribute as attid, a colon and the value, so attribute
		// 11 appears as "11:" followed by its value.
		assertTrue(manager.getAttrValueSearchList(bcid).contains("11:示例牌"));

		BusinTempParam tmp = new BusinTempParam();
		tmp.setBcid(bcid);
		tmp.setTmpname("颜色");
		tmp.setTmpvalname("红");
		tmp.setIstempitem("1");
		tmp.setPublishtime(DateUtils.getSysTimestamp());
		manager.saveTempParam(tmp);
		assertEquals(1, query("from BusinTempParam a where a.bcid = :bcid", "bcid", bcid).size());
		// Takes the chance id as a string and removes every temporary parameter of that chance,
		// leaving zero rows.
		manager.delTempParam(String.valueOf(bcid));
		assertEquals(0, query("from BusinTempParam a where a.bcid = :bcid", "bcid", bcid).size());

		ProductStandardInfo psi = new ProductStandardInfo();
		psi.setBcid(bcid);
		psi.setSpid(77);
		psi.setStatus("0");
		psi.setPubdate(DateUtils.getSysTimestamp());
		manager.saveProductStandardInfo(psi);
		List rows = query("from ProductStandardInfo a where a.bcid = :bcid", "bcid", bcid);
		assertEquals(1, rows.size());
		assertEquals(77, ((ProductStandardInfo) rows.get(0)).getSpid());
	}

	private static BusinAttValue att(long bcid, long attid, String name, String value) {
		BusinAttValue v = new BusinAttValue();
		v.setBcid(bcid);
		v.setAttid(attid);
		v.setAttname(name);
		v.setAttvalue(value);
		v.setStatus("0");
		v.setYdirect("0");
		v.setPublishtime(DateUtils.getSysTimestamp());
		return v;
	}

	/** J5：行业分类的取法与保存，如 SetTradeCatItem：getTradeCatList(catid) 的结果交给 saveTradeCatBusin；再存一次时替换旧的 */
	@Test
	public void tradeCategoryLinks() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long bcid = saveChance(user, "0", "J5 行业分类商机", newSupcatid(), true);
		// Area code "T8" plus the next seq, so this area is unique within a run.
		String area = "T8" + (++seq);
		SysArea sa = new SysArea();
		sa.setAreacode(area);
		sa.setAreaname("测试行业站");
		corpdao.save(sa);
		// Uses seq after the increment above, so the catid matches no other test's category.
		BigDecimal catid = new BigDecimal(700000000L + seq);
		// Two trade categories under the same catid, with sortvalue 1 and 2 and codes of seven and
		// two characters.
		corpdao.save(tradeCat(area, catid, "1001002", "泵阀", 1));
		corpdao.save(tradeCat(area, catid, "10", "机械", 2));

		CommonManager common = (CommonManager) MmtBusinessFactory.getManager(CommonManagerImpl.class);
		List list = common.getTradeCatList(catid.toString());
		assertEquals(2, list.size());
		TradeCatItem first = (TradeCatItem) list.get(0); // sortvalue 大的在前
		assertEquals("10", first.getTradecatId());
		// The area name comes from the SysArea row saved above, joined by area code.
		assertEquals("测试行业站", first.getAreaName());
		assertEquals(catid.longValue(), first.getCatId());

		// Saving the same list twice still leaves exactly two rows, so the second save replaces
		// the first rather than adding to it.
		manager.saveTradeCatBusin(list, String.valueOf(bcid));
		manager.saveTradeCatBusin(list, String.valueOf(bcid));
		List rows = query("from TradeCatBusin a where a.bcid = :bcid order by a.tracatid", "bcid", bcid);
		assertEquals(2, rows.size());
		// Ordered by tracatid as strings: "10" sorts before "1001002", so index 1 is the
		// seven-character code.
		TradeCatBusin link = (TradeCatBusin) rows.get(1);
		assertEquals("1001002", link.getTracatid());
		// Level codes are prefixes of tracatid: the first three characters give "100" and the
		// first six "100100".
		assertEquals("100", link.getL3tradecatid());
		assertEquals("100100", link.getL6tradecatid());
		assertEquals(area, link.getAreaid());
		// The two-character code "10" is shorter than a level-3 prefix, so that field stays null.
		assertNull(((TradeCatBusin) rows.get(0)).getL3tradecatid());

		// 没有类别（表单未带 catid）时没有行业分类
		assertNull(common.getTradeCatList(""));
	}

	private static TradeCat tradeCat(String area, BigDecimal catid, String tracatid, String name, long sort) {
		TradeCat tc = new TradeCat();
		tc.setAreaid(area);
		tc.setCatid(catid);
		tc.setTracatid(tracatid);
		tc.setTracatname(name);
		tc.setDefselect("0");
		tc.setSortvalue(sort);
		return tc;
	}

	// ------------------------------------------------------------------ J4（只有货期报价另走一条路）

	/**
	 * J4 货期报价，如 SaveBusinPrice.saveHPPrice：货期价格（type 2）；delProductskuHQ 删去表单里已没有的规格，
	 * 返回还须保存的规格（比较编码、数量、规格值，不比价格）
	 */
	@Test
	public void deliveryTimeQuotes() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long bcid = saveChance(user, "0", "J4 货期报价商机", newSupcatid(), true);
		// Clears any earlier prices of the chance before the delivery-time price is saved.
		manager.delUnitsPrices(String.valueOf(bcid));
		ProductPriceItem price = new ProductPriceItem();
		price.setBcid(bcid);
		price.setSkuid(0L);
		price.setType("2");
		price.setStates("0");
		price.setUnitprice(new BigDecimal("9.9"));
		price.setImoq(7L);
		price.setPublishtime(DateUtils.getSysTimestamp());
		manager.saveUnitsPrices(price);
		// Two stored specs: A (red, 10) and B (blue, 20).
		long skuA = sku(bcid, "A", "红色", 10);
		sku(bcid, "B", "蓝色", 20);

		List<PriceItemParam> form = new ArrayList<PriceItemParam>();
		// A matches the stored spec in coding, value and number but has a new price; C is new, and
		// B is not in the form.
		form.add(pip("A", "红色", "10", "99"));
		form.add(pip("C", "绿色", "30", "5"));
		// Only C is returned, since A matches without price being compared; B is deleted from
		// ProductSku, leaving A.
		List<PriceItemParam> toSave = manager.delProductskuHQ(bcid, form);
		assertEquals(1, toSave.size());
		assertEquals("C", toSave.get(0).getCoding());
		List skus = query("from ProductSku a where a.bcid = :bcid", "bcid", bcid);
		assertEquals(1, skus.size());
		assertEquals(skuA, ((ProductSku) skus.get(0)).getId().longValue());
		// The type "2" price row is not touched when specs are pruned.
		assertEquals(1, query("from ProductPriceItem a where a.bcid = :bcid and a.type = '2'", "bcid", bcid).size());

		// 还没有规格的商机：表单里的规格全部待存
		long fresh = saveChance(user, "0", "J4 新的货期报价商机", newSupcatid(), true);
		// A chance with no stored specs gets back the same form entries: every one still needs
		// saving.
		assertEquals(form, manager.delProductskuHQ(fresh, form));
	}

	private long sku(long bcid, String coding, String value, long num) throws Exception {
		ProductSku ps = new ProductSku();
		ps.setBcid(bcid);
		ps.setCoding(coding);
		ps.setSkuvalue(value);
		ps.setNum(num);
		ps.setStatus("0");
		ps.setPublishtime(DateUtils.getSysTimestamp());
		return manager.saveProductSku(ps);
	}

	private static PriceItemParam pip(String coding, String sku, String num, String price) {
		PriceItemParam p = new PriceItemParam();
		p.setCoding(coding);
		p.setSku(sku);
		p.setNum(num);
		p.setUnitPrice(price);
		return p;
	}

	// ------------------------------------------------------------------ J6

	/** J6：质量星级的原始数据 getBusinInfoForCc（待审表），星级先存后改 */
	@Test
	public void qualityStar() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		String supcatid = newSupcatid();
		long bcid = saveChance(user, "0", "J6 星级商机", supcatid, true);
		// Uses seq after newSupcatid's increment, so the catid is unique in this run.
		long catid = 800000000L + seq;
		// Links the new supcatid to catid, so the three category parameters saved next belong to
		// this chance's category.
		SupermarketCat cat = new SupermarketCat();
		cat.setSupcatid(supcatid);
		cat.setCatid(catid);
		cat.setSupcatname("测试分类");
		corpdao.save(cat);
		for (int i = 0; i < 3; i++) {
			CategoryParam cp = new CategoryParam();
			cp.setCategoryid(catid);
			cp.setIsrequired("0");
			cp.setStates("0");
			cp.setSubparamlevel("1");
			busdao.save(cp);
		}
		// Two pictures; the one with defaultflag "0" gives the first-image height 300 and width
		// 400, and the image count is 2.
		busdao.save(picture(bcid, "0", 300, 400));
		busdao.save(picture(bcid, "1", 100, 100));
		List<BusinAttValue> atts = new ArrayList<BusinAttValue>();
		atts.add(att(bcid, 11, "品牌", "示例牌"));
		atts.add(att(bcid, 0, "自定义", "蓝色"));
		manager.saveProductItem(atts);

		BusinSourceInfo bsi = manager.getBusinInfoForCc(bcid);
		assertEquals(String.valueOf(bcid), bsi.getBcid());
		assertEquals("J6 星级商机", bsi.getTitle());
		// The pending prefix shows the data came from the pending table when both tables hold the
		// chance.
		assertEquals("待审的详细介绍：J6 星级商机", bsi.getIntroduce());
		assertEquals(1, bsi.getPriceType());
		// num "100" is read as 100 and minordernum 5 is passed through.
		assertEquals(100, bsi.getNum());
		assertEquals(5, bsi.getMinOrderNum());
		assertEquals(2, bsi.getImgNum());
		assertEquals(300, bsi.getFirstImageHeight());
		assertEquals(400, bsi.getFirstImageWidth());
		// Three category parameters give NortParamNum 3; the two saved attributes give NorParamNum
		// 2 and UsrParamNum 1.
		assertEquals(3, bsi.getNortParamNum());
		assertEquals(2, bsi.getNorParamNum());
		assertEquals(1, bsi.getUsrParamNum());

		BusinQualityStar bqs = new BusinQualityStar();
		bqs.setBcid(bcid);
		bqs.setProviderid(user.getProviderId());
		bqs.setUserid(user.getUserId());
		bqs.setStar(3);
		bqs.setScore(new BigDecimal("60.00"));
		bqs.setModifydate(DateUtils.getSysTimestamp());
		manager.saveBusinQualityStar(bqs);
		BusinQualityStar edit = new BusinQualityStar();
		edit.setBcid(bcid);
		edit.setProviderid(user.getProviderId());
		edit.setUserid(user.getUserId());
		edit.setStar(4);
		edit.setScore(new BigDecimal("80.50"));
		// The update is found by bcid and replaces star 3 and score 60.00 with 4 and 80.50 without
		// adding a second row.
		manager.updateBusinQualityStar(edit);
		// Ends the request here, before the rows are read back, rather than only in tearDown.
		TestCompany.endRequest();
		List rows = query("from BusinQualityStar a where a.bcid = :bcid", "bcid", bcid);
		assertEquals(1, rows.size());
		assertEquals(4, ((BusinQualityStar) rows.get(0)).getStar());
		// compareTo ignores scale, so the stored score matches 80.50 whatever scale it is read
		// back with.
		assertEquals(0, new BigDecimal("80.50").compareTo(((BusinQualityStar) rows.get(0)).getScore()));
	}

	/** J6：只在线上表的商机从线上表取数；不存在的商机得到空的数据 */
	@Test
	public void qualityStarSourceOfOnlineChanceAndUnknownId() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		// offlineToo false: only the online table holds this chance, so its data must come from
		// there, including the online introduction.
		long bcid = saveChance(user, "0", "J6 只在线上的商机", newSupcatid(), false);
		BusinSourceInfo bsi = manager.getBusinInfoForCc(bcid);
		assertEquals("J6 只在线上的商机", bsi.getTitle());
		assertEquals("上线的详细介绍：J6 只在线上的商机", bsi.getIntroduce());
		assertEquals(0, bsi.getImgNum());

		// An id 100000000 above a fresh one is taken as absent; the result is still a
		// BusinSourceInfo, with null fields.
		BusinSourceInfo none = manager.getBusinInfoForCc(bcid + 100000000L);
		assertNull(none.getBcid());
		assertNull(none.getTitle());
	}

	/**
	 * The file name joins bcid and defaultflag, so each picture of a chance gets a distinct name.
	 */
	private static BusinMultimedia picture(long bcid, String defaultflag, long h, long w) {
		BusinMultimedia m = new BusinMultimedia();
		m.setBcid(bcid);
		m.setDefaultflag(defaultflag);
		m.setFilename("p" + bcid + defaultflag + ".jpg");
		m.setImageheight(h);
		m.setImagewidth(w);
		m.setChecked("1");
		return m;
	}

	// ------------------------------------------------------------------ J20

	/** J20：第一次订阅：订阅记录、首次操作记录与 10 分、邮件配置、操作日志 */
	@Test
	public void firstSubscription() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		long pid = user.getProviderId();
		SubscibeManager sub = (SubscibeManager) MmtBusinessFactory.getManager(SubscibeManagerImpl.class);
		// Points and the SENT size are recorded first, so the award and the log message are
		// measured from this point.
		long pointsBefore = SSOHelper.getUserPoints(user.getUserId());
		int sentBefore = HrmqClient.SENT.size();

		// Returns the saved row through getSuccess, with its generated id.
		SaveResultValueObject res = sub.saveSubscribTable(pid, subscription(pid, "水泵"), user);
		long id = res.getSuccess().getId();
		assertTrue(id > 0);
		assertEquals("水泵", res.getSuccess().getKeyword());
		// The email is filled in from the user session; subscription() never sets it.
		assertEquals(user.getEmail(), res.getSuccess().getEmail());
		SubscibeCorpDAO subdao = (SubscibeCorpDAO) MmtDaoFactory.getDao(SubscibeCorpDAOImpl.class);
		assertEquals(1, subdao.getSubKewordCount(pid));
		// isFirstOperate turns false after the first subscription, and the second subscription
		// below gains no points.
		assertFalse(subdao.isFirstOperate(pid, 1));
		// The first subscription adds exactly 10 points.
		assertEquals(pointsBefore + 10, SSOHelper.getUserPoints(user.getUserId()));
		CorSubscribeConf conf = (CorSubscribeConf) corpdao.queryList("from CorSubscribeConf a where a.id = :id",
				java.util.Collections.singletonMap("id", pid)).get(0);
		assertEquals(1L, conf.getIsmail());
		boolean logged = false;
		for (HrmqMessage m : new ArrayList<HrmqMessage>(HrmqClient.SENT.subList(sentBefore, HrmqClient.SENT.size()))) {
			// Looks for an operation-log message whose infoId is the new subscription id; |= keeps
			// the flag true once one is found.
			logged |= m instanceof OperatelogMessage && String.valueOf(id).equals(((OperatelogMessage) m).getInfoId());
		}
		assertTrue(logged);

		// 第二次订阅不再加分
		sub.saveSubscribTable(pid, subscription(pid, "阀门"), user);
		assertEquals(pointsBefore + 10, SSOHelper.getUserPoints(user.getUserId()));
		assertEquals(2, subdao.getSubKewordCount(pid));
	}

	private static SubscribTable subscription(long pid, String keyword) {
		SubscribTable t = new SubscribTable();
		t.setProviderid(pid);
		t.setKeyword(keyword);
		t.setInfotype("1");
		t.setSupcatid("000");
		t.setValidatetime(7);
		t.setZone("0");
		t.setChecked("0");
		t.setSubtype(1);
		t.setPubdate(DateUtils.getSysTimestamp());
		return t;
	}

	/** J20：发布时自动订阅（BusinBaseService.saveSubscribTable）：普通会员最多 6 个；重复的关键词不再订阅 */
	@Test
	public void subscriptionLimitOfNormalMember() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		SubscibeCorpDAO subdao = (SubscibeCorpDAO) MmtDaoFactory.getDao(SubscibeCorpDAOImpl.class);
		String supcatid = newSupcatid();
		// Seven publications with different keywords: the first six get a subscription id and the
		// seventh stays 0 because of the six-keyword limit for this member type.
		for (int i = 1; i <= 7; i++) {
			MMTBusinValueObject vo = publishForm(user, "泵" + i, supcatid);
			BusinBaseService.saveSubscribTable(vo, user);
			if (i <= 6) {
				assertTrue("第 " + i + " 个", vo.getSubscribId() > 0);
			} else {
				assertEquals(0, vo.getSubscribId());
			}
		}
		assertEquals(6, subdao.getSubKewordCount(user.getProviderId()));
		// 在订阅页另订了一个（已超过 6 个）：发布时仍不再订阅
		((SubscibeManager) MmtBusinessFactory.getManager(SubscibeManagerImpl.class))
				.saveSubscribTable(user.getProviderId(), subscription(user.getProviderId(), "水管"), user);
		MMTBusinValueObject more = publishForm(user, "泵8", supcatid);
		BusinBaseService.saveSubscribTable(more, user);
		assertEquals(0, more.getSubscribId());

		// A fresh company: its first keyword is subscribed, the same keyword again yields 0, and
		// its count stays 1.
		MMTUserSession other = TestCompany.register(1);
		MMTBusinValueObject vo = publishForm(other, "阀门", supcatid);
		BusinBaseService.saveSubscribTable(vo, other);
		assertTrue(vo.getSubscribId() > 0);
		MMTBusinValueObject again = publishForm(other, "阀门", supcatid);
		BusinBaseService.saveSubscribTable(again, other);
		assertEquals(0, again.getSubscribId());
		assertEquals(1, subdao.getSubKewordCount(other.getProviderId()));
	}

	private static MMTBusinValueObject publishForm(MMTUserSession user, String keyword, String supcatid) {
		MMTBusinValueObject vo = new MMTBusinValueObject();
		// mailsubscription "1" asks saveSubscribTable to subscribe the keyword during publishing.
		vo.setMailsubscription("1");
		vo.setKeyword(keyword);
		vo.setSorttag("0");
		vo.setSupcatid(supcatid);
		vo.setL3supcatid(supcatid.substring(0, 3));
		vo.setProviderid(String.valueOf(user.getProviderId()));
		return vo;
	}

	// ------------------------------------------------------------------ J24

	/** J24：指南针完整度由存储过程算出，写入该商机的 BusinComplete */
	@Test
	public void compassCompleteness() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long bcid = saveChance(user, "0", "J24 指南针商机", newSupcatid(), true);
		// No completeness row exists before the compass call.
		assertNull(busdao.getBusinComplete(bcid));
		CompassManager compass = (CompassManager) MmtBusinessFactory.getManager(CompassManagerImpl.class);
		compass.updateBusinCompass(bcid);
		BusinComplete bc = busdao.getBusinComplete(bcid);
		assertEquals(user.getProviderId(), bc.getProviderid());
		// The stored completeness belongs to the chance's provider and is greater than zero.
		assertTrue(bc.getComplete().signum() > 0);
	}

	// ------------------------------------------------------------------ J28

	/** J28：自动终审：搜索服务不可达（自身的出错路径），按最近用过的 10 个类别判断 */
	@Test
	public void finalReviewByRecentCategories() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		String used = newSupcatid();
		// Stored online only, so this category shows up among the provider's last ten used
		// categories.
		saveChance(user, "0", "J28 用过的类别", used, false);

		CommonProdDAO commondao = (CommonProdDAO) MmtDaoFactory.getDao(CommonProdDAOImpl.class);
		List last10 = commondao.getLast10UsedSupcat(user.getProviderId(), true, "0");
		CommonManager common = (CommonManager) MmtBusinessFactory.getManager(CommonManagerImpl.class);
		assertTrue(common.isBelongLast10Supcat(last10, used));
		assertFalse(common.isBelongLast10Supcat(last10, newSupcatid()));
		// A null list counts as not belonging, with no error.
		assertFalse(common.isBelongLast10Supcat(null, used));

		BusinChance same = newBusin("0", used);
		// Category among the recently used ones: checked "1", checkman set to the fixed automatic
		// reviewer name, unchecked "1".
		BusinChanceHelper.uncheckBusin(same, user);
		assertEquals("1", same.getChecked());
		assertEquals("免审", same.getCheckman());
		assertEquals("1", same.getUnchecked());

		BusinChance other = newBusin("0", newSupcatid());
		// An unused category: still checked "1", but unchecked stays "0".
		BusinChanceHelper.uncheckBusin(other, user);
		assertEquals("1", other.getChecked());
		assertEquals("0", other.getUnchecked());

		// 求购：初审通过，直接终审
		BusinChance buy = newBusin("1", newSupcatid());
		// A buy chance (sorttag "1") gets unchecked "1" even in an unused category.
		BusinChanceHelper.uncheckBusin(buy, user);
		assertEquals("1", buy.getUnchecked());
	}

	private static BusinChance newBusin(String sorttag, String supcatid) {
		BusinChance b = new BusinChance();
		b.setSorttag(sorttag);
		b.setSupcatid(supcatid);
		b.setKeyword("液压泵");
		b.setChecked("0");
		return b;
	}

	/** J28：是否走终审流程 */
	@Test
	public void uncheckFlag() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		MMTBusinValueObject supply = new MMTBusinValueObject();
		supply.setSorttag("0");
		// For a supply form the result follows the passed flag, "1" or "0"; a buy form gives "0".
		assertEquals("1", BusinChanceHelper.getUncheckflag(supply, "1", user));
		assertEquals("0", BusinChanceHelper.getUncheckflag(supply, "0", user));
		MMTBusinValueObject buy = new MMTBusinValueObject();
		buy.setSorttag("1");
		assertEquals("0", BusinChanceHelper.getUncheckflag(buy, "1", user));
		MMTBusinValueObject flash = new MMTBusinValueObject();
		flash.setSorttag("0");
		flash.setForbiddenAD("Flash,");
		// Flash in forbiddenAD or doubtful words raise the result to "2" for a normal user.
		assertEquals("2", BusinChanceHelper.getUncheckflag(flash, "1", user));
		MMTBusinValueObject doubtful = new MMTBusinValueObject();
		doubtful.setSorttag("0");
		doubtful.setDoubtfulWords(true);
		assertEquals("2", BusinChanceHelper.getUncheckflag(doubtful, "1", user));
		// Marking the session as a managing user changes only the last check: the Flash form with
		// flag "0" then gives "1".
		user.setManageUser(true);
		assertEquals("1", BusinChanceHelper.getUncheckflag(flash, "0", user));
	}

	/** J28：类别要求的资质未上传时为 true，上传后为 false */
	@Test
	public void licenseNotUploaded() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		String supcatid = newSupcatid();
		// A license category tied to supcatid through an item row, so that category requires a
		// license.
		LicenseCategory lc = new LicenseCategory();
		lc.setCattype("0");
		lc.setStatus("0");
		long licatid = (Long) corpdao.save(lc);
		LicenseCategoryItems item = new LicenseCategoryItems();
		item.setLicatid(licatid);
		item.setSupcatid(supcatid);
		item.setStatus("0");
		corpdao.save(item);

		// True while the provider has no UserLicense for the required category; a category with no
		// requirement gives false, and after the license is saved the result is false.
		assertTrue(BusinChanceHelper.isNotUploadedLicense(user.getProviderId(), supcatid));
		assertFalse(BusinChanceHelper.isNotUploadedLicense(user.getProviderId(), newSupcatid()));
		UserLicense ul = new UserLicense();
		ul.setLicatid(licatid);
		ul.setProviderid(user.getProviderId());
		corpdao.save(ul);
		assertFalse(BusinChanceHelper.isNotUploadedLicense(user.getProviderId(), supcatid));
	}
}
