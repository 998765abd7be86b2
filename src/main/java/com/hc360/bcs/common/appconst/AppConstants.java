/*
 * Holds the application's shared fixed values: template page names, layout paths, request, cookie
 * and model keys, status codes stored as strings, numeric limits and display texts. It contains no
 * logic, and other classes read these static fields by name. Because it implements B2BConstants, a
 * reference through AppConstants also reaches that interface's constants. Most fields are static
 * final Strings or primitives set from literals, which the Java compiler copies into each calling
 * class, so callers must be recompiled before a changed value takes effect. A few fields lack
 * final and act as shared mutable state for the whole class loader.
 */
package com.hc360.bcs.common.appconst;

import com.hc360.b2b.B2BConstants;

/**
 * Declares no methods, no constructor and no instance fields. Everything it offers is its static
 * fields plus the constants inherited from the interface.
 */
public class AppConstants implements B2BConstants {

	/**
	 * 所有的应用常量在这里都应该配置一遍。
	 */

	public static final String MANAGER_PREFIX = "my.business";
	/**
	 * 该Service的常量信息
	 */
	public static final String RETURN_STRING = "?ReturnURL=";
	/**
	 * Ends with a slash, so a value appended to it needs no separator. The PAGE_ names below
	 * separate their path segments with commas rather than slashes, and new page names should keep
	 * that comma form to match them.
	 */
	public static final String PAGE_PREFIX = "http://my.b2b.portal.example/my/turbine/template/";
	public static final String PAGE_WELCOME = "corcenter,company,salemain.html";
	public static final String PAGE_BUY_MAIN = "buycenter,company,buyermain.html";
	public static final String PAGE_MAKEUP = "corcenter,company,makeup_info.html";
	public static final String PAGE_MAKEUP2 = "corcenter,company,makeup_info2.html";
	public static final String PAGE_MAKEUPSTEP = "corcenter,company,makeup_step.html";
	public static final String PAGE_MAKEUP_NEW = "corcenter,company,makeup_infonew.html";
	public static final String PAGE_COMPBUYERINFO = "corcenter,company,comp_buyer_info.html";
	public static final String PAGE_MAKEUP2_SUCC = "firstview,regsimplesuccess.html";
	public static final String PAGE_REG_SUCC = "firstview,regsuccess.html";
	public static final String BUYER_REG_SUCC = "firstview,regOK.html";
	//条件管理 找到支付页面
	public static final String PAGE_MAKEUPPAY = "corcenter,company,makeup_info_pay.html";
	
	// 安全校验之后,如果没登录,重定向到会话过期页面
	public static final String PAGE_SESSION_INVALID = "firstview,session_invalid.html";

	/**
	 * Every channel key starts with my.channel. These are plain strings, so the compiler cannot
	 * catch a mistyped key; only an exact text match against the same value works.
	 */
	public static final String MY_CHANNLE_MAIN = "my.channel.main";
	public static final String MY_CHANNLE_LOGIN = "my.channel.login";
	public static final String MY_CHANNLE_CORINFO = "my.channel.corinfo";
	public static final String MY_CHANNLE_BUYMARKET_APPLY = "my.channel.buymarket.apply";
	public static final String MY_CHANNLE_BUYMARKET_MANAGE = "my.channel.buymarket.manage";
	public static final String MY_CHANNLE_ZIXIN = "my.channel.zixin";
	public static final String MY_CHANNLE_SUB_BUSIN_ADD = "my.channel.sub.busin.add";
	public static final String MY_CHANNLE_SUB_BUSIN_MANAGE = "my.channel.sub.busin.manage";
	public static final String MY_CHANNLE_SUB_BUSIN_ONLINE = "my.channel.sub.busin.online";
	public static final String MY_CHANNLE_SUB_BUSIN_TRADE = "my.channel.sub.busin.trade";
	public static final String MY_CHANNLE_BUSNOTE_RECWORDS = "my.channel.busnote.recwords";
	public static final String MY_CHANNLE_BUSNOTE_SENDWORDS = "my.channel.busnote.sendwords";
	// 人才中心
	public static final String MY_CHANNLE_HR_LIST = "my.channel.joblist";
	public static final String MY_CHANNLE_HR_SEARCH = "my.channel.hrsearch";
	public static final String MY_CHANNLE_HR_JOBAPP_LIST = "my.channel.hrjobapp";
	public static final String MY_CHANNLE_HR_HR_FAV = "my.channel.hrfav";

	// 频道中用到得常量
	// 基本会员类型定义
	public static final long MMT_MEMBER_PT = 0; // 普通用户
	/**
	 * Membership levels are longs, so they compare with ==. Java's switch does not accept long, so
	 * a switch over them needs a cast to int first.
	 */
	public static final long MMT_MEMBER_MMT = 4; // 全网通
	public static final long MMT_MEMBER_VIP = 5; // VIP
	public static final long MMT_MEMBER_SILLER = 6; // 银牌会员
	public static final long MMT_MEMBER_GOLD = 7; // 金牌会员
	public static final long MMT_MEMBER_PLATINA = 8; // 全网通白金版（全网通系列之一）

