package com.talmefen.app.home.bean

/**
 * Codes skip "3" and jump to "1001", so never derive them from ordinal.
 */
enum class FuncListEnum(val code: String) {

    //添加设备
    ADD("1"),

    //实名认证
    REAL_NAME_AUTHENTICATION("2"),

    //解绑设备
    UNBIND("4"),

    //兑换流量
    EXCHANGE_FLOW("5"),

    //历史流量
    HISTORY_ORDER_FLOW("6"),

    //替换自动续期套餐
    REPLACE_AUTO_RENEWAL_PACKAGE("7"),

    //我的钱包
    MY_WALLET("8"),

    //智能诊断
    INTELLIGENT_DIAGNOSTICS("9"),

    //售后退款
    POST_SALE_REFUNDS("10"),

    //订单流量
    ORDER_FLOW("11"),

    //网络偏好
    NETWORK_PREFERRED("12"),

    //智能选网
    INTELLIGENT_NETWORK_SELECTION("13"),

    //wifi管理
    WIFI_MANAGER("14"),

    //用卡小贴士
    USE_TIPS("15"),

    //我的消息
    MY_MESSAGE("16"),

    //话费充值
    MOBILE_RECHARGE("17"),

    //无感认证
    WIRELESS_AUTH("18"),

    //修改设备号码
    CHANGE_PHONE("19"),

    //设备变更
    DEVICE_CHANGE("1001");
    companion object {
        private val MAP = values().associateBy(FuncListEnum::code) //创建一个 Map 来缓存所有的枚举值
        /**
         * Returns null for unlisted codes. Keep codes unique, since duplicates keep only the last
         * entry.
         */
        fun getByCode(code: String): FuncListEnum? = MAP[code]
    }
}
