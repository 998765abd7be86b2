package com.hc360.bcs.service;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.vo.VirtualCategoryVO;

import java.util.List;

/**
 * 虚拟类目接口
 */
public interface VirtualCategoryManager {
	
	public List<VirtualCategoryVO> getVirtualCategorysByPid(String pId) throws MmtException;
}
