// Stand-in for the maker's com.hc360.b2b.exception.Msg (message texts by key, read from mmt-msg.properties).
package com.hc360.b2b.exception;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * Message texts by key. The texts are read once, as UTF-8, from mmt-msg.properties on the classpath.
 * A key without a text is returned as it is.
 */
public class Msg {

	private static final String FILE = "mmt-msg.properties";

	private static final Properties TEXTS = load();

	private Msg() {
	}

	public static String get(String key) {
		if (key == null) {
			return null;
		}
		return TEXTS.getProperty(key, key);
	}

	/**
	 * The text of the key with every {name} replaced by the value of args.get(name).
	 */
	static String format(String key, Map<String, Object> args) {
		String text = get(key);
		if (text == null || args == null) {
			return text;
		}
		for (Map.Entry<String, Object> e : args.entrySet()) {
			text = text.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
		}
		return text;
	}

	private static Properties load() {
		Properties p = new Properties();
		InputStream in = Msg.class.getClassLoader().getResourceAsStream(FILE);
		if (in == null) {
			return p;
		}
		try {
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + FILE, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		return p;
	}
}
