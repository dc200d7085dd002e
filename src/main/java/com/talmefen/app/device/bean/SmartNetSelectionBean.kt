/*
 * One selectable operator entry with mutable checked and enable flags; certified() is true only
 * when realNameStatus equals "2", and false for null.
 */
package com.talmefen.app.device.bean

data class SmartNetSelectionBean(
    val packageGroupOperator: String? = null,
    val packageGroupOperatorName: String? = null,
    var checked: Boolean? = false,
    var enable: Boolean? = true,
    val iccid: String? = null,
    val realNameStatus: String?
) {

    fun certified(): Boolean = realNameStatus == "2"
}
