/*
 * Holds a shop evaluation: a score, values derived from it, date fields and a today flag.
 * setShopscore is the only place that fills comproportion, upordown, star and evalutionmsg; these
 * have no setters and stay 0 or null until it runs. Star and the gap from 50 scale against
 * CompassContants.FULL_SHOP_SCORE, while the message uses fixed thresholds.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;

import java.math.BigDecimal;

public class ShopValueVo {

    private boolean today = false;

    //日期为昨天则+1
    private int isMoreThan;
    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
    public int getIsMoreThan() {
        return isMoreThan;
    }

    public void setIsMoreThan(int isMoreThan) {
        this.isMoreThan = isMoreThan;
    }



    //炫铺分数
    private int shopscore;
    //标准时间
    private String evalue_date;
    //与50%的差值
    private int comproportion;
    //星级
    private int star;
    //秒级时间戳
    private long date;
    //高于、低于或持平
    private String upordown;


    public int getShopscore() {
        return shopscore;
    }

    /**
     * Calling this again recomputes all four derived fields from the new score; getComproportion
     * also sets upordown as a side effect.
     */
    public void setShopscore(int shopscore) {
        this.shopscore = shopscore;
        this.comproportion = getComproportion(this.shopscore);
        this.star = getStar(shopscore);
        this.evalutionmsg = getEvalutionMsg(shopscore);
    }

    public String getEvalue_date() {
        return evalue_date;
    }

    public void setEvalue_date(String evalue_date) {
        this.evalue_date = evalue_date;
    }

    public int getComproportion() {
        return comproportion;
    }

    public int getStar() {
        return star;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getUpordown() {
        return upordown;
    }

    private int getStar(int shopscore) {
        int fullscore = CompassContants.FULL_SHOP_SCORE;
        // Bands by share of full score: under 40% gives 1, from 40%, 50% and 70% it gives 2, 3 and
        // 4, and 80% or more gives 5; a score of exactly half the full score gives 3.
        if(shopscore<fullscore*0.4){
            return 1;
        }if(shopscore>=fullscore*0.4 && shopscore<fullscore*0.5){
            return 2;
        }if(shopscore>=fullscore*0.5 && shopscore<fullscore*0.7){
            return 3;
        }if(shopscore>=fullscore*0.7 && shopscore<fullscore*0.8){
            return 4;
        }if(shopscore>=fullscore*0.8){
            return 5;
        }
        return 0;
    }

    private int getComproportion(int shopscore) {
        int fullscore = CompassContants.FULL_SHOP_SCORE;
        // The ratio is rounded to two decimals, scaled by BEAT_MODULUS, then multiplied by 100 and
        // rounded to a whole number so it can be compared with 50.
        BigDecimal beatpro = new BigDecimal(shopscore).
                divide(new BigDecimal(fullscore), 2, BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(CompassContants.BEAT_MODULUS));
        beatpro = beatpro.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal provalue = new BigDecimal(50);
        // Example: beatpro 38 sets 低 and returns 12, 62 sets 高 and returns 12, and 50 sets 持平 and
        // returns 0; a negative value matches no branch, leaves upordown unchanged and returns the
        // current comproportion.
        if(beatpro.compareTo(new BigDecimal(0)) >=0 && beatpro.compareTo(provalue)<0){
            upordown = "低";
            return provalue.subtract(beatpro).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        }else if(beatpro.compareTo(provalue)>0){
            upordown = "高";
            return beatpro.subtract(provalue).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        }else if(beatpro.compareTo(provalue) == 0){
            upordown = "持平";
            return 0;
        }
        return comproportion;
    }

    private String evalutionmsg;

    private String getEvalutionMsg(int shopscroe){
        String returnStr =null;
        // A score of 0 or less yields null; the thresholds 7200, 10800 and 11400 are fixed and do
        // not follow FULL_SHOP_SCORE.
        if(shopscroe>0 && shopscroe<7200.0){
            returnStr = "您的炫铺价值不高，建议您修复推荐内容后明天重新评测。";
        }else if(shopscroe >=7200.0 && shopscroe<10800.0){
            returnStr = "您的炫铺价值尚可，仍有较大提升空间，建议您修复推荐内容后明天重新评测。";
        }else if(shopscroe >=10800.0 && shopscroe <11400.0){
            returnStr = "您的炫铺价值很高，继续保持！";
        }else if(shopscroe >=11400.0){
            returnStr = "您的炫铺价值已达最高价值，继续保持！";
        }
        return returnStr;
    }

    public String getEvalutionmsg() {
        return evalutionmsg;
    }
}
