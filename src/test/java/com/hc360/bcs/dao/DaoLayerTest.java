/*
 * Checks three DAO paths in the company and product databases. The first writes a send address and
 * reads it back with its province name, then changes its default and valid flags. The second runs
 * the one-key repeat, which pushes a live buy offer's end date forward, records that the company
 * repeated today and sends one message to HBase. The third creates a shop style row through the
 * site-counter setting and then updates it. Each test registers its own company, and end() closes
 * the request after every test.
 */
package com.hc360.bcs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.AddressCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.ShopCorpDAOImpl;
import com.hc360.hbase.HbaseHelper;
import com.hc360.hbase.po.BusinInfo;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SendAddress;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.hibernate.Hibernate;
import org.junit.After;
import org.junit.Test;

/**
 * 数据访问层：公司库发货地址的写入与读回、存储过程（一键重发）、店铺样式的新建。
 */
public class DaoLayerTest {

	@After
	public void end() {
		TestCompany.endRequest();
	}

	private static Object dao(Class<?> c) {
		return MmtDaoFactory.getDao(c);
	}

	/** 本公司一条已上线的求购商机（on_busin_chance 与 on_busin_chance_more）。 */
	private static OnBusinChance onlineChance(MMTUserSession user, String title) throws Exception {
		// Saves a live buy offer published three days ago with a 10-day validity, then its detail
		// row under the same id, so the main row must be saved first.
		BusinchanceProdDAOImpl prod = (BusinchanceProdDAOImpl) dao(BusinchanceProdDAOImpl.class);
		OnBusinChance on = new OnBusinChance();
		on.setProviderid(user.getProviderId());
		on.setUsername(user.getUserName());
		on.setTitle(title);
		on.setKeyword("不锈钢管");
		on.setSorttag("1");
		on.setStates("0");
		on.setValiddate(10);
		on.setPricerange(BigDecimal.ZERO);
		on.setPubdate(new Timestamp(System.currentTimeMillis() - 86400000L * 3));
		prod.save(on);
		OnBusinChanceMore more = new OnBusinChanceMore();
		more.setId(on.getId());
		more.setIntroduce(Hibernate.createClob("求购" + title));
		prod.save(more);
		return on;
	}

	// J25 发货地址（公司库）：写入后按公司读出（带省份名），默认地址，取消默认，置为不可用
	@Test
	public void sendAddressOfCompany() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		AddressCorpDAOImpl addr = (AddressCorpDAOImpl) dao(AddressCorpDAOImpl.class);
		Province p = new Province();
		p.setName("浙江省");
		p.setShortname("浙江");
		addr.save(p);
		SendAddress a = new SendAddress();
		a.setProviderid(user.getProviderId());
		a.setContactusername("张三");
		a.setProvince(p.getId());
		a.setStreetaddress("文三路1号");
		a.setIsdefault("0");
		a.setStates("0");
		a.setUpdatetime(new Timestamp(System.currentTimeMillis()));
		addr.save(a);
		MmtSessionFactory.releaseAllSession();

		SendAddress filter = new SendAddress();
		filter.setProviderid(user.getProviderId());
		List<Map> rows = addr.getSendAddressList(filter);
		assertEquals(1, rows.size());
		assertEquals("浙江省", rows.get(0).get("provincename"));
		assertEquals("文三路1号", rows.get(0).get("streetaddress"));
		assertEquals(a.getId(), addr.getDefaultSendAddress(user.getProviderId()).getId());

		// "1" takes away the default mark, so the default lookup then returns null.
		addr.updateSendAddressDefaultState(a.getId(), user.getProviderId(), "1");
		assertNull(addr.getDefaultSendAddress(user.getProviderId()));
		// 别家公司的 id 改不了本公司的地址
		addr.updateSendAddressToDisvalid(a.getId(), user.getProviderId() + 1);
		assertEquals(1, addr.getSendAddressList(filter).size());
		// Only the owning provider id marks the address invalid; the list then drops it.
		addr.updateSendAddressToDisvalid(a.getId(), user.getProviderId());
		assertEquals(0, addr.getSendAddressList(filter).size());
	}

	// 存储过程：一键重发把本公司上线商机的到期时间顺延，并记下今天已重发
	@Test
	public void oneKeyRepeatCallsProcedure() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		BusinchanceProdDAOImpl prod = (BusinchanceProdDAOImpl) dao(BusinchanceProdDAOImpl.class);
		OnBusinChance on = onlineChance(user, "求购不锈钢板");
		MmtSessionFactory.releaseAllSession();
		assertFalse(prod.isOneKeyRepeated(user.getProviderId()));

		SaveEditBusinEO eo = new SaveEditBusinEO();
		// The size of HBase's sent list is recorded first, so exactly one new message can be
		// checked.
		int hbase = HbaseHelper.SENT.size();
		// 下午重发：取此刻正是 15 点的时区
		TimeZone zone = TestCompany.afternoonZone();
		try {
			// The call returns 1 for the one live offer and fills the EO with that offer's id and
			// operation type "3".
			assertEquals(1, prod.oneKeyRepeated(user, "1", "", 0, eo));
			assertEquals(hbase + 1, HbaseHelper.SENT.size());
			assertEquals(String.valueOf(on.getId()), eo.getBcids());
			assertEquals("3", eo.getOptype());
			// Characters 11 to 13 of the pubdates text are the hour, which reads "15" in the
			// afternoon zone.
			assertEquals("15", ((String) TestCompany.field(SaveEditBusinEO.class, eo, "pubdates")).substring(11, 13));
			MmtSessionFactory.releaseAllSession();
			OnBusinChance back = prod.getOnBusinById(on.getId());
			// The end date now lies more than nine days ahead.
			assertTrue(back.getEnddate().getTime() > System.currentTimeMillis() + 86400000L * 9);
			// 送 HBase 的到期时间带时分秒
			assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(back.getEnddate()),
					TestCompany.field(BusinInfo.class, HbaseHelper.SENT.get(hbase), "validates"));
		} finally {
			TimeZone.setDefault(zone);
		}
		assertTrue(prod.isOneKeyRepeated(user.getProviderId()));
	}

	// J29 店铺计数器设置：第一次新建店铺样式行（ShopCorpDAOImpl 原来把 save 的 id 强转成实体），第二次修改
	@Test
	public void sitesCounterCreatesShopStyle() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		ShopCorpDAOImpl shop = (ShopCorpDAOImpl) dao(ShopCorpDAOImpl.class);
		// No style row exists at first, so updateSitesCounter has to create one; the second call
		// changes that same row.
		assertNull(shop.getCorShopStyle(user.getProviderId()));
		assertEquals("1", shop.updateSitesCounter(user, "1").getShowcounter());
		MmtSessionFactory.releaseAllSession();
		assertEquals("1", shop.getCorShopStyle(user.getProviderId()).getShowcounter());
		shop.updateSitesCounter(user, "0");
		MmtSessionFactory.releaseAllSession();
		assertEquals("0", shop.getCorShopStyle(user.getProviderId()).getShowcounter());
	}
}
