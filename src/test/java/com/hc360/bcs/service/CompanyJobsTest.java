/*
 * Exercises company-level services: automatic review on registration and on buyer edits,
 * screen-keyword checks, fortune points and the trust index. It also covers buyers completing
 * company details and activating their shop, company lookups, and the company introduction view.
 * Each test builds a fully filled-in company with company(). That helper registers a member and
 * fills both the online table and the audit table, including province, city, buyer keyword, phones
 * and the more/other rows. Reads go through cor() and fresh DAO calls after releaseAllSession, so
 * they see stored rows. Audit-log checks scan the messages collected in HrmqClient.SENT.
 */
package com.hc360.bcs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.jcs.JCS;
import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.mmtlog.MmtLogHelper;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyProdDAOImpl;
import com.hc360.bcs.dao.impl.ScreenKeywordCorpDAOImpl;
import com.hc360.bcs.dao.impl.ShopCorpDAOImpl;
import com.hc360.bcs.example.PublishExample;
import com.hc360.bcs.helper.MainHelper;
import com.hc360.bcs.service.impl.CertificateManagerImpl;
import com.hc360.bcs.service.impl.CompanyIntroManagerImpl;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.bcs.service.impl.TradeInviteManagerImpl;
import com.hc360.bcs.utils.CountryPCCache;
import com.hc360.bcs.vo.CompBuyerInfoVO;
import com.hc360.bcs.vo.CompanyShowVO;
import com.hc360.hrmq.HrmqClient;
import com.hc360.hrmq.mo.HrmqMessage;
import com.hc360.hrmq.mo.OperatelogMessage;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.BuyerTypeKeyword;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorComplete;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorProperty;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableContact;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.CorTrust;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Cormoneyunit;
import com.hc360.mmt.db.po.corpdb.Country;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SysArea;
import com.hc360.mmt.db.po.corpdb.Trustrule;
import com.hc360.sso.SSOHelper;

/**
 * 问题7的公司作业：会员免审 J8、财富积分与买卖通指数 J9、买家补充公司信息与激活商铺 J10、公司查询 J11、公司介绍 J12。
 */
public class CompanyJobsTest {

	/**
	 * Country id given to every test company. companyLookups creates a Country row with this id
	 * named 中国 when none exists.
	 */
	private static final long CHINA = 241;

	/**
	 * Runs after each test, failed ones included, to end the request that TestCompany opened.
	 */
	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	/**
	 * Fetched from the factory on each call rather than held in a field.
	 */
	private static CompanyCorpDAOImpl dao() {
		return (CompanyCorpDAOImpl) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	}

	/**
	 * The same manager is cast to MyBaseManager, CompanyManager or CompanyManagerImpl, depending
	 * on which methods a test needs.
	 */
	private static MyBaseManager companyManager() {
		return (MyBaseManager) MmtBusinessFactory.getManager(CompanyManagerImpl.class);
	}

	/**
	 * 一家资料齐全的公司：register 之外补上公司所在的省与城市（区号 010）、公司名（含本公司的采购类型关键词 pid+"机电"）、
	 * 固定电话与手机，以及线上与审核两边的 more/other 行。
	 */
	private static MMTUserSession company(long memtype, String identity) throws Exception {
		MMTUserSession user = TestCompany.register(memtype);
		long pid = user.getProviderId();
		CompanyCorpDAOImpl dao = dao();
		// City code 010 matches the area code in the phones set below; the buyer-edit check
		// compares the two.
		Province province = new Province();
		province.setName("北京市");
		dao.save(province);
		City city = new City();
		city.setName("北京");
		city.setCitycode("010");
		city.setProvinceid(province.getId());
		dao.save(city);
		// Active buyer-type keyword (type "0", state "0") that appears in the company name, which
		// the buyer-edit review requires.
		BuyerTypeKeyword kw = new BuyerTypeKeyword();
		kw.setKeyword(pid + "机电");
		kw.setType("0");
		kw.setStates("0");
		dao.save(kw);

		// Register already created the online company row. It is filled in and updated here, then
		// copied into the audit table with merge, so both tables start with the same data.
		OnCorTable on = dao.getOnCorTableByProviderId(pid);
		on.setName("恒达" + pid + "机电有限公司");
		on.setIdentity(identity);
		on.setTelephone("86-010-62345871");
		on.setMp("13912345678");
		on.setCountryid(CHINA);
		on.setProvinceid(province.getId());
		on.setCityid(city.getId());
		on.setFreeshop("0");
		on.setPubdate(new Timestamp(System.currentTimeMillis()));
		dao.update(on);
		dao.merge(new CorTable(on));

		// The main product 数控机床 is copied to both sides; the default introduction written in the
		// buyer-info test contains it.
		OnCorTableMore onMore = new OnCorTableMore();
		onMore.setId(pid);
		onMore.setMainpro("数控机床");
		onMore.setSearchintroduce("本公司专业生产数控机床。");
		dao.save(onMore);
		CorTableMore more = new CorTableMore();
		more.setId(pid);
		more.setMainpro(onMore.getMainpro());
		more.setSearchintroduce(onMore.getSearchintroduce());
		dao.save(more);
		OnCorTableOther onOther = new OnCorTableOther();
		onOther.setId(pid);
		dao.save(onOther);
		CorTableOther other = new CorTableOther();
		other.setId(pid);
		dao.save(other);
		// Sessions are released so that whatever the caller reads next comes from the database.
		MmtSessionFactory.releaseAllSession();
		return user;
	}

