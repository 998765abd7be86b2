package com.hc360.bcs.dao;

import com.hc360.b2b.exception.MmtException;
import com.hc360.bcs.bo.FriendLinkAddObject;
import com.hc360.bcs.core.context.MMTUserSession;
import com.hc360.mmt.db.dao.MmtDaoManager;
import com.hc360.mmt.db.po.corpdb.BindDomain;
import com.hc360.mmt.db.po.corpdb.BuyerShopStyle;
import com.hc360.mmt.db.po.corpdb.CorFriendlink;
import com.hc360.mmt.db.po.corpdb.CorIcp;
import com.hc360.mmt.db.po.corpdb.CorShopStyle;
import com.hc360.mmt.db.po.corpdb.FirstoperateLog;
import com.hc360.mmt.db.po.corpdb.MmtshopStyle;
import com.hc360.mmt.db.po.corpdb.ShopStyle;
import com.hc360.mmt.db.po.corpdb.WhiteList;

import java.util.List;

public interface ShopCorpDAO extends MmtDaoManager
{

    /**
     * getHotMOLink and getHotLink take the same parameters, providerId and an int isshowtype, and
     * both return raw Lists.
     */
    public List getHotMOLink(long providerId, int isshowtype) throws MmtException;

    public List getHotLink(long providerId, int isshowtype) throws MmtException;

    public String getMemberTypeName(long memTypeId) throws MmtException;

    public CorShopStyle getCorShopStyle(long id) throws MmtException;

    public MmtshopStyle getMmtshopStyle(long id) throws MmtException;

    /**
     * 从数据库中获取
     */
    public CorFriendlink getCorFriendLink(long id) throws MmtException;

    public WhiteList getWhiteList(long pid) throws MmtException;

    /**
     * 判断用户名是否存在
     */
    public boolean isExistUsername(String username) throws MmtException;

    /**
     * 保存友情链接
     */
    public String saveFriendLink(FriendLinkAddObject obj, long pid) throws MmtException;
    
    /**
     * @function 保存商城专用友情链接
     * @param obj
     * @param pid
     * @return
     * @throws MmtException
     */
    public String saveFriendLink4Shop(FriendLinkAddObject obj, long pid) throws MmtException;

    /**
     * 更新友情链接
     */
    public String updateFriendLink(FriendLinkAddObject obj, long pid) throws MmtException;
    
    /**
     * @function 更新商城专用友情链接
     * @param obj
     * @param pid
     * @return
     * @throws MmtException
     */
    public String updateFriendLink4Shop(FriendLinkAddObject obj, long pid) throws MmtException;

    /**
     * 保存风格设置
     */
    public boolean updateCorShopStyle(CorShopStyle corShopStyle) throws MmtException;

    /**
     * @function  更新商城风格设置
     * @param mmtShopStyle
     * @return
     * @throws MmtException
     */
    public boolean updateCorMmtShopStyle(MmtshopStyle mmtShopStyle) throws MmtException;
    
    /**
     * The method name is spelled "Updage", and callers must use that exact spelling. The log is
     * both written and returned.
     */
    public FirstoperateLog saveOrUpdageFirstoperateLog(FirstoperateLog firstoperateLog) throws MmtException;

    /**
     * This returns an int, while SubscibeCorpDAO.isFirstOperate returns a boolean for a similar
     * check.
     */
    public int getFirstOperateLog(long pid, long operateType) throws MmtException;

    /**
     * 获取网站首页风格
     */
    public List getShopStyle() throws MmtException;

    /**
     * 删除友情链接
     */
    public boolean delCorFriendLink(long friendLinkId) throws MmtException;

    /**
     * 从templist中取Listtype的图片
     */
    public List getTempPicList(long sessionId, String infoType) throws MmtException;
    

    /**
     * @function  公司网站专用
     * @param styleId
     * @return
     * @throws MmtException
     */
    public ShopStyle getShopStyle(long styleId) throws MmtException;
    
    /**
     * The style is looked up by name and its id comes back as a long.
     */
    public long getStyleIdByName(String name) throws MmtException;
    
    
    
   
    /**
     * 查询domain
     * @param domainName
     * @param states
     * @return
     */
    public BindDomain queryDomainByName(String domainName, String states) throws MmtException;
    
    /**
     * 绑定域名 开通域名增值服务
     * @param domainID
     * @param sessionUser
     * @return
     * @throws MmtException
     */
    public String bindDomain(long domainID,MMTUserSession sessionUser) throws MmtException;
    
    /**
     * 设置域名状态
     * @param domainID
     * @param sessionUser
     * @param state
     * @return
     */
    public String setDomainStates(long domainID,MMTUserSession sessionUser,long state) throws MmtException;
    
    /**
     * 申请开通域名
     * @param sessionUser
     * @return
     */
    public boolean setDomainApply( MMTUserSession sessionUser)  throws MmtException;
    
    
    /**
     * This is one of the few typed List returns here, so its elements need no cast.
     */
    public List<BindDomain> outDomainList(long pid) throws MmtException;
    
    /**
     * 删除domain
     * @param domainID
     * @param sessionUser
     * @return
     */
    public String delDomain(long domainID,MMTUserSession sessionUser) throws MmtException;
    
    /**
     * 保存domain
     * @param bindDomain
     * @return
     */
    public long saveDomain(BindDomain bindDomain)  throws MmtException;
    
    /**
     * The bound-domain count comes back as an int, while outDomainList gives the records
     * themselves.
     */
    public int outdomainBindedCount(long pid) throws MmtException;
    
    /**
     * 查询corIcp
     * @param pid
     * @return
     */
    public CorIcp getIcpByProviderid(long pid) throws MmtException;
    
    /**
     * 编辑corIcp
     * @param corIcp
     * @return
     */
    public CorIcp editIcp(CorIcp corIcp) throws MmtException;
    
    /**
     * 更新 企业域名中 点击总计数
     * @param sessionUser
     * @param showCounter
     * @return
     */
    public CorShopStyle updateSitesCounter(MMTUserSession sessionUser,String showCounter)  throws MmtException;
    
    /**
     * 更新 链接 Sortid
     * @param providerid
     * @param flid
     * @param movetoSortid
     * @return
     */
    public  boolean updateFlinkSortid(long providerid,long flid,int movetoSortid) throws MmtException;
    
    /**
     * 是否展示
     * @param flid
     * @param linkshow
     * @return
     * @throws MmtException
     */
    public  boolean setLinkShow(long flid,boolean linkshow) throws MmtException;
    
    /**
     * 是否存在过期域名
     * @param pid
     * @return
     * @throws MmtException
     */
    public boolean hasEnddateDomain(long pid) throws MmtException;
    
    /**
     * 从白名单中删除用户
     * @param pid
     * @return
     * @throws MmtException
     */
    public boolean delWhiteList(long pid) throws MmtException;
    /**
     * Unlike the other style updates, this one has no comment or paired getter in this interface.
     * It returns only a boolean result.
     */
    public boolean updateBuyerShopStyle(BuyerShopStyle bss) throws MmtException;
    
}
