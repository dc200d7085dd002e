/*
 * Runs the wallet screen: on every resume it shows a loading state and asks MyWalletViewModel for
 * user info with the stored token, and the observed result clears the loading state and shows the
 * formatted balance. PayClickHandler holds the click logic for choosing a pay method and a preset
 * or typed amount, and submitRecharge hands the amount and method to the view model. The observed
 * pay info stores the order number in AppData, then either sends a WeChat pay request or opens the
 * returned QR code link. The fields selectedPreset, payMethod and rechargeAmount carry the user's
 * choices from the clicks to the submission.
 */
package cn.selnono.menglian.personal.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityMyWalletBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.personal.bean.UserInfoBean
import cn.selnono.menglian.personal.viewmodel.MyWalletViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.NetworkUtils
import toast.ToastHelper

class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {
    /**
     * 选中的预设金额 (-1: 未选择, 1: 100, 2: 200, 3: 500)
     */
    var selectedPreset = -1
    /**
     * 支付状态变量 (0: 未选择, 1: 微信, 2: 支付宝)
     */
    var payMethod = "0"
    /**
     * 充值金额
     */
    var rechargeAmount = 0

    override fun getLayoutId():Int = R.layout.activity_my_wallet

    override fun initView(savedInstanceState: Bundle?) {
        // PayClickHandler is an inner class whose methods read and write this activity's fields,
        // so one instance is bound here before any click can arrive.
        baseVmActivity.setClick(PayClickHandler())
        findViewById<Toolbar>(R.id.toolbar).initClose(
            "余额",
            textColor = "#ffffff",
            underLineColor = "#ffffff",
            closeIcon = 2131165373,
            bgColor = 2131034146
        ){
            finish()
        }

        // WeChat is preselected both on screen and in payMethod, so payMethod is "1" before any
        // click, and the pay rows only switch it between "1" and "2".
        findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
        payMethod = "1"

    }

