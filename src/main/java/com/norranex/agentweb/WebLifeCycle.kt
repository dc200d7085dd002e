/*
 * Passes the host's resume and pause to the WebView. onDestroy detaches the WebView from its
 * parent, stops loading and destroys it, after which it must not be used.
 */
package com.norranex.agentweb

import android.view.ViewGroup
import android.webkit.WebView

/**
 * 让 WebView 跟随页面的生命周期
 */
class WebLifeCycle internal constructor(private val webView: WebView) {

    fun onResume() {
        webView.onResume()
    }

    fun onPause() {
        webView.onPause()
    }

    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }
}
