/*
 * Holds one posting's quality result: the total score, the star level, a dash-separated list of
 * items still to improve, and the per-item partial scores. The class only stores values; nothing
 * here derives the total from the parts or checks that they agree.
 */
package com.hc360.bcs.bo;

/**
 * 商机质量得分
 */
public class BusinScore {

	private double score;// 总分
	private int star;// 星级
	/**
	 * The scorer owns the item numbering; this class neither parses nor validates the string.
	 */
	private String quality;// 待完善项，如"1-2-5"
	private long userid;
	/**
	 * Partial scores are doubles, so fractional points are allowed, and no range is imposed on
	 * them.
	 */
	private double hasphoto;// 有图片得分
	private double firstphoto;// 首图得分
	private double photocount;// 图片个数得分
	private double haslongintroduce;// 详细介绍得分
	private double hasnoparam;// 非必填参数得分
	private double userparam;// 自定义参数得分
	private double haslongtitle;// 标题得分
	private double hasnum;// 供货总量得分
	private double hasprice;// 价格得分
	private double hasMinNum;// 最小起订量得分

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public long getUserid() {
		return userid;
	}

	public void setUserid(long userid) {
		this.userid = userid;
	}

	public void setHasphoto(double hasphoto) {
		this.hasphoto = hasphoto;
	}

	public void setFirstphoto(double firstphoto) {
		this.firstphoto = firstphoto;
	}

	public double getPhotocount() {
		return photocount;
	}

	public void setPhotocount(double photocount) {
		this.photocount = photocount;
	}

	public double getHaslongintroduce() {
		return haslongintroduce;
	}

	public void setHaslongintroduce(double haslongintroduce) {
		this.haslongintroduce = haslongintroduce;
	}

	public void setHasnoparam(double hasnoparam) {
		this.hasnoparam = hasnoparam;
	}

	public void setUserparam(double userparam) {
		this.userparam = userparam;
	}

	public void setHaslongtitle(double haslongtitle) {
		this.haslongtitle = haslongtitle;
	}

	public void setHasnum(double hasnum) {
		this.hasnum = hasnum;
	}

	public void setHasprice(double hasprice) {
		this.hasprice = hasprice;
	}

	public void setHasMinNum(double hasMinNum) {
		this.hasMinNum = hasMinNum;
	}
}
