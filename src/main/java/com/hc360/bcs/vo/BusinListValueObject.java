/*
 * Holds one record's data in mutable private fields, filled through setters and read back through
 * getters, with no logic that links one field to another. Most accessors pass values straight
 * through, so an unset String field reads as null and an unset numeric or boolean field reads as 0
 * or false. The three quantity tiers pNum1 to pNum3 and the three price tiers pricerange1 to
 * pricerange3 are the exception. Their setters route input through isEmptyValue and store "" for
 * placeholder values, and their getters turn a still-unset null into "". Callers therefore always
 * get a non-null String for those six fields, while the single-value minordernum and pricerange
 * fields get no such treatment.
 */
package com.hc360.bcs.vo;

public class BusinListValueObject {

    private String  name;     //公司名称
    private String  buenddate;    //商机到期时间
    private String  corstate; //商机状态
    private String  title;    //商机标题
    private String  bc_id;    //商机id
    private String  sorttag;
    private String  unit; //单位（件、米等）
    private String  pricerange; //价格区间
    private String  minordernum;//最小起数（单价区间）
    private String  pubdate;
    private String  checked;
    private String  clsid;
    private String  providerid;
    private String  checkdate;
    private String  refusecase; //审核不通过的原因
    /**
     * Held as a primitive int, unlike the String status fields around it. A record whose setter is
     * never called therefore reads 0 rather than null.
     */
    private int overdue;    //商机状态，0：未审核，1：已审核，3：已驳回；4已过期
    private String  yrepeated;
    private String  enddate;    //商机到期时间
    private String  ypic;
    private String  operstate;  //商机状态，0：暂停，1：推荐中，3：休息
    private String  repeattimes;
    private String  today;
    private String  webname;
    private String supcatid;
    private String  l3supcatid;
    private String  keyword;    //商机关键字
    private String  keyword2;   //商机关键字
    private String  keyword3;   //商机关键字
    private String bcUrl;//商机详情页地址
    private String detailUrl;
    private String picpath;    //小图
    private String l_PicViewPath;
    private String picViewPath;
    private String individflag;
    /**
     * Primitive long, so it reads 0 until setProvinceid is called. The province name below is a
     * separate field, and nothing here keeps the two in step.
     */
    private long provinceid;
    private String  province;
    private String  tmusr; //corid
    private String username;
    private String coroperstate;
    private String uncheck;
    private String  catname;    //商机品类
    private String  timelimit;  //1: 一年 2: 三年 3: 五年 4: 无限期
    private String  address;
    private String  freeshop;   // 对应 back.中的 qq商铺
    private String  num;
    /**
     * A primitive boolean, like canRepeat below, so it reads false until its setter is called.
     */
    private boolean modifiedByManage;
    private String  supcatname; //所属大类名称
    private String  businact;
    private String  picurl;
    private String picname;
    private String  urllink;
    private String  businday;
    private String  seriesid;
    private boolean canRepeat;
    /**
     * Primitive long that stays 0 until set. No code here converts it to or from any of the String
     * date fields.
     */
    private long validdate;
    private String searchIntroduce;
    private String  pubdate2;
    private String  showstate;
    private String  pubtype;
    private String whoinput;
    private String supplytag;//供求标签
    /**
     * Primitive int that defaults to 0, and no range is checked on set.
     */
    private int star;//用户login_usr的会员等级
    /**
     * Primitive int with no bounds check, so a negative count is stored as given.
     */
    private int repeatdate;//重复天数
    private String isSupportTrade;//商机是否增值
    /**
     * These six tier fields are the only ones whose setters and getters normalise values. Each
     * tier is handled on its own, so tier 2 can read "" while tier 3 holds a value.
     */
    private String pNum1;
    private String pNum2;
    private String pNum3;
    private String pricerange1;
    private String pricerange2;
    private String pricerange3;
    private String nums;
    private String prices;

    /**
     * Unlike the numbered tier fields, nums and prices are stored and returned exactly as given,
     * so they can be null.
     */
    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    /**
     * minordernum and pricerange are passed through unchanged. A "0" or "null" here stays as that
     * text, unlike in the numbered tier setters below.
     */
    public String getMinordernum() {
        return minordernum;
    }

    public void setMinordernum(String minordernum) {
        this.minordernum = minordernum;
    }

    /**
     * Stores "" for null, "null" or "0" and keeps any other value as given. For example,
     * setpNum1("0") stores "" and setpNum1("10") stores "10". " 0" and "0.0" are kept, since only
     * exact matches count. The lower-case p after set and get matters to JavaBeans introspection:
     * a method named setPNum1 would expose a property named PNum1 instead of pNum1.
     */
    public void setpNum1(String pNum1) {
        this.pNum1 =isEmptyValue(pNum1)?"":pNum1;
    }