	/**
	 * Releases sessions first so the row is reloaded. The returned object is detached, and tests
	 * persist changes to it with dao().update.
	 */
	private static CorTable cor(long pid) throws Exception {
		MmtSessionFactory.releaseAllSession();
		return dao().getCorTableByProviderid(pid);
	}

	/** HRMQ 上本公司的审计日志（操作类型 opType）。 */
	private static OperatelogMessage operLog(long pid, long opType) {
		// Holds SENT's monitor while iterating and returns the first operation-log message
		// matching both provider and type, or null.
		synchronized (HrmqClient.SENT) {
			for (HrmqMessage m : HrmqClient.SENT) {
				if (m instanceof OperatelogMessage && ((OperatelogMessage) m).getProviderId() == pid
						&& ((OperatelogMessage) m).getOpType() == opType) {
					return (OperatelogMessage) m;
				}
			}
		}
		return null;
	}

	/** J8：注册时会员免审，资料合格即免审通过（记下审核人与日期）；开关 switch.xml 为 1 时调用全程服务（结果报监控）。 */
	@Test
	public void memberAutoReviewOnRegister() throws Exception {
		MMTUserSession user = company(2, "0");
		long pid = user.getProviderId();
		// The error list is snapshotted so that the check below looks only at errors added by this
		// call.
		int errors = MmtLogHelper.ERRORS.size();

		// Type 0 is the registration case; the decisions test shows 0 as the registration result.
		assertTrue(companyManager().doUncheckMember(pid, 0, null, "钢管,##"));

		CorTable cor = cor(pid);
		assertEquals("1", cor.getUnchecked());
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		assertEquals("会员免审", other.getCheckman());
		assertNotNull(other.getCheckdate());
		// 开关为 1：调用了全程服务（它总返回 1），于是报监控而不写审计日志
		assertTrue(MmtLogHelper.ERRORS.subList(errors, MmtLogHelper.ERRORS.size()).contains(432));
		assertNull(operLog(pid, 0));
	}

	/** J8：免审的判定：注册 0、修改（原已审核）1、假电话 -1 并转人工审核、化工行业 -2 并拦截。 */
	@Test
	public void memberAutoReviewDecisions() throws Exception {
		MMTUserSession user = company(2, "0");
		long pid = user.getProviderId();
		MyBaseManager manager = companyManager();
		CorTable cor = cor(pid);
		CorTableMore more = dao().getCorTableMoreByProviderid(pid);
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		// The fourth argument selects the case: 0 yields the registration result 0, and 1 yields
		// the modification result 1.
		assertEquals(0, manager.isUncheckMember(cor, more, other, 0, null));
		assertEquals(1, manager.isUncheckMember(cor, more, other, 1, null));

		// 连号的假电话：不免审，转人工
		cor.setTelephone("86-010-88888888");
		assertEquals(-1, manager.isUncheckMember(cor, more, other, 0, null));
		// The phone change is stored so doUncheckMember, which loads by id, sees it. It then
		// refuses and leaves both unchecked and checked at "0".
		dao().update(cor);
		assertFalse(manager.doUncheckMember(pid, 0, null, null));
		cor = cor(pid);
		assertEquals("0", cor.getUnchecked());
		assertEquals("0", cor.getChecked());

		// 化工行业（017）：拦截，免费会员置为 2
		cor.setTelephone("86-010-62345871");
		cor.setAreaid("017");
		assertEquals(-2, manager.isUncheckMember(cor, more, other, 0, null));
		dao().update(cor);
		manager.doUncheckMember(pid, 0, null, null);
		assertEquals("2", cor(pid).getChecked());
	}

