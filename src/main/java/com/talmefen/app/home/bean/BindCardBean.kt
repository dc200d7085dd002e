/*
 * Wraps a nullable bind sign; acwDevice() is true only for "1".
 */
package com.talmefen.app.home.bean

data class BindCardBean(
    val bindSign: String?
) {
    fun acwDevice(): Boolean {
        return bindSign == "1"
    }
}
