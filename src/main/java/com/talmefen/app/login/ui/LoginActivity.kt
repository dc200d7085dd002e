/*
 * Signs the user in by phone number plus SMS code, or by WeChat authorization, and then opens
 * MainActivity and closes itself. The ProxyClick handlers check the input and the agreement box,
 * then pass the request to LoginViewModel. Three observers in createObserver react to its results
 * by driving the loading dialog, toasts and navigation. The resend countdown is one CountDownTimer
 * that initView builds and that starts only after a code is sent. It shares the countdown flag and
 * countdownString with the view model, which the layout binds.
 */
package com.talmefen.app.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.launchWebKfPage
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityLoginBinding
import com.talmefen.app.login.bean.WechatLoginParam
import com.talmefen.app.login.viewmodel.LoginViewModel
import com.talmefen.app.main.MainActivity
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.webview.WebActivity
import com.talmefen.app.widget.topbar.ITopBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 登录：手机号 + 短信验证码；也可微信登录（未绑定手机号时去绑定）
 */
class LoginActivity : MviBaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Built once in initView and reused for every send; it is cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getTopBar(): ITopBar? = null

    override fun useImmersiveStatusBar(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mDatabind.commonUtil = CommonUtil
        mDatabind.settingDebugEnvWrapper.visibility =
            if (BuildConfig.MODE_DEBUG) View.VISIBLE else View.GONE
        mDatabind.wechatLogin.visibility =
            if (BuildConfig.SUPPORT_WECHAT_LOGIN) View.VISIBLE else View.GONE
        // Only builds the timer; the codeSendResult observer is what starts it.
        countDownTime()
    }

    // 60-second countdown before a new code can be requested
    private fun countDownTime() {
        // Runs 60,000 ms in total, with one tick every 1,000 ms.
        countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000.toLong()) {
            override fun onTick(l: Long) {
                // Updates stop once the activity is closing.
                if (!isFinishing) {
                    // Shows one second less than the time left, padded to two digits: with 9,500
                    // ms left, (9500 - 1000) / 1000 = 8, shown as "08秒后".
                    var s = ((l - 1000) / 1000).toString()
                    if (s.length < 2) {
                        s = "0$s"
                    }
                    mViewModel.countdownString.set("${s}秒后")
                }
            }

            // Clears the running flag so the next successful send can start the timer again, and
            // resets the label to the full 60 seconds.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }
        }
    }

    /**
     * Opens the in-app web page, passing the address under the "url" key.
     */
    private fun openWebPage(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        launchActivity(this, bundle, WebActivity::class.java)
    }

    inner class ProxyClick {
        fun getVerificationCode() {
            // Sends only for a number that CommonUtil accepts; the loading dialog stays open until
            // codeSendResult arrives.
            if (CommonUtil.isPhoneNumber(mViewModel.phoneNum.get())) {
                showLoadingDialog("正在获取验证码")
                mViewModel.getVerificationCode(mViewModel.phoneNum.get())
            } else {
                ToastUtil.showInMid("请输入正确手机号")
            }
        }

        fun login() {
            val phone = mViewModel.phoneNum.get()
            val code = mViewModel.verificationCode.get().trim()
            // The checks run in the order phone, code, agreement box, and the first failure shows
            // its toast and stops. The code is trimmed, so whitespace alone counts as empty.
            if (!CommonUtil.isPhoneNumber(phone)) {
                ToastUtil.showInMid("请输入正确手机号")
                return
            }
            if (code.isEmpty()) {
                ToastUtil.showInMid("请输入验证码")
                return
            }
            if (!mDatabind.cbAgreeAgreement.isChecked) {
                ToastUtil.showInMid("请阅读并同意用户协议和隐私政策")
                return
            }
            // The result comes back through loginUiState.
            mViewModel.getToken(this@LoginActivity, phone, code)
        }

        fun clickAgreementWrapper() {
            // Lets a tap on the area around the checkbox toggle it.
            mDatabind.cbAgreeAgreement.isChecked = !mDatabind.cbAgreeAgreement.isChecked
        }

        fun userAgreement() {
            openWebPage("https://www.app-site.example/agreement-app.html")
        }

        fun privacyAgreement() {
            openWebPage("https://www.app-site.example/privacy-app.html")
        }

        /**
         * 一键登录需要运营商认证，这里改用验证码登录
         */
        fun oneKeyLogin() {
            ToastUtil.showInMid("请使用验证码登录")
        }

        fun wechatLogin() {
            // WeChat login is also blocked until the agreement is accepted.
            if (!mDatabind.cbAgreeAgreement.isChecked) {
                ToastUtil.showInMid("请阅读并同意用户协议和隐私政策")
                return
            }
            // Asks the share library for the user's WeChat profile; the outcome arrives on one of
            // the listener's callbacks.
            UMShareAPI.get(this@LoginActivity).getPlatformInfo(
                this@LoginActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(platform: SHARE_MEDIA?) {}

                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                        val unionId = data?.get("unionid")
                        // The union ID is required; without it no login request is sent.
                        if (unionId.isNullOrBlank()) {
                            ToastUtil.showInMid("微信授权失败")
                            return
                        }
                        // Passes the profile fields by their map keys, so any key missing from the
                        // map becomes null.
                        mViewModel.appLoginByWechat(
                            WechatLoginParam(
                                data["city"], data["country"], data["iconurl"], data["province"],
                                data["name"], data["openid"], unionId
                            )
                        )
                    }

                    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                        ToastUtil.showInMid("微信授权失败")
                    }

                    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                        ToastUtil.showInMid("已取消微信授权")
                    }
                })
        }

        fun goToKfPage() {
            launchWebKfPage(this@LoginActivity)
        }
    }

    /**
     * Finishing this page keeps the user from returning to login with the back key.
     */
    private fun loginSuccess() {
        launchActivity(this, MainActivity::class.java)
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // Closes the loading dialog on every result, success or not.
        mViewModel.codeSendResult.observe(this) { success ->
            closeLoadingDialog()
            if (success) {
                ToastUtil.showInMid("发送成功")
                // A send that succeeds while the timer is running does not restart it.
                if (!mViewModel.countdown.get()) {
                    mViewModel.countdown.set(true)
                    countDownTimer?.start()
                }
            }
        }
        // Every page state except LOADING closes the loading dialog, and LOADING opens it. EMPTY
        // means the server returned no token.
        mViewModel.loginUiState.observe(this) { state ->
            when (state.pageState) {
                PageState.LOADING -> showLoadingDialog("登录中")
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    loginSuccess()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("获取到的token为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }
        mViewModel.loginByWechatUiState.observe(this) { state ->
            when (state.pageState) {
                PageState.LOADING -> showLoadingDialog("登录中")
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val bean = state.bean
                    // A null bean, or a hasBind that is false or missing, takes the binding
                    // branch.
                    if (bean?.hasBind == true) {
                        loginSuccess()
                    } else {
                        // Not yet bound to a phone: BindPhonePage binds one, then closes this page.
                        val bundle = Bundle()
                        // Both IDs are null when the bean is null.
                        bundle.putString("thirdPartyInfoId", bean?.thirdPartyInfoId)
                        bundle.putString("thirdPartyWechatLoginId", bean?.thirdPartyWechatLoginId)
                        launchActivity(this, bundle, BindPhonePage::class.java)
                    }
                }

                PageState.EMPTY -> closeLoadingDialog()

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }
    }

    /**
     * Stops the timer so that its callbacks do not run after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
