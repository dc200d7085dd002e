/*
 * Hosts a WebView that loads the address passed in the "url" intent extra and copies page titles
 * into the top bar. initData attaches the title callback first. It returns early on a missing or
 * empty address, and only with an address are the settings applied and the page loaded.
 */
package com.talmefen.app.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityWebBinding
import com.talmefen.app.widget.topbar.ITopBar

class WebActivity : MviBaseActivity<EmptyViewModel, ActivityWebBinding>() {

    private val mClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Titles that start with "www" or "http" after trimming are skipped, and the top bar
            // keeps its current text; a title such as "News" is shown.
            if (!title.trim().startsWith("www") && !title.trim()
                    .startsWith("http"))
                getTopBar()?.setTitle(title)
        }
    }

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    override fun initData() {
        super.initData()
        mDatabind.webview.webChromeClient = mClient
        // A missing extra becomes "", so an absent value and an empty value both reach the early
        // return and leave the WebView blank.
        val url = intent.getStringExtra("url") ?: ""
        if (TextUtils.isEmpty(url)) {
            return
        }
        initWebSetting()
        mDatabind.webview.loadUrl(url)
    }

    private fun initWebSetting() {
        val settings = mDatabind.webview.settings
        settings.allowUniversalAccessFromFileURLs = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        // 禁止 file 协议页面跨源访问
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }


    override fun layoutId(): Int {
        return R.layout.activity_web
    }
}
