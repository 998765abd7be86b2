/*
 * Inserts and updates the scheduling rows of purchase requests through MmtMatchWriteDao.
 * editBuymatchWaiting and findbyid both select the rows of a bcid whose state differs from 1, so
 * both see the same set. saveBuymatchWaiting inserts without checking for an existing row.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BuymatchWaitingDao;
import com.hc360.mmt.db.dao.MmtMatchWriteDao;
import com.hc360.mmt.db.po.matchwritedb.BuymatchWaiting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuymatchWaitingDaoImpl extends MmtMatchWriteDao implements BuymatchWaitingDao {

	/**
	 * 插入求购排期信息
	 */
	public void saveBuymatchWaiting(BuymatchWaiting buymatchWaiting) throws MmtException {
		super.save(buymatchWaiting);
	}
	
	/**
	 * 更新求购排期信息
	 */
	@Override
	public void editBuymatchWaiting(BuymatchWaiting po) throws MmtException {
		StringBuffer sql = new StringBuffer();
		Map<String,Object> params = new HashMap<String, Object>();
		sql.append("from BuymatchWaiting where bcid=:bcid and state<>1");
		params.put("bcid", po.getBcid());
		// Only the first selected row is changed. Keyword, areaid, isfast and buysupcatid are
		// copied from po, and the state is reset to 0. Without a match nothing is written.
		List list = super.query(sql.toString(), params);
		if(list != null && list.size()>0){
			BuymatchWaiting waiting = (BuymatchWaiting) list.get(0);
			waiting.setKeyword(po.getKeyword());
			waiting.setAreaid(po.getAreaid());
			waiting.setIsfast(po.getIsfast());
			waiting.setBuysupcatid(po.getBuysupcatid());
			waiting.setState(0L);
			super.update(waiting);
		}
	}
	/**
	 * 判断该求购是否存在状态不为1的排期信息
	 */
	public boolean findbyid(long bcid) throws MmtException {
		StringBuffer sql = new StringBuffer();
		Map<String,Object> params = new HashMap<String, Object>();
		sql.append("from BuymatchWaiting where bcid=:bcid and state<>1");
		params.put("bcid", bcid);
		List list = super.query(sql.toString(), params);
		if(list.size() > 0){
			return true;
		}else{
			return false;
		}
	}

}
