/*
 * Base validator: subclasses implement check; getScreenKeyword returns an empty string unless
 * overridden.
 */
package com.hc360.bcs.utils;

/**
 *
 * 用于校验
 *
 *@后台批量校验线索输入信息的基类
 */
public abstract class Validation<T> {

	protected String result="";

	//校验数据
	public abstract String check(T obj);

	//校验关键字是否是敏感词，并返回敏感词内容；若非敏感词，返回空串
	public String getScreenKeyword(T data, long providerid){
		return "";
	}
}
