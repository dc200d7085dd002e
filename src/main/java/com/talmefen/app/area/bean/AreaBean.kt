/*
 * Adapts an area tree node to the picker's OptionDataSet. A null label or id becomes an empty
 * string, and null children become an empty list.
 */
package com.talmefen.app.area.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class AreaBean(
    val id: String?,
    val label: String?,
    val children: MutableList<AreaBean>?
) : OptionDataSet {
    override fun getCharSequence() = label ?: ""

    override fun getValue() = id ?: ""

    override fun getSubs() = (children ?: mutableListOf()) as MutableList<OptionDataSet>
}
