/*
 * Lists the auto-renewal order modes and maps each one to a nullable auto-order flag.
 */
package com.talmefen.app.promotion.ui

/**
 * 自动续费下单方式
 */
enum class PackageOrderType {
    AUTO_SELECTED, AUTO_UNSELECTED, FORCE_AUTO, NOT_AUTO, IDLE;

    fun autoOrder(): Boolean? {
        return when (this) {
            AUTO_SELECTED, FORCE_AUTO -> true
            AUTO_UNSELECTED, NOT_AUTO -> false
            // IDLE yields null rather than false.
            IDLE -> null
        }
    }
}
