package com.hc360.bcs.core.busincore;

/**
 * 商机提交执行规则接口
 * @param <T> 
 * @param <P> 
 */
public interface Execute<T,P> {

    /**
     * 执行前动作
     * @param p VO对象
     */
    void before(final P p);
    
    /**
     * 主动作
     * @param p VO对象
     */
    void exec(final P p);
    
    /**
     * 执行后动作
     * @return 
     */
    T after();
    
}
