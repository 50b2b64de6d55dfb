/*
 * Holds nothing but public static final fields and has no methods or instance state: relative
 * server API paths, request and intent parameter keys, style and layout keys, numeric navigation
 * target codes, tag ids, list-type ids, order and payment status codes, request and result codes,
 * and screen and layout numbers. Every int, double, boolean and String initializer is a constant
 * expression, so the compiler inlines these values into the classes that read them, and a changed
 * value reaches those classes only when they are recompiled. Several names share one value, so any
 * comparison is decided by the value, not by which name was written.
 */
package com.evvovio.appplatform.application;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one; every field is
 * static, so none of them needs an instance to be read.
 */
public class AppGrobalVars {
    /** 推送相关常量 */
    public static final String PUSH_MESSAGE_API_KEY = "api_key";
    /**
     * Push-related key strings; readers and writers must use the exact same string for a stored
     * value to be found again.
     */
    public static final String PUSH_MESSAGE_BIND_FLAG = "bind_flag";
    /**
     * Two local database file names, each ending in .db with no directory part, so push data and
     * search data live in separate files.
     */
    public static final String DB_NAME_PUSH = "push.db";
    public static final String DB_NAME_SEARCH = "search.db";
    public static final String VERSION = "version";
    /**
     * The value is config_time, whatever the field name suggests; lookups go by the string, so the
     * field can be renamed freely, but changing the value leaves anything stored under the old key
     * unreachable.
     */
    public static final String SHARED_PREFERENCES_KEY = "config_time";
      //请求Api接口用
    public static final String CATE_ID = "cateId";
    

     /************** 版本更新 ***************/
    public static final String G_URL_VERSION_CHECK = "/index.php?g=Api&m=WapIndex&a=checkUpgrade";

    /**
     * Alpha on the 0 to 255 scale: 255 is fully opaque, and 128 sits about halfway, since 128 /
     * 255 is roughly 0.50.
     */
    public static final int G_ALPHAOPACITY = 255;
    /**
     * Same string as G_COLOR_CCCCCC further down; either name yields an identical color string.
     */
    public static final String G_COLOR_GRAY = "#cccccc";
    public static final int G_ALPHA = 128;
    public static final String G_COLOR_BLACK = "#000000";
    /**
     * Unlike the six-digit colors around it, this value has eight hex digits, so whatever parses
     * it must accept the longer form with an extra leading pair.
     */
    public static final String G_COLOR_HALF_TRANSPARENT = "#897f7f7f"; // 半透明

    // url相关配置
    public static final String G_HOME_URL = "/index.php?g=autobuild&m=AutoBuildShow&a=getautopageinfo";
    /**
     * Each of these paths starts with /index.php and has no scheme or host, so a host must be put
     * in front before a request; URL_HEADER, then a host, then the path gives a full address.
     */
    public static final String G_URL_USERCENTER = "/index.php?g=Api&m=Usercenter&a=app_Usercenter";//个人中心
    public static final String G_URL_CATEGORYS = "/index.php?g=Api&m=WapIndex&a=getCategorys";//获取底部菜单栏目列表
    /**
     * This V3 action and the plain one above coexist and differ only in the action after a=; a
     * screen reaches one or the other only through the constant it uses.
     */
    public static final String G_URL_CATEGORYSV3 = "/index.php?g=Api&m=WapIndex&a=getCategorysV3";//获取底部菜单栏目列表
    public static final String G_URL_ARTICLELIST = "/index.php?g=Api&m=WapIndex&a=getArticleList";//新闻列表
    /**
     * The article list exists as four separate actions, plain, V2, V3 and V4; switching versions
     * means switching the constant, not editing a shared value.
     */
    public static final String G_URL_ARTICLELISTV2 = "/index.php?g=Api&m=WapIndex&a=getArticleListV2";//新闻列表
    public static final String G_URL_ARTICLELISTV3 = "/index.php?g=Api&m=WapIndex&a=getArticleListV3";//新闻列表
    public static final String G_URL_ARTICLELISTV4 = "/index.php?g=Api&m=WapIndex&a=getArticleListV4";//新闻列表
    public static final String G_URL_ARTICLE_DETAILV3 = "/index.php?g=Api&m=WapIndex&a=getArticleDetailV3";  //获取新闻和文章的详情
    /**
     * The braces {articleId} and {token} are literal text, and nothing in this class replaces
     * them, so both must be substituted, for example with String.replace, before the address is
     * used.
     */
    public static final String G_URL_ARTICLE_SHARE_URL_EXPRESSION = "/index.php?g=Wap&m=Index&a=content&id={articleId}&token={token}";
    public static final String G_URL_PANORAMALIST = "/index.php?g=Api&m=WapIndex&a=getPanoramaList";//全景列表
    /**
     * Written in path-segment form, /index.php/g/.../a/..., with no query string like its
     * neighbours have; extra parameters appended to it therefore start with ? rather than &.
     */
    public static final String G_URL_ARTICLESTORE = "/index.php/g/Api/m/Usercenter/a/collectArticleList";//文章收藏
    /**
     * Not the same call as G_URL_ARTICLE_REVIEWLIST: both sit under Usercenter, but this one calls
     * reviewArticleList and that one getArticleReview.
     */
    public static final String G_URL_ARTICLEREVIEW = "/index.php?g=Api&m=Usercenter&a=reviewArticleList";//文章评论列表api
    public static final String G_URL_COMPANYV3 = "/index.php?g=Api&m=WapIndex&a=getEPortalHomeInfoV3";//企业
    public static final String G_URL_COMPANYV4 = "/index.php?g=Api&m=WapIndex&a=getEPortalHomeInfoV4";//企业
    public static final String G_URL_3GCATEGORYS = "/index.php?g=Api&m=WapIndex&a=get3GCategorys";//企业分类列表界面（三级分类）
    public static final String G_URL_GET_CATEGORYSANDCHILD = "/index.php?g=Api&m=WapIndex&a=getCategorysAndChild";
    public static final String G_URL_GET_COMPANYINFO = "/index.php?g=Api&m=WapIndex&a=getCompanyInfo"; //获取公司信息
    /**
     * Calls getOrderApplysList, while G_URL_GETORDERAPPLYSLIST calls mall_getOrderApplysList; the
     * two strings reach different actions.
     */
    public static final String G_URL_APPLY_LIST = "/index.php?g=Api&m=Usercenter&a=getOrderApplysList";//获取售后申请列表
    public static final String G_URL_ARTICLE_REVIEWLIST = "/index.php?g=Api&m=Usercenter&a=getArticleReview";  //文章评论列表
    /*************************************************
     * 常量配置
     **************************************************************************************/
     public static final String CATE_IID = "cateid";
     public static final String G_PARAM_GENRAL = "generalList";
     public static final String PIC_INDEX = "picIndex";
     public static final String TAG_ID = "tagid";
     public static final String REVIEW_ARTICLE = "review_article";
     public static final String LIT_PIC = "litpic";
     public static final String REVIEW_GOODS = "review_goods";
     public static final String G_PARAMS_GOODSID = "goodsId";
     /**
      * A double zero; compared with ==, it matches both 0.0 and -0.0 and nothing else.
      */
     public static final double DECIMAL_POINT = 0.0;
     public static final String NUM_X = "x";//传递给页面的x
     /**
      * The fullwidth yen sign U+FFE5, not the narrower U+00A5; G_MONEY_SYMBOL holds the same
      * character, so text built with either compares equal.
      */
     public static final String MONEY_SYMBOL = "￥";//金额传递给页面的
     public static final String PRODUCT_TYPE = "productType";
     public static final String PRODUCT_IMGS = "productImgs";
     public static final String PRODUCT_NAME = "productName";
    // 相关字典
    public static final String G_EMPTY = ""; // 空字符串
    public static final String G_NONE = "none";
    /**
     * All hotel paths sit under m=Hotel and differ only in the action, and field names do not
     * always echo it; G_URL_HOTEL_ORDERCANCEL, for example, calls unorder.
     */
    public static final String G_URL_HOTEL_INFO = "/index.php?g=Api&m=Hotel&a=hotelinfo";  //酒店信息
    public static final String G_URL_HOTEL_SEACH = "/index.php?g=Api&m=Hotel&a=hotel";  //国内国际 酒店搜索
    public static final String G_URL_HOTEL_ROOMINFO = "/index.php?g=Api&m=Hotel&a=roomInfo";  //酒店房型信息接口
    public static final String G_URL_HOTEL_RESERVE = "/index.php?g=Api&m=Hotel&a=reserve_hotel";  //预定
    public static final String G_URL_HOTEL_ORDER = "/index.php?g=Api&m=Hotel&a=myOrders";  //订单列表
    public static final String G_URL_HOTEL_ROOM_LIST = "/index.php?g=Api&m=Hotel&a=room";  //房型列表
    public static final String G_URL_HOTEL_PROVINCE = "/index.php?g=Api&m=Hotel&a=province";  //国内省市区
    /**
     * Calls the areas action even though the field is named COUNTRY; G_URL_HOTEL_PROVINCE calls
     * province and G_URL_HOTEL_CITY calls cities.
     */
    public static final String G_URL_HOTEL_COUNTRY = "/index.php?g=Api&m=Hotel&a=areas";  //省市区接口
    public static final String G_URL_HOTEL_CITY = "/index.php?g=Api&m=Hotel&a=cities";  //国内城市
    public static final String G_URL_HOTEL_ORDERINFO = "/index.php?g=Api&m=Hotel&a=orderinfo";  //查询订单信息
    public static final String G_URL_HOTEL_ORDERCANCEL = "/index.php?g=Api&m=Hotel&a=unorder";  //撤销订单


	/**
	 * The string true, not a boolean; it equals String.valueOf(true), and
	 * Boolean.parseBoolean(G_TRUE) returns true.
	 */
	public static final String G_TRUE = "true";
	/**
	 * Three keys sharing the morebind prefix, lowercase and without a separator; reading them back
	 * needs exactly these strings.
	 */
	public static final String G_MOREBINDNAME = "morebindname";
	public static final String G_MOREBINDTYPE = "morebindtype";
	public static final String G_MOREBINDID = "morebindid";


     public static final String G_SELECTION = "selection";


     public static final String G_NEEDBACK = "needback";//需要回退的名称

     /*************************************************
     * 通用常量写法
     **************************************************************************************/
     //底部菜单
     public static final String G_BOOTOM_MENU_ONLYFONT = "onlyfont"; // 仅文字
     /**
      * Bottom-menu style values that repeat elsewhere: onlyfont and onlyimg equal G_ONLYFONT and
      * G_ONLYIMG, semi_circle equals G_SEMI_CIRCLE, and highlight equals G_HIGHLIGHT, so a value
      * matches either constant of each pair.
      */
     public static final String G_BOOTOM_MENU_ONLYIMG = "onlyimg"; // 仅图标
     public static final String G_BOOTOM_MENU_IMG_FONT = "img_font"; // 图标在上， 文字在下
     public static final String G_BOOTOM_MENU_SEMI_CIRCLE = "semi_circle"; // 半圆型
     public static final String G_BOOTOM_MENU_HIGHLIGHT = "highlight"; //凸出

