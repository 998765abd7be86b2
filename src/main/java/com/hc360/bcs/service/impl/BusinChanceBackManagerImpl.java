/*
 * Applies back-office review decisions to a batch of business chances and passes them on.
 * marketListChecked loads each chance with its online copy, extra data, pictures and company. A
 * refuse or check domain object built by MarketDomainFactory applies the decision, the result is
 * saved through the back-office DAO, and an ESB event object and a result string are recorded. Ids
 * of companies whose member type is above 3 are then sent in one HRMQ message so their online
 * copies are reloaded. The remaining public update methods each hand one record to the back-office
 * DAO.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.bcs.core.domain.BaseMarketDO;
import com.hc360.bcs.core.domain.MarketCheckDO;
import com.hc360.bcs.core.domain.MarketDomainFactory;
import com.hc360.bcs.core.domain.MarketInfoDO;
import com.hc360.bcs.core.domain.MarketRefuseDO;
import com.hc360.bcs.core.domain.MarketResultDO;
import com.hc360.bcs.dao.BCBackProdDAO;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.impl.BCBackProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinChanceMoreProdDAOImpl;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.service.BusinChanceBackManager;
import com.hc360.hrmq.HrmqClient;
import com.hc360.mmt.business.MmtBaseBusiness;
import com.hc360.mmt.common.util.BaseUserSession;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.db.po.proddb.BusinChanceDetail;
import com.hc360.mmt.db.po.proddb.BusinChanceMore;
import com.hc360.mmt.db.po.proddb.BusinMultimedia;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.mmt.db.po.proddb.OnBusinChanceMore;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.busin.OnBusinChanceMO;
import com.hc360.rsf.tradedata.mqmsg.BusinInfoMQMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinChanceBackManagerImpl extends MmtBaseBusiness implements BusinChanceBackManager {

	/**
	 * Returns a map with "outstr", the concatenated per-id result strings, and "eolist", one
	 * SaveEditBusinEO per processed id in input order.
	 */
	@SuppressWarnings("unchecked")

	public Map marketListChecked(String dataType, String[] bc_idstate,
					String[] frmsorttag, String[] brandid, String[] fieldid,
					String[] refusecase, BaseUserSession userSession,
					String review) throws Exception {

		String oustr = "";
		List eolist = new ArrayList();
		Map outmap = new HashMap();
		// 生成在线MO需要ID
		List<Long> bcids = new ArrayList<Long>();
		for (int i = 0; i < bc_idstate.length; i++) {
			// Null or empty entries are skipped, so they produce neither a result string nor an
			// event object.
			if (bc_idstate[i] != null && !"".equals(bc_idstate[i])) {

				// 载入商机，按审核结果（review：1通过，2拒绝）处理在线（dataType为1）或待审商机，再保存（在线表的改动随同一提交写入）
				long bcid = Long.parseLong(bc_idstate[i]);
				// The DAOs are fetched again from MmtDaoFactory on every iteration.
				BusinchanceProdDAO busdao = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
				MarketInfoDO info = new MarketInfoDO();
				info.setBusinChance(busdao.getBusinById(bcid));
				info.setOnBusinChance(busdao.getOnBusinById(bcid));
				info.setBusinChanceMore(((BusinChanceMoreProdDAOImpl) MmtDaoFactory.getDao(BusinChanceMoreProdDAOImpl.class)).getBusinChanceMore(bcid));
				info.setMultimediaList(busdao.getBusinPicdetailList(bcid));
				// The company is looked up through the provider id of the loaded chance, so this
				// step needs getBusinById to have found the chance.
				info.setOnCorTable(((CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class)).getOnCorTableByProviderId(info.getBusinChance().getProviderid()));
				// Only review "2" selects the refusal path; any other value, including null, is
				// treated as approval. Likewise, only dataType "1" marks the chance as online.
				BaseMarketDO marketDO = "2".equals(review) ? new MarketRefuseDO() : new MarketCheckDO();
				marketDO.setOnline("1".equals(dataType));
				marketDO.setUserSession(userSession);
				marketDO.setBusinList(Collections.singletonList(info));
				MarketDomainFactory.buildMarketDO(marketDO);
				((BCBackProdDAO) MmtDaoFactory.getDao(BCBackProdDAOImpl.class)).updateBusinInfo(info.getBusinChance(), info.getBusinChanceMore(), info.isNewBusinChance());
				SaveEditBusinEO eo = new SaveEditBusinEO();
				eo.setBcids(bc_idstate[i]);
				// The operation type is read from the domain object after buildMarketDO has run on
				// it.
				eo.setOptype(String.valueOf(marketDO.getOpType()));
				eo.setOperator(userSession.getUserName());
				Map m = new HashMap();
				// The result string is built from the id followed by a comma, for example "123,"
				// for id 123.
				m.put("retStr", new MarketResultDO(bc_idstate[i] + ",", null).getRetStr());
				m.put("eo", eo);
				m.put("memType", (int) info.getOnCorTable().getMemtypeid());
				oustr += m.get("retStr");
				Integer memType = null;
				eolist.add(m.get("eo"));
				memType = (Integer) m.get("memType");
				// Only companies with a member type above 3 get their chance reloaded online; for
				// member type 3 or below the id is not collected.
				if (memType != null && memType.intValue() > 3) {
					bcids.add(Long.parseLong(bc_idstate[i]));
				}
			}
		}

		// 通过消息队列更新在线商机
		if (bcids != null && !bcids.isEmpty()) {
			// State "1" selects the message-queue reload rather than the cache delete, and it is
			// sent once for the whole batch after the loop.
			putOnBusinChanceMOToMdb(bcids, "1");
		}
		outmap.put("outstr", oustr);
		outmap.put("eolist", eolist);
		return outmap;
	}
	
	
	/**
	 * 商机状态改变后，清理缓存 ，存入在线商机MO
	 * 
	 * @param param
	 * @param states
	 */
	private boolean putOnBusinChanceMOToMdb(List<Long> param, String states) {

		// State "0" removes each chance's online object from memcached and state "1" requests a
		// reload through HRMQ; any other state does nothing. The return value is false in every
		// case.
		if ("0".equals(states)) { // 删除在线商机对象

			deleteOnBusinChanceMO(param);

		} else if ("1".equals(states)) { // 重新加载存入在线MO
		    //HRMQ 队列   update 
			putBusinInfoServcie(param);
		}
		return false;
	}
	
	public void putBusinInfoServcie(List<Long> param ) {
		BusinInfoMQMsg hrmq = new BusinInfoMQMsg(param);
		// The send result is only logged at debug level and is not passed back to the caller.
		boolean flag = HrmqClient.getClient().send(hrmq);
		logger.debug(" putBusinInfoServcie _不可靠消息 返回 : " + flag);
	}

	private void deleteOnBusinChanceMO(List<Long> param) {

		if (param != null && !param.isEmpty()) {
			for (Long bc_id : param) {

				MemcachedHelper.delete(bc_id, new OnBusinChanceMO(bc_id), true);
			}
		}

	}

	/**
	 * This and the following update methods each fetch the back-office DAO on every call and pass
	 * one write straight to it.
	 */
	public void updateBusinInfo(BusinChance businChance, BusinChanceMore businChanceMore, boolean isNew) throws MmtException {
		BCBackProdDAO dao = (BCBackProdDAO) MmtDaoFactory.getDao(BCBackProdDAOImpl.class);
		dao.updateBusinInfo(businChance, businChanceMore, isNew);
	}

	public void updateOnBusinInfo(OnBusinChance onBusinChance, OnBusinChanceMore onBusinChanceMore) throws MmtException {
		BCBackProdDAO dao = (BCBackProdDAO) MmtDaoFactory.getDao(BCBackProdDAOImpl.class);
		dao.updateOnBusinInfo(onBusinChance, onBusinChanceMore);
	}

	public void updateBusinMultimediaInfo(BusinMultimedia businMultimedia) throws MmtException {
		BCBackProdDAO dao = (BCBackProdDAO) MmtDaoFactory.getDao(BCBackProdDAOImpl.class);
		dao.updateBusinMultimediaInfo(businMultimedia);
	}

	public void updateBusinChanceDetail(BusinChanceDetail businChanceDetail) throws MmtException {
		BCBackProdDAO dao = (BCBackProdDAO) MmtDaoFactory.getDao(BCBackProdDAOImpl.class);
		dao.updateBusinChanceDetail(businChanceDetail);
	}

	
	
}