	// 频道中得时间显示格式
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Uses the SimpleDateFormat pattern letters: MM is the month, mm the minute and HH the 24-hour
	 * clock. Mixing up the case gives wrong fields without any error.
	 */
	public static final String DATE_FORMAT_WITHDETAIL = "yyyy-MM-dd HH:mm:ss";

	// 元素之间的分割符号
	public static final String SPLIT_SIGN_COMMA = ",";
	/**
	 * Neither ';' nor ',' is special in a regular expression, so String.split can take these
	 * separators directly.
	 */
	public static final String SPLIT_SIGN_SEMICOLON = ";";
	//免费展厅的状态，在m_PWX_ENTERPRISEINFO表的FREESHOPSTATE字段
	public static final String FREESHOP_STATE_APPLYED = "1";//0为没有申请，1为已经申请，2为已经通过，3为已经拒绝，4为已经反馈
	public static final String FREESHOP_STATE_WITHOUT = "0";//0为没有申请，1为已经申请，2为已经通过，3为已经拒绝，4为已经反馈

	/**
		 * 动态提示显示参数名
		 */
	public static final String MESSAGEINFO = "msginfo";

	/**
	 * The message literals are in Chinese, so the source file's encoding must match the encoding
	 * the compiler uses, or the text is garbled.
	 */
	public static final String USERMESSAGEINFO = "抱歉，您操作超时，请重新输入";
	public static final String ISNOTAREAID = "主营行业不存在!";

	public static final String DEF_WHOINPUT = "会员发布";
	public static final String OFFLINEREG_WHOINPUT = "离线注册";
	public static final String COOPERATE_OFFLINEREG_WHOINPUT = "合作网站离线注册";
	public static final String DEF_WHOUPDATE = "会员修改";
	public static final String DEF_WHODEL = "会员删除";
	/**
	 * Holds the same text as DEF_WHOINPUT, so a stored value cannot tell which of the two
	 * constants wrote it.
	 */
	public static final String DEF_INPUT = "会员发布";

	/**
	 * 供求信息的默认信息
	 */
	public static final String DEF_INFO_STATES = "0";
	/**
	 * Status codes here are strings, not numbers, so compare them with equals. Using == against a
	 * value read from a request or a database can give false even when the text matches.
	 */
	public static final String DEL_INFO_STATES = "1";
	public static final String DEF_INFO_CHCECKED = "0";
	public static final String DEF_INFO_REFUSED = "2";
	public static final String DEF_INFO_OPERSTATE = "0";
	public static final String DEF_INFO_SEARSHSTATE = "0";

	/**
	 * 邮件激活状态
	 */
	public static final String DEF_EMAIL_ACTIVESTATE = "0";
	/**
	 * This pair and the HCEMAIL pair below hold the same "0" and "1" values, so a stored value
	 * alone does not show which pair it belongs to.
	 */
	public static final String EMAIL_ACTIVESTATE = "1";
	public static final String HCEMAIL_UNACTIVESTATE = "0";
	public static final String HCEMAIL_ACTIVESTATE = "1";

	/**
	 * 判断公司信息是否验证
	 */
	public static String COMPANY_UNCHECK = "0";
	/**
	 * Declared without final, like the other COMPANY_ and PRODUCT_ flags and
	 * PRODUCT_INTRODUCE_LENGTH_MAX. Their values are read at run time instead of being copied into
	 * callers, and an assignment anywhere changes them for every reader in the class loader.
	 */
	public static String COMPANY_CHECKED = "1";
	public static String COMPANY_REFUSED = "2";
	
	public static String COMPANY_FIRST_CHECKED_NOT = "0";
	public static String COMPANY_FIRST_CHECKED_YES = "1";

	public static int PRODUCT_INTRODUCE_LENGTH_MAX = 5000; // 产品介绍内容的最大长度
	/**
	 * 判断产品信息是否验证
	 */
	public static String PRODUCT_UNCHECK = "0";
	public static String PRODUCT_CHECKED = "1";
	public static String PRODUCT_REFUSED = "2";
	/**
	 * The tab flags are upper-case words, and equals against them is case-sensitive, so "on" does
	 * not match PRODUCT_TABFLAG_ON.
	 */
	public static String PRODUCT_TABFLAG_ON = "ON";
	public static String PRODUCT_TABFLAG_BACK = "BACK";
	public static String PRODUCT_ON_OPERSTATE = "1";

	public static String PRODUCT_TYPE_PRIVATE = "1";
	public static String PRODUCT_TYPE_NORMAL = "0";

