/*
 * Looks up message text by code from the classpath resource /msg.properties, which is loaded into
 * a shared static table on first use.
 */
package com.hc360.bcs.bo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BusinError {

	private static Log log = LogFactory.getLog(BusinError.class);

	private static Properties prop = new Properties();

	private static final String FILE_PATH = "/msg.properties";

	public static void init() {
		try (InputStream in = BusinError.class.getResourceAsStream(FILE_PATH)) {
			prop.load(in);
		} catch (IOException e) {
			log.error("读取商机异常配制文件失败！", e);
		}
	}

	public static String getMsg(String code) {
		// The table is loaded lazily, so an empty table triggers a reload and a file with no
		// entries is read again on every call.
		if (prop.isEmpty()){
			init();
		}
		// Returns null when the code has no entry.
		return (String) prop.get(code);
	}
}
