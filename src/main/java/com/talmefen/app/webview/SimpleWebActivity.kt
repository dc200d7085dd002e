/*
 * Minimal web page: loads the "web_url" extra in the platform WebView and copies page titles to
 * the top bar, with no script bridge, settings, navigation client or file chooser.
 */
package com.talmefen.app.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivitySimpleWebBinding
import com.talmefen.app.widget.topbar.ITopBar

/**
 * 极简web
 */
class SimpleWebActivity : MviBaseActivity<EmptyViewModel, ActivitySimpleWebBinding>(){

    override fun initData() {
        super.initData()
        // The title client is attached before the URL check, so it is in place whenever a page
        // does load.
        mDatabind.webview.webChromeClient = mClient
        // A missing extra becomes "" and the check below returns, leaving the WebView blank.
        val webUrl = intent.getStringExtra("web_url") ?: ""
        if(TextUtils.isEmpty(webUrl))return
        mDatabind.webview.loadUrl(webUrl)
    }

    override fun layoutId(): Int {
        return R.layout.activity_simple_web
    }
    private val mClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Same filter as HtmlActivity: titles starting with "www" or "http" after trimming
            // leave the previous top bar title in place.
            if (title.trim().startsWith("www")
                || title.trim().startsWith("http")
            ) return
            getTopBar().setTitle(title)
        }

    }
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
}
