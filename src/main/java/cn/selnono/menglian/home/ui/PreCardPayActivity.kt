/*
 * Shows a prepaid-card package order screen where the user picks a payment method, an optional
 * coupon and, for some packages, a top-up amount, then places the order through
 * PreCardPayViewModel and follows it to a final payment status. initView reads the intent extras
 * and wires the dialogs and the click handler, and initData depends on the packageId and
 * agentPackageId that initView stores, so it must run after it. observeData sends each LiveData
 * result to one bind or handle method. The dialog callbacks, the PayOptionHandler buttons and the
 * result handlers all read and write the same fields (payType, couponId, couponAmount,
 * prechargeConfigId, canPay). After a WeChat or URL payment is launched, waitingPayResult makes
 * onResume query the order status when the user comes back.
 */
package cn.selnono.menglian.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPreCardPayBinding
import cn.selnono.menglian.home.adapter.PreCardPackageAdapter
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.home.bean.PreCardPackageDetailBean
import cn.selnono.menglian.home.bean.SelectCouponBean
import cn.selnono.menglian.home.dialog.CouponSelectDialog
import cn.selnono.menglian.home.dialog.RepayDialog
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.personal.dialog.TitleDialog
import cn.selnono.menglian.personal.dialog.ToastDialog
import cn.selnono.menglian.personal.viewmodel.PreCardPayViewModel
import cn.selnono.menglian.webview.HtmlActivity

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import bus.LiveDataBus
import utils.ToastUtil
import utils.startActivity
import widget.ToastHelper

class PreCardPayActivity : BaseActivity<PreCardPayViewModel, ActivityPreCardPayBinding>() {
    /**
     * Assigned in initView; bindPackageDetail and onGoPay both read it, so neither may run before
     * initView.
     */
    lateinit var preCardPackageAdapter: PreCardPackageAdapter
    /**
     * Changed only by the agreement checkbox listener; onGoPay requires it only when the adapter
     * holds top-up options.
     */
    private var agreeChecked: Boolean = false
    /**
     * Set true in handlePayInfo after an external payment is launched, and cleared by onResume,
     * the wait dialog's confirm action and handleRepayInfo, so each launch triggers at most one
     * status query from onResume.
     */
    private var waitingPayResult = false
    /**
     * Read from the "isreal" extra; on success it decides between posting "3" to the
     * "go_navigation_data" bus channel and opening BuyOrderPackageSuccessActivity.
     */
    private var isReal = false

    /**
     * Starts at "0" so onGoPay refuses to order until a method is chosen; bindPackageDetail may
     * preselect "3" or "1".
     */
    private var payType = "0"// 0未选, 1微信, 2支付宝　3余额
    private var packageId = ""
    private var agentPackageId = ""
    /**
     * Empty means no coupon; it is passed unchanged to every orderPackage call.
     */
    private var couponId = ""//优惠券id
    /**
     * Set only by a tap in the top-up grid; onGoPay demands it non-empty when the grid has items.
     */
    private var prechargeConfigId = ""

    /**
     * All dialogs are lazy, but initView attaches listeners to most of them, so those are built
     * during initView.
     */
    private val waitPayDialog: TitleDialog by lazy {
        TitleDialog(this@PreCardPayActivity, "请先完成支付", "我已支付", "未支付")
    }
    private val toastDialog: ToastDialog by lazy {
        ToastDialog(this@PreCardPayActivity, resources.getString(R.string.memory_recycle))
    }
    private val balanceConfirmDialog: TitleDialog by lazy {
        TitleDialog(this@PreCardPayActivity, "你确定使用余额支付吗？", "确认支付", "取消")
    }
    private val chargeInfoDialog: TipsDialog by lazy {
        TipsDialog(
            this@PreCardPayActivity,
            "充值及优惠券说明",
            resources.getString(R.string.recharge_info)
        )
    }
    private val couponSelectDialog: CouponSelectDialog by lazy {
        CouponSelectDialog(this@PreCardPayActivity)
    }
    private val repayDialog: RepayDialog by lazy {
        RepayDialog(this@PreCardPayActivity)
    }
    private var balanceAmount = ""
    private var preBalance = ""
    private var packagePrice = ""
    /**
     * Both come from handleRepayInfo and are used by the repay dialog's cancel and pay-again
     * actions.
     */
    private var payOrderNo = ""
    private var payQrCode = ""
    /**
     * couponCount restores the "coupons available" hint when a coupon is cleared; couponAmount of
     * "0" means no discount in the balance check.
     */
    private var couponCount = ""
    private var couponAmount = "0"

