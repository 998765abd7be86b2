/*
 * Writes business-chance records in the product database. It saves or updates the main row and its
 * "more" row as a pair for both the offline and online variants, and updates multimedia and detail
 * rows on their own.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BCBackProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

/**
 * 商情后台处理DAO
 */
public class BCBackProdDAOImpl extends MmtProdDao implements
		BCBackProdDAO {
	
	/**
	 * 更新商情（包括BusinChance和BusinChanceMore）
	 * @param businChance
	 * @param businChanceMore
	 * @param isNew
	 */
	@Override
	public void updateBusinInfo(BusinChance businChance, BusinChanceMore businChanceMore ,boolean isNew) throws MmtException {
		// A new record saves both rows under businChance's id, so the "more" row shares that key;
		// otherwise both objects are updated as they stand.
		if(isNew){
			classicSave(businChance,businChance.getId());
			classicSave(businChanceMore,businChance.getId());
		}else{
			update(businChance);
			update(businChanceMore);
		}
	}
	
	/**
	 * 更新在线商情
	 * @param onBusinChance
	 * @param onBusinChanceMore
	 */
	@Override
	public void updateOnBusinInfo(OnBusinChance onBusinChance, OnBusinChanceMore onBusinChanceMore)throws MmtException {
		update(onBusinChance);
		update(onBusinChanceMore);
	}
	

	/**
	 * 更新多媒体信息
	 */
	@Override
	public void updateBusinMultimediaInfo(BusinMultimedia businMultimedia) throws MmtException {
		// A null argument is skipped, so callers without multimedia data can still make this call.
		if(businMultimedia !=null){
			update(businMultimedia);
		}
	}

	@Override
	public void updateBusinChanceDetail(BusinChanceDetail businChanceDetail) throws MmtException {
		// A null detail is skipped in the same way.
		if(businChanceDetail != null){
			update(businChanceDetail);
		}
	}
	
}
