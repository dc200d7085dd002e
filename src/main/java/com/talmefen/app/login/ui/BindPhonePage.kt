/*
 * Drives the phone-binding screen shown after a third-party WeChat login. It reads two third-party
 * ids from the launching intent, checks input from the bound layout and passes requests to
 * BindPhoneVm. ProxyClick starts calls on the view model, and createObserver reacts to the two
 * LiveData streams the view model publishes. A successful code send starts the countdown timer
 * built in initView, using the view model's countdown flag so the timer is not restarted. A
 * successful bind closes the login screen and opens the main screen, and onDestroy cancels the
 * timer.
 */
package com.talmefen.app.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.PageBindPhoneBinding
import com.talmefen.app.login.bean.WechatBindUserPhoneParam
import com.talmefen.app.login.viewmodel.BindPhoneVm
import com.talmefen.app.main.MainActivity
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger

class BindPhonePage : MviBaseActivity<BindPhoneVm, PageBindPhoneBinding>() {
    /**
     * Built once in initView but started only after a code is sent successfully; cancelled and
     * cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both ids are read from intent extras in initView and passed into the bind request; bind
     * refuses to run when the WeChat login id is null or blank.
     */
    private var mThirdPartyInfoId: String? = null
    private var mThirdPartyWechatLoginId: String? = null

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int = R.layout.page_bind_phone

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes the click handlers and the view model to the layout's data binding.
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mThirdPartyInfoId = intent.getStringExtra("thirdPartyInfoId")
        mThirdPartyWechatLoginId = intent.getStringExtra("thirdPartyWechatLoginId")
        countDownTime()
    }

    // 60-second countdown before a new code can be requested
    private fun countDownTime() {
        // Runs for 60000 ms with a tick every 1000 ms; the object is only created here, not
        // started.
        countDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000.toLong()) {
            override fun onTick(l: Long) {
                // Skips label updates once the activity is finishing.
                if (!isFinishing) {
                    // Shows one second less than the remaining time, truncated: with l = 5400 this
                    // gives (5400 - 1000) / 1000 = 4, which is then padded to "04".
                    var s = ((l - 1000) / 1000).toString()
                    if (s.length < 2) {
                        s = "0$s"
                    }
                    mViewModel.countdownString.set("${s}秒后")
                }
            }

            override fun onFinish() {
                // Clearing the flag lets the next successful code send start the timer again; the
                // label goes back to the 60-second text.
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }
        }
    }

    override fun onDestroy() {
        // Stops pending ticks so they don't write to the view model after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    inner class ProxyClick {
        fun getVerificationCode() {
            // The format check runs first and the empty check then guards the request; the number
            // sent is the text of the loginUser field, not the observable phoneNum.
            if (CommonUtil.isPhoneNumber(mViewModel.phoneNum.get())) {
                if (!Utils.isEmpty(mViewModel.phoneNum.get())) {
                    showLoadingDialog("正在获取验证码")
                    mViewModel.getVerificationCode(mDatabind.loginUser.text.toString())
                }
            } else {
                ToastUtil.showInMid("请输入正确手机号")
            }
        }

        fun bind() {
            // Runs only when the WeChat login id is non-blank. Because bindUserPhone returns Unit,
            // the elvis branch fires only when the id is null or blank. The return inside the
            // inline let exits bind itself when the code is blank.
            mThirdPartyWechatLoginId?.takeIf { it.isNotBlank() }?.let { partyWechatLoginId ->
                val smsCode = mDatabind.loginSmsEt.text.toString().trim()
                if (smsCode.isBlank()) {
                    ToastUtil.showInMid("请输入验证码")
                    return
                }
                mViewModel.bindUserPhone(
                    this@BindPhonePage, WechatBindUserPhoneParam(
                        mThirdPartyInfoId,
                        partyWechatLoginId,
                        mViewModel.phoneNum.get(),
                        smsCode
                    )
                )
            } ?: ToastUtil.showInMid("thirdPartyWechatLoginId是空")
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Reacts to code-send results; on ERROR it shows the message the view model attached
            // to the state.
            codeSendUiState.observe(this@BindPhonePage) { state ->
                when (state) {
                    PageState.LOADING -> showLoadingDialog("正在获取验证码")
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("发送成功")
                        // A code sent while the countdown is still running does not restart the
                        // timer.
                        if (!mViewModel.countdown.get()) {
                            mViewModel.countdown.set(true)
                            countDownTimer?.start()
                        }
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(state.errorInfo.msg)
                    }

                    else -> closeLoadingDialog()
                }
            }
            bindUiState.observe(this@BindPhonePage) { byState ->
                when (byState.pageState) {
                    PageState.LOADING -> showLoadingDialog()
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // Closes the login screen still on the back stack, then opens the main
                        // screen and closes this one, so neither stays behind the main screen.
                        KtxActivityManger.finishActivity(LoginActivity::class.java)
                        launchActivity(MainActivity::class.java)
                        finish()
                    }

                    // EMPTY means the server reported success but returned no usable token.
                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("获取到的token为空")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(byState.pageState.errorInfo.msg)
                    }

                    else -> Unit
                }
            }
        }
    }
}
