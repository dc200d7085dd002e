package com.milarix.basemvvm.base.uistate

/**
 * The code is kept as a String. PageState's default uses "-1" until it is set.
 */
data class PageErrorInfo(
    val code: String,
    val msg: String,
) {
    /** The other argument names callers use for the code and the message. */
    constructor(
        code: String? = null, errorCode: String? = null, errorPageCode: String? = null, pageErrorCode: String? = null,
        errorMsg: String? = null, errorMessage: String? = null, pageErrorMsg: String? = null,
    ) : this(code ?: errorCode ?: errorPageCode ?: pageErrorCode ?: "", errorMsg ?: errorMessage ?: pageErrorMsg ?: "")

    val errorMsg get() = msg
}
