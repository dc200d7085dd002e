/*
 * Shows a payment web page in a WebView and hands alipay, alipays and weixin links to outside
 * apps. It also offers to open the page in a browser. Whenever control leaves for an app or a
 * browser, mNeedShowPayDialog is set. onResume then asks once whether payment finished, and "已支付"
 * closes the activity. The top bar's right text is hidden when loading starts and shown again in
 * onPageFinished.
 */
package com.talmefen.app.pay.page

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityPayWebIntermediaryBinding
import com.talmefen.app.home.dialog.TextProDialog
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PayWebIntermediaryActivity :
    MviBaseActivity<EmptyViewModel, ActivityPayWebIntermediaryBinding>() {

    /**
     * Set just before leaving the app and cleared in onResume, so the dialog shows once per
     * return.
     */
    private var mNeedShowPayDialog = false
    /**
     * Built on first use and reused for every later prompt.
     */
    private val mPayConfirmDialog by lazy { TextProDialog(this) }
    /**
     * Stays empty when the "url" extra is missing, and then nothing is loaded.
     */
    private var mUrl = ""

    /**
     * 顶部栏右侧文字：在浏览器打开
     */
    override fun configRightTextAction(): RightTextAction? {
        return RightTextAction(text = "在浏览器打开"){
            if (TextUtils.isEmpty(mUrl)) {
                ToastUtil.showInMid("链接为空")
                return@RightTextAction
            }
            // Set before the browser opens, so returning to this screen triggers the confirmation
            // in onResume.
            mNeedShowPayDialog = true
            Utils.openBrowser(this,mUrl)
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_pay_web_intermediary
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initWebSetting()
        initClient()
    }

    override fun initData() {
        // A missing extra becomes "", so the empty check below covers both missing and empty
        // links.
        mUrl = intent.getStringExtra("url") ?: ""
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.showInMid("链接为空")
            return
        }
        // Hidden until onPageFinished shows it. An empty link returns above, leaving the action
        // visible, and a tap then only toasts.
        getTopBar().setRightTextGone(true)
        mDatabind.webview.loadUrl(mUrl)
    }

    override fun onResume() {
        super.onResume()
        if (mNeedShowPayDialog) {
            mPayConfirmDialog.setTitleText("温馨提示")
                .setLeftText("未支付")
                .setLeftListener {
                    mPayConfirmDialog.dismiss()
                }
                .setRightText("已支付")
                .setRightListener {
                    mPayConfirmDialog.dismiss()
                    finish()
                }
                .setContentText("您是否已完成支付?").show()
            // Cleared after showing, so a later resume without leaving the app shows no dialog.
            mNeedShowPayDialog = false
        }
    }

    private fun initClient() {
        mDatabind.webview.webChromeClient = mWebChromeClient
        mDatabind.webview.webViewClient = mWebViewClient
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, t: String) {
            super.onReceivedTitle(view, t)
            // Reads the WebView's current title instead of the callback argument; a null title
            // leaves the bar unchanged.
            val title = view.title ?: return
            if (!title.trim().startsWith("www") && !title.trim()
                    .startsWith("http")) {
                getTopBar().setTitle(title)
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mDatabind.progressBar.progress = newProgress
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or URL falls back to the default handling.
            val uri = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
            // Scheme matching is exact and case-sensitive.
            if (uri.scheme == "alipay" || uri.scheme == "alipays" || uri.scheme == "weixin") {
                try {
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        // return@apply leaves only the apply block, so with no matching app the
                        // flow reaches super below.
                        if (resolveActivity(packageManager) == null) return@apply
                        startActivity(this)
                        mNeedShowPayDialog = true
                        // Returning true stops the WebView from loading the scheme link itself.
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Opens the page's starting link mUrl, not the scheme link that failed.
                    Utils.openBrowser(this@PayWebIntermediaryActivity,mUrl)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The progress bar shows from page start until onPageFinished hides it.
            mDatabind.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            getTopBar().setRightTextGone(false)
            mDatabind.progressBar.visibility = View.GONE
        }
    }

    private fun initWebSetting() {
        // File URL and file access are off, while JavaScript and DOM storage are on for the
        // payment page.
        mDatabind.webview.settings.run {
            setAllowUniversalAccessFromFileURLs(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
            allowContentAccess = true
            allowFileAccess = false
            javaScriptEnabled = true
        }
    }
}
