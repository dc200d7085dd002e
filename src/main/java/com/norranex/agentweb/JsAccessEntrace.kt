package com.norranex.agentweb

/**
 * 原生调用网页中的 js 方法
 */
interface JsAccessEntrace {

    /**
     * 调用网页中名为 [method] 的函数，[params] 作为字符串参数依次传入
     */
    fun quickCallJs(method: String, vararg params: String)
}
