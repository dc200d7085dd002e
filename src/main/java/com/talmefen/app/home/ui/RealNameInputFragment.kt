/*
 * Collects real-name verification details for a card. The phone number is prefilled from stored
 * app data, the displayed card number and the ICCID come from fragment arguments, and the ID
 * number, name and SMS code are typed in. Requesting a code checks the phone number, starts a
 * sixty-second countdown that writes the remaining seconds into the view model, and asks the view
 * model to send the code. Submitting hands every field to the view model while a loading indicator
 * shows.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.os.CountDownTimer

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentRealNameInputBinding
import com.talmefen.app.home.viewmodel.RealNameInputViewModel
import com.talmefen.app.utils.Utils

class RealNameInputFragment : BaseFragment<RealNameInputViewModel, FragmentRealNameInputBinding>() {
    private var mIccid: String = ""
    private var mCardNumShow: String = ""


    /**
     * Arguments must be read first so that the card number display and later submissions use them;
     * the timer is only created here and is started from getCode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getDataFromArguments()
        this.mDatabind.setClick(ProxyClick())
        this.mDatabind.setViewmodel(mViewModel)
        countDowunTime()
        mDatabind.phoneNum.setText(AppData.instance.getMobile())
        mDatabind.iccid.setText(mCardNumShow)
    }


    private fun getDataFromArguments() {
        arguments?.let { bundle ->
            mIccid = bundle.getString("iccid", "")
            mCardNumShow = bundle.getString("cardNumShow", "")
        }
    }


    var countDownTimer: CountDownTimer? = null
    fun countDowunTime() {
        countDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                if (!this@RealNameInputFragment.mActivity.isFinishing) {
                    // Subtracting one second before integer division shifts the label down by one:
                    // 59,000 ms left shows 58, while 500 ms gives -500/1000, which truncates to 0
                    // and is padded to 00.
                    val leftTime = ((millisUntilFinished - 1000) / 1000).toString()
                    val leftTimeText = if (leftTime.length < 2) {
                        "0$leftTime"
                    } else {
                        leftTime
                    }
                    mViewModel.countdownString.set(leftTimeText + "秒后")
                }
            }

            // Clearing the countdown flag lets getCode start the same timer again.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }
        }
    }


    inner class ProxyClick {
        //下一步
        fun next() {
            if (Utils.isFastClick()) {
                showLoading()
                // The returned job's completion handler hides the loading indicator whether the
                // check succeeds, fails or is cancelled.
                mViewModel.realNameInfoCheke(
                    mIccid,
                    mDatabind.idnumber.text.toString(),
                    mDatabind.name.text.toString(),
                    mDatabind.phoneNum.text.toString(),
                    mDatabind.loginSmsEt.text.toString()
                ).invokeOnCompletion { dismissLoading() }
            }
        }

        //获取验证码
        fun getCode() {
            if (isPhoneNumber(mDatabind.phoneNum.text.toString())) {
                // A running countdown is not restarted, but a valid number still triggers a new
                // code request below.
                if (!mViewModel.countdown.get()) {
                    mViewModel.countdown.set(true)
                    if (countDownTimer != null) {
                        countDownTimer!!.start()
                    }
                }
                mViewModel.getRealNameCode(mDatabind.phoneNum.text.toString())
            }
        }
    }

    fun isPhoneNumber(phone: String): Boolean {
        // The pattern is anchored and matches 11 digits starting with 1 and a second digit of 3 to
        // 9, so containsMatchIn acts as a whole-string match: 13812345678 passes, while
        // 12812345678 and 138123456789 fail.
        val reg: Regex = "^(1[3-9])\\d{9}$".toRegex()
        return reg.containsMatchIn(phone)
    }
    override fun onDestroy() {
        super.onDestroy()
        // 确保在 Fragment 销毁时取消倒计时，防止内存泄漏
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        fun getInstance(iccid: String, cardNumShow: String): RealNameInputFragment {
            val fragment = RealNameInputFragment()
            val args = Bundle()
            args.putString("iccid", iccid)
            args.putString("cardNumShow", cardNumShow)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_real_name_input
    }


}
