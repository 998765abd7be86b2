/*
 * Reads and updates suppliers' receiving and sending addresses, and looks up province, city and
 * county names for them. The two address list methods build native SQL. They join the region
 * tables to get names, filter on a state value and optional supplier or address id, and unwrap
 * each PageRecordBean row into its column map. The region lookups build HQL "select new map"
 * queries that return shortname and id, optionally narrowed by a parent id. Updates either save a
 * whole entity or run HQL bulk updates keyed by both address id and supplier id. No state is
 * shared between methods.
 */
package com.hc360.bcs.dao.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.dao.AddressCorpDAO;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtCorpDao;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.CountySeat;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.ReceiveAddress;
import com.hc360.mmt.db.po.corpdb.SendAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title:公司相关的DAOImpl</p>
 */
public class AddressCorpDAOImpl extends MmtCorpDao implements AddressCorpDAO {
			
	/** 
	 * 功能描述:   查询公司的收货地址
	 * 
	 * @param receiveAddress 供应商收货地址
	 * @return
	 * @throws MmtException
	 */
	@Override
	public List<Map> getReceiveAddressList(ReceiveAddress receiveAddress) throws MmtException {
		
		// The column aliases become the keys of each returned map. The left joins keep an address
		// whose province, city or area id has no matching region row, and its name column is then
		// null.
		StringBuffer sql = new StringBuffer();
		sql.append(" select ra.id					as  id,");
		sql.append("ra.providerid			as  providerid,");
		sql.append("ra.receive_username	as	receiveusername,");
		sql.append("p.name					as  provincename,");
		sql.append("c.name                 as  cityname,");
		sql.append("cs.name				as  areaname,");
		sql.append("ra.city				as  city,");
		sql.append("ra.area                as  area ,");
		sql.append("ra.province			as  province,");
		sql.append("ra.company_name		as  companyname,");
		sql.append("ra.street_address	    as	streetaddress,");
		sql.append("ra.postal_code			as	postalcode,");
		sql.append("ra.telphone			as	telphone,");
		sql.append("ra.user_mobile			as	usermobile,");
		sql.append("ra.is_default			as	isdefault,");
		sql.append("ra.publish_time		as	publishtime,");
		sql.append("ra.publish_man			as	publishman,");
		sql.append("ra.update_time			as	updatetime,");
		sql.append("ra.update_man			as	updateman,");
		sql.append("ra.states				as  states ");
		sql.append("  from  receive_address ra ");
		sql.append("        left join province p");
		sql.append("			on ra.province = p.id ");
		sql.append("        left join city c");
		sql.append("			on ra.city = c.id");
		sql.append("		   left join county_seat cs");
		sql.append("			on ra.area = cs.id");
		// This first placeholder is always bound to "0", so only addresses with states "0" are
		// listed. Disabling sets states to "1", so disabled addresses drop out.
		sql.append("	where ra.states = ? ");
		
		// Parameters are bound by position, so each add must happen in the same order as the "?"
		// it fills is appended to the SQL.
		List paramList = new ArrayList();
		
		paramList.add("0");
		// A null argument adds no extra filter and returns the active addresses of every supplier.
		if(null != receiveAddress) {
		
			// Zero means "not set". For example, providerid 0 with id 5 yields the states filter
			// plus "ra.id = ?" only.
			if(0 != receiveAddress.getProviderid()) {
				sql.append(" and ra.providerid = ?");
				paramList.add(receiveAddress.getProviderid());
			}
			
			if(0 != receiveAddress.getId()) {
				sql.append(" and ra.id = ?");
				paramList.add(receiveAddress.getId());
			}
		}
		// An ascending is_default puts "0" first, which getDefaultSendAddress treats as the
		// default. Ties are ordered newest update first.
		sql.append("	order by ra.is_default asc,ra.update_time desc");
		
		List<PageRecordBean> resultPList = super.queryByJDBC(sql.toString(), paramList);
		
		List<Map> resultList = new ArrayList<Map>();
		
		// Each row's column map is copied out in query order. No rows gives an empty list.
		for (PageRecordBean pageRecordBean : resultPList) {
			resultList.add(pageRecordBean.getColumnMap());
		}
		
		return resultList;
	}
	
