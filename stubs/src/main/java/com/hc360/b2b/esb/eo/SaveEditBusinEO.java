// Stand-in for the maker's com.hc360.b2b.esb.eo.SaveEditBusinEO (business-chance save/edit event sent to the ESB).
package com.hc360.b2b.esb.eo;

/**
 * 商机保存/修改事件：商机、操作日志和财富值数据，全部为字符串。
 */
public class SaveEditBusinEO extends AbstractBaseEO {

	private static final long serialVersionUID = 1L;

	private String bcids; // 商机id，多个用逗号分隔
	private String optype; // 操作类型：0 新发布，1 修改，3 一键重发
	private String portal_id; // 门户id
	private String opip; // 操作人ip
	private String sessionid; // 会话id
	private String operid; // 操作人id
	private String operator; // 操作人
	private String modvame; // 模块名称，如“商机”
	private String opdescribe; // 操作描述
	private String username; // 用户名
	private String providerid; // 供应商id
	private String userid; // 用户id
	private String pubdates; // 发布时间 yyyy-MM-dd HH:mm:ss
	private String enddates; // 截止时间
	private String busintype; // 商机类型（sorttag）列表
	private String firstcheck; // 初检标志：1 初次发布格式初检
	private String forturndescribe; // 财富值操作描述
	private String forturnoper; // 财富值操作代码：13 求购，14 供应
	private String txvalue; // 财富值分数
	private String txids; // 财富值交易id
	private String infoid; // 信息id
	private String supportTradeBcids; // 支持在线交易的商机id
	private String issns; // issns 标志，由公司信息生成时为 0
	private String companyname; // 公司名称
	private String trustvalue; // 诚信指数
	private String kind; // 企业性质
	private String leaguer; // 企业人数规模id（Corleaguerunit）
	private String memtypeid; // 会员类型id
	private String capitalsum; // 注册资本
	private String country; // 国家/地区全称

	public SaveEditBusinEO() {
	}

	public String getBcids() {
		return bcids;
	}

	public void setBcids(String bcids) {
		this.bcids = bcids;
	}

	public String getOptype() {
		return optype;
	}

	public void setOptype(String optype) {
		this.optype = optype;
	}

	public void setPortal_id(String portal_id) {
		this.portal_id = portal_id;
	}

	public void setOpip(String opip) {
		this.opip = opip;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public void setOperid(String operid) {
		this.operid = operid;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setModvame(String modvame) {
		this.modvame = modvame;
	}

	public void setOpdescribe(String opdescribe) {
		this.opdescribe = opdescribe;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getProviderid() {
		return providerid;
	}

	public void setProviderid(String providerid) {
		this.providerid = providerid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPubdates(String pubdates) {
		this.pubdates = pubdates;
	}

	public void setEnddates(String enddates) {
		this.enddates = enddates;
	}

	public String getBusintype() {
		return busintype;
	}

	public void setBusintype(String busintype) {
		this.busintype = busintype;
	}

	public void setFirstcheck(String firstcheck) {
		this.firstcheck = firstcheck;
	}

	public void setForturndescribe(String forturndescribe) {
		this.forturndescribe = forturndescribe;
	}

	public void setForturnoper(String forturnoper) {
		this.forturnoper = forturnoper;
	}

	public String getTxvalue() {
		return txvalue;
	}

	public void setTxvalue(String txvalue) {
		this.txvalue = txvalue;
	}

	public void setTxids(String txids) {
		this.txids = txids;
	}

	public String getInfoid() {
		return infoid;
	}

	public void setInfoid(String infoid) {
		this.infoid = infoid;
	}

	public String getSupportTradeBcids() {
		return supportTradeBcids;
	}

	public void setSupportTradeBcids(String supportTradeBcids) {
		this.supportTradeBcids = supportTradeBcids;
	}

	public void setIssns(String issns) {
		this.issns = issns;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getTrustvalue() {
		return trustvalue;
	}

	public void setTrustvalue(String trustvalue) {
		this.trustvalue = trustvalue;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getLeaguer() {
		return leaguer;
	}

	public void setLeaguer(String leaguer) {
		this.leaguer = leaguer;
	}

	public String getMemtypeid() {
		return memtypeid;
	}

	public void setMemtypeid(String memtypeid) {
		this.memtypeid = memtypeid;
	}

	public String getCapitalsum() {
		return capitalsum;
	}

	public void setCapitalsum(String capitalsum) {
		this.capitalsum = capitalsum;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
