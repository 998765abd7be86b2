/*
 * Builds a display object for one company's profile, selected by provider id. getShowVO loads the
 * online company record and its more, other and contact parts through the corp DAO and wraps them
 * in a CompanyShowVO. It then fills in the joined property names, the area name of the session
 * user, looked-up names for two unit ids, a money-range name, an optional picture and an HTML page
 * URL. The two checked-status getters each read a single flag and fall back when the record is
 * missing.
 */
package com.hc360.bcs.service.impl;

import com.hc360.b2b.exception.MmtException;
import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.bcs.dao.CompanyIntroCorpDAO;
import com.hc360.bcs.dao.impl.CompanyIntroCorpDAOImpl;
import com.hc360.bcs.service.CertificateManager;
import com.hc360.bcs.service.CompanyIntroManager;
import com.hc360.bcs.vo.CompanyShowVO;
import com.hc360.mmt.business.MmtBaseBusiness;
import com.hc360.mmt.business.MmtBusinessFactory;
import com.hc360.mmt.db.dao.MmtDaoFactory;
import com.hc360.mmt.db.po.corpdb.CorMultimedia;
import com.hc360.mmt.db.po.corpdb.CorProperty;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.Corleaguerunit;
import com.hc360.mmt.db.po.corpdb.Cormoneyunit;
import com.hc360.mmt.db.po.corpdb.OnCorTable;
import com.hc360.mmt.db.po.corpdb.OnCorTableContact;
import com.hc360.mmt.db.po.corpdb.OnCorTableMore;
import com.hc360.mmt.db.po.corpdb.OnCorTableOther;

import java.util.List;

public class CompanyIntroManagerImpl extends MmtBaseBusiness implements CompanyIntroManager{
	/**
	 * Returns the online record's checked flag, or the empty string when no online record exists
	 * for pid.
	 */
	public String getOnCorTableChecked(long pid) throws MmtException{
		CompanyIntroCorpDAO cid= (CompanyIntroCorpDAO)MmtDaoFactory.getDao(CompanyIntroCorpDAOImpl.class);
		OnCorTable oct = cid.getOnCorTable(pid);
		if (null != oct){
			return oct.getChecked();
		}
		return "";
	}
	
	
	public String getFirstChecking(long pid) throws MmtException {

		CompanyIntroCorpDAO cid = (CompanyIntroCorpDAO)MmtDaoFactory.getDao(CompanyIntroCorpDAOImpl.class);
		CorTable ct = cid.getCorTable(pid);		
		// A row whose id differs from pid is treated like a missing row, so the first-checked
		// value then comes from a CorTable built from the online record.
		if (ct == null || ct.getId() != pid)
			ct = new CorTable(cid.getOnCorTable(pid));
		return ct.getFirstchecked();
	}
	
	public CompanyShowVO getShowVO(long pid,MMTUserSession us)throws MmtException{
		CompanyIntroCorpDAO cid= (CompanyIntroCorpDAO)MmtDaoFactory.getDao(CompanyIntroCorpDAOImpl.class);
		CertificateManager cm = (CertificateManager)MmtBusinessFactory.getManager(CertificateManagerImpl.class);
		OnCorTable oc		= cid.getOnCorTable(pid);
		OnCorTableMore ocm = cid.getOnCorTableMore(pid);
		OnCorTableOther oco = cid.getOnCorTableOther(pid);		
		OnCorTableContact octc= cid.getOnCorTableContact(pid);
		CompanyShowVO csvo = null;
		// The contact record is optional; without it the three-argument constructor is used, so
		// the view carries no contact data.
		if (octc!=null){
			csvo = new CompanyShowVO(oc,ocm,oco,octc);
		}
		else{
			csvo = new CompanyShowVO(oc,ocm,oco);
		}
		
		//获取属性名字
		List list = cid.getCorPropertyList(oc.getType());
		String octype="";
		// Property names are joined by commas with no trailing comma, e.g. names A, B and C give
		// "A,B,C"; a null or empty list leaves octype as "".
		if(null!=list && list.size()>0){
			for (int i=0;i<list.size();i++){
				CorProperty cp = (CorProperty)list.get(i);
				if (i!=list.size()-1){
					octype = octype + cp.getPropername()+",";
				}
				else{
					octype=octype+cp.getPropername();
				}				
			}
		}
		csvo.setOctype(octype);
		//获取地区
		String aname = cm.getAreaNameByAreaCode(us.getAreaId());
		csvo.setAreaname(aname);
		//获取开通情况
		if (oco.getRdstaffs()!= 0){
			Corleaguerunit clt = cid.getCorLeaguerUnitByid(oco.getRdstaffs());
			csvo.setRaffs(clt.getName());
		}
		else
			csvo.setRaffs("");
		//获取加盟协会
		if (ocm.getLeaguer()!= 0 ){
			Corleaguerunit clt = cid.getCorLeaguerUnitByid(ocm.getLeaguer());
			csvo.setLeaguer(clt.getName());
		}
		else
			csvo.setLeaguer("");
		//获取年收入范围
		Cormoneyunit clt = cid.getCorMoneyUnitById(ocm.getYearincome());
		// A missing row, or one whose id differs from the requested year-income id, gives an empty
		// year income instead of a name.
		if (null==clt || clt.getId()!= ocm.getYearincome()){
			csvo.setYearincome("");
		}		
		else
		{
			csvo.setYearincome(clt.getName());
		}
		String filename="";
		String filenotes="";
		CorMultimedia cmObj=cid.getCorMultimediaByPid_FileClass(pid,"5");
		// Only a multimedia row of file class "5" that belongs to this provider counts, and its
		// file name decides whether a picture is shown.
		if(null!=cmObj && cmObj.getProviderid() == pid)
		{
			filename=cmObj.getFilename();//获取图片name号
			filenotes=cmObj.getFilenotes();
		}
		
		// With a file name, hasPic1 is "1" and the URL and note are set; otherwise hasPic1 is "0"
		// and the URL and note stay unset.
		if(null!=filename&&!"".equals(filename))
		{
			csvo.setHasPic1("1");//有图片
			csvo.setPic1Url(GetUrl.getm_PicUrl("2",filename));
			csvo.setPic1note(filenotes);
		}
		else
		{
			csvo.setHasPic1("0");//无图片
		}
		// Pic2Url holds the HTML page URL built from pid and the session user name.
		csvo.setPic2Url(getHtmlUrl(pid,us.getUserName()));
		return csvo;
	}
	private String getHtmlUrl(long pid, String username) throws MmtException 
	{
		return GetUrl.getHTMLUrl("21",	pid+"",username);
	}
	
}
