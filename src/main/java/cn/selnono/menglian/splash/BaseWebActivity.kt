/*
 * Shows a web page inside the app's own WebView. initData reads the "web_url" extra, loads it,
 * configures the settings and attaches two clients. The chrome client copies each received page
 * title into the toolbar's middle title. WebUrlClient keeps link navigation inside the same view.
 * initView only wires the toolbar's close action to finish().
 */
package cn.selnono.menglian.splash

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityHtmlBinding
import cn.selnono.menglian.webview.viewmodel.HtmlViewModel

class BaseWebActivity : BaseActivity<HtmlViewModel, ActivityHtmlBinding>() {
    var currentUrl = ""
    /**
     * The title is re-read from the view, and trimmed titles starting with "www" or "http" are
     * skipped, so an address shown before the real title arrives never replaces the toolbar text.
     */
    val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            val title = view.title
            if (title != null && !title.trim().toString().startsWith("www") && !title.trim()
                    .toString().startsWith("http")
            ) {
                this@BaseWebActivity.findViewById<TextView>(R.id.middle_title).text = title
            }
        }
    }

    override fun initData() {
        super.initData()
        val bundle = intent?.extras
        // With no "web_url" extra the WebView stays empty and neither client is attached.
        if (intent?.getStringExtra("web_url") == null) {
            return
        }
        currentUrl = intent?.getStringExtra("web_url")!!
        val webView = findViewById<WebView>(R.id.webview)
        webView.loadUrl(currentUrl)
        val webSettings = webView.settings
        webSettings.allowUniversalAccessFromFileURLs = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        //设置字符集
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.javaScriptEnabled = true
        webView.webChromeClient = chromeClient
        webView.webViewClient = WebUrlClient()
    }

    override fun initView(bundle: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_html
    }

    /**
     * 记得覆写 shouldOverrideUrlLoading()方法，使得打开网页时不调用系统浏览器， 而是在本WebView中显示
     */
    class WebUrlClient : WebViewClient() {
        /**
         * Each navigation request is loaded into this same view, and returning true tells WebView
         * the app has handled it, so no external browser opens.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }
}
