/*
 * Runs one publish end to end outside a web container. registerCompany saves a checked, free-tier
 * company and puts its session and client info into SessionInfo. main then builds the form map,
 * wraps it in a proxy RunData, copies string fields into an MMTBusinValueObject and passes the
 * bundle to Bcs.saveOrUpdateBusin. It reads the posting back through
 * BusinChanceManager.getBusinForEdit, using the bcid the save left in the value object.
 * Registration runs first so session and client info are in place before the publish call.
 */
package com.hc360.bcs.example;

import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;
import com.hc360.mmt.j2ee.ClientInfo;
import com.hc360.mmt.j2ee.SessionInfo;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.turbine.util.RunData;
import org.apache.turbine.util.parser.ParameterParser;

/**
 * 库的起点：做 web 应用那一份事——在库里登记一家公司、设好请求上下文与用户会话、
 * 把发布表单的参数放进一个 Turbine RunData——然后经 Bcs 发布一条供应商机，再读回来编辑。
 */
public class PublishExample {

	public static void main(String[] args) throws Exception {
		// The suffix is the current milliseconds modulo 100000; for example, a value ending in
		// ...123456 gives 23456 and the name "example23456". Repeated runs usually get distinct
		// names, but the suffix can repeat.
		MMTUserSession user = registerCompany("example" + System.currentTimeMillis() % 100000);

		// 发布表单提交的参数
		Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("saveTag223", "saveTagValue223");
		// Sent empty, so saveOrUpdateBusin receives no existing posting ID; main reads
		// busin.getBcid() afterwards to learn the one assigned.
		form.put("bcid", "");
		form.put("providerid", String.valueOf(user.getProviderId()));
		form.put("sorttag", "0");
		form.put("supcatid", "001001001");
		form.put("keyword", "不锈钢管");
		form.put("title", "304不锈钢无缝管 现货供应");
		form.put("introduce", "304不锈钢无缝管，外径6-630毫米，壁厚1-50毫米，现货充足，可按图定做。");
		form.put("num", "5000");
		form.put("unit", "米");
		form.put("priceType", "0");
		// Quantity and price go in numbered pairs: pNum1 with pricerange1, then pNum2 with
		// pricerange2.
		form.put("pNum1", "10");
		form.put("pricerange1", "25.50");
		form.put("pNum2", "100");
		form.put("pricerange2", "23.00");
		form.put("validdate", "90");
		form.put("sessionid", "1001");
		form.put("isSupportTrade", "0");
		RunData data = runData(form);

		// web 应用把表单参数装进商机值对象（Turbine 的 ParameterParser.setProperties）
		MMTBusinValueObject busin = new MMTBusinValueObject();
		// Only writable String properties whose names match a form key are set, so the attribute
		// lists and any non-string properties are filled by hand below.
		data.getParameters().setProperties(busin);
		List<MMTAttItem> attlist = new ArrayList<MMTAttItem>();
		attlist.add(attItem("101", "材质", "304不锈钢"));
		attlist.add(attItem("102", "外径", "6-630mm"));
		busin.setAttlist(attlist);
		busin.setTmpAttlist(new ArrayList());

		BusinServiceBO bo = new BusinServiceBO();
		bo.setBusin(busin);
		bo.setUser(user);
		bo.setData(data);
		String result = Bcs.getInstance().saveOrUpdateBusin(bo);
		System.out.println("发布结果: " + result + "，商机号 bcid=" + busin.getBcid());

		BusinChanceManager manager = (BusinChanceManager) MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
		MMTBusinValueObject edit = manager.getBusinForEdit(busin.getBcid(), "0", "0", user);
		System.out.println("读回编辑: 标题=" + edit.getTitle() + "，关键字=" + edit.getKeyword() + "，分类="
				+ edit.getSupcatid() + "，数量=" + edit.getNum() + edit.getUnit() + "，说明=" + edit.getIntroduce());
		// Releases the database sessions and clears the stored session and client info before the
		// forced exit.
		MmtSessionFactory.releaseAllSession();
		SessionInfo.clear();
		// JCS 1.3 的事件线程一被中断就调用 JDK 11 起已删去的 Thread.destroy()，而 exec:java 收尾时会中断它们：到此直接结束
		System.exit(0);
	}

