/*
 * Builds temporary parameters from a business chance's flagged attributes and replaces the stored
 * set for its bcid with them. exec appends to the list from getTmpAttlist, deletes the stored
 * parameters, then saves each non-null entry through the shared static manager. after returns the
 * result kept by the inherited BusinCommon state.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.BusinTempParam;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SaveTempParam extends BusinCommon implements Execute<BcsResult,BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);
	private static BusinChanceManager businChanceManager = (BusinChanceManager)MmtBusinessFactory.getManager(BusinChanceManagerImpl.class);
	public void exec(BusinServiceBO bo) {
		
		MMTBusinValueObject busin = bo.getBusin();
		List<BusinTempParam> list = busin.getTmpAttlist();
		BusinTempParam businTempParam = null;
		List<MMTAttItem> attList = busin.getAttlist();
		
		for(MMTAttItem mmtAttItem : attList) {
			// Only an attribute whose flag is exactly "1" qualifies.
			if(mmtAttItem.getIsTempValue() != null && "1".equals(mmtAttItem.getIsTempValue())) {
				businTempParam = new BusinTempParam();
		    	businTempParam.setBcid(Convert.getLong(busin.getBcid(), 0));
				businTempParam.setCategoryname(Convert.getLong(busin.getCatid(), 0));
				businTempParam.setTmpname(mmtAttItem.getAttname());
				businTempParam.setTmpvalname(mmtAttItem.getAttvalue());
				// A name or value that is null or only whitespace drops the attribute, so a value
				// of "  " adds nothing.
				if(businTempParam.getTmpname() == null || "".equals(businTempParam.getTmpname().trim()) || 
						businTempParam.getTmpvalname() == null || "".equals(businTempParam.getTmpvalname().trim()))
					continue;
				businTempParam.setIstempitem("0");
				businTempParam.setPublishtime(DateUtils.getSysTimestamp());
				list.add(businTempParam);
			}
		}
		
		if(list != null){
			try {
				// Deleting first makes this a full replacement: entries already in the list and
				// those just appended are all saved again.
				businChanceManager.delTempParam(busin.getBcid());
				for(int i = 0; i <list.size(); i++){
					businTempParam = list.get(i);
					if(businTempParam != null){
						// bcid and category are reset on every entry, pre-filled ones included; a
						// bcid that is not a number makes parseLong throw into the catch below.
						businTempParam.setBcid(Long.parseLong(busin.getBcid()));
						businTempParam.setCategoryname(Convert.getLong(busin.getCatid(), 0));
						businChanceManager.saveTempParam( businTempParam);
					}
				}
			} catch (Exception e) {
				log.error("保存临时参数报错",e);
				if(!isAdd(busin))//未保存的商机（无bcid）没有临时参数可存
					setErr("保存临时参数报错");
			}
		}
	}
	public void before(BusinServiceBO p) {
	}
	public BcsResult after() {
		return getResult();
	}
}
