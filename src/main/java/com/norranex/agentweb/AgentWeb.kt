/*
 * Builds a WebView with JavaScript and DOM storage on, puts it in a FrameLayout with an optional
 * thin progress bar, and adds that frame to the builder's parent. The Builder only records
 * options. The init block applies them once, so changes made to the Builder afterwards have no
 * effect. Links go through DefaultWebClient, which wraps the caller's WebViewClient.
 */
package com.norranex.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import org.json.JSONObject

/**
 * 放在页面某个容器里的网页：
 * `AgentWeb.with(activity).setAgentWebParent(parent, lp)…createAgentWeb().ready().go(url)`。
 * 网页开着 js 和 DOM 存储；返回键先在网页内后退；[jsAccessEntrace] 调用网页的 js。
 */
class AgentWeb private constructor(builder: Builder) {

    enum class SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK,
    }

    val webView: WebView = WebView(builder.activity)

    val webLifeCycle: WebLifeCycle = WebLifeCycle(webView)

    val jsAccessEntrace: JsAccessEntrace = object : JsAccessEntrace {
        override fun quickCallJs(method: String, vararg params: String) {
            // Each argument becomes a quoted JSON string, so quotes inside it stay escaped. For
            // example, method f with params a and x"y runs f("a","x\"y"), and no params runs f().
            // The result of the call is discarded.
            val args = params.joinToString(",") { JSONObject.quote(it) }
            webView.evaluateJavascript("javascript:$method($args)", null)
        }
    }

    /**
     * Runs after the property initializers above, so webView already exists here.
     */
    init {
        initWebView(builder)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView(builder: Builder) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Defaults to this package's WebChromeClient so the default progress bar still gets
        // updates.
        val chromeClient = builder.webChromeClient ?: WebChromeClient()
        webView.webChromeClient = chromeClient
        webView.webViewClient = DefaultWebClient(
            builder.activity,
            builder.webViewClient ?: WebViewClient(),
            builder.openOtherPageWays,
            builder.interceptUnknownUrl,
        )
        // Each object is exposed to the page's JavaScript under its key, in insertion order.
        builder.javascriptInterfaces.forEach { (name, obj) -> webView.addJavascriptInterface(obj, name) }

        val frame = FrameLayout(builder.activity)
        frame.addView(webView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (builder.useDefaultIndicator) {
            val indicator = ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal)
            indicator.max = 100
            // The bar is 3 dp tall, converted to pixels and truncated: a density of 2.75 gives 8
            // pixels.
            val height = (3 * builder.activity.resources.displayMetrics.density).toInt()
            frame.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            // Any other chrome client leaves the bar shown but never updated.
            if (chromeClient is WebChromeClient) chromeClient.indicator = indicator
        }
        // Without setAgentWebParent the frame is never attached, so nothing appears.
        builder.parent?.addView(frame, builder.layoutParams)
    }

    fun ready(): AgentWeb = this

    fun go(url: String?): AgentWeb {
        // Null or empty URLs are ignored; the instance is returned either way.
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
        return this
    }

    /**
     * 返回键：网页能后退时在网页内后退并返回 true
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false for other keys, or when there is no history, lets the caller handle the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    class Builder internal constructor(internal val activity: Activity) {
        internal var parent: ViewGroup? = null
        internal var layoutParams: ViewGroup.LayoutParams? = null
        internal var useDefaultIndicator = false
        internal var webChromeClient: android.webkit.WebChromeClient? = null
        internal var webViewClient: android.webkit.WebViewClient? = null
        internal val javascriptInterfaces = LinkedHashMap<String, Any>()
        internal var securityType = SecurityType.DEFAULT_CHECK
        internal var openOtherPageWays: DefaultWebClient.OpenOtherPageWays? = null
        internal var interceptUnknownUrl = false

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun useDefaultIndicator() = apply { useDefaultIndicator = true }

        fun setWebChromeClient(client: android.webkit.WebChromeClient?) = apply { webChromeClient = client }

        fun setWebViewClient(client: android.webkit.WebViewClient?) = apply { webViewClient = client }

        fun addJavascriptInterface(name: String, obj: Any?) = apply {
            // A null object is dropped. Reusing a name replaces the earlier object but keeps its
            // original position in the order.
            if (obj != null) javascriptInterfaces[name] = obj
        }

        fun setSecurityType(type: SecurityType) = apply { securityType = type }

        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openOtherPageWays = ways }

        /** 不认识的协议的链接不交给 WebView 加载 */
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }

        fun createAgentWeb(): AgentWeb = AgentWeb(this)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
