// Stand-in for the maker's com.hc360.imgup.common.page.UploadPageInfo (image-upload service: attaches an upload session's pictures to an information id, in memory).
package com.hc360.imgup.common.page;

import com.hc360.imgup.bo.upload.HandupParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPageInfo {

	/** upload session id -> pictures uploaded and not yet handed over */
	private static final Map<Long, List<String>> sessions = new HashMap<Long, List<String>>();
	/** "type/id" -> pictures attached to the information */
	private static final Map<String, List<String>> attached = new HashMap<String, List<String>>();

	/** The upload page: a picture uploaded under the session. */
	public static synchronized void upload(long sessionId, String picPath) {
		List<String> list = sessions.get(sessionId);
		if (list == null) {
			list = new ArrayList<String>();
			sessions.put(sessionId, list);
		}
		list.add(picPath);
	}

	/**
	 * Moves the pictures of the upload session to the information param.getId() of that type.
	 * @return every picture attached to that information now
	 */
	public static synchronized List<String> getUploadInfo(int type, HandupParam param) {
		String key = type + "/" + param.getId();
		List<String> list = attached.get(key);
		if (list == null) {
			list = new ArrayList<String>();
			attached.put(key, list);
		}
		if (param.getSessionId() != null) {
			List<String> uploaded = sessions.remove(param.getSessionId());
			if (uploaded != null) {
				list.addAll(uploaded);
			}
		}
		return new ArrayList<String>(list);
	}
}
