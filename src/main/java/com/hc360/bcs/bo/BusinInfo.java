/*
 * Holds the inputs used to score one posting's quality, reduced from a BusinSourceInfo into
 * categories such as title type, image counts, first-image size class and detail class. It extends
 * the hbase BusinInfo, which receives bcid, oper and validates. This subclass adds the scored
 * fields and keeps its own readable copy of userid. The class only stores values and computes
 * nothing.
 */
package com.hc360.bcs.bo;

/**
 * 商机质量计算用的信息（由BusinSourceInfo整理得出，发送到Hbase做实时计算）
 * bcid、userid、oper、validates 的设置继承自 com.hc360.hbase.po.BusinInfo；
 * 计算得分时要读userid，父类没有getUserid()，所以这里另存一份
 */
public class BusinInfo extends com.hc360.hbase.po.BusinInfo {

	/**
	 * Only this class's setUserid writes this copy, and it writes the parent's value in the same
	 * call, so the two stay equal while that setter is the only path used.
	 */
	private long userid;// 用户ID
	private String createTime;// 创建时间
	private String validate;// 有效期
	private int hasOtherTitleDetail;// 标题类型：1不包含关键字 2和关键字相同 3长标题
	private int noRequiredParam;// 去掉'无'的非必填参数类型：0-6
	private boolean hasImage;// 是否有图片
	private int imageAmount;// 图片个数
	private int firstImageType;// 首图类型：0小图 1中图 2大图
	private boolean hasNum;// 是否填写供货总量
	private int detailAmount;// 详细介绍类型：0-4
	private int detailImageAmount;// 详细介绍中的图片个数
	private int userParamAmount;// 自定义参数个数
	private boolean priceType;// 是否填写价格
	private boolean hasMinOrderNum;// 是否填写最小起订量

	public long getUserid() {
		return userid;
	}

	/**
	 * One call fills both the parent's userid and this class's copy; dropping the super call would
	 * leave the parent field unset while getUserid still returned a value.
	 */
	@Override
	public void setUserid(long userid) {
		super.setUserid(userid);
		this.userid = userid;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getValidate() {
		return validate;
	}

	public void setValidate(String validate) {
		this.validate = validate;
	}

	public int getHasOtherTitleDetail() {
		return hasOtherTitleDetail;
	}

	public void setHasOtherTitleDetail(int hasOtherTitleDetail) {
		this.hasOtherTitleDetail = hasOtherTitleDetail;
	}

	public int getNoRequiredParam() {
		return noRequiredParam;
	}

	public void setNoRequiredParam(int noRequiredParam) {
		this.noRequiredParam = noRequiredParam;
	}

	/**
	 * The boolean getters here use the get prefix, while isPriceType and isHasMinOrderNum use is;
	 * JavaBeans introspection accepts either form for a boolean property.
	 */
	public boolean getHasImage() {
		return hasImage;
	}

	public void setHasImage(boolean hasImage) {
		this.hasImage = hasImage;
	}

	public int getImageAmount() {
		return imageAmount;
	}

	public void setImageAmount(int imageAmount) {
		this.imageAmount = imageAmount;
	}

	public int getFirstImageType() {
		return firstImageType;
	}

	public void setFirstImageType(int firstImageType) {
		this.firstImageType = firstImageType;
	}

	public boolean getHasNum() {
		return hasNum;
	}

	public void setHasNum(boolean hasNum) {
		this.hasNum = hasNum;
	}

	public int getDetailAmount() {
		return detailAmount;
	}

	public void setDetailAmount(int detailAmount) {
		this.detailAmount = detailAmount;
	}

	public int getDetailImageAmount() {
		return detailImageAmount;
	}

	public void setDetailImageAmount(int detailImageAmount) {
		this.detailImageAmount = detailImageAmount;
	}

	public int getUserParamAmount() {
		return userParamAmount;
	}

	public void setUserParamAmount(int userParamAmount) {
		this.userParamAmount = userParamAmount;
	}

	public boolean isPriceType() {
		return priceType;
	}

	public void setPriceType(boolean priceType) {
		this.priceType = priceType;
	}

	public boolean isHasMinOrderNum() {
		return hasMinOrderNum;
	}

	public void setHasMinOrderNum(boolean hasMinOrderNum) {
		this.hasMinOrderNum = hasMinOrderNum;
	}
}
