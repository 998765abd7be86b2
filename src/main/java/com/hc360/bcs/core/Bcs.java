/*
 * Saves or updates one business opportunity record by running a fixed chain of action classes
 * through the inherited exec method. That chain works on the BusinServiceBO handed to setBo. Steps
 * whose result is checked stop the chain at the first failure and return that step's message;
 * otherwise the method returns "ok". When the record is marked unchecked, the edit entity and a
 * search entity are sent over ESB. The search entity is assembled from the BO's opportunity row,
 * user session and company record. Per-step timings are collected and printed only when the whole
 * save is slow.
 */
package com.hc360.bcs.core;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.bcs.utils.CharFilteUtil;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.common.BusinEsbSearchEO;
import com.hc360.bcs.common.appconst.AppConstants;
import com.hc360.bcs.core.busincore.BcsBase;
import com.hc360.bcs.core.busincore.action.BusinCountCheck;
import com.hc360.bcs.core.busincore.action.BusinDataCheck;
import com.hc360.bcs.core.busincore.action.ChangeCompass;
import com.hc360.bcs.core.busincore.action.FormatBusinValues;
import com.hc360.bcs.core.busincore.action.SaveBusinChance;
import com.hc360.bcs.core.busincore.action.SaveBusinStar;
import com.hc360.bcs.core.busincore.action.SaveProductStandardInfo;
import com.hc360.bcs.core.busincore.action.SaveTempParam;
import com.hc360.bcs.core.busincore.action.SeriesCountCheck;
import com.hc360.bcs.core.busincore.action.SetAdminType;
import com.hc360.bcs.core.busincore.action.SetTradeCatItem;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.helper.BusinCachHelper;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.CompanyManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.service.impl.CompanyManagerImpl;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.proddb.BusinChance;
import com.hc360.mmt.esb.EsbHelper;
import com.hc360.mmt.memcached.MemcachedHelper;
import com.hc360.mmt.memcached.mo.OnCorTableMO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.turbine.util.RunData;

public class Bcs extends BcsBase {

	/**
	 * Private, so the only way to get an instance is getInstance.
	 */
	private Bcs() {

	}

	private static final Log log = LogFactory.getLog(Bcs.class);

	/**
	 * Created lazily on the first getInstance call and then returned to every later caller.
	 */
	private static Bcs bcs;

	/**
	 * Each step stores its outcome here, and the caller reads it back at once, so concurrent
	 * requests never see each other's results.
	 */
	public static final ThreadLocal<BcsResult> result = new ThreadLocal<BcsResult>();// 各请求（线程）各自的检查结果
	
	/**
	 * Synchronized so two threads arriving while bcs is still null cannot each create an instance.
	 */
	public static synchronized Bcs getInstance() {
		if (bcs == null) {
			bcs = new Bcs();
		}
		return bcs;
	}