    private val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            this@PreCardPayActivity,
            resources.getString(R.string.tips_wait_mins),
            resources.getString(
                R.string.ic_wait_tip_activation
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_pre_card_pay

    /**
     * Each observer is bound to binding.lifecycleOwner, which has to be set before this runs
     * because of the non-null assertion.
     */
    override fun observeData() {
        super.observeData()
        viewModel.run {
            preCardPackageDetail.observe(binding.lifecycleOwner!!) { detail ->
                bindPackageDetail(detail)
            }
            couponList.observe(binding.lifecycleOwner!!) { list ->
                bindCouponList(list)

            }
            payInfo.observe(binding.lifecycleOwner!!) { info ->
                handlePayInfo(info)
            }
            // errorMsg feeds handleRepayInfo, which expects text of the form "orderNo|name".
            errorMsg.observe(binding.lifecycleOwner!!) { res ->
                handleRepayInfo(res)
            }
            orderPayStatus.observe(binding.lifecycleOwner!!) { res ->
                handlePayStatus(res)

            }
        }
    }

    /**
     * False only after a coupon not smaller than the package price is chosen; while false, onGoPay
     * does nothing and shows no message.
     */
    private var canPay = true

    override fun initData() {
        super.initData()
        // The order info and coupon list requests are independent; their results arrive through
        // the observers in observeData.
        viewModel.getPreOrderInfo(
            agentPackageId,
            AppData.instance.cardNo,
            AppData.instance.iccid,
            packageId
        )

        viewModel.fetchCouponList(AppData.instance.iccid)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(PayOptionHandler())
        isReal = intent.getBooleanExtra("isreal", false)
        packageId = intent.getStringExtra("packageId") ?: ""
        // Copied into AppData because both orderPackage calls read AppData.instance.packageId
        // rather than this field.
        AppData.instance.packageId = packageId

        agentPackageId = intent.getStringExtra("agentPackageId") ?: ""
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose(
            "订购流量套餐",
            titleColor = "#ffffff",
            backImg = R.drawable.ic_back_white,
            bgColor = R.color.colorPrimary
        ) { finish() }

        preCardPackageAdapter = PreCardPackageAdapter().apply {
            // A tap only records the chosen config id; nothing is revalidated until onGoPay.
            clickAction = { model ->
                prechargeConfigId = model.prechargeConfigId ?: ""
            }
        }
        findViewById<RecyclerView>(R.id.voucher_list).apply {
            // Top-up options are laid out two per row.
            layoutManager = GridLayoutManager(this@PreCardPayActivity, 2)
            adapter = preCardPackageAdapter
        }

        findViewById<TextView>(R.id.package_name).text = AppData.instance.packageName


        val cbAgree = findViewById<CheckBox>(R.id.cb_agree_agreement)
        cbAgree.setOnCheckedChangeListener(this::onAgreeChanged)

        waitPayDialog.setOnItemClickListener { action ->
            if (action == "sure") {//已支付
                // Clearing the flag before the query stops onResume from sending a second query;
                // the order number is the one handlePayInfo stored in AppData.
                waitingPayResult = false
                waitPayDialog.dismiss()
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            } else {
                waitPayDialog.dismiss()
            }
        }

        // Only the "sure" action places the balance order, but any action closes the dialog.
        balanceConfirmDialog.setOnItemClickListener { action ->
            if (action == "sure") {//确认支付
                viewModel.orderPackage(
                    AppData.instance.cardNo,
                    AppData.instance.iccid,
                    AppData.instance.packageId,
                    payType,
                    couponId,
                    prechargeConfigId
                )
            }
            balanceConfirmDialog.dismiss()
        }

        // "cancle" closes and "pay" re-pays the order from handleRepayInfo; any other action
        // leaves the dialog open.
        repayDialog.setOnItemSelected { action ->
            if (action == "cancle") {
                viewModel.closeOrder(payOrderNo)
                repayDialog.dismiss()
            } else if (action == "pay") {
                viewModel.payAgain(payOrderNo)
                repayDialog.dismiss()
            }
        }

        couponSelectDialog.setOnSelectListener { coupon ->
            couponId = coupon.couponId ?: ""

            // An empty couponId means the user cleared the coupon.
            if (!TextUtils.isEmpty(couponId)) {
                couponAmount = coupon.couponAmount ?: ""
                findViewById<TextView>(R.id.coupon_num).text =
                    coupon.couponAmount + "元" + coupon.couponName

                // Example: with a price of 30, a coupon of 10 passes and keeps "go pay", while a
                // coupon of 30 fails because the test is strictly greater, so the warning text is
                // shown and the return skips canPay = true. couponAmount is already stored even in
                // the failing case.
                if (packagePrice.toDouble() > coupon.couponAmount!!.toDouble()) {
                    findViewById<TextView>(R.id.go_pay).text = "去支付"
                } else {
                    findViewById<TextView>(R.id.go_pay).text = "支付金额不能小于优惠券金额"
                    canPay = false
                    return@setOnSelectListener
                }
            } else {
                if (!TextUtils.isEmpty(couponCount)) {
                    findViewById<TextView>(R.id.coupon_num).text = "有" + couponCount + "张优惠券可用"
                }
                findViewById<TextView>(R.id.go_pay).text = "去支付"
                // Resetting to "0" makes the balance check in onGoPay use the full price again.
                couponAmount = "0"
            }
            canPay = true
        }
    }

    /**
     * Each time string is cut to its first ten characters, so both must be at least that long or
     * substring throws.
     */
    private fun bindPackageDetail(it: PreCardPackageDetailBean?) {
        findViewById<TextView>(R.id.package_time).text =
            it?.startTime?.substring(0, 10) + "至" + it?.endTime?.substring(0, 10)
        findViewById<TextView>(R.id.package_money).text = it?.packagePrice + "元"
        packagePrice = it?.packagePrice ?: "0"

        // The base package tip is only ever made visible here, never hidden again.
        if (it!!.packageTypeStr.contains("基础包")) {
            findViewById<TextView>(R.id.package_type_tip).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.package_type).text = it?.packageTypeStr

        // Balance-capable packages preselect balance pay and show both balances; otherwise the
        // balance block is hidden and payType keeps its previous value.
        if (it.supportBalancePay == true) {
            findViewById<LinearLayout>(R.id.ll_balance).visibility = View.VISIBLE

            payType = "3"
            findViewById<RelativeLayout>(R.id.balance_pay).setBackgroundResource(R.drawable.bg_6dp_3371f6)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<RelativeLayout>(R.id.ali_pay).background = null

            findViewById<LinearLayout>(R.id.ll_balance_more).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.cb_balance).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false

            findViewById<TextView>(R.id.balance_num).text = "通用余额：" + it?.amount + "元"
            findViewById<TextView>(R.id.pre_balance_num).text = "预充卡余额：" + it?.balance + "元"
            balanceAmount = it?.amount ?: "0"
            preBalance = it?.balance ?: "0"

            // couponCount is parsed as an Int; at zero or below, the field couponCount is left
            // unchanged and the coupon row looks disabled.
            if (it.couponCount!!.toInt() > 0) {//有优惠券
                findViewById<RelativeLayout>(R.id.coupon_info_rl).setBackgroundResource(R.drawable.bg_6dp_ffffff)
                findViewById<TextView>(R.id.coupon_num).text =
                    "有" + it.couponCount + "张优惠券可用"
                couponCount = it.couponCount ?: ""
                findViewById<ImageView>(R.id.more_coupon_iv).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.coupon_info_rl).setBackgroundResource(R.drawable.bg_6dp_f8f8f8)
                findViewById<TextView>(R.id.coupon_num).text = "无优惠券可用"
                findViewById<ImageView>(R.id.more_coupon_iv).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_balance).visibility = View.GONE
        }

