package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;

/**
 * 标准产品领域模型业务接口
 */									
public interface StandardProductManager {

	
	/**
	 * 生成标库SQL并保存到队列
	 */
	public boolean saveStandardProduct(Long prod_id, Long providerId)
			throws MmtException;
	
}
