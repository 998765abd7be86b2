/*
 * Collects the filters and paging for a query over a seller's postings: review state, source,
 * retail or wholesale tag, title, time window, trade support, price bounds, incompleteness and
 * expiry. A second group serves the view of invited buyers. Price bounds arrive as strings and are
 * parsed on demand by getMinPrice and getMaxPrice. Every other value is returned exactly as
 * stored.
 */
package com.hc360.bcs.bo;

/**
 * 商机查询参数
 */
public class BusinParam {

	/**
	 * An int field defaults to 0, which means unreviewed, so a caller that means "not taken from
	 * the back end" must set -1 explicitly.
	 */
	private int querychecked;// 审核状态：-1后台未取值 0未审核 1已审核 2未通过 3历史
	private String source;// 来源
	private String querysorttag;// 0零售 1批发
	private String querytitle;// 标题
	private String timeType;// 1近7天 2近30天 3 30天前
	private String isSupportTrade;// 是否支持在线交易：0否 1是
	private String minPriceStr;// 最低价
	private String maxPriceStr;// 最高价
	private String queryoperstate;// 5不完整
	private boolean overdue;// 是否过期

	// 查看邀请过的买家
	private String company_name;// 公司名
	private String contacter;// 联系人
	private long bc_id;// 商机ID
	/**
	 * Page number and page size both default to 0 when unset, and nothing here enforces a lower or
	 * upper bound.
	 */
	private int pageNum;// 页码
	private int pagesize;// 分页数

	public int getQuerychecked() {
		return querychecked;
	}

	public void setQuerychecked(int querychecked) {
		this.querychecked = querychecked;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getQuerysorttag() {
		return querysorttag;
	}

	public void setQuerysorttag(String querysorttag) {
		this.querysorttag = querysorttag;
	}

	public String getQuerytitle() {
		return querytitle;
	}

	public void setQuerytitle(String querytitle) {
		this.querytitle = querytitle;
	}

	public String getTimeType() {
		return timeType;
	}

	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}

	public String getIsSupportTrade() {
		return isSupportTrade;
	}

	public void setIsSupportTrade(String isSupportTrade) {
		this.isSupportTrade = isSupportTrade;
	}

	public String getMinPriceStr() {
		return minPriceStr;
	}

	public void setMinPriceStr(String minPriceStr) {
		this.minPriceStr = minPriceStr;
	}

	public String getMaxPriceStr() {
		return maxPriceStr;
	}

	public void setMaxPriceStr(String maxPriceStr) {
		this.maxPriceStr = maxPriceStr;
	}

	/**
	 * 最低价（由minPriceStr转换）
	 */
	public double getMinPrice() {
		// Parses on every call, with no caching and no null check. For example, " 12.50 " trims to
		// "12.50" and yields 12.5, a null string throws NullPointerException, and "abc" throws
		// NumberFormatException, so callers must first confirm minPriceStr holds a number.
		return Double.parseDouble(minPriceStr.trim());
	}

	/**
	 * 最高价（由maxPriceStr转换）
	 */
	public double getMaxPrice() {
		// Follows the same parsing rules and failures as getMinPrice; nothing here checks that the
		// maximum is not below the minimum.
		return Double.parseDouble(maxPriceStr.trim());
	}

	public String getQueryoperstate() {
		return queryoperstate;
	}

	public void setQueryoperstate(String queryoperstate) {
		this.queryoperstate = queryoperstate;
	}

	public boolean isOverdue() {
		return overdue;
	}

	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public long getBc_id() {
		return bc_id;
	}

	public void setBc_id(long bc_id) {
		this.bc_id = bc_id;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
