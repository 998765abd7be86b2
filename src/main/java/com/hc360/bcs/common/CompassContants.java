/*
 * Defines the scoring scale for the compass rating. It covers member levels 1 to 4, the full score
 * of each page, column, content, function and detail section per level, totals before and after an
 * upgrade, and a few display limits. The values are independent literals with no code linking
 * them, so totals that should agree must be kept consistent by hand.
 */
package com.hc360.bcs.common;

import java.util.Hashtable;
import java.util.Map;

/**
 * 罗盘常量
 */
public class CompassContants {

	/**
	 * Shared, raw-typed Hashtable that starts empty here; Hashtable synchronizes each call and
	 * throws on null keys or values.
	 */
	public static Map compassGroupMap = new Hashtable();

	/***摊位会员**/
	public static final int stalllevel = 1;
	/***一般会员**/
	public static final int smalllevel = 2;
	/***大家小董会员**/
	public static final int biglevel = 3;
	/***商务领袖会员**/
	public static final int businlevel = 4;

	//罗盘设置的满分设定标准
	public static final double COMPANY_INTRODUCE_STANDARD = 18;//公司简介
	public static final double COMPANY_MAINPRO_STANDARD = 6;//主营商品
	public static final double COMPANY_ADDRESS_STANDARD = 6;//联系方式
	public static final long COMPASS_BUSIN_COMPLETE_FULLSCORE = 600;
	public static final long COMPASS_RANK_FULLSCORE = 600;		//综合评价统计满分
	public static final int BUSIN_LIST_PAGESIZE = 5;			//商务领袖排行榜分页:5
	public static final long FIRST_COMPANY_FULLSCORE = 90;							//首页罗盘部分总得分
	public static final long SECOND_COMPANY_FULLSCORE = 34;							//第二页
	public static final long THIRD_COMPANY_FULLSCORE = 16;							//第三页
	
	//各个专栏满分
	public static final long STALL_COMPANY_FULLSCORE = 90;							//摊位会员总得分
	/**
	 * Level totals grow with the pages a level covers: stall 90 is page one alone, small 124 is
	 * pages one and two (90 + 34), and big and business 140 cover all three pages (90 + 34 + 16).
	 */
	public static final long SMALL_COMPANY_FULLSCORE = 124;							//一般会员总得分
	public static final long BIG_COMPANY_FULLSCORE = 140;							//大家小董总得分
	public static final long BUSIN_COMPANY_FULLSCORE = 140;							//商务领袖总得分
	public static final long COMPASS_CREDIT_FULLSCORE = 140;							//信誉档案总得分
	//各个模块满分
	public static final long STALL_COLUMN_FULLSCORE = 55;							//摊位会员栏目信息
	public static final long SMALL_COLUMN_FULLSCORE = 55;							//一般会员栏目信息
	public static final long BIG_COLUMN_FULLSCORE = 66;								//大家小董栏目信息
	public static final long BUSIN_COLUMN_FULLSCORE = 66;							//商务领袖栏目信息
	public static final long STALL_CONTENT_FULLSCORE = 121;							//摊位会员内容档案
	public static final long SMALL_CONTENT_FULLSCORE = 121;							//一般会员内容档案
	public static final long BIG_CONTENT_FULLSCORE = 154;							//大家小董内容档案
	public static final long BUSIN_CONTENT_FULLSCORE = 154;							//商务领袖内容档案
	public static final long STALL_FUNC_FULLSCORE = 176;							//摊位会员功能档案
	public static final long SMALL_FUNC_FULLSCORE = 176;							//一般会员功能档案
	public static final long BIG_FUNC_FULLSCORE = 220;								//大家小董功能档案
	public static final long BUSIN_FUNC_FULLSCORE = 220;							//商务领袖功能档案
	public static final long STALL_DETAIL_FULLSCORE = 266;							//摊位会员详情
	public static final long SMALL_DETAIL_FULLSCORE = 430;							//一般会员详情
	public static final long BIG_DETAIL_FULLSCORE = 500;							//大家小董详情
	public static final long BUSIN_DETAIL_FULLSCORE = 500;							//商务领袖详情
	//详情设定满分
  	public static final long COMPASS_DETAIL_FULLSCORE = 500;						//华丽升级前详情独立出来的满分
  	/**
  	 * After the upgrade the detail full score rises by 46 (500 to 546) and the contact full score
  	 * by 20 (300 to 320).
  	 */
  	public static final long COMPASS_DETAIL_ADDFULLSCORE = 546;						//华丽升级后详情独立出来的满分
	//联系方式设定满分
  	public static final long COMPASS_CONTACT_FULLSCORE = 300;						//华丽升级前联系方式独立出来的满分
  	public static final long COMPASS_CONTACT_ADDFULLSCORE = 320;					//华丽升级后联系方式独立出来的满分
  	//华丽升级前管理员罗盘总满分
  	public static final double COMPASS_FULLSCORE = 2400;
  	
  	//华丽升级后管理员罗盘总满分
  	public static final double COMPASS_ADDFULLSCORE = 2646;
  	//各类会员罗盘满分设定
  	public static final double COMPASS_STALLFULLSCORE = 800;
  	/**
  	 * The per-level compass full scores climb 800, 1200, 1800, 2400; the business level's 2400
  	 * equals the pre-upgrade administrator total COMPASS_FULLSCORE.
  	 */
  	public static final double COMPASS_SMALLFULLSCORE = 1200;
  	public static final double COMPASS_BIGFULLSCORE = 1800;
  	public static final double COMPASS_BUSINFULLSCORE = 2400;
  	
	public static final double COMPASS_GOLDADSCORE = 30;//mmt广告设置项打分：满分30
	public static final double COMPASS_PMSCORE = 60;//mmt邮件管理打分：满分60
	public static final double COMPASS_MVBSCORE = 90;//mvb高级功能打分：满分90

	public static final long VIP_MMTAGES = 49;			//VIP会员在注册49天内可使用高级功能

	//仿阿里版秀店满分
  	public static final int FULL_SHOP_SCORE = 12000;

	//买卖通超过MVB列表位数。
  	public static final double BEAT_MODULUS = 0.95;

  	/**
  	 * Equals PROMPTCOUNT + 3 (4 + 3 = 7), the length past which a prompt is cut and shown with
  	 * "...". The two values are set separately, so changing one does not change the other.
  	 */
  	public static final int ISMORETHAN = 7 ;	//当截取多少字时 需要显示 tool tip -


  	//返回罗盘提示字数时 多余 PROMPTCOUNT + 3 则截断显示 ...
  	public static final int PROMPTCOUNT = 4 ;

    //仿阿里商铺罗盘补充引擎-线索blocktypeid
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_INTRODUCE = "column_01";
	/**
	 * The ids do not follow declaration order: introduction is column_01, company info column_02,
	 * window business column_04, new products column_05, series column_06, album column_07 and
	 * album window column_08. No column_03 is defined here.
	 */
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_SERIES = "column_06";
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_NEWPRO = "column_05";
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_WINDOWBUSIN = "column_04";
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_COMPANYALBUM = "column_07";
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_ALBUMWINDOW = "column_08";
	public static final String COMPASS_REPORT_EMPTYCOLUMNID_COMPANYINFO = "column_02";

}