	//店铺主页页面地址产品，店铺风格
	public static final String PAGE_SHOP_STYLESETUP = "corcenter,shop,stylestetup.html";
	public static final String PAGE_SHOP_SIGNSETUP = "corcenter,shop,signsetup.html";
	/**
	 * The window, effect and activation pages sit under sitemanage, while the style, sign, index,
	 * channel and poster pages sit under corcenter.
	 */
	public static final String PAGE_SHOP_WINDOW_SETUP =  "sitemanage,shop,sp_ccbz.html";
	public static final String PAGE_SHOP_EFFECTSEL = "sitemanage,shop,effectsel.html";
	public static final String PAGE_SHOP_WINDOW_ADD_LIST = "sitemanage,shop,sp_ccbz1.html";
	public static final String PAGE_SHOP_SHOPINDEXSETUP = "corcenter,shop,shopindexsetup.html";
	public static final String PAGE_MMTSHOP_CHANNELSETP = "corcenter,shop,shopchannelsetup.html";
	public static final String PAGE_SHOP_POSTER = "corcenter,shop,poster.html";//店铺海报
	public static final String PAGE_ACTIVE_SHOP = "sitemanage,shop,activeshop4shop.html";//激活免费展厅
	
    /**
     * Attribute names for page messages and errors. Code that writes under one of these keys and
     * code that reads it must use the same text.
     */
    public final static String PAGE_MESSAGE_KEY = "pageMessage";
    public final static String PAGE_ERROR_KEY = "pageError";

    public final static String PAGE_SHOP_PREVIEW = "corcenter,shop,preview.html";
//友情链接页面编辑标示
    public final static String FRIEND_LINK_EDIT = "edit";
    public final static String PAGE_FRIEND_LINK = "sitemanage,shop,friendlink.html";
    
    //相册
    public final static String PAGE_ALBUM_INDEX = "sitemanage,album,album_index.html";
    public final static String PAGE_ALBUM_UPLOAD = "sitemanage,album,album_upload.html";
    public final static String PAGE_ALBUM_MANAGER = "sitemanage,album,album_manager.html";
    public final static String PAGE_ALBUM_DETAIL = "sitemanage,album,album_detail.html";
    
    public final static String PAGE_SEND_PRODUCT_RESULT="transaction,order,sendproductresult.html";
    
    /**
     * A bare file name with no folder segment, unlike the comma-separated page names.
     */
    public final static String PAGE_NO_LAYOUT="NoLayout.html";
    
	/**
	 * CSS declarations joined by semicolons, in the form of a style attribute. The font family is
	 * given by its Chinese name, so the same encoding rule as for the messages applies.
	 */
	public static final String SHOP_DEFAULT_POSTER_NAME_STYLE="FONT-WEIGHT: normal; FONT-SIZE: 28px; COLOR: #ffffff; FONT-STYLE: italic; FONT-FAMILY: 黑体";
	/**
	 * Only a stylesheet file name with no folder; the default style constant further down is a
	 * full path instead.
	 */
	public static final String SHOP_DEFAULT__STYLE_PATH = "style_a_01.css";
    //订阅邮箱
	public static final String MY_SUB_EMAIL_TYPE = "5";
	/**
	 * Mail format codes are "0" for text and "1" for HTML, stored as strings.
	 */
	public static final String MY_EMAIL_TXT_FORMAT = "0";
	public static final String MY_EMAIL_HTML_FORMAT = "1";
	// 国家代码
	public static final long COUNTRY_CHINA = 241; //中国
	/**
	 * Country codes are longs, in the same type as the member levels, so they compare with ==.
	 */
	public static final long COUNTRY_CHINA_AOMEN = 242; //中国-澳门
	public static final long COUNTRY_CHINA_TAIWAN= 243; //中国-台湾
	public static final long COUNTRY_CHINA_XIANGGANG = 244; //中国-香港
	//频道中表示页面标题的默认关键字
	public static final String CHANNEL_DEFAULT_KEY = "channel";
	public static final String CHANNEL_SHOP_INDEX = "商铺首页设置";
	public static final String CHANNEL_SHOP_STYLE = "商铺风格";
	public static final String CHANNEL_SHOP_SIGN = "招牌设置";
	public static final String CHANNEL_SHOP_POSTER = "商铺海报";
	public static final String CHANNEL_SHOP_WINDOW = "橱窗推荐";
	public static final String CHANNEL_SHOP_FRIEND_LINK = "友情链接";
	public static final String CHANNEL_ALBUM_INDEX = "添加图片";
	public static final String CHANNEL_HOT_PRODUCT = "人气产品推荐";
	public static final String CHANNEL_ALBUM_MANAGER = "管理相册";
	
	//系统繁忙
	public final static String SYS_BUSY = "系统繁忙，请稍后尝试";
	//热点关键字数量
	public final static int GREEN_QUESTION_AMOUNT = 6;

	//采购通需求信息审核状态
	public static final String UNCHECKED_FALSE = "0";//未审核
	public static final String UNCHECKED_TRUE = "1";//通过
	
	public static final String CORP_CHECKED_FALSE = "0";//未审核
	public static final String CORP_CHECKED_TRUE = "1";//通过
	/**
	 * Refusal is "2", as it is in COMPANY_REFUSED and PRODUCT_REFUSED, so refusal reads the same
	 * across these groups.
	 */
	public static final String CORP_CHECKED_REFUSE = "2";//拒绝
	
	//供求信息数据来源
	public static final String DATA_FROM_UNDISPOSE = "0";//未处理
	public static final String DATA_FROM_ONLINE = "1";//上网

