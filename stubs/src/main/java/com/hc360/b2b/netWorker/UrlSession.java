// Stand-in for the maker's com.hc360.b2b.netWorker.UrlSession (plain HTTP GET client; the portal's named hosts go to this machine).
package com.hc360.b2b.netWorker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * HTTP GET returning the body as a String. A URL whose host is listed in redirect.hosts of
 * b2b-networker.properties is sent to local.host instead.
 */
public class UrlSession {

	private static final int TIMEOUT_MILLIS = 5000;

	public UrlSession() {
	}

	/**
	 * GETs url and returns the body, decoded with the charset of the response's Content-Type or, when it names none,
	 * the platform's default.
	 */
	public String getHtmlCodeUnCharset(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) localUrl(url).openConnection();
		conn.setConnectTimeout(TIMEOUT_MILLIS);
		conn.setReadTimeout(TIMEOUT_MILLIS);
		conn.setRequestMethod("GET");
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " from " + url);
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1) {
					body.write(buf, 0, n);
				}
				return new String(body.toByteArray(), charset(conn.getContentType()));
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	private static URL localUrl(String url) throws IOException {
		URL u = new URL(url);
		if (!NetWorkerConfig.REDIRECT_HOSTS.contains(u.getHost().toLowerCase())) {
			return u;
		}
		String file = u.getFile();
		if (u.getRef() != null) {
			file += "#" + u.getRef();
		}
		return new URL(u.getProtocol() + "://" + NetWorkerConfig.LOCAL_HOST + file);
	}

	private static Charset charset(String contentType) {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				part = part.trim();
				if (part.toLowerCase().startsWith("charset=")) {
					return Charset.forName(part.substring("charset=".length()).replace("\"", "").trim());
				}
			}
		}
		return Charset.defaultCharset();
	}
}
