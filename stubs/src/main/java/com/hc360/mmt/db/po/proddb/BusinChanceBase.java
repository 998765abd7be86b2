// Stand-in helper for the maker's BusinChance, OnBusinChance and BusinChanceHis (tables busin_chance, on_busin_chance, BUSIN_CHANCE_HIS): the columns they share (mapped superclass, not an entity).
package com.hc360.mmt.db.po.proddb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

@MappedSuperclass
public abstract class BusinChanceBase implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id @GeneratedValue(generator = "mmt") @GenericGenerator(name = "mmt", strategy = "com.hc360.mmt.db.dao.util.MmtIdGenerator")
	@Column(name = "bc_id")
	private long id;
	private long actid;
	private Timestamp actmodifydate;
	private long brandid;
	@Column(length = 4000) private String busintype;
	private Timestamp checkdate;
	@Column(length = 4000) private String checked;
	@Column(length = 4000) private String checkman;
	@Column(length = 4000) private String commend;
	private Timestamp createdate;
	@Column(length = 4000) private String deliver;
	private Timestamp enddate;
	@Column(length = 4000) private String firstchecked;
	@Column(length = 4000) private String individflag;
	@Column(length = 4000) private String iscontacted;
	@Column(length = 4000) private String iscoronlinerefuse;
	@Column(length = 4000) private String issendmail;
	@Column(name = "is_support_trade", length = 4000) private String issupporttrade;
	@Column(length = 4000) private String keyword;
	@Column(length = 4000) private String keyword2;
	@Column(length = 4000) private String keyword3;
	@Column(length = 4000) private String l3supcatid;
	@Column(length = 4000) private String lpackage;
	@Column(length = 4000) private String material;
	private long minordernum;
	@Column(length = 4000) private String num;
	@Column(length = 4000) private String operstate;
	@Column(length = 4000) private String picpath;
	@Column(length = 4000) private String preview360path;
	@Column(length = 4000) private String pricechange;
	private BigDecimal pricedifference;
	private BigDecimal pricerange;
	@Column(length = 4000) private String pricetype;
	private long providerid;
	private Timestamp pubdate;
	private long pubtype;
	@Column(length = 4000) private String qualific;
	@Column(length = 4000) private String searchstate;
	private long seriesid;
	private long showstate;
	@Column(length = 4000) private String sorttag;
	@Column(length = 4000) private String source;
	@Column(length = 4000) private String star;
	@Column(length = 4000) private String states;
	@Column(length = 4000) private String supcatid;
	private long timelimit;
	@Column(length = 4000) private String title;
	@Column(length = 4000) private String transport;
	@Column(length = 4000) private String type;
	@Column(length = 4000) private String unchecked;
	@Column(length = 4000) private String unit;
	private Timestamp updatetime;
	@Column(length = 4000) private String username;
	private long validdate;
	@Column(length = 4000) private String view360path;
	@Column(length = 4000) private String whoinput;
	@Column(length = 4000) private String whoupdate;
	@Column(length = 4000) private String ypic;
	@Column(length = 4000) private String yrepeated;
	@Column(length = 4000) private String yview360;

	/** Copies every column (the id included) from the twin row. */
	protected void copyFrom(BusinChanceBase o) {
		this.id = o.id;
		this.actid = o.actid;
		this.actmodifydate = o.actmodifydate;
		this.brandid = o.brandid;
		this.busintype = o.busintype;
		this.checkdate = o.checkdate;
		this.checked = o.checked;
		this.checkman = o.checkman;
		this.commend = o.commend;
		this.createdate = o.createdate;
		this.deliver = o.deliver;
		this.enddate = o.enddate;
		this.firstchecked = o.firstchecked;
		this.individflag = o.individflag;
		this.iscontacted = o.iscontacted;
		this.iscoronlinerefuse = o.iscoronlinerefuse;
		this.issendmail = o.issendmail;
		this.issupporttrade = o.issupporttrade;
		this.keyword = o.keyword;
		this.keyword2 = o.keyword2;
		this.keyword3 = o.keyword3;
		this.l3supcatid = o.l3supcatid;
		this.lpackage = o.lpackage;
		this.material = o.material;
		this.minordernum = o.minordernum;
		this.num = o.num;
		this.operstate = o.operstate;
		this.picpath = o.picpath;
		this.preview360path = o.preview360path;
		this.pricechange = o.pricechange;
		this.pricedifference = o.pricedifference;
		this.pricerange = o.pricerange;
		this.pricetype = o.pricetype;
		this.providerid = o.providerid;
		this.pubdate = o.pubdate;
		this.pubtype = o.pubtype;
		this.qualific = o.qualific;
		this.searchstate = o.searchstate;
		this.seriesid = o.seriesid;
		this.showstate = o.showstate;
		this.sorttag = o.sorttag;
		this.source = o.source;
		this.star = o.star;
		this.states = o.states;
		this.supcatid = o.supcatid;
		this.timelimit = o.timelimit;
		this.title = o.title;
		this.transport = o.transport;
		this.type = o.type;
		this.unchecked = o.unchecked;
		this.unit = o.unit;
		this.updatetime = o.updatetime;
		this.username = o.username;
		this.validdate = o.validdate;
		this.view360path = o.view360path;
		this.whoinput = o.whoinput;
		this.whoupdate = o.whoupdate;
		this.ypic = o.ypic;
		this.yrepeated = o.yrepeated;
		this.yview360 = o.yview360;
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public long getActid() { return actid; }
	public void setActid(long actid) { this.actid = actid; }
	public Timestamp getActmodifydate() { return actmodifydate; }
	public void setActmodifydate(Timestamp actmodifydate) { this.actmodifydate = actmodifydate; }
	public long getBrandid() { return brandid; }
	public void setBrandid(long brandid) { this.brandid = brandid; }
	public String getBusintype() { return busintype; }
	public void setBusintype(String busintype) { this.busintype = busintype; }
	public Timestamp getCheckdate() { return checkdate; }
	public void setCheckdate(Timestamp checkdate) { this.checkdate = checkdate; }
	public String getChecked() { return checked; }
	public void setChecked(String checked) { this.checked = checked; }
	public String getCheckman() { return checkman; }
	public void setCheckman(String checkman) { this.checkman = checkman; }
	public String getCommend() { return commend; }
	public void setCommend(String commend) { this.commend = commend; }
	public Timestamp getCreatedate() { return createdate; }
	public void setCreatedate(Timestamp createdate) { this.createdate = createdate; }
	public String getDeliver() { return deliver; }
	public void setDeliver(String deliver) { this.deliver = deliver; }
	public Timestamp getEnddate() { return enddate; }
	public void setEnddate(Timestamp enddate) { this.enddate = enddate; }
	public String getFirstchecked() { return firstchecked; }
	public void setFirstchecked(String firstchecked) { this.firstchecked = firstchecked; }
	public String getIndividflag() { return individflag; }
	public void setIndividflag(String individflag) { this.individflag = individflag; }
	public String getIscontacted() { return iscontacted; }
	public void setIscontacted(String iscontacted) { this.iscontacted = iscontacted; }
	public String getIscoronlinerefuse() { return iscoronlinerefuse; }
	public void setIscoronlinerefuse(String iscoronlinerefuse) { this.iscoronlinerefuse = iscoronlinerefuse; }
	public String getIssendmail() { return issendmail; }
	public void setIssendmail(String issendmail) { this.issendmail = issendmail; }
	public String getIssupporttrade() { return issupporttrade; }
	public void setIssupporttrade(String issupporttrade) { this.issupporttrade = issupporttrade; }
	public String getKeyword() { return keyword; }
	public void setKeyword(String keyword) { this.keyword = keyword; }
	public String getKeyword2() { return keyword2; }
	public void setKeyword2(String keyword2) { this.keyword2 = keyword2; }
	public String getKeyword3() { return keyword3; }
	public void setKeyword3(String keyword3) { this.keyword3 = keyword3; }
	public String getL3supcatid() { return l3supcatid; }
	public void setL3supcatid(String l3supcatid) { this.l3supcatid = l3supcatid; }
	public String getLpackage() { return lpackage; }
	public void setLpackage(String lpackage) { this.lpackage = lpackage; }
	public String getMaterial() { return material; }
	public void setMaterial(String material) { this.material = material; }
	public long getMinordernum() { return minordernum; }
	public void setMinordernum(long minordernum) { this.minordernum = minordernum; }
	public String getNum() { return num; }
	public void setNum(String num) { this.num = num; }
	public String getOperstate() { return operstate; }
	public void setOperstate(String operstate) { this.operstate = operstate; }
	public String getPicpath() { return picpath; }
	public void setPicpath(String picpath) { this.picpath = picpath; }
	public String getPreview360path() { return preview360path; }
	public void setPreview360path(String preview360path) { this.preview360path = preview360path; }
	public String getPricechange() { return pricechange; }
	public void setPricechange(String pricechange) { this.pricechange = pricechange; }
	public BigDecimal getPricedifference() { return pricedifference; }
	public void setPricedifference(BigDecimal pricedifference) { this.pricedifference = pricedifference; }
	public BigDecimal getPricerange() { return pricerange; }
	public void setPricerange(BigDecimal pricerange) { this.pricerange = pricerange; }
	public String getPricetype() { return pricetype; }
	public void setPricetype(String pricetype) { this.pricetype = pricetype; }
	public long getProviderid() { return providerid; }
	public void setProviderid(long providerid) { this.providerid = providerid; }
	public Timestamp getPubdate() { return pubdate; }
	public void setPubdate(Timestamp pubdate) { this.pubdate = pubdate; }
	public long getPubtype() { return pubtype; }
	public void setPubtype(long pubtype) { this.pubtype = pubtype; }
	public String getQualific() { return qualific; }
	public void setQualific(String qualific) { this.qualific = qualific; }
	public String getSearchstate() { return searchstate; }
	public void setSearchstate(String searchstate) { this.searchstate = searchstate; }
	public long getSeriesid() { return seriesid; }
	public void setSeriesid(long seriesid) { this.seriesid = seriesid; }
	public long getShowstate() { return showstate; }
	public void setShowstate(long showstate) { this.showstate = showstate; }
	public String getSorttag() { return sorttag; }
	public void setSorttag(String sorttag) { this.sorttag = sorttag; }
	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getStar() { return star; }
	public void setStar(String star) { this.star = star; }
	public String getStates() { return states; }
	public void setStates(String states) { this.states = states; }
	public String getSupcatid() { return supcatid; }
	public void setSupcatid(String supcatid) { this.supcatid = supcatid; }
	public long getTimelimit() { return timelimit; }
	public void setTimelimit(long timelimit) { this.timelimit = timelimit; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getTransport() { return transport; }
	public void setTransport(String transport) { this.transport = transport; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getUnchecked() { return unchecked; }
	public void setUnchecked(String unchecked) { this.unchecked = unchecked; }
	public String getUnit() { return unit; }
	public void setUnit(String unit) { this.unit = unit; }
	public Timestamp getUpdatetime() { return updatetime; }
	public void setUpdatetime(Timestamp updatetime) { this.updatetime = updatetime; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public long getValiddate() { return validdate; }
	public void setValiddate(long validdate) { this.validdate = validdate; }
	public String getView360path() { return view360path; }
	public void setView360path(String view360path) { this.view360path = view360path; }
	public String getWhoinput() { return whoinput; }
	public void setWhoinput(String whoinput) { this.whoinput = whoinput; }
	public String getWhoupdate() { return whoupdate; }
	public void setWhoupdate(String whoupdate) { this.whoupdate = whoupdate; }
	public String getYpic() { return ypic; }
	public void setYpic(String ypic) { this.ypic = ypic; }
	public String getYrepeated() { return yrepeated; }
	public void setYrepeated(String yrepeated) { this.yrepeated = yrepeated; }
	public String getYview360() { return yview360; }
	public void setYview360(String yview360) { this.yview360 = yview360; }
}