    /**key index*/
    public static final String G_KEY_SLIDER = "slider"; //广告
    /**
     * Component type keys, one lowercase word per kind; each is compared by exact string, so data
     * must carry the same spelling.
     */
    public static final String G_KEY_TOPMENUBAR = "topmenubar"; //顶部菜单
    public static final String G_KEY_BOTTOMMENUBAR = "bottommenubar"; //底部菜单
    public static final String G_KEY_ARTICLE = "article";//文章列表
    public static final String G_KEY_GOODSVIEW = "goods";//商品列表
    public static final String G_KEY_RICHTEXT = "richtext";//富文本
    public static final String G_KEY_SEARCHVIEW = "searchview";//搜索框
    public static final String G_KEY_SUBLINE = "subline";//横条
    public static final String G_KEY_GOODSLISTVIEW = "goodslistview";//商品混合列表
    public static final String G_KEY_MAGICCUBE = "magiccube";//魔方(分割线)
    public static final String G_KEY_ARTICLELISTVIEW = "articlelistview"; //三级分类，分类文章列表
    public static final String G_KEY_VITRINEVIEW = "vitrine";//橱窗
    /**
     * The value spells pictorialnavegation with an e in navegation; data naming this component
     * must use that exact spelling to match.
     */
    public static final String G_KEY_PICTORIALNAVIGATION = "pictorialnavegation";//图文导航
    public static final String G_KEY_SLIDERMENU = "slidermenu";//滑动菜单
    /**
     * A server path placed among the component keys; like the other paths, it is relative and
     * needs a host in front.
     */
    public static final String G_URL_PANORAMA_DETAIL = "/index.php?g=Api&m=WapIndex&a=getThePanorama";//全景详情
    /**
     * From here on most style keys are lowercase and hyphenated, like border-color and font-size,
     * the way CSS spells its property names.
     */
    public static final String G_PARAM_STATIC = "static";
    public static final String G_HIGHLIGHT = "highlight";
    public static final String G_CENTER = "center";
    public static final String G_LEFT = "left";
    public static final String G_DEFAULT = "default";
    public static final String G_DIVIDER = "divider";
    public static final String G_BORDER_COLOR = "border-color";
    public static final String G_BORDER_DISPLAY = "border-display";
    /**
     * The value is border-adge; a key written as border-edge would not match it.
     */
    public static final String G_BORDER_ADGE = "border-adge";
    public static final String G_BORDER_STYLE = "border-style";
    public static final String G_DIVIDER_COLOR = "divider-color";
    public static final String G_ALIGN = "align";
    public static final String G_BACKGROUND_COLOR = "background-color";
    public static final String G_PADDING = "padding";
    /**
     * Four space-separated zero lengths. The indices below follow the CSS shorthand order top,
     * right, bottom, left, so splitting 1px 2px 3px 4px on spaces and reading index
     * G_PADDING_RIGHT (1) would give 2px.
     */
    public static final String G_PADDING_MARGIN = "0px 0px 0px 0px";
    public static final int G_PADDING_TOP = 0;
    public static final int G_PADDING_RIGHT = 1;
    public static final int G_PADDING_BOTTOM = 2;
    public static final int G_PADDING_LEFT = 3;
    /**
     * Holds 0, the same number as G_PADDING_TOP, but it stands for an empty length, not an index;
     * the equal values do not make the two meanings interchangeable.
     */
    public static final int G_PADDING_EMPTY = 0;
    public static final String G_COLOR_TRANSPARENT = "#00000000";
    public static final String G_COLOR = "color";
    public static final String G_FONT_SIZE = "font-size";
    /**
     * A font size with its unit attached; removing G_PX from 14px leaves 14, which
     * Integer.parseInt accepts, whereas parsing 14px directly throws NumberFormatException.
     */
    public static final String G_SIZE = "14px";
    public static final String G_IMG_WIDTH = "img-width";
    public static final String G_DOTTED = "dotted";
    public static final String G_SOLID = "solid";
    public static final String G_IMG_HEIGHT = "img-height";
    public static final String G_IMG_MARGIN = "img-margin";
    public static final String G_MARGIN = "margin";
    /**
     * Margin indices repeat the padding order: 0 top, 1 right, 2 bottom, 3 left.
     */
    public static final int G_MARGIN_TOP = 0;
    public static final int G_MARGIN_RIGHT = 1;
    public static final int G_MARGIN_BOTTOM = 2;
    public static final int G_MARGIN_LEFT = 3;
    /**
     * As with G_PADDING_EMPTY, this 0 is an empty length and only coincides with the top index.
     */
    public static final int G_MARGIN_EMPTY = 0;
    /**
     * A string key, alpha-opacity, distinct from the int alpha values G_ALPHAOPACITY and G_ALPHA
     * above.
     */
    public static final String G_ALPHA_OPACITY = "alpha-opacity";
    public static final String G_RECTANGULAR = "rectangular";
    public static final String G_COLOR_2F3231 = "#2F3231";
    public static final String G_SEMI_CIRCLE = "semi_circle";
    public static final String G_ROUND = "round";
    /**
     * Equals G_COLOR_GRAY; both are the string #cccccc.
     */
    public static final String G_COLOR_CCCCCC = "#cccccc";
    public static final String G_FOLLOWED = "followed";
    public static final String G_FOLLOWED_DISPLAY = "followed-display";
    /**
     * These keys carry a common_ prefix, unlike the hyphenated style keys around them.
     */
    public static final String G_LISTVIEW_TYPE = "common_listview_type";
    public static final String G_ISPERSONAL = "common_ispersonal";
    /**
     * A real boolean false, not a key; G_LIKE_CARD on the next line is the string likecard.
     */
    public static final boolean G_IS_LIKE_CARD = false;
    public static final String G_LIKE_CARD = "likecard";
    public static final String G_ISBUY = "common_isbuy";
    public static final String G_IMAGE_DISPLAY = "image-display";
    public static final String G_ICON_DISPLAY = "icon-display";
    public static final String G_ICON_URL = "icon-url";
    public static final String G_ICON = "icon";
    public static final String G_ICONURL = "iconurl";
    public static final String G_CART_URL = "cart-url";
    public static final String G_CART_DISPLAY = "cart-display";
    public static final String G_CART = "cart";
    /**
     * The single character %, a unit suffix like G_PX rather than a key.
     */
    public static final String G_PERCENT = "%";
    public static final String G_PRICE = "price";
    public static final String G_PRICE_DISPLAY = "price-display";
    public static final String G_DESC = "desc";
    public static final String G_DESC_DISPLAY = "desc-display";
    public static final String G_TITLE = "title";
    public static final String G_TITLE_DISPLAY = "title-display";
    public static final String G_TITLEBG = "titlebg";
    public static final String G_CASCAD = "cascad";
    public static final String G_DAYOFWEEK = "dayofweek";
    public static final String G_CALENDAR = "calendar";
    /**
     * Tag ids are plain ints, outside the module-times-10000 scheme of the G_TARGET_ codes; 97, 96
     * and 88 here sit beside 98 and 99 further down.
     */
    public static final int G_TAG_ASSISTANT = 97; // 车管家
    public static final int G_TAG_SERVICE = 96;
    public static final int G_TAG_CIRCLE = 88; //周边
  //-------热搜-----
    public static final String G_SEARCH_PARAMS = "params";
    public static final String G_SEARCH_BEAN = "searchbean";
    /**
     * search-type and searchType on the next line are two different keys, and equals is exact, so
     * a value written under one is not found under the other.
     */
    public static final String G_SEARCH_TYPE = "search-type";
    public static final String G_SEARCHS_TYPE = "searchType";
    /**
     * White as six hex digits, the same short form as G_COLOR_GRAY.
     */
    public static final String G_DEFAULT_WHITE = "#ffffff";


    /**
     * Paging defaults: zero records, one page, page numbering from 1, and eight items per page;
     * with eight per page, page 3 starts after (3 - 1) * 8 = 16 items.
     */
    public static final int G_DEFAULT_TOTALRECORDS = 0; // 默认总记录条数
    public static final int G_DEFAULT_PAGETOTAL = 1; // 默认总页数
    public static final int G_DEFAULT_CURRENTPAGE = 1; // 默认当前页
    public static final int G_DEFAULT_PAGECOUNT = 8; // 默认每页条数

    /**
     * listView模板的样式
     */
    public static final String LISTVIEW_TEMPLATE_TYPE = "type";
    /**
     * Template names sharing the listview_template_ prefix; the next three differ only in their
     * suffix.
     */
    public static final String LISTVIEWSTYLE_TEMPLATE_ONE = "listview_template_one";//listviewtemplate1
    public static final String LISTVIEWSTYLE_TEMPLATE_TWO = "listview_template_two";//listviewtemplate2
    public static final String LISTVIEWSTYLE_TEMPLATE_COMMON = "listview_template_common";//listviewtemplatecommmon
    public static final String POPVIEW_LISTVIEW="popview_listview";//弹出展示的view模板路径


    public static final String HOMESTYL_NETEASE = "home_modlue_netease";  //网易新闻

    /**
     * 商城模块
     */
    public static final String G_URL_MALL_WECHAT_REGUSER = "/index.php?g=Api&m=Registration&a=mallWechatReguser";  //商城微信登录注册
    /**
     * Same string as G_URL_MALLWECHATREGUSER below; both call mallWechatReguser under
     * Registration, so changing one without the other would split callers between two actions.
     */
    public static final String G_URL_MALL_REGVERIFICATION = "/index.php?g=Api&m=Registration&a=mall_regVerification";  //商城手机登录注册
    public static final String G_URL_MALL_REGUSERV2 = "/index.php?g=Api&m=Registration&a=mall_reguserV2";  //商城注册第二版 新分支
    /**
     * Login version 3 under Usercenter, whereas the registration paths above are under
     * Registration.
     */
    public static final String G_URL_MALL_LOGINV3 = "/index.php?g=Api&m=Usercenter&a=mall_loginV3";  //商城登录第三版
    public static final String G_URL_MALLWECHATLOGIN = "/index.php?g=Api&m=Usercenter&a=mallWechatLogin";  //商城微信登录注册第二版 新分支
    /**
     * The same value as G_URL_MALL_WECHAT_REGUSER, character for character.
     */
    public static final String G_URL_MALLWECHATREGUSER = "/index.php?g=Api&m=Registration&a=mallWechatReguser";  //商城第二版本 新分支 微信登录注册
    public static final String G_URL_USERADDRESS = "/index.php?g=Api&m=Usercenter&a=mall_userAddress";  //获取我的收货地址列表
    public static final String G_URL_GETFAVORITES = "/index.php?g=Api&m=Usercenter&a=mall_getFavorites";  //获取商品收藏列表
    /**
     * The action mall_getcoupon is described by its comment as adding a coupon for the user; the
     * GET in the field name does not decide what it does.
     */
    public static final String G_URL_GETCOUPON = "/index.php?g=Api&m=Usercenter&a=mall_getcoupon";  //增加用户优惠券接口
    /**
     * Calls mall_getOrderApplysList, unlike G_URL_APPLY_LIST, which calls getOrderApplysList.
     */
    public static final String G_URL_GETORDERAPPLYSLIST = "/index.php?g=Api&m=Usercenter&a=mall_getOrderApplysList";  //获取售后申请列表
    public static final String G_URL_GETORDERAPPLYDETAIL = "/index.php?g=Api&m=Usercenter&a=getOrderApplyDetail";  //售后服务详情
    public static final String G_URL_SETORDERCANCEL = "/index.php?g=Api&m=Usercenter&a=setOrderCancel";  //取消订单
    public static final String G_URL_ORDERREFUNDAPPLY = "/index.php?g=Api&m=Usercenter&a=setOrderRefundApply";  //退款申请
    public static final String G_URL_RETURNGOODAPPLY = "/index.php?g=Api&m=Usercenter&a=setReturnGoodApplyV2";  //退货申请
    public static final String G_URL_ORDEROPERA = "/index.php?g=Api&m=Usercenter&a=mall_setOrderOpera";
    public static final String G_URL_MALLORDERLISTV2 = "/index.php?g=Api&m=Usercenter&a=mallOrderlistV2";
    public static final String G_URL_SUPPORTCODCHECK = "/index.php?g=Api&m=Usercenter&a=mall_supportCODCheck";  //检测订单是否支持货到付款
    public static final String G_URL_GETGOODAPPLYDETAIL = "/index.php?g=Api&m=Usercenter&a=getGoodApplyDetail";  //获取售后申请单详情
    public static final String G_URL_GETINVESTMENTAREAS = "/index.php?g=Api&m=Shops&a=mall_getInvestmentAreas";  //获取招商区域
    public static final String G_URL_GETAREASMEMBERSHIP = "/index.php?g=Api&m=Shops&a=mall_getAreasMembership";  //更具区域id获取该区域下的加盟商列表
    /**
     * Same string as G_URL_SENDMEMBERINFO; both reach mall_sendMemberinfo under Shops.
     */
    public static final String G_URL_MALL_SENDMEMBERINFO = "/index.php?g=Api&m=Shops&a=mall_sendMemberinfo";  //加盟索取资料方法
    /**
     * Password recovery, captcha, reset and change sit under m=Shops; moving any of these actions
     * on the server means editing each constant separately.
     */
    public static final String G_URL_MALL_FINDPWD = "/index.php?g=Api&m=Shops&a=mall_findpwd";  //retrievePassword找回密码的接口
    public static final String G_URL_MALL_GETCAPTCHA = "/index.php?g=Api&m=Shops&a=mall_getcaptcha";  //获取验证码的接口
    public static final String G_URL_MALL_RESETPWD = "/index.php?g=Api&m=Shops&a=mall_resetpwd";    //重置密码的接口
    public static final String G_URL_MALL_GETMOBILECAPTCHA = "/index.php?g=Api&m=Shops&a=mall_getmobilecaptcha";     //修改密码发送验证码
    public static final String G_URL_MALL_MODIFYMYSELFINFO = "/index.php?g=Api&m=Shops&a=mall_modifyMyselfInfo";  //修改密码的接口
    /**
     * Recharge is split into two actions by payment channel; the second differs only by the WX
     * suffix.
     */
    public static final String G_URL_MALL_VERIFICATIONRECHARGES = "/index.php?g=Api&m=Usercenter&a=mall_verificationRecharge";//充值  支付宝
    public static final String G_URL_MALL_VERIFICATIONRECHARGESWX = "/index.php?g=Api&m=Usercenter&a=mall_verificationRechargeWX";//充值 微信
    /**
     * A parameter value, morning, placed among the mall paths; unlike them, it is not a path.
     */
    public static final String G_PARAM_MONING = "morning";
    public static final String G_URL_MALL_BINDACCOUNT = "/index.php?g=Api&m=Usercenter&a=mall_bindAccount";//绑定账户接口
    public static final String G_URL_MALL_GETACCOUNTBALANCE = "/index.php?g=Api&m=Usercenter&a=mall_getAccountBalance";//获取账户余额接口
    public static final String G_URL_MALL_GETACCOUNTBILLSINFO = "/index.php?g=Api&m=Usercenter&a=mall_getAccountBillsInfo";//获取账户余额单条记录详情
    public static final String G_URL_MALL_ACCOUNTBALANCECHECK = "/index.php?g=Api&m=Usercenter&a=mall_accountBalanceCheck";//账户账单验证
    public static final String G_URL_MALL_ACCOUNTRECHARGE = "/index.php?g=Api&m=Usercenter&a=mall_accountRecharge";//账户充值接口

