/*
 * Carries the precharge flag and a non-null list of package ID strings.
 */
package com.talmefen.app.home.bean

data class PackageListTipsReqVO(
    /**
     * 是否预充值
     */
    val precharge: Boolean,

    /**
     * 套餐ID集合
     */
    val packageIds: List<String>
)
