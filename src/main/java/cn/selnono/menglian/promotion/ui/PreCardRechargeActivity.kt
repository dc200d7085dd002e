/*
 * Lets the user top up a pre-recharge card: each time the screen resumes it shows loading and
 * requests the card's balance, and the observer writes the result into the balance text. The click
 * handler bound in initView tracks the pay method in payType and a preset or typed amount in
 * selectedIndex. submitRecharge turns these into an order request on the view model. When the view
 * model publishes the order's pay info, the order number is stored on AppData and payment moves to
 * WeChat through its open SDK or to Alipay by opening the returned QR-code link. initView checks
 * WeChat and sets payType to "1" before any click can happen.
 */
package cn.selnono.menglian.promotion.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPreCardRechargeBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.promotion.viewmodel.PreCardRechargeViewModel

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import toast.ToastHelper

class PreCardRechargeActivity : BaseActivity<PreCardRechargeViewModel, ActivityPreCardRechargeBinding>() {

    //0 未选择 1 微信，2 支付宝
    var payType = "0"

    //-1 未选择选项卡，充值其他金额，(1:100 2:200 3:500)
    var selectedIndex = -1
    /**
     * Set only inside submitRecharge, just before the order call, so between submissions it holds
     * the last amount sent.
     */
    var rechargeAmount = 0

    /**
     * Lazy, so the dialog is built on the first showTipsDialog call rather than during
     * construction.
     */
    val tipsDialog: TipsDialog by lazy { TipsDialog(this, "关于余额", resources.getString(2131755036)) }

    override fun observeData() {
        super.observeData()

        // The !! throws if the binding has no lifecycle owner when observeData runs, so the owner
        // must be set before this point.
        vm.balanceResult.observe(binding.lifecycleOwner!!) {
            findViewById<TextView>(R.id.tv_available_balance).text = it.preCardBalance
        }

        // A null emission is skipped by it?.let, so no order number is stored and no pay app is
        // opened.
        vm.payInfoResult.observe(binding.lifecycleOwner!!) {
            it?.let {
                // The order number is written to the shared AppData instance before the pay app is
                // launched.
                AppData.getLazyInstance().orderNo = it.orderNo
                //1：微信
                if (it.payEnvironment == 1) {
                    launchWechatPay(it.payInfo)
                } else {
                    launchAlipay(it.payInfo.qrCode)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ButtonClickHandler())
        val toolBar = findViewById<View>(R.id.toolbar) as Toolbar

        toolBar.initClose("充值预充值卡", titleColor = "#ffffff", rightTextColor = "#ffffff", backImg = 2131165373, titleBarColor = 2131034146) {
            finish()
        }

        // This default sets only the check box and payType. The highlighted row background is
        // applied only by selectWechatPay.
        findViewById<CheckBox>(R.id.cb_wechat).setChecked(true)
        payType = "1"
        findViewById<TextView>(R.id.tv_iccid).text = AppData.getLazyInstance().iccid
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_card_recharge
    }

    /**
     * Runs on every resume, including a return from the WeChat or Alipay app, so the balance shown
     * is fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        vm.fetchPreCardBalance(AppData.getLazyInstance().cardId)
    }

    inner class ButtonClickHandler {
        fun showTipsDialog() {
            tipsDialog.show()
        }

        /**
         * Highlights the WeChat row, clears the Alipay row and keeps the two check boxes mutually
         * exclusive. selectAliPay mirrors this for Alipay.
         */
        fun selectWechatPay() {
            payType = "1"
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(2131165304)
            findViewById<RelativeLayout>(R.id.ali_pay).setBackground(null)

            findViewById<CheckBox>(R.id.cb_wechat).setChecked(true)
            findViewById<CheckBox>(R.id.cb_ali).setChecked(false)
        }

        fun selectAliPay() {
            payType = "2"
            findViewById<RelativeLayout>(R.id.ali_pay).setBackgroundResource(2131165304)
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackground(null)

            findViewById<CheckBox>(R.id.cb_ali).setChecked(true)
            findViewById<CheckBox>(R.id.cb_wechat).setChecked(false)
        }

        /**
         * The pay method must be chosen first. Then the amount comes from the preset tile, or from
         * the text field when no tile is selected, and is sent with payType and cardId to
         * createRechargeOrder.
         */
        fun submitRecharge() {

            if (payType != "0") {
                // The when has no else branch. The toggle methods only ever set -1, 1, 2 or 3.
                when (selectedIndex) {
                    -1 -> {
                        // Only a truly empty field is caught here. Whitespace-only text passes
                        // this check but parses to null below and gets the same toast.
                        if (TextUtils.isEmpty(findViewById<EditText>(R.id.ed_money).text.toString())) {
                            ToastHelper(this@PreCardRechargeActivity, "请输入充值金额").show()
                            return
                        }
                        // The text is parsed as a Double and then truncated: "12.9" becomes 12,
                        // "0.5" becomes 0 and is rejected by the < 1 check, and "abc" becomes null
                        // and is rejected.
                        val typedAmount = findViewById<EditText>(R.id.ed_money).text.toString().toDoubleOrNull()?.toInt()
                        if (typedAmount == null || typedAmount < 1) {
                            ToastHelper(this@PreCardRechargeActivity, "请输入充值金额").show()
                            return
                        }
                        rechargeAmount = typedAmount
                    }

                    1 -> {
                        rechargeAmount = 100
                    }

                    2 -> {
                        rechargeAmount = 200
                    }

                    3 -> {
                        rechargeAmount = 500
                    }
                }

                vm.createRechargeOrder(rechargeAmount, payType, AppData.getLazyInstance().cardId)

            } else
                ToastHelper(this@PreCardRechargeActivity, "选择支付方式").show()

        }

        /**
         * Tapping the already selected 100 tile deselects it and sets selectedIndex back to -1,
         * which means the typed amount is used. Otherwise it selects 100 and resets the other two
         * tiles. For example, with 200 selected, a tap here sets selectedIndex to 1, whitens the
         * recharge_1 text and restores recharge_2.
         */
        fun toggleAmount100() {
            if (selectedIndex != 1) {
                selectedIndex = 1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165316)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            } else {
                // Only this tile needs resetting, because selecting it already reset the other
                // two.
                selectedIndex = -1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)
            }
        }

