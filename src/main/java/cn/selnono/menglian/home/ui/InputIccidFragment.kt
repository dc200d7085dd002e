/*
 * Binds a card by its iccid to the stored mobile number using an SMS code, with a 60-second resend
 * countdown and QR scanning of the iccid. ClickHandler drives the view model's verification-code
 * and bind-check calls. Results come back through LiveData and the EventBus channels observed in
 * d(). A bind success shows a dialog whose confirm button posts "1" to "go_navigation_data". A
 * scan result fills the iccid field, and a "mustJoin" value of true finishes the host. The timer
 * is created in j() and is cancelled and cleared in onDestroy.
 */
package cn.selnono.menglian.home.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import bus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentInputIccidBinding
import cn.selnono.menglian.home.dialog.ImgTitleContentDialog
import cn.selnono.menglian.home.viewmodel.InputIccidViewModel
import cn.selnono.menglian.promotion.bean.ActivityBean
import cn.selnono.menglian.promotion.ui.SalePromotionOneActivity
import com.uuzuche.lib_zxing.activity.CaptureActivity
import navigation.ActivityNavigator
import permission.NetworkListenerHub

class InputIccidFragment : BaseFragment<InputIccidViewModel, FragmentInputIccidBinding>() {

    /**
     * This is null until initCountDownTimer runs from j(), and null again after onDestroy; the
     * safe calls allow for both.
     */
    var countDownTimer: CountDownTimer? = null

    private var requestCode = 10010

    /**
     * 绑卡成功后弹出的提示框
     */
    private val imgTitleDialog: ImgTitleContentDialog by lazy {
        ImgTitleContentDialog(g())
    }

    companion object {
        fun newInstance(): InputIccidFragment = InputIccidFragment()
    }

    override fun k(): Int {
        return R.layout.fragment_input_iccid
    }

    /**
     * Only a popupImagesPlace that starts with "1" opens SalePromotionOneActivity. Null, which the
     * inline comment calls a closed activity, or any other prefix does nothing beyond f(). A
     * missing mustAttend is sent as false. The activity id is appended to AppData.stringList on
     * every such popup, so the same id can appear there more than once.
     */
    fun handlePopupActivity(bean: ActivityBean?) {
        f()
        if (bean?.popupImagesPlace != null) { // 为空时是关闭活动
            if (bean.popupImagesPlace!!.startsWith("1")) { // 跳转
                val bundle = Bundle()
                bundle.putString("activityId", bean.cardActivityId)
                bundle.putBoolean("must", bean.mustAttend ?: false)
                bean.cardActivityId?.let {
                    AppData.instance.stringList.add(it)
                }
                ActivityNavigator.startActivityWithBundle(g(), bundle, SalePromotionOneActivity().javaClass)
            }
        }
    }

    override fun d() {
        super.d()
        h().activityLiveData.observe(x().lifecycleOwner!!, {
            handlePopupActivity(it)

        })
        // These three subscriptions use the fragment, not its view, as lifecycle owner, so they
        // stay active until the fragment itself is destroyed.
        EventBus.get().withType("bind_card_suceess", String().javaClass).observe(this, {
            onBindSuccess(it)
        })
        EventBus.get().withType("QRCODERESULT", String().javaClass).observe(this, {
            fillScannedIccid(it)
        })
        EventBus.get().with("mustJoin").observe(this, {
            finishOnMustJoin(it)
        })
    }

    fun onBindSuccess(s: String?) {
        // Any value other than "success", including null, is ignored.
        if (s == "success") {
            f()
            imgTitleDialog.show()
        }
    }

    fun fillScannedIccid(s: String?) {
        // This replaces whatever the user typed, and a null result leaves the field empty.
        requireView().findViewById<EditText>(R.id.iccid_input).setText(s)
    }

    fun finishOnMustJoin(o: Any?) {
        // Only a Boolean true finishes the host. Any other value, including the String "true", is
        // ignored.
        if (o == true) {
            g().finish()
        }
    }

    override fun j(bundle: Bundle?) {
        x().setClick(ClickHandler())
        x().setVm(h())

        initCountDownTimer()

        imgTitleDialog.setOnSureListener {
            EventBus.get().with("go_navigation_data").value = "1"
            imgTitleDialog.dismiss()
        }
        requireView().findViewById<TextView>(R.id.phone_num).text =AppData.instance.mobile
        // The red span covers exactly strStartStr, which is found by indexOf. With
        // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also turn red.
        val msg = "· 用户一天内最多可尝试三次实名认证，请勿录入虚假信息。"
        val builder = SpannableStringBuilder(msg)
        val weichat_key_color = Color.RED
        val strStartStr = "三次实名"
        val start = msg.indexOf(strStartStr)
        builder.setSpan(ForegroundColorSpan(weichat_key_color), start, start + strStartStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_tips).text = builder
    }

    /**
     * 当前点击事件回调管理类
     */
    inner class ClickHandler {
        fun scanIccid() {
            requestCameraPermission()
        }

        fun sendSmsCode() {
            // Because of the isCountingDown check, repeated taps do not restart a running timer.
            // The code request below is still sent on every tap.
            if (!h().isCountingDown.get()) {
                h().isCountingDown.set(true)
                countDownTimer?.start()
            }
            h().requestVerificationCode(requireView().findViewById<TextView>(R.id.phone_num).text.toString())
        }

        fun submitBind() {
            // An empty iccid does nothing. The SMS code is trimmed, while the iccid and phone
            // number are sent exactly as shown.
            if (requireView().findViewById<EditText>(R.id.iccid_input).text.toString().length>0){
                w()
                h().checkBind(requireView().findViewById<EditText>(R.id.iccid_input).text.toString(), requireView().findViewById<TextView>(R.id.phone_num).text.toString(), requireView().findViewById<EditText>(R.id.sms_code).text.toString().trim())
            }
        }
    }

    /**
     * 初始化倒计时
     */
    fun initCountDownTimer() {
        // The timer runs 60000 ms in total and ticks once a second.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!g().isFinishing) {
                    // One second is subtracted before dividing, so a first tick near 60000 ms
                    // gives 59. A tick at 8000 ms gives 7, which is padded to "07", so the label
                    // reads "07秒后".
                    val temp = ((millisUntilFinished - 1000) / 1000).toString()
                    var sec = temp
                    if (temp.length < 2) {
                        sec = "0$temp"
                    }
                    h().countDownText.set(sec + "秒后")
                }
            }

            override fun onFinish() {
                // Clearing the flag lets the next sendSmsCode tap start the timer again, and the
                // label goes back to its initial text.
                h().isCountingDown.set(false)
                h().countDownText.set("60秒后")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending ticks from writing to the view model after the fragment is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requestCameraPermission() {

        // When all is true, CaptureActivity is started with requestCode. Otherwise a toast lists
        // deniedForever.
        NetworkListenerHub.with(g()).request { all, granted, deniedForever ->
            if (all) {
                val intent = Intent(g(), CaptureActivity().javaClass)
                g().startActivityForResult(intent, requestCode)
            } else {
                Toast.makeText(g(), "These permissions are denied: $deniedForever", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
