/*
 * Declares one lookup that turns an area code into an area name, signalling failure with
 * MmtException.
 */
package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

public interface CertificateManager {
	
	/**
	 * 根据地区Code获取地区名称，以分割，若有市，取市
	 * @param areacode
	 * @return
	 */
	public String getAreaNameByAreaCode(String areacode)throws MmtException;
	
	
	
	
}
