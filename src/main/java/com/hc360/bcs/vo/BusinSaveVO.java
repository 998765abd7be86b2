/*
 * Plain data holder pairing a bcNum string with a list of BusinSearchVO entries, with unchecked
 * getters and setters.
 */
package com.hc360.bcs.vo;

import java.util.List;

public class BusinSaveVO {
    private String bcNum;
    private List<BusinSearchVO> bcs;

    public String getBcNum() {
        return bcNum;
    }

    public void setBcNum(String bcNum) {
        this.bcNum = bcNum;
    }

    public List<BusinSearchVO> getBcs() {
        return bcs;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getBcs.
     */
    public void setBcs(List<BusinSearchVO> bcs) {
        this.bcs = bcs;
    }
}
