package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.b2b.util.StringUtils;
import com.hc360.bcs.bo.BusinParam;
import com.hc360.bcs.bo.MobileBindInfo;
import com.hc360.bcs.bo.MyBuyerInviteParam;
import com.hc360.bcs.bo.TradeInviteSmsParam;
import com.hc360.bcs.common.TradeInviteConstans;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.BusinchanceProdDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.MobileBindCorpDAO;
import com.hc360.bcs.dao.TradeInviteProdDAO;
import com.hc360.bcs.dao.impl.BusinchanceProdDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.MobileBindCorpDAOImpl;
import com.hc360.bcs.dao.impl.TradeInviteProdDAOImpl;
import com.hc360.bcs.service.TradeInviteManager;
import com.hc360.bcs.vo.BuyerTradeInviteVO;
import com.hc360.bcs.vo.TradeInviteVO;
import com.hc360.mmt.common.bean.Page;
import com.hc360.mmt.common.bean.PageRecordBean;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.proddb.InviteProduct;
import com.hc360.mmt.db.po.proddb.OnBusinChance;
import com.hc360.rsf.my.bo.tradeinvite.TradeInviteparam;
import com.hc360.rsf.my.vo.tradeinvite.TradeInviteResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TradeInviteManagerImpl implements TradeInviteManager{
	public TradeInviteManagerImpl() {
		super();
	}
	
	/**
	 * 保存邀约信息
	 * @return	保存后的邀约记录
	 */ 
	@Override
	public InviteProduct saveTradeInvite(TradeInviteparam tradeInviteparam) throws MmtException {
		TradeInviteResult tradeInvite =new TradeInviteResult();
		tradeInvite.setResult(TradeInviteConstans.RESULT_ERROR);
			
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		
    	return dao.saveTradeInvite(tradeInviteparam);
	}
	@Override
	public TradeInviteSmsParam getTradeInviteSms(TradeInviteparam tradeInviteparam,
	        MobileBindInfo mpinfo) throws MmtException {
		TradeInviteSmsParam smsParam = null;
	    if (mpinfo != null && mpinfo.getIsBind() == 1
	            && mpinfo.getMobile() != null && !"".equals(mpinfo.getMobile().trim())) {
	        CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
	        OnCorTable corTable = companyDao.getOnCorTableByProviderId(tradeInviteparam.getProviderid());
	        if (corTable != null) {
	            BusinchanceProdDAO businchanceDAO = (BusinchanceProdDAO) MmtDaoFactory.getDao(BusinchanceProdDAOImpl.class);
	            OnBusinChance onBusinChance = businchanceDAO.getOnBusinById(tradeInviteparam.getBcID());
	            if (onBusinChance != null) {
	    	        smsParam = new TradeInviteSmsParam();
	    	        smsParam.setMp(mpinfo.getMobile());
	    	        smsParam.setBusinTitle(onBusinChance.getTitle());
	    	        smsParam.setSellerName(corTable.getName());
	            }
	        }
	    }
	    return smsParam;
	}
	@Override
	public boolean editTradeInviteSMS(long TID) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
	    return dao.editTradeInviteSms(TID);
	}
	@Override
	public boolean editTradeInviteIsRead(long TID) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
	    return dao.editTradeInviteIsRead(TID);
	}
	@Override
	public int getInviteCountAll(long providerID, String isSupportTrade) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		return dao.getInviteCountAll(providerID, isSupportTrade);
	}

	@Override
	public Page getInviteBuyerList(BusinParam pageBusin,MMTUserSession mmtsession)throws MmtException{
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		MobileBindCorpDAO mobileBindDAO = (MobileBindCorpDAO) MmtDaoFactory.getDao(MobileBindCorpDAOImpl.class);
		Page page =dao.getInviteBuyerList(pageBusin,mmtsession);
		List<PageRecordBean> list = page.getLstResult();
		List<TradeInviteVO> tradeInviteList = new ArrayList<TradeInviteVO>();// 供应商
		TradeInviteVO tradeInvite=null;
		
		for (PageRecordBean bean : list) {
			tradeInvite=new TradeInviteVO();
			//供应商ID
			if(bean.getValue("providerid")!=null){
				tradeInvite.setProviderid(Long.parseLong(bean.getValue("providerid").toString()));
				/*手机认证*/
	            MobileBind mobileBind = mobileBindDAO.getMobileBind(tradeInvite.getProviderid(), 1L);
	            if (mobileBind != null) {
	                tradeInvite.setBindmobile(mobileBind.getMobile());
	                tradeInvite.setIsBind((int)mobileBind.getIsbind());
	            } else {
	                tradeInvite.setIsBind(0);
	            }
			}
			//供应商公司名
			if(bean.getValue("name")!=null){
				tradeInvite.setCompany_name(bean.getValue("name").toString());
			}
			
			/*供应商电话，手机*/
			if(bean.getValue("telephone")!=null){
				tradeInvite.setTelephone(bean.getValue("telephone").toString());
			}
			if(bean.getValue("mp")!=null){
				tradeInvite.setMobile(bean.getValue("mp").toString());
			}
			if(bean.getValue("contacter")!=null){
				tradeInvite.setContacter(bean.getValue("contacter").toString());
			}
			if(bean.getValue("username")!=null){
				tradeInvite.setUsername(bean.getValue("username").toString());
			}
			tradeInviteList.add(tradeInvite);
		}
		
		page.setLstResult(tradeInviteList);
		
		return page;
	}
	
	/**
	 * 查询供应商收到的采购信息且有邀约的（分页）
	 * @param myBuyerInviteParam
	 * @return Page，结果为 BuyerTradeInviteVO 列表
	 */
	@Override
	public Page getMyInviteSaleList(MyBuyerInviteParam myBuyerInviteParam,MMTUserSession mmtsession)throws MmtException{
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		MobileBindCorpDAO mobileBindDAO = (MobileBindCorpDAO) MmtDaoFactory.getDao(MobileBindCorpDAOImpl.class);
		Page page =dao.getMyInviteSaleList(myBuyerInviteParam,mmtsession);
		List<PageRecordBean> list = page.getLstResult();
		List<BuyerTradeInviteVO> buyerTradeInviteList = new ArrayList<BuyerTradeInviteVO>();
		BuyerTradeInviteVO buyerVO = null;
		for (PageRecordBean bean : list) {
			buyerVO=new BuyerTradeInviteVO();
			//title：标题
			if(bean.getValue("title")!=null){
				buyerVO.setTitle(bean.getValue("title").toString());
			}
			if(bean.getValue("type")!=null){
				buyerVO.setType(bean.getValue("type").toString());
			}
			if(bean.getValue("brandid")!=null){
				buyerVO.setBrandid(bean.getValue("brandid").toString());
			}
			if(bean.getValue("num")!=null){
				buyerVO.setNum(bean.getValue("num").toString());
			}
			if(bean.getValue("pricerange")!=null){
				buyerVO.setPricerange(bean.getValue("pricerange").toString());
			}
			if(bean.getValue("picpath")!=null){
			    String picturepath = GetUrl.getl_PicUrl("0", bean.getValue("picpath").toString());
				buyerVO.setPicpath(picturepath);
			}
			if(bean.getValue("operstate")!=null){
				buyerVO.setOperstate(bean.getValue("operstate").toString());
			}
			if(bean.getValue("username")!=null){
				buyerVO.setUsername(bean.getValue("username").toString());
			}
			if(bean.getValue("sorttag")!=null){
				buyerVO.setSorttag(bean.getValue("sorttag").toString());
			}
			if(bean.getValue("publish_time")!=null){
				Date date = (Date) bean.getValue("publish_time");
				String dateString = StringUtils.formatDate( date, "yyyy-MM-dd" );
				buyerVO.setPublish_time(dateString);
			}
			if(bean.getValue("bc_id")!=null){
				buyerVO.setBc_id(bean.getValue("bc_id").toString());
			}
			if(bean.getValue("contacter")!=null){
				buyerVO.setContacter(bean.getValue("contacter").toString());
			}
			if(bean.getValue("male")!=null){
				if(bean.getValue("male").toString().equals("1")){
					buyerVO.setMale("先生");
				}
                else if(bean.getValue("male").toString().equals("0")){
					buyerVO.setMale("女士");
				}
			}
			if(bean.getValue("providerid")!=null){ 
				buyerVO.setProviderid(Long.parseLong(bean.getValue("providerid").toString()));
				MobileBind mobileBind = mobileBindDAO.getMobileBind(buyerVO.getProviderid(), 1L);
                if( mobileBind!=null) {
                	buyerVO.setBindmobile(mobileBind.getMobile());
                    buyerVO.setIsBind((int)mobileBind.getIsbind());
                } else {
                	buyerVO.setIsBind(0);
                }
			}
			if(bean.getValue("telephone")!=null){
				buyerVO.setTelephone(bean.getValue("telephone").toString());
			}
			if(bean.getValue("mp")!=null){
				buyerVO.setMp(bean.getValue("mp").toString());
			}
			if(bean.getValue("duty")!=null){
				buyerVO.setDuty(bean.getValue("duty").toString());
			}
			int typeid=((BigDecimal)bean.getValue("memtypeid")).intValue();
			if(typeid>=4){
				if(bean.getValue("is_support_trade")!=null){
					buyerVO.setIsSupportTrade(bean.getValue("is_support_trade").toString());
				}
				else{
					buyerVO.setIsSupportTrade("0");
				}
			}else{
				buyerVO.setIsSupportTrade("0");
			}
			if(bean.getValue("isread")!=null){
				buyerVO.setIsRead(bean.getValue("isread").toString());
			}
			if(bean.getValue("name")!=null){
				buyerVO.setBrandname(bean.getValue("name").toString());
			}
			if( buyerVO.getSorttag()!=null  && buyerVO.getUsername()!=null ){
			    buyerVO.setDetailUrl( GetUrl.getHTMLUrl( buyerVO.getSorttag(),buyerVO.getBc_id(),buyerVO.getUsername() ) );
			}
				
			buyerTradeInviteList.add(buyerVO);
		}	
		page.setLstResult(buyerTradeInviteList);
		return page;
	}
	
	/**
	 * 供应商浏览所有邀约，未读状态改为已读
	 * @param providerID
	 * @return void 
	 */
	@Override
	public void updateInviteRead(long providerID) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		List<Long> idList = dao.getInviteReadList(providerID);
		if (idList != null && idList.size() > 0) {
			for (Long id : idList) {
				dao.updateInviteRead(id);
			}
		}
	}
	
	/**
	 * 供应商邀约未读数量
	 * @param providerID
	 * @return int
	 */
	@Override
	public int getInviteReadList(long providerID) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		List<Long> idList = dao.getInviteReadList(providerID);
		int count = 0;
		if (idList != null && idList.size() > 0) {
			count = idList.size();
		}
		return count;
	}
	/**
	 * 邀约供应商时,根据供应商ID和采购ID，查询出有邀约有效的
	 * @param providerID,bcID
	 * @return int
	 */
	@Override
	public int getInviteSendCount(long providerID, long bcID) throws MmtException{
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		return dao.getInviteSendCount(providerID,bcID);
	}
	
	@Override
	public List<InviteProduct> getNoInviteSendIdList(long providerId, long bcId) throws MmtException {
		TradeInviteProdDAO dao = (TradeInviteProdDAO)MmtDaoFactory.getDao(TradeInviteProdDAOImpl.class);
		return dao.getNoInviteSendIdList(providerId, bcId);
	}
	
	/** 
	 **通过userid查询公司信息
	 **@param userID
	 **@return OnCorTable
	 */
     @Override
     public OnCorTable getOnCorTableByUserID(long userID) throws MmtException {
         CompanyCorpDAO companyDao = (CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
         OnCorTable onCorTable = null;
         if(userID>0){
        	 onCorTable = companyDao.getOnCorTableByUserId(userID);
             if (onCorTable == null) {
            	 CorTable corTable = companyDao.getCorTableByUserId(userID);
                 if (corTable !=null) {
                	 onCorTable = new OnCorTable(corTable);
                 }
             }	 
         }
         return onCorTable;
      }
}
