/*
 * Reads and deletes price rows and SKU rows keyed by business chance id. It also joins the two
 * into ProductSkuVo lists for per-SKU pricing and for delivery-time pricing. Deletes are bulk HQL
 * statements run through the inherited update method, and reads skip rows whose state or status is
 * not '0'. toVo is shared by both joining queries and turns the first four columns of each row
 * into a value object the same way.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.ProductPriceItemProdDAO;
import com.hc360.bcs.vo.ProductSkuVo;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.ProductPriceItem;
import com.hc360.mmt.db.po.proddb.ProductSku;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: 商机价格（ProductPriceItem）与规格（ProductSku）</p>
 * 所有方法的ID参数都是商机ID(bcid)。
 */
public class ProductPriceItemProdDAOImpl extends MmtProdDao implements ProductPriceItemProdDAO {

	/**
	 * 保存一条价格
	 */
	public void saveUnitsPrices(ProductPriceItem p) throws MmtException {
		super.save(p);
	}

	/**
	 * 删除商机的全部价格
	 * 
	 * @param id 商机ID
	 */
	public void delUnitsPrices(String id) throws MmtException {
		// A null or non-numeric id is ignored: nothing is deleted and no error is raised.
		if (id == null || !id.trim().matches("\\d+")) {
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", Long.parseLong(id.trim()));
		// A bulk HQL delete removes all price rows of the chance at once, without loading them.
		super.update("delete from ProductPriceItem a where a.bcid = :bcid", params);
	}

	/**
	 * 取得商机的有效价格
	 * 
	 * @param ids 商机ID，多个用逗号分隔
	 */
	public List<ProductPriceItem> getPriceItems(String ids) throws MmtException {
		List<Long> bcids = new ArrayList<Long>();
		// Tokens are trimmed and kept only when all digits, so "12, 34,abc," gives 12 and 34.
		// Empty tokens fail the \\d+ match.
		if (ids != null) {
			String[] arr = ids.split(",");
			for (int i = 0; i < arr.length; i++) {
				String s = arr[i].trim();
				if (s.matches("\\d+")) {
					bcids.add(Long.valueOf(s));
				}
			}
		}
		// With no usable ids, an empty list is returned without a query.
		if (bcids.isEmpty()) {
			return new ArrayList<ProductPriceItem>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcids", bcids);
		// Rows are ordered by chance, then price type, then ascending imoq, so the quantity tiers
		// of one chance come out in sequence.
		return super.query("from ProductPriceItem a where a.bcid in (:bcids) and a.states = '0' order by a.bcid, a.type, a.imoq", params);
	}

	/**
	 * 删除商机的全部规格
	 * 
	 * @param productId 商机ID
	 */
	public void delProductsku(long productId) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", productId);
		super.update("delete from ProductSku a where a.bcid = :bcid", params);
	}

	/**
	 * 取得商机的有效规格
	 * 
	 * @param productId 商机ID
	 */
	public List<ProductSku> getProductsku(long productId) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", productId);
		return super.query("from ProductSku a where a.bcid = :bcid and a.status = '0' order by a.id", params);
	}

	/**
	 * 规格报价：商机的规格及其规格价格（ProductPriceItem type "1"）
	 * 
	 * @param bcid 商机ID
	 */
	public List<ProductSkuVo> getPriceItemParamGG(long bcid) throws MmtException {
		StringBuilder sql = new StringBuilder();
		sql.append("select s.id, s.coding, s.skuvalue, s.num, p.unitprice from ProductSku s, ProductPriceItem p");
		// The join pairs each valid SKU with its valid type '1' price rows. A SKU without such a
		// price is left out, and a SKU with two of them appears twice.
		sql.append(" where s.bcid = :bcid and s.status = '0' and p.bcid = s.bcid and p.skuid = s.id");
		sql.append(" and p.type = '1' and p.states = '0' order by s.id");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", bcid);
		List list = super.query(sql.toString(), params);
		List<ProductSkuVo> result = new ArrayList<ProductSkuVo>();
		for (int i = 0; list != null && i < list.size(); i++) {
			Object[] row = (Object[]) list.get(i);
			ProductSkuVo vo = toVo(row);
			// Column 4 is the unit price; the first four columns are converted by toVo.
			vo.setUnitprice((BigDecimal) row[4]);
			result.add(vo);
		}
		return result;
	}

	/**
	 * 货期报价：商机的规格
	 * 
	 * @param bcid 商机ID
	 */
	public List<ProductSkuVo> getPriceItemParamHQ(long bcid) throws MmtException {
		String sql = "select s.id, s.coding, s.skuvalue, s.num from ProductSku s where s.bcid = :bcid and s.status = '0' order by s.id";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bcid", bcid);
		List list = super.query(sql, params);
		List<ProductSkuVo> result = new ArrayList<ProductSkuVo>();
		for (int i = 0; list != null && i < list.size(); i++) {
			result.add(toVo((Object[]) list.get(i)));
		}
		return result;
	}

	/**
	 * 删除商机某一规格的价格
	 */
	public void delUnitsPricesBySkuID(long skuID, long bcid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("skuid", skuID);
		params.put("bcid", bcid);
		// Matching on bcid as well means a skuID belonging to another chance deletes nothing;
		// delProductskuBySkuID does the same.
		super.update("delete from ProductPriceItem a where a.skuid = :skuid and a.bcid = :bcid", params);
	}

	/**
	 * 删除商机的某一规格
	 */
	public void delProductskuBySkuID(long skuID, long bcid) throws MmtException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("skuid", skuID);
		params.put("bcid", bcid);
		super.update("delete from ProductSku a where a.id = :skuid and a.bcid = :bcid", params);
	}

	private ProductSkuVo toVo(Object[] row) {
		ProductSkuVo vo = new ProductSkuVo();
		// A null id or num becomes 0. Values are read through Number, so whatever numeric type the
		// query returns converts to long.
		vo.setSkuID(row[0] == null ? 0 : ((Number) row[0]).longValue());
		vo.setCoding((String) row[1]);
		vo.setSkuValue((String) row[2]);
		vo.setNum(row[3] == null ? 0 : ((Number) row[3]).longValue());
		return vo;
	}
}
