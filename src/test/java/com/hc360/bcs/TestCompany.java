/*
 * Test helper that inserts a checked company into the on-line and editable company tables, then
 * sets the client info and user session as a request would. register and endRequest bracket one
 * test request. afternoonZone and field support assertions on time formatting and on private
 * state.
 */
package com.hc360.bcs;

import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.j2ee.ClientInfo;
import com.hc360.mmt.j2ee.SessionInfo;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 测试用的注册公司：在库里登记一家公司（on_cor_table 与 cor_table），并像 web 应用那样设好请求上下文与用户会话。
 */
public class TestCompany {

	/**
	 * Seeded from the clock so usernames differ between runs. Each ++seq in register gives a new
	 * suffix within a run, e.g. tc41235 then tc41236; userid is seq times 10.
	 */
	private static long seq = System.nanoTime() % 100000;

	/** 登记一家审核通过的公司，会员类型 memtypeid，返回它的登录会话（也已放进 SessionInfo）。 */
	public static MMTUserSession register(long memtypeid) throws Exception {
		String username = "tc" + (++seq);
		OnCorTable on = new OnCorTable();
		on.setUsername(username);
		on.setName(username + "有限公司");
		on.setContacter("张三");
		on.setEmail(username + "@example.com");
		on.setMp("13800138000");
		on.setTelephone("010-88888888");
		on.setAreaid("1001");
		on.setMemtypeid(memtypeid);
		on.setUserid(seq * 10);
		on.setChecked("1");
		on.setStates("0");
		on.setIdentity("0");
		CompanyCorpDAO dao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		long providerId = (Long) dao.save(on);
		// The editable record is built from the on-line one and given the same generated id, so
		// both tables describe one company.
		CorTable cor = new CorTable(on);
		cor.setId(providerId);
		dao.save(cor);
		// Database sessions are released after the saves and before the request context is set up,
		// as endRequest does at the end of a request.
		MmtSessionFactory.releaseAllSession();

		MMTUserSession user = new MMTUserSession();
		user.setProviderId(providerId);
		user.setUserId(on.getUserid());
		user.setUserName(username);
		user.setMemtypeid(memtypeid);
		user.setRealMemtype(memtypeid);
		user.setAreaId("1001");
		user.setChecked("1");
		user.setDegrade("0");
		user.setContacter("张三");
		user.setEmail(on.getEmail());
		// PublishTest's worker thread sets the client info and user session again itself before
		// calling Bcs.
		SessionInfo.setClientInfo(new ClientInfo("127.0.0.1", "jsession-" + seq, providerId));
		SessionInfo.setUserSession(user);
		return user;
	}

	/** 一个请求结束：关闭本线程的数据库会话，清掉请求上下文。 */
	public static void endRequest() {
		MmtSessionFactory.releaseAllSession();
		SessionInfo.clear();
	}

	/** 把默认时区设成此刻正是下午三点（15 点）的那个，用来测 24 小时制；返回原来的时区，用完要设回。 */
	public static TimeZone afternoonZone() {
		TimeZone old = TimeZone.getDefault();
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The offset is 15 - utcHour brought into -9..+14: (48 - utcHour) % 24 equals -utcHour mod
		// 24, and subtracting 9 is the same as adding 15 mod 24. At 10 UTC this gives GMT+5 (10 +
		// 5 = 15); at 0 UTC it gives GMT-9, which is 15:00 of the previous day.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (48 - utcHour) % 24 - 9)));
		return old;
	}

	/** 读对象的私有字段（只有 setter 的外部对象，测试要看它存了什么）。 */
	public static Object field(Class<?> c, Object o, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		// setAccessible lets the test read a private field that has no getter.
		f.setAccessible(true);
		return f.get(o);
	}
}
