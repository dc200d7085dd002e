/*
 * WebViewClient subclass whose page-finished hook does nothing, so finished loads get no extra
 * handling.
 */
package cn.selnono.menglian.home.dialog

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebPageClient : WebViewClient() {
    override fun onPageFinished(webView: WebView, url: String?) {
    }
}