        // The string template turns a null price into the text "null" in AppData.
        AppData.instance.packagePrice = "${it?.packagePrice}"
        AppData.instance.packageTime =
            it?.startTime?.substring(0, 10) + "至" + it?.endTime?.substring(0, 10)

        // A non-empty top-up list overrides the balance preselection above: the balance block is
        // hidden again and payType becomes "1", so a package with both ends up with WeChat
        // selected.
        if (it?.prechargeAmountList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_amountList).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_service_agree).visibility = View.GONE
        } else {
            preCardPackageAdapter.V(it.prechargeAmountList)

            findViewById<LinearLayout>(R.id.ll_balance).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_amountList).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_service_agree).visibility = View.VISIBLE

            payType = "1"
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(R.drawable.bg_6dp_3371f6)
            findViewById<RelativeLayout>(R.id.ali_pay).background = null
            findViewById<RelativeLayout>(R.id.balance_pay).background = null

            findViewById<LinearLayout>(R.id.ll_balance_more).visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
        }
    }

    private fun bindCouponList(it: List<SelectCouponBean>) {
        couponSelectDialog.setCouponList(it)
    }

    private fun handlePayInfo(it: PayInfoBean?) {
        // Three outcomes: payEnvironment 1 launches the WeChat SDK, any other value except 3 opens
        // qrCode as a URL, and both then wait for onResume; environment 3 falls through to an
        // immediate status query.
        if (it != null) {
            AppData.instance.orderNo = it.orderNo
            if (it.payEnvironment != 3) {
                val payInfo = it.payInfo
                if (it.payEnvironment == 1) {
                    launchWechatPay(payInfo)
                } else {
                    openUrlPay(payInfo.qrCode)
                }
                waitingPayResult = true
                return
            }
        } else if (TextUtils.isEmpty(AppData.instance.orderNo) || payType == "3") {//余额支付
            if (isReal) {
                LiveDataBus.getDefault().with<String>("go_navigation_data").value = "3"
            } else {
                startActivity(BuyOrderPackageSuccessActivity::class.java)
            }
            finish()
            return
        }
        // Reached for environment 3, or for a null result when an order number exists and payType
        // isn't "3".
        viewModel.queryOrderPayStatus(AppData.instance.orderNo)
    }

    private fun handleRepayInfo(it: String) {//去支付提醒
        waitingPayResult = false
        waitPayDialog.dismiss()
        // Expects at least one "|": for "A1|Card" payOrderNo becomes "A1" and payQrCode becomes
        // "Card", and without one the index 1 lookup throws.
        payOrderNo = it.split("|")[0]
        payQrCode = it.split("|")[1]

        repayDialog.show()
        repayDialog.setOrderName(payQrCode)
    }

    /**
     * hideLoading pairs with showLoading in onResume; only statusCode 2 counts as success, and any
     * other code just shows the description and stays on the screen.
     */
    private fun handlePayStatus(it: OrderPayStatuBean) {
        hideLoading()
        ToastHelper(this@PreCardPayActivity, it.statusDesc).show()
        if (it.statusCode == 2) {
            if (isReal) {
                LiveDataBus.getDefault().with<String>("go_navigation_data").value = "3"
            } else {
                startActivity(BuyOrderPackageSuccessActivity::class.java)
            }
            finish()
        }
    }

    private fun onAgreeChanged(button: CompoundButton?, isChecked: Boolean) {
        agreeChecked = isChecked
    }

    /**
     * Its methods are bound through binding.setClick; each select method sets payType and keeps
     * exactly one of the three tiles highlighted and one checkbox checked.
     */
    inner class PayOptionHandler {
        fun selectWechatPay() {
            payType = "1"
            findViewById<RelativeLayout>(R.id.wechat_pay).setBackgroundResource(R.drawable.bg_6dp_3371f6)
            findViewById<RelativeLayout>(R.id.ali_pay).background = null
            findViewById<RelativeLayout>(R.id.balance_pay).background = null

            findViewById<LinearLayout>(R.id.ll_balance_more).visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = true
            findViewById<CheckBox>(R.id.cb_balance).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
        }

        fun selectAliPay() {
            payType = "2"
            findViewById<RelativeLayout>(R.id.ali_pay).setBackgroundResource(R.drawable.bg_6dp_3371f6)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<RelativeLayout>(R.id.balance_pay).background = null

            findViewById<LinearLayout>(R.id.ll_balance_more).visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_ali).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_balance).isChecked = false
        }

        fun selectBalancePay() {
            payType = "3"
            findViewById<RelativeLayout>(R.id.balance_pay).setBackgroundResource(R.drawable.bg_6dp_3371f6)
            findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            findViewById<RelativeLayout>(R.id.ali_pay).background = null

            // Only balance pay shows the extra balance details block.
            findViewById<LinearLayout>(R.id.ll_balance_more).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.cb_balance).isChecked = true
            findViewById<CheckBox>(R.id.cb_wechat).isChecked = false
            findViewById<CheckBox>(R.id.cb_ali).isChecked = false
        }

        fun showChargeInfo() {
            chargeInfoDialog.show()
        }

        fun showCouponSelect() {
            couponSelectDialog.show()
        }

        fun showTipsDialog() {
            tipsDialog.show()
        }

        /**
         * Checks run in order: canPay, a chosen method, then the agreement and top-up choice when
         * the grid has options, then balance sufficiency for balance pay.
         */
        fun onGoPay() {
            if (canPay) {
                if (payType == "0") {
                    ToastUtil.show(this@PreCardPayActivity, "请选择支付方式")
                } else {
                    // Agreement and top-up amount are required only when top-up options were
                    // loaded.
                    if (preCardPackageAdapter.data.size > 0) {
                        if (!agreeChecked) {
                            ToastUtil.show(this@PreCardPayActivity, "请同意预充值卡服务协议")
                            return
                        }
                        if (TextUtils.isEmpty(prechargeConfigId)) {
                            ToastUtil.show(this@PreCardPayActivity, "请选择充值金额")
                            return
                        }
                    }
                    if (payType == "3") {//余额支付
                        // Uses the package price minus couponAmount against general plus
                        // precharge balance. Equality counts as enough: a price of 50 with
                        // balances 20 and 30 is accepted.
                        if ((packagePrice.toDouble() - couponAmount.toDouble()) > (balanceAmount.toDouble() + preBalance.toDouble())) {
                            ToastUtil.show(this@PreCardPayActivity, "余额不足")
                        } else
                            balanceConfirmDialog.show()
                    } else
                        viewModel.orderPackage(
                            AppData.instance.cardNo,
                            AppData.instance.iccid,
                            AppData.instance.packageId,
                            payType,
                            couponId,
                            prechargeConfigId
                        )
                }
            }
        }

        fun openServiceAgreement() {
            // HtmlActivity receives the page address under the "web_url" key.
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                "https://www.app.example/docs/prechargeAgreement.html"
            )
            startActivity(bundle, HtmlActivity::class.java)
        }

        fun openSupplementaryAgreement() {
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                "https://www.app.example/docs/prechargeSupplementaryAgreement.html"
            )
            startActivity(bundle, HtmlActivity::class.java)
        }

        fun showToastDialog() {
            toastDialog.show()
        }
    }

    private fun openUrlPay(appPayRequest: String?) {
        // The string is handed to whatever app handles ACTION_VIEW for it.
        val uri = Uri.parse(appPayRequest)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * The request fields are copied one for one from the server's signed PayInfo; the request
     * carries payInfo.appId, not the id used to create the API object.
     */
    private fun launchWechatPay(payInfo: PayInfo) {
        val appId = "YOUR_WX_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, appId, false)
        val appId1 = payInfo.appId
        val partnerId = payInfo.partnerId
        val prepayId = payInfo.prepayId
        val packageValue = payInfo.packageValue
        val nonceStr = payInfo.nonceStr
        val timeStamp = payInfo.timeStamp
        val sign = payInfo.sign

        val request = PayReq()
        request.appId = appId1
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.packageValue = packageValue
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.sign = sign

        api.sendReq(request)
    }

    override fun onResume() {
        super.onResume()
        // Runs when the user returns from the payment app: the flag is cleared first so later
        // resumes don't query again, and the loading shown here is hidden in handlePayStatus.
        if (waitingPayResult) {
            waitingPayResult = false
            showLoading()
            viewModel.queryOrderPayStatus(AppData.instance.orderNo)
        }
    }
}
