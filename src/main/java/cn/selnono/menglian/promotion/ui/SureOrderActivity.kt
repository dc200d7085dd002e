/*
 * Drives the checkout screen for buying a data package: it shows the package, the balances and the
 * coupons, lets the user pick a payment option, places the order, and follows it until the payment
 * is confirmed. loadData fires three queries, and their LiveData results are handled in
 * observeViewModel, which fills the views and the price fields. ClickHandler, bound through data
 * binding in initView, answers taps and mainly rewrites `pay`. Once an order is placed, the
 * payInfo observer either asks for the status at once or hands off to an outside payment app and
 * sets unPay, so that onResume polls the status when the user comes back. The AppData singleton
 * carries package and order fields in and out, with stringFieldT holding the current order number.
 */
package cn.selnono.menglian.promotion.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivitySureOrderBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.dialog.RepayDialog
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.home.ui.BuyOrderPackageSuccessActivity
import cn.selnono.menglian.personal.dialog.TitleDialog
import cn.selnono.menglian.personal.dialog.ToastDialog
import cn.selnono.menglian.promotion.bean.UsableCouponListV3VO
import cn.selnono.menglian.promotion.viewmodel.SureOrderViewModel
import cn.selnono.menglian.webview.HtmlActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBus
import helper.ActivityNavigator
import helper.ToastUtil
import toast.ToastHelper
import utils.NetworkUtils

class SureOrderActivity : BaseActivity<SureOrderViewModel, ActivitySureOrderBinding>() {

    /**
     * Every dialog and toast is lazy, so it is built on first use, after the Activity is attached
     * and `resources` can be read. showChargeInfo shows this one only while AppData.isPre is true.
     */
    private val preTipsDialog by lazy {
        TipsDialog(
            this,
            resources.getString(R.string.use_money_con),
            resources.getString(R.string.use_money_text)
        )
    }

    /**
     * Shown by the errorMessage observer; its "pay" choice asks the view model to pay orderId
     * again, and its "cancle" choice closes that order.
     */
    private val repayDialog by lazy {
        RepayDialog(this)
    }

    private val chargeInfoDialog by lazy {
        TipsDialog(this, "充值及优惠券说明", resources.getString(R.string.coupon_charge_desc))
    }

    /**
     * Fallback charge-info dialog for when AppData.isPre is false; it is built without a title or
     * text.
     */
    private val commonTipsDialog by lazy {
        TipsDialog(this)
    }

    /**
     * Gates balance payment: onPayClick opens this dialog when pay is "3", and the order is placed
     * only from its "sure" choice.
     */
    private val balanceConfirmDialog by lazy {
        TitleDialog(this, "你确定使用余额支付吗？", "确认支付", "取消")
    }

    /**
     * Its "sure" choice clears unPay and asks for the status of the order in stringFieldT; the
     * errorMessage observer also dismisses it.
     */
    private val unfinishedPayDialog by lazy {
        TitleDialog(this, "请先完成支付", "我已支付", "未支付")
    }

    /**
     * Both this toast and noticeToast are built from the same string resource, but
     * showNoticeDialog replaces noticeToast's content with noticeText each time.
     */
    private val payMethodToast by lazy {
        ToastDialog(this, resources.getString(R.string.paymoney_more))
    }

    private val noticeToast by lazy {
        ToastDialog(this, resources.getString(R.string.paymoney_more))
    }

    private val waitToast by lazy {
        ToastDialog(this, resources.getString(R.string.use_money_wait))
    }

    /**
     * Set from the "isreal" extra; after a successful payment, true posts "3" on the
     * "go_navigation_data" event, and false opens BuyOrderPackageSuccessActivity.
     */
    private var realNameVerified = false

    /**
     * Auto-renewal flag sent to orderPackage. It is first set from orderBalance.autoRenewal and
     * later flipped by toggleAutoOrder. While it is true, onPayClick refuses to proceed until
     * isCheck is true.
     */
    var auto = false

