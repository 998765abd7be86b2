// Stand-in for the maker's com.hc360.mmt.db.dao.util.MmtSessionFactory (per-thread Hibernate sessions per database key).
package com.hc360.mmt.db.dao.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.persistence.Entity;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.SimpleValue;

/**
 * Hands out the calling thread's Hibernate session for a database config key ("db.cfg.corp", "db.cfg.prod",
 * "db.cfg.matchwrite", "db.cfg.matchmanual", ...), opening it when the thread has none.
 * <p>
 * Every key leads to the same database: one H2 in-memory database in Oracle mode holds the tables of the four
 * Oracle databases, because the code queries across them. The settings are in mmt-db.properties on the classpath;
 * at first use the mapped classes are found by scanning the entity packages for @Entity, the schema is created
 * from them (hbm2ddl create) and then mmt-db-init.sql runs (sequences, tables only native SQL names, b2bsql functions).
 */
public class MmtSessionFactory {

	private static final Log log = LogFactory.getLog(MmtSessionFactory.class);

	public static final String SETTINGS = "mmt-db.properties";

	private static final ThreadLocal<Map<String, MmtSessionBean>> SESSIONS = new ThreadLocal<Map<String, MmtSessionBean>>() {
		@Override
		protected Map<String, MmtSessionBean> initialValue() {
			return new HashMap<String, MmtSessionBean>();
		}
	};

	private static SessionFactory factory;

	private static String dbServer;

	/**
	 * The calling thread's session for this config key; a new one when the thread has none open.
	 * The schema argument is accepted and ignored (one database holds everything).
	 */
	public static MmtSessionBean openSession(String cfgKey, String schema) {
		Map<String, MmtSessionBean> sessions = SESSIONS.get();
		MmtSessionBean bean = sessions.get(cfgKey);
		if (bean == null || !bean.getSession().isOpen()) {
			Session session = getSessionFactory().openSession();
			bean = new MmtSessionBean(session, dbServer);
			sessions.put(cfgKey, bean);
		}
		return bean;
	}

	/** Closes every session the calling thread holds; later calls open new ones. */
	public static void releaseAllSession() {
		Map<String, MmtSessionBean> sessions = SESSIONS.get();
		for (MmtSessionBean bean : sessions.values()) {
			close(bean);
		}
		sessions.clear();
	}

	/** Closes the calling thread's session for one key (after a failed write its state is no longer usable). */
	public static void closeSession(String cfgKey) {
		close(SESSIONS.get().remove(cfgKey));
	}

	/** Checks that a database server answers after an error. One local database: nothing to do. */
	public static void activeDetectionDB(String dbServer) {
	}

	private static void close(MmtSessionBean bean) {
		if (bean == null || !bean.getSession().isOpen()) {
			return;
		}
		try {
			if (bean.getSession().getTransaction().isActive()) {
				bean.getSession().getTransaction().rollback();
			}
			bean.getSession().close();
		} catch (HibernateException e) {
			log.error("close session failed", e);
		}
	}

	/** The one session factory, built at first use. */
	public static synchronized SessionFactory getSessionFactory() {
		if (factory == null) {
			Properties props = loadSettings();
			Configuration cfg = new Configuration();
			cfg.addProperties(props);
			for (Class<?> c : findEntities(props.getProperty("mmt.entity.packages", "com.hc360.mmt.db.po"))) {
				cfg.addAnnotatedClass(c);
			}
			cfg.buildMappings();
			// ids are generated unless the caller set them, so "transient or not" is decided by the database
			// (saveOrUpdate/merge of a new object whose id the caller assigned must insert it)
			for (Iterator<PersistentClass> it = cfg.getClassMappings(); it.hasNext();) {
				PersistentClass pc = it.next();
				if (pc.getIdentifier() instanceof SimpleValue) {
					((SimpleValue) pc.getIdentifier()).setNullValue("undefined");
				}
			}
			SessionFactory sf = cfg.buildSessionFactory();
			initDatabase(props);
			dbServer = props.getProperty("hibernate.connection.url");
			factory = sf;
		}
		return factory;
	}

