package com.hc360.bcs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.Msg;
import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.OperateResult;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.AddressCorpDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.BuymatchWaitingDaoImpl;
import com.hc360.bcs.dao.impl.MatchinfoManualDAOImpl;
import com.hc360.bcs.dao.impl.MatchinfoWriteDAOImpl;
import com.hc360.bcs.dao.impl.ShopCorpDAOImpl;
import com.hc360.bcs.vo.MatchinfoParam;
import com.hc360.mmt.common.bean.MatchBuyInfoVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.hbase.HbaseHelper;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SendAddress;
import com.hc360.mmt.db.po.matchmanualdb.BuyinfoManualmatch;
import com.hc360.mmt.db.po.matchwritedb.BuyinfoMatch;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;
import org.junit.After;
import org.junit.Test;

/**
 * 数据访问层：四个库各一个 DAO 的写入与读回、带分页的原生 SQL、存储过程（一键重发）、店铺样式的新建。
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

		addr.updateSendAddressDefaultState(a.getId(), user.getProviderId(), "1");
		assertNull(addr.getDefaultSendAddress(user.getProviderId()));
		// 别家公司的 id 改不了本公司的地址
		addr.updateSendAddressToDisvalid(a.getId(), user.getProviderId() + 1);
		assertEquals(1, addr.getSendAddressList(filter).size());
		addr.updateSendAddressToDisvalid(a.getId(), user.getProviderId());
		assertEquals(0, addr.getSendAddressList(filter).size());
	}

	// J17 求购匹配排期（匹配写库）：写入、查有无、修改关键字、删除（置 state=1）
	@Test
	public void buymatchWaitingQueue() throws Exception {
		BuymatchWaitingDaoImpl bwDao = (BuymatchWaitingDaoImpl) dao(BuymatchWaitingDaoImpl.class);
		MatchinfoWriteDAOImpl write = (MatchinfoWriteDAOImpl) dao(MatchinfoWriteDAOImpl.class);
		long bcid = bwDao.getSequence("MMT_ID_SEQ");
		assertFalse(bwDao.findbyid(bcid));

		BuymatchWaiting bw = new BuymatchWaiting();
		bw.setBcid(bcid);
		bw.setKeyword("钢管");
		bw.setAreaid("1001");
		bw.setPubdate(new Timestamp(System.currentTimeMillis()));
		bwDao.saveBuymatchWaiting(bw);
		assertTrue(bwDao.findbyid(bcid));

		BuymatchWaiting edit = new BuymatchWaiting();
		edit.setBcid(bcid);
		edit.setKeyword("不锈钢管");
		edit.setAreaid("1002");
		edit.setIsfast(1);
		edit.setBuysupcatid("001002");
		bwDao.editBuymatchWaiting(edit);
		MmtSessionFactory.releaseAllSession();
		BuymatchWaiting back = write.getBuymatchWaiting(bcid, 1);
		assertEquals("不锈钢管", back.getKeyword());
		assertEquals("001002", back.getBuysupcatid());
		assertEquals(1, back.getIsfast());

		write.delBuymatchWaiting(bcid);
		assertFalse(bwDao.findbyid(bcid));
	}

	// J19 人工匹配（人工匹配库）：评估只许一次、只许本人；删除置 state=1
	@Test
	public void manualMatchEvaluation() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		MatchinfoManualDAOImpl manual = (MatchinfoManualDAOImpl) dao(MatchinfoManualDAOImpl.class);
		BuyinfoManualmatch m = new BuyinfoManualmatch();
		m.setBuybcid(manual.getSequence("MMT_ID_SEQ"));
		m.setSellproviderid(user.getProviderId());
		m.setPubdate(new Timestamp(System.currentTimeMillis()));
		long id = (Long) manual.save(m);
		MmtSessionFactory.releaseAllSession();

		OperateResult r = manual.evaluateManualMatch(id, 2, user.getProviderId() + 1);
		assertEquals(Msg.get("mmt_my_matchinfo_00002"), r.getReturnInfo());
		r = manual.evaluateManualMatch(id, 2, user.getProviderId());
		assertNull(r.getReturnInfo());
		MmtSessionFactory.releaseAllSession();
		BuyinfoManualmatch back = (BuyinfoManualmatch) manual.find(BuyinfoManualmatch.class, id);
		assertEquals(2, back.getEvaluation());
		assertNotNull(back.getEvaluationdate());
		r = manual.evaluateManualMatch(id, 3, user.getProviderId());
		assertEquals(Msg.get("mmt_my_matchinfo_00001"), r.getReturnInfo());

		assertEquals("ok", manual.delMatchManualBuyInfo(id, ""));
		assertEquals("", manual.delMatchManualBuyInfo(id, ""));
	}

	// 商机库：存商机再按 id 读回；J6 质量星级先存后改（原生 SQL 更新）
	@Test
	public void businChanceAndQualityStar() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		BusinchanceProdDAOImpl prod = (BusinchanceProdDAOImpl) dao(BusinchanceProdDAOImpl.class);
		BusinChance bc = new BusinChance();
		bc.setProviderid(user.getProviderId());
		bc.setTitle("304不锈钢无缝钢管");
		bc.setSorttag("0");
		bc.setStates("0");
		long bcid = prod.saveBusin(bc);
		MmtSessionFactory.releaseAllSession();
		assertEquals("304不锈钢无缝钢管", prod.getBusinById(bcid).getTitle());
		assertNull(prod.getBusinById(bcid + 100000000L));

		BusinQualityStar bqs = new BusinQualityStar();
		bqs.setBcid(bcid);
		bqs.setProviderid(user.getProviderId());
		bqs.setUserid(user.getUserId());
		bqs.setStar(2);
		bqs.setScore(new BigDecimal("300.00"));
		prod.saveBusinQualityStar(bqs);
		bqs.setStar(4);
		bqs.setScore(new BigDecimal("490.00"));
		prod.updateBusinQualityStar(bqs);
		MmtSessionFactory.releaseAllSession();
		BusinQualityStar back = (BusinQualityStar) prod.find(BusinQualityStar.class, bqs.getId());
		assertEquals(4, back.getStar());
		assertEquals(0, new BigDecimal("490").compareTo(back.getScore()));
	}

	// J18 匹配结果列表：带分页的原生 SQL（第 2 页，每页 2 条，共 3 条，按匹配时间倒序），与条数统计
	@Test
	public void buyinfoMatchListPaged() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		MatchinfoWriteDAOImpl write = (MatchinfoWriteDAOImpl) dao(MatchinfoWriteDAOImpl.class);
		long now = System.currentTimeMillis();
		long oldest = 0;
		for (int i = 0; i < 3; i++) {
			OnBusinChance on = onlineChance(user, "求购钢管" + i);
			BuyinfoMatch bm = new BuyinfoMatch();
			bm.setBuybcid(on.getId());
			bm.setSellproviderid(user.getProviderId());
			bm.setMatchstate(2);
			bm.setPubdate(new Timestamp(now - (3 - i) * 1000L));
			write.save(bm);
			if (i == 0) {
				oldest = on.getId();
			}
		}
		MmtSessionFactory.releaseAllSession();

		MatchinfoParam mp = new MatchinfoParam();
		mp.setQuerydate("today");
		mp.setPageNum(2);
		mp.setPagesize(2);
		Page page = write.listBuyinfoMatchJDBC(mp, user);
		assertEquals(3, page.getPageBean().getCount());
		assertEquals(1, page.getLstResult().size());
		MatchBuyInfoVO vo = (MatchBuyInfoVO) page.getLstResult().get(0);
		assertEquals(oldest, vo.getBcid());
		assertEquals("求购钢管0", vo.getTitle());
		assertEquals("求购求购钢管0", vo.getIntroduce());
		assertEquals(3, write.getCntBuyinfoMatch(mp, user));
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
		int hbase = HbaseHelper.SENT.size();
		assertEquals(1, prod.oneKeyRepeated(user, "1", "", 0, eo));
		assertEquals(hbase + 1, HbaseHelper.SENT.size());
		assertEquals(String.valueOf(on.getId()), eo.getBcids());
		assertEquals("3", eo.getOptype());
		MmtSessionFactory.releaseAllSession();
		OnBusinChance back = prod.getOnBusinById(on.getId());
		assertTrue(back.getEnddate().getTime() > System.currentTimeMillis() + 86400000L * 9);
		assertTrue(prod.isOneKeyRepeated(user.getProviderId()));
	}

	// J29 店铺计数器设置：第一次新建店铺样式行（ShopCorpDAOImpl 原来把 save 的 id 强转成实体），第二次修改
	@Test
	public void sitesCounterCreatesShopStyle() throws Exception {
		MMTUserSession user = TestCompany.register(4);
		ShopCorpDAOImpl shop = (ShopCorpDAOImpl) dao(ShopCorpDAOImpl.class);
		assertNull(shop.getCorShopStyle(user.getProviderId()));
		assertEquals("1", shop.updateSitesCounter(user, "1").getShowcounter());
		MmtSessionFactory.releaseAllSession();
		assertEquals("1", shop.getCorShopStyle(user.getProviderId()).getShowcounter());
		shop.updateSitesCounter(user, "0");
		MmtSessionFactory.releaseAllSession();
		assertEquals("0", shop.getCorShopStyle(user.getProviderId()).getShowcounter());
	}
}
