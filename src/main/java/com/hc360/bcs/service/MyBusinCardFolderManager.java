/*
 * Declares two org picture lookups: a raw list from one string of ids, and a file name for one
 * numeric id.
 */
package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

import java.util.List;

public interface MyBusinCardFolderManager {
	
	public List getOrgPicList(String orgPicids) throws MmtException;
	
	public String getOrgPicFileName(long picid) throws MmtException;
	
}
