/*
 * Holds one promotion activity as nullable strings that default to empty, so an instance can be
 * created without arguments and filled in later.
 */
package com.talmefen.app.promotion.bean

/**
 * As a data class, equality and copy cover all nine fields, and the times and status stay unparsed
 * strings.
 */
data class PromotionListBean(

    // 活动结束时间
    var activityEndTime: String? = "",

    // 活动名称
    var activityName: String? = "",

    // 活动开始时间
    var activityStartTime: String? = "",

    // 活动状态
    var activityStatus: String? = "",

    // 活动类型
    var activityType: String? = "",

    var id: String? = "",

    var popupImagesPlace: String? = "",

    var showActivityImagesId: String? = "",

    //跳转地址
    var url: String? = "",
)
