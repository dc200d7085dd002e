/*
 * Exposes an area node with a numeric id and nested areas to the picker as an OptionDataSet tree.
 */
package com.talmefen.app.area.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class AreaProBean(
    val areaId: Int?,
    val areaName: String?,
    val areas: MutableList<AreaProBean>?
) : OptionDataSet {
    override fun getCharSequence() = areaName ?: ""

    /**
     * A null areaId yields the string "null", since toString on a null Int? returns that.
     */
    override fun getValue() = areaId.toString()

    override fun getSubs(): List<OptionDataSet> = areas ?: mutableListOf()

}
