package com.norranex.agentweb

/**
 * 网页的 WebViewClient；非 http(s) 链接的处理由 [DefaultWebClient] 在它之前完成。
 */
open class WebViewClient : android.webkit.WebViewClient()
