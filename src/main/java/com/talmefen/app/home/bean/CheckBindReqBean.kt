/*
 * Holds one card iccid with its list of IP strings; neither may be null.
 */
package com.talmefen.app.home.bean

data class CheckBindReqBean(
    val iccid: String,
    val ipList: List<String>,
)
