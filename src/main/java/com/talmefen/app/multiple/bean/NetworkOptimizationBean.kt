/*
 * One SIM card entry. using() treats a null userCardFlag as not in use.
 */
package com.talmefen.app.multiple.bean

data class NetworkOptimizationBean(
    val iccid: String?,
    val operator: String?,
    val userCardFlag: Boolean?
) {
    fun using(): Boolean = userCardFlag == true
}
