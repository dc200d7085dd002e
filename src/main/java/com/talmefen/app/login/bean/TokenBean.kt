/*
 * Holds a token with its phone number and expiry unit. Every field is nullable and defaults to an
 * empty string.
 */
package com.talmefen.app.login.bean

import java.io.Serializable

data class TokenBean(var expireTimeUnit: String? = "", var mobile: String? = "", var token: String? = ""):
    Serializable
