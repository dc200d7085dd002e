/*
 * Holds a display mode and net modes, defaulting to GONE, an empty string and an empty list.
 */
package com.talmefen.app.multiple.bean

data class MasterSlaveCardShowBean(
    val mode: HomeMasterSlaveCardShowMode = HomeMasterSlaveCardShowMode.GONE,
    val netMode: String = "",
    val netModes: List<String> = emptyList()
)
