/*
 * Immutable holder for the three identifier strings that getIds fills by position.
 */
package com.norranex.deviceid.bean

data class DeviceIdBean(
    val androidId: String,
    val widevineId: String,
    val deviceHash: String,
)
