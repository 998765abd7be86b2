/*
 * Holds one supply-listing search record as flat string and long fields, converting each value
 * when it is set rather than when it is read. Timestamp setters turn millisecond values into
 * whole-second strings through getTime. Category and parameter setters split digit codes into
 * colon-separated groups through getSub. List setters join their items into delimited strings.
 * Getters return the stored, already-converted values, so each setter alone decides the final
 * form, and several setters turn empty input into null.
 */
package com.hc360.bcs.common;

import com.hc360.b2b.esb.eo.AbstractBaseEO;
import com.hc360.mmt.j2ee.preview.vo.product.TradeCatItem;

import java.util.List;

public class BusinEsbSearchEO extends AbstractBaseEO{
	
	/**
	 * Prefix that setSupply_url puts before every listing id; it is an instance field even though
	 * its value is fixed.
	 */
	private final String WEB_SITE="http://b2b.tradehub.example/supplyself/";
	
	private static final long serialVersionUID = 1L;
	
	private String pubdate;
	private long providerid;
	private String pricerange;
	private String createdate;
	private String enddate;
	private String trustvalue;
	private String memtypeid;
	private String kind;
	private String supcatid;
	private String tracatid;
	private String company_area;
	private String sorttag;
	private String sup_param;
	private String vip_keywords;
	private String bc_keyword;
	private String actid;
	private String attrparam;
	private String brand_name;
	private String supply_url;
	private String title;
	private String searchintroduce;
	private String picpath;
	private String bc_id;
	private String company_name;
	private String login_username;
	private String company_num;
	private String username;
	private String priceifference;
	private String company_info;
	private String contacter;
	private String type;
	private String shopname;
	private long groupid;
	//是否支持交易
	private String isSupportTrade;

	public String getPubdate() {
		return pubdate;
	}

	/**
	 * Zero means no date and stores null; any other value is reduced to seconds, e.g.
	 * 1500000001999 is stored as "1500000001". setCreatedate and setEnddate follow the same rule.
	 */
	public void setPubdate(long pubdate) {
		if(pubdate == 0){
			this.pubdate = null;
		}else{
			Long date_time = getTime(pubdate);
			this.pubdate = date_time.toString();
		}
	}

	public long getProviderid() {
		return providerid;
	}

	public void setProviderid(long providerid) {
		this.providerid = providerid;
	}

