/*
 * Groups one tier's promotion packages under a heading, plus a tier-switch flag.
 */
package com.talmefen.app.promotion.bean

data class DataClassificationItemBean(
    /**
     * 当前档位数据的名字
     */
    var head:String? = "",
    var packageList: List<PromotionPackageBean>? = ArrayList(),
    /**
     * 是否是切换档位的实体
     */
    var checked: Boolean? = false
)
