// Stand-in for the maker's com.hc360.b2b.netWorker.GetUrl (builds the portal's page and picture URLs from a type code).
package com.hc360.b2b.netWorker;

/**
 * Page and picture URLs of the portal, on the host set as local.host in b2b-networker.properties.
 * <p>
 * Pages (getHTMLUrl): "0" supply detail /supplyself/{id}.html, any other business-chance sorttag the buy detail
 * /buyself/{id}.html; "5" company home /company/{username}/, "17" company contact page
 * /company/{username}/contact.html, "21" company introduction /company/{username}/introduce.html,
 * "9" member profile /mmtdoc/{username}.html.
 * <p>
 * Pictures: /pic/{dir}/{file} (getPicUrl), /pic/{dir}/m/{file} (medium), /pic/{dir}/l/{file} (large), where dir is
 * "busin" for "0", "company" for "2", "certificate" for "10", "friendlink" for "23" and the code itself otherwise.
 * A file that is already a full URL is returned as it is, a null file gives "".
 */
public class GetUrl {

	private GetUrl() {
	}

	public static String getHTMLUrl(String type, String id, String username) {
		String base = "http://" + NetWorkerConfig.LOCAL_HOST;
		if ("5".equals(type)) {
			return base + "/company/" + username + "/";
		} else if ("17".equals(type)) {
			return base + "/company/" + username + "/contact.html";
		} else if ("21".equals(type)) {
			return base + "/company/" + username + "/introduce.html";
		} else if ("9".equals(type)) {
			return base + "/mmtdoc/" + username + ".html";
		} else if ("0".equals(type)) {
			return base + "/supplyself/" + id + ".html";
		}
		return base + "/buyself/" + id + ".html";
	}

	public static String getPicUrl(String type, String file) {
		return picUrl(type, "", file);
	}

	public static String getm_PicUrl(String type, String file) {
		return picUrl(type, "m/", file);
	}

	public static String getl_PicUrl(String type, String file) {
		return picUrl(type, "l/", file);
	}

	private static String picUrl(String type, String size, String file) {
		if (file == null || file.trim().length() == 0) {
			return "";
		}
		if (file.startsWith("http://") || file.startsWith("https://")) {
			return file;
		}
		String dir;
		if ("0".equals(type)) {
			dir = "busin";
		} else if ("2".equals(type)) {
			dir = "company";
		} else if ("10".equals(type)) {
			dir = "certificate";
		} else if ("23".equals(type)) {
			dir = "friendlink";
		} else {
			dir = type;
		}
		String name = file.startsWith("/") ? file.substring(1) : file;
		return "http://" + NetWorkerConfig.LOCAL_HOST + "/pic/" + dir + "/" + size + name;
	}
}
