/*
 * Reads through JDBC the distinct keywords that a provider has bound to one info id, and returns
 * them as a string array.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.ChampionCorpDAO;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;

import java.util.ArrayList;
import java.util.List;

public class ChampionCorpDAOImpl extends MmtCorpDao implements ChampionCorpDAO {

	@Override
	public String[] bindChampion(long bc_id, long providerId) throws MmtException {	
		StringBuilder sql = new StringBuilder();
		// A keyword counts only when both rows have state 0, the info type is 0, and the current
		// time lies strictly between the begin and end dates.
		sql.append(" SELECT distinct a.keyword from  champion_keyword a,champion_keyword_info b")
		   .append("  where a.providerid=:providerId and b.infoid = :infoid ")
		   .append("  and a.state=0 and b.states=0 and  a.begindate<sysdate and a.enddate>sysdate")
		   .append("  and   b.infotype=0  and a.kwd_id=b.kwd_id ");
		List<Object> list = new ArrayList<Object>();
		// The values follow the order of the parameters in the query: providerId first, then bc_id
		// for infoid.
		list.add(providerId);
		list.add(bc_id);
		String binds[] = null;
		List<PageRecordBean> rs = super.queryByJDBC(sql.toString(),list);
        // When there are no rows, the method returns null rather than an empty array.
        if(rs != null && rs.size()>0){
            binds = new String[rs.size()];
            int idx = 0;
            for(PageRecordBean bean : rs){
                binds[idx] = (String)bean.getValue(0);
                idx++;
            }
        }
	return binds;
		
	}
}
