// Stand-in for the maker's com.hc360.mmt.db.dao.common.market.CommonCorDao (company rows: online copy to audit copy).
package com.hc360.mmt.db.dao.common.market;

import java.lang.reflect.Method;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.CorInfoBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.CorTableMore;
import com.hc360.mmt.db.po.corpdb.CorTableOther;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;

/**
 * A company has online rows (On_Cor_Table, On_Cor_Table_More, On_Cor_Table_Other) and audit rows (Cor_Table,
 * Cor_Table_More, Cor_Table_Other), keyed by providerid. Edits go to the audit rows, which are made from the online
 * ones when missing.
 */
public class CommonCorDao {

	private static final MmtCorpDao DAO = new MmtCorpDao();

	/**
	 * The company's audit rows; each one that is missing is first copied from its online row and saved.
	 * Null when the company has neither.
	 */
	public static CorInfoBean pushOnCorInfoBak(long providerId) throws MmtException {
		CorInfoBean bean = new CorInfoBean();
		bean.setCorTable((CorTable) bak(CorTable.class, OnCorTable.class, providerId));
		bean.setCorTableMore((CorTableMore) bak(CorTableMore.class, OnCorTableMore.class, providerId));
		bean.setCorTableOther((CorTableOther) bak(CorTableOther.class, OnCorTableOther.class, providerId));
		if (bean.getCorTable() == null && bean.getCorTableMore() == null && bean.getCorTableOther() == null) {
			return null;
		}
		return bean;
	}

	/** The company's online On_Cor_Table_Other row, or null. */
	public static OnCorTableOther getOnCorTableOtherInfo(long providerId) throws MmtException {
		return (OnCorTableOther) DAO.find(OnCorTableOther.class, providerId);
	}

	private static Object bak(Class<?> bakClass, Class<?> onClass, long providerId) throws MmtException {
		Object bak = DAO.find(bakClass, providerId);
		if (bak != null) {
			return bak;
		}
		Object on = DAO.find(onClass, providerId);
		if (on == null) {
			return null;
		}
		try {
			bak = bakClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new MmtException("cannot create " + bakClass.getName(), e);
		}
		copy(on, bak);
		DAO.save(bak);
		return bak;
	}

	/** Copies every property the two classes share (same name, assignable type), the id included. */
	private static void copy(Object from, Object to) throws MmtException {
		for (Method get : from.getClass().getMethods()) {
			String name = get.getName();
			if (get.getParameterTypes().length != 0 || "getClass".equals(name)
					|| !(name.startsWith("get") || name.startsWith("is"))) {
				continue;
			}
			String setName = "set" + name.substring(name.startsWith("get") ? 3 : 2);
			try {
				Method set = to.getClass().getMethod(setName, get.getReturnType());
				set.invoke(to, get.invoke(from));
			} catch (NoSuchMethodException e) {
				// a property the audit row does not have
			} catch (Exception e) {
				throw new MmtException("cannot copy " + name + " of " + from.getClass().getSimpleName(), e);
			}
		}
	}
}
