/*
 * Saves a keyword subscription and builds the data a success page shows for it. saveSubscribTable
 * gathers display values from the subscription, the company, province, city and category lookups.
 * The two private helpers turn the category id into a title and a colon-joined path. On a
 * provider's first subscription it writes an operate log and tries to grant user points. It then
 * persists the subscription, copies the generated id into the page data, renews mail and writes an
 * operation log.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.exception.Msg;
import com.hc360.b2b.util.Convert;
import com.hc360.b2b.util.DateUtils;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CommonCorpDAO;
import com.hc360.bcs.dao.CompanyCorpDAO;
import com.hc360.bcs.dao.SubscibeCorpDAO;
import com.hc360.bcs.dao.impl.CommonCorpDAOImpl;
import com.hc360.bcs.dao.impl.CompanyCorpDAOImpl;
import com.hc360.bcs.dao.impl.SubscibeCorpDAOImpl;
import com.hc360.bcs.helper.LogService;
import com.hc360.bcs.service.MyBaseManager;
import com.hc360.bcs.service.SubscibeManager;
import com.hc360.bcs.utils.MyStringUtils;
import com.hc360.bcs.vo.SaveResultValueObject;
import com.hc360.bcs.vo.SuccessValueObject;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.City;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.Province;
import com.hc360.mmt.db.po.corpdb.SubscribTable;
import com.hc360.mmt.j2ee.SessionInfo;
import com.hc360.sso.SSOException;

import java.util.Iterator;
import java.util.List;

public class SubscibeManagerImpl extends  MyBaseManager  implements SubscibeManager {


	@Override
	public SaveResultValueObject saveSubscribTable(long providerid,SubscribTable subtable ,MMTUserSession userSession)
			 throws MmtException {
	
		// The result always carries this message, and it comes back with no success data when
		// subtable is null.
		SaveResultValueObject result =new SaveResultValueObject();
		result.setResult(Msg.get("mmt_my_common_00002"));
		SubscibeCorpDAO subscibeDAO= (SubscibeCorpDAO) MmtDaoFactory.getDao(SubscibeCorpDAOImpl.class);
		CompanyCorpDAO companyDAO =(CompanyCorpDAO) MmtDaoFactory.getDao(CompanyCorpDAOImpl.class);
		CommonCorpDAO commonDAO=(CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		if(subtable!=null){
			SuccessValueObject success =new SuccessValueObject();
			success.setInfotype(subtable.getInfotype());
			success.setKeyword(subtable.getKeyword());
			success.setEmail(companyDAO.getOnCorTableByProviderId(providerid).getEmail());
			// Passing null category ids means only a non-empty category id yields a title through
			// the single-id branch.
			success.setSupmarketcat(getSupcatNameForSuccess(subtable,null));
			success.setSupcatname(getFulSupcatnameForSuccess(subtable));
			Province province=commonDAO.getProvinceById(subtable.getProvinceid());
			City city=commonDAO.getCityById(subtable.getCityid());
			if(province!=null){
				success.setProvinceName(province.getName());
			}
			if(city!=null){
				success.setCityName(city.getName());
			}
			success.setValidatetime(subtable.getValidatetime());
			// Operate code 1 marks subscribing. The log is saved before the point grant, so the
			// first-operate check is already recorded even if the grant fails.
			if(subscibeDAO.isFirstOperate(providerid, 1)){
				FirstoperateLog oplog =new FirstoperateLog();
				oplog.setOperate(1L);
				oplog.setProviderid(providerid);
				oplog.setPubdate(DateUtils.getSysTimestamp());
				subscibeDAO.saveOperateLog(oplog);
				// Only SSOException is caught and logged, so a failed point grant does not stop
				// the subscription from being saved, while other exceptions still propagate.
				try{
					addUserProperty(userSession.getUserId(), 10, "22",userSession.getProviderId(), "0", providerid);
				}catch(SSOException ssoEx){
					logger.error("简单订阅关键词，首次订阅加分失败");
				}
			}			
			// The id returned by the DAO is set on the subscription before being copied into the
			// page data and the operation log.
			subtable.setId(subscibeDAO.saveSubscribTable(subtable));
			success.setId(subtable.getId());
			result.setSuccess(success);
			subscibeDAO.renewMail(providerid,true);
			LogService.writeOperLog(SessionInfo.getClientInfo().getOperId(), "用户订阅", 0, "添加关键字订阅信息", providerid,String.valueOf(subtable.getId()), userSession.getUserName() );
		}
		return result;
	}
	
	/**
	 * 功能：获取订阅成功页面，订阅分类标题
	 * 返回：String
	 */
	private String getSupcatNameForSuccess(SubscribTable subtable,String[] subclses)throws MmtException {
		StringBuilder supcatname = new StringBuilder("");	
		String l3supcatid = Convert.getString(subtable.getSupcatid());
		SubscibeCorpDAO subscibeDAO= (SubscibeCorpDAO) MmtDaoFactory.getDao(SubscibeCorpDAOImpl.class);
		CommonCorpDAO commonDAO=(CommonCorpDAO) MmtDaoFactory.getDao(CommonCorpDAOImpl.class);
		// "000" is shown as the all-categories label, any other non-empty id gets its single name,
		// and an empty id falls back to the list of ids passed in.
		if(!"".equals(l3supcatid))
		{
			if("000".equals(l3supcatid))
			{
				supcatname.append("所有分类");
			}
			else
			{
				supcatname.append(commonDAO.getSupcatnameById(l3supcatid));
			}
		}
		else
		{
			List list=subscibeDAO.getSupcatNameBySupcatids(subclses); 
			Iterator iter = list.iterator();
			// Names are joined with an HTML break and a space between them, so [A, B, C] becomes
			// "A<br>&nbsp;B<br>&nbsp;C" and an empty list gives "".
			while (iter.hasNext()) {
				String catname = (String) iter.next();
				if(iter.hasNext()) {
					supcatname.append(catname+"<br>&nbsp;");
				}else
				{
					supcatname.append(catname);
				}
			}
			
		}
		return supcatname.toString();
	}
	
	/**
	 * 功能：获取成功进来的完整的分类名
	 */
	private String getFulSupcatnameForSuccess(SubscribTable subtable) throws MmtException {
		String supcatName = "";
		SubscibeCorpDAO subscibeDAO= (SubscibeCorpDAO) MmtDaoFactory.getDao(SubscibeCorpDAOImpl.class);
		String supcatId = subtable.getSupcatid();
		// "000" yields an empty path, the same as an empty id.
		if("000".equals(supcatId)){
			supcatName = "";
		} else if(!"".equals(supcatId)){
			// Only the first three split parts are looked up and joined with ":", so parts [a, b,
			// c, d] give "nameA:nameB:nameC" and d is ignored.
			List<String> ary = MyStringUtils.splitSupercatid(supcatId);
			if(ary.size()>0) {
				supcatName = supcatName + subscibeDAO.getSupcatNameBySupcatId(ary.get(0));
			}
			if(ary.size()>1) {
				supcatName = supcatName + ":" + subscibeDAO.getSupcatNameBySupcatId(ary.get(1));
			}
			if(ary.size()>2) {
				supcatName = supcatName + ":" + subscibeDAO.getSupcatNameBySupcatId(ary.get(2));
			}
			
		}
		return supcatName;
	}
}
