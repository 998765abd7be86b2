/*
 * Checks the company-database DAOs against a test database: addresses and region dropdowns, shop
 * styles, friend links, domains and ICP, simple registration, member notices, business cards,
 * keywords and the completeness score. Each test registers a fresh company through TestCompany and
 * writes rows through a DAO (or raw JDBC inserts). It then reads them back through the query
 * methods and asserts on the results. MmtSessionFactory.releaseAllSession() sits between many
 * writes and the checks that follow them. Names built from the provider id (for example "blue"+pid
 * or "N"+pid) keep one run's rows from matching another company's queries.
 */
package com.hc360.bcs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.hc360.b2b.exception.Msg;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.FriendLinkAddObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.AddressCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.ShopCorpDAOImpl;
import com.hc360.bcs.service.SendAddressManager;
import com.hc360.bcs.service.impl.SendAddressManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.BindDomain;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CorBusinessCard;
import com.hc360.mmt.db.po.corpdb.CorComplete;
import com.hc360.mmt.db.po.corpdb.CorFriendlink;
import com.hc360.mmt.db.po.corpdb.CorIcp;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorSimpleReg;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.MmtUpgradeChampion;
import com.hc360.mmt.db.po.corpdb.MmtshopStyle;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.ReceiveAddress;
import com.hc360.mmt.db.po.corpdb.SendAddress;
import com.hc360.mmt.db.po.corpdb.ShopStyle;

/**
 * 问题7的公司库作业（DAO 层）：发货与收货地址 J25、店铺样式/友情链接/域名/ICP J29、公司登记的零碎读写 J30。
 */
public class CompanyDaoJobsTest {

	/**
	 * One day in milliseconds (24×60×60×1000), used to shift timestamps by whole days.
	 */
	private static final long DAY = 86400000L;

	/**
	 * JUnit runs this after every test, passing or failing, so the request TestCompany holds is
	 * ended before the next test starts.
	 */
	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	private static CompanyCorpDAOImpl company() {
		return (CompanyCorpDAOImpl) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	}

	private static ShopCorpDAOImpl shop() {
		return (ShopCorpDAOImpl) MmtDaoFactory.getDao(ShopCorpDAOImpl.class);
	}

	/** J25：默认发货地址（经 SendAddressManager）与修改；收货地址列表（省市区名）、修改、取消默认、作废；省市区下拉。 */
	@Test
	public void sendAndReceiveAddresses() throws Exception {
		// The provider id of this freshly registered company scopes every address row below.
		MMTUserSession user = TestCompany.register(4);
		long pid = user.getProviderId();
		AddressCorpDAOImpl addr = (AddressCorpDAOImpl) MmtDaoFactory.getDao(AddressCorpDAOImpl.class);
		// Province, city and county form a chain: each child stores its parent's generated id, so
		// the parent must be saved first and its id read after save.
		Province p = new Province();
		p.setName("浙江省");
		p.setShortname("浙江");
		addr.save(p);
		City c = new City();
		c.setName("杭州市");
		c.setShortname("杭州");
		c.setProvinceid(p.getId());
		addr.save(c);
		CountySeat cs = new CountySeat();
		cs.setName("西湖区");
		cs.setShortname("西湖");
		cs.setCityid(c.getId());
		addr.save(cs);
		SendAddress send = new SendAddress();
		send.setProviderid(pid);
		send.setStreetaddress("文三路1号");
		// The send address is saved with isdefault "0"; the manager's default lookup below then
		// returns it, so "0" marks the default here.
		send.setIsdefault("0");
		send.setStates("0");
		addr.save(send);
		ReceiveAddress recv = new ReceiveAddress();
		recv.setProviderid(pid);
		recv.setProvince(p.getId());
		recv.setCity(c.getId());
		recv.setArea(cs.getId());
		recv.setStreetaddress("天目山路2号");
		recv.setIsdefault("0");
		recv.setStates("0");
		recv.setUpdatetime(new Timestamp(System.currentTimeMillis()));
		addr.save(recv);
		// Sessions are released before reading the address back through the manager.
		MmtSessionFactory.releaseAllSession();

		SendAddressManager manager = (SendAddressManager) MmtBusinessFactory.getManager(SendAddressManagerImpl.class);
		SendAddress def = manager.getDefaultSendAddress(pid);
		assertEquals(send.getId(), def.getId());
		def.setStreetaddress("文三路9号");
		addr.updateSendAddress(def);
		MmtSessionFactory.releaseAllSession();
		assertEquals("文三路9号", manager.getDefaultSendAddress(pid).getStreetaddress());
		// A provider id far above the one just registered has no send address, so the lookup
		// yields null rather than throwing.
		assertNull(manager.getDefaultSendAddress(pid + 100000000L));

		ReceiveAddress filter = new ReceiveAddress();
		filter.setProviderid(pid);
		// Each row is a map that carries the joined region names under provincename, cityname and
		// areaname as well as the address columns.
		List<Map> rows = addr.getReceiveAddressList(filter);
		assertEquals(1, rows.size());
		assertEquals("浙江省", rows.get(0).get("provincename"));
		assertEquals("杭州市", rows.get(0).get("cityname"));
		assertEquals("西湖区", rows.get(0).get("areaname"));
		recv.setStreetaddress("天目山路8号");
		addr.updateReceiveAddress(recv);
		// Passing "1" takes away the default mark; the row then reads isdefault "1".
		addr.updateReceiveAddressDefaultState(recv.getId(), pid, "1");
		rows = addr.getReceiveAddressList(filter);
		assertEquals("天目山路8号", rows.get(0).get("streetaddress"));
		assertEquals("1", rows.get(0).get("isdefault"));
		// Once the address is marked invalid, the list no longer returns it, so the list holds
		// only valid rows.
		addr.updateReceiveAddressToDisvalid(recv.getId(), pid);
		assertEquals(0, addr.getReceiveAddressList(filter).size());

		// These are the dropdown lookups: province by example, cities by province id, counties by
		// city id.
		assertEquals("浙江", addr.getProvinceList(p).get(0).get("shortname"));
		City byProvince = new City();
		byProvince.setProvinceid(p.getId());
		assertEquals(c.getId(), addr.getCityMapList(byProvince).get(0).get("id"));
		CountySeat byCity = new CountySeat();
		byCity.setCityid(c.getId());
		assertEquals("西湖", addr.getCountySeatMapList(byCity).get(0).get("shortname"));
	}