    /**
     * Same rule as setpNum1, applied only to the second quantity tier.
     */
    public void setpNum2(String pNum2) {
        this.pNum2 =isEmptyValue(pNum2)?"":pNum2;
    }

    /**
     * Same rule as setpNum1, applied only to the third quantity tier.
     */
    public void setpNum3(String pNum3) {
        this.pNum3 = isEmptyValue(pNum3)?"":pNum3;
    }

    // true for null, "null" and "0", which are stored as empty
    private boolean isEmptyValue(String value)
    {
        // The literal-first equals calls cannot throw on a null argument, so the order of the
        // three tests does not change the result. Matching is exact and case-sensitive, so "NULL"
        // or "Null" pass through and are stored unchanged.
        return "0".equals(value) || "null".equals(value) || null == value;
    }

    /**
     * Same normalisation as the pNum setters. A price tier given as "0" is read back as "" rather
     * than as a zero price.
     */
    public void setPricerange1(String pricerange1) {
        this.pricerange1 = isEmptyValue(pricerange1)?"":pricerange1;
    }

    public void setPricerange2(String pricerange2) {
        this.pricerange2 = isEmptyValue(pricerange2)?"":pricerange2;
    }

    public void setPricerange3(String pricerange3) {
        this.pricerange3 = isEmptyValue(pricerange3)?"":pricerange3;
    }

    /**
     * The setter never stores null, so this fallback only applies when setpNum1 was never called.
     * Together they guarantee callers a non-null String. The stored value is not re-checked here,
     * since the setter already replaced "0" and "null".
     */
    public String getpNum1() {
        return pNum1== null ?"":pNum1;
    }

    public String getpNum2() {
        return pNum2== null ?"":pNum2;
    }

    public String getpNum3() {
        return pNum3== null ?"":pNum3;
    }

    /**
     * Same null-to-"" fallback. The field is private and written only by setPricerange1, which
     * already turned "null" text into "". So this getter returns neither null nor the text "null".
     */
    public String getPricerange1() {
        return pricerange1== null ?"":pricerange1;
    }

    public String getPricerange2() {
        return pricerange2== null ?"":pricerange2;
    }

    public String getPricerange3() {
        return pricerange3== null ?"":pricerange3;
    }


    public String getSupplytag() {
        return supplytag;
    }

    public void setSupplytag(String supplytag) {
        this.supplytag = supplytag;
    }

    public String getIsSupportTrade() {
        return isSupportTrade;
    }

    public void setIsSupportTrade(String isSupportTrade) {
        this.isSupportTrade = isSupportTrade;
    }

    public int getRepeatdate() {
        return repeatdate;
    }

    /**
     * No check is made, so zero or negative values are kept as passed.
     */
    public void setRepeatdate(int repeatdate) {
        this.repeatdate = repeatdate;
    }

    public String getSearchIntroduce() {
        return searchIntroduce;
    }

