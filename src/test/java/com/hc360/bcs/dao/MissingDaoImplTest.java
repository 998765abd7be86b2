package com.hc360.bcs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.hc360.bcs.TestCompany;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.impl.CommonProdDAOImpl;
import com.hc360.bcs.dao.impl.FortuneCorpDAOImpl;
import com.hc360.bcs.dao.impl.HfbAccountCorpDAOImpl;
import com.hc360.bcs.dao.impl.ProductPriceItemProdDAOImpl;
import com.hc360.bcs.dao.impl.RefuseCaseDaoImpl;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.HfbAccountManager;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.bcs.service.RefuseCaseService;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.HfbAccountManagerImpl;
import com.hc360.bcs.service.impl.RefuseCaseServiceImpl;
import com.hc360.bcs.service.impl.SubscibeManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.FortuneNumber;
import com.hc360.mmt.db.po.corpdb.HfbAccountInfo;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;
import com.hc360.sso.SSOHelper;

/**
 * 问题4补写的DAO实现：经由调用方（管理器、MmtDaoFactory）走到它们的作业 J26、J27、J9、J4。
 */
public class MissingDaoImplTest {

	@After
	public void tearDown() {
		TestCompany.endRequest();
	}

	/** J26：没有账户记录时建一条“未开通”(1)的记录；已有有效(4)记录时返回4。 */
	@Test
	public void hfbAccountState() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		HfbAccountManager manager = (HfbAccountManager) MmtBusinessFactory.getManager(HfbAccountManagerImpl.class);
		HfbAccountCorpDAO dao = (HfbAccountCorpDAO) MmtDaoFactory.getDao(HfbAccountCorpDAOImpl.class);

		// A freshly registered user's id is expected to have no account row yet.
		long noRow = user.getUserId();
		assertNull(dao.getHfbAccountInfoByUserid(noRow));
		// Asking for the state has a side effect: it creates the account row with state 1 when
		// none exists.
		assertEquals(1, manager.getHfbAccountState(noRow));
		HfbAccountInfo created = dao.getHfbAccountInfoByUserid(noRow);
		assertNotNull("应已建出未开通的账户记录", created);
		assertEquals(1, created.getAccountstate());
		assertFalse(manager.isHfbAccountValid(noRow));

