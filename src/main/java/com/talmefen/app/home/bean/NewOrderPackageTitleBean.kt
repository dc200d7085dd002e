/*
 * Represents a package-group title row for a sectioned list adapter.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/***
 * 基础套餐选择数据（套餐标题）
 */
class NewOrderPackageTitleBean(
    var explain: String? = "",
    var title: String? = "",
    var type: String? = "",
    var isFirst: Boolean? = false
) : SectionEntity {
    /**
     * Fixed at true, so the adapter treats every instance as a header row.
     */
    override val isHeader: Boolean = true
}
