/*
 * Saves the price data of a business opportunity, choosing one of three modes from priceType: "0"
 * for range pricing, "1" for per-spec pricing, "2" for delivery-period pricing. exec first clears
 * existing unit prices and SKUs when the request marks a price-type change, then dispatches to the
 * matching save method. Each save method deletes stale rows through the manager before it inserts
 * new ProductPriceItem and ProductSku rows. Any failure clears the boolean result and records an
 * error message through setErr. after() returns getResult() from BusinCommon, not the boolean
 * field.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.bo.PriceItemParam;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 保存供应商参与商机的价格，如果没有价格，则不保存。
 * 
 * 
 */
public class SaveBusinPrice extends BusinCommon implements Execute<BcsResult, BusinServiceBO> {

	private static final Log log = LogFactory.getLog(Bcs.class);

	/**
	 * Only decides whether setErr is called; it is set false by a missing busin, an empty price
	 * type, a failed delete, an unknown type or a failed save.
	 */
	private Boolean result = true;

	private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory
			.getManager(BusinChanceManagerImpl.class);

	@Override
	public void exec(BusinServiceBO bo) {
		MMTBusinValueObject busin = bo.getBusin();

		// An empty price type marks failure but does not return, so the delete step below still
		// runs.
		if (busin == null || "".equals(busin.getPriceType()))
			result = false;

		try {
			// Old prices and SKUs are wiped only when the caller flagged a price-type change and
			// the bcid converts to a positive number, so a new record with no id skips this.
			if (busin != null && bo.isChangePriceType() && Convert.getLong(busin.getBcid(), 0L) > 0) {
				businChanceManager.delUnitsPrices(busin.getBcid());
				businChanceManager.delProductsku(Convert.getLong(busin.getBcid()), null);
			}
		} catch (MmtException e) {
			e.printStackTrace();
			result = false;
			log.error("删除商机价格报错！" + busin.getBcid(), e);
		}

		if (result) {
			// Any priceType other than "0", "1" or "2" falls to the else branch and counts as a
			// failure.
			if ("0".equals(busin.getPriceType())) { // 区间报价
				result = saveQjPrice(busin);
			} else if ("1".equals(busin.getPriceType())) {
				result = saveGgPrice(busin);
			} else if ("2".equals(busin.getPriceType())) {
				result = saveHPPrice(busin);
			} else {
				result = false;
			}
		}

		if (!result) {
			setErr("对不起，保存商机价格出错！请稍后重试！。");
		}
	}

	/**
	 *保存按货期报价
	 *@param busin 给定的商机的值
	 *@return 是否保存成功
	 */
	private boolean saveHPPrice(MMTBusinValueObject busin) {
		// numList and priceList are parallel: priceList.get(i) is the unit price for minimum
		// quantity numList.get(i). For nums ["10","100"] and prices ["5.5",""], one row is saved
		// with imoq 10 and price 5.5, and the second pair is skipped.
		List<String> numList = busin.getNumList();
		List<String> priceList = busin.getPriceList();

		// 删除脏数据
		try {
			businChanceManager.delUnitsPrices(busin.getBcid());

			int len = numList.size();
			for (int i = 0; i < len; i++) {
				if (priceList.size() > i && !"".equals(priceList.get(i))) {
					ProductPriceItem priceItem = new ProductPriceItem();
					priceItem.setBcid(Long.parseLong(busin.getBcid()));
					priceItem.setSkuid(0L);
					// Type "2" with skuid 0 marks these as delivery-period rows that are not tied
					// to any SKU.
					priceItem.setType("2");
					priceItem.setStates("0");
					priceItem.setPublishtime(DateUtils.getSysTimestamp());
					priceItem.setUnitprice(new BigDecimal(priceList.get(i)));
					priceItem.setImoq(Long.parseLong(numList.get(i)));
					businChanceManager.saveUnitsPrices(priceItem);
				}
			}

			// 保存规格及规格下的货期、区间价格
			// ///////////////// 保存规格项-开始 //////////////////
			List<PriceItemParam> priceItemParams = busin.getGgPriceList();
			// 删除脏数据
			priceItemParams = businChanceManager.delProductskuHQ(Convert.getLong(busin.getBcid()),
					priceItemParams);
			// The list returned by delProductskuHQ, not the original from busin, decides which
			// specs are inserted.
			if (priceItemParams != null && priceItemParams.size() > 0) {
				for (int i = 0; i < priceItemParams.size(); i++) {
					PriceItemParam priceItemParam = priceItemParams.get(i);

					// 保存产品规格信息ProductSku
					ProductSku productSku = new ProductSku();
					productSku.setNum(Convert.getLong(priceItemParam.getNum()));
					productSku.setBcid(Long.parseLong(busin.getBcid()));
					productSku.setCoding(Convert.getString(priceItemParam.getCoding(), ""));
					productSku.setSkuvalue(priceItemParam.getSku());
					productSku.setStatus("0");
					productSku.setKeyindex(priceItemParam.getKey());
					productSku.setPublishtime(DateUtils.getSysTimestamp());
					// The generated sku id is ignored here, because this mode stores prices in the
					// rows above rather than per spec.
					saveProductSku(productSku);
				}
			}
			// ///////////////// 保存规格项-结束 //////////////////
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			log.error("保存区间价格出错 ！", e);
			return false;
		}
	}

