/*
 * Declares access to mobile-phone binding for providers. Bind state is looked up by username or by
 * mobile, and MobileBind and MobileBindTp records are read by pid and then updated or inserted. It
 * also reads company tables and handles notification settings per id. Inserts of MobileBind,
 * MobileBindTp and CorTable return a long, and every method declares MmtException.
 */
package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.CorTable;
import com.hc360.mmt.db.po.corpdb.MobileBind;
import com.hc360.mmt.db.po.corpdb.MobileBindTp;
import com.hc360.mmt.db.po.corpdb.OnCorTable;

import java.util.List;

public interface MobileBindCorpDAO extends MmtDaoManager{
	public String getIsBindByUsername(String username) throws MmtException;
	
	public String getIsBindByMobile(String mobile) throws MmtException;
	
	/**
	 * Two overloads: this one filters by pid alone, and the next also filters by an isBind value.
	 */
	public MobileBind getMobileBind(long pid) throws MmtException;
	/**
	 * @function 查询手机号绑定的商人信息
	 * @param pid
	 * @param isBind
	 * @return
	 * @throws MmtException
	 */
	public MobileBind getMobileBind(long pid, long isBind) throws MmtException;
	
	/**
	 * Returns an int, while getProviderIDByMobile further down returns a long and takes the mobile
	 * alone.
	 */
	public int getPrvoiderIdByMobile(String mobile, long isBind) throws MmtException;
	
	public void updateMobileBind(MobileBind mobileBind) throws MmtException;
	
	public long insertMobileBind(MobileBind mobileBind) throws MmtException;
	
	/**
	 * 存在手机就绑定 没有就把手机加到判段通知表
	 */
	public void insertOrUpdateMibileBind(MobileBind mobileBind) throws MmtException;
	
	public MobileBindTp getMobileBindTp(long pid) throws MmtException;
	
	public void updateMobileBindTp(MobileBindTp mobileBindTp) throws MmtException;
	
	public long insertMobileBindTp(MobileBindTp mobileBindTp) throws MmtException;
	
	public String getMobileFromOnCorTable(long pid) throws MmtException;
	
	public CorTable getCorTableById(long pid) throws MmtException;
	
	public OnCorTable getOnCorTableById(long pid) throws MmtException;
	
	public long insertCorTable(CorTable corTable) throws MmtException;
	
	/**
	 * Reads a long reminder value per id; updateBusinNoteRemindById writes one back.
	 */
	public long getBusinNoteRemindById(long id) throws MmtException;
	
	/**获取匹配消息通知，默认状态为1，如获取不到，则自动添加记录，返回创建成功为1，创建失败为0*/
	public long getMatchsmsById(long id) throws MmtException;
	/**
	 * 用户中心  沟通助手 绑定 表记录移除
	 * @param id
	 * @param remindValue
	 * @throws MmtException
	 */
	public void updateBusinNoteRemindById(long id,long remindValue) throws MmtException;
	
	public OnCorTable getCorWhoUsernameEqualsMobile(String username) throws MmtException;
	
	/**
	 * Takes a send type alongside the mobile and returns an int.
	 */
	public int getIsExitByMobile(String mobile,long sendtype) throws MmtException;
	
	/**
	 * Returns a raw List for the mobile, so callers cast its elements themselves.
	 */
	public List getVerifiyCodeListByMobile(String mobile) throws MmtException;
	
	public long getProviderIDByMobile(String mobile) throws MmtException;
	
}
