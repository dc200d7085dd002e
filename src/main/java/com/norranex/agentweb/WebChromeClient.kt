/*
 * Updates the progress bar that AgentWeb attaches with the default indicator, showing it below 100
 * and hiding it at 100. Subclasses that override onProgressChanged must call super to keep this.
 */
package com.norranex.agentweb

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * 网页的 ChromeClient；用了默认进度条时，加载进度显示在页面顶部的进度条上。
 */
open class WebChromeClient : android.webkit.WebChromeClient() {

    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        indicator?.let {
            it.progress = newProgress
            it.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
        }
    }
}
