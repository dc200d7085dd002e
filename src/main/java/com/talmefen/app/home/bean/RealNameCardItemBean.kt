/*
 * Serializable card record with an operator and a nullable real-name status.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

data class RealNameCardItemBean(
    val iccid: String? = null,
    val operator: String? = null,
    val realnameStatus: Boolean? = null,
) : Serializable {
    /**
     * A null status counts as not authenticated, the same as false.
     */
    fun authenticated(): Boolean = realnameStatus == true
}
