/*
 * Sits between the WebView and the caller's client: each link first goes through handleUrl, and
 * the caller's client is asked only when handleUrl returns false. Page start, finish, error and
 * SSL error callbacks are forwarded unchanged. Callbacks not overridden here never reach the
 * caller's client.
 */
package com.norranex.agentweb

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * 装在 WebView 上的 client：http(s) 链接在本页打开；其他协议的链接（如支付应用的）按
 * [OpenOtherPageWays] 交给能打开它的应用，且设了拦截时不交给 WebView 加载；其余回调转给使用者的 client。
 */
class DefaultWebClient internal constructor(
    private val activity: Activity,
    private val delegate: android.webkit.WebViewClient,
    private val openOtherPageWays: OpenOtherPageWays?,
    private val interceptUnknownUrl: Boolean,
) : android.webkit.WebViewClient() {

    enum class OpenOtherPageWays {
        /** 直接打开其他应用 */
        DERECT,

        /** 不打开其他应用 */
        DISALLOW,
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A true result from handleUrl short-circuits, so the caller's client is not consulted for
        // that link.
        return handleUrl(request.url) || delegate.shouldOverrideUrlLoading(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        @Suppress("DEPRECATION")
        return handleUrl(Uri.parse(url)) || delegate.shouldOverrideUrlLoading(view, url)
    }

    private fun handleUrl(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https" || scheme == null) {
            return false
        }
        // With DERECT, a link such as tel:123 is handed to ACTION_VIEW. If no app can open it, the
        // failure is logged and the intercept flag decides. DISALLOW and null never start an app.
        if (openOtherPageWays == OpenOtherPageWays.DERECT) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        return interceptUnknownUrl
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        delegate.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        delegate.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        delegate.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        delegate.onReceivedSslError(view, handler, error)
    }
}