    /**
     * Per its comment, marks a successful recharge return; unlike the API paths, it has no query
     * string and ends in a slash.
     */
    public static final String G_URL_GETPAYSUCCESS_ONE = "/index.php/alipay/";//充值支付宝成功返回
    /**
     * A bare script path with no query string, paired with the path above.
     */
    public static final String G_URL_GETPAYSUCCESS_TWO = "/phone.php";
    public static final String G_URL_USEDFAVORITES = "/index.php?g=Api&m=Usercenter&a=mall_usedFavorites";//用户的历史收藏记录
    public static final String G_URL_GETHOTKEYWORD = "/index.php?g=Api&m=Shops&a=mall_gethotkeyword";//获取热搜信息
    public static final String G_URL_GOODSLISTV4 = "/index.php?g=Api&m=Shops&a=mallGetGoodListV4";//获取商品列表第四版
    public static final String G_URL_HOMEPAGEV4 = "/index.php?g=Api&m=Shops&a=mallGetAppMainV4";
    public static final String G_URL_GETAPPSEARCH = "/index.php?g=Api&m=WapIndex&a=getAppSearch";//获取企业文章的通用搜索
    public static final String G_URL_SENDMEMBERINFO = "/index.php?g=Api&m=Shops&a=mall_sendMemberinfo";//提交加盟表单
    /**
     * The action is spelled mall_usedShoppiungCart, and the server action must carry that same
     * spelling.
     */
    public static final String G_URL_USEDSHOPPINGCART = "/index.php?g=Api&m=Usercenter&a=mall_usedShoppiungCart";//禁用购物车
    public static final String G_URL_GETSHOPPINGCART = "/index.php?g=Api&m=Usercenter&a=mall_getShoppingCart";//获取购物车列表
    public static final String G_URL_ADDORDERV5 = "/index.php?g=Api&m=Usercenter&a=mall_addOrderV5";//提交订单(第五个版本)
    public static final String G_URL_GETBRANDLIST = "/index.php?g=Api&m=Shops&a=mall_getbrandlist";//品牌列表
    public static final String G_URL_GETCATEGORYLIST = "/index.php?g=Api&m=Shops&a=mall_getcategorylist";//商品分类列表
    public static final String G_URL_GETCATEGORYLIST2 = "/index.php?g=Api&m=Shops&a=mall_getcategorylistV2";//商品分类列表2
    /**
     * Reaches mall_getGoodsSendTypeV2, whose name differs from the field's SENDMETHOD; go by the
     * action.
     */
    public static final String G_URL_GETSENDMETHODV2 = "/index.php?g=Api&m=Shops&a=mall_getGoodsSendTypeV2";//根据商品id和收货地址智能sendId获取配送方式列表和承运商信息第二个版本
    public static final String G_URL_CAR_COMPANY = "/index.php?g=Api&m=WapIndex&a=getCarStoryInfo";//车界面的企业详情
    public static final String G_URL_GETSAFEACTIVITY = "/index.php?g=Api&m=Shops&a=mall_getminutedealslist";//商品专区接口
    /**
     * Two actions that differ only by the open suffix: getActiveInfos and getActiveInfosopen.
     */
    public static final String G_URL_GETACTIVEINFOS = "/index.php?g=Api&m=WapIndex&a=getActiveInfos";
    public static final String G_URL_GETACTIVEINFOSOPEN = "/index.php?g=Api&m=WapIndex&a=getActiveInfosopen";

    /**
     * The action is spelled sendOlineMSGV2, without the n of online.
     */
    public static final String G_URL_SENDONLINEMSGV2 = "/index.php?g=Api&m=WapIndex&a=sendOlineMSGV2";//在线留言 第二版
    public static final String G_URL_GETONLINEMSGLISTV3 = "/index.php?g=Api&m=WapIndex&a=getOnlineMsgListV3"; //留言第三版本
    public static final String G_URL_PHOTO_ALBUMV3 = "/index.php?g=Api&m=WapIndex&a=getAlbumListV3"; //相册列表
    public static final String G_URL_PHOTO_DETAIL = "/index.php?g=Api&m=WapIndex&a=getTheAlbumV3"; //相册展示

    public static final String G_URL_GETCOUPONLISTV2 = "/index.php?g=Api&m=Shops&a=mallGetCouponListV2"; //获取优惠券
    public static final String G_URL_GETMYCOUPONV2 = "/index.php?g=Api&m=Usercenter&a=mallgetCouponsV2"; //获取我的优惠券
    public static final String G_URL_GETORDERDETAILV4 = "/index.php?g=Api&m=Usercenter&a=mall_getOrderDetailV4";//订单详情
    public static final String G_URL_GETORDERDETAILV5 = "/index.php?g=Api&m=Usercenter&a=mall_getOrderDetailV5";//订单详情
    /**
     * The two signing paths differ by channel and version, V4 for one and WXV3 for the other, so
     * their versions move independently.
     */
    public static final String G_URL_ORDERINFOVERIFICATIONV4 = "/index.php?g=Api&m=Usercenter&a=mall_orderInfoVerificationV4";//支付宝进行签名接口
    public static final String G_URL_ORDERINFOVERIFICATIONWXV3 = "/index.php?g=Api&m=Usercenter&a=mall_orderInfoVerificationWXV3";//微信进行签名接口

    public static final String G_URL_GETMEMBERINFO = "/index.php?g=Api&m=Shops&a=mall_getMemberinfo";//获取用户信息的接口
    public static final String G_URL_CATE_ALBUM_LIST = "/index.php?g=Api&m=WapIndex&a=getCateAlbumList";// 获取车模块相册列表接口
    public static final String G_URL_CHANGEUSERIMG = "/index.php?g=Api&m=Usercenter&a=changeUserImg";  //修改用户图像

    public static final String G_URL_SHOP_CLASSIFY = "/index.php?g=Api&m=WapIndex&a=getMallCategoryListHomeV2";   // 商城分类列表 第二版本
    public static final String G_URL_GET_PRODUCTLIST = "/index.php?g=Api&m=WapIndex&a=getProductList";  // 获取产品列表
    /**
     * The action is getHomeCATEAndRecommListV2, which does not follow the field name.
     */
    public static final String G_URL_GET_MALLRECOMGOODHOMEV2 = "/index.php?g=Api&m=WapIndex&a=getHomeCATEAndRecommListV2";  // 获取商城推荐商品
    public static final String G_URL_RECOMTAGGOODLISTV2 = "/index.php?g=Api&m=WapIndex&a=getRecomTagGoodListV2";  // 获取标签商品列表
    /**
     * Three send actions under WapIndex with no comment of their own: sendInformation,
     * sendEmailToEnterprise and sendAppMsg.
     */
    public static final String G_URL_SEND_INFORMATION = "/index.php?g=Api&m=WapIndex&a=sendInformation";
    public static final String G_URL_SEND_EMAIL = "/index.php?g=Api&m=WapIndex&a=sendEmailToEnterprise";
    public static final String G_URL_SEND_MESSAGE = "/index.php?g=Api&m=WapIndex&a=sendAppMsg";
    public static final String G_URL_GET_GOODSLISTHOME = "/index.php?g=Api&m=WapIndex&a=getMallGoodsListHome";  //根据分类获取商品列表
    public static final String G_URL_GET_BINDCOMBINATIONCATEGORYS = "/index.php?g=Api&m=WapIndex&a=getBindCombinationCategorys";  //获取商品标签列表分类列表
    public static final String G_URL_GET_PRODUCTDETAIL = "/index.php?g=Api&m=WapIndex&a=getProductDetail";


    /**
     * gridview also appears as G_ARTICLE_GRIDVIEW, G_GOODS_GRIDVIEW, G_ARTICLE_LIST_GRIDVIEW and
     * GOODS_LISTV_GRIDVIEW; all five hold the same string.
     */
    public static final String G_GRIDVIEW = "gridview";

    public static final String G_WIDTH = "width";
    public static final String G_HEIGHT = "height";
    /**
     * The value is colums, and keys must match that exact spelling.
     */
    public static final String G_COLUMS = "colums";

    //定义标签id
    public static final int G_TAG_SUBNAV = 1; // 次级导航栏
    /**
     * Small tag ids 2 and 3 follow G_TAG_SUBNAV's 1 and are separate from the G_TARGET_ codes.
     */
    public static final int G_TAG_3GCATEGORY = 2; // 3G分类
    public static final int G_TAG_WEBPAGE = 3; //公司网站装修首页


    //定义传递标签id
    public static final int G_TARGET_ = 1000; // 等于此参数 跳转链接路径为原来的路径
    /**
     * Target codes are the module number times 10000 plus an offset, so integer division recovers
     * the module: 10012 / 10000 is 1 for customer service, and 20014 / 10000 is 2 for the shopping
     * cart.
     */
    public static final int G_TARGET_BASIS = 1; // 基础模块
    /**
     * 1 * 10000 = 10000, the basic module's own code with offset zero.
     */
    public static final int G_TARGET_GENERAL = G_TARGET_BASIS * 10000; // 基本跳转
    /**
     * 10000 + 12 = 10012; the codes below take offsets 2 to 11 of the same module.
     */
    public static final int G_TARGET_CUSTOMER_SERVICE = G_TARGET_BASIS * 10000 + 12;    // 客服
    public static final int G_TARGET_MESSAGE_BOARD = G_TARGET_BASIS * 10000 + 7; // 留言板
    public static final int G_TARGET_MORE = G_TARGET_BASIS * 10000 + 8; // 更多
    public static final int G_TARGET_SURROUNDING = G_TARGET_BASIS * 10000 + 9; // 周边
    public static final int G_TARGET_MAP_NAVIGATION = G_TARGET_BASIS * 10000 + 10; // 地图导航
    public static final int G_TARGET_REGIONAL_INVESTMENT = G_TARGET_BASIS * 10000 + 11; // 区域/招商

