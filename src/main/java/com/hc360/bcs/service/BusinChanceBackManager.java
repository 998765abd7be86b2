package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.common.util.BaseUserSession;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

import java.util.Map;

/**
 * marketListChecked declares plain Exception and returns a raw Map, so callers must catch more
 * than MmtException. The other methods declare only MmtException and return nothing.
 */
public interface BusinChanceBackManager {

	/**
	 * 推送审核运营结果
	 * 
	 * @param marketIds
	 * @param catIds
	 * @param areaIds
	 * @param tradeIds
	 * @throws Exception
	 */
	Map marketListChecked(String busin_type, String[] marketIds, String[] catIds, String[] areaIds, String[] tradeIds, String[] keywordIds, BaseUserSession baseuserSession, String review) throws Exception;

	/**
	 * 供应信息修改运营结果
	 * 
	 * @param busin
	 * @param businMore
	 * @param isNew
	 * @throws MmtException
	 */
	public void updateBusinInfo(BusinChance busin, BusinChanceMore businMore, boolean isNew) throws MmtException;

	/**
	 * 修改上线供应表信息
	 * 
	 * @param onBusin
	 * @param onBusinMore
	 * @throws MmtException
	 */
	public void updateOnBusinInfo(OnBusinChance onBusin, OnBusinChanceMore onBusinMore) throws MmtException;

	/**
	 * 修改供应视频表信息
	 * 
	 * @param bcVideo
	 * @throws MmtException
	 */
	public void updateBusinMultimediaInfo(BusinMultimedia bcVideo) throws MmtException;

	/**
	 * 设置供应信息详情
	 * 
	 * @param businDetail
	 * @throws MmtException
	 */
	public void updateBusinChanceDetail(BusinChanceDetail businDetail) throws MmtException;

}
