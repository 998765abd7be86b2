/*
 * Declares bindChampion for a business chance and provider, returning strings.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;

public interface ChampionCorpDAO
{
	public String[] bindChampion(long bcid,long providerId) throws MmtException;

}
