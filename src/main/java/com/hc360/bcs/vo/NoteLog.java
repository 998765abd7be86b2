/*
 * Records one notification event as a plain bean: the user concerned, the sender, the visiting IP,
 * the related bc and provider IDs, and separate timestamps for the WeChat notice, the e-mail
 * notice and the broadcast start. It holds no logic; each field is set and read through its own
 * accessor pair.
 */
package com.hc360.bcs.vo;

import java.util.Date;

/**
 *  note日志
 */
public class NoteLog {

    /**
     * 用户ID
     */
    private long userid;

    /**
     * BC 微信通知时间
     */
    private Date bcNoteTime;

    /**
     * 公司 邮箱通知时间
     */
    private Date companyNoteTime ;

    /**
     * BC开播时间
     */
    private Date openNoteTime;

    /**
     * 发送者用户ID
     */
    private long senderUserid;

    /**
     * 访问IP
     */
    private String visiterIp;

    /**
     * 商机ID
     */
    private long bcid;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * The Date fields are stored and returned as the same object references, so a caller that
     * mutates a returned Date changes the value held here.
     */
    public Date getBcNoteTime() {
        return bcNoteTime;
    }

    public void setBcNoteTime(Date bcNoteTime) {
        this.bcNoteTime = bcNoteTime;
    }

    public Date getCompanyNoteTime() {
        return companyNoteTime;
    }

    public void setCompanyNoteTime(Date companyNoteTime) {
        this.companyNoteTime = companyNoteTime;
    }

    public Date getOpenNoteTime() {
        return openNoteTime;
    }

    public void setOpenNoteTime(Date openNoteTime) {
        this.openNoteTime = openNoteTime;
    }

    public long getSenderUserid() {
        return senderUserid;
    }

    public void setSenderUserid(long senderUserid) {
        this.senderUserid = senderUserid;
    }

    public String getVisiterIp() {
        return visiterIp;
    }

    public void setVisiterIp(String visiterIp) {
        this.visiterIp = visiterIp;
    }

    public long getBcid() {
        return bcid;
    }

    public void setBcid(long bcid) {
        this.bcid = bcid;
    }

    /**
     * The providerid field behind this pair is declared below the accessors, which Java allows.
     */
    public long getProviderid() {
        return providerid;
    }

    public void setProviderid(long providerid) {
        this.providerid = providerid;
    }

    /**
     * 供应商ID
     */
    private long providerid;





}
