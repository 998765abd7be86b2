package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

import java.util.List;

/**
 * @定义 常用工具类
 * 
 *
 */
public interface CommonManager {
	
	/**判断用户添加的供应、求购信息最后一级分类是否包含在队医供应视频表中
	 * @param values
	 * @param catid
	 * @return
	 * @throws MmtException
	 */
	public boolean isBelongLast10Supcat(List values, String catid) throws MmtException;
	
	/**获得用户输入关键词的分类list
	 * @param keyword
	 * @return
	 * @throws MmtException
	 */
	public List getTradeCatList(String keyword) throws MmtException;
	
}
