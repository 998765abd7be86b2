/*
 * Declares access to product price items and SKUs. It covers saving and deleting price items,
 * fetching them from an ids string, reading or deleting SKUs per product, and deleting price items
 * and SKUs by SKU id within a bcid.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.vo.ProductSkuVo;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;

import java.util.List;

public interface ProductPriceItemProdDAO extends MmtDaoManager {
	
	public void saveUnitsPrices(ProductPriceItem p)throws MmtException;
	
	public void delUnitsPrices(String id)throws MmtException;

	/**
	 * The ids come as one String, not as a list of values.
	 */
	public List<ProductPriceItem> getPriceItems(String ids)throws MmtException;
	
	public void delProductsku(long productId)throws MmtException;

	public List<ProductSku> getProductsku(long productId)throws MmtException;
	
	/**
	 * The GG and HQ variants each map one bcid to a list of ProductSkuVo.
	 */
	public List<ProductSkuVo> getPriceItemParamGG(long bcid)throws MmtException;

	public List<ProductSkuVo> getPriceItemParamHQ(long bcid)throws MmtException;

	public void delUnitsPricesBySkuID(long skuID,long bcid)throws MmtException;

	public void delProductskuBySkuID(long skuID,long bcid) throws MmtException;
}
