/*
 * Records a business opportunity's quality star and score, then fetches its bonus-item source data
 * and sends a computed BusinInfo to HBase. exec does nothing unless busin, user and eo are all
 * non-null. An optype of "0" marks a first publish; any other value, including null, is treated as
 * an edit. An HBase operation code is chosen from the audit flag and the publish type. The star
 * save, the source lookup and the HBase send each catch their own checked exceptions, so a failed
 * star save does not stop the send.
 */
package com.hc360.bcs.core.busincore.action;

import com.hc360.b2b.esb.eo.SaveEditBusinEO;
import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.BcsResult;
import com.hc360.bcs.bo.BusinInfo;
import com.hc360.bcs.bo.BusinServiceBO;
import com.hc360.bcs.bo.BusinSourceInfo;
import com.hc360.bcs.core.Bcs;
import com.hc360.bcs.core.busincore.BusinCommon;
import com.hc360.bcs.core.busincore.Execute;
import com.hc360.bcs.core.context.MMTBusinValueObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.service.BusinChanceManager;
import com.hc360.bcs.service.impl.BusinChanceManagerImpl;
import com.hc360.bcs.utils.BusinCompleCaluteUtils;
import com.hc360.hbase.HbaseHelper;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.po.proddb.BusinQualityStar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 该类主要是保存商机质量星级和得分，并将商机信息发送到Hbase
 * A 保存商机质量星级
 * B 商机得分 
 * 
 */
public class SaveBusinStar extends BusinCommon implements Execute<BcsResult, BusinServiceBO> {

	private static final Log log = LogFactory.getLog(Bcs.class);

	private String result = "出错了！";

	private static BusinChanceManager businChanceManager = (BusinChanceManager) MmtBusinessFactory
			.getManager(BusinChanceManagerImpl.class);

	
	@Override
	public void exec(BusinServiceBO bo) {
		BusinSourceInfo businSourceInfo=null;
		MMTBusinValueObject busin = bo.getBusin();
		MMTUserSession user = bo.getUser();
		SaveEditBusinEO eo = bo.getEo();
		boolean businFbType=false;
		if(busin != null && user != null && eo != null){
			/* 商机的发布类型;eo.getOptype()==0 商机第一次做发布 */
			/* eo.getOptype()==1 表示修改 */
			businFbType=eo.getOptype() != null && "0".equals(eo.getOptype()); /*businFbType为true 表示第一次新发布商机 */
			// Codes: with uncheck "1" (no audit), a new publish gives 1 and an edit gives 3;
			// otherwise a new publish gives 0 and an edit gives 2. For example, editing an
			// opportunity that needs audit gives 2.
			int oper=0; //hbase upsert 操作类型 参数
			if("1".equals(busin.getUncheck())){//表示不审核
				if (businFbType) {
					oper=1;
				}else{
					oper=3;
				}
			}else{//需要审核
				if (businFbType) {
					oper=0;
				}else{
					oper=2;
				}
			}
			/*
			 * 保存商机质量星级等信息
			 */
			BusinQualityStar bqs=new BusinQualityStar();
			try {
				// A null bcid leaves the star record's bcid unset.
				if(busin.getBcid()!=null)
				bqs.setBcid(Long.valueOf(busin.getBcid()));
				bqs.setProviderid(user.getProviderId());
				bqs.setStar(busin.getStar());
				// A null or blank score is stored as 0.00. Otherwise it is parsed and rounded
				// half-up to two decimals, so "87.456" becomes 87.46. A non-numeric score throws
				// NumberFormatException, which this catch does not cover.
				if(busin.getRcscore()==null||"".equals(busin.getRcscore().trim())){
					bqs.setScore(new BigDecimal(0).setScale(2,RoundingMode.HALF_UP));
				}else{
					bqs.setScore(new BigDecimal(busin.getRcscore()).setScale(2,RoundingMode.HALF_UP));//保留2位小数
				}
				bqs.setUserid(user.getUserId());
				bqs.setModifydate(new Timestamp(new Date().getTime()));
				// A first publish inserts the star row; an edit updates the existing one.
				if(businFbType){
					businChanceManager.saveBusinQualityStar(bqs);
				}else{
					businChanceManager.updateBusinQualityStar(bqs);
				}
				
			} catch (MmtException e) {
				e.printStackTrace();
				log.error("保存商机质量星级和总分报错：",e);
			}
			/**
			 * 以上操作记录商机加分的内容,以下操作拆分用户加分项构造BusinSourceInfo对象并发送到Hbase upsert.
			 */
			try {
					// A null or non-numeric bcid throws NumberFormatException here. It is caught,
					// businSourceInfo stays null, and the HBase send is skipped.
					businSourceInfo=businChanceManager.getBusinInfoForCc(Long.valueOf(bo.getBusin().getBcid()));
			} catch (NumberFormatException e) {
				log.error("获取商机加分项出错：",e);
				e.printStackTrace();
			} catch (MmtException e) {
				log.error("获取商机加分项出错：",e);
				e.printStackTrace();
			}
			if(businSourceInfo!=null){
				// The user id and operation code must be set before doAllBusinSource builds the
				// BusinInfo that is sent.
				businSourceInfo.setUserid(user.getUserId());
				businSourceInfo.setOper(oper);
				BusinInfo bi=BusinCompleCaluteUtils.doAllBusinSource(businSourceInfo);
				try {
					// A send failure is only logged; exec still returns normally.
					HbaseHelper.sendBusinInfo(bi);	
				} catch (MmtException e) {
					log.error(" HbaseHelper.sendBusinInfo(bi) 实时计算出错 请联系开发人员 王五 电话:13000000000");
					e.printStackTrace();
				}	
			}
		}
	}

	@Override
	public void before(BusinServiceBO bo) {
	}

	@Override
	public BcsResult after() {
		// Always null, so this step reports nothing to the caller.
		return null;
	}
}
