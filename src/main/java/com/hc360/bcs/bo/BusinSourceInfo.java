/*
 * Holds the raw values read from a posting row that quality scoring starts from: identity, timing,
 * title, keyword and introduction text, quantities, a price flag, the image count and first-image
 * size, and parameter counts. According to BusinInfo's own description, these raw values are
 * turned into BusinInfo's categorised fields before being sent for real-time scoring. This class
 * does no conversion itself.
 */
package com.hc360.bcs.bo;

/**
 * 计算商机质量所需的原始信息（从商机表中取得）
 */
public class BusinSourceInfo {

	private String bcid;// 商机ID
	private long userid;
	private String createTime;// 创建时间
	/**
	 * Stored as a plain int with no check, so a value outside 0..3 is accepted here.
	 */
	private int oper;// hbase操作类型：0新发布需审核 1新发布不审核 2修改需审核 3修改不审核
	private String validate;// 有效期
	private String validates;
	private String title;// 标题
	private String keyword;// 关键字
	private String introduce;// 详细介绍
	/**
	 * Both quantities default to 0 when unset, which cannot be told apart from an explicit zero.
	 */
	private long minOrderNum;// 最小起订量
	private long num;// 供货总量
	/**
	 * BusinInfo keeps this flag as a boolean, so the 0/1 value here has to be turned into
	 * false/true when it is copied across.
	 */
	private int priceType;// 是否填写价格：0否 1是
	private int imgNum;// 图片个数
	/**
	 * These are the raw dimensions of the first image; BusinInfo keeps only a 0-2 size class for
	 * it, so the thresholds that pick the class are not part of this class.
	 */
	private int firstImageHeight;// 首图高度
	private int firstImageWidth;// 首图宽度
	/**
	 * The category's parameter count and the filled count are kept separately, and nothing here
	 * relates them, so a filled count larger than the category count is not rejected.
	 */
	private int nortParamNum;// 类目常规参数个数
	private int norParamNum;// 填写的参数个数
	private int usrParamNum;// 自定义参数个数

	public String getBcid() {
		return bcid;
	}

	public void setBcid(String bcid) {
		this.bcid = bcid;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getOper() {
		return oper;
	}

	public void setOper(int oper) {
		this.oper = oper;
	}

	public String getValidate() {
		return validate;
	}

	public void setValidate(String validate) {
		this.validate = validate;
	}

	public String getValidates() {
		return validates;
	}

	public void setValidates(String validates) {
		this.validates = validates;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public long getMinOrderNum() {
		return minOrderNum;
	}

	public void setMinOrderNum(long minOrderNum) {
		this.minOrderNum = minOrderNum;
	}

	public long getNum() {
		return num;
	}

	public void setNum(long num) {
		this.num = num;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public int getImgNum() {
		return imgNum;
	}

	public void setImgNum(int imgNum) {
		this.imgNum = imgNum;
	}

	public int getFirstImageHeight() {
		return firstImageHeight;
	}

	public void setFirstImageHeight(int firstImageHeight) {
		this.firstImageHeight = firstImageHeight;
	}

	public int getFirstImageWidth() {
		return firstImageWidth;
	}

	public void setFirstImageWidth(int firstImageWidth) {
		this.firstImageWidth = firstImageWidth;
	}

	public int getNortParamNum() {
		return nortParamNum;
	}

	public void setNortParamNum(int nortParamNum) {
		this.nortParamNum = nortParamNum;
	}

	public int getNorParamNum() {
		return norParamNum;
	}

	public void setNorParamNum(int norParamNum) {
		this.norParamNum = norParamNum;
	}

	public int getUsrParamNum() {
		return usrParamNum;
	}

	public void setUsrParamNum(int usrParamNum) {
		this.usrParamNum = usrParamNum;
	}
}
