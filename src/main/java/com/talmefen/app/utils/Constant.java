/*
 * Collects string keys and numeric defaults as public static final fields on a plain class with no
 * methods, so no instance is ever needed. Fields of primitive or String type initialised with
 * literals are compile-time constants that javac copies into each reader, so editing one here
 * needs every class that uses it rebuilt. Keys are exact, case-sensitive strings: "isreal" and
 * "grayversion" are all lower-case, while most others are camelCase.
 */
package com.talmefen.app.utils;

public class Constant {

    public static final String CONTENT = "content";
    public static final String REFLECTIVE_DETECTION = "reflectiveDetection";
    /**
     * ICCID, like CONTENT and MONEY, carries the same text as the matching Const.BUNDLE_KEY entry,
     * so either name produces an identical key.
     */
    public static final String ICCID = "iccid";
    public static final String IS_REAL = "isreal";
    public static final String PRE_POS = "prePos";
    public static final String GRAY_VERSION = "grayversion";
    public static final String DATA_CARD_NEXT_FRAGMENT = "DataCardNextFragment";
    public static final String REAL_NAME_AUTH = "real_name_auth";
    public static final int UNKNOWN_APP_SOURCES = 20000;
    public static final String TIME = "time";
    public static final String SOURCE = "source";
    public static final String PRODUCT_CODE = "productCode";


    public static final String MUST = "must";

    /**
     * 是否实名认证
     */
    public static final String CERTIFICATION_MARK = "certificationMark";
    public static final String CERTIFICATE = "certificate";

    /**
     * 套餐的type
     */
    public static final String BILL_TYPE = "billType";


    /**
     * ACTION, URL, TYPE and URI are short generic key strings. URL here is the key "url", not an
     * address such as Const.URL.MOBILE_RECHARGE.
     */
    public static final String ACTION = "action";
    public static final String URL = "url";
    public static final String TYPE = "type";
    public static final String NOTICE_TEXT = "noticeText";
    public static final String URI = "uri";
    //套餐名
    public static final String PACKAGE_NAME = "packageName";
    public static final String PACKAGE_ID = "packageId";
    public static final String GROUP_PACKAGE_ID = "groupPackageId";


    public static final String MONEY_CONFIG_ID = "moneyConfigId";
    public static final String MONEY = "money";
    //orderNum
    public static final String ORDER_NUM = "orderNum";
    //代理套餐id
    public static final String AGENT_PACKAGE_ID = "agentPackageId";
    public static final String ORDER_PACKAGE_ACTIVITY_FINISH = "orderPackageActivityFinish";
    public static final String JUMP_TO_HOME = "jumpToHome";

    public static final String SHOW_CURRENT = "showCurrent";


    public static final String COUPON_ID = "couponId";

    public static final String REQUEST_DATA = "requestData";

    public static final String PRICE = "price";


    /**
     * Same text as Const.CAPTURE_CONFIG.IMAGE_COMPRESS_QUALITY, so the two names are
     * interchangeable as keys.
     */
    public static final String IMAGE_COMPRESS_QUALITY = "imageCompressQuality";

    /**
     * ID is the bare key "id", distinct from keys such as "couponId" and "activityId" that name a
     * particular id.
     */
    public static final String ID = "id";

    public static final String PHONE = "phone";

    public static final String ACTIVITY_ID = "activityId";

    public static final String CHAT_IM_MUTE = "chatImMute";

    /**
     * 消息：显示标题
     */
    public static final String SHOW_TITLE = "showTitle";

    /**
     * 支付完毕后是否关闭充值页
     */
    public static final String CLOSE_PAGE_AFTER_PAY = "closePageAfterPay";

    /**
     * 默认动画执行时间
     */
    public static final int DEFAULT_ANIM_TIME = 1000;

    public static final String STATISTICS = "statistics";

    /**
     * 增补入场标题
     */
    public static final String SUPPLEMENTAL_ADMISSION = "SupplementalAdmission";

    /**
     * 确认文本
     */
    public static final String CONFIRM_TEXT = "confirmText";

    public static final String IS_WECHAT_PAY = "isWechatPay";

    /**
     * 共用防抖间隔
     */
    public static final int DEBOUNCE_INTERVAL = 600;

    /**
     * These codes are negative numbers stored as strings, so they match only by string equality:
     * "-6000" is not equal to an int -6000.
     */
    public static final String ICCID_EMPTY = "-6000";

    public static final String AT_LEAST_ONE_ERROR = "-11";

    public static final boolean ANTI_ALIAS = true;


    public static final String DOMAIN = "domain";

    /**
     * 未认证标记
     */
    public static final String NEED_CHECK = "needCheck";

    /**
     * 调用微信的id
     */
    public static final String THIRD_PARTY_WECHAT_LOGIN_ID = "thirdPartyWechatLoginId";

    /**
     * 文字默认的字体大小 单位是sp
     */
    public static final int DEFAULT_UNIT_SIZE = 30;

    /**
     * 整体默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 文字默认的字体大小 单位是sp
     */
    public static final int DEFAULT_VALUE_SIZE = 15;

    /**
     * 圆弧默认宽度
     */
    public static final int DEFAULT_ARC_WIDTH = 50;

    /**
     * 整体默认大小
     */
    public static final int DEFAULT_SIZE = 150;


    public static final String DISCOUNT_FLAG = "discountFlag";

    /**
     * 开始角度
     */
    public static final int DEFAULT_START_ANGLE = 270;

    /**
     * 扫过角度
     */
    public static final int DEFAULT_SWEEP_ANGLE = 360;

    /**
     * 提示信息的默认值
     */
    public static final int DEFAULT_HINT_SIZE = 15;


    /**
     * 波浪默认值
     */
    public static final int DEFAULT_WAVE_HEIGHT = 40;

    /**
     * With DEFAULT_VALUE 0 above it, this gives the int pair 0 and 100. Neither is declared as a
     * bound, so no range is enforced here.
     */
    public static final int DEFAULT_MAX_VALUE = 100;

    /**
     * 滤镜
     */
    public static final String EFFECT_TYPE = "effectType";

    /**
     * 套餐是否需要购买
     */
    public static final String NEED_BUY = "needBuy";

    /**
     * The modifiers are written as final static, which Java treats the same as static final, so
     * this is a compile-time constant like the rest.
     */
    public final static String THIRD_PARTY_INFO_ID = "thirdPartyInfoId";

}
