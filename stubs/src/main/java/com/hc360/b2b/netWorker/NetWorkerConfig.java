// Stand-in helper for the maker's com.hc360.b2b.netWorker (reads b2b-networker.properties: the portal hosts point at this machine).
package com.hc360.b2b.netWorker;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Settings of GetUrl and UrlSession, from b2b-networker.properties on the classpath:
 * local.host (host[:port] standing for the portal's hosts, default "localhost") and
 * redirect.hosts (comma-separated host names that UrlSession sends to local.host).
 */
class NetWorkerConfig {

	private static final String FILE = "b2b-networker.properties";

	static final String LOCAL_HOST;

	static final Set<String> REDIRECT_HOSTS = new HashSet<String>();

	static {
		Properties p = new Properties();
		InputStream in = NetWorkerConfig.class.getClassLoader().getResourceAsStream(FILE);
		if (in != null) {
			try {
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + FILE, e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		LOCAL_HOST = p.getProperty("local.host", "localhost").trim();
		for (String h : p.getProperty("redirect.hosts", "").split(",")) {
			if (h.trim().length() > 0) {
				REDIRECT_HOSTS.add(h.trim().toLowerCase());
			}
		}
	}

	private NetWorkerConfig() {
	}
}