		// The next user id is expected to be unused, so this row is the only one for it.
		long valid = user.getUserId() + 1;
		HfbAccountInfo info = new HfbAccountInfo();
		info.setUserid(valid);
		info.setAccountstate(4);
		info.setAccounttype(1);
		info.setPublishtime(new Timestamp(System.currentTimeMillis()));
		dao.save(info);
		MmtSessionFactory.releaseAllSession();
		assertEquals(4, manager.getHfbAccountState(valid));
		assertTrue(manager.isHfbAccountValid(valid));
	}

	/** J27：清除商机(003)某条记录的拒绝原因：通用拒绝原因与商机字段拒绝原因都清掉，别的记录不动。 */
	@Test
	public void clearRefuseCase() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		// Large offsets from the provider id give ids that other rows are not expected to use.
		// Each test uses its own offset: 900000000, 910000000 and 920000000.
		long bcid = user.getProviderId() + 900000000L;
		String pk = String.valueOf(bcid);
		String otherPk = String.valueOf(bcid + 1);
		CommonProdDAO prodDao = (CommonProdDAO) MmtDaoFactory.getDao(CommonProdDAOImpl.class);
		prodDao.updateOrSaveBusinChanceRefuse(bcid, "003001", "含有违禁关键词测试");
		RefuseCaseDaoImpl corpDao = (RefuseCaseDaoImpl) MmtDaoFactory.getDao(RefuseCaseDaoImpl.class);
		String insert = "insert into refuse_case (table_id, pk_id, field_id, reason) values (?, ?, ?, ?)";
		corpDao.updateByJDBC(insert, Arrays.<Object>asList("003", pk, "003003", "简介不符"));
		corpDao.updateByJDBC(insert, Arrays.<Object>asList("003", otherPk, "003003", "简介不符"));
		corpDao.updateByJDBC(insert, Arrays.<Object>asList("001", pk, "001001", "名称不符"));

		RefuseCaseService service = (RefuseCaseService) MmtBusinessFactory.getManager(RefuseCaseServiceImpl.class);
		// The count covers the one "003" refuse_case row for pk plus the business-chance refuse
		// row, 2 in all. A second call finds nothing and returns 0.
		assertEquals(2, service.clearRefuseCase("003", pk));
		assertEquals(0, service.clearRefuseCase("003", pk));
		assertEquals(1, countRefuseCase(corpDao, "003", otherPk));
		assertEquals(1, countRefuseCase(corpDao, "001", pk));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", bcid);
		assertTrue(prodDao.queryList("from BusinChanceRefuse a where a.bcid = :bcid", params).isEmpty());
	}

	private static int countRefuseCase(RefuseCaseDaoImpl dao, String table, String pk) throws Exception {
		// count(*) can come back as different numeric types depending on the driver, so it is read
		// as Number.
		Object n = dao.queryByJDBC("select count(*) from refuse_case where table_id = ? and pk_id = ?",
				Arrays.<Object>asList(table, pk)).get(0).getValue(0);
		return ((Number) n).intValue();
	}

	/** J9：MyBaseManager 加积分记流水，撤销时按(信息ID, 操作)找到流水、退回SSO积分；SSO不认识的用户不记流水。 */
	@Test
	public void fortuneLedgerRoundTrip() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		MyBaseManager manager = (MyBaseManager) MmtBusinessFactory.getManager(SubscibeManagerImpl.class);
		FortuneCorpDAO dao = (FortuneCorpDAO) MmtDaoFactory.getDao(FortuneCorpDAOImpl.class);
		long infoId = user.getProviderId() + 910000000L;
		long before = SSOHelper.getUserPoints(user.getUserId());

		// Returns the transaction id that is stored in the ledger row. The same (info id, "13")
		// pair is later used to find and revoke it.
		String txId = (String) call(manager, "addUserProperty", user.getUserId(), 5, "13", infoId, "0", user.getProviderId());
		assertNotNull(txId);
		assertEquals(before + 5, SSOHelper.getUserPoints(user.getUserId()));
		FortuneNumber fn = dao.getFortuneNumberTxId(infoId, "13");
		assertEquals(txId, fn.getTxid());
		assertEquals(user.getUserId(), fn.getUserid());
		assertEquals(user.getProviderId(), fn.getProviderid());
		assertEquals(5, fn.getTxvalue());
		assertNull(dao.getFortuneNumberTxId(infoId, "14"));

		assertEquals(Boolean.TRUE, call(manager, "revokeUserProperty", infoId, "13"));
		assertEquals(before, SSOHelper.getUserPoints(user.getUserId()));
		assertNull(dao.getFortuneNumberTxId(infoId, "13"));
		assertEquals(Boolean.FALSE, call(manager, "revokeUserProperty", infoId, "13"));

		// SSO 不认识用户0：不加分，不记流水
		assertNull(call(manager, "addUserProperty", 0L, 5, "13", infoId + 1, "0", user.getProviderId()));
		assertNull(dao.getFortuneNumberTxId(infoId + 1, "13"));
	}

	/** 调用 MyBaseManager 的受保护方法（子类管理器内部就是这样调的）。 */
	private static Object call(MyBaseManager manager, String name, Object... args) throws Exception {
		// Reflection is needed because these methods are protected. Overloads with the same name
		// and argument count are told apart by skipping those whose last parameter is
		// MMTUserSession. The first match is invoked, so exactly one overload must pass the
		// filter.
		for (Method m : MyBaseManager.class.getDeclaredMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (m.getName().equals(name) && types.length == args.length && types[types.length - 1] != MMTUserSession.class) {
				m.setAccessible(true);
				try {
					return m.invoke(manager, args);
				} catch (InvocationTargetException e) {
					// The cause is rethrown so the test fails with the exception the manager
					// threw, not the reflective wrapper.
					throw (Exception) e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** J4：规格价格的保存与删除：未变的规格留下，去掉的规格连同其价格删除，再整体删除价格与规格。 */
	@Test
	public void priceAndSkuSaveDelete() throws Exception {
		MMTUserSession user = TestCompany.register(1);
		long bcid = user.getProviderId() + 920000000L;
		BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
		ProductPriceItemProdDAO dao = (ProductPriceItemProdDAO) MmtDaoFactory.getDao(ProductPriceItemProdDAOImpl.class);

		long skuA = saveSku(manager, bcid, "A", "红色", 10, "5.5");
		long skuB = saveSku(manager, bcid, "B", "蓝色", 20, "6");
		ProductPriceItem range = new ProductPriceItem();
		range.setBcid(bcid);
		range.setType("0");
		range.setStates("0");
		range.setImoq(1);
		range.setUnitprice(new BigDecimal("3"));
		manager.saveUnitsPrices(range);
		assertEquals(1, manager.getBusinPriceItemByID(bcid).size());

		// 表单再提交：A 不变，B 去掉，C 新增
		List<PriceItemParam> pips = new ArrayList<PriceItemParam>();
		pips.add(pip("A", "红色", "10", "5.5"));
		pips.add(pip("C", "绿色", "30", "7"));
		// Only C is returned for saving. A, which matches an existing sku, is kept, while B, which
		// is absent from the form, is deleted together with its price.
		List<PriceItemParam> toSave = manager.delProductGG(bcid, pips);
		assertEquals(1, toSave.size());
		assertEquals("C", toSave.get(0).getCoding());
		List<ProductSku> skus = dao.getProductsku(bcid);
		assertEquals(1, skus.size());
		assertEquals(skuA, skus.get(0).getId().longValue());
		for (ProductPriceItem p : dao.getPriceItems(String.valueOf(bcid))) {
			assertTrue("B 的价格应已删除", p.getSkuid() != skuB);
		}
		// Two prices remain: A's type-1 price and the type-0 range price.
		assertEquals(2, dao.getPriceItems(String.valueOf(bcid)).size());

		manager.delUnitsPrices(String.valueOf(bcid));
		manager.delProductsku(bcid, null);
		assertTrue(dao.getPriceItems(String.valueOf(bcid)).isEmpty());
		assertTrue(dao.getProductsku(bcid).isEmpty());
	}

	/** 如 SaveBusinPrice.saveGgPrice：先存规格，再存该规格的价格(type 1)。 */
	private static long saveSku(BusinChanceManager manager, long bcid, String coding, String sku, long num, String price) throws Exception {
		ProductSku ps = new ProductSku();
		ps.setBcid(bcid);
		ps.setCoding(coding);
		ps.setSkuvalue(sku);
		ps.setNum(num);
		ps.setStatus("0");
		// The returned sku id links the price row below to this sku.
		long skuid = manager.saveProductSku(ps);
		ProductPriceItem item = new ProductPriceItem();
		item.setBcid(bcid);
		item.setSkuid(skuid);
		item.setType("1");
		item.setStates("0");
		// The minimum order quantity is set to the sku's quantity.
		item.setImoq(num);
		item.setUnitprice(new BigDecimal(price));
		manager.saveGgPrice(item);
		return skuid;
	}

	private static PriceItemParam pip(String coding, String sku, String num, String price) {
		PriceItemParam p = new PriceItemParam();
		p.setCoding(coding);
		p.setSku(sku);
		p.setNum(num);
		p.setUnitPrice(price);
		return p;
	}
}