	/** 经项目的 DAO 登记一家审核通过的免费会员公司，设好 SessionInfo，返回它的登录会话。 */
	static MMTUserSession registerCompany(String username) throws Exception {
		// The company is saved as four rows sharing one ID. OnCorTable's save returns the
		// generated key, and CorTable, OnCorTableMore and OnCorTableOther are saved with that same
		// ID, so OnCorTable must be saved first.
		CompanyCorpDAO dao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		OnCorTable on = new OnCorTable();
		on.setUsername(username);
		on.setName(username + "钢管有限公司");
		on.setContacter("李四");
		on.setEmail(username + "@example.com");
		on.setMp("13900139000");
		on.setTelephone("010-66666666");
		on.setAreaid("1001");
		on.setMemtypeid(1);
		// nanoTime modulo 1000000 gives a user ID below one million; it is not checked against
		// existing users.
		on.setUserid(System.nanoTime() % 1000000);
		on.setChecked("1");
		on.setStates("0");
		long providerId = (Long) dao.save(on);
		CorTable cor = new CorTable(on);
		cor.setId(providerId);
		dao.save(cor);
		OnCorTableMore more = new OnCorTableMore();
		more.setId(providerId);
		dao.save(more);
		OnCorTableOther other = new OnCorTableOther();
		other.setId(providerId);
		dao.save(other);
		MmtSessionFactory.releaseAllSession();

		MMTUserSession user = new MMTUserSession();
		user.setProviderId(providerId);
		user.setUserId(on.getUserid());
		user.setUserName(username);
		user.setMemtypeid(1);
		user.setRealMemtype(1);
		user.setAreaId("1001");
		user.setChecked("1");
		user.setDegrade("0");
		user.setContacter(on.getContacter());
		user.setEmail(on.getEmail());
		// The provider ID is both the suffix of the session name and the third argument; for
		// example, provider 42 gives "jsession-42".
		SessionInfo.setClientInfo(new ClientInfo("127.0.0.1", "jsession-" + providerId, providerId));
		SessionInfo.setUserSession(user);
		return user;
	}

	private static MMTAttItem attItem(String attid, String name, String value) {
		MMTAttItem item = new MMTAttItem();
		item.setAttid(attid);
		item.setAttname(name);
		item.setAttvalue(value);
		return item;
	}

	/**
	 * 最小的 Turbine RunData：getRequest() 是只带表单参数的 HttpServletRequest，getParameters() 是按名取表单参数、
	 * 并能把参数装进 bean 的 ParameterParser；其余方法不用。
	 */
	public static RunData runData(final Map<String, String> form) {
		// Both proxies answer from the same map, so request parameter lookups and ParameterParser
		// lookups always agree; every other RunData method returns null.
		final Object request = formProxy(HttpServletRequest.class, form);
		final Object params = formProxy(ParameterParser.class, form);
		return (RunData) Proxy.newProxyInstance(RunData.class.getClassLoader(), new Class[] { RunData.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						return "getRequest".equals(m.getName()) ? request : "getParameters".equals(m.getName()) ? params : null;
					}
				});
	}

	private static Object formProxy(Class<?> type, final Map<String, String> form) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
				// setProperties is intercepted to fill the bean from the map, then falls through
				// to return null, matching its void return.
				if ("setProperties".equals(m.getName())) {
					setProperties(args[0], form);
				}
				// Any String-returning call with arguments answers with the form value for its
				// first argument, so getString("title") or getParameter("title") both give the
				// title. Missing keys give null, and non-String methods return null.
				return m.getReturnType() == String.class && args != null ? form.get(args[0]) : null;
			}
		});
	}

	/** 像 Turbine 的 ParameterParser.setProperties：同名的字符串属性取表单参数的值。 */
	private static void setProperties(Object bean, Map<String, String> form) throws Exception {
		// Introspector lists every bean property; only those with a setter, a String type and a
		// matching form key are written. For example, form key title calls setTitle, while a key
		// whose property is not a String is skipped.
		for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
			if (pd.getWriteMethod() != null && pd.getPropertyType() == String.class && form.containsKey(pd.getName())) {
				pd.getWriteMethod().invoke(bean, form.get(pd.getName()));
			}
		}
	}
}
