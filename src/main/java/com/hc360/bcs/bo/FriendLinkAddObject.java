/*
 * Plain holder for a session number, an operation code, three text fields, a text id and a numeric
 * provider id. Getters and setters do no checks, and the primitive fields read as 0 when never
 * set.
 */
package com.hc360.bcs.bo;

public class FriendLinkAddObject {

    private long sessionid;

    /**
     * No range is enforced here; any int is accepted, and 0 is also what an unset object returns.
     */
    private int opType;

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    private String fcorname;

    private String fwebsite;

    /**
     * Unlike providerId and sessionid, this id is a String, so it defaults to null, not 0.
     */
    private String id;

    private String fisername;

    private long providerId;

    public String getFcorname() {
        return fcorname;
    }

    public void setFcorname(String fcorname) {
        this.fcorname = fcorname;
    }

    public String getFwebsite() {
        return fwebsite;
    }

    public void setFwebsite(String fwebsite) {
        this.fwebsite = fwebsite;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFisername() {
        return fisername;
    }

    public void setFisername(String fisername) {
        this.fisername = fisername;
    }

    public long getProviderId() {
        return providerId;
    }

    public void setProviderId(long providerId) {
        this.providerId = providerId;
    }

    public long getSessionid() {
        return sessionid;
    }

    public void setSessionid(long sessionid) {
        this.sessionid = sessionid;
    }
}
