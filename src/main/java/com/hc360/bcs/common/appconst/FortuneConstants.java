/*
 * Maps fortune point operations to point amounts. Each FORTUNE_OPER_* string code names an
 * operation, and a FORTUNE_POINT_* int of matching name gives its points. getFortuneOperatePoint
 * turns a code into points by testing it against the codes in turn. Codes are not in sequence:
 * platinum two and three years are "16" and "17", after VIP "12", so lookups must match by text.
 * Several amounts repeat, such as 800 for silver two years and gold one year, so a point value
 * alone cannot tell which operation produced it.
 */
package com.hc360.bcs.common.appconst;

public class FortuneConstants {
	/**
	 * Codes must stay distinct, because if two operations shared a code, getFortuneOperatePoint
	 * would return the points of whichever one it tests first.
	 */
	static public final String FORTUNE_OPER_REMOVE = "1";             //移除
	static public final String FORTUNE_OPER_MMT_ONE_YEAR = "2";       //升级MMT 1年
	static public final String FORTUNE_OPER_MMT_TWO_YEARS = "3";      //升级MMT 2年
	static public final String FORTUNE_OPER_MMT_THREE_YEARS = "4";    //升级MMT 3年
	static public final String FORTUNE_OPER_SILVER_ONE_YEAR = "5";    //升级银牌 1年
	static public final String FORTUNE_OPER_SILVER_TWO_YEARS = "6";   //升级银牌 2年
	static public final String FORTUNE_OPER_SILVER_THREE_YEARS = "7"; //升级银牌 3年
	static public final String FORTUNE_OPER_GOLD_ONE_YEAR = "8";      //升级金牌 1年
	static public final String FORTUNE_OPER_GOLD_TWO_YEARS = "9";     //升级金牌 2年
	static public final String FORTUNE_OPER_GOLD_THREE_YEARS = "10";  //升级金牌 3年
	static public final String FORTUNE_OPER_PLATNUM_ONE_YEAR = "11";  //升级白金 1年
	static public final String FORTUNE_OPER_PLATNUM_TWO_YEARS = "16";  //升级白金 2年
	static public final String FORTUNE_OPER_PLATNUM_THREE_YEARS = "17";  //升级白金 3年
	static public final String FORTUNE_OPER_VIP_ONE_YEAR = "12";      //升级黄金VIP 1年
	static public final String FORTUNE_OPER_BUY = "13";               //求购信息(点击) 
	static public final String FORTUNE_OPER_SUPPLY = "14";            //供应信息(点击)
	static public final String FORTUNE_OPER_MEMBER_REG = "15";        //邀请注册会员
	static public final String FORTUNE_OPER_COMMEND_REG = "30";       //商务会员邀请注册会员
	static public final String FORTUNE_OPER_MEMBER_DELETE = "18";     //会员被删除
	static public final String FORTUNE_OPER_YIRUITE_REG = "31";       //合作方导入会员
	static public final String FORTUNE_OPER_CARD_FORTUNE = "20";      //充值卡充值
	static public final String FORTUNE_OPER_REPLY = "21";             //回复
	
	static public final String FORTUNE_OPER_SUBKEYWORD = "22";         //添加关注
	static public final String FORTUNE_OPER_SUBCLASS = "23";           //订阅分类
	static public final String FORTUNE_OPER_SUBAREA = "24";            //订阅地区
	static public final String FORTUNE_OPER_DECORATE = "25";           //自定义模板
	static public final String FORTUNE_OPER_ACTIVESHOP = "26";         //店铺激活
	
	/**
	 * These amounts are tied to the codes above only by name; the mapping itself lives in
	 * getFortuneOperatePoint's branches.
	 */
	static final public int FORTUNE_POINT_REMOVE = 100; 
	static final public int FORTUNE_POINT_MMT_ONE_YEAR = 200;
	static final public int FORTUNE_POINT_MMT_TWO_YEARS = 400;
	static final public int FORTUNE_POINT_MMT_THREE_YEARS = 600;
	static final public int FORTUNE_POINT_SILVER_ONE_YEAR = 700;
	static final public int FORTUNE_POINT_SILVER_TWO_YEARS = 800;
	static final public int FORTUNE_POINT_SILVER_THREE_YEARS = 1100;
	static final public int FORTUNE_POINT_GOLD_ONE_YEAR = 800;
	static final public int FORTUNE_POINT_GOLD_TWO_YEARS = 1000;
	static final public int FORTUNE_POINT_GOLD_THREE_YEARS = 1200;
	static final public int FORTUNE_POINT_PLATNUM_ONE_YEAR = 900;
	static final public int FORTUNE_POINT_PLATNUM_TWO_YEARS = 1200;
	static final public int FORTUNE_POINT_PLATNUM_THREE_YEARS = 1500;
	static final public int FORTUNE_POINT_VIP_ONE_YEAR = 1600;
	static final public int FORTUNE_POINT_BUY = 4;
	static final public int FORTUNE_POINT_SUPPLY = 2;
	/**
	 * The FREEMEM and MEM variants hold the same values as FORTUNE_POINT_BUY and
	 * FORTUNE_POINT_SUPPLY (4 and 2), so at these settings buy and supply points do not differ by
	 * member type.
	 */
	static final public int FORTUNE_POINT_BUY_FREEMEM = 4;
	static final public int FORTUNE_POINT_SUPPLY_FREEMEM = 2;
	static final public int FORTUNE_POINT_BUY_MEM = 4;
	static final public int FORTUNE_POINT_SUPPLY_MEM = 2;
	static final public int FORTUNE_POINT_MEMBER_REG = 100;
	static final public int FORTUNE_POINT_COMMEND_REG = 200;
	/**
	 * Zero, not -1: a deletion is a recognised operation worth no points, which keeps it distinct
	 * from the -1 unknown result of getFortuneOperatePoint.
	 */
	static final public int FORTUNE_POINT_MEMBER_DELETE = 0;
	static final public int FORTUNE_POINT_CARD_FORTUNE = 200;
	static final public int FORTUNE_POINT_YIRUITE_FORTUNE = 500;
	
