/*
 * Serializable user profile record; all six fields are required and non-null.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class UserInfoBean(
    var balance: String,
    var flowBean: Int,
    var mobile: String,
    var nickName: String,
    var sex: String,
    var id: String
) : Serializable