    public void setSearchIntroduce(String searchIntroduce) {
        this.searchIntroduce = searchIntroduce;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public String getFreeshop() {
        return freeshop;
    }

    public void setFreeshop(String _freeshop) {
        this.freeshop = _freeshop;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String _address) {
        this.address = _address;
    }

    public String getWhoinput() {
        return whoinput;
    }

    public void setWhoinput(String whoinput) {
        this.whoinput = whoinput;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String _timelimit) {
        this.timelimit = _timelimit;
    }

    public String getUncheck() {
        return uncheck;
    }

    public void setUncheck(String uncheck) {
        this.uncheck = uncheck;
    }

    public String getCoroperstate() {
        return coroperstate;
    }

    public void setCoroperstate(String coroperstate) {
        this.coroperstate = coroperstate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTmusr() {
        return tmusr;
    }

    /**
     * The parameter is spelled tmuser but the field is tmusr. The bean property name comes from
     * the method names, so it is tmusr.
     */
    public void setTmusr(String tmuser) {
        this.tmusr = tmuser;
    }

    public String getBc_id() {
        return bc_id;
    }

    public void setBc_id(String bc_id) {
        this.bc_id = bc_id;
    }

    public String getBcUrl() {
        return bcUrl;
    }

    public void setBcUrl(String bcUrl) {
        this.bcUrl = bcUrl;
    }

    public String getBuenddate() {
        return buenddate;
    }

    public void setBuenddate(String buenddate) {
        this.buenddate = buenddate;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getClsid() {
        return clsid;
    }

    public void setClsid(String clsid) {
        this.clsid = clsid;
    }

    public String getCorstate() {
        return corstate;
    }

    public void setCorstate(String corstate) {
        this.corstate = corstate;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getIndividflag() {
        return individflag;
    }

    public void setIndividflag(String individflag) {
        this.individflag = individflag;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getL_PicViewPath() {
        return l_PicViewPath;
    }

    /**
     * The parameter is named picViewPath, yet this writes l_PicViewPath and leaves the picViewPath
     * field untouched. The unqualified left side resolves to the field because its name differs
     * from the parameter's.
     */
    public void setL_PicViewPath(String picViewPath) {
        l_PicViewPath = picViewPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperstate() {
        return operstate;
    }

    public void setOperstate(String operstate) {
        this.operstate = operstate;
    }

    /**
     * Returns 0 for a record whose status was never set, so an unset record cannot be told apart
     * from one set to status 0.
     */
    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getPicViewPath() {
        return picViewPath;
    }

    public void setPicViewPath(String picViewPath) {
        this.picViewPath = picViewPath;
    }

    public String getPricerange() {
        return pricerange;
    }

    public void setPricerange(String pricerange) {
        this.pricerange = pricerange;
    }

    public String getProviderid() {
        return providerid;
    }

    public void setProviderid(String providerid) {
        this.providerid = providerid;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getRefusecase() {
        return refusecase;
    }

    public void setRefusecase(String refusecase) {
        this.refusecase = refusecase;
    }

    public String getRepeattimes() {
        return repeattimes;
    }

    public void setRepeattimes(String repeattimes) {
        this.repeattimes = repeattimes;
    }

    public String getSorttag() {
        return sorttag;
    }

    public void setSorttag(String sorttag) {
        this.sorttag = sorttag;
    }

    public String getL3supcatid() {
        return l3supcatid;
    }

    public void setL3supcatid(String l3supcatid) {
        this.l3supcatid = l3supcatid;
    }

    public String getSupcatid() {
        return supcatid;
    }

    public void setSupcatid(String supcatid) {
        this.supcatid = supcatid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWebname() {
        return webname;
    }

    public void setWebname(String webname) {
        this.webname = webname;
    }

    public String getYpic() {
        return ypic;
    }

    public void setYpic(String ypic) {
        this.ypic = ypic;
    }

    public String getYrepeated() {
        return yrepeated;
    }

    public void setYrepeated(String yrepeated) {
        this.yrepeated = yrepeated;
    }

    public String getKeyword2() {
        return keyword2;
    }

    public void setKeyword2(String keyword2) {
        this.keyword2 = keyword2;
    }

    public String getKeyword3() {
        return keyword3;
    }

    public void setKeyword3(String keyword3) {
        this.keyword3 = keyword3;
    }

    /**
     * Returns 0 when setProvinceid was never called, because the field is a primitive.
     */
    public long getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(long provinceid) {
        this.provinceid = provinceid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Reads false until setModifiedByManage(true) is called.
     */
    public boolean isModifiedByManage() {
        return modifiedByManage;
    }

    public void setModifiedByManage(boolean modifiedByManage) {
        this.modifiedByManage = modifiedByManage;
    }

    public String getSupcatname() {
        return supcatname;
    }

    public void setSupcatname(String supcatname) {
        this.supcatname = supcatname;
    }

    public String getBusinact() {
        return businact;
    }

    public void setBusinact(String businact) {
        this.businact = businact;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getUrllink() {
        return urllink;
    }

    public void setUrllink(String urllink) {
        this.urllink = urllink;
    }

    public String getBusinday() {
        return businday;
    }

    public void setBusinday(String businday) {
        this.businday = businday;
    }

    /**
     * Reads false until set, because the field is a primitive boolean.
     */
    public boolean isCanRepeat() {
        return canRepeat;
    }

    public void setCanRepeat(boolean canRepeat) {
        this.canRepeat = canRepeat;
    }

    /**
     * Returns 0 when never set. The value is stored as a raw long, with no unit or conversion
     * applied in this class.
     */
    public long getValiddate() {
        return validdate;
    }

    public void setValiddate(long validdate) {
        this.validdate = validdate;
    }

    public String getPubdate2() {
        return pubdate2;
    }

    public void setPubdate2(String pubdate2) {
        this.pubdate2 = pubdate2;
    }

    public String getShowstate() {
        return showstate;
    }

    public void setShowstate(String showstate) {
        this.showstate = showstate;
    }

    public String getPubtype() {
        return pubtype;
    }

    public void setPubtype(String pubtype) {
        this.pubtype = pubtype;
    }

    /**
     * No bounds are enforced, so any int stored through setStar is returned as is.
     */
    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
