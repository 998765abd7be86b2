// Stand-in for the maker's shared base of MmtCorpDao, MmtProdDao, MmtMatchWriteDao and MmtMatchManualDao (Hibernate 3 + JDBC DAO).
package com.hc360.mmt.db.dao;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.EntityMode;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.metadata.ClassMetadata;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageBean;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;

/**
 * The DAO API over one database config key: HQL with named parameters in a Map, native (Oracle) SQL with positional
 * parameters in a List, entity operations, paging, sequences and procedures.
 * <p>
 * DAOs are shared by all threads: the work runs in the calling thread's session for the key
 * (MmtSessionFactory.openSession). Each write (save, update, delete, HQL update, ...) runs in its own transaction
 * and is committed when it returns; commit() flushes what the thread changed on loaded objects. A failed write rolls
 * back and drops the thread's session, the next call opens a new one.
 * <p>
 * Native SQL is run as the Oracle JDBC driver would: ":name" placeholders (outside quotes) are bound by position
 * like "?", and numbers come back as BigDecimal (Oracle NUMBER).
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class MmtDao implements MmtDaoManager {

	protected Log logger = LogFactory.getLog(getClass());

	private final String cfgKey;

	protected MmtDao(String cfgKey) {
		this.cfgKey = cfgKey;
	}

	/** The calling thread's session for this DAO's database. */
	protected Session currentSession() {
		return MmtSessionFactory.openSession(cfgKey, null).getSession();
	}

	// ------------------------------------------------------------------ HQL

	public List query(String hql) throws MmtException {
		return query(hql, null);
	}

	/** HQL with named parameters; array and Collection values are bound as parameter lists ("in (:ids)"). */
	public List query(String hql, Map params) throws MmtException {
		try {
			return createQuery(currentSession(), hql, params).list();
		} catch (HibernateException e) {
			throw new MmtException("HQL query failed: " + hql, e);
		}
	}

	public List queryList(String hql, Map params) throws MmtException {
		return query(hql, params);
	}

	public List queryWithListParams(String hql, Map params) throws MmtException {
		return query(hql, params);
	}

	/** The first result of the HQL (an entity, a scalar, a Map of "select new map(...)"), or null. */
	public Object uniqueQuery(String hql, Map params) throws MmtException {
		try {
			Query q = createQuery(currentSession(), hql, params);
			q.setMaxResults(1);
			List list = q.list();
			return list.isEmpty() ? null : list.get(0);
		} catch (HibernateException e) {
			throw new MmtException("HQL query failed: " + hql, e);
		}
	}

	/**
	 * The number of rows the HQL selects: "select count(*)" replaces what stands before the top-level FROM, and the
	 * top-level "order by" is dropped.
	 */
	public int getResultCnt(String hql, Map params) throws MmtException {
		Object cnt = uniqueQuery(countHql(hql), params);
		return cnt == null ? 0 : ((Number) cnt).intValue();
	}

	/** HQL bulk update or delete; returns the number of rows. */
	public int update(final String hql, final Map params) throws MmtException {
		return ((Integer) write("HQL update: " + hql, new Work() {
			public Object run(Session s) {
				return Integer.valueOf(createQuery(s, hql, params).executeUpdate());
			}
		})).intValue();
	}

	public int executeUpdate(String hql, Map params) throws MmtException {
		return update(hql, params);
	}

	/** Rows startNo..endNo (1-based, both included) of the HQL result; the total count is set into the PageBean. */
	public Page getPageQuery(String hql, Map params, PageBean pageBean) throws MmtException {
		pageBean.setCount(getResultCnt(hql, params));
		try {
			Query q = createQuery(currentSession(), hql, params);
			q.setFirstResult(Math.max(pageBean.getStartNo() - 1, 0));
			q.setMaxResults(Math.max(pageBean.getEndNo() - pageBean.getStartNo() + 1, 0));
			return new Page(q.list(), pageBean);
		} catch (HibernateException e) {
			throw new MmtException("HQL query failed: " + hql, e);
		}
	}

	// ------------------------------------------------------------------ native SQL

	public List<PageRecordBean> queryByJDBC(String sql) throws MmtException {
		return queryByJDBC(sql, (List) null);
	}

	/** One PageRecordBean per row, labels as JDBC reports them. */
	public List<PageRecordBean> queryByJDBC(String sql, List params) throws MmtException {
		return jdbcQuery(sql, params, 0, 0);
	}

	/** Runs on the database the int names (e.g. 18, the visitor statistics): here the same database. */
	public List<PageRecordBean> queryByJDBC(String sql, int dbType) throws MmtException {
		return jdbcQuery(sql, null, 0, 0);
	}

	public int updateByJDBC(String sql, List params) throws MmtException {
		PreparedStatement ps = null;
		try {
			ps = connection().prepareStatement(toPositional(sql));
			bind(ps, params);
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new MmtException("SQL update failed: " + sql, e);
		} finally {
			close(ps);
		}
	}

	/**
	 * Rows startNo..endNo (1-based, both included) of the SQL result as PageRecordBeans; the total, counted as
	 * select count(*) from (sql), is set into the PageBean.
	 */
	public Page getPageQueryByJDBC(String sql, List params, PageBean pageBean) throws MmtException {
		List<PageRecordBean> cnt = jdbcQuery("select count(*) from (" + sql + ")", params, 0, 0);
		pageBean.setCount(((Number) cnt.get(0).getValue(0)).intValue());
		int first = Math.max(pageBean.getStartNo() - 1, 0);
		int size = Math.max(pageBean.getEndNo() - pageBean.getStartNo() + 1, 0);
		List<PageRecordBean> rows = size == 0 ? new ArrayList<PageRecordBean>() : jdbcQuery(sql, params, first, size);
		return new Page(rows, pageBean);
	}

	/**
	 * Calls a stored procedure by name: the IN values in order; the (first) OUT parameter is the procedure's
	 * result, run as {? = call name(...)} (the stand-in's procedures are Java functions registered as H2 aliases).
	 */
	public Object callProcedure(String procName, List in, int[] outTypes) throws MmtException {
		int nIn = in == null ? 0 : in.size();
		boolean out = outTypes != null && outTypes.length > 0;
		StringBuilder call = new StringBuilder(out ? "{? = call " : "{call ").append(procName).append('(');
		for (int i = 0; i < nIn; i++) {
			call.append(i == 0 ? "?" : ",?");
		}
		call.append(")}");
		CallableStatement cs = null;
		try {
			cs = connection().prepareCall(call.toString());
			int idx = 1;
			if (out) {
				cs.registerOutParameter(idx++, outTypes[0]);
			}
			for (int i = 0; i < nIn; i++) {
				cs.setObject(idx++, in.get(i));
			}
			cs.execute();
			if (!out) {
				return null;
			}
			Object v = cs.getObject(1);
			if (v instanceof Number) {
				Number n = (Number) v;
				switch (outTypes[0]) {
				case Types.INTEGER:
				case Types.SMALLINT:
				case Types.TINYINT:
					return Integer.valueOf(n.intValue());
				case Types.BIGINT:
					return Long.valueOf(n.longValue());
				case Types.NUMERIC:
				case Types.DECIMAL:
					return oracleValue(n);
				default:
					return v;
				}
			}
			return v;
		} catch (SQLException e) {
			throw new MmtException("procedure " + procName + " failed", e);
		} finally {
			close(cs);
		}
	}

	/** The next value of the named sequence. */
	public long getSequence(String seqName) throws MmtException {
		List<PageRecordBean> rows = jdbcQuery("select " + seqName + ".nextval from dual", null, 0, 0);
		return ((Number) rows.get(0).getValue(0)).longValue();
	}

	// ------------------------------------------------------------------ entities

	/** The entity with this id, or null. */
	public Object find(Class clazz, Serializable id) throws MmtException {
		try {
			return currentSession().get(clazz, idOf(clazz, id));
		} catch (HibernateException e) {
			throw new MmtException("find " + clazz.getName() + " " + id + " failed", e);
		}
	}

	public Object load(Class clazz, Serializable id) throws MmtException {
		try {
			return currentSession().load(clazz, idOf(clazz, id));
		} catch (HibernateException e) {
			throw new MmtException("load " + clazz.getName() + " " + id + " failed", e);
		}
	}

	public Serializable save(final Object po) throws MmtException {
		return (Serializable) write("save " + name(po), new Work() {
			public Object run(Session s) {
				return s.save(po);
			}
		});
	}

	/** As on Oracle, where batched updates report no row count: the update of a row that is not there changes nothing. */
	public void update(final Object po) throws MmtException {
		write("update " + name(po), new Work() {
			public Object run(Session s) {
				if (!s.contains(po) && !exists(s, po)) {
					return null;
				}
				try {
					s.update(po);
				} catch (NonUniqueObjectException e) {
					// the session already holds another copy of this row: copy the state onto it
					s.merge(po);
				}
				return null;
			}
		});
	}

	public void saveOrUpdate(final Object po) throws MmtException {
		write("saveOrUpdate " + name(po), new Work() {
			public Object run(Session s) {
				try {
					s.saveOrUpdate(po);
				} catch (NonUniqueObjectException e) {
					s.merge(po);
				}
				return null;
			}
		});
	}

	public void delete(final Object po) throws MmtException {
		write("delete " + name(po), new Work() {
			public Object run(Session s) {
				try {
					s.delete(po);
				} catch (NonUniqueObjectException e) {
					s.delete(s.merge(po));
				}
				return null;
			}
		});
	}

	/** Copies the state onto the session's instance of the row (inserting it when absent) and returns that instance. */
	public Object merge(final Object po) throws MmtException {
		return write("merge " + name(po), new Work() {
			public Object run(Session s) {
				return s.merge(po);
			}
		});
	}

	/** Inserts the object with the id the caller chose: the id is set on it (setId) and kept by the id generator. */
	public Serializable classicSave(Object po, Serializable id) throws MmtException {
		setId(po, id);
		return save(po);
	}

	/** Flushes what the calling thread changed on loaded objects of this database and commits it. */
	public void commit() throws MmtException {
		write("commit", new Work() {
			public Object run(Session s) {
				return null;
			}
		});
	}

	// ------------------------------------------------------------------ helpers

	private interface Work {
		Object run(Session s);
	}

	/** Runs one write in its own transaction of the thread's session and commits it. */
	private Object write(String what, Work work) throws MmtException {
		Session s = currentSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			Object result = work.run(s);
			tx.commit();
			return result;
		} catch (RuntimeException e) {
			try {
				if (tx != null && tx.isActive()) {
					tx.rollback();
				}
			} catch (RuntimeException e2) {
				logger.error("rollback failed", e2);
			}
			MmtSessionFactory.closeSession(cfgKey);
			throw new MmtException(what + " failed", e);
		}
	}

	/** Whether the row of a detached entity is in the database (counted, the row is not loaded into the session). */
	private static boolean exists(Session s, Object po) {
		ClassMetadata md = s.getSessionFactory().getClassMetadata(po.getClass());
		Serializable id = md == null ? null : md.getIdentifier(po, EntityMode.POJO);
		if (id == null) {
			return true;
		}
		Number cnt = (Number) s.createCriteria(po.getClass()).add(Restrictions.idEq(id)).setProjection(Projections.rowCount()).uniqueResult();
		return cnt.longValue() > 0;
	}

	private static Query createQuery(Session s, String hql, Map params) {
		Query q = s.createQuery(hql);
		if (params != null) {
			for (String name : q.getNamedParameters()) {
				if (!params.containsKey(name)) {
					continue;
				}
				Object v = params.get(name);
				if (v instanceof Collection) {
					q.setParameterList(name, (Collection) v);
				} else if (v instanceof Object[]) {
					q.setParameterList(name, (Object[]) v);
				} else if (v != null && v.getClass().isArray()) {
					List list = new ArrayList();
					for (int i = 0; i < Array.getLength(v); i++) {
						list.add(Array.get(v, i));
					}
					q.setParameterList(name, list);
				} else {
					q.setParameter(name, v);
				}
			}
		}
		return q;
	}

	/** "select count(*) from ..." of an HQL query. */
	static String countHql(String hql) {
		int from = topLevel(hql, "from", false);
		if (from < 0) {
			throw new IllegalArgumentException("no FROM in " + hql);
		}
		int order = topLevel(hql, "order", true);
		String body = order > from ? hql.substring(from, order) : hql.substring(from);
		return "select count(*) " + body;
	}

	/**
	 * Position of a keyword outside quotes and parentheses (the first one, or the last one); "order" only counts
	 * when "by" follows.
	 */
	private static int topLevel(String s, String word, boolean last) {
		int depth = 0;
		boolean quoted = false;
		int found = -1;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			} else if (quoted) {
				continue;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (depth == 0 && s.regionMatches(true, i, word, 0, word.length())
					&& (i == 0 || !Character.isJavaIdentifierPart(s.charAt(i - 1)))
					&& (i + word.length() == s.length() || !Character.isJavaIdentifierPart(s.charAt(i + word.length())))) {
				if ("order".equals(word) && !s.substring(i + word.length()).trim().toLowerCase().startsWith("by")) {
					continue;
				}
				found = i;
				if (!last) {
					return found;
				}
			}
		}
		return found;
	}

	/** Oracle-JDBC ":name" placeholders outside quotes become "?" (bound by position, as the Oracle driver does). */
	static String toPositional(String sql) {
		StringBuilder sb = new StringBuilder(sql.length());
		char quote = 0;
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
				sb.append(c);
			} else if (c == '\'' || c == '"') {
				quote = c;
				sb.append(c);
			} else if (c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))
					&& (i == 0 || sql.charAt(i - 1) != ':')) {
				int j = i + 1;
				while (j < sql.length() && Character.isJavaIdentifierPart(sql.charAt(j))) {
					j++;
				}
				sb.append('?');
				i = j - 1;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private Connection connection() {
		return currentSession().connection();
	}

	/** Runs a native query; skips the first 'first' rows and keeps at most 'max' rows (0: all). */
	private List<PageRecordBean> jdbcQuery(String sql, List params, int first, int max) throws MmtException {
		PreparedStatement ps = null;
		try {
			ps = connection().prepareStatement(toPositional(sql));
			bind(ps, params);
			if (max > 0) {
				ps.setMaxRows(first + max);
			}
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			int n = md.getColumnCount();
			List<PageRecordBean> rows = new ArrayList<PageRecordBean>();
			int row = 0;
			while (rs.next()) {
				if (row++ < first) {
					continue;
				}
				PageRecordBean bean = new PageRecordBean();
				for (int i = 1; i <= n; i++) {
					bean.put(md.getColumnLabel(i), oracleValue(rs.getObject(i)));
				}
				rows.add(bean);
			}
			rs.close();
			return rows;
		} catch (SQLException e) {
			throw new MmtException("SQL query failed: " + sql, e);
		} finally {
			close(ps);
		}
	}

	private static void bind(PreparedStatement ps, List params) throws SQLException {
		if (params == null) {
			return;
		}
		for (int i = 0; i < params.size(); i++) {
			ps.setObject(i + 1, params.get(i));
		}
	}

	/** The Oracle driver returns every NUMBER as BigDecimal. */
	private static Object oracleValue(Object v) {
		if (v instanceof BigDecimal || !(v instanceof Number)) {
			return v;
		}
		if (v instanceof BigInteger) {
			return new BigDecimal((BigInteger) v);
		}
		if (v instanceof Double || v instanceof Float) {
			return new BigDecimal(v.toString());
		}
		return BigDecimal.valueOf(((Number) v).longValue());
	}

	private static void close(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				// nothing left to do
			}
		}
	}

	/** A numeric id in the type the entity's id property has (callers pass long, Long or int). */
	private Serializable idOf(Class clazz, Serializable id) {
		if (!(id instanceof Number)) {
			return id;
		}
		ClassMetadata md = currentSession().getSessionFactory().getClassMetadata(clazz);
		if (md == null) {
			return id;
		}
		Class type = md.getIdentifierType().getReturnedClass();
		if (type == Long.class || type == long.class) {
			return Long.valueOf(((Number) id).longValue());
		}
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(((Number) id).intValue());
		}
		return id;
	}

	private static void setId(Object po, Serializable id) throws MmtException {
		for (Method m : po.getClass().getMethods()) {
			if (!"setId".equals(m.getName()) || m.getParameterTypes().length != 1) {
				continue;
			}
			Class t = m.getParameterTypes()[0];
			Object v = id;
			if (id instanceof Number) {
				if (t == long.class || t == Long.class) {
					v = Long.valueOf(((Number) id).longValue());
				} else if (t == int.class || t == Integer.class) {
					v = Integer.valueOf(((Number) id).intValue());
				}
			}
			if (v != null && !(t.isPrimitive() ? v instanceof Number : t.isInstance(v))) {
				continue;
			}
			try {
				m.invoke(po, v);
				return;
			} catch (Exception e) {
				throw new MmtException("cannot set the id of " + name(po), e);
			}
		}
		throw new MmtException("no setId(" + (id == null ? "null" : id.getClass().getSimpleName()) + ") on " + name(po));
	}

	private static String name(Object po) {
		return po == null ? "null" : po.getClass().getSimpleName();
	}
}