	static final public int FORTUNE_POINT_SUB_KEYWORD = 10;             //添加关注
	static final public int FORTUNE_POINT_SUB_CLASS = 10;               //订阅分类
	static final public int FORTUNE_POINT_SUB_AREA = 10;                //订阅地区
	static final public int FORTUNE_POINT_REPLY = 1;                    //回复
	static final public int FORTUNE_POINT_DECORATE = 20;                //自定义模板
	static final public int FORTUNE_POINT_ACTIVESHOP = 100;              //店铺激活
 
	
	
	/**
	 * These use the same "0" and "1" strings as STATE_ADD and STATE_DEL in BusinSeriesConstants.
	 */
	static public final String OPERATE_STATE_NORMAL = "0";              //状态为正常
	static public final String OPERATE_STATE_DELETE = "1";              //状态为删除
		
	/**
	 * Returns the points for an operation code by testing it against each handled code in an
	 * if/else chain, and the first match wins. The only codes matched are remove, the MMT, silver,
	 * gold, platinum and VIP upgrades, member registration, member deletion and card recharge. Any
	 * other code yields -1. For example, "16" returns 1200, "18" returns 0 and "13" returns -1.
	 */
	public static int getFortuneOperatePoint(String operate) throws Exception {
		// -1 is the not-found result, and callers must tell it apart from 0, which member deletion
		// returns.
		int fortune = -1;
		// Handling null first keeps the operate.equals calls below from throwing
		// NullPointerException.
		if(operate==null) {
			return fortune;
		}
		//移除
		if(operate.equals(FortuneConstants.FORTUNE_OPER_REMOVE)) {
			fortune = FortuneConstants.FORTUNE_POINT_REMOVE;
		}else
		//升级
		if(operate.equals(FortuneConstants.FORTUNE_OPER_MMT_ONE_YEAR)) {
			fortune = FortuneConstants.FORTUNE_POINT_MMT_ONE_YEAR;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_MMT_TWO_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_MMT_TWO_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_MMT_THREE_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_MMT_THREE_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_SILVER_ONE_YEAR)) {
			fortune = FortuneConstants.FORTUNE_POINT_SILVER_ONE_YEAR;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_SILVER_TWO_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_SILVER_TWO_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_SILVER_THREE_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_SILVER_THREE_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_GOLD_ONE_YEAR)) {
			fortune = FortuneConstants.FORTUNE_POINT_GOLD_ONE_YEAR;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_GOLD_TWO_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_GOLD_TWO_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_GOLD_THREE_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_GOLD_THREE_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_PLATNUM_ONE_YEAR)) {
			fortune = FortuneConstants.FORTUNE_POINT_PLATNUM_ONE_YEAR;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_PLATNUM_TWO_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_PLATNUM_TWO_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_PLATNUM_THREE_YEARS)) {
			fortune = FortuneConstants.FORTUNE_POINT_PLATNUM_THREE_YEARS;    
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_VIP_ONE_YEAR)) {
			fortune = FortuneConstants.FORTUNE_POINT_VIP_ONE_YEAR;     
		}else
		//会员变动相关
		if(operate.equals(FortuneConstants.FORTUNE_OPER_MEMBER_REG)) {
			fortune = FortuneConstants.FORTUNE_POINT_MEMBER_REG;   
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_MEMBER_DELETE)) {
			fortune = FortuneConstants.FORTUNE_POINT_MEMBER_DELETE;   
		}else
		if(operate.equals(FortuneConstants.FORTUNE_OPER_CARD_FORTUNE)) {
			fortune = FortuneConstants.FORTUNE_POINT_CARD_FORTUNE;   
			
		}
		// When no branch matched, fortune is still -1 here.
		return fortune;
	}
}