    public static final int G_TARGET_PANORAMIC_LIST = G_TARGET_BASIS * 10000 + 2; // 全景列表
    public static final int G_TARGET_PANORAMIC = G_TARGET_BASIS * 10000 + 3; // 全景
    public static final int G_TARGET_PHOTOALBUM_LIST = G_TARGET_BASIS * 10000 + 4; // 图集列表
    public static final int G_TARGET_PHOTOALBUM_CLASSIFY = G_TARGET_BASIS * 10000 + 5; // 图集搜索
    /**
     * 10000 - 1 = 9999, one below the basic range, so dividing by 10000 gives 0, not 1;
     * G_CHOOSEACTIVITYTYPE also holds 9999.
     */
    public static final int G_TARGET_CUSTOM_CHILD_VIEW = G_TARGET_BASIS * 10000 - 1; //=======动态添加的基础模块（绑定完子模块后）
    /**
     * 9997, written as a literal and also below 10000, so it falls outside every module range.
     */
    public static final int G_TARGET_CAPTURE = 9997;
    /**
     * A string key placed among the int target codes.
     */
    public static final String G_TARGET_PAGEID = "pageid";



    /**
     * Trade module number 2; G_TARGET_OUTSIDE_URL also holds 2, so the two cannot be told apart by
     * value.
     */
    public static final int G_TARGET_TRADE = 2; // 交易模块
    /**
     * 2 * 10000 = 20000, the trade module's base.
     */
    public static final int G_TARGET_MALL = G_TARGET_TRADE * 10000; // 商城
    public static final int G_TARGET_LATEST_GOODS = G_TARGET_TRADE * 10000 + 1; // 最新商品
    public static final int G_TARGET_COUPONS = G_TARGET_TRADE * 10000 + 3; // 优惠券
    public static final int G_TARGET_GROUP_PURCHASE = G_TARGET_TRADE * 10000 + 4; // 团购
    public static final int G_TARGET_SECKILL = G_TARGET_TRADE * 10000 + 5; // 秒杀
    public static final int G_TARGET_GOODS = G_TARGET_TRADE * 10000 + 2; // 商品
    public static final int G_TARGET_PURCHASE = G_TARGET_TRADE * 10000 + 6; // 限购
    public static final int G_TARGET_INTEGRAL_MALL = G_TARGET_TRADE * 10000 + 7; // 积分商城
    /**
     * 20014; the later trade codes 20008, 20009 and 20101 to 20103 are declared further down.
     */
    public static final int G_TARGET_SHOPCART = G_TARGET_TRADE * 10000 + 14; // 购物车


    /**
     * 30000 is written as a literal rather than as a module number times 10000, but it keeps the
     * scheme, since 30000 / 10000 is 3.
     */
    public static final int G_TARGET_MEMBERS = 30000;   //会员模块
    public static final int G_TARGET_ACCOUN_BALANCE = G_TARGET_MEMBERS + 6;    //账户余额AccountBalance
    public static final int G_TARGET_MY_COLLECT = G_TARGET_MEMBERS + 1; // 我的收藏
    public static final int G_TARGET_MY_COMMENTS = G_TARGET_MEMBERS + 2;//我的评论
    /**
     * Plain offsets 1, 2 and 3 are collect, comment and order; adding 100 gives the article or
     * hotel variants 30101, 30102 and 30103, and adding 200 gives the goods or mall variants
     * 30201, 30202 and 30203.
     */
    public static final int G_TARGET_COLLECT_ARTICLE = G_TARGET_MEMBERS + 101;    // 收藏文章
    public static final int G_TARGET_COMMENTS_ARTICLE = G_TARGET_MEMBERS + 102;    // 我的评论文章
    public static final int G_TARGET_MY_ORDER = G_TARGET_MEMBERS + 3; // 我的订单
    public static final int G_TARGET_MY_COUPONS = G_TARGET_MEMBERS + 4;// 我的优惠券
    public static final int G_TARGET_MANAGE_ADDRESS = G_TARGET_MEMBERS + 5;// 管理我的收货地址
    public static final int G_TARGET_COLLECT_GOODS = G_TARGET_MEMBERS + 201; // 收藏商品
    public static final int G_TARGET_COMMENTS_GOODS = G_TARGET_MEMBERS + 202; // 我的评论商品
    public static final int G_TARGET_ORDER_MALL = G_TARGET_MEMBERS + 203; // 订单商城
    public static final int G_TARGET_ORDER_HOTEL = G_TARGET_MEMBERS + 103; // 订单酒店


    // 文章
    public static final int G_TARGET_ARTICLE_LIST = 50001;    //文章列表
    /**
     * 50001 and 50002 open module 5; product list, product and cube list follow at 50003, 50004
     * and 50005.
     */
    public static final int G_TARGET_ARTICLE = 50002;            //文章


    /**
     * Hotel codes are in module 6: 60000 for hotels, 60001 for chain hotels and 60002 for single
     * hotels.
     */
    public static final int G_TARGET_CHAIN_HOTEL = 60001;    //连锁酒店
    public static final int G_TARGET_SINGLE_HOTEL = 60002;
    public static final int G_TARGET_CUBE_LIST = 50005;    //魔方列表
    public static final int G_TARGET_HOTEL = 60000;    //酒店
    public static final int G_TARGET_PRODUCT_LIST = 50003; //产品列表
    public static final int G_TARGET_PRODUCT = 50004; //产品

    /**
     * Car codes are in module 7: 70000, 70001 and 70002.
     */
    public static final int G_TARGET_DRIVING_ASSISTANT = 70001;    //车履售后容器
    public static final int G_TARGET_APPOINTMENT_SERVICE = 70002;
    public static final int G_TARGET_CAR = 70000;

    // 营销
    public static final int G_TARGET_MARKETING = 90000;
    /**
     * Marketing codes 90001 to 90004, one per game, above the module's 90000 base.
     */
    public static final int G_TARGET_SCRATCH_CARDS = 90001; // 刮刮卡
    public static final int G_TARGET_WHEEL = 90002; // 大转盘
    public static final int G_TARGET_SHAKE = 90003; // 摇一摇
    public static final int G_TARGET_SMASHGOLDEGG = 90004; // 砸金蛋

    /**
     * Order states 0 unpaid, 1 paid, 2 cancelled, 3 invalid. ORDER_STATUS_HAVED also holds 2, and
     * ORDER_STATUS_COMPLETE and ORDER_STATUS_REFUND both hold 4, so a switch cannot list both of
     * an equal pair as separate cases.
     */
    public static final int ORDER_NO_PAY = 0;
    public static final int ORDER_PAY = 1;
    public static final int ORDER_CANCEL = 2;
    public static final int ORDER_INVALID = 3;
    public static final int ORDER_STATUS_COMPLETE = 4;
    /**
     * Shares 2 with ORDER_CANCEL and ORDER_DELIVERY; what a 2 means depends on which field it was
     * read from.
     */
    public static final int ORDER_STATUS_HAVED = 2;
    public static final int ORDER_STATUS_REFUND = 4;

    public static final String G_ORDER_TYPE_OTHER = "other";//其他
    public static final String G_ORDER_TYPE_NEEDPAY = "bepaid";//需要支付
    public static final String G_ORDER_TYPE_NEEDRECEIPT = "uponreceipt";//待收货
    public static final String G_ORDER_TYPE_RECEIPTED = "receipted";//已收货
    public static final String G_ORDER_TYPE = "order_type";
    /**
     * The value is tradeStatus, while G_ORDER_TYPE_ID holds orderType; the field names do not
     * follow the values.
     */
    public static final String G_ORDER_TYPES = "tradeStatus";
    public static final String G_ORDER_TYPE_ID = "orderType";
    public static final String ORDER_ENTITY = "order";
    public static final String ORDER_RECID = "recId";

    //发货状态
    public static final int ORDER_DELIVERY = 2;//发货状态
    /**
     * 0 for not shipped beside ORDER_DELIVERY's 2 for shipped; neither uses 1.
     */
    public static final int ORDER_NODELIVER = 0;//未发货状态

    /**
     * 1 equals ORDER_PAY, and the 7 for cash on delivery equals ORDER_STATE_RETURN_GOOD, so these
     * ints only make sense next to the field they came from.
     */
    public static final int ORDER_PASSED = 1;//已支付
    public static final int ORDER_CASHONDELIVERY = 7;//货到付款

    //// 售后申请状态
    public static final int ORDER_STATE_REFUNDED = 5;//已退款
    /**
     * After-sale states 5, 6 and 7 continue past the order states 0 to 4, yet ORDER_CASHONDELIVERY
     * reuses 7.
     */
    public static final int ORDER_STATE_REFUND = 6;//退款
    public static final int ORDER_STATE_RETURN_GOOD = 7;//退货
    /**
     * Apply states as lowercase words, compared by exact string rather than by number.
     */
    public static final String G_APPLY_STATE_PROCESSING = "processing";
    public static final String G_APPLY_STATE_AGREED = "agreed";
    public static final String G_APPLY_STATE_REJECTED = "rejected";
    public static final String G_APPLY_STATE_REFUND = "refund";
    public static final String G_REASON = "reason";
    //售后申请
    public static final String G_REQUEST_APPLY_PARAM_CURRENT = "currentpage";//当前页
    /**
     * pagerecords is all lowercase, while G_REQUEST_PARAM_PAGERECORDS holds pageRecords; a server
     * sees these as two different names.
     */
    public static final String G_REQUEST_APPLY_PARAM_PAGERECORDS = "pagerecords";//每页多少条
    public static final int UNLIMITEDREPERTORY = 1;//无限库存
    public static final int ONE_HUNDRED = 100;//常量值100
    /**
     * Base of ten for discounts: a discount of 8 means 8 / 10 of the price, or 80 after
     * multiplying by ONE_HUNDRED; in int arithmetic 8 / 10 is 0, so the division needs a double
     * operand.
     */
    public static final int DISCOUNT_COPIES = 10;//折扣基数
    /**
     * -1 as an error marker, like G_DEFAULT_ID and NONE_VALUE; being negative, it never equals a
     * size or index, which cannot be below 0.
     */
    public static final int LENG_SIZE = -1;//获取值的错误类型

    /**
     * HALF_SEMI_CIRCLE_CATE_NUM is 2, which equals 5 / 2 in int division, so 2 + 1 + 2 adds back
     * up to the five.
     */
    public static final int SEMI_CIRCLE_CATE_NUM = 5;
    public static final int HALF_SEMI_CIRCLE_CATE_NUM = 2;
    /**
     * Order submission version 4; G_URL_ADDORDERV5 holds version 5, and both are kept side by
     * side.
     */
    public static final String G_URL_ADDORDERV4 = "/index.php?g=Api&m=Usercenter&a=mall_addOrderV4";//提交订单(第四个版本)




    /**
     * 1001 is also ORDER_REQUEST_CODE, so code that branches on 1001 alone cannot tell which
     * meaning was sent.
     */
    public static final int G_PARAMS_ORDERUSECOUPONCODE = 1001;//优惠券结果码
    public static final int G_PARAMS_ORDERUSEADDRESSCODE = 1002;//收货地址结果码
    /**
     * Pop-up menu item ids run from 1 to 11 without gaps, one per action.
     */
    public static final int G_POPMEBU_ITEMID_REGIST = 1; //注册
    public static final int G_POPMEBU_ITEMID_LOGON = 2; //登录
    public static final int G_POPMEBU_ITEMID_USERCENTER = 3; //个人中心
    public static final int G_POPMEBU_ITEMID_LOGOUT = 4; //退出
    public static final int G_POPMEBU_ITEMID_SETPWD = 5; //密码
    public static final int G_POPMEBU_ITEMID_QRCODE = 6; //二维码
    public static final int G_POPMEBU_ITEMID_SEARCH = 7; //搜索
    public static final int G_POPMEBU_ITEMID_STORE = 8; //文章列表的收藏
    public static final int G_POPMEBU_ITEMID_COLLECT = 9; //商品列表的收藏
    public static final int G_POPMEBU_ITEMID_REVIEW = 10; //评论
    public static final int G_POPMEBU_ITEMID_SHARE = 11; //分享
    public static final String G_PARAMS_READYUSE = "readusebean";

