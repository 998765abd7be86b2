/*
 * Carries the saved bc's details returned on success and turns two raw values into display text
 * when read: getInfotype maps type codes to labels, and getRegionName joins province and city.
 * Both of these readers can change the stored fields.
 */
package com.hc360.bcs.vo;

/**
 * 保存成功返回信息
 */
public class SuccessValueObject {
	//商机Id
	private long id;
	
	//地区
	private String provinceName;
	private String cityName;
	
	//有效期
	private long validatetime;
	
	//发布商机关键词
	private String keyword;
	
	//信息类型（信息类型,供应信息：0，采购信息：1）
	private String infotype;
	
	//供应市场大类名称 
	private String supmarketcat;
	
	//产品分类名称
	private String supcatname;
	
	//BC接收邮箱
	private String email;
	
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getInfotype() {
		// Maps "0", "1" and "0,1" to labels and overwrites the field, so later calls return the
		// label; any other value, including null, is returned unchanged.
		if("0".equals(infotype)){
			infotype = "供应信息";
		}else if("1".equals(infotype)){
			infotype = "采购信息";
		}else if("0,1".equals(infotype)){
			infotype = "供应信息、采购信息";
		}
		return infotype;
	}
	public void setInfotype(String infotype) {
		this.infotype = infotype;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getSupmarketcat() {
		return supmarketcat;
	}
	public void setSupmarketcat(String supmarketcat) {
		this.supmarketcat = supmarketcat;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public long getValidatetime() {
		return validatetime;
	}
	public void setValidatetime(long validatetime) {
		this.validatetime = validatetime;
	}
	public String getRegionName(){
		if(provinceName==null){
			provinceName = "";
		}
		if(cityName==null){
			cityName = "";
		}
		// Null parts were replaced with empty strings above and stay that way; every 省 is then
		// removed, e.g. "浙江省" plus "杭州市" gives "浙江杭州市".
		String region = (provinceName+cityName).replaceAll("省", "");
		return region;
	}
	
	public String getSupcatname() {
		return supcatname;
	}
	public void setSupcatname(String supcatname) {
		this.supcatname = supcatname;
	}
}
