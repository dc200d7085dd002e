package com.talmefen.app.personal.bean

/**
 * 预存卡详情
 */
data class PreCardDetailBean(
    var availableBalance: String? = "",//可用余额
    var couponStatusList: List<CouponStatusBean>?,//券分布信息
    var freezePrincipal: String? = "",//保证金
    var iccId: String? = "",
    var nextPeriodThawPrincipal: String? = "",//下期解冻本金
    var nextPeriodThawPrincipalTime: String? = "",//下期解冻本金时间
    var residuePeriod: Int?,//剩余期数
    var systemAutoOrderNextPackageTime: String? = "" //下次自动下单时间
)