    var isCheck = false
    /**
     * Payment option code: "0" means nothing is chosen yet, "1" is set by selectWechatPay, "2" by
     * selectAliPay and "3" by selectBalancePay or by a coupon the server pre-selected.
     */
    var pay = "0"
    /**
     * Decimal string of the amount left after coupon and rebate. It stays empty until a price
     * calculation runs, which is why selectBalancePay falls back to totalAmount.
     */
    var payMoney = ""
    var couponCount = 0
    var couponRuleCount = 0
    /**
     * Set after handing the payment to an outside app; onResume reads it once and clears it, so
     * the status is polled a single time per hand-off.
     */
    private var unPay = false

    var couponId = "" //优惠券id，可能会有多张，逗号隔开
    /**
     * Sum of the selected coupons' amounts; the orderBalance observer overwrites it with the
     * server's couponTotalAmount.
     */
    var couponDiscount = 0.0

    private var orderId = ""
    private var orderName = ""
    private var explain = ""
    private var orderNo = ""
    var totalAmount = ""
    var noticeText = ""
    /**
     * minimumAmount and rebateAmount are "0" until orderBalance arrives; after that they hold the
     * server's values, or "0.0" when those are null.
     */
    var minimumAmount = "0"
    var rebateAmount = "0"

    override fun getLayoutId() = R.layout.activity_sure_order

