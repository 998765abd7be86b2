/*
 * Holds the parameters for one query as plain fields, each reached through a getter and setter
 * with no logic or checks between them. Three string fields start with a default: state starts as
 * the empty string, and viewtype and pricetype start as "1". A caller that never sets them gets
 * those values back rather than null.
 */
package com.hc360.bcs.vo;

public class PlanViewParam {

    //视频预约id
    private String ppid;

    //审核状态
    private String state="";

    //视频预览状态，查看全部===》1     只查看片段===》2
    private String viewtype = "1";

    //0：除最新一期公示信息外的所有备注信息，1：最新一期公示信息的所有备注信息
    private String pricetype="1";

    //页码
    private int pageNum;

    //分页数
    private int pagesize;

    //用于意向跟进页面
    private String timeType;

    /**
     * Unlike the fields above, notestates, providerid, bcid, recommondid, tagtype and traceaction
     * have no initial value, so their getters return null until a setter runs.
     */
    private String notestates;

    private String providerid;//供应商ID

    private String bcid;//机会ID
    private String recommondid;//被推荐人Id
    private String tagtype;//备注类型
    //操作的主操作码
    private String traceaction;


    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    /**
     * Returns the empty string, not null, when setState has not been called.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getViewtype() {
        return viewtype;
    }

    /**
     * Any string is stored as given, and nothing here limits viewtype to "1" or "2"; the same
     * holds for setPricetype.
     */
    public void setViewtype(String viewtype) {
        this.viewtype = viewtype;
    }

    public String getPricetype() {
        return pricetype;
    }

    public void setPricetype(String pricetype) {
        this.pricetype = pricetype;
    }

    /**
     * pageNum and pagesize are primitive ints, so an unset value reads as 0 rather than null, and
     * neither setter rejects zero or negative values.
     */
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

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getNotestates() {
        return notestates;
    }

    public void setNotestates(String notestates) {
        this.notestates = notestates;
    }

    public String getProviderid() {
        return providerid;
    }

    public void setProviderid(String providerid) {
        this.providerid = providerid;
    }

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }

    public String getRecommondid() {
        return recommondid;
    }

    public void setRecommondid(String recommondid) {
        this.recommondid = recommondid;
    }

    public String getTagtype() {
        return tagtype;
    }

    public void setTagtype(String tagtype) {
        this.tagtype = tagtype;
    }

    public String getTraceaction() {
        return traceaction;
    }

    public void setTraceaction(String traceaction) {
        this.traceaction = traceaction;
    }
}