	private static Properties loadSettings() {
		Properties props = new Properties();
		InputStream in = MmtSessionFactory.class.getClassLoader().getResourceAsStream(SETTINGS);
		if (in == null) {
			throw new HibernateException(SETTINGS + " not found on the classpath");
		}
		try {
			props.load(in);
			in.close();
		} catch (IOException e) {
			throw new HibernateException("cannot read " + SETTINGS, e);
		}
		// -Dhibernate.connection.url=... and the like override the file
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith("hibernate.") || name.startsWith("mmt.")) {
				props.setProperty(name, System.getProperty(name));
			}
		}
		return props;
	}

	/** Runs the init SQL file (statements end with ';' at the end of a line, '--' lines are comments). */
	private static void initDatabase(Properties props) {
		String file = props.getProperty("mmt.init.sql", "mmt-db-init.sql");
		Connection conn = null;
		try {
			conn = DriverManager.getConnection(props.getProperty("hibernate.connection.url"),
					props.getProperty("hibernate.connection.username", ""), props.getProperty("hibernate.connection.password", ""));
			conn.setAutoCommit(true);
			Statement stmt = conn.createStatement();
			for (String sql : readStatements(file)) {
				stmt.execute(sql);
			}
			stmt.close();
			MmtDbFunctions.createVisitorShards(conn);
		} catch (SQLException e) {
			throw new HibernateException("database init (" + file + ") failed", e);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					log.error("close init connection failed", e);
				}
			}
		}
	}

	private static List<String> readStatements(String file) {
		List<String> list = new ArrayList<String>();
		InputStream in = MmtSessionFactory.class.getClassLoader().getResourceAsStream(file);
		if (in == null) {
			throw new HibernateException(file + " not found on the classpath");
		}
		String text;
		try {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			in.close();
		} catch (IOException e) {
			throw new HibernateException("cannot read " + file, e);
		}
		StringBuilder sb = new StringBuilder();
		for (String line : text.split("\r?\n")) {
			String t = line.trim();
			if (t.startsWith("--") || t.length() == 0) {
				continue;
			}
			sb.append(line).append('\n');
			if (t.endsWith(";")) {
				String sql = sb.toString().trim();
				list.add(sql.substring(0, sql.length() - 1));
				sb.setLength(0);
			}
		}
		if (sb.toString().trim().length() > 0) {
			list.add(sb.toString().trim());
		}
		return list;
	}

	/** The @Entity classes in the given packages (and their sub-packages), from directories and jars on the classpath. */
	private static List<Class<?>> findEntities(String packages) {
		ClassLoader cl = MmtSessionFactory.class.getClassLoader();
		TreeSet<String> names = new TreeSet<String>();
		try {
			for (String pkg : packages.split(",")) {
				String path = pkg.trim().replace('.', '/');
				Enumeration<URL> urls = cl.getResources(path);
				while (urls.hasMoreElements()) {
					URL url = urls.nextElement();
					if ("file".equals(url.getProtocol())) {
						scanDir(new File(URLDecoder.decode(url.getPath(), "UTF-8")), pkg.trim(), names);
					} else if ("jar".equals(url.getProtocol())) {
						JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
							String name = en.nextElement().getName();
							if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('$') < 0) {
								names.add(name.substring(0, name.length() - 6).replace('/', '.'));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new HibernateException("cannot scan " + packages, e);
		}
		List<Class<?>> entities = new ArrayList<Class<?>>();
		for (String name : names) {
			try {
				Class<?> c = Class.forName(name, false, cl);
				if (c.isAnnotationPresent(Entity.class)) {
					entities.add(c);
				}
			} catch (ClassNotFoundException e) {
				throw new HibernateException("cannot load " + name, e);
			}
		}
		return entities;
	}

	private static void scanDir(File dir, String pkg, TreeSet<String> names) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				scanDir(f, pkg + "." + f.getName(), names);
			} else if (f.getName().endsWith(".class") && f.getName().indexOf('$') < 0) {
				names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
			}
		}
	}
}