    /**
     * Indices 0 to 4 for app-level settings; G_APP_GOHOME's comment gives the meaning of its
     * values.
     */
    public static final int G_APP_VERSION = 0; //版本更新
    public static final int G_APP_THEME = 1; //主题
    public static final int G_APP_AUTOLOGON = 2; //自动登录
    public static final int G_APP_GOHOME = 3; //默认进入主界面“0”为主界面   “1”为自定义界面和首页
    public static final int G_APP_CAR = 4; //车履界面

    /**
     * -1 as the default id; being negative, it never equals a real id that is 0 or above.
     */
    public static final int G_DEFAULT_ID = -1; // 默认id为-1
    /**
     * 0 means an update exists and 1 means none, the opposite of reading 1 as yes.
     */
    public static final int G_ISUPDATE = 0; // 默认有更新
    public static final int G_ISUPDATE_NO = 1; // 默认无
    public static final String G_DEFAULT_BLACK = "#000000";//默认黑色颜色
    public static final String G_LUCENCY_BLACK = "#555555";//透视黑色颜色字体颜色
    public static final String MESSAGE = "message"; //提示信息
    public static final String G_COLON = ":"; // 冒号
    /**
     * Holds desc, the same string as G_DESC; G_ORDERTYPE_ASC is its ascending counterpart.
     */
    public static final String G_ORDERTYPE_DESC = "desc"; // 排序方式 降序
    public static final String G_ORDERTYPE_ASC = "asc"; // 排序方式 升序

    public static final String PERSON_NAME = "personName";    //人名

    public static final String G_ZIPCODE = "zipcode";
    public static final String G_ADDRESS = "address";
    public static final String G_CONSIGNEE = "consignee";
    public static final String G_AREA = "area";
    /**
     * None of -, the comma or : is a regex metacharacter outside brackets, so String.split treats
     * G_SPLITE_LINE, G_STRING_SPLITE and G_COLON as literal text.
     */
    public static final String G_SPLITE_LINE = "-";

    /**
     * user_name, user_id, userid and G_REQUEST_PARAM_USERID's userId are four different keys; each
     * endpoint expects one spelling, and a wrong spelling reaches the server as a different
     * parameter.
     */
    public static final String G_REQUEST_PARAM_USER_NAME = "user_name";
    public static final String G_REQUEST_PARAM_USER_ID = "user_id";
    public static final String G_REQUEST_PARAM_USER_IID = "userid";

    public static final String G_INTENT_APK_URL = "apk_url";

    /**
     * pageRecords in camel case, unlike G_REQUEST_APPLY_PARAM_PAGERECORDS.
     */
    public static final String G_REQUEST_PARAM_PAGERECORDS = "pageRecords"; // 每页记录数
    public static final String G_REQUEST_PARAM_OPERATION = "operation";
    public static final String G_REQUEST_PARAM_ORDERFIELD = "orderfield";
    public static final String G_REQUEST_PARAM_ORDERTYPE = "ordertype";
    public static final String G_REQUEST_PARAM_NAVID = "navId";
    public static final String G_REQUEST_PARAM_SPEECH = "speech";
    public static final String G_REQUEST_PARAM_USERNAME = "username";
    public static final String G_REQUEST_PARAM_PASSWORD = "password";
    public static final String G_REQUEST_PARAM_OLDPASSWORD = "oldpassword";//原密码
    public static final String G_REQUEST_PARAM_NAME = "name";
    public static final String G_REQUEST_PARAM_EMAIL = "email";
    /**
     * Same string as G_REQUEST_PARAM_EMAIL; the two names are interchangeable.
     */
    public static final String G_REQUEST_PARAM_EAMIL = "email";
    public static final String G_REQUEST_PARAM_CONTENT = "content";
    public static final String G_REQUEST_PARAM_PROBLEMSCREENSHOT = "problemScreenShot";
    /**
     * The key is appVersion, while VERSION holds plain version.
     */
    public static final String G_REQUEST_PARAM_VERSION_CODE = "appVersion";
    public static final String G_REQUEST_PARAM_PARENTID = "parentId";
    public static final String G_DATE = "date";
    public static final String G_TIME = "time";
    public static final String G_REQUEST_PARAM_ALBUMID = "albumId";
    public static final String G_REQUEST_PARAM_PANORAID = "panoraId";
    public static final String G_REQUEST_PARAM_POSTID = "postid";
    public static final String G_REQUEST_PARAM_TOKEN = "token";
    public static final String G_REQUEST_PARAM_REVIEWID = "reviewId";
    public static final String G_REQUEST_PARAM_REVIEWMSG = "reviewMsg";
    public static final String G_REQUEST_PARAM_ARTICLEID = "articleId";
    public static final String G_REQUEST_PARAM_USERID = "userId";
    /**
     * Three separate keys for content, title and recipient when an article is recommended by
     * email.
     */
    public static final String G_REQUEST_PARAM_EMAIL_CONTENT = "emailContent";//文章推荐给好友的时候
    public static final String G_REQUEST_PARAM_EMAIL_TITLE = "emailTitle";   //文章推荐给好友的时候
    public static final String G_REQUEST_PARAM_EMAIL_ADDR = "emailAddr";     //文章推荐给好友的时候
    public static final String G_REQUEST_PARAM_PHONENUM = "phoneNum";

    public static final String G_REQUEST_PARAM_USERIMG = "userImg";
    public static final String G_REQUEST_PARAM_KEYWORD = "keyword";
    public static final String G_REQUEST_PARAM_MSG = "msg";
    public static final String G_REQUEST_PARAM_CURRENTPAGE = "currentPage";
    public static final String G_REQUEST_PARAM_TYPEID = "typeId";
    public static final String G_REQUEST_PARAM_KEY = "key";

    /**
     * del and delete are two distinct operation values; which one a request sends depends only on
     * the constant used to build it.
     */
    public static final String G_REQUEST_OPERATION_DEL = "del";
    public static final String G_REQUEST_OPERATION_ADD = "add";
    public static final String G_REQUEST_OPERATION_EDIT = "edit";
    public static final String G_REQUEST_OPERATION_DELETE = "delete";
    public static final String G_AUTHOR = "author";
    public static final String G_AUTHOR_DISPLAY = "author-display";

    public static final String G_IMG = "img";
    public static final String G_ITEMSTYLE = "itemstyle";
    public static final String G_ITEMHEIGHT = "itemheight";
    public static final String G_BRAND_BEAN = "brandbean";
    public static final String G_PRODUCT_BEAN = "productbean";
    public static final String G_BRANDID = "brandId";
    public static final String G_CATEID = "catId";
    public static final String G_TAGID = "tagId";
    public static final int G_BACKREPEATMAX = 2;

    /**
     * good_num with an underscore and goodsNum in camel case are different keys.
     */
    public static final String G_PARAMS_GOODNUM = "good_num";
    public static final String G_PARAMS_GOODSNUM = "goodsNum";
    public static final String G_RIGHT = "right";
    public static final String G_PLACEHOLDER = "placeholder";
    public static final int NONE_VALUE = -1;
    /**
     * 25, the one number between 24 and 26 that the G_LISTVIEW_ codes skip.
     */
    public static final int G_PAY_GET_LIST = 25;
    public static final String G_BEST_TIME = "bestTime";

    /**
     * Root parent id 0, so a category with parent 0 sits at the top level.
     */
    public static final int G_DEFAULT_ROOTPARENTID = 0; // 默认父栏目id
    public static final String G_PX = "px";
    public static final String G_STRING_SPLITE = ",";
    /**
     * Same fullwidth yen sign as MONEY_SYMBOL.
     */
    public static final String G_MONEY_SYMBOL = "￥";

  /**
   * orderid here, orderId in G_PARAMS_ORDER_ID and order_id in G_TPARAMS_ORDERID are three
   * separate keys.
   */
  public static final String G_PARAMS_ORDERID = "orderid";
    /**
     * addressid and addressId differ only in case, and String.equals treats them as different.
     */
    public static final String G_ADDRESSID = "addressid";
    public static final String G_ADDRESS_ID = "addressId";
    // 标签详情的参数key
    public static final String G_DIALOG = "dialog";
    /**
     * Article and goods display styles reuse four strings, atlas, dialog, gridview and common,
     * under several names; G_DIALOG, G_ARTICLE_DIALOG and G_GOODS_DIALOG, for example, all equal
     * dialog.
     */
    public static final String G_ARTICLE__ATLAS = "atlas";// 文章列表
    public static final String G_ARTICLE_DIALOG = "dialog";
    public static final String G_ARTICLE_GRIDVIEW = "gridview";
    public static final String G_GOODS_COMMON = "common";
    public static final String G_ARTICLE_COMMON = "common";
    public static final String G_GOODS_DIALOG = "dialog";
    public static final String G_GOODS_GRIDVIEW = "gridview";
    public static final String G_GOODS_ATLAS = "atlas";
    public static final String G_ACCOUNT_BILL = "accountBill";
    public static final String G_ACCOUNT_PAY_GET = "pay_get";

    // 文章列表
    public static final String G_ARTICLE_LIST_BIGIMG = "bigimg";
    /**
     * bigtittle has a double t, while G_BIGTITLE holds bigtitle, so the two never match each
     * other.
     */
    public static final String G_ARTICLE_LIST_BIGTITTLE = "bigtittle";
    public static final String G_ARTICLE_LIST_DIALOG = "dialog";
    public static final String G_ARTICLE_LIST_GRIDVIEW = "gridview";
    public static final String G_ARTICLE_LIST_ATLAS = "atlas";
    public static final String G_ARTICLE_LIST_COMMON = "common";
    public static final String G_BIGTITLE = "bigtitle";
    public static final String G_ARTICLE_BIGIMG = "bigimg";
    public static final String G_ARTICLE_BIGTITTLE = "bigtittle";
    //商品(虚拟商品和实体商品)
    public static final int GOODTYPE = 0;
    /**
     * 1 marks a virtual good, and GOODTYPE's 0 a physical one.
     */
    public static final int GOODTYPE_VIRTUAL = 1;//虚拟商品


    // 品论用
    public static final String G_PARAMS_SPECID = "spec_id";
    /**
     * spec_id and specId are distinct keys, as are recid here and ORDER_RECID's recId.
     */
    public static final String G_PARAMS_SPEC_ID = "specId";
    public static final String G_PARAMS_RECID = "recid";
    public static final String G_PARAMS_COUPON_ID = "coupon_id";
    public static final String G_PARAMS_ORDER_ID = "orderId";
    public static final String G_PARAMS_RATING = "rating";
    public static final String G_PARAMS_OPERATING = "operating";
    public static final String G_PARAMS_EVALUATE = "evaluate";
    /**
     * Minimum review length of five; measured with String.length(), five common Chinese characters
     * already reach it, since each is one UTF-16 unit.
     */
    public static final int G_REVIEW_MIN_CONTENT = 5;
    /**
     * java.text.DecimalFormat patterns: with the default HALF_EVEN rounding, 3.456 formats as 3.5
     * here and as 3.46 with PRICE_FORMAT_DOUBLE, and the 0 before the point keeps a leading zero,
     * so 0.25 becomes 0.2.
     */
    public static final String PRICE_FORMAT = "##0.0";
    public static final String PRICE_FORMAT_DOUBLE = "##0.00";
    public static final String G_INTENT_PARAM_ALBUMNAME = "albumname";
    public static final String G_INTENT_PARAM_ALBUMTYPE = "albumtype";
    public static final String G_PARAMS_DETAILORDER = "detailOrder";
    public static final String G_PARAMS_EXPRESS = "express";
    public static final String G_EXPRESSID = "expressid";
    public static final String G_EXPRESSNAME = "expressname";
    public static final String G_EXPRESSNUMBER = "expressnumber";
    //地址保存
    public static final String G_ADDRESS_NAME = "addressName";
    /**
     * Each place key has a ch-suffixed twin, provincech and citych, for a second form of the same
     * field.
     */
    public static final String G_PROVINCE = "province";
    public static final String G_PROVINCE_CH = "provincech";
    public static final String G_CITY = "city";
    public static final String G_CITY_CH = "citych";
    public static final String G_DISTRICT = "district";
    public static final String G_MOBILE = "mobile";
    /**
     * The hotel id key is the bare word id.
     */
    public static final String G_HOTEL_ID = "id";

