/*
 * Page load states; each constant is one shared instance, so its mutable message and errorInfo are
 * seen by every holder.
 */
package com.milarix.basemvvm.base.uistate

/**
 * 页面加载状态
 */
enum class PageState {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY;

    /**
     * The JvmName renames keep these accessors from clashing on the JVM with the explicit getters
     * and setters below.
     */
    @set:JvmName("putMessage") @get:JvmName("message")
    var message = ""
    @set:JvmName("putErrorInfo") @get:JvmName("errorInfo")
    var errorInfo = PageErrorInfo("-1", "init error info")

    fun setMessage(message: String) { this.message = message }
    fun getMessage() = message
    /**
     * Returns this constant, so PageState.ERROR.setErrorInfo(...) can be used inline.
     */
    fun setErrorInfo(errorInfo: PageErrorInfo): PageState = apply { this.errorInfo = errorInfo }
    fun setErrorInfo(code: String, msg: String): PageState = setErrorInfo(PageErrorInfo(code, msg))
    fun getErrorInfo() = errorInfo
}