	/** J8：屏蔽词检查（命中的词记入 cor_screenkeyword）与采购会员修改免审（假手机、公司名过短不免审）。 */
	@Test
	public void screenKeywordAndBuyerEdit() throws Exception {
		// Member type 1 with identity "3" is the buyer used for the buyer-edit tests.
		MMTUserSession user = company(1, "3");
		long pid = user.getProviderId();
		MyBaseManager manager = companyManager();
		CorTable cor = cor(pid);
		CorTableMore more = dao().getCorTableMoreByProviderid(pid);
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		assertTrue(manager.isScreenKeywordPass(cor, more, other));
		assertTrue(manager.isUnCheckBuyerEdit(cor, more, other));

		// 连号的假手机不免审；没填手机只看固定电话
		cor.setMp("12345678901");
		// A mobile number of repeated digits fails the check. An empty mobile is skipped, and only
		// the fixed phone is checked.
		assertFalse(manager.isUnCheckBuyerEdit(cor, more, other));
		cor.setMp("");
		assertTrue(manager.isUnCheckBuyerEdit(cor, more, other));
		// 公司名不含任何采购类型关键词
		cor.setName("恒达精密仪器厂");
		// This name lacks the pid+"机电" keyword inserted by company(), so the check fails.
		assertFalse(manager.isUnCheckBuyerEdit(cor, more, other));

		String word = "禁品" + pid;
		ScreenKeywordCorpDAOImpl sk = (ScreenKeywordCorpDAOImpl) MmtDaoFactory.getDao(ScreenKeywordCorpDAOImpl.class);
		sk.updateByJDBC("insert into mmt_screen_keyword (id, keyword, kwtype, states) values (?, ?, '1', '0')",
				Arrays.<Object>asList(sk.getSequence("MMT_ID_SEQ"), word));
		// Adding the new forbidden word to the main products makes the keyword check fail and
		// records the hit in cor_screenkeyword, read back after releasing sessions.
		more.setMainpro("数控机床," + word);
		assertFalse(manager.isScreenKeywordPass(cor(pid), more, other));
		MmtSessionFactory.releaseAllSession();
		assertTrue(sk.getCorScreenkeywordByProviderid(pid).getScrkeyword().contains(word));

		// 公司名含屏蔽词：不免审，记下的是公司名里的词
		String nameWord = "违品" + pid;
		sk.updateByJDBC("insert into mmt_screen_keyword (id, keyword, kwtype, states) values (?, ?, '1', '0')",
				Arrays.<Object>asList(sk.getSequence("MMT_ID_SEQ"), nameWord));
		cor.setName("京华" + nameWord + "贸易有限公司");
		// A fresh "more" row is passed so that the name is the only field carrying a forbidden
		// word.
		assertFalse(manager.isUnCheckBuyerEdit(cor, dao().getCorTableMoreByProviderid(pid), other));
		MmtSessionFactory.releaseAllSession();
		assertTrue(sk.getCorScreenkeywordByProviderid(pid).getScrkeyword().contains(nameWord));
	}

	/** J8：采购会员修改免审：固定电话与联系人电话都填时，两个区号都要与公司所在城市一致。 */
	@Test
	public void buyerEditChecksBothPhoneCodes() throws Exception {
		long pid = company(1, "3").getProviderId();
		CorTableContact contact = new CorTableContact();
		// The contact phone uses area code 010 like the city, so the check passes; after the
		// company phone moves to 021 it fails.
		contact.setTelephone("86-010-63345872");
		dao().classicSave(contact, pid);
		CorTable cor = cor(pid);
		CorTableMore more = dao().getCorTableMoreByProviderid(pid);
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		assertTrue(companyManager().isUnCheckBuyerEdit(cor, more, other));
		cor.setTelephone("86-021-62345871");
		assertFalse(companyManager().isUnCheckBuyerEdit(cor, more, other));
	}