    /**
     * 1111, which its comment ties to the phone-number verify window.
     */
    public static final int G_VERIFY_PHONE = 1111;//调用手机号验证窗口，手机号的key


    /**
     * Same string as G_REQUEST_PARAM_USER_IID.
     */
    public static final String G_USERID = "userid";


    public static final int G_BIND_WECHAT_SUCESS = 103;//微信绑定成功的广播

    public static final String G_ACTIVITY_ID = "activity_id";


    /**
     * weburl and wapurl are lowercase, unlike G_INTENT_PARAM_WEBURL's webUrl.
     */
    public static final String G_WEBURL = "weburl";
    public static final String G_WAPURL = "wapurl";

    //goodsinfo 广播
    public static final String G_GOODSINFO = "goodsinfo";

    public static final String G_GOODPRICE = "good_price";


    /**
     * 9000, the code its comment gives for a successful payment; no other constant here holds
     * 9000.
     */
    public static final int G_RQF_PAY = 9000;// 支付宝支付成功

    /**
     * 1001 goes out as a request code and 20 comes back as a result code; 20 is distinct from
     * Android's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int ORDER_REQUEST_CODE = 1001; // 提交订单的页面发送请求
    public static final int ORDER_RESULT_CODE = 20; // 提交订单的页面发送请求

    /**
     * List type ids from 0 upward; each distinct value picks one kind of list.
     */
    public static final int G_LISTVIEW_DEFAULT = 0; // 默认listview
    public static final int G_LISTVIEW_CATEGORY = 1; // 分类列表
    public static final int G_LISTVIEW_ARTICLE = 2; // 文章列表
    public static final int G_LISTVIEW_360PANORAMIC = 3; // 全景列表
    public static final int G_LISTVIEW_PHOTO_ALBUM = 4; // 相册列表
    public static final int G_LISTVIEW_PUSH_MESSAGE = 5; // 推送消息列表
    public static final int G_LISTVIEW_ARTICLESTORE = 6; //  文章收藏
    public static final int G_LISTVIEW_ARTICLEREVIEW = 7; //  文章评论
    /**
     * 7 and 8 carry the same comment, but they remain separate values.
     */
    public static final int G_LISTVIEW_ARTICOMMENT = 8; //  文章评论
    public static final int G_LISTVIEW_HOTEL_ORDER = 9; // 酒店订单
    public static final int G_LISTVIEW_SEARCH_ARTICLE = 10; // 搜索文章
    /**
     * 11 carries the same comment as G_LISTVIEW_CATEGORY's 1.
     */
    public static final int G_LISTVIEW_CATE_ALBUMLIST = 11; // 分类列表
    public static final int G_LISTVIEW_NEW = 12; // 新闻列表
    public static final int G_LISTVIEW_ADDRESS = 13; // 地址列表
    public static final int G_LISTVIEW_MY_COUPONS = 14; // 我的优惠券
    public static final int G_LISTVIEW_ORDER = 15; // 我的订单
    public static final int G_LISTVIEW_COUPONS = 16; // 优惠券
    public static final int G_LISTVIEW_COLLECT = 17; // 收藏
    public static final int G_LISTVIEW_CLASSIFY = 18; //三级分类，分类文章列表
    public static final int G_LISTVIEW_MYSHOPCOMMENT = 19; //我的商城评论的列表
    public static final int G_LISTVIEW_SHOPCOMMENT = 20; //商城评论的列表
    public static final int G_LISTVIEW_ROOMLIST = 21;//房型列表
    public static final int G_LISTVIEW_COMPANYLIST = 22;//企业文章的列表
    public static final int G_LISTVIEW_RECOMTAGGOODLIST = 23;// 商品标签列表
    public static final int G_LISTVIEW_PRODUCTLIST = 24;//产品列表
    public static final int G_LISTVIEW_TAGS = 26;//标签列表
    /**
     * 125, far above the run from 0 to 26.
     */
    public static final int G_LISTVIEW_ACTIVITY_TYPE = 125;//标签列表 typemenu 有4个分类
    public static final int G_IS_LISTVIEW = 1;
    /**
     * Scheme prefix only; a host and path must follow it.
     */
    public static final String URL_HEADER = "http://";

    //未读消息
    public static final String UNLINE = "com.evvovio.appplatform.unline";
    /**
     * Action strings prefixed with the app package name, as Android convention does, so they do
     * not collide with other apps' actions.
     */
    public static final String RESTART = "com.evvovio.appplatform.restart";
    public static final String ONNET = "com.evvovio.appplatform.onnet";//网络

    public static final String ISSHOW_DIALOG = "isshow";

    //地图广播标志

    public static final String LONGITUDE = "log";//经度
    /**
     * Coordinate keys are lat and log; the longitude key is log, not lon or lng.
     */
    public static final String LATITUDE = "lat";//纬度

    //手机参数定义
    public static final int HDPI_GRIDVIEW_NUM = 4;
    /**
     * Items per grid row by screen class: 4 or 8 for HDPI, 3 for LDPI and 2 by default.
     */
    public static final int HDPI_GRIDVIEW_NUM2 = 8;
    public static final int LDPI_GRIDVIEW_NUM = 3;
    public static final int GRIDVIEW_NUM = 2;//一行显示的gridview多少条数据

    /**
     * Width and height pairs. 640 x 960 is 2:3, 1080 x 1920 and 720 x 1280 are both 9:16, and 480
     * x 640 is 3:4, so only the first two classes differ in shape.
     */
    public static final int IOS_SCREEN_WIDTH = 640;
    public static final int IOS_SCREEN_HEIGHT = 960;

    public static final int HDPI_SCREEN_WIDTH = 1080;
    public static final int HDPI_SCREEN_HEIGHT = 1920;

    public static final int MDPI_SCREEN_WIDTH = 720;
    public static final int MDPI_SCREEN_HEIGHT = 1280;

    public static final int LDPI_SCREEN_WIDTH = 480;
    public static final int LDPI_SCREEN_HEIGHT = 640;


    public static final int G_TRANSLATE = 0x99;

    /**
     * Up to 12 items, per its comment.
     */
    public static final int G_FLOATGRID_MAX_COUNT = 12;//最大能放几个

    //订单取消参数
    public static final int REFRESH_ORDER = 100;
    /**
     * order_id, one of the three spellings of the order key.
     */
    public static final String G_TPARAMS_ORDERID = "order_id";
    public static final int NUM_PAGE = 6;

    /**
     * flashSale, seckill and groupPurchase equal G_ACTIVITY_TYPE_LIMITBUY, G_ACTIVITY_TYPE_SPIKE
     * and G_ACTIVITY_TYPE_TUAN, value for value.
     */
    public static final String GOODSTYPE_FLASHSALE = "flashSale";
    public static final String GOODSTYPE_SECKILL = "seckill";
    public static final String GOODSTYPE_GROUPPURCHASE = "groupPurchase";
    public static final String GOODSTYPE_INTEGRALMALL = "integralMall";
    public static final String GOODSTYPE_ = "";//普通商品
    //广播传递的文章id的标签
    public static final String G_INTENT_PARAM_ARTICLEID = "articleId";

    /**全景的属性*/
    public static final String G_INTENT_PARAM_ROOMID = "roomId";//编号
    /**
     * The field is named ROOM, but the key is roomName.
     */
    public static final String G_INTENT_PARAM_ROOM = "roomName";//房间名称
    public static final String G_INTENT_PARAM_PANORAMAID = "panoramicId";
    public static final String G_INTENT_PARAM_PARENTNAME = "parentname";
    /**
     * webUrl has a capital U and does not match G_WEBURL's weburl.
     */
    public static final String G_INTENT_PARAM_WEBURL = "webUrl";
    public static final String G_INTENT_PARAM_ALBUMID = "albumId";
    public static final String G_PARAM_DES = "des";//描述
    public static final String G_PARAM_ATTR = "attr";
    public static final String G_PARAM_BED = "bed";//床铺
    public static final String G_PARAM_GRIDCOLOR = "gridcolor";
    public static final String G_PARAM_SINGLECOLOR = "singlecolor";
    public static final String G_PARAM_SINGLEIMAGE = "singleimage";
    public static final String G_PARAM_SLIDESTYLE = "slidestyle";
    /**
     * gridList and titleList share a List suffix with G_PARAM_GENRAL's generalList.
     */
    public static final String G_PARAM_GRID = "gridList";
    public static final String G_PARAM_TITLE = "titleList";


    /**
     * A Chinese literal; equals comparison against incoming text fails on any difference in
     * wording, even added spaces.
     */
    public static final String HOTEL_ORDER_STATUS = "未付款";

    /**
     * 1 for a successful draw and, separately, 1 for the default address; the shared value carries
     * different meanings.
     */
    public static final int G_DRAW_OUT = 1;//抽奖成功
    public static final int G_DEFAULT_ADDRESS = 1; //默认地址


    /**
     * Goods detail, activity detail, activities and evaluation reads sit under m=Goodsdetail,
     * while writing an evaluation goes to Usercenter.
     */
    public static final String G_URL_GETGOODDETAILV4 = "/index.php?g=Api&m=Goodsdetail&a=mall_getgooddetailV4";
    public static final String G_URL_GETACTIVITYDETAILV4 = "/index.php?g=Api&m=Goodsdetail&a=mall_getActivityDetailV4";
    public static final String G_URL_GETGOODACTIVITIES = "/index.php?g=Api&m=Goodsdetail&a=mall_getgoodactivities";
    public static final String G_URL_GETEVALUATES = "/index.php?g=Api&m=Goodsdetail&a=mall_getevaluates";
    public static final String G_URL_SETEVALUATE = "/index.php?g=Api&m=Usercenter&a=mall_setEvaluate";
    public static final String G_URL_GETSHOPCOMMENT = "/index.php?g=Api&m=Usercenter&a=ReviewGoodsList";  //商城 商品评论列表
    public static final String G_URL_GETORDERPAYV2 = "/index.php?g=Api&m=Usercenter&a=mall_setOrderPayedV2";  //设置支付宝支付的订单的状态为已经支付[用于支付宝回调插件]
    public static final String G_URL_GETADDRESS = "/index.php?g=Api&m=Usercenter&a=mall_getAddress";  //获取返回的地址信息
    public static final String G_URL_UPDATEADDRESS = "/index.php?g=Api&m=Usercenter&a=update_userAddress";  //更新地址信息
    public static final String G_URL_GETCITIES = "/index.php?g=Api&m=Shops&a=mall_getProvincesAndCities";  //获取省市县
    public static final String G_URL_MALL_GETACCOUNTBILLS = "/index.php?g=Api&m=Usercenter&a=mall_getAccountBills";  //获取支付账单列表
    public static final String G_URL_MALL_CHECKCARTGOODS = "/index.php?g=Api&m=Usercenter&a=mall_checkCartGoods"; //检测商品是否已经存在
    public static final String G_PARAM_PRODUCTID = "productId";
    public static final String G_PARAM_ACTID = "actId"; //支付的活动ID
    /**
     * An absolute address whose {host} and {width} are literal placeholders; both must be replaced
     * before use, and no host prefix is added to it.
     */
    public static final String G_IMGURL_EXPRESSION = "http://imgsupport.example/img.php?img={host}&imgs={width}";
    /**
     * A bare script path with no query string.
     */
    public static final String G_URL_BILLCALLBACK = "/billcallback.php";

    public static final int G_RECHARGE = 2; //充值


    /***************************计算分享内容范围******************************************************/
    public static final int START_SHARE_CONTENT = 0;
    /**
     * With START_SHARE_CONTENT at 0, these bound a 30-character range: substring(0, 30) on a
     * 50-character text keeps indices 0 to 29, but on a text shorter than 30 it throws
     * StringIndexOutOfBoundsException, so the length must be checked first.
     */
    public static final int MAX_SHARE_CONTENT = 30;

    /**
     * 1000, the same as G_TARGET_.
     */
    public static final int G_CODE_MOBILE_REGIST_FINISH = 1000;//下一步跳转