	//分隔符
	public static final String SPLIT_CHARACTER = "-";
	//前台管理类参数(winUserPooltype)的用户类型分割
	public final static String SPLIT_TYPE = ",";
	

	// 采购通获取推荐信息的个数
	public static final int CAIGOUTONG_INFO_COUNT = 3;

	/**
	 * Another absolute template prefix, on a different host from PAGE_PREFIX. It also ends with a
	 * slash.
	 */
	public static final String IMGUP_SCREEN_PATH = "http://imgup.b2b.portal.example/imgup/turbine/template/";

	/**
	 * 界面内容展示相关常量
	 *
	 */

	/**公共属性*/
//	标题
	public static final String MY_TITLE_KEY = "title";
	//频道
	public static final String MY_CHANNEL_KEY = "channel";
	//一级菜单
	public static final String MY_MENU_KEY = "menu1";
	//一级菜单
	public static final String MY_MENU_KEY1 = "menu1";
	//二级菜单
	public static final String MY_MENU_KEY2 = "menu2";
//	需要的CSS文件
	public static final String MY_CSS_KEY = "cssaddress";
//	需要的JS文件
	public static final String MY_JS_KEY = "jsaddress";
	/**
	 * A key name distinct from MY_JS_KEY, so values stored under one are not visible under the
	 * other.
	 */
	public static final String MY_JS_BOTTOM= "jsbottom";
	
	public static final String MOD_NAME_BUSIN = "商机";
	
	public static final String MOD_NAME_EVALUATION = "会员评价";
	
	public static final String MOD_NAME_JOB="招聘";
	
	/**
	 * Holds the same text as CHANNEL_SHOP_FRIEND_LINK, so a comparison by text cannot tell the two
	 * apart.
	 */
	public static final String MOD_NAME_HOTLINK="友情链接";
	
	/**
	 * Operation types run from 0 to 8 with no gaps. As compile-time int constants they can serve
	 * as switch case labels, and a new type needs an unused value such as 9.
	 */
	public final static int OPTYPE_ADD = 0;
	public final static int OPTYPE_EDIT = 1;
	public final static int OPTYPE_DELETE = 2;
	public final static int OPTYPE_REPEAT = 3;
	public final static int OPTYPE_UPGRADE = 4;
	public final static int OPTYPE_DEGRADE = 5;
	public final static int OPTYPE_AUTHEN = 6;
	public final static int OPTYPE_REFUSE= 7;
	public final static int OPTYPE_DROP= 8;//过期
	
	/**
	 * An absolute address, unlike the relative page names, so callers can use it as it stands.
	 */
	public final static String NO_IMG_URL="http://img.portal.example/pubimages/wutu.jpg";
	
	//与搜索中心的签名校验码
	public final static String spValidateCode = "YOUR_VALIDATE_CODE";

	
	/*********************************商铺常量********************************************************/
	public static final String PAGE_SHOP_SRC_POSTER = "poster";
	public static final String PAGE_SHOP_SRC_INDEX = "index";
	/**
	 * Several source names match the file stems of page constants: signsetup, sp_ccbz, stylestetup
	 * and friendlink appear in PAGE_SHOP_SIGNSETUP, PAGE_SHOP_WINDOW_SETUP, PAGE_SHOP_STYLESETUP
	 * and PAGE_FRIEND_LINK. Keep both sides in step when renaming either one.
	 */
	public static final String PAGE_SHOP_SRC_SIGN = "signsetup";
	public static final String PAGE_SHOP_SRC_LAY = "sp_ccbz";
	public static final String PAGE_SHOP_SRC_STYLE = "stylestetup";
	public static final String PAGE_SHOP_SRC_FRIEND_LINK = "friendlink";
	public final static String PAGE_SHOP_SRC_TEMPLATE = "settemplate";
	public final static String PAGE_SHOP_SRC_ALBUM_EFFECT = "album_effectsel";
	public final static String PAGE_SHOP_SRC_ALBUM_WIN = "album_window";
	public final static String PAGE_SHOP_SRC_ENTERPRISETV = "album_enterprisetv";
	
	//统一收费会员付费类型   1:付费，0：免费
	public static final String MEMBER_TYPE_PAY = "1";
	public static final String MEMBER_TYPE_FREE = "0";
	//商铺编辑标识
	public static final String SHOP_SIGN_LOGO = "LOGO";
	
	/**
	 * Picture type codes are 7, 8, 9 and 13 and are not contiguous, so the next code cannot be
	 * worked out by adding one to the last.
	 */
	public static final String SHOP_PIC_TYPE_LOGO = "7"; //图片类型 logo图
	public static final String SHOP_PIC_TYPE_VIEW = "8"; //图片类型 展厅图
	public static final String SHOP_PIC_TYPE_WHOLEVIEW = "9"; //图片类型 店铺整体风格预览图
	public static final String SHOP_PIC_TYPE_TEMP = "13"; //图片类型 临时上传图(用于提交等待的)
	