        /**
         * Same toggle pattern for the 200 tile, with selectedIndex 2.
         */
        fun toggleAmount200() {
            if (selectedIndex != 2) {
                selectedIndex = 2
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165316)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            } else {
                selectedIndex = -1
                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)
            }
        }

        /**
         * Same toggle pattern for the 500 tile, with selectedIndex 3.
         */
        fun toggleAmount500() {
            if (selectedIndex != 3) {
                selectedIndex = 3
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165316)
            } else {
                selectedIndex = -1
                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            }

        }

        /**
         * Resets all three tiles to the unselected look and sets selectedIndex to -1, so
         * submitRecharge reads the text field. It does nothing if no tile is selected.
         */
        fun clearAmountSelection() {
            if (selectedIndex != -1) {
                selectedIndex = -1
                findViewById<TextView>(R.id.recharge_1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_1).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_2).setBackgroundResource(2131165312)

                findViewById<TextView>(R.id.recharge_3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.recharge_3).setBackgroundResource(2131165312)
            }

        }
    }

    /**
     * The qrCode string is parsed as a URI and opened with ACTION_VIEW, so the system picks
     * whichever app handles that link.
     */
    fun launchAlipay(url: String?) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Copies the server-supplied pay fields one-to-one into a PayReq and passes it to the WeChat
     * app through sendReq. The app id given to createWXAPI is separate from payInfo.appId.
     */
    fun launchWechatPay(payInfo: PayInfo) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        val weixinPay = PayReq()
        weixinPay.appId = payInfo.appId

        weixinPay.partnerId = payInfo.partnerId

        weixinPay.prepayId = payInfo.prepayId

        weixinPay.packageValue = payInfo.packageValue

        weixinPay.nonceStr = payInfo.nonceStr

        weixinPay.timeStamp = payInfo.timeStamp

        weixinPay.sign = payInfo.sign

        api.sendReq(weixinPay)
    }
}