    /**
     * Goods list styles reuse the strings common, gridview, dialog and atlas, already held by the
     * G_GOODS_ constants.
     */
    public static final String  GOODS_LISTV_COMMON = "common";//商品列表
    public static final String  GOODS_LISTV_GRIDVIEW = "gridview";//商品九宫列表
    public static final String  GOODS_LISTV_DIALOG = "dialog";//商品点击弹出的对话框类型
    public static final String  GOODS_LISTV_ATLAS = "atlas";//商品图集的类型
    public static final int G_HTTPREQSTATE_OK = 1;

    //百度地图
    public static final String G_URL_MYMAP = "http://map.baidu.com/mobile/webapp/index/index/foo=bar/tab=place/?bd_page_type=1&entry=&from=0&layout=2&pu=sz%401514_1514&ssid=0&third_party=wap_redirect&through=n&uid=0&fromhash=1&qq-pf-to=pcqq.c2c";
    /**
     * The tel: scheme prefix for phone numbers; PHONE_SIGN holds the same string, and G_TEL holds
     * tel without the colon.
     */
    public static final String G_DRAG_TEL = "tel:";//电话号码

    public static final String HOMESTYLE_DRAG_APP = "div";

    /**
     * Many layout names take the form home_modlue_ plus digits, spelled modlue; matching must use
     * that exact form.
     */
    public static final String HOMESTYLE_LEFT_LISTVIEW = "home_modlue_10926";   //首页左侧图片， 右侧列表
    public static final String HOMESTYLE_MALL_LISTVIEW = "home_mall_listview";   //首页左图 右侧文字列表（商城图标）
    public static final String HOMESTYLE_NEWS_LISTVIEW = "home_news_listview";   //首页左图 右侧文字列表
    public static final String HOMESTYLE_COLUMN_LISTVIEW = "home_column_listview";

    public static final String HOMESTYLE_GRID_PICTURE = "home_modlue_10921";   //首页网格图片
    public static final String HOMESTYL_CUSTOM_LIST = "home_modlue_10941";   //个人中心
    public static final String HOME_BINDCHILD_CATELIST = "home_bindchild_catelist";//绑定修改了的分类模块绑定的规则

    public static final String HOMESTYLE_FULL_IMAGE = "home_modlue_10925";   //首页全图
    public static final String HOMESTYLE_SLIDING_GRIDVIEW = "home_modlue_10939";   //首页侧滑网格
    public static final String HOMESTYLE_FULL_SEMITRANSPARENT = "home_modlue_10940";   //首页全图半透明
    public static final String HOMESTYLE_INTRODUCTION_GRIDVIEW = "home_modlue_10937";   //首页介绍网格
    public static final String HOMESTYLE_GRAPHIC_MIXED = "home_modlue_10933";   //首页图文混排
    public static final String HOMESTYLE_SEMITRANSPARENT_GRIDVIEW = "home_modlue_10934";   //首页半透明网格
    public static final String HOMESTYLE_DIAGONAL_GRIDVIEW = "home_modlue_10935";   //首页斜网格
    public static final String HOMESTYLE_COLOR_MIXED = "home_modlue_10928";  //首页色彩分明混排
    public static final String HOMESTYLE_DOUBLE_ROW = "home_modlue_10931";   //首页双排
    /**
     * Shares HOMESTYLE_DOUBLE_ROW's comment but has its own value, so the two are different
     * layouts.
     */
    public static final String HOMESTYLE_TWO_A = "home_modlue_10929";   //首页双排
    public static final String HOMESTYLE_FULL_GRID_CUBE = "home_modlue_10955";
    /**
     * 799 is held as a string, so it is compared with equals; == on strings compares references.
     */
    public static final String G_ONLINE_MESSAGE = "799";   // 在线留言

    public static final String TEL_PHONE = "telPhone"; //电话号码
    /**
     * Map offsets in three sizes: 50, 41 and 31.
     */
    public static final int MAP_OFF_SET_L = 50;//地图偏移量
    public static final int MAP_OFF_SET_M = 41;//地图偏移量
    public static final int MAP_OFF_SET_S = 31;//地图偏移量

    public static final String G_RELEASETIME="releasetime";

    public static final String G_URL_COLLECTARTICLEL = "/index.php?g=Api&m=Usercenter&a=collectArticle";  //添加文章收藏
    public static final String G_URL_DELCOLLECTARTICLEL = "/index.php?g=Api&m=Usercenter&a=delcollectArticle";  //删除文章收藏

    public static final String G_URL_THEME_STYLE_V6 = "/index.php?g=Api&m=WapIndex&a=getAppThemeV6"; //获取主题V6的方法
    public static final String G_URL_ABOUTUS = "/index.php?g=Api&m=WapIndex&a=getAboutUs"; //获取关于我们

    public static final String G_USERDATA="userData";

    public static final String G_URL_SEND_ARTICLE_REVIEW = "/index.php?g=Api&m=Usercenter&a=manageReview";  //发表文章评论
    /**
     * Banner types as lowercase words: http and general.
     */
    public static final String G_BANNERTYPE_HTTP = "http";  //弹出web界面
    public static final String G_BANNERTYPE_GENERAL = "general";  //不做任何操作


    //专题类型的跳转
    public static final String G_BANNERTYPE_INTEGRALMALL = "integralmall";  //跳转到积分商城
    /**
     * Location starts with a capital L, unlike the lowercase banner types.
     */
    public static final String G_BANNERTYPE_LOCATION = "Location";  //定位插件的点击跳转

    /**
     * 2, the same value as G_TARGET_TRADE.
     */
    public static final int   G_TARGET_OUTSIDE_URL=2;                   //编辑模式下，编辑外链接

    /**
     * 2 * 10000 + 102 = 20102. Classify at 20101 and tags at 20103 share the 100 range, while
     * brand 20008 and classify 20009 continue the plain offsets.
     */
    public static final int   G_TARGET_BRAND_GOODS=G_TARGET_TRADE*10000+102;     //品牌商品列表
    public static final int   G_TARGET_GOODS_CLASSIFY=G_TARGET_TRADE*10000+101;  //新的商城商品分类列表
    public static final int   G_TARGET_GOODS_BRAND=G_TARGET_TRADE*10000+8;       //商城品牌
    public static final int   G_TARGET_GOODS_TAGS=G_TARGET_TRADE*10000+103;      //商品标签列表
    public static final int   G_TARGET_GOODS_CLASSFY=G_TARGET_TRADE*10000+9;     //商城分类


    /*bannerview的type*/
    public static final String G_BANNERTYPE_ARTICLE = "article";//banner为文章类型的标记

    public static final String G_BANNERTYPE_PROMOTION = "promotion";//优惠券
    public static final String G_BANNERTYPE_FLASHSALE = "flashSale";//特卖，一元购
    public static final String G_BANNERTYPE_SECKILL = "seckill";//秒杀
    /**
     * grouppurchase is lowercase, whereas GOODSTYPE_GROUPPURCHASE and G_ACTIVITY_TYPE_TUAN hold
     * groupPurchase; equals is case-sensitive, so they match only with equalsIgnoreCase.
     */
    public static final String G_BANNERTYPE_GROUPPURCHASE = "grouppurchase";//团购
    public static final int G_PANORAMIC_LIST = 1854;

    //活动的参数
    public static final String  G_ACTIVITY_TYPE_LIMITBUY = "flashSale"; // 限时抢购
    public static final String  G_ACTIVITY_TYPE_SPIKE = "seckill"; // 秒杀 / 要区分虚拟商品
    public static final String  G_ACTIVITY_TYPE_TUAN = "groupPurchase"; // 团购
    public static final String G_ACTIVITY_COMMON = "common";
    public static final String G_ACTIVITY_BODY = "activity_body";
    //广播接受者
    public static final String G_SHOWGOBACK = "showGoBack";   //回退到首页用到的广播
    public static final String G_SORT = "sort";
    public static final String G_SORTTYPE = "sorttype";

    /**
     * activityId, the same string as G_ACTIVITYID; G_ACTIVITY_ID holds activity_id.
     */
    public static final String G_SHOPACTIVITY_ID = "activityId";

    public static final String G_ACTIVITYID = "activityId";

    /**
     * String flags 0 and 1 for cash on delivery, with int twins below; a String value compares
     * against ISPAYCOD_ by equals and an int against IS_PAYCOD_ by ==.
     */
    public static final String ISPAYCOD_NO = "0"; // 可以在线支付的订单
    public static final String ISPAYCOD_YES = "1"; // 只能货到付款的订单
    public static final int IS_PAYCOD_NO = 0;
    public static final int IS_PAYCOD_YES = 1;

    /**
     * 9999, the same as G_TARGET_CUSTOM_CHILD_VIEW.
     */
    public static final int    G_CHOOSEACTIVITYTYPE=9999;



    public static final String G_LIUPAYACCOUNT = "liupayaccount";

    /**
     * Tag ids 9, 10 and 11, continuing from the list and page tags 4 to 8.
     */
    public static final int G_TAG_ALBUM = 9; // 相册
    public static final int G_TAG_GUESTBOOK = 10; // 留言本
    public static final int G_TAG_MORE = 11; // 更多

    public static final int G_TAG_PANORAMALIST = 6; // 全景列表

    public static final int G_TAG_PANORAMA = 7; // 全景

    public static final int G_TAG_ALBUMLIST = 8; // 相册列表

    public static final int G_TAG_ARTICLELIST = 4; // 文章列表

    public static final int G_TAG_ARTICLE = 5; // 文章

    public static final int G_TAG_EMAIL = 85; // email

    public static final int G_TAG_SCOREGOODS = 111;//积分商城商品

    /**
     * Holds merchants, the agreed merchant value according to its comment; the merchant list tag
     * is G_TAG_MERCHANTS, 122.
     */
    public static final String JINYUNLASER = "merchants";// 商家的约定值
    public static final int G_TAG_MERCHANTS = 122;//商家列表

    public static final int G_TAG_CATEALBUMLIST = 123;//分类相册列表

    /**
     * Hotel tags run from 80 to 83.
     */
    public static final int G_TAG_HOTEL_ALONE = 80;// 单体酒店

    public static final int G_TAG_HOTEL_CHAIN = 81;// 连锁酒店

    public static final int G_TAG_HOTEL_ORDER = 82;// 酒店订单

    public static final int G_TAG_HOTEL_NAVIGATION = 83;//酒店导航

    public static final int G_TAG_PERSONCENTER = 12;//个人中心


    /**
     * Marketing tags 86, 87 and 89; 88 belongs to G_TAG_CIRCLE.
     */
    public static final int G_TAG_SMASHGOLDEGG = 86;//砸金蛋

    public static final int G_TAG_SHAKE = 87;//摇一摇

    public static final int G_TAG_SCRATCH = 89;//刮刮卡

    public static final int G_TAG_MAP = 99;//我的地图

    public static final int G_TAG_MYCIRCUM = 98;//我的周边

    /**
     * Shopping tags run from 100 to 112, with 111 declared separately as G_TAG_SCOREGOODS.
     */
    public static final int G_TAG_GOODSCLASSIFYLIST = 101;//分类列表

    public static final int G_TAG_SHOPPING = 100;//购物

    public static final int G_TAG_GOODSLIST_OF_CLASSIFY = 102;//分类商品详情

    public static final int G_TAG_BRANDLIST = 103;//品牌列表

    public static final int G_TAG_GOODSLIST_OF_BRAND = 104;//品牌商品列表

    public static final int G_TAG_TUANGOODS = 105;//团购列表

    public static final int G_TAG_LIMITBUY = 106;//特卖列表

    public static final int G_TAG_SECKILL = 107;//秒杀列表

    public static final int G_TAG_COUPON = 108;//优惠券列表


    public static final int G_TAG_ORDER = 109;//订单列表


    public static final int G_TAG_SHOPCART = 110;//购物车

    public static final int G_TAG_NEWGOODS = 112;//上新的商品

    /**
     * Tags 120 to 123 form a separate block above the shopping run.
     */
    public static final int G_TAG_PRODUCTLIST = 120;//产品列表

