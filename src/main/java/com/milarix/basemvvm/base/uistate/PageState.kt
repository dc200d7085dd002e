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
     * Enum constants are singletons, so these fields are shared by every page using that constant.
     */
    var message = ""
    var errorInfo = PageErrorInfo("-1", "init error info")
}
