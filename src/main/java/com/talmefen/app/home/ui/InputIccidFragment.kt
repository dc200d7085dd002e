/*
 * Collects a card number, typed or scanned, and an SMS code sent to the stored mobile number, then
 * submits them through the view model's checkBind. The view model's state decides what follows:
 * success may open XzOrderActivity and finish the host, or show a dialog whose selection posts "1"
 * on the "go_navigation_data" bus so AddCardActivity moves to its package step. A separate
 * activity stream may open a promotion screen, and a true value on the "mustJoin" bus finishes the
 * host. Scanning asks for camera permission first and then opens the capture screen.
 */
package com.talmefen.app.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentInputIccidBinding
import com.talmefen.app.home.dialog.ImgTitleContentDialog
import com.talmefen.app.home.viewmodel.InputIccidViewModel
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import com.talmefen.app.xizang.XzOrderActivity
import com.norranex.libzxing.activity.CaptureActivity
import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.base.ext.launchActivity
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

// 绑卡验证界面
class InputIccidFragment : BaseFragment<InputIccidViewModel, FragmentInputIccidBinding>() {
    /**
     * Created in initView, then cancelled and cleared in onDestroy. The view model's countdown
     * flag stays true while it runs.
     */
    private var countdownTimer: CountDownTimer? = null

    companion object {
        fun newInstance(): InputIccidFragment {
            return InputIccidFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_input_iccid
    }

    inner class ClickHandler {
        fun onScanClick() {
            requestCamera()
        }

        /**
         * The timer starts only when no countdown is running, but the code request is sent on
         * every click.
         */
        fun onCountdownClick() {
            if (!mViewModel.countdown.get()) {
                mViewModel.countdown.set(true)
                getCountdown()?.start()
            }
            mViewModel.getVerificationCode(AppData.instance.getMobile())
        }

        /**
         * Nothing happens while the card number field is empty. The loading shown here is
         * dismissed by the state observer or by handleActivityBean.
         */
        fun onSubmitClick() {
            if (mDatabind.et.text.toString().isNotEmpty()) {
                showLoading()
                mViewModel.checkBind(
                    mDatabind.et.text.toString(),
                    AppData.instance.getMobile(),
                    mDatabind.edtCode.text.toString().trim()
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mBindClick = ClickHandler()
        mDatabind.mViewModel = mViewModel
        initCountdown()
        imgTitleContentDialog.setSelectItem {
            LiveDataBus.get().with("go_navigation_data").value = "1"
            imgTitleContentDialog.dismiss()
        }
        val str = "· 用户一天内最多可尝试三次实名认证，请勿录入虚假信息。"
        // Colours red the four characters that begin at the matched phrase.
        val startIndex = str.indexOf("三次实名")
        val span = SpannableStringBuilder(str)
        span.setSpan(
            ForegroundColorSpan(Color.RED),
            startIndex,
            startIndex + 4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mDatabind.textView.text = span
    }

    /**
     * Built on first use, which is the setSelectItem call in initView.
     */
    private val imgTitleContentDialog: ImgTitleContentDialog by lazy {
        ImgTitleContentDialog(mActivity)
    }

    /**
     * A promotion screen opens only when popupImagesPlace begins with "1". Its card activity id is
     * passed as "activityId" and recorded in AppData, and mustAttend, defaulting to false, is
     * passed as "must".
     */
    private fun handleActivityBean(it: ActivityBean?) {
        dismissLoading()
        if (it != null) {
            if (it.popupImagesPlace != null) {
                if (it.popupImagesPlace?.startsWith("1") == true) {
                    val bundle = Bundle()
                    bundle.putString("activityId", it?.cardActivityId)
                    bundle.putBoolean("must", it?.mustAttend ?: false)
                    it?.cardActivityId?.let { id -> AppData.instance.cardActivityIds.add(id) }
                    launchActivity(
                        mActivity,
                        bundle,
                        SalePromotionOneActivity::class.java
                    )
                }
            }
        }
    }

    private fun onMustJoin(msg: Any?) {
        // Only a Boolean true finishes the host, and any other value is ignored.
        if (msg == true) {
            mActivity.finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            activityLiveData.observe(viewLifecycleOwner) {
                handleActivityBean(it)
            }
            // SUCCESS, EMPTY and ERROR each dismiss the loading shown on submit. If both flags are
            // true, SUCCESS launches the order screen and also shows the dialog.
            state.observe(viewLifecycleOwner) { state ->
                when (state.pageState) {
                    PageState.SUCCESS -> {
                        dismissLoading()
                        if (state.jumpToOrder == true) {
                            launchActivity(mActivity, XzOrderActivity::class.java)
                            mActivity.finish()
                        }
                        if (state.showDialog == true) {
                            imgTitleContentDialog.show()
                        }
                    }

                    PageState.EMPTY -> {
                        dismissLoading()
                    }

                    PageState.ERROR -> {
                        dismissLoading()
                    }

                    else -> {}
                }
            }
        }
        // Bound to the fragment's own lifecycle instead of viewLifecycleOwner, unlike the view
        // model observers above.
        LiveDataBus.get().with("mustJoin")
            .observe(this, this::onMustJoin)
    }

    private fun requestCamera() {
        // 判断Android版本是否大于23
        if (Build.VERSION.SDK_INT <= 23) {
            Toast.makeText(mActivity, "该手机版本暂不支持扫码，请您手动输入设备卡号", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Both launchers are property initializers because registerForActivityResult must be
        // called before the fragment is created.
        permissionLauncher.launch(
            Manifest.permission.CAMERA
        )
    }

    // 权限申请
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            val intent = Intent(mActivity, CaptureActivity::class.java)
            scanLauncher.launch(intent)
        } else {
            Toast.makeText(
                mActivity,
                "没有相机权限，请去系统设置里设置打开相机权限",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // 扫码结果回调
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onScanResult(it)
        }

    private fun onScanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intentData = result.data ?: return
            val bundle = intentData.extras ?: return
            // result_type 1 carries the decoded text in result_string, which fills the card number
            // field. Type 2 and any other value only show a toast, and a cancelled scan or missing
            // extras do nothing.
            val type: Int = bundle.getInt("result_type")
            when (type) {
                1 -> {
                    val result = bundle.getString("result_string")
                    mDatabind.et.setText(result)
                }
                2 -> {
                    Toast.makeText(mActivity, "解析失败", Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(mActivity, "解析失败，未知错误", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun getCountdown() = countdownTimer


    private fun initCountdown() {
        countdownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!mActivity.isFinishing) {
                    // Subtracts one second before dividing, then pads to two digits. With 59,000
                    // ms left the label reads 58, and with 9,400 ms left it reads 8, shown as
                    // "08".
                    val countdown = ((millisUntilFinished - 1000) / 1000).toString()
                    val result = if (countdown.length < 2) {
                        "0$countdown"
                    } else {
                        countdown
                    }
                    mViewModel.countdownString.set("$result" + "秒后")
                }
            }

            // Clears the flag so that the next click can start a new countdown, and resets the
            // label.
            override fun onFinish() {
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTask()
    }

    /**
     * Nulling the field makes getCountdown return null, so a later click's ?.start call does
     * nothing.
     */
    private fun cancelTask() {
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
    }
}