	/**
	 * Builds a friend link with a fixed contact name; only the company name and website vary
	 * between calls.
	 */
	private static FriendLinkAddObject link(String name, String website) {
		FriendLinkAddObject o = new FriendLinkAddObject();
		o.setFcorname(name);
		o.setFwebsite(website);
		o.setFisername("王五");
		return o;
	}

	/** J29：店铺样式（模板列表、按名取 id、会员样式）与友情链接（添加、重复添加、修改、排序、隐藏、删除）。 */
	@Test
	public void shopStylesAndFriendLinks() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long pid = user.getProviderId();
		ShopCorpDAOImpl shop = shop();
		ShopStyle style = new ShopStyle();
		// The provider id in the css name makes the name lookup below match only this test's
		// style.
		style.setCssname("blue" + pid);
		style.setIsadvance("1");
		style.setStates("0");
		shop.save(style);
		MmtshopStyle mine = new MmtshopStyle();
		mine.setProviderid(pid);
		shop.updateCorMmtShopStyle(mine);
		MmtSessionFactory.releaseAllSession();
		assertEquals(style.getId(), shop.getStyleIdByName("blue" + pid));
		// An unknown style name gives 0, not an exception.
		assertEquals(0, shop.getStyleIdByName("red" + pid));
		assertEquals("blue" + pid, shop.getShopStyle(style.getId()).getCssname());
		boolean listed = false;
		// The full template list may hold other styles, so it is scanned for this one's id instead
		// of checking a fixed position.
		for (Object o : shop.getShopStyle()) {
			listed |= ((ShopStyle) o).getId() == style.getId();
		}
		assertTrue(listed);
		assertEquals(mine.getId(), shop.getMmtshopStyle(pid).getId());
		assertTrue(shop.isExistUsername(user.getUserName()));

		FriendLinkAddObject a = link("甲公司", "http://a.example");
		// saveFriendLink answers with a message string and also fills in the link's id, which is
		// parsed as a long further down.
		assertEquals(Msg.get("mmt_my_shop_00019"), shop.saveFriendLink(a, pid));
		// A second link with the same name and website for the same company is refused with the
		// duplicate message.
		assertEquals("您已经添加了这个友情链接，不需要重复添加！", shop.saveFriendLink(link("甲公司", "http://a.example"), pid));
		FriendLinkAddObject b = link("乙公司", "http://b.example");
		shop.saveFriendLink(b, pid);
		long idA = Long.parseLong(a.getId());
		long idB = Long.parseLong(b.getId());
		MmtSessionFactory.releaseAllSession();
		// Both links come back, A before B.
		List<CorFriendlink> links = shop.getHotLink(pid, 1);
		assertEquals(Arrays.asList(idA, idB), Arrays.asList(links.get(0).getId(), links.get(1).getId()));

