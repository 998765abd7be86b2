/*
 * Holds one company's compass index for display: scores, overall and area ranks with their
 * changes, and four weekly series lists that callers fill directly. Several getters derive and
 * cache values rather than only returning fields. getMark maps score to a band 0–19, and getCoin
 * and getCoincount split that band. getScore_percent caps a computed percentage at 100, and
 * getWeekinfo joins the week lists into a parameter string for a chart.
 */
package com.hc360.bcs.vo;

import com.hc360.bcs.common.CompassContants;
import com.hc360.bcs.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompassIndexVO {
	private String identifyDate;

	private String rankDate;
	
	private long group;

	private long lsgroup;

	private int group_raise;

	private double score;

	private double score_percent;

	private int mark;

	private int coin;

	private int coincount;

	private double busin_score;

	private double company_score;

	private double func_score;

	private double credit_score;

	private double contact_score;

	private long rank_score;
	
	private long all_rank;
	
	private long area_rank;
	
	private int all_rank_raise;
	
	private int area_rank_raise;
	
	/**
	 * These lists are public and filled by callers; getWeekinfo and the day getters only read
	 * them.
	 */
	public List topweek_list=new ArrayList();   
    public List myweek_list=new ArrayList();
    public List timeweek_list=new ArrayList();
    public List dayweek_list=new ArrayList();

    private boolean is_limit;
    
    //用于传递前台能用画图插件可以显示的参数
    private  StringBuffer weekinfo;
	
	
	/**
	 * Builds the string once and caches it, so list changes after the first call are not
	 * reflected. With top [3,5], mine [4] and dates [a,b] the result is
	 * "greens=3,5&reds=4&dates=a,b". An empty list leaves its key with no value.
	 */
	public StringBuffer getWeekinfo() {
		if(weekinfo==null){
			weekinfo=new StringBuffer("greens=");			 
			for(int ti=0;ti<topweek_list.size();ti++){
				weekinfo=weekinfo.append(topweek_list.get(ti) + ",");
			}
			// Each trailing comma is dropped by rebuilding the buffer without its last character.
			if(weekinfo.toString().endsWith(",")){
				weekinfo=new StringBuffer(weekinfo.substring(0,weekinfo.length()-1));
			}
			
			weekinfo.append("&reds=");
			for(int mi=0;mi<myweek_list.size();mi++){
				weekinfo=weekinfo.append(myweek_list.get(mi) + ",");
			}
			if(weekinfo.toString().endsWith(",")){
				weekinfo=new StringBuffer(weekinfo.substring(0,weekinfo.length()-1));
			}
			
			weekinfo.append("&dates=");
			for(int mi=0;mi<timeweek_list.size();mi++){
				weekinfo=weekinfo.append(timeweek_list.get(mi) + ",");
			}
			if(weekinfo.toString().endsWith(",")){
				weekinfo=new StringBuffer(weekinfo.substring(0,weekinfo.length()-1));
			}	
		}
            
		return weekinfo;
	}

	public long getAll_rank() {
		return all_rank;
	}

	public void setAll_rank(long all_rank) {
		this.all_rank = all_rank;
	}

	public int getAll_rank_raise() {
		return all_rank_raise;
	}

	public void setAll_rank_raise(int all_rank_raise) {
		this.all_rank_raise = all_rank_raise;
	}

	public long getArea_rank() {
		return area_rank;
	}

	public void setArea_rank(long area_rank) {
		this.area_rank = area_rank;
	}

	public int getArea_rank_raise() {
		return area_rank_raise;
	}

	public void setArea_rank_raise(int area_rank_raise) {
		this.area_rank_raise = area_rank_raise;
	}

	public double getBusin_score() {
		return busin_score;
	}

	public void setBusin_score(double busin_score) {
		this.busin_score = busin_score;
	}

	public double getCompany_score() {
		return company_score;
	}

	public void setCompany_score(double company_score) {
		this.company_score = company_score;
	}

	public double getContact_score() {
		return contact_score;
	}

	public void setContact_score(double contact_score) {
		this.contact_score = contact_score;
	}

	public double getCredit_score() {
		return credit_score;
	}

	public void setCredit_score(double credit_score) {
		this.credit_score = credit_score;
	}

	public double getFunc_score() {
		return func_score;
	}

	public void setFunc_score(double func_score) {
		this.func_score = func_score;
	}

	public long getGroup() {
		return group;
	}

	public void setGroup(long group) {
		this.group = group;
	}



	public String getIdentifyDate() {
		return identifyDate;
	}

	public void setIdentifyDate(String identifyDate) {
		this.identifyDate = identifyDate;
	}

	public long getLsgroup() {
		return lsgroup;
	}

	public void setLsgroup(long lsgroup) {
		this.lsgroup = lsgroup;
	}



	public long getRank_score() {
		return rank_score;
	}

	public void setRank_score(long rank_score) {
		this.rank_score = rank_score;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}
	
	/**
	 * Bands are 80 points wide up to 1200 (marks 0–9), then 120 wide up to 2280 (marks 10–18);
	 * anything higher is 19. For example, 900 is above 880 and at most 960, so the mark is 6. The
	 * result is stored in mark for getCoin and getCoincount.
	 */
	public int getMark() {
		if(score <= 480.0){
			mark = 0;
		}else if(score <= 560.0){
			mark = 1;
		}else if(score <= 640.0){
			mark = 2;
		}else if(score <= 720.0){
			mark = 3;
		}else if(score <= 800.0){
			mark = 4;
		}else if(score <= 880.0){
			mark = 5;
		}else if(score <= 960.0){
			mark = 6;
		}else if(score <= 1040.0){
			mark = 7;
		}else if(score <= 1120.0){
			mark = 8;
		}else if(score <= 1200.0){
			mark = 9;
		}else if(score <= 1320.0){
			mark = 10;
		}else if(score <= 1440.0){
			mark = 11;
		}else if(score <= 1560.0){
			mark = 12;
		}else if(score <= 1680.0){
			mark = 13;
		}else if(score <= 1800.0){
			mark = 14;
		}else if(score <= 1920.0){
			mark = 15;
		}else if(score <= 2040.0){
			mark = 16;
		}else if(score <= 2160.0){
			mark = 17;
		}else if(score <= 2280.0){
			mark = 18;
		}else{
			mark = 19;
		}
		return mark;
	}


    public int getCoin() {
    	// A mark of 0 is taken as not yet computed, so getMark runs again. A nonzero mark is
    	// reused even if score has changed since.
    	if(this.mark==0){
    		this.getMark();
    	}
	   // Each coin covers five marks: mark 6 gives 1, mark 19 gives 3.
	   coin=this.mark/5;
		return coin;
	}

     

	public int getCoincount() {
		if(this.mark==0){
    		this.getMark();
    	}
		// This yields 1–5, the position within the current group of five. Mark 6 gives 2, and mark
		// 4 gives 0, which is turned into 5.
		coincount=(this.mark+1)%5;
		if(coincount==0){
			coincount=5;
		}
		return coincount;
	}

	public double getScore_percent() {	
		// A stored value of 0 means not yet computed, so a score that yields 0 is recomputed on
		// every call. The stored value itself is not capped; only the returned value is.
		if(score_percent!=0){
			return score_percent>100 ? 100.00D : score_percent;
		}
		else {
			score_percent=MyStringUtils.formatFloat(score,CompassContants.COMPASS_FULLSCORE,2);
			if(score_percent>100){
				return 100.00D;
			}else{
				return score_percent;
			}
		}
	}
	public int getGroup_raise() {
		return group_raise;
	}

	public void setGroup_raise(int group_raise) {
		this.group_raise = group_raise;
	}

	public String getEnd_day() {
		// Index 0 is read as the end day and the last element as the first day, so the list is
		// expected newest first.
		if(dayweek_list!=null && dayweek_list.size()>0){
			return (String)dayweek_list.get(0);
		}
		
		return null;
	}
	
	public String getFirst_day() {
		if(dayweek_list!=null && dayweek_list.size()>0){
			return (String)dayweek_list.get(dayweek_list.size()-1);
		}
		
		return null;
	}

	public boolean getIs_limit() {
		return is_limit;
	}

	public void setIs_limit(boolean is_limit) {
		this.is_limit = is_limit;
	}

	public String getRankDate() {
		return rankDate;
	}

	public void setRankDate(String rankDate) {
		this.rankDate = rankDate;
	}
	
}
