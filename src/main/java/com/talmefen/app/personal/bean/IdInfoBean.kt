/*
 * Holds identity-card details, with participate defaulting to false.
 */
package com.talmefen.app.personal.bean

data class IdInfoBean(
    var idCardNo: String?,
    var realName: String?,
    var certificate: String?,
    var reason: String?,
    var participate: Boolean = false,
)
