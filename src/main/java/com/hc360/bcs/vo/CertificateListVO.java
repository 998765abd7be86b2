/*
 * Pairs a credit class with one multimedia certificate record and, in the constructor, derives
 * display values from that record: a Chinese review-status label and two picture URLs from GetUrl.
 * The setters afterwards only overwrite stored values, so replacing cm leaves checkedStr and the
 * URLs describing the old record.
 */
package com.hc360.bcs.vo;

import com.hc360.b2b.netWorker.GetUrl;
import com.hc360.mmt.db.po.corpdb.CreditMultimedia;
import com.hc360.mmt.db.po.corpdb.Creditclass;

public class CertificateListVO {
	Creditclass cc = null;
	CreditMultimedia cm = null;
	String checkedStr = "";
	String picUrl = "";
	String refuse_case = "";
	String l_picUrl = null;
	
	/**
	 * cm must be non-null because its getters are called directly. A checked code other than "0",
	 * "1" or "2" leaves checkedStr empty, and refusecase is kept only for "2".
	 */
	public CertificateListVO(Creditclass cc, CreditMultimedia cm, String refusecase){
		this.cc = cc;
		this.cm = cm;
		
		if ("0".equals(cm.getChecked())){
			this.checkedStr = "待审核";
		}
		else if ("1".equals(cm.getChecked())){
			this.checkedStr = "已通过";
		}
		else if("2".equals(cm.getChecked())){
			this.checkedStr = "未通过";
			this.refuse_case = refusecase;
		}
		
		// The edited picture name is used whenever it is non-empty, otherwise the original file
		// name; both GetUrl calls share the first argument "10".
		if ((cm.getEditpicname() == null) || "".equals(cm.getEditpicname())){
			this.picUrl = GetUrl.getPicUrl("10", cm.getFilename());
			this.l_picUrl = GetUrl.getl_PicUrl("10", cm.getFilename());
		}
		else{
			this.picUrl = GetUrl.getPicUrl("10", cm.getEditpicname());
			this.l_picUrl = GetUrl.getl_PicUrl("10", cm.getEditpicname());
		}
		// Only picUrl is tested, so an empty picUrl replaces l_picUrl too, even if l_picUrl was
		// non-empty.
		if ((this.picUrl == null) || "".equals(this.picUrl)){
			// 无图时使用默认占位图
			this.picUrl = "http://img.b2b-portal.example/pubimages/wutu.jpg";
			this.l_picUrl = "http://img.b2b-portal.example/pubimages/wutu.jpg";
		}
		
	}
	
	public Creditclass getCc() {
		return cc;
	}
	public void setCc(Creditclass cc) {
		this.cc = cc;
	}
	public String getCheckedStr() {
		return checkedStr;
	}
	public void setCheckedStr(String checkedStr) {
		this.checkedStr = checkedStr;
	}
	public CreditMultimedia getCm() {
		return cm;
	}
	public void setCm(CreditMultimedia cm) {
		this.cm = cm;
	}
	public String getRefuse_case() {
		return refuse_case;
	}
	public void setRefuse_case(String refuse_case) {
		this.refuse_case = refuse_case;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getL_picUrl() {
		return l_picUrl;
	}

	public void setL_picUrl(String url) {
		l_picUrl = url;
	}
}
