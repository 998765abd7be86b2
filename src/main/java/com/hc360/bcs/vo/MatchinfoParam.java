/*
 * Carries the filter and paging inputs for a match-info query as a mutable bean with no logic of
 * its own: callers set what they need and read it back through the accessors. Unset fields keep
 * Java defaults (0, false, null), except precisetype, which starts as "0", and channel, which
 * starts as "1".
 */
package com.hc360.bcs.vo;

public class MatchinfoParam {


    //标题
    private String querytitle;

    //查询类型 （视频预约，收藏夹）
    private String pagefrom;

    //到货日期
    private String querydate;

    //页码
    private int pageNum;

    //分页数
    private int pagesize;

    //是否无商机评价
    private boolean  isEvaluteNull;

    //地规筛选
    private String areaId;

    //供应商id
    private long providerid;
    //bcid
    private long bcid;

    //房间ID
    private long roomid;
   //匹配类型
    private int matchtype;

    //0全部，1今日，2近3日
    private String precisetype = "0";

    //是否已读 0是未读 1是已读
    private String isRead;

    //是否过滤无效日期
    private boolean isInValidDate;
    //渠道判断 1是pc  2是m端  3 android客户端 4ios客户端
    private String channel = "1";
      /**
       * This accessor pair drops the field's "is" prefix, so under JavaBeans naming the property
       * is inValidDate; the getter uses "get" even though it returns a boolean.
       */
      public boolean getInValidDate() {
        return isInValidDate;
    }

    public void setInValidDate(boolean inValidDate) {
        isInValidDate = inValidDate;
    }



    public long getBcid() {
        return bcid;
    }

    public void setBcid(long bcid) {
        this.bcid = bcid;
    }

    public long getProviderid() {
        return providerid;
    }

    public void setProviderid(long providerid) {
        this.providerid = providerid;
    }



    public String getQuerytitle() {
        return querytitle;
    }

    public void setQuerytitle(String querytitle) {
        this.querytitle = querytitle;
    }

    public String getQuerydate() {
        return querydate;
    }

    public void setQuerydate(String querydate) {
        this.querydate = querydate;
    }

    /**
     * There is no range check: pageNum and pagesize stay 0 until set, and any int, including a
     * negative one, is accepted as given.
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

    public String getPagefrom() {
        return pagefrom;
    }

    public void setPagefrom(String pagefrom) {
        this.pagefrom = pagefrom;
    }

    /**
     * Under JavaBeans naming this pair exposes the isEvaluteNull field as the property
     * evaluteNull.
     */
    public boolean isEvaluteNull() {
        return isEvaluteNull;
    }

    public void setEvaluteNull(boolean evaluteNull) {
        isEvaluteNull = evaluteNull;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public long getRoomid() {
        return roomid;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public int getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(int matchtype) {
        this.matchtype = matchtype;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Holds a string code rather than a number; the field comment lists "0", "1" and "2", and the
     * setter stores any value without checking it.
     */
    public String getPrecisetype() {
        return precisetype;
    }

    public void setPrecisetype(String precisetype) {
        this.precisetype = precisetype;
    }
}
