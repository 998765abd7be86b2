/*
 * Constants for managing shop business categories: status codes, page sizes, per-member limits,
 * tree sentinel values and the messages shown after category add, edit and delete operations.
 * Status and sentinel values are strings, so they have to be matched as text.
 */
package com.hc360.bcs.common.appconst;

/**
 * 
 * <p>
 * 描述：针对经营分类进行操作常量类
 * </p>
 */

public class BusinSeriesConstants {
	/**
	 * Stored as strings, so a state of "0" has to be matched as text, not as a number.
	 */
	public static final String STATE_ADD="0";								 //经营类型的状态 0 正常
	public static final String STATE_DEL="1";                                //经营类型的状态 1删除
	public static final int PAGE_BS_SIZE=10;							     //经营分类每页显示的最大条数 
	public static final int PAGE_BC_SIZE=10;							     //商机每页显示的最大条数 
	public static final int PAGE_SUPPLY_SIZE=6;							     //供求信息每页显示的最大条数 
	/**
	 * DEL_SERIES_MAX also states this limit as 20, so changing the number here without changing
	 * that message would leave the message wrong.
	 */
	public static final int MAXNUM_DEL=20;								     //一天中一个会员可以删除的经营分类的最大条数
	/**
	 * SERIES_COUNT_100 repeats this limit of 100 in its text, so the two have to change together.
	 */
	public static final int MAXNUM_BUSINSERIES  = 100;                       // 商铺经营分类树中记录数的最大值
	public static final int MMT_MAXNUM_BUSINCHANCE=10000;			     	 //一个会员可以发布的最多商机条数

	public static final int PAGE_TRACK_COR_SIZE = 5;		                 //贸易关系中用于分页每页显示的客户条数
	
	public static final String MMT_EXPIRE_1MONTH_AFTER="3";              //会员级别一个月后过期的标识
	
	
	public static final String EXITS_SERIES_NAME="您要新建的分类已经存在，请修改分类名称！";       //存在相同分类名称
	public static final String SERIES_COUNT_100="最多可添加100个分类，不可再添加！";             //分类数在100个以内
    public static final String ADD_SERIES_OK="添加产品分类成功！";
    public static final String ADD_SERIES_ERROR="添加产品分类失败";
    public static final String ADD_SECOND_SERIES_OK="添加二级分类成功";
    public static final String ADD_SECOND_SERIES_ERROR="添加二级分类失败！";
    public static final String EDIT_SERIES_OK="修改产品分类成功！";
    public static final String EDIT_SERIES_ERROR="修改产品分类失败！";
    public static final String DEL_SERIES_ERROR="删除该产品分类失败！";
    public static final String DEL_SERIES_OK="删除该产品分类成功！";
    public static final String SERIES_NAME_ISNULL="分类名称不能为空！";
    public static final String DEL_SERIES_MAX="对不起，您一天最多只能删除20个产品分类，如果确定要删除该分类请于明天再删除！ ";			//最多能删除的条数
    
    /**
     * NUM_ROOT "0" and NUM_ALL "-1" differ, so a request for all categories cannot be confused
     * with the root node value.
     */
    public static final String NUM_ROOT = "0";         // 经营分类树中根节点的值
    
    public static final String NUM_ALL = "-1";        // 查询经营类型的值为－1时表示查询所有
    
}