		a.setFcorname("甲集团");
		assertEquals(Msg.get("mmt_my_shop_00020"), shop.updateFriendLink(a, pid));
		// An id that no link has makes updateFriendLink answer with the common error message
		// instead of the success one.
		a.setId(String.valueOf(idB + 100000000L));
		assertEquals(Msg.get("mmt_my_common_00007"), shop.updateFriendLink(a, pid));
		// B gets sort id 1 and A is hidden. Afterwards getHotLink with 1 lists only B, while
		// getHotMOLink with 0 lists both, B first.
		assertTrue(shop.updateFlinkSortid(pid, idB, 1));
		assertTrue(shop.setLinkShow(idA, false));
		MmtSessionFactory.releaseAllSession();
		links = shop.getHotLink(pid, 1);
		assertEquals(1, links.size());
		assertEquals(idB, links.get(0).getId());
		links = shop.getHotMOLink(pid, 0);
		assertEquals(Arrays.asList(idB, idA), Arrays.asList(links.get(0).getId(), links.get(1).getId()));
		// The earlier rename of A reached the database before the bad-id attempt changed a's id.
		assertEquals("甲集团", links.get(1).getFcorname());

		// The first delete returns true; deleting the same id again returns false.
		assertTrue(shop.delCorFriendLink(idA));
		assertFalse(shop.delCorFriendLink(idA));
		assertEquals(1, shop.getHotMOLink(pid, 0).size());
	}

	/**
	 * Builds a domain row with state 0; in these tests type 1 is the second-level shop domain and
	 * type 2 an external domain.
	 */
	private static BindDomain domain(long pid, String name, long type) {
		BindDomain d = new BindDomain();
		d.setProviderid(pid);
		d.setDomainname(name);
		d.setDomaintype(type);
		d.setStates(0);
		return d;
	}

	/** J29：二级域名绑定与状态（只许本公司）、外部域名列表/计数/删除、到期域名、ICP、域名申请白名单。 */
	@Test
	public void domainsIcpAndWhiteList() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		MMTUserSession other = TestCompany.register(4);
		long pid = user.getProviderId();
		ShopCorpDAOImpl shop = shop();
		long inner = shop.saveDomain(domain(pid, "d" + pid + ".shop.example", 1));
		String outerName = "www.d" + pid + ".example";
		long outer = shop.saveDomain(domain(pid, outerName, 2));
		MmtSessionFactory.releaseAllSession();

		// Binding is refused when the session belongs to another company, and also refused for the
		// external domain even when the owner asks.
		assertEquals("非法绑定", shop.bindDomain(inner, other));
		assertEquals("OK", shop.bindDomain(inner, user));
		assertEquals("非法绑定", shop.bindDomain(outer, user));
		assertEquals(1, ((BindDomain) shop.find(BindDomain.class, inner)).getIsbind());
		// The one external domain is counted, listed and found by name, both with a null state
		// filter and with "0".
		assertEquals(1, shop.outdomainBindedCount(pid));
		assertEquals(outer, shop.outDomainList(pid).get(0).getId());
		assertEquals(outer, shop.queryDomainByName(outerName, null).getId());
		assertEquals(outer, shop.queryDomainByName(outerName, "0").getId());

		// A successful delete answers with text that contains the domain name. Deleting it again,
		// or deleting an id with no row, gives the two fixed messages.
		assertTrue(shop.delDomain(outer, user).contains(outerName));
		assertEquals("请不要重复删除!", shop.delDomain(outer, user));
		assertEquals("您要删除的域名不存在", shop.delDomain(outer + 100000000L, user));
		assertEquals(0, shop.outdomainBindedCount(pid));
		assertNull(shop.queryDomainByName(outerName, null));

		// 二级域名到期后停用
		assertFalse(shop.hasEnddateDomain(pid));
		// With the end date one day in the past and the state set to 1, hasEnddateDomain turns
		// true.
		BindDomain d = (BindDomain) shop.find(BindDomain.class, inner);
		d.setEnddate(new Timestamp(System.currentTimeMillis() - DAY));
		shop.update(d);
		assertEquals("OK", shop.setDomainStates(inner, user, 1));
		assertTrue(shop.hasEnddateDomain(pid));

		CorIcp icp = new CorIcp();
		icp.setProviderid(pid);
		// editIcp assigns an id to the new row, and the lookup by provider id finds that same row.
		shop.editIcp(icp);
		assertEquals(icp.getId(), shop.getIcpByProviderid(pid).getId());

		// Applying creates a white-list row checked "1". After deleting it the lookup is null, and
		// a new application creates a row again.
		assertTrue(shop.setDomainApply(user));
		assertEquals("1", shop.getWhiteList(pid).getChecked());
		assertTrue(shop.delWhiteList(pid));
		MmtSessionFactory.releaseAllSession();
		assertNull(shop.getWhiteList(pid));
		shop.setDomainApply(user);
		assertNotNull(shop.getWhiteList(pid));
	}

	/** J30 简单注册：登记、按用户 id/用户名查、转为正式会员后不再算简单注册；注册 cookie 序号递增。 */
	@Test
	public void simpleRegistration() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		CompanyCorpDAOImpl dao = company();
		CorSimpleReg reg = new CorSimpleReg();
		reg.setUserid(user.getUserId());
		reg.setUsername(user.getUserName());
		reg.setStates("0");
		// saveCorSimpleReg returns the new row's id; it is saved with state "0".
		long id = dao.saveCorSimpleReg(reg);
		MmtSessionFactory.releaseAllSession();
		assertEquals(id, dao.getSimpleRegByUserId(user.getUserId()).getId().longValue());
		assertEquals(id, dao.getCorSimpleReg(user.getUserName()).getId().longValue());
		// After this update the row reads state "1", the lookup by user id returns null, and the
		// lookup by user name still finds it.
		dao.updateCorSimpleReg(dao.getSimpleRegByUserName(user.getUserName()));
		MmtSessionFactory.releaseAllSession();
		assertNull(dao.getSimpleRegByUserId(user.getUserId()));
		assertEquals("1", dao.getSimpleRegByUserName(user.getUserName()).getStates());
		// Each call hands out a larger number than the call before.
		long seq = dao.getRegCookieSeq();
		assertTrue(dao.getRegCookieSeq() > seq);
	}

	/** J30 会员公告：按行业与会员渠道取当前有效的最新一条（过期的与别的渠道的不算）；公告列表。 */
	@Test
	public void memberNotices() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		CompanyCorpDAOImpl dao = company();
		String area = "N" + user.getProviderId();
		// Ten times a fresh sequence value gives a base for four consecutive notice ids.
		long base = dao.getSequence("MMT_ID_SEQ") * 10;
		// Days are relative to now: old (−3 to 30), new (−1 to 30), expired (−5 to −1), and one
		// for range "5," (0 to 30). Channel "3" matches the first two live ones, and the
		// later-starting "新公告" wins. Channel "4" is in no range, so the result is null.
		notice(dao, base + 1, area, "2,3,", -3, 30, "旧公告");
		notice(dao, base + 2, area, "2,3,", -1, 30, "新公告");
		notice(dao, base + 3, area, "2,3,", -5, -1, "过期公告");
		notice(dao, base + 4, area, "5,", 0, 30, "别的渠道");

		assertEquals("新公告", dao.memberNotice(area, "3", "1"));
		assertNull(dao.memberNotice(area, "4", "1"));
		// The list for channel "2" holds the two live notices, newest first; the expired notice
		// and the "5," notice are left out.
		List list = dao.listNotice(area, "2", "1", "1");
		assertEquals(2, list.size());
		assertEquals("新公告", ((PageRecordBean) list.get(0)).getString("title"));
	}

	/** 一条会员公告：起始日 start 天后，结束日 end 天后，位置 1，类型 1。 */
	private static void notice(CompanyCorpDAOImpl dao, long id, String area, String range, int start, int end, String text)
			throws Exception {
		// Inserts a displayed notice at position 1, type 1, whose pubdate equals its start date,
		// so the newest start is also the newest publication. Title and content are both the text.
		long now = System.currentTimeMillis();
		dao.updateByJDBC("insert into Member_Notice (id, display, position, startdate, enddate, referedrange, noticetype,"
				+ " pubdate, title, content, system) values (?, '1', '1', ?, ?, ?, '1', ?, ?, ?, '0')",
				Arrays.<Object>asList(id, new Timestamp(now + start * DAY), new Timestamp(now + end * DAY), range,
						new Timestamp(now + start * DAY), text, text));
		// The trade row ties the notice to the area id, which both notice queries filter on.
		dao.updateByJDBC("insert into Member_Notice_Trade (noticeid, areaid) values (?, ?)", Arrays.<Object>asList(id, area));
	}

	/** J30 电子名片：新增、按用户名取、修改图片。 */
	@Test
	public void businessCard() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		CompanyCorpDAOImpl dao = company();
		CorBusinessCard card = new CorBusinessCard();
		card.setUsername(user.getUserName());
		card.setPicname("card1.png");
		card.setIsinit("1");
		dao.addCorBusinessCard(card);
		MmtSessionFactory.releaseAllSession();
		CorBusinessCard back = dao.findCorBusinessCard(user.getUserName());
		assertEquals("card1.png", back.getPicname());
		back.setPicname("card2.png");
		back.setPicurl("http://img.example/card2.png");
		back.setIsinit("0");
		dao.updateCorBusinessCard(back);
		MmtSessionFactory.releaseAllSession();
		back = dao.findCorBusinessCard(user.getUserName());
		assertEquals("card2.png", back.getPicname());
		assertEquals("0", back.getIsinit());
		// A user name with no card gives null.
		assertNull(dao.findCorBusinessCard(user.getUserName() + "x"));
	}

	/**
	 * J30 冠军升级与关键词：升级申请存下可读回；会员可用词（冠军关键词）按公司列出。
	 * getKeyWordIsBindBusin 的 "sysdate - t.begindate between 15 and 29" H2 算不了（日期差是 INTERVAL），不测。
	 */
	@Test
	public void championUpgradeAndKeywords() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long pid = user.getProviderId();
		CompanyCorpDAOImpl dao = company();
		// An empty champion upgrade is saved, and the returned id finds the row again.
		long id = dao.saveUpgradeChampion(new MmtUpgradeChampion());
		assertNotNull(dao.find(MmtUpgradeChampion.class, id));
		// The keyword row is inserted with plain JDBC, keyed by a fresh sequence value and this
		// provider.
		dao.updateByJDBC("insert into cor_canuse_keyword (id, providerid, keyword, pubdate) values (?, ?, '数控', ?)",
				Arrays.<Object>asList(dao.getSequence("MMT_ID_SEQ"), pid, new Timestamp(System.currentTimeMillis())));
		List<PageRecordBean> words = dao.getAllowWordsByproviderID(pid);
		assertEquals(1, words.size());
		assertEquals("数控", words.get(0).getString("keyword"));
		// A provider with no keyword rows gets an empty list, not null.
		assertTrue(dao.getAllowWordsByproviderID(pid + 100000000L).isEmpty());
	}

	/** J30 公司资料完整度：各项得分相加（公司图片、主营产品、OEM 等），存下再读回、再改。 */
	@Test
	public void completenessScore() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		long pid = user.getProviderId();
		CompanyCorpDAOImpl dao = company();
		// File class "5" counts as a company picture in the score.
		CorMultimedia pic = new CorMultimedia();
		pic.setProviderid(pid);
		pic.setFileclass("5");
		dao.save(pic);
		CorTable cor = dao.getCorTableByProviderid(pid);
		CorTableMore more = new CorTableMore();
		more.setMainpro("数控机床");
		CorTableOther other = new CorTableOther();
		other.setOem("1");
		other.setCapitalsum(new BigDecimal("500"));
		// 名称、联系人、邮箱、手机、电话、行业 6×0.5，图片 0.5，主营产品 0.5，OEM 0.2，注册资本 0.2
		BigDecimal score = dao.getCompanyComplete(cor, more, other);
		// 6×0.5 = 3.0, plus 0.5 picture, 0.5 main product, 0.2 OEM and 0.2 capital gives 4.4.
		// compareTo is used because BigDecimal.equals would also compare scale.
		assertEquals(0, new BigDecimal("4.4").compareTo(score));

		CorComplete complete = new CorComplete();
		// The completeness row takes the provider id as its own id, so saving it again with 5.2
		// replaces the value instead of adding a second row.
		complete.setId(pid);
		complete.setUserid(user.getUserId());
		complete.setComplete(score);
		complete.setUpdatetime(new Timestamp(System.currentTimeMillis()));
		dao.saveComplete(complete);
		MmtSessionFactory.releaseAllSession();
		assertEquals(0, score.compareTo(dao.getComplete(pid).getComplete()));
		complete.setComplete(new BigDecimal("5.2"));
		dao.saveComplete(complete);
		MmtSessionFactory.releaseAllSession();
		assertEquals(0, new BigDecimal("5.2").compareTo(dao.getComplete(pid).getComplete()));
	}
}
