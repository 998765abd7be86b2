// Stand-in for the maker's com.hc360.config.ConfigureCentreNotify (config-centre change callback; exposes no JAXB-visible properties).
package com.hc360.config;

public abstract class ConfigureCentreNotify {

	public ConfigureCentreNotify() {
	}

	/** Called by the config centre when fileName of projectName has changed. */
	public abstract void notifyUpdate(String projectName, String fileName);
}
