/*
 * Collects the ICCID, phone number, ID number, name and SMS code for real-name verification and
 * hands them to RealNameInputViewModel. initView binds AuthHandler and the view model, builds a
 * 60-second countdown, and fills in phone and ICCID from AppData. requestSmsCode uses
 * agreementChecked as the marker that the countdown is running, and onFinish clears that marker
 * again. submitAuth needs a network connection, shows loading, writes the ICCID back to AppData
 * and submits all five fields.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentRealNameInputBinding
import cn.selnono.menglian.home.viewmodel.RealNameInputViewModel
import network.NetworkUtils
import java.util.regex.Pattern

class RealNameInputFragment :
    BaseFragment<RealNameInputViewModel, FragmentRealNameInputBinding>() {
    companion object {
        fun newInstance(): RealNameInputFragment {
            return RealNameInputFragment()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_real_name_input
    }

    override fun observeData() {
        super.observeData()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.handler = AuthHandler()
        binding.viewModel = viewModel
        createCountDownTimer()
        requireView().findViewById<TextView>(R.id.phone_num)?.text = AppData.instance.mobile
        requireView().findViewById<TextView>(R.id.iccid).text =
            AppData.instance.iccid
    }


    /**
     * Created in initView, started by requestSmsCode, and cancelled and cleared in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    private fun createCountDownTimer() {
        // Runs for 60000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Clearing the flag lets the next requestSmsCode restart the countdown.
                viewModel.agreementChecked.set(false)
                viewModel.codeText.set("60秒后")
            }

            override fun onTick(millisUntilFinished: Long) {
                if (mActivity.isFinishing) {
                    return
                }
                // Subtracting 1000 before dividing shows one second less than remains. Example:
                // 59990 gives 58990/1000 = 58, shown as "58"; 8500 gives 7, padded to "07"; 900
                // gives -100/1000, which truncates to 0 and shows "00".
                val restTime = ((millisUntilFinished - 1000) / 1000).toString()
                viewModel.codeText.set(
                    "${if (restTime.length < 2) "0$restTime" else restTime}秒后"
                )
            }
        }
    }


    inner class AuthHandler {
        fun requestSmsCode() {
            if (!isValidPhone(
                    requireView().findViewById<TextView>(R.id.phone_num).text.toString()
                )
            ) {
                return
            }
            // While the flag is true, another tap does not restart the countdown but still sends
            // another code request.
            if (!viewModel.agreementChecked.get()) {
                viewModel.agreementChecked.set(true)
                countDownTimer?.start()
            }
            viewModel.requestRealNameCode(
                requireView().findViewById<TextView>(R.id.phone_num).text.toString()
            )
        }

        fun submitAuth() {
            if (!NetworkUtils.isNetworkAvailable()) {
                return
            }
            showLoading()
            // AppData is updated before submitting, so later reads of the ICCID see the value
            // shown in this form.
            AppData.instance.iccid =
                requireView().findViewById<TextView>(R.id.iccid).text.toString()
            viewModel.submitRealNameInfo(
                requireView().findViewById<TextView>(R.id.iccid).text.toString(),
                requireView().findViewById<EditText>(R.id.idnumber).text.toString(),
                requireView().findViewById<EditText>(R.id.name).text.toString(),
                requireView().findViewById<TextView>(R.id.phone_num).text.toString(),
                requireView().findViewById<EditText>(R.id.login_sms_et).text.toString()
            )
        }

    }

    fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 digits beginning with 1 and then 3 to 9; because of the anchors, find
        // only succeeds when the whole string matches.
        val p = Pattern.compile("^(1[3-9])\\d{9}$")
        val m = p.matcher(phone)
        return m.find()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            // Cancelling stops pending ticks from writing to the view model after the fragment is
            // destroyed.
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
