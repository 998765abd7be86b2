/*
 * Defines string codes for match-info records: auto or manual matching, the mmtvisit and read
 * flags, the IM notice message type, Chinese basis labels and the source of a deletion.
 */
package com.hc360.bcs.common;

/**
 * 常量类
 */
public class MatchInfoConstants {
	//autoistype 0是自动配对，1是手动配对
	public static final String MATCHINFO_AUTO_MATCH = "0";
	public static final String MATCHINFO_MANUAL_MATCH ="1"; 
	//mmtvisit 0是已过会通，1是未过会通
	public static final String MATCHINFO_NOT_NET_CHAT ="1";
    /**
     * The flags run opposite ways: for mmtvisit "0" means passed, while for ismmtread "1" means
     * read.
     */
    public static final String MATCHINFO_NET_CHAT = "0";
    //ismmtread 1是已读MMT配对信息,0是未读
     public static final String MATCHINFO_READ = "1";
     public static final String MATCHINFO_UNREAD = "0";
     
     //系统消息msgtype
     public static final String MATCHINFO_IM_UNREAD_NOTICE_TYPE = "1";
     
     //list信息对应版本名称
     public static final String BASISTITLE = "根据供应信息标题匹配";
     public static final String BASISTYPE = "供求信息最终一极分类相同";
     
     //信息对应系统提示
     public static final String USERDEL = "0";
     public static final String PROCESSDEL = "1";
     public static final String EDITERDEL = "2";     
}