	/** J9：首次装修（开通 7 天内）加 20 积分并记录，只加一次；买卖通指数按规则加减，记入 cor_trust。 */
	@Test
	public void fortunePointsAndTrustIndex() throws Exception {
		MMTUserSession user = company(2, "0");
		long pid = user.getProviderId();
		MyBaseManager manager = companyManager();
		OnCorTableOther onOther = dao().getOnCorTableOtherById(pid);
		// Activation one day ago is inside the seven-day window for the first-decoration bonus.
		onOther.setActiveddate(new Timestamp(System.currentTimeMillis() - 86400000L));
		dao().update(onOther);
		long points = SSOHelper.getUserPoints(user.getUserId());

		// Called twice, yet points rise by 20 only once, and the shop log shows a single entry.
		manager.firstDecorate(user);
		manager.firstDecorate(user);
		assertEquals(points + 20, SSOHelper.getUserPoints(user.getUserId()));
		ShopCorpDAOImpl shop = (ShopCorpDAOImpl) MmtDaoFactory.getDao(ShopCorpDAOImpl.class);
		assertEquals(1, shop.getFirstOperateLog(pid, 0));

		CommonCorpDAOImpl common = (CommonCorpDAOImpl) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		Trustrule rule = new Trustrule();
		// The rule carries 5 points. Two additions and one subtraction leave 5 on the audit row,
		// the online row and the per-rule cor_trust row, and searchstate is reset to "0".
		rule.setTrulevalue(5);
		common.save(rule);
		manager.updateTrustvalue(pid, rule.getId(), true);
		manager.updateTrustvalue(pid, rule.getId(), true);
		manager.updateTrustvalue(pid, rule.getId(), false);
		MmtSessionFactory.releaseAllSession();
		assertEquals(5, cor(pid).getTrustvalue());
		assertEquals(5, dao().getOnCorTableByProviderId(pid).getTrustvalue());
		CorTrust trust = common.getCorTrust(pid, rule.getId());
		assertEquals(5, trust.getTrustvalue());
		assertEquals("0", cor(pid).getSearchstate());

		// 指数为 0 的规则：报错，不改指数
		Trustrule none = new Trustrule();
		// A rule saved without a value makes updateTrustvalue throw MmtException; the catch block
		// confirms the index is still 5.
		common.save(none);
		try {
			manager.updateTrustvalue(pid, none.getId(), true);
			fail();
		} catch (MmtException e) {
			assertEquals(5, cor(pid).getTrustvalue());
		}
	}

	/** J10：买家补充公司信息：改公司资料、激活商铺（只激活一次）、算完整度、写默认介绍、买家免审，并记审计日志。 */
	@Test
	public void buyerCompletesInfoAndActivatesShop() throws Exception {
		MMTUserSession user = company(1, "3");
		long pid = user.getProviderId();
		CompBuyerInfoVO vo = new CompBuyerInfoVO();
		vo.setProviderid(pid);
		vo.setCompanynamecz("1");
		vo.setCompanyname("京华" + pid + "机电贸易有限公司");
		// Country code, area code and number are joined with dashes as 86-010-62345871, and the
		// padded mobile is stored trimmed.
		vo.setTelephone1("86");
		vo.setProvincephone("010");
		vo.setComptelephone("62345871");
		vo.setFenji("分机");
		vo.setCompmp(" 13912345678 ");
		vo.setCompcontacter("李四");
		vo.setDuty("采购经理");
		vo.setMale("1");
		vo.setActivedMail("1");
		CompanyManagerImpl manager = (CompanyManagerImpl) companyManager();

		// Runs with an empty parameter map.
		manager.compBuyerInfo(vo, user, PublishExample.runData(new HashMap<String, String>()));

		CorTable cor = cor(pid);
		assertEquals(vo.getCompanyname(), cor.getName());
		assertEquals("86-010-62345871", cor.getTelephone());
		assertEquals("13912345678", cor.getMp());
		assertEquals("李四", cor.getContacter());
		assertEquals("1", cor.getActivemail());
		assertEquals("1", cor.getFreeshop());
		assertEquals("1", cor.getUnchecked());
		CorTableOther other = dao().getCorTableOtherByProviderid(pid);
		assertNotNull(other.getActiveddate());
		assertEquals(1, other.getMatchmail());
		// The default introduction starts from the country, province and city names followed by
		// the main products.
		assertTrue(dao().getCorTableMoreByProviderid(pid).getSearchintroduce().startsWith("本公司坐落于中国北京市北京,供应数控机床"));
		CorComplete complete = (CorComplete) dao().find(CorComplete.class, pid);
		assertTrue(complete.getComplete().doubleValue() > 0);
		assertTrue(user.isCompleteness());
		assertFalse(user.isSimpleUser());
		// The operation-log message of type 22 carries the provider id as its op id, and a type-1
		// message is also sent.
		assertEquals(pid, operLog(pid, 22).getOpId());
		assertNotNull(operLog(pid, 1));

		// 已激活的商铺不再激活
		manager.activeFreeShop(user);
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("pid", pid);
		assertEquals(1, dao().query("from DredgeFreeshopDetail a where a.providerid = :pid", p).size());
	}

