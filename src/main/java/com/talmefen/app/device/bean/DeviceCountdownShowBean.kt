/*
 * Both tip strings here are non-null; only show may be null.
 */
package com.talmefen.app.device.bean

data class DeviceCountdownShowBean(
    val show: Boolean?,
    val topTip: String,
    val bottomTip: String
)