	public static final String SHOP_HOT_LINK_SIGN_DEL = "del";	
	//数据操作失败
	public static final String SHOP_POSTER_OPER_ERROR = "数据操作失败，请重新填写";
	//字符集
	public final static String CHARTSET_GB2312 = "GB2312";
	//当日提醒的cookies名称
	public static final String TODAY_NOTICE_COOKIES = "hctodaynotice";
	//首次登录的cookies名称
	public static final String First_LOGIN_COOKIES = "firstlogin";
	/**
	 * Cookie names are case-sensitive. This one differs from First_LOGIN_COOKIES only by its im_
	 * prefix, so the two cookies are separate.
	 */
	public static final String IM_FIRST_LOGIN_COOKIES = "im_firstlogin";
	//风格cookies名称
	public static final String HC360STYlE_COOKIES = "Hc360Style";
	//风格设置
	public static final String HC360STYLE_DEFAULT = "/my/style/corcenter/green.css";
	//字符映射表
	public static final char[] mapTable = {'A','B','C','D','E','F','G','H','J','K','M','N','P','Q','R',
	    'S','T','U','V','W','X','Y','Z','1','2','3','4','5','6','7','8','9'};
	//标示操作是否成功，自定义Exception类中的标示
	public static boolean readOnly = false;
	//json操作是否成功
	public static final int OPERATE_SUCCESS = 0;
	/**
	 * JSON result codes are 0 for success and 1 for failure, so a success check compares with 0.
	 */
	public static final int OPERATE_FAIL = 1;

	public final static String MMT_TRADE_SERVICE_EMAIL = "crm@portal.example";
	//当日全网通服务的cookies名称
	public static final String TODAY_MMT_TRADE_COOKIES = "TODAY_MMT_TRADE_COOKIES";
	/**
	 * Like the constant above it, the cookie name is the same text as the constant's own name.
	 */
	public static final String TODAY_CHAMPION_KEYWORD_COOKIES = "TODAY_CHAMPION_KEYWORD_COOKIES";
	
	//mail设置
	public final static String CHARTSET_DEFAULT="GBK"; //默认编码类型
	/**
	 * Mail settings are longs. MAIL_ISSEND is 0 and MAIL_ISMAIL is 1.
	 */
	public final static long MAIL_FREQUENCY=1;          //默认邮件查看频率
	public final static long MAIL_ISSEND=0;             //默认邮件处理
	public final static long MAIL_ISMAIL=1;             //默认邮件处理
	//layout
	public final static String WEBFRONT_LAYOUT="webfront/Default.html";  //公共页面layout
	/**
	 * Layouts are relative paths written with slashes and a folder, unlike the comma-separated
	 * page names. Do not mix the two forms.
	 */
	public final static String WEBFRONT_LAYOUT_FREE="webfront/Default_free.html";  //公共页面layout
	public final static String CORCENTER_LAYOUT_GUIDE="corcenter/Default_guide.html";  //公共页面layout
	public final static String CORCENTER_LAYOUT="corcenter/Default.html";              //公共页面layout
	public final static String MMTBUYCENTER_LAYOUT="corcenter/Default_buy.html";              //公共页面layout
	public final static String OTHER_LOGIN_LAYOUT="otherLoginLayout.html";              //公共页面layout
//	供应信息发布 供应信息管理 layout
	public final static String CORCENTER_LAYOUT_BBS = "corcenter/Default_bbs.html"; //支持论坛上传资源
//	供应信息发布 供应信息管理 layout
	public final static String CORCENTER_LAYOUT_NEWCSS = "corcenter/Default_newcss.html"; //支持新版css
	
	public final static String CORCENTER_LAYOUT_TRANSACTION = "corcenter/Default_transaction.html"; //支持交易
	public final static String BUYCENTER_LAYOUT_MAIN= "buycenter/buymain_default.html"; //采购通的layout
	public final static String BUYCENTER_QUICK_LAYOUT_MAIN= "buycenter/buymain_qucik_default.html"; //快速查看采购信息的layout
	public final static String CORCENTER_LAYOUT_NOMENU = "buycenter/nomenu_default.html"; //采购通的layout，与上面的区别在于不包含menu
	public final static String BUYCENTER_LAYOUT_CLASS = "buycenter/Default.html"; //采购通的layout
	public final static String BUYCENTER_LAYOUT_ID = "buycenter/Default2.html"; //采购通的layout
	public final static String BUYCENTER_COMMON = "buycenter/Default_common.html"; //采购通的layout
	public final static String BUYCENTER_TRANSACTION = "buycenter/Default_transaction.html"; //采购通的layout
	//crm是否已经分配 
	public final static long NOTASIGNCRM = 0;
	public final static long ASIGNCRM = 1;
	//用户类型
	public final static int USERTYPE_FREE = 0;
	public final static int USERTYPE_FEE = 1;
	//发布的采购需求经过审核后的邮件发送
	public final static int CHECKMAIL=0; 
	/**
	 * Mail case codes run from 0 to 4 without gaps, so each case has its own value.
	 */
	public final static int UNCHECKMAIL_IN7D=1;
	public final static int UNCHECKMAIL_OUT7D_BYCHECKED=2;
	public final static int UNCHECKMAIL_OUT7D_BYUNCHECKED=3;
	public final static int UNCHECKUPDATEMAIL=4;    
  //全网通申请类型
	public final static String  MMTAPPLY = "1";
	/**
	 * Application types are the strings "1" through "6", compared with equals.
	 */
	public final static String  RENEWALSAPPLY = "2";
	public final static String  TRADEMMTAPPLY = "3";
	public final static String  TENDERKING = "4";
	public final static String  APPLY5180 = "5";
	public final static String  TENDERKW = "6";