	public String saveOrUpdateBusin(BusinServiceBO bo) throws MmtException {

		// sb gathers per-step durations: stime is reset after every step, while starttime stays
		// fixed to measure the total.
		StringBuffer sb=new StringBuffer("Bcs -saveOrUpdateBusin 商机保存及修改");
		long stime=System.currentTimeMillis();
		long starttime=stime;
		MMTUserSession user = bo.getUser();
		MMTBusinValueObject busin = bo.getBusin();
		RunData data = bo.getData();
		HttpServletRequest request = bo.getData().getRequest();
		// The edit entity is attached to the BO before setBo, so actions run through exec can use
		// it, and so can the ESB send further down.
		SaveEditBusinEO eo = this.getBuinEditEO(user);
		bo.setEo(eo);
		super.setBo(bo);

		// Filtering runs before any check, so validation sees the filtered values.
		CharFilteUtil.doFilter(busin);
		sb.append("  CharFilteUtil.doFilter(busin) : "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		// The data, count and series checks run in that order, and any failure returns its message
		// before anything is saved.
		Bcs.result.set(this.exec(BusinDataCheck.class));
		if (!Bcs.result.get().isSuccess()) {
			return Bcs.result.get().getReturnMsg();
		}
		sb.append("  result = exec(BusinDataCheck.class) : "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		
		Bcs.result.set(this.exec(BusinCountCheck.class));
		if (!Bcs.result.get().isSuccess()) {
			return Bcs.result.get().getReturnMsg();
		}
		sb.append("  result = exec(BusinCountCheck.class) : "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		
		//检查当前商机是否可发布(判断是否有可发布数量)
		Bcs.result.set(this.exec(SeriesCountCheck.class));
		if (!Bcs.result.get().isSuccess()) {
			return Bcs.result.get().getReturnMsg();
		}
		sb.append("  result = exec(SeriesCountCheck.class); : "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//设置发布、修改时间
		this.exec(SetAdminType.class);
		sb.append("  exec(SetAdminType.class);: "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//格式化商机数据
		this.exec(FormatBusinValues.class);
		sb.append("  exec(FormatBusinValues.class); "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//保存businChance
		Bcs.result.set(this.exec(SaveBusinChance.class));
		if (!Bcs.result.get().isSuccess()) {
			return Bcs.result.get().getReturnMsg();
		}
		sb.append("  result = exec(SaveBusinChance.class); "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		// 存商机静态信息
		Bcs.result.set(this.exec(SaveTempParam.class));
		if (!Bcs.result.get().isSuccess()) {
			return Bcs.result.get().getReturnMsg();
		}
		sb.append("  result = exec(SaveTempParam.class);"+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//设置商机属性
		this.exec(SaveProductStandardInfo.class);
		sb.append("  exec(SaveProductStandardInfo.class); "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//设置关联分类
		this.exec(SetTradeCatItem.class);
		sb.append("  exec(SetTradeCatItem.class);"+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//发布供应时 重要信息模块 参考买家补充信息页
		if ("1".equals(request.getParameter("showImportant"))) {
			String companyMsg = "";
			try {
				companyMsg = this.compBuyerInfo(data, user);
			} catch (Exception e) {
				log.error("补充用户信息时报错", e);
			}
			if (!"".equals(companyMsg)) {
				return companyMsg;
			}
		}
		
		
		sb.append("  采购通1.1项目新加 发布供应时 重要信息模块部分 可以参考买家补充信息页 "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		//信息免审时调用ESB发送到搜索器
		if ("1".equals(busin.getUncheck())) {
			try {
				EsbHelper.sendBusinAsync(eo);
				// 组装搜索ESB需要的实体
				BusinEsbSearchEO businEsbSearchEO = getBusinEsbSearchEO(bo, eo);
				if (businEsbSearchEO != null) {
					EsbHelper.sendBusinAsync(businEsbSearchEO);
				}
			} catch (Exception e) {
				log.info("发布商机调用ESB失败！", e);
			}
			BusinCachHelper.putHrmqBusinInfo(eo);
		}
		sb.append("   商机信息免审时调用esb "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		// 如果是收费会员就更改黄金锦囊商机完整度
		this.exec(ChangeCompass.class);
		sb.append("   如果是收费会员就更改更改黄金锦囊商机完整度 "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		// 更新商机质量星级
		this.exec(SaveBusinStar.class);
		
		sb.append("  存储质量星级信息 "+(System.currentTimeMillis()-stime));
		stime=System.currentTimeMillis();
		// For example, a total of 6200 ms prints the collected timings to standard output, while
		// 4000 ms prints nothing.
		if(System.currentTimeMillis()-starttime>5000){
			System.out.println(sb.toString());
		}
		return "ok";
	}

	/**
	 * 封装成搜索ESB需要的EO实体
	 */
	public BusinEsbSearchEO getBusinEsbSearchEO(
			BusinServiceBO businServiceBO, SaveEditBusinEO saveEO) {
		// Returns null when the opportunity row, the user session or the company record is
		// missing, or when any exception is thrown while filling the entity.
		BusinEsbSearchEO businEO = null;
		BusinChanceManager bcManager = (BusinChanceManager) MmtBusinessFactory
				.getManager(BusinChanceManagerImpl.class);
		CompanyManager ctManager = (CompanyManager) MmtBusinessFactory
				.getManager(CompanyManagerImpl.class);
		try {
			BusinChance businChance = businServiceBO.getBusinChance();
			MMTUserSession userSession = businServiceBO.getUser();
			MMTBusinValueObject businObject = businServiceBO.getBusin();
			OnCorTable onCorTable = businServiceBO.getOncorTable();
			if (businChance != null && userSession != null && onCorTable != null) {
				businEO = new BusinEsbSearchEO();
				// Dates are sent as epoch milliseconds, and a missing end date becomes 0.
				businEO.setPubdate(businChance.getPubdate().getTime());
				businEO.setProviderid(userSession.getProviderId());
				businEO.setPricerange(businObject.getPricerange());
				businEO.setCreatedate(businChance.getCreatedate().getTime());
				businEO
				.setEnddate(businChance.getEnddate() == null ? 0 : businChance
						.getEnddate().getTime());
				businEO.setTrustvalue(saveEO.getTrustvalue());
				// When authenorg is 4 and the member type equals MMT_MEMBER_MMT, the type is
				// forced to "12"; in every other case it is copied from the edit entity.
				if(onCorTable.getAuthenorg()==4 && onCorTable.getMemtypeid()==AppConstants.MMT_MEMBER_MMT){
					businEO.setMemtypeid("12");
				}else{
					businEO.setMemtypeid(saveEO.getMemtypeid());
				}
				businEO.setKind(saveEO.getKind());
				businEO.setSupcatid(businObject.getSupcatid());
				businEO.setTracatid(businObject.getTradecatlist());
				businEO.setCompany_area(saveEO.getCountry());
				// 代表分类编码
				businEO.setSorttag(businObject.getSorttag());
				// 工商编码
				businEO.setSup_param(businObject.getSupcatid());
				// VIP搜索关键字置空
				businEO.setVip_keywords(null);
				businEO.setBc_keyword(businObject.getKeyword());
				businEO.setActid(Long.valueOf(businChance.getActid())
						.toString());
				// Attribute values are looked up by opportunity id only when a non-empty catid is
				// present.
				if (businObject.getCatid() != null &&!"".equals(businObject.getCatid())) {
					List<String> attrValueList = bcManager
							.getAttrValueSearchList(businChance.getId());
					businEO.setAttrparam(attrValueList);
				}
				businEO.setBrand_name(businObject.getBrandname());
				businEO.setSupply_url(businChance.getId() + "");
				businEO.setTitle(businObject.getTitle());
				// 搜索结果的简介信息
				businEO
				.setSearchintroduce(StringUtils.delTag(businObject
						.getIntroduce()));
				// The URL is built even for a null picpath but is used only when picpath is
				// non-null; the stored value has the form "0," followed by the URL.
				String pic_path = GetUrl.getl_PicUrl("0", businChance.getPicpath());
				if (businChance.getPicpath() != null) {
					// 图片路径前加 "0," 前缀
					businEO.setPicpath("0,"+pic_path);
				}
				businEO.setBc_id(businChance.getId() + "");
				businEO.setCompany_name(onCorTable.getName());
				businEO.setLogin_username(userSession.getUserName());
				businEO.setUsername(userSession.getUserName());
				businEO.setPriceifference(businChance.getPricedifference()
						.toString());
				// leaguer is parsed as a long; a non-numeric value throws, the generic catch
				// handles it, and the whole entity becomes null.
				if(saveEO.getLeaguer()!=null){
					businEO.setCompany_num(ctManager
							.getCorleaguerunit_NameById(Long.parseLong(saveEO
									.getLeaguer())));
				}
				
				businEO.setCompany_info(onCorTable.getName(), businObject
						.getAddress(), businObject.getContacter());
				businEO.setContacter(businObject.getContacter());
				businEO.setType(businObject.getChanceType());
				businEO.setIsSupportTrade(businObject.getIsSupportTrade());
				
				// For member types at or above MMT_MEMBER_MMT, group id and shop name come from
				// the memcached entry keyed by provider id. If that entry is absent or flagged
				// deleted, they are taken from onCorTable and the cache is refreshed with it.
				if(onCorTable!=null && onCorTable.getMemtypeid()>=AppConstants.MMT_MEMBER_MMT){
					OnCorTableMO mo=(OnCorTableMO) MemcachedHelper.get(userSession.getProviderId(),OnCorTableMO.class);
					if(mo!=null && ! mo.isDelete()){
						businEO.setGroupid(mo.getGroupid());
						businEO.setShopname(mo.getShopname());
					}else{
						businEO.setGroupid(onCorTable.getGroupid());
						businEO.setShopname(onCorTable.getShopname());
						MemcachedHelper.put(userSession.getProviderId(), new OnCorTableMO(onCorTable));
					}
				}
			}
		} catch (MmtException e) {
			log.error("参数设置错误", e);
			businEO = null;
		} catch (Exception e) {
			log.error("发布商机调用ESB失败！", e);
			businEO = null;
		}

		return businEO;
	}

}
