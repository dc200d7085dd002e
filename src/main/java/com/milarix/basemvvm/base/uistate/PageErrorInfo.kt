package com.milarix.basemvvm.base.uistate

/**
 * The code is kept as a String. PageState's default uses "-1" until it is set.
 */
data class PageErrorInfo(
    val code: String,
    val msg: String,
)
