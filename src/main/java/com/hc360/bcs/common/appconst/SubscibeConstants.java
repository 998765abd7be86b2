package com.hc360.bcs.common.appconst;

/**
 * 订阅常量
 * 订阅的信息类型infotype：0供应，1求购，0,1全部；
 * 以下数组作为查询参数绑定到 infotype in (:infotype)，列出与所选类型有交集的所有infotype取值
 */
public class SubscibeConstants {

	/** 全部（0,1）：与任一订阅类型都有交集 */
	public static final String[] ALL_INFOTYPE = { "0", "1", "0,1" };

	/** 求购（1） */
	public static final String[] ALL_REQUEST = { "1", "0,1" };

	/** 供应（0） */
	public static final String[] ALL_SUPPLY = { "0", "0,1" };
}