    public static final int G_TAG_STOREMAPLIST = 121;//分店列表

    public static final String HOMESTYLE_SUDOKU = "homestyle_sudoku";

    //手搓梯模板
    public static final String HOMESTYLE_VERTICAL_TABLE = "home_vertical_table";//垂直手搓梯

    public static final String HOMESTYLE_FULLSCREEN_TABLE = "home_fullscreen_table";//全屏手搓梯

    public static final String HOMESTYLE_CUBE_GRID = "home_modlue_10958";//方块九宫格

    public static final String G_PARAM_PROVINCEID = "provinceId";
    public static final String G_PARAM_CITYID = "cityId";
    public static final String G_PARAM_NAMES = "names";
    public static final String G_PARAM_PEOPLE = "people";
    public static final String G_PARAM_MAXPEOPLE = "maxPeople";
    public static final String G_PARAM_START_PRICE = "startprice";
    public static final String G_PARAM_END_PRICE = "endprice";
    public static final String G_PARAM_CONTACTS = "contacts";
    public static final String G_PARAM_PHONE = "phone";
    public static final String G_PARAM_ORDER_COUNT = "orderCount";
    public static final String G_PARAM_INTEGRATION = "integration";
    public static final String G_PARAM_ARTICLE = "article";


    public static final  String G_PARAM_LEFTSTACK="leftStackAnim";
    public static final  String G_PARAM_INNERRING="innerRingAnim";
    public static final  String G_PARAM_VERTICAL="verticalLinearAnim";   //加载动画的


    public static final String HOMESTYLE_CUSTOM_CUBE = "home_custom_cube";//自定义魔方
    public static final String HOMESTYLE_FLOAT_SQUARE = "home_float_square";//浮动正方形
    public static final String HOMESTYLE_IMAGE_CUBE = "home_image_cube";//图片魔方

    /**
     * home_modlue_new_33 has an underscore before the digits, while HOMESTYL_TWO_ROW_GRID's
     * home_modlue_new25 has none.
     */
    public static final String HOMESTYLE_GRIDVIEW_MIXED = "home_modlue_new_33";//评论标签和网格混合的


    public static final String HOMESTYL_TWO_ROW_GRID = "home_modlue_new25";//多列集合
    public static final String HOMESTYL_SHOP_CLASSSIFY = "home_modlue_10949";//商品分类

    public static final String HOMESTYLE_TEXT_SEMITRANSPARENT = "home_modlue_10924";//文字半透明

    public static final String HOMESTYLE_CAR_FIXED = "home_modlue_10930";//车履界面的顶置

    /**
     * home_modlue_109301 is a separate string from home_modlue_10930; a prefix test such as
     * startsWith on the shorter value would match both.
     */
    public static final String HOMESTYLE_CAR_GRIDVIEW = "home_modlue_109301";//车履界面的九宫图标

    public static final String HOMESTYLE_ERORTAL_BANNER = "home_eportal_banner";//企业简介的图片

    public static final String HOMESTYL_EPORTAL_LIST = "home_eportal_listview";//列表类型

    public static final String HOMESTYLE_NORMAL_GRIDVIEW = "home_normal_gridview";//默认样式

    public static final String HOMESTYLE_PARALLEL_GRAPH = "home_parallel_graph";//横排图

    public static final String HOMESTYL_EPORTAL_GRID = "home_eportal_gridview";//网格类型的

    public static final String HOMESTYLE_BOTTOM_NAVIGATION = "home_modlue_10932";//底部导航条，目前模块是用在了二级置中的栏目

    public static final String HOMESTYL_EPORTAL_DIALOG = "home_eportal_dialog";//对话框类型

    public static final String HOMESTYL_EPORTAL_CUBE = "home_eportal_cube";//魔方类型，目前模块是用在二级置中的栏目

    public static final String HOMESTYL_EPORTAL_GRIDLISTVIEW = "home_eportal_gridlistview";

    public static final String HOMESTYL_EPORTAL_GENERAL = "home_eportal_generalview";

    /**
     * Recommendation layouts share the _rcmd suffix.
     */
    public static final String HOME_LISTCATE_RCMD = "home_listcate_rcmd";

    public static final String HOME_GRIDCATE_RCMD = "home_gridcate_rcmd";
    public static final String HOME_GRIDCUBECATE_RCMD = "home_gridcubecate_rcmd";

    public static final String HOME_MIXEDLISTGRID_RCMD = "home_mixedlistgrid_rcmd";

    /**
     * Keys for the date picker's state: selected dates, day selection flags, scrolling and year
     * choice.
     */
    public static final String G_ISSELECTPREDAY = "isSelectPreDay";
    public static final String G_ISSELECTAFTERDAY = "isSelectAfterDay";
    public static final String G_SELECTEDDATE = "selectedDate";
    public static final String G_SELECTEDDATETWO = "selectedDateTwo";
    public static final String G_ISSCROLL = "isScroll";
    public static final String G_ISCHOICEYEAR = "isChoiceYear";
    public static final String G_CURRINDEX = "currindex";
    public static final String G_FLIGHTDATE = "flightdate";
    /**
     * btime and etime for begin and end times.
     */
    public static final String G_B_TIME = "btime";
    public static final String G_E_TIME = "etime";

    public  static final String ADDFRIENDCAST="addfriend";
    public  static final String DELETEFRIENDCAST="deletefriend";

    /**
     * Same strings as G_BOOTOM_MENU_ONLYFONT and G_BOOTOM_MENU_ONLYIMG.
     */
    public static final String G_ONLYFONT = "onlyfont";
    public static final String G_ONLYIMG = "onlyimg";


    public static final String G_COORDINATES = "coordinates";
    public static final String G_ISBACK = "isBack";

    public static final String G_ACTIVITY_TYPE = "activity_type";
    public static final String G_TIME_DISPLAY = "time-display";

    public static final String G_GOODSACTIVITYDETAIL = "goodsActivityDetail";

    /**
     * Per-purchase ceiling of 99.
     */
    public static final int G_MAXBUY = 99;

    public static final String G_ISVERIFY = "isVerify";
    public static final String G_BOTTOMTHUMBNAIL = "bottomthumbnail";
    public static final String G_TOPTHUMBNAIL = "topthumbnail";
    /**
     * Equal, value for value, to G_CASCAD, G_DEFAULT, G_BOTTOMTHUMBNAIL and G_TOPTHUMBNAIL.
     */
    public static final String SLIDER_TYPE_CASCAD = "cascad";
    public static final String SLIDER_TYPE_DEFAULT = "default";
    public static final String SLIDER_TYPE_BOTTOMTHUMBNAIL = "bottomthumbnail";
    public static final String SLIDER_TYPE_TOPTHUMBNAIL = "topthumbnail";

    public static final String G_ROWS = "rows";

    public static final String G_ROWCOUNT="rowcount";
    public static final String G_COLCOUNT="colcount";
    public static final String G_ITEMTYPE="itemtype";

    /**
     * Request codes 10001 to 10003, apart from the 1001 and 1002 codes above.
     */
    public static final int G_USER_ADD_ADDRESS = 10003;
    public static final int G_USER_BRAND_REQUESTCODE = 10002;
    public static final int G_USER_LOGIN_REQUESTCODE = 10001;

    public static final String PHONE_SIGN = "tel:";
    public static final String G_TEL = "tel";

    public static final String COMPANY_INFO = "company_info";

    public static final String G_INTENT_PARAM_BEAN_PANORAMA = "panoramic";

    public static final String G_PARAM_DEPART_DATE = "departDate";
    public static final String G_PARAM_REACH_TIME = "reachTime";
    public static final String G_PARAM_OCCUPY_DATE = "occupyDate";
    /**
     * LeaveTime starts with a capital L, unlike the camel-case keys beside it.
     */
    public static final String G_PARAM_LEAVE_TIME = "LeaveTime";

    public static final String G_INTENT_PARAM_PHOTOINDEX = "photo_index";

    public static final String G_ADDRESS_BEAN = "addressbean";

    /**
     * A charset name usable with URLEncoder.encode or new String(bytes, name); ENCODEING_UTF holds
     * the same text, and the overloads that take a name declare UnsupportedEncodingException.
     */
    public static final String G_UTF_8 = "UTF-8";//编码格式
    public static final String ENCODEING_UTF = "UTF-8";

    // 顶部菜单样式
    public static final String G_TOP_MENU_DROPDOWN = "dropdown";
    public static final String G_TOP_MENU_MULTILINE = "multiline";
    public static final String G_TOP_MENU_SCROLLBARS = "scrollbars";
    public static final String G_TOP_MENU_SUFFIX = "suffix";

    // 属性数组下标
    public static final int G_ATTR_WIDTH = 0;
    /**
     * Indices 0 to 3 into an attribute array, ordered width, height, start x, start y; an array
     * with fewer than four entries throws ArrayIndexOutOfBoundsException at G_ATTR_STARTY.
     */
    public static final int G_ATTR_HEIGHT = 1;
    public static final int G_ATTR_STARTX = 2;
    public static final int G_ATTR_STARTY = 3;

    public static final String G_BGCOLOR = "bgcolor";
    public static final String G_BGIMAGEURL = "bgimageurl";
    public static final String G_CENTERINFO_COLOR = "centerinfo-color";
    public static final String G_CENTERINFO_SIZE = "centerinfo-size";
    /**
     * The text/html MIME type, also held by TEXT_HTML.
     */
    public static final String G_TEXT_HTML = "text/html";
    public static final String TEXT_HTML = "text/html";
    /**
     * A bare line feed, without a carriage return.
     */
    public static final String TO_NEW_LINE = "\n";
    public static final String G_RESULT = "result";
    public static final boolean G_BOOL_TRUE = true;

    /**
     * 0 and 1 as strings; the guide flag compares with equals against these.
     */
    public static final String APP_COMMON_ZERO = "0";
    public static final String APP_HAVE_GUIDE_YES = "1";
    /**
     * G_FILE_NAME ends in a slash, so cache/ plus app_guide.json gives cache/app_guide.json with
     * no extra separator.
     */
    public static final String G_FILE_APP_GUIDE = "app_guide.json";
    public static final String G_FILE_NAME = "cache/";
    public static final String FOLDER_GUIDEPAGER = "guidepager";
    public static final String FOLDER_VIEWFLOW = "viewflow";

    public static final String COLLECT_ARTICLE = "collect_article";
    public static final String COLLECT_GOODS = "collect_goods";
    public static final String COUPON_GOODS = "coupon_goods";
    public static final String GOODID = "goodId";
    public static final String GOODS_KEY_WORD = "goodsKeyWord";

    // 搜索类型
    public static final String SEARCH_ARTICLE = "0";
    /**
     * Search type 0 for articles and 1 for shops, held as strings.
     */
    public static final String SEARCH_SHOP = "1";

    /**
     * A double zero for no money; compared with ==, only an exact 0.0 or -0.0 matches.
     */
    public static final double NO_MONEY = 0.0;
    /**
     * 2, equal to the number of fraction digits in PRICE_FORMAT_DOUBLE.
     */
    public static final int NUM_DOUBLE = 2;

    /**
     * Small numbers named by value, from 0 to 10 with gaps; each value matches its name.
     */
    public static final int DEFAULT_NUM = 0;
    public static final int DEFAULT_NUM_ONE = 1;
    public static final int DEFAULT_TWO = 2;
    public static final int DEFAULT_THREE = 3;
    public static final int DEFAULT_FOUR = 4;
    public static final int DEFAULT_FIVE = 5;
    public static final int DEFAULT_SEVEN = 7;
    public static final int DEFAULT_EIGHT = 8;
    public static final int DEFAULT_TEN = 10;

    // 聊天文件保存路径
    public static final String SAVE_FILE_PATH = "/chat/file";
    /**
     * These paths start with a slash, so appending them to a base directory that has no trailing
     * slash gives base/chat/image without a doubled separator.
     */
    public static final String SAVE_IMAGE_PATH = "/chat/image";
    public static final String SAVE_VIDEO_PATH = "/chat/record";

    // 邮件客户端包名
    public static final String[] PKGEMAIL = {"com.tencent.androidqqmail", "com.sina.mail", "com.netease.mobimail"};

}
