/*
 * Converts the opportunity's attribute items into BusinAttValue rows and saves them in one batch
 * call; after reports whether that call succeeded. Every row takes the opportunity's bcid and a
 * category prefix, and each item contributes its own id, name, value, unit and image.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTAttItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.BusinAttValue;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 负责保存商机的属性值
 * 
 * 
 */
public class SaveProductItem extends BusinCommon implements
		Execute<Boolean, BusinServiceBO> {
	private static final Log log = LogFactory.getLog(Bcs.class);

	/**
	 * Stays false until saveProductItem returns, and also if exec is never called.
	 */
	private Boolean result = false;

	private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory
			.getManager(BusinChanceManagerImpl.class);

	@Override
	public void exec(BusinServiceBO bo) {
		MMTBusinValueObject busin = bo.getBusin();
		List<MMTAttItem> list = busin.getAttlist();
		List<BusinAttValue> bavList = new ArrayList<BusinAttValue>();
		// Null items are skipped. A null attlist, or a non-numeric attid or bcid, throws before
		// anything is saved.
		for (int i = 0; i < list.size(); i++) {
			MMTAttItem item = list.get(i);
			if (item != null) {
				BusinAttValue bav = new BusinAttValue();
				bav.setAttid(Long.parseLong(item.getAttid()));
				bav.setAttname(item.getAttname());
				bav.setAttvalue(item.getAttvalue());
				bav.setBcid(Long.parseLong(busin.getBcid()));
				bav.setIsnormsparam(item.getIsNormsParam());
				// Each row gets the system time at the moment it is built.
				bav.setPublishtime(DateUtils.getSysTimestamp());
				bav.setPicfile(item.getAttrImg());
				// 单位的设置
				bav.setUnit(item.getUnitid());
				// 设置本子类的属性是否是根据本商机的写实
				bav.setYdirect(item.getYdirect());
				// 取类目ID前3位作为l3supcatid
				bav.setL3supcatid(busin.getSupcatid().substring(0, 3));
				bavList.add(bav);
			}
		}
		try {
			// Called even when bavList is empty, for example when every item is null.
			businChanceManager.saveProductItem(bavList);
			result = true;
		} catch (MmtException e) {
			log.error("保存商机参数异常",e);
			result = false;
		}
	}

	@Override
	public Boolean after() {
		return result;
	}

	@Override
	public void before(BusinServiceBO bo) {
	}
}
