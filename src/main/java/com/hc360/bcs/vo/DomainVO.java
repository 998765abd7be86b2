/*
 * Converts a BindDomain record into a form ready for display. The copying constructor takes the
 * id, name and states directly, formats four dates as yyyy-MM-dd strings through
 * StringUtils.formatDate, and turns the integer bind flag into a boolean. That constructor does
 * not fill allowbind or deldate, so they stay false and null until their setters run.
 */
package com.hc360.bcs.vo;

import com.hc360.b2b.util.StringUtils;
import com.hc360.mmt.db.po.corpdb.BindDomain;

public class DomainVO {

	private long domainid; //ID	
	private String domainname;	// 域名	
	private boolean allowbind;	// 是否允许绑定	
	private String binddate;//绑定时间
	private String deldate;//删除时间
	private String begindate;//服务开始时间
	private String enddate;//服务结束时间
	private String renewaldate;//服务续费日期
	private boolean isbind;//是否已经绑定
	private long states;//状态

	/**
	 * Leaves every field at its default of 0, false or null.
	 */
	public DomainVO(){
		
	}
	
	public DomainVO(BindDomain db){
		this.domainid=db.getId();
		this.domainname=db.getDomainname();
		this.begindate=StringUtils.formatDate(db.getBegindate(),"yyyy-MM-dd");
		this.enddate=StringUtils.formatDate(db.getEnddate(),"yyyy-MM-dd");
		this.binddate=StringUtils.formatDate(db.getBinddate(), "yyyy-MM-dd");
		this.renewaldate=StringUtils.formatDate(db.getRenewaldate(), "yyyy-MM-dd");
		this.states=db.getStates();
		// Only 0 maps to false; any other value, such as 1 or 2, marks the domain as bound.
		if(db.getIsbind()==0){
			this.isbind=false;
		}
		else{
			this.isbind=true;
		}
		
	}

	public String getRenewaldate() {
		return renewaldate;
	}

	public void setRenewaldate(String renewaldate) {
		this.renewaldate = renewaldate;
	}

	public String getDomainname() {
		return domainname;
	}

	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	public boolean isAllowbind() {
		return allowbind;
	}

	public void setAllowbind(boolean allowbind) {
		this.allowbind = allowbind;
	}

	public long getDomainid() {
		return domainid;
	}

	public void setDomainid(long domainid) {
		this.domainid = domainid;
	}

	public String getBinddate() {
		return binddate;
	}

	public void setBinddate(String binddate) {
		this.binddate = binddate;
	}

	public String getDeldate() {
		return deldate;
	}

	public void setDeldate(String deldate) {
		this.deldate = deldate;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	/**
	 * Under JavaBean naming this accessor exposes a property called isbind, taken from the part of
	 * the name after "is".
	 */
	public boolean isIsbind() {
		return isbind;
	}

	public void setIsbind(boolean isbind) {
		this.isbind = isbind;
	}

	public long getStates() {
		return states;
	}

	public void setStates(long states) {
		this.states = states;
	}
	

}
