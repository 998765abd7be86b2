/*
 * Stores a provider's screen keywords. It looks up the keyword record keyed by the company's id
 * and creates one when none exists. It fills the record from the submitted content, stamps it with
 * the current time and writes it back through the same DAO.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.dao.ScreenKeywordCorpDAO;
import com.hc360.bcs.dao.impl.ScreenKeywordCorpDAOImpl;
import com.hc360.bcs.helper.ScreenKeywordService;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.bcs.service.ScreenkeywordManager;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.CorScreenkeyword;
import com.hc360.mmt.db.po.corpdb.CorTable;

public class ScreenkeywordmanagerImpl extends MyBaseManager implements
		ScreenkeywordManager {

	@Override
	public void saveCorScreenKeyword(CorTable cortable, String content) throws MmtException{
		CorScreenkeyword corSkeyword=null;
		ScreenKeywordCorpDAO skDao=(ScreenKeywordCorpDAO)MmtDaoFactory.getDao(ScreenKeywordCorpDAOImpl.class);
		// The record is matched on the company table's id used as provider id, so a new record
		// takes that same id as its provider id.
		corSkeyword = skDao.getCorScreenkeywordByProviderid(cortable.getId());
		if (corSkeyword == null) {
			corSkeyword = new CorScreenkeyword();
			corSkeyword.setProviderid(cortable.getId());
		}
		// The stored keyword text is what the helper returns for the raw content, not the content
		// itself.
		String keyword=ScreenKeywordService.splitRepeatScreenKeyword(content);
		corSkeyword.setScrkeyword(keyword);
		corSkeyword.setPubdate(DateUtils.getSysTimestamp());
		// saveOrUpdate covers both the freshly created record and one loaded above, so no separate
		// insert path is needed.
		skDao.saveOrUpdate(corSkeyword);
	}
}
