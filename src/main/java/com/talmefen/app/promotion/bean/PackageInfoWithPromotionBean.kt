/*
 * Bundles nullable package info with optional activity detail and must-attend flag.
 */
package com.talmefen.app.promotion.bean

data class PackageInfoWithPromotionBean(
    val packageInfoBean: PackageInfoBean?,
    val actBean: ActivityDetailBean? = null,
    val mustAttend: Boolean? = null
)
