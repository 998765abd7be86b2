package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;

/**
 * <p>Description:商机后台接口 </p>
 */
public interface BCBackProdDAO
{
	/**
	 * 更新业务商机信息
	 * @param businChance
	 * @param businChanceMore
	 * @param flag 1表示更新，2表示保存
	 */
	public void updateBusinInfo(BusinChance businChance,BusinChanceMore businChanceMore,boolean flag) throws MmtException;
	
	/**
	 * 更新_ON_业务机会信息
	 * @param onBusinChance
	 * @param onBusinChanceMore
	 */
	public void updateOnBusinInfo(OnBusinChance onBusinChance,OnBusinChanceMore onBusinChanceMore) throws MmtException;
	
	/**
	 * 更新图片音频信息
	 * 包括操作BusinMultimedia,BusinMultimediaDetail,BusinMultimediaState,OnBusinMultimedia,OnBusinMultimediaState这五个表的信息
	 * 提供根据商机业务ID新建修改的方法，如果已有记录，则更新已有记录
	 * @param businMultimedia
	 */
	public void updateBusinMultimediaInfo(BusinMultimedia businMultimedia) throws MmtException;
	
	/**
	 * 更新businchance 和 onBusinchance信息
	 * @param businChanceDetail
	 * @throws MmtException
	 */
	public void updateBusinChanceDetail(BusinChanceDetail businChanceDetail) throws MmtException;
}
