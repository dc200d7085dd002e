/*
 * Holds a card activity's popup settings; every field is nullable with a default, so it can be
 * built empty.
 */
package cn.selnono.menglian.promotion.bean

data class ActivityBean(
    var cardActivityId: String? = "",
    var mustAttend: Boolean? = false,
    var popupActivityImages: Boolean? = false,
    var popupActivityImagesUrl: String? = "",
    var popupImagesPlace: String? = "",
)
