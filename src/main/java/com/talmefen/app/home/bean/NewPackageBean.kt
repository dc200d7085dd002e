/*
 * Holds one package entry as nullable strings that default to empty, and works as a sectioned-list
 * item whose isHeader flag, false by default, marks header rows.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class NewPackageBean(
    var agentId: String? = "",
    var packageId: String? = "",
    var agentPackageId: String? = "",
    var agentPackageName: String? = "",
    var packageName: String? = "",
    var billFlow: String? = "",
    var billType: String? = "",
    var bottomPrice: String? = "",
    var cycleType: String? = "",
    var id: String? = "",
    var salePrice: String? = "",
    var price: String? = "",

    override val isHeader: Boolean = false
) : SectionEntity