	public final static String LOGIN_PARAM="loginparam";
	public final static String LOGIN_CODE="logincode";
	/**
	 * '*' is a regular-expression metacharacter, so String.split needs Pattern.quote(SPLITSTRING).
	 * Without it, the pattern "*@@*" throws PatternSyntaxException because the leading star has
	 * nothing to repeat.
	 */
	public final static String SPLITSTRING="*@@*";
	public final static String ISPWDSIMPLE="1";
	public final static int TOPMODIFYMP=6;
	

	//采购信息发布页面，关联供求
	public final static String BUYERTYPE = "1";
	public final static String NOTBUYANDSELL = "2";
	public final static String COMPANYTYPE = "0";
	
	public final static String MR_INQUIRE_TITLE_ONE = "请您发一份比较详细的产品规格说明，谢谢！";
	public final static String MR_INQUIRE_TITLE_TWO = "请问您对此产品是长期有需求吗？";
	public final static String MR_INQUIRE_TITLE_THREE = "请问您对此产品有多大的需求量？";
	public final static String MR_INQUIRE_BRAND="填写产品品牌让买家可以更深入了解您的产品";
	public final static long OPERATE_WHITE_LIST_BUSIN = 0;
	/**
	 * Unlike SPLITSTRING, "!&!" and "#&#" contain no regular-expression metacharacters, so
	 * String.split can take them directly.
	 */
	public static final String FORBIDDEN_KEYWORD_SIGN = "!&!";
	public static final String MEDICINE_KEYWORD_SIGN = "#&#";
	public static final String SYSTEM_REFUSE = "系统拒审";
	/**
	 * Holds the same "2" used for refused states elsewhere, alongside the SYSTEM_REFUSE text
	 * above.
	 */
	public final static String UNCHECKED_SCREENWORD="2"; //系统拒审
	//存在于mmSupply表的各种属性变量
	public static final String SUPPLYTAG_AGENT = "027";//代理标志
	/**
	 * Tag codes keep their leading zeros and must stay strings. Parsing "027" as a number would
	 * give 27 and no longer match the stored code.
	 */
	public static final String SUPPLYTAG_TOGETHER = "029";//合作标志
	public static final String SUPPLYTAG_RENT = "034";//租赁标志
	public static final String SUPPLYTAG_SUPPLY = "0";//供应标志, 其实这个标志是没有存储的
	public static final String SUPCATID_BUY_OTHER = "035001"; //添加者（采购通）
	
	public static final String ASSIGNSELLERS_SEARCH_DEFAULT = "请输入公司名称";
	/**
	 * The same "29" as TRACK_QUERYDATE_ONEMONTH, so the default range equals the one-month
	 * tracking range.
	 */
	public static final String ASSIGNBUY_QUERY_DEFAULT_DAYS = "29"; //默认的使用时间
	public static final String ASSIGNBUY_SEARCH_DEFAULT = "请输入采购信息标题";
	
	/**
	 * Number of rows per page when no page size is given.
	 */
	public static final int DEFAULT_PAGESIZE = 10;//默认分页条数
	public static final int MATCH_SYS_BUYINFO = 0;
	public static final int MATCH_CUS_BUYINFO = 1;
	public static final int MATCH_ASS_BUYINFO = 2;
	
	public static final String ASSIGNBUY_TYPE = "4";//分配的采购信息
	
	/**
	 * Each value is one less than the day count its comment names, consistent with "0" meaning
	 * today alone. For example, 6 covers a week of 7 days and 29 covers a month of 30; keep that
	 * offset when adding ranges.
	 */
	public static final String TRACK_QUERYDATE_TODAY = "0"; //今日跟踪查询
	public static final String TRACK_QUERYDATE_WEEK = "6"; //一周
	public static final String TRACK_QUERYDATE_ONEMONTH = "29"; //一月
	public static final String TRACK_QUERYDATE_2MONTH = "59"; //两月
	public static final String TRACK_QUERYDATE_3MONTH = "89"; //三月
	public static final String TRACK_QUERYDATE_SIXMONTH = "179"; //六月
	
	public static final String ATTENTION_PRODUCT = "1";
	public static final String ATTENTION_SELLER = "2";
	
	/**
	 * Length limits are ints; the purchase limit is 20 and the quick-purchase limit is 23.
	 */
	public static final int MAX_BUY_LENGTH = 20 ;
	public static final int MAX_SPEEDPURCHASE_LENGTH = 23 ; 
	
	public static final String DEFAULT_COR_NAME = "买家会员";//默认公司名称
	/**
	 * Here "0" means blacklist and "1" means frozen, so unlike several groups above, "0" is not a
	 * default or unchecked state.
	 */
	public static final String USER_STATE_BLACKLIST = "0";//用户状态黑名单
	public static final String USER_STATE_FREEZE = "1";//用户状态冻结
	