	/** 
	 * 功能描述:   查询公司的发货地址
	 * 
	 * @param sendAddress 供应商发货地址
	 * @return
	 * @throws MmtException
	 */
	@Override
	public List<Map> getSendAddressList(SendAddress sendAddress) throws MmtException {
		
		StringBuffer sql = new StringBuffer();
		// The send table's key column is send_address_id, aliased to id so both list methods
		// return the same key.
		sql.append(" select ra.send_address_id		as  id,");
		sql.append("ra.providerid			as  providerid,");
		sql.append("ra.contact_username	as	contactusername,");
		sql.append("p.name					as  provincename,");
		sql.append("c.name                 as  cityname,");
		sql.append("cs.name				as  areaname,");
		sql.append("ra.city				as  city,");
		sql.append("ra.area                as  area ,");
		sql.append("ra.province			as  province,");
		sql.append("ra.street_address	    as	streetaddress,");
		sql.append("ra.postal_code			as	postalcode,");
		sql.append("ra.telphone			as	telphone,");
		sql.append("ra.user_mobile			as	usermobile,");
		sql.append("ra.is_default			as	isdefault,");
		sql.append("ra.publish_time		as	publishtime,");
		sql.append("ra.publish_man			as	publishman,");
		sql.append("ra.update_time			as	updatetime,");
		sql.append("ra.update_man			as	updateman,");
		sql.append("ra.states				as  states ");
		sql.append("	from send_address ra ");
		sql.append("        left join province p");
		sql.append("			on ra.province = p.id ");
		sql.append("        left join city c");
		sql.append("			on ra.city = c.id");
		sql.append("		   left join county_seat cs");
		sql.append("			on ra.area = cs.id");
		sql.append("	where ra.states = ? ");
		
		List paramList = new ArrayList();
		if(null != sendAddress) {
			// Unlike receive addresses, the caller may choose the state. A null or empty states
			// falls back to "0", the active state.
			if(null!= sendAddress.getStates() && !"".equals(sendAddress.getStates())) {
				paramList.add(sendAddress.getStates());
			}else {
				paramList.add("0");
			}
			
			// This is the same zero-means-unset rule as for receive addresses. The states value is
			// always added before these, matching the placeholder order.
			if(0 != sendAddress.getProviderid()) {
				sql.append(" and ra.providerid = ?");
				paramList.add(sendAddress.getProviderid());
			}
			
			if(0 != sendAddress.getId()) {
				sql.append(" and ra.send_address_id = ?");
				paramList.add(sendAddress.getId());
			}
		}else {
			// With no argument, only the states filter applies, bound to "0".
			paramList.add("0");
		}
	
		sql.append(" order by ra.is_default asc,ra.update_time desc");
		
		List<PageRecordBean> resultPList = super.queryByJDBC(sql.toString(), paramList);
		
		List<Map> resultList = new ArrayList<Map>();
		
		for (PageRecordBean pageRecordBean : resultPList) {
			resultList.add(pageRecordBean.getColumnMap());
		}
		
		return resultList;
	}
	
	/** 
	 * 功能描述:   获取省份的list
	 * 
	 * @param province 省份
	 * @return
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map> getProvinceList(Province province) throws MmtException {
		
		StringBuffer sqlStr = new StringBuffer();
		// HQL map constructor: each result is a map with keys shortname and id, queried by the
		// Province entity name, not the table.
		sqlStr.append("select new map(");
		sqlStr.append(" shortname	as	shortname,");
		sqlStr.append(" id			as	id");
		sqlStr.append(") from Province");
		Map param = new HashMap(3);
		// A null argument or id 0 returns every province; otherwise at most the one with that id.
		if(null != province && 0 != province.getId()) {
			
			sqlStr.append(" where id = :provinceid");
			param.put("provinceid", province.getId());
		}
	
		return super.query(sqlStr.toString(),param);
	}
	
	/** 
	 * 功能描述:   获取城市的list
	 * 
	 * @param city 城市
	 * @return
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map> getCityMapList(City city) throws MmtException {
	
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("select new map(");
		sqlStr.append(" shortname	as	shortname,");
		sqlStr.append(" id			as	id");
		sqlStr.append(") from City");
		Map param = new HashMap(3);
		// This filters by parent province. A null city or provinceid 0 returns every city.
		if(null != city && 0 != city.getProvinceid()) {
			
			sqlStr.append(" where provinceid = :provinceid");
			param.put("provinceid", city.getProvinceid());
		}
	
		return super.query(sqlStr.toString(),param);
	}

	/** 
	 * 功能描述:   获取县区级城市的list
	 * 
	 * @param countySeat 县区
	 * @return
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map> getCountySeatMapList(CountySeat countySeat) throws MmtException {
		
		StringBuffer sqlStr = new StringBuffer();
		sqlStr.append("select new map(");
		sqlStr.append(" shortname	as	shortname,");
		sqlStr.append(" id			as	id");
		sqlStr.append(") from CountySeat");
		Map param = new HashMap(3);
		// This filters by parent city. A null argument or cityid 0 returns every county.
		if(null != countySeat && 0 != countySeat.getCityid()) {
			
			sqlStr.append(" where cityid = :cityid");
			param.put("cityid", countySeat.getCityid());
		}
	
		return super.query(sqlStr.toString(),param);
	}
	
	/** 
	 * 功能描述:   更新发货地址
	 * 
	 * @param sendAddress
	 * @throws MmtException
	 */
	@Override
	public void updateSendAddress(SendAddress sendAddress) throws MmtException {
		// This saves the whole entity through the base DAO, so every mapped field is written from
		// the object as given.
		super.update(sendAddress);
	}
	