    override fun observeViewModel() {
        super.observeViewModel()

        // The "coupon" event brings a list of UsableCouponListV3VO. Their ids are joined in list
        // order, so ids a and b give "a,b", and an empty list leaves couponId empty.
        EventBus.instance().observable("coupon").observe(this) {

            couponId = ""
            for (data in it as MutableList<UsableCouponListV3VO>) {
                couponId = if (couponId.isEmpty()) {
                    data.couponId!!
                } else {
                    "$couponId,${data.couponId!!}"
                }
            }
            // Coupons without an amount add nothing to the discount.
            couponDiscount = 0.0
            val size: Int = it.size
            if (size > 0) {
                for (data in it) {
                    couponDiscount += data.couponAmount?.toDouble() ?: 0.0
                }
                findViewById<TextView>(R.id.tv_coupon_select).text = "-" + couponDiscount + "元"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#fff13a3a"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                // Coupon discount first, then rebate, bounded by minimumAmount. With total 100 and
                // minimum 50: a discount of 10 and a rebate of 5 give 85.0. A discount of 60 gives
                // 40.0, since the coupon alone may go below the minimum and the rebate is then
                // skipped. A discount of 40 and a rebate of 20 give 60 then 40, which is floored
                // to "50".
                payMoney = if (!TextUtils.isEmpty(couponDiscount.toString())) {
                    if (totalAmount.toDouble() - couponDiscount <= minimumAmount.toDouble()) {
                        (totalAmount.toDouble() - couponDiscount).toString()
                    } else {
                        if (totalAmount.toDouble() - couponDiscount - rebateAmount.toDouble() <= minimumAmount.toDouble()) {
                            minimumAmount
                        } else {
                            (totalAmount.toDouble() - couponDiscount - rebateAmount.toDouble()).toString()
                        }
                    }
                } else {
                    if (totalAmount.toDouble() <= minimumAmount.toDouble()) {
                        totalAmount
                    } else {
                        if (totalAmount.toDouble() - rebateAmount.toDouble() <= minimumAmount.toDouble()) {
                            minimumAmount
                        } else {
                            (totalAmount.toDouble() - rebateAmount.toDouble()).toString()
                        }
                    }
                }
                // Only balance payment shows the discounted amount; the WeChat and ali_pay options
                // show the full totalAmount.
                if (pay == "3") {
                    findViewById<TextView>(R.id.pay_money).text =
                        NetworkUtils.formatAmount(payMoney.toDouble())
                }
            } else {
                // With no coupon chosen, only the rebate applies, floored at the minimum: total
                // 100, rebate 60 and minimum 50 give "50". Unlike the branch above, this one
                // always rewrites pay_money, whatever `pay` holds.
                payMoney = if (totalAmount.toDouble() - rebateAmount.toDouble() < minimumAmount.toDouble()
                ) {
                    minimumAmount
                } else {
                    (totalAmount.toDouble() - rebateAmount.toDouble()).toString()
                }
                findViewById<TextView>(R.id.pay_money).text =
                    NetworkUtils.formatAmount(payMoney.toDouble())
                // The "N张可用" badge needs both usable coupons and coupon rules; otherwise the row
                // shows "暂无可用" in grey.
                if (couponCount > 0 && couponRuleCount > 0) {
                    findViewById<TextView>(R.id.tv_coupon_select).text = "${couponCount}张可用"
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setBackgroundResource(R.drawable.bg_cupon_num)
                } else {
                    findViewById<TextView>(R.id.tv_coupon_select).text = "暂无可用"
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setTextColor(Color.parseColor("#999999"))
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }
        }

        // orderBalance sets up the auto-renewal rows, both balances, and any coupon the server
        // pre-selected, then computes payMoney from the server's values.
        viewModel.let {
            it.orderBalance.observe(binding.lifecycleOwner!!) { it ->
                if (it != null) {
                    // When auto-renewal is offered, its row is shown and the flag starts on;
                    // otherwise the agreement row is hidden, so isCheck is never needed.
                    if (it.autoRenewal == true) {
                        findViewById<RelativeLayout>(R.id.rl_auto_order).visibility = View.VISIBLE
                        auto = true
                    } else {
                        auto = false
                        findViewById<LinearLayout>(R.id.ll_service_agree).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.balance_num).text = "账户余额：" + it.accountBalance
                    findViewById<TextView>(R.id.pre_balance_num).text = "卡内余额：" + it.cardBalance

                    // Replaces any local coupon sum and bounds with the server's numbers, before
                    // the calculation below.
                    couponDiscount = it.couponTotalAmount?.toDouble() ?: 0.0
                    minimumAmount = it.minimumAmount ?: "0.0"
                    rebateAmount = it.rebateAmount ?: "0.0"

                    if (it.couponId == null || TextUtils.isEmpty(it.couponId ?: "")) {
                        findViewById<TextView>(R.id.tv_coupon_select).text = "暂无可用"
                        findViewById<TextView>(R.id.tv_coupon_select)
                            .setTextColor(Color.parseColor("#999999"))
                        findViewById<TextView>(R.id.tv_coupon_select)
                            .setBackgroundColor(Color.parseColor("#ffffff"))
                    } else {
                        findViewById<TextView>(R.id.tv_coupon_select).text =
                            "-" + it.couponTotalAmount + "元"
                        findViewById<TextView>(R.id.tv_coupon_select)
                            .setTextColor(Color.parseColor("#fff13a3a"))
                        findViewById<TextView>(R.id.tv_coupon_select)
                            .setBackgroundColor(Color.parseColor("#ffffff"))
                        couponId = it.couponId ?: ""
                    }

                    payMoney = if (it.couponTotalAmount != null && !TextUtils.isEmpty(it.couponTotalAmount)) {
                        if (totalAmount.toDouble() - (it.couponTotalAmount?.toDouble()
                                ?: 0.0) <= ((it.minimumAmount?.toDouble() ?: 0.0))
                        ) {
                            (totalAmount.toDouble() - (it.couponTotalAmount?.toDouble() ?: 0.0)).toString()
                        } else {
                            if (totalAmount.toDouble() - (it.couponTotalAmount?.toDouble()
                                    ?: 0.0) - (it.rebateAmount?.toDouble() ?: 0.0) <= (it.minimumAmount?.toDouble()
                                    ?: 0.0)
                            ) {
                                (it.minimumAmount?.toDouble() ?: 0.0).toString()
                            } else {
                                (totalAmount.toDouble() - (it.couponTotalAmount?.toDouble()
                                    ?: 0.0) - (it.rebateAmount?.toDouble() ?: 0.0)).toString()
                            }
                        }
                    } else {
                        if (totalAmount.toDouble() <= ((it.minimumAmount?.toDouble() ?: 0.0))) {
                            totalAmount
                        } else {
                            if (totalAmount.toDouble() - (it.rebateAmount?.toDouble()
                                    ?: 0.0) <= ((it.minimumAmount?.toDouble() ?: 0.0))
                            ) {
                                it.minimumAmount ?: "0"
                            } else {
                                (totalAmount.toDouble() - (it.rebateAmount?.toDouble()
                                    ?: 0.0)).toString()
                            }
                        }
                    }

                    findViewById<TextView>(R.id.pay_money).text =
                        NetworkUtils.formatAmount(payMoney.toDouble())

                    // A coupon chosen by the server switches the screen to balance payment, with
                    // the same view changes as selectBalancePay, so the discounted payMoney is the
                    // amount on show.
                    if (it.couponId != null && !TextUtils.isEmpty(it.couponId ?: "")) {
                        pay = "3"
                        findViewById<TextView>(R.id.pay_money).text =
                            NetworkUtils.formatAmount(payMoney.toDouble())
                        findViewById<LinearLayout>(R.id.ll_balance).setBackgroundResource(R.drawable.bg_blue)
                        findViewById<LinearLayout>(R.id.ll_money_more).visibility = View.VISIBLE

                        findViewById<RelativeLayout>(R.id.wechat_pay).background = null
                        findViewById<RelativeLayout>(R.id.ali_pay).background = null

                        findViewById<CheckBox>(R.id.cb_balance).isChecked = true
                        findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
                        findViewById<CheckBox>(R.id.cb_ali).isChecked = false
                    }
                }
            }

            // Builds the validity range from the first ten characters of each time, such as a
            // yyyy-MM-dd date part, joined with "至". It is stored in AppData.stringFieldS and
            // shown.
            it.packageInfo.observe(binding.lifecycleOwner!!) { it ->
                AppData.instance.stringFieldS =
                    "${it.startTime?.substring(0, 10)}至${it.endTime?.substring(0, 10)}"
                findViewById<TextView>(R.id.package_time).text = AppData.instance.stringFieldS
            }

            // Records how many usable coupons and coupon rules exist; a null list leaves its count
            // unchanged.
            it.couponUsableList.observe(binding.lifecycleOwner!!) { it ->
                it.usableCouponListV3VOList?.let { list ->
                    couponCount = list.size
                }
                it.couponRuleV3VOList?.let { list ->
                    couponRuleCount = list.size
                }
            }

            // A non-null payInfo means the order exists, so its orderNo is stored first.
            // payEnvironment 3 needs no outside step, so the status is asked for directly. 1 goes
            // through the WeChat SDK, and any other value opens qrCode as a URI. Setting unPay
            // makes onResume poll once the user returns.
            it.payInfo.observe(binding.lifecycleOwner!!) { it ->
                if (it != null) {
                    AppData.instance.stringFieldT = it.orderNo
                    if (it.payEnvironment == 3) {
                        viewModel.queryOrderPayStatus(AppData.instance.stringFieldT)
                    } else {
                        if (it.payEnvironment == 1) {
                            launchWechatPay(it.payInfo)
                        } else {
                            openPayUrl(it.payInfo.qrCode)
                        }
                        unPay = true
                    }
                } else {
                    // A null payInfo counts as finished when no order number is stored or when
                    // balance payment is chosen: the screen navigates on and closes. Otherwise the
                    // stored order's status is asked for.
                    if (TextUtils.isEmpty(AppData.instance.stringFieldT) || pay == "3") {
                        if (realNameVerified) {
                            EventBus.instance().observable("go_navigation_data").setValue("3")
                        } else {
                            BuyOrderPackageSuccessActivity()
                            ActivityNavigator.start(
                                this@SureOrderActivity,
                                BuyOrderPackageSuccessActivity::class.java
                            )
                        }
                        finish()
                    } else {
                        viewModel.queryOrderPayStatus(AppData.instance.stringFieldT)
                    }
                }
            }

            // The message is read as "orderId|orderName": the first part becomes orderId for the
            // repay dialog's choices, and the second is shown as the name. unPay is cleared so
            // that onResume will not poll.
            it.errorMessage.observe(binding.lifecycleOwner!!) {
                unPay = false
                unfinishedPayDialog.dismiss()
                val msg: List<String> = it.split("|")
                orderId = msg[0]
                orderName = msg[1]
                repayDialog.show()
                repayDialog.setOrderName(orderName)
            }

            // Hides the loading indicator shown by onResume and toasts statusDesc. Only statusCode
            // 2 is treated as paid and leads on; any other code leaves the screen open.
            it.orderPayStatus.observe(binding.lifecycleOwner!!) { it ->
                hideLoading()
                ToastHelper(
                    this@SureOrderActivity,
                    it.statusDesc
                ).show()
                if (it.statusCode == 2) {
                    if (realNameVerified) {
                        EventBus.instance().observable("go_navigation_data").setValue("3")
                    } else {
                        BuyOrderPackageSuccessActivity()
                        ActivityNavigator.start(
                            this@SureOrderActivity,
                            BuyOrderPackageSuccessActivity::class.java
                        )
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Passed to the layout through setClickProxy in initView; its methods run from view bindings
     * and share the activity's state through this inner class.
     */
    inner class ClickHandler {
        /**
         * Opens the supplementary agreement page in HtmlActivity, with the page address passed
         * under "web_url".
         */
        fun openSupplementPage() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://h5.app.example/pages/user/supplementArgument")
            HtmlActivity()
            ActivityNavigator.start(this@SureOrderActivity, bundle, HtmlActivity::class.java)
        }

        /**
         * The checks run in order: a payment option must be chosen, and the agreement must be
         * ticked if auto-renewal is on. Balance payment then waits for balanceConfirmDialog, while
         * other options place the order at once. The result comes back through the payInfo
         * observer.
         */
        fun onPayClick() {
            when {
                pay == "0" -> {
                    ToastUtil.show(this@SureOrderActivity, "请选择支付方式")
                }
                auto && !isCheck -> {
                    ToastUtil.show(this@SureOrderActivity, "请同意预充值卡服务协议")
                }
                else -> {
                    if (pay == "3") {
                        balanceConfirmDialog.show()
                    } else {
                        viewModel.orderPackage(
                            auto,
                            AppData.instance.stringFieldN,
                            AppData.instance.stringFieldL,
                            AppData.instance.stringFieldO,
                            pay,
                            couponId,
                            AppData.instance.stringE
                        )
                    }
                }
            }

        }

        /**
         * External payment shows the full price, hides ll_money_more and the coupon row, and
         * resets the badge to its count state.
         */
        fun selectAliPay() {
            pay = "2"
            findViewById<TextView>(R.id.pay_money).text =
                NetworkUtils.formatAmount(totalAmount.toDouble())
            findViewById<LinearLayout>(R.id.ll_money_more).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.ali_pay).setBackgroundResource(R.drawable.bg_blue)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<LinearLayout>(R.id.ll_balance).background = null
            findViewById<CheckBox>(R.id.cb_ali).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            findViewById<LinearLayout>(R.id.coupon_ll).visibility = View.GONE

            if (couponCount > 0 && couponRuleCount > 0) {
                findViewById<TextView>(R.id.tv_coupon_select).text = "${couponCount}张可用"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundResource(R.drawable.bg_cupon_num)
            } else {
                findViewById<TextView>(R.id.tv_coupon_select).text = "暂无可用"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }

        /**
         * Mirrors selectAliPay, but sets pay to "1" and highlights the WeChat row.
         */
        fun selectWechatPay() {
            pay = "1"
            findViewById<TextView>(R.id.pay_money).text =
                NetworkUtils.formatAmount(totalAmount.toDouble())
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(R.drawable.bg_blue)
            findViewById<LinearLayout>(R.id.ll_money_more).visibility = View.GONE

            findViewById<RelativeLayout>(R.id.ali_pay).background = null
            findViewById<LinearLayout>(R.id.ll_balance).background = null

            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
            findViewById<LinearLayout>(R.id.coupon_ll).visibility = View.GONE


            if (couponCount > 0 && couponRuleCount > 0) {
                findViewById<TextView>(R.id.tv_coupon_select).text = "${couponCount}张可用"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#ffffff"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundResource(R.drawable.bg_cupon_num)
            } else {
                findViewById<TextView>(R.id.tv_coupon_select).text = "暂无可用"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }

        /**
         * Balance is the only option that shows the coupon row and the discounted amount; if no
         * price calculation has run yet, the full totalAmount is shown.
         */
        fun selectBalancePay() {

            pay = "3"

            findViewById<TextView>(R.id.pay_money).text =
                NetworkUtils.formatAmount(payMoney.ifEmpty { totalAmount }.toDouble())
            findViewById<LinearLayout>(R.id.ll_balance).setBackgroundResource(R.drawable.bg_blue)
            findViewById<LinearLayout>(R.id.ll_money_more).visibility = View.VISIBLE

            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<RelativeLayout>(R.id.ali_pay).background = null

            findViewById<CheckBox>(R.id.cb_balance).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false


            // When coupons are available, a chosen couponId shows its discount in red, and no
            // choice shows the count badge.
            if (couponCount > 0 && couponRuleCount > 0) {
                if (TextUtils.isEmpty(couponId)) {
                    findViewById<TextView>(R.id.tv_coupon_select).text = "${couponCount}张可用"
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setBackgroundResource(R.drawable.bg_cupon_num)
                } else {
                    findViewById<TextView>(R.id.tv_coupon_select).text = "-" + couponDiscount + "元"
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setTextColor(Color.parseColor("#fff13a3a"))
                    findViewById<TextView>(R.id.tv_coupon_select)
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                }
            } else {
                findViewById<TextView>(R.id.tv_coupon_select).text = "暂无可用"
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_coupon_select)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
            }
            findViewById<LinearLayout>(R.id.coupon_ll).visibility = View.VISIBLE
        }

        /**
         * Swaps the "more" label for the row of other payment options.
         */
        fun showMorePay() {
            findViewById<RelativeLayout>(R.id.more_pay_text).visibility = View.GONE
            findViewById<LinearLayout>(R.id.more_pay_ll).visibility = View.VISIBLE
        }

        /**
         * Shows the toast first, then puts noticeText into it in place of the resource text it was
         * built with.
         */
        fun showNoticeDialog() {
            noticeToast.show()
            noticeToast.setContent(noticeText)
        }

        fun showChargeInfo() {
            if (AppData.instance.isPre) {
                preTipsDialog.show()
            } else {
                commonTipsDialog.show()
            }
        }

        /**
         * The selection screen opens only when both usable coupons and coupon rules exist, and it
         * receives the current comma-joined couponId.
         */
        fun onCouponClick() {
            if (couponCount > 0 && couponRuleCount > 0) {
                val bundle = Bundle()
                bundle.putString("couponId", couponId)
                CouponSelectActivity()
                ActivityNavigator.start(
                    this@SureOrderActivity,
                    bundle,
                    CouponSelectActivity::class.java
                )
            }
        }

        fun showWaitToast() {
            waitToast.show()
        }

        fun onEmptyClick() {

        }

        fun showPayMethodToast() {
            payMethodToast.show()
        }

        /**
         * Flips auto and swaps the radio icon; the agreement row is shown only while auto-renewal
         * is on, in line with the check in onPayClick.
         */
        fun toggleAutoOrder() {
            if (auto) {
                auto = false
                findViewById<ImageView>(R.id.auto_order).setImageResource(R.mipmap.icon_radio_off)
                findViewById<LinearLayout>(R.id.ll_service_agree).visibility = View.GONE
            } else {
                auto = true
                findViewById<ImageView>(R.id.auto_order).setImageResource(R.mipmap.icon_radio_on)
                findViewById<LinearLayout>(R.id.ll_service_agree).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts the package, coupon and balance queries with the AppData fields; nothing is returned
     * here, since each result reaches its observer in observeViewModel.
     */
    override fun loadData() {
        super.loadData()
        viewModel.queryPackageInfo(
            AppData.instance.stringC,
            AppData.instance.stringFieldN,
            AppData.instance.stringFieldL,
            AppData.instance.stringFieldO
        )
        viewModel.loadCouponUsableList(
            AppData.instance.stringC,
            AppData.instance.stringFieldL,
            AppData.instance.mobile
        )
        viewModel.queryBalance(AppData.instance.stringC, AppData.instance.stringFieldL)
    }

    /**
     * Binds the click handler and sets the toolbar, whose close action finishes the screen. It
     * reads the intent extras and the package price, and wires the three dialogs' choices.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setClickProxy(ClickHandler())

        initClose(
            findViewById<Toolbar>(R.id.toolbar), "订购套餐流量", null, "#ffffff", null, R.drawable.back,
            R.color.transparent, null
        ) {
            finish()
        }

        realNameVerified = intent.getBooleanExtra("isreal", false) //是否从实名跳转过来的

        noticeText = intent.getStringExtra("noticeText") ?: ""
        // For example "30元" becomes "30"; the label at package_money keeps the suffix.
        totalAmount = AppData.instance.stringFieldQ.replace("元", "")
        // With no notice text, the whole tips row is hidden instead of being left empty.
        if (TextUtils.isEmpty(noticeText)) {
            findViewById<RelativeLayout>(R.id.pre_tips).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_notice).text = noticeText
        }

        findViewById<TextView>(R.id.package_name).text = AppData.instance.stringFieldP
        // isCheck tracks the agreement checkbox and is read only by onPayClick while auto is true.
        findViewById<CheckBox>(R.id.cb_agree_agreement).setOnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
        }

        // "sure" means the user reports having paid, so the stored order's status is queried; any
        // other choice just closes the dialog.
        unfinishedPayDialog.setSelectListener {
            when (it) {
                "sure" -> {
                    unPay = false
                    unfinishedPayDialog.dismiss()
                    viewModel.queryOrderPayStatus(AppData.instance.stringFieldT)
                }
                else -> {
                    unfinishedPayDialog.dismiss()
                }
            }
        }

        // Only "sure" places the order, with pay still "3"; the dialog is dismissed for every
        // choice.
        balanceConfirmDialog.setSelectListener {
            when (it) {
                "sure" -> {
                    viewModel.orderPackage(
                        auto,
                        AppData.instance.stringFieldN,
                        AppData.instance.stringFieldL,
                        AppData.instance.stringFieldO,
                        pay,
                        couponId,
                        AppData.instance.stringE
                    )
                }
                else -> {

                }
            }
            balanceConfirmDialog.dismiss()
        }

        // The choice keys are matched as the dialog sends them; both branches act on orderId from
        // the last errorMessage.
        repayDialog.setOnItemSelected {
            when (it) {
                "pay" -> {
                    viewModel.payAgain(orderId)
                    repayDialog.dismiss()
                }
                "cancle" -> {
                    viewModel.closeOrder(orderId)
                    repayDialog.dismiss()
                }
                else -> {
                }
            }
        }


        findViewById<TextView>(R.id.package_money).text = AppData.instance.stringFieldQ

        findViewById<TextView>(R.id.package_name).text = AppData.instance.stringFieldP

    }

    /**
     * Copies the server-signed fields of PayInfo into a PayReq and sends it through the SDK. The
     * outcome is not handled here; it is found through the status poll in onResume.
     */
    fun launchWechatPay(payInfo: PayInfo) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(this@SureOrderActivity, "YOUR_WECHAT_APP_ID", false)
        val payReq: PayReq = PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            packageValue = payInfo.packageValue
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timeStamp
            sign = payInfo.sign
        }
        api.sendReq(payReq)
    }

    /**
     * Hands the payment string to whatever app handles ACTION_VIEW for that URI.
     */
    fun openPayUrl(appPayRequest: String?) {
        val aliPayUrl = Uri.parse(appPayRequest)
        startActivity(Intent(Intent.ACTION_VIEW, aliPayUrl))
    }

    /**
     * unPay is cleared before querying, so further resumes do not poll again. The orderPayStatus
     * observer hides the loading indicator.
     */
    override fun onResume() {
        super.onResume()
        if (unPay) {
            showLoading()
            unPay = false
            viewModel.queryOrderPayStatus(AppData.instance.stringFieldT)
        }
    }
}
