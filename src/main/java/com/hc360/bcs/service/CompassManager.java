package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

/** 
 * @catalog 业务处理 
 * @title  指南针认证
 * @desc 社区触发指南针认证逻辑
 */ 
public interface CompassManager {

	
	/** 
	 * 该方法已经脱离指南针认证逻辑，default_pic字段触发
	 * @param businId
	 * @throws MmtException
	 */
	void updateBusinCompass(long businId) throws MmtException;

}
