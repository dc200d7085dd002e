package com.talmefen.app.home.bean

data class SyncFlowBean(
    val flowUsed: Int? = null,
    val flowLeave: Int? = null
) {
    /**
     * Null counts fall back to 0; flowUsed = null gives 0.
     */
    fun getFlowUsedNotEmpty(): Int {
        return flowUsed ?: 0
    }

    fun getFlowLeaveNotEmpty(): Int {
        return flowLeave ?: 0
    }
}