	/**
	 *保存规格报价
	 *@param busin 给定的商机的值
	 *@return 是否保存成功
	 */
	private boolean saveGgPrice(MMTBusinValueObject busin) {
		List<PriceItemParam> priceItemParams = busin.getGgPriceList();

		try {
			// Each entry of the list returned by delProductGG yields one SKU plus one price item
			// of type "1".
			priceItemParams = businChanceManager.delProductGG(Convert.getLong(busin.getBcid()),
					priceItemParams);
			long skuid = 0;

			for (int i = 0; i < priceItemParams.size(); i++) {
				PriceItemParam priceItemParam = priceItemParams.get(i);
				ProductSku productSku = new ProductSku();
				productSku.setBcid(Long.parseLong(busin.getBcid()));
				productSku.setCoding(Convert.getString(priceItemParam.getCoding(), ""));
				productSku.setSkuvalue(priceItemParam.getSku());
				productSku.setStatus("0");
				productSku.setKeyindex(priceItemParam.getKey());
				productSku.setPublishtime(DateUtils.getSysTimestamp());
				productSku.setNum(Convert.getLong(priceItemParam.getNum()));
				// The id generated for the new SKU links the price item below to it.
				skuid = saveProductSku(productSku);

				ProductPriceItem productPriceItem = new ProductPriceItem();
				productPriceItem.setBcid(Long.parseLong(busin.getBcid()));
				productPriceItem.setSkuid(skuid);
				productPriceItem.setType("1");
				productPriceItem.setUnitprice(new BigDecimal(priceItemParam.getUnitPrice()));
				// The spec's num serves both as the SKU num and as the price item's minimum order
				// quantity.
				productPriceItem.setImoq(Convert.getLong(priceItemParam.getNum()));
				productPriceItem.setPublishtime(DateUtils.getSysTimestamp());
				productPriceItem.setStates("0");
				businChanceManager.saveGgPrice(productPriceItem);
			}

		} catch (MmtException e) {
			e.printStackTrace();
			log.error("保存规格报价出错！" + busin.getBcid(), e);
			return false;
		}
		return true;
	}

	/**
	 *保存区间报价
	 *@param busin 给定的商机的值
	 *@return 是否保存成功
	 */
	private boolean saveQjPrice(MMTBusinValueObject busin) {

		List<String> numList = busin.getNumList();
		List<String> priceList = busin.getPriceList();

		// 删除脏数据
		try {
			// Both SKUs and unit prices are removed first, so rows from an earlier spec or
			// delivery-period save do not remain beside the new ranges.
			businChanceManager.delProductsku(Convert.getLong(busin.getBcid()), null);
			businChanceManager.delUnitsPrices(busin.getBcid());
			// //////////////////// 保存区间报价表-开始 ////////////////
			int len = numList.size();
			for (int i = 0; i < len; i++) {
				if (priceList.size() > i && !"".equals(priceList.get(i))) {
					ProductPriceItem priceItem = new ProductPriceItem();
					priceItem.setBcid(Long.parseLong(busin.getBcid()));
					priceItem.setSkuid(0L);
					priceItem.setType("0");
					priceItem.setStates("0");
					priceItem.setPublishtime(DateUtils.getSysTimestamp());
					priceItem.setUnitprice(new BigDecimal(priceList.get(i)));
					priceItem.setImoq(Long.parseLong(numList.get(i)));
					businChanceManager.saveUnitsPrices(priceItem);

					// 第一条区间价格时生成一个默认规格
					if (i == 0) {
						ProductSku productSku = new ProductSku();
						productSku.setBcid(Long.parseLong(busin.getBcid()));
						productSku.setCoding("");
						// The default spec uses skuvalue "0" and an empty coding, with no key
						// index or num set.
						productSku.setSkuvalue("0");
						productSku.setStatus("0");
						productSku.setPublishtime(DateUtils.getSysTimestamp());
						saveProductSku(productSku);
					}

				}
			}
			// //////////////////// 保存区间报价表-结束 ////////////////

		} catch (Exception e) {
			e.printStackTrace();
			log.error("保存区间价格出错 ！", e);
			return false;
		}
		return true;
	}

	/**
	 * 保存规格
	 * 
	 * @param productSku
	 *            规格信息
	 * @return 产品规格ID
	 * @throws MmtException 保存出错
	 */
	private long saveProductSku(ProductSku productSku) throws MmtException {
		// Logs and rethrows, so the calling save method's catch block turns the failure into a
		// false result.
		try {
			Long skuid = businChanceManager.saveProductSku(productSku);
			return skuid.longValue();
		} catch (MmtException e) {
			e.printStackTrace();
			log.error("保存SKU出错！", e);
			throw e;
		}
	}

	@Override
	public void before(BusinServiceBO bo) {
	}

	@Override
	public BcsResult after() {
		// Returns the result object kept by BusinCommon, which setErr may have filled; the boolean
		// field above is not returned.
		return getResult();
	}
}