	public String getPricerange() {
		return pricerange;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(long createdate) {
		if(createdate == 0){
			this.createdate = null;
		}else{
			Long date_time = getTime(createdate);
			this.createdate = date_time.toString();
		}
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(long enddate) {
		if(enddate == 0){
			this.enddate = null;
		}else{
			Long date_time = getTime(enddate);
			this.enddate = date_time.toString();
		}
	}

	public String getTrustvalue() {
		return trustvalue;
	}

	public void setTrustvalue(String trustvalue) {
		this.trustvalue = trustvalue;
	}

	public String getMemtypeid() {
		return memtypeid;
	}

	public void setMemtypeid(String memtypeid) {
		this.memtypeid = memtypeid;
	}

	public String getKind() {
		return kind;
	}

	/**
	 * Builds a bit mask: each of the four labels found anywhere in the text adds 1, 2, 4 or 8, so
	 * text containing the first two labels stores "3". Null, empty or unmatched text leaves result
	 * at 0.
	 */
	public void setKind(String kind) {
		int result = 0;
	    if(kind == null || "".equals(kind)){
	    }else{
	    	if(kind.indexOf("生产型") != -1){
	    		result = 1;
	    	}
	    	if(kind.indexOf("贸易型") != -1){
	    		result = 2+result;
	    	}
	    	if(kind.indexOf("服务型") != -1){
	    		result = 4+result;
	    	}
	    	if(kind.indexOf("政府或其他机构") != -1){
	    		result = 8+result;
	    	}
	    }
	    
	    // 0 is replaced by 8, so the stored value is never "0", and no match cannot be told apart
	    // from the fourth label alone.
	    if(result == 0){
	    	result = 8; 
	    }
		this.kind = ""+result;
	}

	public String getSupcatid() {
		return supcatid;
	}

	/**
	 * Null or empty stores null; otherwise the code is regrouped, e.g. "001002" becomes "001:002".
	 */
	public void setSupcatid(String supcatid) {
		if(supcatid == null || "".equals(supcatid)){
			this.supcatid = null;
			return ;
		}else{
			this.supcatid = getSub(supcatid);
		}
	}

	public String getTracatid() {
		return tracatid;
	}

	/**
	 * Each item becomes areaId, a colon, the regrouped trade category code, then ';'. For example,
	 * items (10, "001002") and (20, "003") give "10:001:002;20:003".
	 */
	public void setTracatid(List<TradeCatItem> tradecatlist) {
		StringBuffer sb = new StringBuffer();
		if(tradecatlist == null || tradecatlist.size() <= 0){
			this.tracatid = null;
		}else{
			for(TradeCatItem trade:tradecatlist){
				sb.append(trade.getAreaId()).append(":");
				sb.append(getSub(trade.getTradecatId())).append(";");
			}
			// The list is non-empty here, so the buffer ends with at least one ';', and this drops
			// it.
			this.tracatid = sb.substring(0, sb.length()-1);
		}
	}

	public String getCompany_area() {
		return company_area;
	}

	public void setCompany_area(String company_area) {
		this.company_area = company_area;
	}

	public String getSorttag() {
		return sorttag;
	}

	/**
	 * Only "0" maps to "001"; any other non-empty value, such as "1" or "x", maps to "002".
	 */
	public void setSorttag(String sorttag) {
		if(sorttag == null || "".equals(sorttag)){
			this.sorttag = null;
			return ;
		}else if("0".equals(sorttag)){
			this.sorttag = "001";
		}else{
			this.sorttag = "002";
		}
	}

	public String getSup_param() {
		return sup_param;
	}

	public void setSup_param(String sup_param) {
		if(sup_param != null && !"".equals(sup_param)){
			this.sup_param = getSub(sup_param);
		}else{
			this.sup_param = null;
		}
	}

	public String getVip_keywords() {
		return vip_keywords;
	}

	public void setVip_keywords(String vip_keywords) {
		this.vip_keywords = vip_keywords;
	}

	public String getBc_keyword() {
		return bc_keyword;
	}

	public void setBc_keyword(String bc_keyword) {
		this.bc_keyword = bc_keyword;
	}

	public String getActid() {
		return actid;
	}

	public void setActid(String actid) {
		this.actid = actid;
	}

	public String getAttrparam() {
		return attrparam;
	}

	/**
	 * Unlike setTracatid, the trailing separator is kept, so ["a","b"] gives "a$^$b$^$".
	 */
	public void setAttrparam(List<String> attrparamList) {
		//字符串形式，每个选词后追加$^$作为分割
		if(attrparamList!= null && attrparamList.size() >0){
			StringBuffer sb = new StringBuffer("");
			for(String attr:attrparamList){
				sb.append(attr).append("$^$");
			}
			this.attrparam = sb.toString();
		}else{
			this.attrparam = null;
		}
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getSupply_url() {
		return supply_url;
	}

	public void setSupply_url(String supply_url) {
		// The argument is wrapped into a page address, e.g. "123" becomes WEB_SITE followed by
		// "123.html".
		this.supply_url = WEB_SITE+supply_url+".html";
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSearchintroduce() {
		return searchintroduce;
	}

	public void setSearchintroduce(String searchintroduce) {
		this.searchintroduce = searchintroduce;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public String getBc_id() {
		return bc_id;
	}

	public void setBc_id(String bc_id) {
		this.bc_id = bc_id;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getLogin_username() {
		return login_username;
	}

	public void setLogin_username(String login_username) {
		this.login_username = login_username;
	}
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPriceifference() {
		return priceifference;
	}

	public void setPriceifference(String priceifference) {
		if(priceifference == null || "".equals(priceifference)){
			this.priceifference = null;
		}else{
			// A non-numeric string makes Float.parseFloat throw NumberFormatException, which
			// propagates to the caller.
			float pf = Float.parseFloat(priceifference);
			// The sign picks the arrow and the magnitude follows it as a float string, e.g. "3"
			// gives "↑3.0", "-2.5" gives "↓2.5", and "0" stores null.
			if(pf > 0){
				this.priceifference = "↑"+Math.abs(pf);
			}else if(pf == 0){
				this.priceifference = null;
			}else{
				this.priceifference = "↓"+Math.abs(pf);
			}
		}
	}

	public String getCompany_num() {
		return company_num;
	}

	public void setCompany_num(String company_num) {
		this.company_num = company_num;
	}

	//000:000:000
	public String getSub(String param){
		// Only lengths 3, 6 and 9 are handled, with a colon put after every three characters, e.g.
		// "001002003" becomes "001:002:003". Any other length returns an empty string. A null
		// param throws NullPointerException here; setSupcatid and setSup_param check for null
		// first.
		int length = param.length();
		StringBuffer sb = new StringBuffer();
		if(length == 3){
			sb.append(param);
		}else if(length == 6){
			sb.append(param.substring(0,3)).append(":").append(param.substring(3));
		}else if(length == 9){
			sb.append(param.substring(0,3)).append(":").append(param.substring(3,6))
			.append(":").append(param.substring(6));
		}
		return sb.toString();
	}
	private Long getTime(long time) {
		// time / 1000 is long division and is already truncated before Math.floor runs, so 1999
		// gives 1 and the floor call does not change the value.
		return (long) Math.floor(time / 1000);
	}

	/**
	 * @return the company_info
	 */
	public String getCompany_info() {
		return company_info;
	}

	/**
	 * Builds company_info from the company name, company address and contacter.
	 */
	public void setCompany_info(String company_name,String company_address,String contacter) {
		// The three labels are always added, even when a value is null or blank, so all-null input
		// still gives a string with the three labels and nothing after them.
		StringBuffer sb = new StringBuffer();
		sb.append("发布单位:");
		if(company_name != null && !"".equals(company_name.trim())){
			sb.append(company_name);
		}
		sb.append(" 公司地址:");
		if(company_address != null && !"".equals(company_address.trim())){
			sb.append(company_address);
		}
		sb.append(" 联系人:");
		if(contacter != null && !"".equals(contacter.trim())){
			sb.append(contacter);
		}
		this.company_info = sb.toString();
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public long getGroupid() {
		return groupid;
	}

	public void setGroupid(long groupid) {
		this.groupid = groupid;
	}

	public String getIsSupportTrade() {
		return isSupportTrade;
	}

	public void setIsSupportTrade(String isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}
}