	/** J10：表单不带 providerid、商铺从未开通（freeshop 为空）：免审与激活都落在登录会员自己的公司上。 */
	@Test
	public void buyerCompletesInfoOfOwnCompany() throws Exception {
		MMTUserSession user = company(1, "3");
		long pid = user.getProviderId();
		OnCorTable on = dao().getOnCorTableByProviderId(pid);
		// Shop flags are cleared on both tables so activation starts from a never-opened shop.
		on.setFreeshop(null);
		dao().update(on);
		CorTable cor = cor(pid);
		cor.setFreeshop(null);
		dao().update(cor);
		// No provider id is set on the form, so review and activation fall back to the logged-in
		// member's company.
		CompBuyerInfoVO vo = new CompBuyerInfoVO();
		vo.setCompmp("13912345678");
		vo.setCompcontacter("李四");

		((CompanyManagerImpl) companyManager()).compBuyerInfo(vo, user, PublishExample.runData(new HashMap<String, String>()));

		assertEquals("1", cor(pid).getUnchecked());
		assertEquals("1", cor(pid).getFreeshop());
	}

	/** J11：公司查询：按 id 取公司、身份（identTime 之后的认证会员为 1）、国家省市名（JCS 缓存）、协会名、行业名、按用户取公司、邮箱的邮件服务器（没有 @ 时没有）。 */
	@Test
	public void companyLookups() throws Exception {
		MMTUserSession user = company(2, "1");
		long pid = user.getProviderId();
		CompanyManager manager = (CompanyManager) companyManager();
		CompanyCorpDAOImpl dao = dao();
		if (dao.find(Country.class, CHINA) == null) {
			Country china = new Country();
			china.setId(CHINA);
			china.setName("中国");
			dao.save(china);
		}
		Country japan = new Country();
		japan.setName("日本");
		dao.save(japan);
		// The second company is moved to the country created just above, and its province and city
		// names are stored as text, since it has no local city rows.
		MMTUserSession abroad = company(2, "0");
		OnCorTable onAbroad = dao.getOnCorTableByProviderId(abroad.getProviderId());
		onAbroad.setCountryid(japan.getId());
		((CompanyProdDAOImpl) MmtDaoFactory.getDao(CompanyProdDAOImpl.class)).saveCorOtherArea(abroad.getProviderId(), "东京都", "新宿");
		// The cache is cleared so the countries and cities added here are loaded.
		JCS.getInstance("CountryPCCache").clear();

		OnCorTable on = manager.getOnCorTableByProviderid(pid);
		assertEquals("恒达" + pid + "机电有限公司", on.getName());
		// An id 100000000 above this one is taken to have no company, so the result is null.
		assertNull(manager.getOnCorTableByProviderid(pid + 100000000L));
		// Names are joined with colons as country:province:city.
		assertEquals("中国:北京市:北京", manager.getCountryName(on));
		assertEquals("日本:东京都:新宿", manager.getCountryName(onAbroad));
		assertEquals("北京", CountryPCCache.getInstance().getCity(String.valueOf(on.getCityid())).getName());
		assertEquals("北京", CountryPCCache.getInstance().getCityMap().get(String.valueOf(on.getCityid())));

		// identTime is inserted only when absent, so an existing value is left unchanged.
		List<PageRecordBean> ident = ((CommonCorpDAOImpl) MmtDaoFactory.getDao(CommonCorpDAOImpl.class)).getCommonProperty("identTime");
		if (ident.isEmpty()) {
			dao.updateByJDBC("insert into common_property (name, content) values ('identTime', '2010-01-01 00:00:00')", null);
		}
		// With identity "1", a pubdate after identTime gives "1" and a date in 2000 gives "0",
		// while identity "3" is returned as it is.
		assertEquals("1", manager.getIdentity(on));
		on.setPubdate(Timestamp.valueOf("2000-01-01 00:00:00"));
		assertEquals("0", manager.getIdentity(on));
		on.setIdentity("3");
		assertEquals("3", manager.getIdentity(on));

		Corleaguerunit unit = new Corleaguerunit();
		unit.setName("机床协会");
		dao.save(unit);
		assertEquals("机床协会", manager.getCorleaguerunit_NameById(unit.getId()));
		// An unknown id gives the empty string, not null.
		assertEquals("", manager.getCorleaguerunit_NameById(unit.getId() + 100000000L));

		SysArea area = new SysArea();
		// Area codes embed the pid so they are unique. An unknown code gives null.
		area.setAreacode("A" + pid);
		area.setAreaname("机械");
		dao.save(area);
		CertificateManager cm = (CertificateManager) MmtBusinessFactory.getManager(CertificateManagerImpl.class);
		assertEquals("机械", cm.getAreaNameByAreaCode("A" + pid));
		assertNull(cm.getAreaNameByAreaCode("B" + pid));

		TradeInviteManager tim = (TradeInviteManager) MmtBusinessFactory.getManager(TradeInviteManagerImpl.class);
		assertEquals(pid, tim.getOnCorTableByUserID(user.getUserId()).getId());
		// User id 0 matches no company.
		assertNull(tim.getOnCorTableByUserID(0));

		// The part after @ gets the mail host prefix, and an address without @ gives null.
		assertEquals("http://mail.example.com", MainHelper.getEmailServer("zhang@example.com"));
		assertNull(MainHelper.getEmailServer("zhang"));
	}