	/**
	 * Capacity of the business card holder, as a count of entries.
	 */
	public final static int BUSINESS_CARD_COUNT = 100; //名片夹的条数

	/** 产品TAG 供应商机中的xmldata  字段 */
	public static final long SUPPLY_TRIGGER_MATCH = 0;
	public static final long BUSNOTE_TRIGGER_MATCH = 1; // 商机

	//待处理队列的状态
	public static final long FLAG_MATCH_WAITTING = 0; //待处理的
	/**
	 * Queue flags 0, 1 and 2 follow the stages named in their comments: waiting, saved to the
	 * queue and finished.
	 */
	public static final long FLAG_QUEUE_SAVED = 1; // 已队列保存
	public static final long FLAG_MATCH_FINISH = 2; //已处理的

	//停止匹配原因
	public static final long TYPE_VISIT_PRODUCTS = 0;  //浏览公司产品

	public static final long TYPE_MAKE_INQUIRY = 1;

	public static final long TYPE_VISIT_LIKE_PRODUCTS = 2;
	public static final long TYPE_LIKE_PRODUCTS_MAKE_INQUIRY = 3;
	
	//操作类型,标识当前操作
	public static final String MATCH_OPTYPE_NORMAL = "0"; //普通操作 
	public static final String MATCH_OPTYPE_DEL = "1"; //删除当前操作
	//供求信息的信息类型
	public final static String MY_DEFAULT_INFOTYPE = "求购" ;
	/**
	 * Information types are matched by their exact Chinese text, so any change to a literal must
	 * also be made in stored data.
	 */
	public final static String MY_INFOTYPE_JJQG = "紧急求购" ;
	public final static String MY_INFOTYPE_QGES = "求购二手" ;
	public final static String MY_INFOTYPE_ZB = "招标" ;
	public final static String MY_INFOTYPE_XQHZ = "寻求合作" ;
	public final static String MY_INFOTYPE_QZ = "求租" ;
	public final static String MY_INFOTYPE_KC = "库存" ;
	public final static String MY_INFOTYPE_DLJM = "愿做代理加盟" ;

	/**
	 * Timestamp text written in the DATE_FORMAT_WITHDETAIL pattern, so parse it with that pattern
	 * before comparing it with a date.
	 */
	public final static String MMAQ_SXSJ="2013-03-06 17:00:00";
	/**
	 * The array reference is final but its elements are not, so any code can overwrite an entry.
	 * The trailing comma is allowed in a Java array initializer, so the array holds five codes,
	 * all strings that keep their leading zeros.
	 */
	public final static String[] freeUser = 
	{"074",
	 "061",
	 "058",
	 "022",
	 "018",
	};
		
	public static final String ZHLX_NEW_MRPW = "1"; //默认密码强
	public static final String ZHLX_NEW_MRPY = "2"; //默认密保问题
	public static final String ZHLX_NEW_MQPW = "3"; //密码强度
	/**
	 * Shares its comment text with ZHLX_FREE_MRFD, yet the values differ ("4" and "5"), so the two
	 * must not be used in place of each other.
	 */
	public static final String ZHLX_OLD_MRFD = "4"; //默认分点
	public static final String ZHLX_FREE_MRFD = "5"; //默认分点
	public static final String ZHLX_FREE_PW = "6"; //免费默认密码强度
	public static final String ZHLX_SAFE = "7"; //安全中心访问
	/**
	 * 安全中心强度修改导向
	 */
	public static final String SSO_URL_1 = "http://sso.portal.example/security/VerifyIdentity.html?operate=1";// 密码强度升级
	/**
	 * These addresses differ only in the operate query value, 1 through 8. SSO_URL_3 and SSO_URL_8
	 * share a comment but carry different operate values.
	 */
	public static final String SSO_URL_2 = "http://sso.portal.example/security/VerifyIdentity.html?operate=2";// 密保问题升级
	public static final String SSO_URL_3 = "http://sso.portal.example/security/VerifyIdentity.html?operate=3";// 客户端免费获得分点
	public static final String SSO_URL_4 = "http://sso.portal.example/security/VerifyIdentity.html?operate=4";// 免费用户密码强度升级
	public static final String SSO_URL_5 = "http://sso.portal.example/security/VerifyIdentity.html?operate=5";// 免费用户密保问题升级
	public static final String SSO_URL_6 = "http://sso.portal.example/security/VerifyIdentity.html?operate=6";// 客户端绑定邮箱
	public static final String SSO_URL_7 = "http://sso.portal.example/security/VerifyIdentity.html?operate=7";// 客户端绑定手机
	public static final String SSO_URL_8 = "http://sso.portal.example/security/VerifyIdentity.html?operate=8";// 客户端免费获得分点
	
	public static final String SSO_URL_SECURITYCENTER = "http://sso.portal.example/security/SecurityCenter.html";// 安全中心
	
	// for my person center (act service esys)
	public static final String MY_SWTYPE = "待上网";
	public static final String MY_YSWTYPE = "已上网";
	public static final String MY_BSWTYPE = "不上网";
	
