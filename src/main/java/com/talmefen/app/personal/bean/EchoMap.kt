/*
 * Pairs a trade's info text with its trade type, both nullable strings.
 */
package com.talmefen.app.personal.bean

data class EchoMap(
    var tradeInfo: String?,
    var tradeType: String?
)
