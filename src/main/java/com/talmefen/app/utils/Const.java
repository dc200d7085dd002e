/*
 * Holds shared codes and key strings as nested interfaces, one per topic. Interface fields are
 * implicitly public, static and final, so each is a compile-time constant that javac copies into
 * every class that reads it. Changing a value therefore needs those classes rebuilt. Codes kept as
 * text are Strings and others are ints, so a comparison must use the matching type: "2" never
 * equals 2.
 */
package com.talmefen.app.utils;

public interface Const {

    /**
     * Card type codes are strings, so they are compared with equals rather than ==. DEVICE is a
     * five-digit code, while the card types use single digits.
     */
    interface CARD_TYPE {
        String CLASSIC = "0";

        String PRE_CARD_A = "1";

        String PRE_CARD_B_FIRST = "2";

        String PRE_CARD_B_SECOND = "3";

        String DEVICE = "10001";

    }

    interface CARD_PACKAGE_TYPE {
        int BASE = 1;
        int ADD = 2;
    }

    interface CARD_PACKAGE_USAGE {
        String TO_BE_USED = "0";
        String USING = "1";
        String EXHAUST = "2";
        String TO_BE_EFFECTIVE = "3";
    }

    /**
     * Each code is held both as a String and as an int with the same digits, "401" with 401 and
     * "4003" with 4003, so a check can compare against either form.
     */
    interface TOKEN_INEFFECTIVE {
        String code = "401";

        int CODE_INT = 401;


        /**
         * 4003 为黑名单的情况
         */
        String BLACK_LIST_CODE = "4003";

        int BLACK_LIST_CODE_INT = 4003;
    }

    /**
     * 活动类型
     */
    interface ACT_TYPE {
        //1 促销, 2 普通, 3 普通-另一个
        String SALE_PROMOTION = "1";

        String COMMON = "2";

        String COMMON_ANOTHER = "3";

        String ACT_THREE = "4";
    }

    interface POSITION {
        //LEFT：0, RIGHT：1, CENTER：2, QUESTION：3
        int LEFT = 0;

        int RIGHT = 1;

        int CENTER = 2;

        int QUESTION = 3;
    }

    /**
     * IMAGE_COMPRESS_QUALITY has the same text as Constant.IMAGE_COMPRESS_QUALITY, so either name
     * yields an identical key.
     */
    interface CAPTURE_CONFIG {
        String IMAGE_COMPRESS_QUALITY = "imageCompressQuality";

        String VIDEO_QUALITY = "videoQuality";

        String IMAGE_TYPE = "imageType";
    }

    /**
     * Values take the Android package-name form and are case-sensitive strings.
     */
    interface APP_PACKAGE_NAME {
        String WE_CHAT = "com.tencent.mm";

        String ALI = "com.eg.android.AlipayGphone";

        String UNION_PAY = "com.unionpay";
    }

    interface PACKAGE_BUY_FROM {
        String ACT = "act";

        String PACKAGE_ONLY_CURRENT = "packageOnlyCurrent";

        String PACKAGE_BOTH_INIT_CURRENT = "packageInitCurrent";

        String PACKAGE_BOTH_INIT_NEXT = "packageInitNext";
    }

    interface LIVE_DATA_BUS_KEY {
        String HOME = "home";
        String FINISH_LOGIN_PAGE = "finishLoginPage";
        String INDEX = "index";
        String COUPON = "coupon";
        String MY_INVITATION = "myInvitation";

        String CHANGE_SHOPPING = "changeShopping";
        String SHOPPING_LIST = "shoppingList";

        String COUPON_DATA = "couponData";

    }

    /**
     * Mixes int flags (HIDE 0, SHOW 1) with string commands, so an int flag and a string command
     * can never be equal to each other.
     */
    interface LIVE_DATA_BUS_VALUE {
        int HIDE = 0;
        int SHOW = 1;

        String REFRESH_COUNTDOWN = "refreshAndCountdown";

        String REFRESH_CHANGE_CARD_LIST = "refreshAndChangeCardList";

        String RE_LOAD_DATA = "reLoadData";

        String REFRESH = "refresh";
    }

    interface SELECT_PAGE {
        int NONE = 0;
        int OPTIONAL = 1;
        int DISABLED = 2;
    }

    interface RECHARGE_MONEY_TYPE {
        int PURE = 0;
        int PRESENT = 1;
    }

    interface PAY_PROMOTION_TYPE {
        int PAY = 0;
        int PROMOTION = 1;
    }

    interface PAY_STATUS_CODE {
        int SUCCESS = 2;
    }

    /**
     * Several keys share text with Constant, such as "content", "iccid" and "money". Either class
     * therefore produces the same key string.
     */
    interface BUNDLE_KEY {
        String EXPLAIN = "explain";
        String CONTENT = "content";
        String NAME = "name";
        String ICCID = "iccid";
        String SN = "sn";

        String MONEY = "money";

        String SALES_UP_INFO = "salesUpInfo";

        //商品好评信息
        String GOODS_RATE_INFO = "goodsRateInfo";

        String IMAGE_LIST = "imageList";

        String SHOW_MESSAGE_SETTING = "showMessageSetting";

        String NORRANEX_ID = "norranex_id";

        String SELECTED_ID = "selectedId";

        String CARD_NUM_SHOW = "cardNumShow";

        String ICCID_LIST = "iccidList";


        String NEED = "need";

        String SALES_VOLUME = "salesVolume";
    }

    /**
     * Strings follow the standard Android ABI names for 32-bit and 64-bit ARM.
     */
    interface NDK_CONFIG {
        String ARMEABI_V7A = "armeabi-v7a";
        String ARM64_V8A = "arm64-v8a";
    }

    interface BILL_TYPE {
        /**
         * 包月方式
         * 1：30 天为单位结算，2：自然月结算（每月几号充值就几号结算），3：加餐包，4：体验包，5：无账期
         */
        int THIRTY_DAYS = 1;
        int RESET_END_MONTH = 2;
        int ADDITIONAL_MEAL_PACKAGE = 3;
        int EXPERIENCE_PACKAGE = 4;
        int No_ACCOUNTING_PERIOD = 5;
        // 加速包
        int ACCELERATION_PACKAGE = 6;
    }

    interface BUY_PACKAGE_PAY_TYPE {
        String ZERO_PURCHASE = "0";//零元购
    }

    /**
     * Sort codes run 0 to 2 in the order listed.
     */
    interface SHOPPING_SORT_TYPE {
        int COMPREHENSIVE = 0;
        int SALES_VOLUME = 1;
        int NEW_PRODUCT = 2;
    }

    interface URL {
        String MOBILE_RECHARGE = "https://h5.recharge.example/recharge";
    }

    interface U_SHARE_KEY {
        String UID = "uid";
        String UNION_ID = "unionid";

        String COUNTRY = "country";

        String PROVINCE = "province";

        String CITY = "city";

        String NAME = "name";

        String ICON_URL = "iconurl";
    }

    interface PAY_SCHEME {
        String WECHAT = "weixin";
        String ALIPAY = "alipay";
        String ALIPAYS = "alipays";


    }

    interface APP_LINKS {
        String HOST = "app.links.example";
    }

    interface PAY_FOR_ANOTHER_SUCCESS_ACTION {
        //0 不用做跳转，1 toast提示，2 跳转购买成功页 , 3 跳转活动的购买成功页
        int FINISH = 0;
        int FINISH_WITH_TOAST = 1;
        int BUY_SUCCESS_PAGE = 2;
        int ACT_SUCCESS_PAGE = 3;
    }
}