	/** J12：公司介绍：经营模式、行业、研发人数与协会、年收入、公司图片与介绍页地址；审核状态与首次审核。 */
	@Test
	public void companyIntroView() throws Exception {
		MMTUserSession user = company(4, "0");
		long pid = user.getProviderId();
		CompanyCorpDAOImpl dao = dao();
		CorProperty p1 = new CorProperty();
		p1.setPropername("生产型");
		// The two property ids are stored comma-joined in the company type and shown as their
		// names in the same order.
		dao.save(p1);
		CorProperty p2 = new CorProperty();
		p2.setPropername("贸易型");
		dao.save(p2);
		// The staff-count label is stored as a Corleaguerunit row, and the other row's rdstaffs
		// refers to it by id.
		Corleaguerunit staffs = new Corleaguerunit();
		staffs.setName("50-100人");
		dao.save(staffs);
		Corleaguerunit league = new Corleaguerunit();
		league.setName("机床协会");
		dao.save(league);
		Cormoneyunit income = new Cormoneyunit();
		income.setName("1000万以上");
		dao.save(income);
		CorMultimedia pic = new CorMultimedia();
		pic.setProviderid(pid);
		// File class "5" is the picture shown as pic1, with its URL under /pic/company/m/ and its
		// note as caption.
		pic.setFileclass("5");
		pic.setFilename("gate.jpg");
		pic.setFilenotes("厂门");
		dao.save(pic);
		SysArea area = new SysArea();
		area.setAreacode("I" + pid);
		area.setAreaname("机械");
		dao.save(area);
		user.setAreaId("I" + pid);
		OnCorTable on = dao.getOnCorTableByProviderId(pid);
		on.setType(p1.getId() + "," + p2.getId());
		dao.update(on);
		OnCorTableMore more = dao.getOnCorTableMoreByProviderId(pid);
		more.setLeaguer(league.getId());
		more.setYearincome(income.getId());
		dao.update(more);
		OnCorTableOther other = dao.getOnCorTableOtherById(pid);
		other.setRdstaffs(staffs.getId());
		dao.update(other);
		CorTable cor = dao.getCorTableByProviderid(pid);
		// firstchecked "1" on the audit row is what getFirstChecking returns.
		cor.setFirstchecked("1");
		dao.update(cor);
		MmtSessionFactory.releaseAllSession();
		CompanyIntroManager manager = (CompanyIntroManager) MmtBusinessFactory.getManager(CompanyIntroManagerImpl.class);

		CompanyShowVO vo = manager.getShowVO(pid, user);
		assertEquals("生产型,贸易型", vo.getOctype());
		assertEquals("机械", vo.getAreaname());
		assertEquals("50-100人", vo.getRaffs());
		assertEquals("机床协会", vo.getLeaguer());
		assertEquals("1000万以上", vo.getYearincome());
		assertEquals("1", vo.getHasPic1());
		assertTrue(vo.getPic1Url().endsWith("/pic/company/m/gate.jpg"));
		assertEquals("厂门", vo.getPic1note());
		assertTrue(vo.getPic2Url().endsWith("/company/" + user.getUserName() + "/introduce.html"));

		assertEquals("1", manager.getOnCorTableChecked(pid));
		// An unknown provider gives the empty string.
		assertEquals("", manager.getOnCorTableChecked(pid + 100000000L));
		assertEquals("1", manager.getFirstChecking(pid));
	}
}
