/*
 * Host and path pair that AccessManager reads to pick a tab.
 */
package com.talmefen.app.access.bean

data class AccessBean(
    val host: String,
    val path: String
)
