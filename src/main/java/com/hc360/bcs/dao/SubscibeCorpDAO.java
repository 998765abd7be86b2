package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.SubscribTable;

import java.util.List;

public interface SubscibeCorpDAO extends MmtDaoManager
{

	/**
	 * One id gives back a single String name, while getSupcatNameBySupcatids takes an array and
	 * returns a raw List.
	 */
	public String getSupcatNameBySupcatId(String supcatId) throws MmtException;

	public List getSupcatNameBySupcatids(String[] supcatIds) throws MmtException;
	
	/**
	 * The isSetDate flag changes how the renewal is recorded, and the outcome comes back as a
	 * boolean.
	 */
	public boolean renewMail(long pid, boolean isSetDate) throws MmtException;
	/**
	 * 检测是否是订阅的第一次设置
	 * @param pid
	 * @param operationtype
	 * @return
	 * @throws MmtException
	 */
	public boolean isFirstOperate(long pid,int operationtype) throws MmtException;
	/**
	 * 保存第一次操作日志
	 * @param firstoperateLog
	 * @return
	 * @throws MmtException
	 */
	public long saveOperateLog(FirstoperateLog firstoperateLog)throws MmtException;
	/**
	 * 保存标题关键字行业订阅
	 * @param tempSubscribTable
	 * @return
	 * @throws MmtException
	 */
	public long saveSubscribTable(SubscribTable tempSubscribTable)throws MmtException;
	/**
	 * 获取关键字订阅数
	 * @param pid
	 * @return
	 * @throws MmtException
	 */
	public int getSubKewordCount(long pid)throws MmtException;
	/**
	 * This returns a String rather than a boolean. The id and infotype arguments narrow which
	 * existing keywords count as repeats.
	 */
	public String isRepeatKeyWord(long pid,String keyword,String supcatid,long id,String infotype)throws MmtException;
	
}
