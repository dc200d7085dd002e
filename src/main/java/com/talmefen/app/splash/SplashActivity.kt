/*
 * Controls app start. It stores any deep-link host and path, drops a duplicate launcher start, and
 * asks SplashViewModel to check the network and app version. The version observer either shows an
 * upgrade dialog or calls nextStep directly. nextStep shows the terms layout when agreement is
 * missing, sends users with no stored token to login, and otherwise refreshes the token. The token
 * observer then opens MainActivity on success, or login on error or empty. ProxyClick serves the
 * buttons of the terms layout.
 */
package com.talmefen.app.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.talmefen.app.R
import com.talmefen.app.access.AccessManager
import com.talmefen.app.access.bean.AccessBean
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.launchWebKfPage
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySplashBinding
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.splash.viewmodel.SplashViewModel
import com.talmefen.app.utils.CacheUtil
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.webview.WebActivity
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.umeng.analytics.MobclickAgent
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger

import kotlin.system.exitProcess

class SplashActivity : MviBaseActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * This is a copy taken once in initView, and nextStep reads the copy, so changes to the stored
     * flag made while this screen is open are not seen.
     */
    var agreeTer = false
    private val TAG = "SplashActivity"
    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getTopBar(): ITopBar? {
        return null
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        agreeTer = CacheUtil.termsAgreement
        getDataFromOut()
        // The activity is not the task root but came from the launcher's main intent, so another
        // activity already sits below it in the task. This instance finishes, and the version
        // check is skipped.
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        mViewModel.checkNetAndAppVersion()
    }

    /**
     * A URI is stored only when it has a host and a path other than "/". For example, host "goods"
     * with path "/detail" is kept, while path "/" or no intent data leaves AccessManager
     * untouched.
     */
    private fun getDataFromOut() {
        val uri: Uri? = intent.data
        val host = uri?.host
        val path: String? = uri?.path
        Log.e("devlog", "host: $host, path: $path")
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path) && "/" != path) AccessManager.putValue(AccessBean(host!!, path!!))
    }


    /**
     * Runs only after the version check settles, either from the observer's no-dialog branch or
     * when the upgrade dialog is cancelled.
     */
    private fun nextStep() {
        if (!agreeTer) {
            // Without agreement the flow stops on the terms layout, and ProxyClick.agree continues
            // from there.
            mDatabind.splashWrapper.setBackgroundColor(
                ResourceUtil.getColor(R.color.app_color)
            )
            mDatabind.commonLayout.visibility = View.GONE
            mDatabind.firstLayout.visibility = View.VISIBLE
        } else {
            // An empty or missing token goes to login. Any other token is refreshed by the
            // ViewModel, and the result comes back through tokenUiState.
            val token = MmkvUtil.decodeString("token")
            if (TextUtils.isEmpty(token)) {
                launchActivity(this, LoginActivity::class.java)
                KtxActivityManger.finishActivity(SplashActivity::class.java)
            } else {
                refreshToken()
            }
        }
    }

    private fun refreshToken() {
        mViewModel.refreshToken()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            tokenUiState.observe(this@SplashActivity, {
                // Any page state not listed here is ignored, so the screen keeps waiting for a
                // final result.
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        launchActivity(this@SplashActivity, MainActivity::class.java)
                        KtxActivityManger.finishActivity(SplashActivity::class.java)
                    }
                    // Error and empty are handled the same way: a toast, then login.
                    PageState.ERROR -> {
                        tokenInvalidAct()
                    }
                    PageState.EMPTY -> {
                        tokenInvalidAct()
                    }
                    else -> {

                    }
                }
            })
            version.observe(this@SplashActivity, {
                if (it.showDialog) {
                    val versionUpgrade = VersionUpgrade(this@SplashActivity)
                    // Cancelling the dialog resumes the normal flow. What confirming does is up to
                    // VersionUpgrade.
                    versionUpgrade.setCancelListener {
                        nextStep()
                    }
                    versionUpgrade.setOnContactListener {
                        launchWebKfPage(this@SplashActivity)
                    }
                    // The download file name is the short English app name plus ".apk".
                    val fileName =
                        "${ResourceUtil.getString(R.string.app_name_en_simple)}.${"apk"}"
                    versionUpgrade.init(
                        it.forceUpdateFlag,
                        "新版本更新通知",
                        it.updateContent,
                        it.apkDownloadUrl,
                        fileName,
                        it.marketUpdateStrategy
                    )
                    versionUpgrade.show()
                } else {
                    nextStep()
                }
            })
            versionLoading.observe(this@SplashActivity, {
                if (it) {
                    // The loading dialog stays up for as long as versionLoading is true.
                    showLoadingDialog("正在选择最优线路...")
                } else {
                    closeLoadingDialog()
                }
            })
        }
    }

    /**
     * Shows the invalid-token tip, opens login and finishes the splash, as the error and empty
     * token states require.
     */
    private fun tokenInvalidAct() {
        CustomToast(this@SplashActivity, ResourceUtil.getString(R.string.token_invalid_tip)).show()
        launchActivity(this@SplashActivity, LoginActivity::class.java)
        KtxActivityManger.finishActivity(SplashActivity::class.java)
    }

    inner class ProxyClick {
        /**
         * The flow continues only when the checkbox is ticked. Agreement is not stored here;
         * GuideActivity's click callback stores it.
         */
        fun agree() {
            if (mDatabind.rbAgree.isChecked) {
                launchActivity(this@SplashActivity, GuideActivity::class.java)
                KtxActivityManger.finishActivity(SplashActivity::class.java)
            } else {
                CustomToast(this@SplashActivity, "请选择同意用户协议和隐私政策").show()
            }
        }

        /**
         * Declining first reports process end to the analytics agent, then ends the process with
         * status 0.
         */
        fun disAgree() {
            MobclickAgent.onKillProcess(this@SplashActivity)
            exitProcess(0)
        }

        /**
         * Both agreement buttons open WebActivity and pass the page address under the "url" key.
         */
        fun userAgreement() {
            val bundle = Bundle()
            bundle.putString("url", "https://www.app-site.example/agreement-app.html")
            launchActivity(
                this@SplashActivity,
                bundle,
                WebActivity::class.java,
            )
        }

        fun privacyAgreement() {
            val bundle = Bundle()
            bundle.putString("url", "https://www.app-site.example/privacy-app.html")
            launchActivity(
                this@SplashActivity,
                bundle,
                WebActivity::class.java,
            )
        }
    }
}
