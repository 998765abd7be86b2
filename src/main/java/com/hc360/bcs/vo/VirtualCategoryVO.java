package com.hc360.bcs.vo;

/**
 * 虚拟类目
 */
public class VirtualCategoryVO {

}
