/*
 * Nullable used and remaining flow counts, with getters that substitute zero for null.
 */
package com.talmefen.app.home.bean

data class SyncFlowBean(
    val flowUsed: Int? = null,
    val flowLeave: Int? = null
) {
    val flowUsedNotEmpty: Int
        get() = flowUsed ?: 0

    val flowLeaveNotEmpty: Int
        get() = flowLeave ?: 0
}
