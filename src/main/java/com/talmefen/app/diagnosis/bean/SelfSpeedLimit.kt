/*
 * Speed-limit status, limit value and advice; ordered only for status "1".
 */
package com.talmefen.app.diagnosis.bean

data class SelfSpeedLimit(
    val orderStatus: String?,//1：是
    val speedLimit: String?,
    val advice: String?,
) {
    val isOrdered get() = orderStatus == "1"
}
