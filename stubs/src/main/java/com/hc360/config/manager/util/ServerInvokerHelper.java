// Stand-in for the maker's com.hc360.config.manager.util.ServerInvokerHelper (config-centre client: serves the config files from the classpath).
package com.hc360.config.manager.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerInvokerHelper {

	/** Files published while running, they win over the classpath copies. */
	private static final Map<String, byte[]> published = new ConcurrentHashMap<String, byte[]>();

	/**
	 * The bytes of a project's config file: the published copy, else the classpath resource
	 * "projectName/fileName", else "fileName"; null when there is none.
	 */
	public static byte[] getSysConfigFileByte(String projectName, String fileName) throws IOException {
		byte[] bytes = published.get(projectName + "/" + fileName);
		if (bytes != null) {
			return bytes.clone();
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ServerInvokerHelper.class.getClassLoader();
		}
		InputStream in = loader.getResourceAsStream(projectName + "/" + fileName);
		if (in == null) {
			in = loader.getResourceAsStream(fileName);
		}
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/** Publishes a new version of a config file and notifies its listeners. */
	public static void publishSysConfigFile(String projectName, String fileName, byte[] bytes) {
		published.put(projectName + "/" + fileName, bytes.clone());
		ServerNotifyService.fireUpdate(projectName, fileName);
	}
}