	/** 
	 * 功能描述:   更新收货地址
	 * 
	 * @param receiveAddress
	 * @throws MmtException
	 */
	@Override
	public void updateReceiveAddress(ReceiveAddress receiveAddress) throws MmtException {
		super.update(receiveAddress);
	}

	/** 
	 * 功能描述:   更新收货地址表，将状态置为不可用
	 * 
	 * @param addressId 地址id
	 * @param providerid 供应商id
	 * @throws MmtException
	 */
	@Override
	public void updateReceiveAddressToDisvalid(long addressId,long providerid) throws MmtException {
		
		StringBuffer sql = new StringBuffer();
		// HQL bulk update setting states to "1", the value the list queries exclude. The address
		// row is kept.
		sql.append(" update ReceiveAddress set states = :states ");
		sql.append(" where id = :addressId");
		// The supplier id is part of the match, so an address id belonging to another supplier
		// updates nothing.
		sql.append(" and providerid = :providerId");
		
		Map paramMap = new HashMap(3);
		
		paramMap.put("states","1");
		paramMap.put("addressId",addressId);
		paramMap.put("providerId",providerid);
		
		super.update(sql.toString(),paramMap);
	}
	
	/** 
	 * 功能描述:   更新发货地址表，将状态置为不可用
	 * 
	 * @param addressId 地址id
	 * @param providerid 供应商id
	 * @throws MmtException
	 */
	@Override
	public void updateSendAddressToDisvalid(long addressId,long providerid) throws MmtException {
		
		StringBuffer sql = new StringBuffer();
		// This is the same disable step for send addresses, matching on the entity's id property
		// and the supplier id.
		sql.append(" update SendAddress set states = :states ");
		sql.append(" where id = :addressId");
		sql.append(" and providerid = :providerId");
		
		Map paramMap = new HashMap(3);
		
		paramMap.put("states","1");
		paramMap.put("addressId",addressId);
		paramMap.put("providerId",providerid);
		
		super.update(sql.toString(),paramMap);
	}
	
	/** 
	 * 功能描述:   通过供应商 id查询默认发货地址
	 * 
	 * @param providerId 供应商id
	 * @throws MmtException
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SendAddress getDefaultSendAddress(long providerId) throws MmtException {
		
		StringBuffer sql = new StringBuffer();
		Map paramMap = new HashMap();
		// An HQL query with only a from clause returns SendAddress entities, not maps.
		sql.append("  from SendAddress");
		sql.append("  where providerid = :providerid");
		sql.append("  and isdefault = :isdefault");
		paramMap.put("providerid",providerId);
		// "0" is the value treated as default here, matching the ascending sort in the list
		// queries.
		paramMap.put("isdefault","0");
		List<SendAddress> addrList = super.query(sql.toString(),paramMap);
		
		// With several rows flagged default, the first is returned. The query has no order by, so
		// which one comes first is not fixed. No rows gives null.
		if(null != addrList && addrList.size()>0) {
			return addrList.get(0);
		}else {
			return null;
		}
	}
	
	/** 
	 * 功能描述:   通过addressId供应商id和默认状态，更新默认状态
	 * 
	 * @param addressId 地址id
	 * @param providerid 供应商id
	 * @param defaultState 默认状态
	 * @throws MmtException
	 */
	@Override
	public void updateSendAddressDefaultState(long addressId,long providerid,String defaultState) throws MmtException {
	
		StringBuffer sql = new StringBuffer();
		// Only the row matching both ids changes. Other send addresses of the supplier keep their
		// isdefault value, so setting a new default does not clear the old one.
		sql.append(" update SendAddress set isdefault = :defaultState ");
		sql.append(" where id = :addressId");
		sql.append(" and providerid = :providerId");
		
		Map paramMap = new HashMap(3);
		
		paramMap.put("defaultState",defaultState);
		paramMap.put("addressId",addressId);
		paramMap.put("providerId",providerid);
		
		super.update(sql.toString(),paramMap);
	}
	
	/** 
	 * 功能描述:   通过addressId供应商id和默认状态，更新默认状态
	 * 
	 * @param addressId 地址id
	 * @param providerid 供应商id
	 * @param defaultState 默认状态
	 * @throws MmtException
	 */
	@Override
	public void updateReceiveAddressDefaultState(long addressId,long providerid,String defaultState) throws MmtException {
	
		StringBuffer sql = new StringBuffer();
		// This is the same single-row default update for receive addresses. Other addresses of the
		// supplier keep their isdefault value.
		sql.append(" update ReceiveAddress set isdefault = :defaultState ");
		sql.append(" where id = :addressId");
		sql.append(" and providerid = :providerId");
		
		Map paramMap = new HashMap(3);
		
		paramMap.put("defaultState",defaultState);
		paramMap.put("addressId",addressId);
		paramMap.put("providerId",providerid);
		
		super.update(sql.toString(),paramMap);
	}
}
