/*
 * Shows one package's order details and lets the user pick a payment method, an optional coupon
 * and, for pre-charge packages, a recharge amount, then places and pays the order. Order details
 * arrive from the view model through orderPayInfoUiState and go to setDataInfo, which fills the
 * views and sets the default payType. ProxyClick handlers change that selection, and pay() leads
 * to payImp, which either orders at once, asks to confirm a balance payment, or offers a recharge.
 * When payInfoBean is emitted, the order number is stored in AppData and PayManager runs the
 * payment; its success callbacks lead to queryOrderPayStatus, whose result decides whether to move
 * on. payType, couponId, couponAmount, prechargeConfigId and isClickable are the state shared by
 * the dialogs, the click handlers and payImp.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.showToast
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPreCardPayBinding
import com.talmefen.app.home.adapter.PreCardPackageAdapter
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.home.dialog.CouponSelectDialog
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.personal.dialog.ToastDialog
import com.talmefen.app.personal.viewmodel.PreCardPayViewModel
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.webview.WebActivity
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

class PreCardPayActivity : MviBaseActivity<PreCardPayViewModel, ActivityPreCardPayBinding>() {
    /**
     * Mirrors the agreement checkbox; pay() only checks it when the recharge amount list has
     * items.
     */
    var isAgree: Boolean = false
    /**
     * Read from the intent; when the order is reported with statusCode 2, true makes the page post
     * "3" on the go_navigation_data bus and finish instead of opening the success page.
     */
    var isreal: Boolean = false
    lateinit var preCardPackageAdapter: PreCardPackageAdapter
    /**
     * "0" means no method is chosen and pay() rejects it; ProxyClick sets "1" for WeChat, "2" for
     * Alipay, "3" for balance and "6" for cloud quick pay. setDataInfo resets it to "3" when
     * balance payment is supported and to "0" when a recharge amount list is present.
     */
    var payType = "0"
    var packageId: String = ""
    var agentPackageId: String = ""
    var couponId: String = ""
    /**
     * Set by a tap in the amount grid; pay() requires it whenever the grid has items, and every
     * orderPackage call passes it along.
     */
    var prechargeConfigId: String = ""
    private val isPayDialog by lazy {
        TitleDialog(this, "请先完成支付", "我已支付", "未支付")
    }
    val toastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.pre_card_toast))
    }
    val isUseBalanceDialog by lazy {
        TitleDialog(this, "你确定使用余额支付吗？", "确认支付", "取消")
    }
    val chargeInfo by lazy {
        TipsDialog(this, "充值及优惠券说明", resources.getString(R.string.charge_info))
    }
    val couponSelectDialog by lazy {
        CouponSelectDialog(this)
    }

    private val repayDialog by lazy {
        RepayDialog(this)
    }

    /**
     * balance comes from the detail's amount field and preBalance from its balance field; payImp
     * adds both to couponAmount to decide whether the balance covers the price.
     */
    var balance: String = ""
    var preBalance: String = ""
    /**
     * Kept as text, with "0" when the detail has no price; it is parsed both in the coupon check
     * and in payImp.
     */
    var packagePrice: String = ""
    /**
     * oldOrderID and oldOrderName are filled from a repayMessage of the form "id|name" and used by
     * the repay dialog actions.
     */
    var oldOrderID: String = ""
    var oldOrderName: String = ""
    /**
     * Remembered so clearCoupon can restore the "N coupons available" label; it stays empty when
     * there are no coupons, and then that label is left unchanged.
     */
    var couponCount: String = ""
    /**
     * "0" whenever no coupon is chosen, so it adds nothing to the balance sum in payImp.
     */
    var couponAmount: String = "0"

    private val mGoToChargeDialog by lazy {
        TitleDialog(this, "余额不足，请充值余额后订购", "去充值", "取消")
    }

    val tipsDialog by lazy {
        TipsDialog(
            this,
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    /**
     * Turned off when the chosen coupon is worth at least the package price; pay() then returns
     * without any message.
     */
    var isClickable = true
    private val mPayDialog by lazy { TextDialog(this) }

    /**
     * Every success path (WeChat, Alipay, cloud quick pay SUCCESS and the trailing listener)
     * queries the order status using AppData's orderNo, which the payInfoBean observer stores
     * before calling pay. A failed or cancelled cloud quick payment only shows a toast.
     */
    private val mPayManager by lazy {
        PayManager(
            activity = this,
            wxPayListener = { mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo) },
            aliPayListener = { mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo) },
            cloudQuickPayListener = {
                when (it) {
                    CloudQuickPayResult.SUCCESS -> mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                    CloudQuickPayResult.FAIL -> ToastUtil.showInMid("支付失败")
                    CloudQuickPayResult.CANCEL -> ToastUtil.showInMid("您取消了支付")
                    else -> Unit
                }
            }
        ) {
            mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
        }
    }

    /**
     * Wraps the scroll view with loading, empty and error states; a tap on the empty or error view
     * reloads the order details through refreshData.
     */
    private val mLayoutManager by lazy {
        StatusLayoutManager.Builder(mDatabind.preCardPayScrollView)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View?) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View?) {}
            })
            .build()
    }

    /**
     * Registered as a field initializer so it exists before the activity starts. A returned
     * "money" extra replaces preBalance only when it is non-empty; nothing is redrawn, so the new
     * value only affects the next balance check in payImp.
     */
    private val mRechargeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data ?: return@registerForActivityResult
            val balance = data.getStringExtra("money")
            if (balance != null && !TextUtils.isEmpty(balance)) {
                preBalance = balance
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        isreal = intent.getBooleanExtra("isreal", false)
        // Copied into AppData because the orderPackage calls read AppData's packageId, not this
        // field.
        packageId = intent.getStringExtra("packageId").orEmpty()
        AppData.getInstance().packageId = packageId
        agentPackageId = intent.getStringExtra("agentPackageId").orEmpty()
        preCardPackageAdapter = PreCardPackageAdapter()

        preCardPackageAdapter.setActionClick {
            // orEmpty keeps a missing id equal to "nothing chosen", which pay() checks with
            // isEmpty.
            prechargeConfigId = it.prechargeConfigId.orEmpty()
        }
        mDatabind.voucherList.apply {
            layoutManager = GridLayoutManager(this@PreCardPayActivity, 2)
            adapter = preCardPackageAdapter
        }

        mDatabind.packageName.text = AppData.getInstance().packageName


        //勾选协议
        mDatabind.cbAgreeAgreement.setOnCheckedChangeListener { _, isChecked ->
            isAgree = isChecked
        }

        // "sure" means the user says they have paid, so the WeChat paying flag is reset and the
        // status is queried; any other choice only closes the dialog.
        isPayDialog.setOnItemSelectClick {
            if (it == "sure") {
                mPayManager.setWxPaying(false)
                isPayDialog.dismiss()

                // 已支付，查询订单状态
                mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
            } else {
                isPayDialog.dismiss()
            }
        }

        isUseBalanceDialog.setOnItemSelectClick {
            if (it == "sure") {
                // This dialog is only shown from payImp while payType is "3", so the order is
                // placed as a balance payment with the current coupon and amount.
                mViewModel.orderPackage(
                    AppData.getInstance().effectType,
                    AppData.getInstance().realNameIccid,
                    AppData.getInstance().packageId,
                    payType,
                    couponId,
                    prechargeConfigId
                )
                isUseBalanceDialog.dismiss()
            } else {
                isUseBalanceDialog.dismiss()
            }
        }

        mGoToChargeDialog.setOnItemSelectClick {
            if (it == "sure") {
                // Opens the recharge page through mRechargeLauncher so the returned amount can
                // update preBalance.
                val intent = Intent(this@PreCardPayActivity, PreCardRechargeActivity::class.java)
                mRechargeLauncher.launch(intent)
                mGoToChargeDialog.dismiss()
            } else {
                mGoToChargeDialog.dismiss()
            }
        }

        repayDialog.setOnSelectClick { result ->
            if (result == "cancle") { // 取消旧订单
                mViewModel.closeOrder(oldOrderID)
                repayDialog.dismiss()
            } else if (result == "pay") {
                mViewModel.payAgain(oldOrderID)
                repayDialog.dismiss()
            }
        }

        // An empty couponId resets everything through clearCoupon. Otherwise the price must be
        // strictly greater than the coupon: price "30" with coupon "10" keeps the button active,
        // while a coupon of "30" changes the button text and sets isClickable to false.
        couponSelectDialog.setOnItemSelectClick {
            couponId = it.couponId.orEmpty()
            if (!TextUtils.isEmpty(couponId)) {
                couponAmount = it.couponAmount ?: "0"
                mDatabind.couponNum.text = it.couponAmount + "元" + it.couponName
                if (packagePrice.toDouble() > couponAmount.toDouble()) {
                    mDatabind.goPay.setText("去支付")
                    isClickable = true
                } else {
                    mDatabind.goPay.setText("支付金额不能小于优惠券金额")
                    isClickable = false
                }
            } else {
                clearCoupon()
            }
        }
        mPayDialog.setSureText("确定").setClickListener { payImp() }
    }

    /**
     * Called when a third-party method is chosen and when the coupon is removed. It restores the
     * label, the button text, a zero coupon amount and clickability, and clears the dialog's
     * selection so that state matches couponId.
     */
    private fun clearCoupon() {
        couponId = ""
        if (!TextUtils.isEmpty(couponCount)) {
            mDatabind.couponNum.text = "有" + couponCount + "张优惠券可用"
        }
        mDatabind.goPay.setText("去支付")
        couponAmount = "0"
        isClickable = true
        couponSelectDialog.clearSelected()
    }

    override fun onResume() {
        super.onResume()
        mPayManager.onResume()
    }

    override fun initData() {
        // Loads the order details and the coupon list as two separate requests; the coupons arrive
        // through selectCouponBean.
        super.initData()
        refreshData()
        mViewModel.getCouponList(AppData.getInstance().realNameIccid)
    }

    private fun refreshData() {
        mViewModel.getOrderPayInfo(
            agentPackageId,
            AppData.getInstance().effectType,
            AppData.getInstance().realNameIccid,
            packageId
        )
    }

    override fun createObserver() {
        super.createObserver()

        // 订单信息
        mViewModel.orderPayInfoUiState.observe(this) {
            // Only SUCCESS fills the page; ERROR first sets the error text on the status layout,
            // then shows it.
            when (it.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    setDataInfo(it.orderPayInfo)
                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                }

                PageState.ERROR -> {
                    setErrorText(mLayoutManager, it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                else -> {
                }
            }

        }

        // 优惠券列表
        mViewModel.selectCouponBean.observe(this) {
            // Each emission replaces the dialog's whole coupon list.
            couponSelectDialog.setData(it!!.toMutableList())
        }

        // 支付按钮
        mViewModel.payButtonLoading.observe(this) {
            // Switches the pay button between its loading animation and its finished state while
            // the order request runs.
            if (it) {
                mDatabind.goPay.start()
            } else {
                mDatabind.goPay.complete(true)
            }
        }

        // 发起支付
        mViewModel.payInfoBean.observe(this) {
            // orderNo is stored first because PayManager's callbacks and later status queries read
            // it from AppData. needPay false skips payment and opens the success page.
            if (it != null) {
                AppData.getInstance().orderNo = it.orderNo
                if (it.needPay == false) {
                    // 不需要支付
                    BuyOrderPackageSuccessActivity.jump(this, true)
                } else {
                    // 需要支付
                    mPayManager.pay(this@PreCardPayActivity, it)
                }
            } else {
                // With no bean, an empty order number or a balance payment is treated as done;
                // otherwise the existing order's status is queried.
                if (TextUtils.isEmpty(AppData.getInstance().orderNo) || payType == "3") {
                    BuyOrderPackageSuccessActivity.jump(this, true)
                } else {
                    // 未传payInfoBean，orderNo不为空，查询当前订单状态
                    mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                }
            }
        }

        // 未支付订单确认框
        mViewModel.repayMessage.observe(mDatabind.lifecycleOwner!!) {
            // Any pending WeChat payment state and the "have you paid" dialog are cleared before
            // the unpaid-order dialog is shown.
            mPayManager.setWxPaying(false)
            isPayDialog.dismiss()

            // The message is split on "|": the first part is kept as the order id and the second
            // as the name shown in the dialog.
            oldOrderID = it!!.split("|")[0]
            oldOrderName = it.split("|")[1]
            repayDialog.show()
            repayDialog.setdata(oldOrderName)
        }

        // 查询订单支付状态
        mViewModel.orderPayStatusUiState.observe(this) {
            when (it.pageState) {
                //加载中
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                //加载成功
                PageState.SUCCESS -> {
                    val orderPayStatus = it.orderPayStatus
                    closeLoadingDialog()
                    CustomToast(this, orderPayStatus.statusDesc).show()
                    // The status text is always shown, but only statusCode 2 leaves the page;
                    // other codes keep the user here.
                    if (orderPayStatus.statusCode == 2) {
                        if (isreal) {
                            LiveDataBus.get().with("go_navigation_data").setValue("3")
                            finish()
                        } else {
                            BuyOrderPackageSuccessActivity.jump(this@PreCardPayActivity, true)
                        }
                    }
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("获取的数据为空")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, it.pageState)
                }

                //状态打底
                else -> {}
            }
        }


        // 取消旧订单
        mViewModel.closeOrderUiState.observe(this) {
            // Only tracks progress and the result message; the page data is not reloaded after an
            // order is cancelled.
            when (it) {
                //加载中
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                //加载成功
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    CustomToast(this, "取消订单成功").show()
                }
                //加载失败
                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, it)
                }
                //状态打底
                else -> {}
            }
        }
    }

    /**
     * Keeps the first 10 characters of each time, uses "unknown" when a value is missing, and
     * shows both joined by "至". A 19-character value becomes its first 10 characters, and shorter
     * values are shown whole.
     */
    private fun setShowTime(it: PreCardPackageDetailBean) {
        var startTime: String = it.startTime ?: "unknown"
        if (startTime.length >= 10) {
            startTime = startTime.substring(0, 10)
        }
        var endTime: String = it.endTime ?: "unknown"
        if (endTime.length >= 10) {
            endTime = endTime.substring(0, 10)
        }
        mDatabind.packageTime.text = startTime + "至" + endTime
    }

    /**
     * Runs on each successful load. It fills price, type and time, picks the default payment
     * method, and sets up either the recharge amount grid or the normal pay options.
     */
    private fun setDataInfo(it: PreCardPackageDetailBean) {
        setShowTime(it)
        mDatabind.packageMoney.text = it.packagePrice + "元"
        packagePrice = it.packagePrice ?: "0"

        // The tip is only ever made visible here, never hidden again on a later load.
        if (it.packageTypeStr.equals("基础包", false)) {
            mDatabind.packageTypeTip.visibility = View.VISIBLE
        }
        mDatabind.packageType.text = it.packageTypeStr
        //是否支持余额支付 true 支持 false 不支持
        if (it.supportBalancePay == true) {
            mDatabind.llBalance.visibility = View.VISIBLE
            payType = "3"
            mDatabind.balancePay.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.wechatPay.background = null
            mDatabind.aliPay.background = null
            mDatabind.cloudQuickPay.background = null
            mDatabind.cbBalance.isChecked = true
            mDatabind.cbWechat.isChecked = false
            mDatabind.cbAli.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = false
            balance = it.amount ?: "0"
            preBalance = it.balance ?: "0"
            // couponCount is text here; a missing count counts as 0 and shows the disabled coupon
            // row.
            if ((it.couponCount?.toInt() ?: 0) > 0) {
                mDatabind.couponInfoRl.setBackgroundResource(R.drawable.coupon_item_shape)
                mDatabind.couponNum.text = "有" + it.couponCount + "张优惠券可用"
                couponCount = it.couponCount.orEmpty()
                mDatabind.moreCouponIv.visibility = View.VISIBLE
            } else {
                mDatabind.couponInfoRl.setBackgroundResource(R.drawable.coupon_item_disable_shape)
                mDatabind.couponNum.text = "无优惠券可用"
                mDatabind.moreCouponIv.visibility = View.GONE
            }
        } else {
            mDatabind.llBalance.visibility = View.GONE
        }
        AppData.getInstance().packageMoney = it.packagePrice.toString()
        val startTime: String? = it.startTime?.take(10)
        val endTime: String? = it.endTime?.take(10)
        // Stores the price and a shortened time range in AppData for later pages; take(10) cuts
        // the same way setShowTime does but skips the "unknown" fallback.
        AppData.getInstance().packageTime = startTime + "至" + endTime

        // 预充值卡特殊支付方式
        if (!it.prechargeAmountList.isNullOrEmpty()) {
            preCardPackageAdapter.setNewInstance(it.prechargeAmountList)
            mDatabind.llBalance.visibility = View.GONE
            payType = "0"
            mDatabind.llAmountList.visibility = View.VISIBLE
            mDatabind.llServiceAgree.visibility = View.VISIBLE
            mDatabind.aliPay.background = null
            mDatabind.cloudQuickPay.background = null
            mDatabind.balancePay.background = null
            mDatabind.cbWechat.isChecked = false
            mDatabind.cbBalance.isChecked = false
            mDatabind.cbAli.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = false
            mViewModel.viewModelScope.launch {
                setPayWayUi(PayConfig.getBalancePayConfig())
            }
        } else {
            mDatabind.llAmountList.visibility = View.GONE
            mDatabind.llServiceAgree.visibility = View.GONE
            mViewModel.viewModelScope.launch {
                setPayWayUi(PayConfig.getFlowPayConfig())
            }
        }
    }

    /**
     * An empty list hides all three third-party buttons. Otherwise only the listed ones are made
     * visible, and the rest keep whatever visibility they already had.
     */
    private fun setPayWayUi(payWays: List<PayWayShow>) {
        if (payWays.isEmpty()) {
            mDatabind.wechatPay.visibility = View.GONE
            mDatabind.aliPay.visibility = View.GONE
            mDatabind.cloudQuickPay.visibility = View.GONE
            return
        }
        payWays.forEach {
            when (it) {
                PayWayShow.WX -> mDatabind.wechatPay.visibility = View.VISIBLE
                PayWayShow.ALI -> mDatabind.aliPay.visibility = View.VISIBLE
                PayWayShow.CLOUD_QUICK_PAY -> mDatabind.cloudQuickPay.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    /**
     * 支付
     */
    private fun payImp() {
        // Logs an analytics event with the package id, then parses the price with -1.0 as the
        // default, so an unparsable price takes the error branch.
        val eventMap = mapOf("norranex_id" to AppData.getInstance().packageId)
        UmengClickManager.event(this, "norranex_package_pay", eventMap)
        val money = Utils.stringToDoublePro(packagePrice, -1.0)
        if (money < 0.0) {
            ToastUtil.showInMid("订单金额错误")
        } else if (money == 0.0) {
            // A zero price is ordered straight away with payType "0", whichever method is
            // selected.
            mViewModel.orderPackage(
                AppData.getInstance().effectType,
                AppData.getInstance().realNameIccid,
                AppData.getInstance().packageId,
                "0", couponId, prechargeConfigId
            )
        } else {
            if (payType == "3") {
                //判断余额是否足支付
                if (packagePrice.toDouble() > balance.toDouble() + preBalance.toDouble() + couponAmount.toDouble()) {
                    mGoToChargeDialog.show()
                } else {
                    // 询问是否以余额支付
                    isUseBalanceDialog.show()
                }
            } else {
                // 第三方支付
                mViewModel.orderPackage(
                    AppData.getInstance().effectType,
                    AppData.getInstance().realNameIccid,
                    AppData.getInstance().packageId,
                    payType, couponId, prechargeConfigId
                )
            }
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to PayManager so it can read a cloud quick pay outcome
        // from the data.
        mPayManager.onCloudQuickPayResult(data)
    }

    /**
     * Bound to the layout through mDatabind.click. Each method selects exactly one payment option
     * by updating its background, its checkbox and payType together.
     */
    inner class ProxyClick {
        //选择余额支付
        fun balancePay() {
            // Unlike the other methods, balance payment keeps the chosen coupon, since coupons can
            // only be used with balance.
            payType = "3"
            mDatabind.balancePay.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.wechatPay.background = null
            mDatabind.aliPay.background = null
            mDatabind.cloudQuickPay.background = null
            mDatabind.cbBalance.isChecked = true
            mDatabind.cbWechat.isChecked = false
            mDatabind.cbAli.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = false
        }

        //选择微信支付
        fun wechatPay() {
            payType = "1"
            mDatabind.wechatPay.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.aliPay.background = null
            mDatabind.balancePay.background = null
            mDatabind.cloudQuickPay.background = null
            mDatabind.cbWechat.isChecked = true
            mDatabind.cbBalance.isChecked = false
            mDatabind.cbAli.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = false
            clearCoupon()
        }

        //选择支付宝
        fun aliPay() {
            payType = "2"
            mDatabind.aliPay.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.wechatPay.background = null
            mDatabind.balancePay.background = null
            mDatabind.cloudQuickPay.background = null
            mDatabind.cbAli.isChecked = true
            mDatabind.cbWechat.isChecked = false
            mDatabind.cbBalance.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = false
            clearCoupon()
        }

        fun cloudQuickPay() {
            payType = "6"
            mDatabind.cloudQuickPay.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.aliPay.background = null
            mDatabind.wechatPay.background = null
            mDatabind.balancePay.background = null
            mDatabind.cbAli.isChecked = false
            mDatabind.cbWechat.isChecked = false
            mDatabind.cbBalance.isChecked = false
            mDatabind.cbCloudQuickPay.isChecked = true
            clearCoupon()
        }

        //点击去支付[提示弹窗]
        fun pay() {
            // Checks run in order: the button must be enabled, a method must be chosen, and when
            // recharge amounts are shown the agreement must be accepted and an amount picked.
            if (!isClickable) return
            if (payType == "0") {
                showToast(this@PreCardPayActivity, "请选择支付方式")
                return
            }
            if (preCardPackageAdapter.data.isNotEmpty()) {
                if (!isAgree) {
                    showToast(this@PreCardPayActivity, "请同意预充值卡服务协议")
                    return
                }
                if (TextUtils.isEmpty(prechargeConfigId)) {
                    showToast(this@PreCardPayActivity, "请选择充值金额")
                    return
                }
            }
            //先判断是否需要确认支付弹窗
            val orderConfirmation = mViewModel.orderPayInfoUiState.value?.orderPayInfo?.orderConfirmation
            val orderConfirmationText = mViewModel.orderPayInfoUiState.value?.orderPayInfo?.orderConfirmationText
            if (orderConfirmation == true) {
                mPayDialog.setContent(orderConfirmationText).show()
            } else {
                payImp()
            }
        }

        //show提示弹窗
        fun showTips() {
            tipsDialog.show()
        }

        //选择优惠券列表
        fun showDialog() {
            // The coupon list only opens for balance payment, which matches clearCoupon being
            // called for every other method.
            if (payType == "3") {
                couponSelectDialog.show()
            }
        }

        fun serviceAgree() {
            // The agreement page opens in WebActivity with its address passed in the bundle under
            // "url"; serviceAgreeMore does the same for the supplementary agreement.
            val url = "https://www.vendor.example/pay/prechargeAgreement.html"
            val bundle = Bundle()
            bundle.putString("url", url)
            launchActivity(this@PreCardPayActivity, bundle, WebActivity().javaClass)
        }

        fun serviceAgreeMore() {
            val url = "https://www.vendor.example/pay/prechargeSupplementaryAgreement.html"
            val bundle = Bundle()
            bundle.putString("url", url)
            launchActivity(this@PreCardPayActivity, bundle, WebActivity().javaClass)
        }

        fun chargeInfo() {
            chargeInfo.show()
        }

        fun showToast() {
            toastDialog.show()
        }
    }

    //布局
    override fun layoutId() = R.layout.activity_pre_card_pay
}
