/*
 * Hosts a web page in AgentWeb, using the URL from the intent's url extra. The activity exposes
 * JsCallNativeManager to page scripts under jsInterfaceName and implements IPayFun by delegating
 * to PayManager. Every PayManager callback, and so every payment outcome it reports, runs
 * queryOrderPayStatus. That method asks the page, through NativeCallJsManager and AgentWeb's JS
 * entry, to check the order. The showTitle extra decides whether the top bar is shown or the
 * status bar is immersive.
 */
package com.talmefen.app.web

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityWebContainerBinding
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.PayManager
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.web.manager.JsCallNativeManager
import com.talmefen.app.web.manager.NativeCallJsManager
import com.talmefen.app.widget.topbar.ITopBar
import com.norranex.agentweb.AgentWeb
import com.norranex.agentweb.DefaultWebClient
import com.norranex.agentweb.WebChromeClient
import com.norranex.agentweb.WebViewClient

/**
 * @desc：web容器
 */
class WebContainerActivity : MviBaseActivity<EmptyViewModel, ActivityWebContainerBinding>(),
    IPayFun {

    private var mAgentWeb: AgentWeb? = null
    private var mJsCallNativeManager: JsCallNativeManager? = null
    private var mNativeCallJsManager: NativeCallJsManager? = null
    private val mWebViewClient: WebViewClient = WebViewClient()
    /**
     * Stays true until getValueFromIntent reads the showTitle extra. It drives both the top bar's
     * visibility and useImmersiveStatusBar.
     */
    private var mShowTitle: Boolean = true

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let {
                // Titles that are blank, or that start with "www" or "http" after trimming, leave
                // the top bar unchanged. For example, a title of "https…" is skipped.
                if (it.isNotBlank() && !it.trim().startsWith("www") && !it.trim()
                        .startsWith("http")
                )
                    getTopBar().setTitle(title)
            }
        }
    }

    private val jsInterfaceName = "norranexApp"

    /**
     * Created lazily, so the first onResume builds it. All three callbacks are identical.
     */
    private val mPayManager by lazy {
        PayManager(
            this,
            { queryOrderPayStatus() },
            { queryOrderPayStatus() },
            { queryOrderPayStatus() })
    }

    override fun layoutId(): Int = R.layout.activity_web_container

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes "", so one emptiness check covers both null and empty. Returning
        // early leaves the web view and both managers null, which every later access tolerates
        // through safe calls.
        val url = intent.getStringExtra("url") ?: ""
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showInMid("url为空")
            return
        }
        mDatabind.topBar.visibility = if (mShowTitle) View.VISIBLE else View.GONE
        mNativeCallJsManager = NativeCallJsManager()
        mJsCallNativeManager = JsCallNativeManager(this)
        // The web view fills the container, and page scripts see mJsCallNativeManager under
        // jsInterfaceName. The URL loads once the view is built.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDatabind.container, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .addJavascriptInterface(jsInterfaceName, mJsCallNativeManager).setSecurityType(
                AgentWeb.SecurityType.DEFAULT_CHECK
            )
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A key that AgentWeb consumes skips the activity's default handling.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The web view resumes before the rest of the activity, and PayManager resumes last.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        mPayManager.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever requestCode or resultCode is, and data may be null.
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun getValueFromIntent() {
        super.getValueFromIntent()
        mShowTitle = intent.getBooleanExtra("showTitle", true)
    }

    override fun useImmersiveStatusBar(): Boolean {
        // The status bar becomes immersive exactly when the top bar is hidden.
        return !mShowTitle
    }

    override fun pay(bean: PayInfoBean) {
        mPayManager.pay(this, bean)
    }

    /**
     * 查询订单支付状态结果
     */
    fun queryOrderPayStatus() {
        // Does nothing if initView returned early, because both references are then null.
        mNativeCallJsManager?.queryOrderPayStatus(mAgentWeb?.jsAccessEntrace)
    }

}
