/*
 * Screen for rebinding the account to a new phone number. Taps reach ProxyClick through data
 * binding, which checks the typed numbers and hands them to ChangePhoneVm. The activity then
 * watches two page-state streams, one for sending the SMS code and one for the rebind itself. A
 * 60-second timer, built once in initView and started after a successful send, drives the view
 * model's countdown fields. A successful rebind posts messages to the home screen and closes this
 * page.
 */
package com.talmefen.app.phone.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.PageChangePhoneBinding
import com.talmefen.app.home.helper.HomeRefreshDataMgr
import com.talmefen.app.phone.viewmodel.ChangePhoneVm
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class ChangePhoneActivity : MviBaseActivity<ChangePhoneVm, PageChangePhoneBinding>() {

    /**
     * Built once in initView and reused for every send. It is started only from the send-success
     * branch and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.page_change_phone

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        initCountDownTimer()
    }

    override fun initData() {
        super.initData()

        // Seeds the view model's old number from the stored account data before the user types
        // anything.
        mViewModel.oldPhoneNum.set(AppData.getInstance().mobile)
    }

    private fun initCountDownTimer() {
        countDownTimer = object : CountDownTimer(60 * 1000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // Shows one second less than remains, padded to two digits. With 59,400 ms
                    // left, (59400-1000)/1000 gives 58, so the text is 58秒, and with 5,000 ms left
                    // it is 04秒. Below 1,000 ms the Long division truncates toward zero, giving
                    // 00秒.
                    var temp = ((millisUntilFinished - 1000) / 1000).toString()
                    if (temp.length < 2) {
                        temp = "0$temp"
                    }
                    mViewModel.countdownString.set("${temp}秒")
                }
            }

            override fun onFinish() {
                // Clearing countdown lets the next successful send start the timer again, since
                // the success branch only starts it while this flag is false.
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.sendSmsUiState.observe(this) { pageState ->
            when (pageState) {
                PageState.LOADING -> {
                    showLoadingDialog("正在获取验证码")
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("发送成功")
                    // Keeps a success that arrives while the countdown is running from restarting
                    // the timer at 60 seconds.
                    if (!mViewModel.countdown.get()) {
                        mViewModel.countdown.set(true)
                        // 重新开始计时器
                        countDownTimer?.start()
                    }
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                }
                else -> {
                    closeLoadingDialog()
                }
            }
        }
        mViewModel.changePhoneUiState.observe(this) { pageState ->
            when (pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("换绑成功")
                    Log.e("dev_tag","换绑手机成功")
                    //换绑不执行 resume
                    HomeRefreshDataMgr.canNotRefreshWhenShow = true
                    // Before this page closes, the bus sets index to 0 and sends reLoadData on the
                    // home channel.
                    LiveDataBus.get().with("index", Int::class.java).value = 0
                    LiveDataBus.get().with("home").value = "reLoadData"
                    finish()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                }
                else -> {
                    closeLoadingDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing countdown text after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    inner class ProxyClick {

        /**
         * Only the new number is checked here, because the code is sent to that number.
         */
        fun sendSmsCode() {
            val newPhone = mDatabind.etNewPhone.text.toString().trim()
            if (!CommonUtil.isPhoneNumber(newPhone)) {
                ToastUtil.showInMid("请输入正确的新手机号")
                return
            }
            mViewModel.sendSmsCode(newPhone)
        }

        fun confirm() {
            val oldPhone = mDatabind.etOldPhone.text.toString().trim()
            val newPhone = mDatabind.etNewPhone.text.toString().trim()
            val smsCode = mDatabind.etSmsCode.text.toString().trim()

            // Checks run in field order and stop at the first failure, so each tap shows at most
            // one toast.
            if (!CommonUtil.isPhoneNumber(oldPhone)) {
                ToastUtil.showInMid("请输入正确的原手机号")
                return
            }
            if (!CommonUtil.isPhoneNumber(newPhone)) {
                ToastUtil.showInMid("请输入正确的新手机号")
                return
            }
            // Both numbers are trimmed before this comparison, so entries that differ only in
            // surrounding spaces count as the same.
            if (oldPhone == newPhone) {
                ToastUtil.showInMid("新手机号不能与原手机号相同")
                return
            }
            if (smsCode.isBlank()) {
                ToastUtil.showInMid("请输入验证码")
                return
            }
            mViewModel.changePhone(oldPhone, newPhone, smsCode)
        }

    }

}