	// for my commercial
	public static final String MY_WSWTYPE = "未上网";
	
	/**
	 * Publication type labels are matched as exact text.
	 */
	public static final String MY_PUBTYPE_YHZF = "用户自发";
	public static final String MY_PUBTYPE_RGDF = "人工代发";
	public static final String MY_PUBTYPE_KFDFB = "客户端发布";
	public static final String MY_PUBTYPE_PLDR = "批量导入";
	public static final String MY_PUBTYPE_CPZSJ = "产品转商机";
	public static final String MY_PUBTYPE_NMQG = "匿名求购";
	public static final String MY_PUBTYPE_QGZQ = "求购抓取";
	
	public static final String MY_LICENSECATEGORY_MO_KEY = "my_License_Category";
	
	// 设置全网通客户端上线最大数目
	public static final int MY_MAX_ONLINE_SERVICE = 5;
	
	//设置跳转到续费期内的时间后的标记
	public static final int START_MMT_SERVICE_DATE = 15;
	/**
	 * The renewal thresholds of 15 and 44 days are the same values as the champion pair below;
	 * changing one pair does not change the other.
	 */
	public static final int MMT_SERVICE_WILL_OVER_DATE = 44;
	//设置服务到期的天数界点
	public static final int MMT_SERVICE_OVER_DATE = 30;

	public static final int CHAMPION_SERVICE_WILL_OVER_DATE = 44;//设置续费期内天数
	public static final int START_CHAMPION_SERVICE_DATE = 15;//设置进入续费期时间
	
	/**
	 * Keyword types are the ints 1 through 5 with no zero value.
	 */
	public static final int CHAMPION_KEYWORD_TYPE_1 = 1;
	public static final int CHAMPION_KEYWORD_TYPE_2 = 2;
	public static final int CHAMPION_KEYWORD_TYPE_3 = 3;
	public static final int CHAMPION_KEYWORD_TYPE_4 = 4;
	public static final int CHAMPION_KEYWORD_TYPE_5 = 5;
	
	// 设置400电话来电标记和电话状态
	public static final String INCOMING_CALL = "incoming_call";
	/**
	 * Phone states are the strings "0" through "5". TEL400_RETURN_200 and TEL400_NUMBER_199 are
	 * strings as well, so compare them with equals and not as numbers.
	 */
	public static final String TEL400_STATE_ZERO = "0";
	public static final String TEL400_STATE_ONE = "1";
	public static final String TEL400_STATE_TWO = "2";
	public static final String TEL400_STATE_THREE = "3";
	public static final String TEL400_STATE_FOUR = "4";
	public static final String TEL400_STATE_FIVE = "5";
	public static final String TEL400_RETURN_200 = "200";
	public static final String TEL400_NUMBER_199 = "199";
	
	//设置客户端供求信息下载的预警情况
	public static final int MSG_DOWNLOAD_CELLPHONE_LIMIT = 10;//手机号码
	/**
	 * The IP limit (5) is half the phone-number limit (10); the interval is in seconds, as its
	 * comment says.
	 */
	public static final int MSG_DOWNLOAD_IP_LIMIT = 5;//ip
	public static final int MSG_DOWNLOAD_TIME_LIMIT = 80;//时间间隔（秒）
	public static final int MSG_DOWNLOAD_TOTAL_LIMIT = 5000;//第三方的条数
	
	//设置我的购物车删除的常量
	public static final  String MY_CART_DELETE_BY_USER = "用户删除";
	/**
	 * MY_CART_DELETE and MY_CART_TYPE_INTERIM both hold "0", so a bare "0" cannot show which
	 * meaning is intended.
	 */
	public static final  String MY_CART_DELETE = "0";
	public static final  String MY_CART_TYPE_INTERIM = "0";
	public static final  String MY_CART_TYPE_OFFICIAL = "1";
	
	//供求信息写信时候满意回访标记，写入MYCOR字段
	public static final String IS_FROM_INQUIRE = "yes";
	
	//设置修改资源的错误信息
	public static final String SYSTEM_AJAX_ERROR_MANAGER_POWER_LIMIT = "my_system_error_ajax_call_back_manager_power_limit";
	//设置冻结用户被强制下线
	public static final String SYSTEM_AJAX_ERROR_FROZEN_USER_LOGOUT = "my_system_error_ajax_call_back_frozen_user_logout";
	//设置登录状态的改变
	public static final String SYSTEM_AJAX_ERROR_LOGIN_STATE_SYNCHRO = "my_system_error_ajax_call_back_login_state_synchro";
	
	/**
	 * 各种autoReply标示
	 */
	public final  static String WALK_CUSTOMSECTION="custom_section";
	/**
	 * Reply markers are lower-case words joined with underscores, compared as exact text.
	 */
	public final  static String WALK_UPDATETEM="update_template";
	public final  static String WALK_PAYREPLY="pay_reply";
	public final static   String  WALK_AUTOREPLY="auto_reply";
	public final  static String  WALK_KEYREPLY="key_reply"; 
}
