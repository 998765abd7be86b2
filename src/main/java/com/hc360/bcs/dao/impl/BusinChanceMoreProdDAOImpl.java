/*
 * Manages the extension rows of a business chance in the product database: the "more" row holding
 * category and introduction, freight configurations and return-address configurations.
 * newBusinChanceMore reuses getBusinChanceMore so that an existing row is updated rather than
 * duplicated. getBusinAddrConfig returns a return address only when its linked send address is
 * active.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.BusinChanceMoreProdDAO;
import com.hc360.mmt.db.dao.MmtProdDao;
import com.hc360.mmt.db.po.proddb.BusinAddrConfig;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinFareConfig;

import java.sql.Clob;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Hibernate;

public class BusinChanceMoreProdDAOImpl extends MmtProdDao implements
		BusinChanceMoreProdDAO {

	@Override
	public BusinChanceMore newBusinChanceMore(Long bcId,String l3supcatid,String introduce) throws MmtException {
		// A null bcId skips the lookup, and a missing row falls through the same way, so both
		// cases build a new object.
		BusinChanceMore bcm = null;
		if (bcId != null) {
			bcm = getBusinChanceMore(bcId);
		}
		if (bcm == null) {
			bcm = new BusinChanceMore();
		}
		bcm.setL3supcatid(l3supcatid);
		// The introduction text is wrapped as a Clob before it is set on the entity.
		Clob clob = Hibernate.createClob(introduce);
		bcm.setIntroduce(clob);
		// classicSave keys the row by bcId, the same id as the business chance it extends.
		classicSave(bcm,bcId);
		return bcm;
	} 
	/**
	 * 增加 商情快递配置信息对象
	 */
	@Override
	public long saveBusinFareConfig(BusinFareConfig businFareConfig) throws MmtException {
		// Returns the generated id that save hands back, cast to Long.
		return (Long) super.save(businFareConfig);
	}
	
	 /**
	  *增加 商情退货地址
	  */
	@Override
	public long saveBusinAddrConfig(BusinAddrConfig businAddrConfig) throws MmtException {
		return (Long) super.save(businAddrConfig);
	}
	
	// 按bcId查找商情扩展信息
	public BusinChanceMore getBusinChanceMore(Long bcId) throws MmtException {
		return (BusinChanceMore) find(BusinChanceMore.class, bcId);
	}

	/**
	 * 按bcid 查找有效的商家退货地址
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BusinAddrConfig getBusinAddrConfig(long bcid) throws MmtException {
		StringBuffer sql = new StringBuffer();
		sql.append(" from BusinAddrConfig ");
		sql.append(" where bcid = :bcid ");
		//关联发货地址表 地址状态生效 this.sendaddressid SendAddress.id  and states = 0
		sql.append(" and sendaddressid in ( ");
		sql.append(" select id from SendAddress where states = :addrStates "); //地址状态对应表SendAddress 中 states的状态
		sql.append(" ) ");
		
		Map<String,Object> param = new HashMap<String, Object>();
		param.put("bcid", bcid);
		param.put("addrStates", "0");//地址有效
		List<BusinAddrConfig>  addrConfigList = query(sql.toString(), param);
		
		// Returns the first match, or null when there is none.
		if(null!=addrConfigList && addrConfigList.size()>0){
			return addrConfigList.get(0);
		}
		return null;
	}

}
