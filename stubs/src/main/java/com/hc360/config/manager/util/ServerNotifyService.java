// Stand-in for the maker's com.hc360.config.manager.util.ServerNotifyService (config-centre change listeners, in memory).
package com.hc360.config.manager.util;

import com.hc360.config.ConfigureCentreNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerNotifyService {

	private static final Map<String, List<ConfigureCentreNotify>> listeners = new HashMap<String, List<ConfigureCentreNotify>>();

	public static synchronized void addListener(String projectName, String fileName, ConfigureCentreNotify listener) {
		String key = projectName + "/" + fileName;
		List<ConfigureCentreNotify> list = listeners.get(key);
		if (list == null) {
			list = new ArrayList<ConfigureCentreNotify>();
			listeners.put(key, list);
		}
		list.add(listener);
	}

	/** Tells every listener of the file that it has changed. */
	static void fireUpdate(String projectName, String fileName) {
		List<ConfigureCentreNotify> list;
		synchronized (ServerNotifyService.class) {
			List<ConfigureCentreNotify> l = listeners.get(projectName + "/" + fileName);
			list = l == null ? new ArrayList<ConfigureCentreNotify>() : new ArrayList<ConfigureCentreNotify>(l);
		}
		for (ConfigureCentreNotify listener : list) {
			listener.notifyUpdate(projectName, fileName);
		}
	}
}