    /**
     * Both observers dereference baseVmActivity.lifecycleOwner with !!, so it must already be set
     * when this runs.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel){
            userInfoLiveData.observe(baseVmActivity.lifecycleOwner!!) { 
                showBalance(it)
            }

            payInfoLiveData.observe(baseVmActivity.lifecycleOwner!!) { 
                handlePayInfo(it)
            }
        }
    }


    /**
     * Declared inner so its methods can change selectedPreset and payMethod and look up this
     * activity's views.
     */
    inner class PayClickHandler {
    
        /**
         * 点击微信支付布局选中
         */
        fun selectWechatPay() {
            payMethod = "1"
            // The chosen row gets the highlighted background and the other row's background is
            // cleared, so only one row looks selected at a time.
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(2131165304)
            findViewById<RelativeLayout>(R.id.ali_pay).background  = null
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
        }
    
    
        /**
         * 点击支付宝支付布局选中
         */
        fun selectAliPay() {
            payMethod = "2"
            findViewById<RelativeLayout>(R.id.ali_pay).setBackgroundResource(2131165304)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<CheckBox>(R.id.cb_ali).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
        }

        /**
         * 弹出提示弹窗
         */
        fun showTipsDialog() {
            // The dialog is built on the first call through the lazy tipsDialog property and
            // reused after that.
            tipsDialog.show()
        }

        /**
         * 点击100元切换选中状态
         */
        fun toggleRecharge1() {
            // Tapping the preset that is already selected deselects it and resets only its own
            // view, because the other two are already in the unselected style; e.g. selectedPreset
            // 1, tap 100, result -1.
            if (selectedPreset != 1) {
                // 选中100元
                selectedPreset = 1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165316)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            } else {
                // 取消选中100元
                selectedPreset = -1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)
            }
        }

        /**
         * 点击200元切换选中状态
         */
        fun toggleRecharge2() {
            // Same toggle for index 2: selecting it restyles views 1 and 3 as unselected.
            if (selectedPreset != 2) {
                // 选中200元
                selectedPreset = 2
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165316)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            } else {
                // 取消选中
                selectedPreset = -1
                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)
            }
        }

        /**
         * 点击500元切换选中状态
         */
        fun toggleRecharge3() {
            // Same toggle for index 3: selecting it restyles views 1 and 2 as unselected.
            if (selectedPreset != 3) {
                // 选中500元
                selectedPreset = 3
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165316)
            } else {
                // 取消选中
                selectedPreset = -1
                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            }
        }

        /**
         * 清空所有选中状态
         */
        fun clearRechargeSelection() {
            // Skipped when nothing is selected, since in that case the three amount views are
            // already in the unselected style.
            if (selectedPreset != -1) {
                selectedPreset = -1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            }
        }

        /**
         * 提交充值请求
         */
        fun submitRecharge() {
            // Stops the submission with a prompt when no pay method has been chosen.
            if (payMethod == "0") {
                ToastHelper(this@MyWalletActivity, "选择支付方式").show()
                return
            }

            // 获取接口请求金额
            when (selectedPreset) {
                // A preset takes priority over the text field: with preset 2 selected, 200 is sent
                // even if the field holds 50.
                1 -> rechargeAmount = 100
                2 -> rechargeAmount = 200
                3 -> rechargeAmount = 500
                -1 -> {
                    // 未选择预设金额，检查自定义输入
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.ed_money).text.toString())) {
                        ToastHelper(this@MyWalletActivity, "请输入充值金额").show()
                        return
                    } else {
                        // Typed text is parsed as a Double and toInt truncates it toward zero, so
                        // "99.9" sends 99; text that does not parse, such as "12abc", shows the
                        // same prompt and returns without sending.
                        rechargeAmount = findViewById<EditText>(R.id.ed_money).text.toString().toDoubleOrNull()?.toInt() ?: run {
                            ToastHelper(this@MyWalletActivity, "请输入充值金额").show()
                            return
                        }
                    }
                }
            }

            // 调用ViewModel充值方法
            viewModel.recharge(rechargeAmount, payMethod)
        }
    }
    
    /**
     * Created on first access, when the activity's resources are available, and the same dialog is
     * shown on every later tap.
     */
    val tipsDialog by lazy {
        TipsDialog(this, "关于余额", resources.getString(2131755036))
    }

    /**
     * The balance is reloaded each time the screen returns to the foreground, for example after
     * leaving for a pay app, and the loading state stays up until showBalance runs.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        viewModel.fetchUserInfo(AppData.instance.token)
    }

    /**
     * Ends the loading state started in onResume; the balance is converted to Long before
     * NetworkUtils.formatAmount formats it.
     */
    private fun showBalance(userInfoBean: UserInfoBean) {
        dismissLoading()
        findViewById<TextView>(R.id.balance_number).text =
            NetworkUtils.formatAmount(userInfoBean.balance.toLong())
    }

    /**
     * A null result is ignored. Otherwise the order number is saved to AppData before the pay flow
     * starts; payEnvironment 1 goes to WeChat pay, and any other value opens payInfo.qrCode as a
     * URL.
     */
    private fun handlePayInfo(info: PayInfoBean?) {
        if (info != null) {
            AppData.instance.orderNo = info.orderNo
            if (info.payEnvironment == 1){
                launchWechatPay(info.payInfo)
            }else{
                openPayUrl(info.payInfo.qrCode)
            }
        }
    }

    /**
     * Uses ACTION_VIEW; if no installed app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    fun openPayUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Builds a WeChat OpenSDK PayReq from the fields the server returned and sends it through an
     * IWXAPI; nothing here reads the outcome.
     */
    fun launchWechatPay(payInfo: PayInfo) {
        val api = WXAPIFactory.createWXAPI(
            this,

            "WX_APP_ID_PLACEHOLDER",
            false
        )

        // Each field is copied unchanged from PayInfo, because the server's sign is computed over
        // these values.
        val req = PayReq().also {
            it.appId = payInfo.appId
            it.partnerId = payInfo.partnerId
            it.prepayId = payInfo.prepayId
            it.packageValue = payInfo.packageValue
            it.nonceStr = payInfo.nonceStr
            it.timeStamp = payInfo.timeStamp
            it.sign = payInfo.sign
        }

        // sendReq only hands the request to the WeChat app; the payment result does not come back
        // through this call.
        api.sendReq(req)
    }
}
