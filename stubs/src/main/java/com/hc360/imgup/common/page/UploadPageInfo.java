// Stand-in for the maker's com.hc360.imgup.common.page.UploadPageInfo (image-upload service: attaches an upload session's pictures to an information id; a business chance's pictures become its BUSIN_MULTIMEDIA rows).
package com.hc360.imgup.common.page;

import com.hc360.imgup.UploadType;
import com.hc360.imgup.bo.upload.HandupParam;
import com.hc360.mmt.db.dao.util.MmtSessionFactory;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;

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
	 * Moves the pictures of the upload session to the information param.getId() of that type; each picture of a
	 * business chance becomes one BusinMultimedia row of that chance (not yet checked) in the prod database.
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
				if (type == UploadType.BUSIN_UPLOAD) {
					saveBusinPictures(param.getId(), uploaded);
				}
			}
		}
		return new ArrayList<String>(list);
	}

	/** The image service writes the rows over a connection of its own: the caller's session does not hold them. */
	private static void saveBusinPictures(long bcid, List<String> paths) {
		Session s = MmtSessionFactory.getSessionFactory().openSession();
		try {
			Transaction tx = s.beginTransaction();
			for (String path : paths) {
				BusinMultimedia pic = new BusinMultimedia();
				pic.setBcid(bcid);
				pic.setFilename(path);
				pic.setEditpicname(path);
				pic.setChecked("0");
				s.save(pic);
			}
			tx.commit();
		} finally {
			s.close();
		}
	}
}
