/*
 * Builds and submits a package purchase order: it loads the package price, coupons, balances, pay
 * ways, recharge activities and an optional speed package, then lets the user adjust them before
 * paying. Each change to coupon, pay way, activity or speed package ends in showMoney, which
 * redraws the original amount and the amount to pay from the shared fields money, couponMoney,
 * mSpeedMoney, minimumAmount, rebateAmount and mCardBalance. A pay tap runs in order through
 * ProxyClick.pay, payAfterCheckForceAutoOrder, payImpCheckDialog and payImp, which either orders
 * the package directly, opens the balance or recharge dialogs, or starts an activity recharge.
 * View model states then either open the success screen, hand the order to mPayManager, or query
 * the pay status of the order number kept in AppData.
 */
package com.talmefen.app.promotion.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.showToast
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySureOrderBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayDialog
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.personal.dialog.ToastDialog
import com.talmefen.app.promotion.adapter.PromotionFourAdapter
import com.talmefen.app.promotion.bean.ActFourPackageOrderBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.promotion.bean.UsableCouponListV3VO
import com.talmefen.app.promotion.dialog.AutoOrderDialog
import com.talmefen.app.promotion.viewmodel.SureOrderViewModel
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.webview.WebActivity
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Package identity, price, iccid and card type are read from the AppData singleton, not from the
 * intent; only the notice text, bill type and discount flag come from the intent.
 */
class SureOrderActivity : MviBaseActivity<SureOrderViewModel, ActivitySureOrderBinding>() {
    /**
     * Mirrors the agreement checkbox; ProxyClick.pay refuses to continue while the renewal mode is
     * AUTO_SELECTED and this is false.
     */
    var isAgree: Boolean = false
    /**
     * Comma-joined ids of the selected coupons, built by the "coupon" bus observer;
     * showCouponAndDataCouponUi resets it to empty together with couponMoney when no coupon is
     * chosen.
     */
    var couponId: String = ""
    /**
     * Both counts come from the last page load; the "N 张可用" label needs both above zero, and
     * selectCoupon only opens the picker while couponCount is above zero.
     */
    var couponCount: Int = 0
    var couponRuleCount: Int = 0
    /**
     * Id of the chosen data coupon, sent with every order; cleared whenever the data-coupon row is
     * hidden or nothing is chosen.
     */
    private var mSelectedCouponDataId: String = ""
    /**
     * Usable data coupon count from the last page load; setUsableCouponDataUi hides the row when
     * it is zero, also for later bus updates that do not reload the page.
     */
    private var mUsableCouponDataNum = 0

    /**
     * First ten characters of the package end time, shown by showTips for short packages.
     */
    private var mEndTimeShow = ""

    // 原始套餐金额
    var money: String = ""
    /**
     * relationCode of the checked pay way, or null when none is checked; isBalancePay treats the
     * value "3" as balance pay, which switches every money calculation to its activity branch.
     */
    var payType: String? = null
    private var mDiscountFlag: Boolean = false
    /**
     * Sale price of the speed package while it is checked, null otherwise; it is parsed with
     * Utils.stringToBigDecimal wherever a total is computed.
     */
    private var mSpeedMoney: String? = null
    /**
     * Sum of the selected coupons' amounts, kept in step with couponId and subtracted from the
     * package money in every total.
     */
    var couponMoney: BigDecimal = BigDecimal("0")
    /**
     * Floor amount and rebate from the order balance data; only the non-activity branch of
     * calculateAndShowPayMoney uses them.
     */
    var minimumAmount: String = "0"
    var rebateAmount: String = "0"
    var noticeText: String = ""
    /**
     * Card balance as text; balance checks add it to an activity's received amount, and a
     * successful recharge overwrites it with the returned amount.
     */
    var mCardBalance: String = "0"
    var mAccountBalance: String = "0"

    /*以下是为了处理重复支付*/
    var oldOrderID: String = ""
    /**
     * Both are split out of a repayMessage of the form "id|name" by setRepayMessage; the id is
     * what closeOrder or payAgain act on.
     */
    var oldOrderName: String = ""
    private var mBillType: String = ""

    /**
     * Renewal mode sent with every order through autoOrder(); set by setAutoOrderValue after each
     * page load and toggled by ProxyClick.autoOrder.
     */
    private var mOrderType: PackageOrderType = PackageOrderType.NOT_AUTO

    /**
     * 待支付的套餐费 (注意不是单个活动的待支付费用)
     */
    private var mNeedPayMoney: BigDecimal = BigDecimal("0")

    /**
     * Pixel sizes computed once; fiveDp serves as activity item spacing, tag vertical padding and
     * tag margins.
     */
    private val fiveDp = DisplayUtil.dpToPx(5)
    private val tagHorizontalPadding = DisplayUtil.dpToPx(7)
    private val threeDp = DisplayUtil.dpToPx(3)

    override fun layoutId(): Int {
        return R.layout.activity_sure_order
    }

    /**
     * Wires all dialog listeners and both lists before any data arrives, then draws a first total
     * from the package price alone; the page data observer redraws everything once the load
     * succeeds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The layout's click bindings call the ProxyClick methods, and the view model is bound for
        // its own expressions.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        noticeText = intent.getStringExtra("noticeText") ?: ""
        mBillType = intent.getStringExtra("billType") ?: ""
        mDiscountFlag = intent.getBooleanExtra("discountFlag", false)
        // Strips the yuan sign so the money helpers can parse the price, for example "30元" becomes
        // "30".
        money = AppData.getInstance().packageMoney.replace("元", "")
        // With no notice the whole pre-tips row is hidden; otherwise only its text is set.
        if (noticeText.isEmpty()) {
            mDatabind.preTips.isVisible = false
        } else {
            mDatabind.tvNotice.text = noticeText
        }
        mDatabind.packageName.text = AppData.getInstance().packageName
        mDatabind.cbAgreeAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            isAgree = isChecked
        }
        // "sure" means the user says the payment is done: the paying flag is cleared and the
        // server is asked for the status of the order number stored in AppData; any other choice
        // only closes the dialog.
        isPayDialog.setOnItemSelectClick {
            if (it == "sure") {
                mPayManager.isWxPaying = false
                isPayDialog.dismiss()
                mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
            } else {
                isPayDialog.dismiss()
            }
        }
        // Confirms the balance payment offered by payImp; payType is read again and a null value
        // stops with a toast before any order is sent.
        isUseBalanceDialog.setOnItemSelectClick {
            if (it == "sure") {
                val payType = payType ?: run {
                    ToastUtil.showInMid("请选择支付方式")
                    return@setOnItemSelectClick
                }
                isUseBalanceDialog.dismiss()
                mViewModel.orderPackage(
                    mOrderType.autoOrder(),
                    AppData.getInstance().effectType,
                    AppData.getInstance().realNameIccid,
                    AppData.getInstance().packageId,
                    payType,
                    couponId,
                    AppData.getInstance().cardType,
                    mSelectedCouponDataId,
                    mPayWayAdapter.checkedIsPayForOther(),
                    getCheckedSpeedPackageId(),
                )
            } else {
                isUseBalanceDialog.dismiss()
            }
        }

        //余额不足充值弹窗
        mGoToChargeDialog.setOnItemSelectClick {
            // "sure" opens the recharge screen through mRechargeLauncher, whose result replaces
            // mCardBalance; both choices close the dialog.
            if (it == "sure") {
                val intent = Intent(this, PreCardRechargeActivity::class.java)
                mRechargeLauncher.launch(intent)
                mGoToChargeDialog.dismiss()
            } else {
                mGoToChargeDialog.dismiss()
            }
        }

        //重复支付：取消旧订单或继续支付
        repayDialog.setOnSelectClick {
            // "cancle" closes the old unpaid order and "pay" retries it; any other value leaves
            // the dialog open.
            if (it == "cancle") {
                mViewModel.closeOrder(oldOrderID)
                repayDialog.dismiss()
            } else if (it == "pay") {
                mViewModel.payAgain(oldOrderID)
                repayDialog.dismiss()
            }
        }
        // The order confirmation dialog's button runs payImp directly, so it is the last step
        // after payImpCheckDialog.
        mPayDialog.setSureText("确定").setClickListener {
            payImp()
        }

        //活动支付弹窗
        mActPayDialog.setOnPayClickListener { payWay ->
            //支付方式
            //调用活动拉起支付
            val actData = promotionFourAdapter.checkedItem
            // Recharge amount of the checked activity, read before the null check and "" when
            // nothing is checked.
            val speciesValue = actData?.rechargeAmount ?: ""
            // Each check below stops with a toast, so the later !! only see values already tested
            // as non-empty.
            if (actData == null) {
                ToastUtil.showInMid("请选择活动")
                return@setOnPayClickListener
            }
            val moneyConfigId = actData.moneyConfigId
            if (TextUtils.isEmpty(moneyConfigId)) {
                ToastUtil.showInMid("请选择充值活动")
                return@setOnPayClickListener
            }
            val relationCode = payWay.relationCode
            if (TextUtils.isEmpty(relationCode)) {
                ToastUtil.showInMid("relationCode为空")
                return@setOnPayClickListener
            }
            // The activity id comes from the last successful page load; before that it is empty
            // and the recharge is refused.
            val actId = mViewModel.pageDataUiState.value?.packageInfoBean?.activityId ?: ""
            if (TextUtils.isEmpty(actId)) {
                ToastUtil.showInMid("活动ID为空")
                return@setOnPayClickListener
            }
            // Carries the package choices (package, both coupons, renewal mode, speed package)
            // inside the recharge request.
            val orderBean = ActFourPackageOrderBean(
                agentPackageId = AppData.getInstance().agentPackageId,
                couponId = couponId,
                flowCouponId = mSelectedCouponDataId,
                autoRenewal = mOrderType.autoOrder(),
                agentPackageIdSpeed = getCheckedSpeedPackageId(),
            )
            //是否为他人代充
            val payForAnotherFlag = payWay.payForAnother()
            // The result arrives in actPayInfoUiState, which either opens the success screen or
            // hands the order to mPayManager.
            mViewModel.activityRecharge(
                moneyConfigId!!,
                actId,
                speciesValue,
                relationCode!!,
                AppData.getInstance().realNameIccid,
                AppData.getInstance().packageId,
                "",
                payForAnotherFlag,
                orderBean,
                AppData.getInstance().effectType,
            )
        }
        mDatabind.packageMoney.text = AppData.getInstance().packageMoney
        mDatabind.packageName.text = AppData.getInstance().packageName
        // At this point no coupon, balance, pay way or activity is known, so the total is just the
        // package price plus any speed package.
        showMoney()
        initRv()
        initActRv()
        setOriMoneyViewVis()
    }

    private fun setOriMoneyViewVis() {
        // The original-price view is hidden for device cards.
        mDatabind.payMoneyOri.isVisible = !AppData.getInstance().deviceCard()
    }

    //活动支付方式 各个活动可复用
    private fun queryActPayConfig() {
        // Pay ways for the activity dialog load in the view model's scope, independently of the
        // page data.
        mViewModel.viewModelScope.launch {
            val allPayWays = PayConfig.getPayWayListV2("1")
            mActPayDialog.setPayWays(allPayWays)
        }
    }

    /**
     * Returns the speed package id only while the checked flag is true; null otherwise, so orders
     * and recharges omit it.
     */
    private fun getCheckedSpeedPackageId(): String? {
        if (mViewModel.speedPackageChecked.value == true) {
            val value = mViewModel.speedPackageUiState.value
            return value?.bean?.agentPackageId
        } else {
            return null
        }
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDatabind.sureOrderPayWayRv.layoutManager = layoutManager
        mDatabind.sureOrderPayWayRv.adapter = mPayWayAdapter
        mDatabind.sureOrderPayWayRv.setItemViewCacheSize(0)
        // The info icon on a pay way row shows that pay way's activity explanation in the prompt
        // dialog.
        mPayWayAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_common_pay_way_dialog_iv) {
                mPromptDialog.setContent(mPayWayAdapter.data[position].unionpayActiviteExplain)
                    .show()
            }
        }
        // Single selection: tapping the checked row does nothing; otherwise the checked flag
        // moves, payType takes the new relationCode and the current coupon is reapplied so both
        // amounts are redrawn under the new pay type.
        mPayWayAdapter.setOnItemClickListener { adapter, view, position ->
            val lastCheckedIndex = mPayWayAdapter.getCheckedIndex()
            if (position == lastCheckedIndex) {
                return@setOnItemClickListener
            }
            if (lastCheckedIndex >= 0) {
                mPayWayAdapter.data[lastCheckedIndex].checked = false
            }
            mPayWayAdapter.data[position].checked = true
            adapter.notifyDataSetChanged()
            payType = mPayWayAdapter.data[position].relationCode
            setPayDataAndUi(couponId, couponMoney)
            // Outside balance pay the card balance no longer helps, so a checked activity
            // receiving less than the package total is unchecked; with a total of 45 and an
            // activity receiving 30 it is unchecked.
            if (payType != "3") {
                val checkedActItem = promotionFourAdapter.checkedItem
                val packagePayMoney = getPackagePayMoney()
                checkedActItem?.let {
                    if (packagePayMoney <= it.moneyReceived()) {
                        //无需处理
                    } else {
                        //此时充值金额小于需要支付的金额 取消选中此活动
                        val lastCheckedActIndex = promotionFourAdapter.checkedIndex
                        promotionFourAdapter.data[lastCheckedActIndex].checked = false
                        promotionFourAdapter.notifyItemChanged(lastCheckedActIndex)
                    }
                }
            }
        }
    }

    /**
     * @param actBean 为null或者列表为空时隐藏活动列表
     */
    private fun setActData(actBean: ActivityDetailBean?) {
        // Shows the activity list only when the bean has a non-empty recharge list; setList
        // replaces any earlier items.
        val actList = actBean?.rechargeAmountList
        if (actList.isNullOrEmpty()) {
            mDatabind.sureOrderActRv.visibility = View.GONE
        } else {
            mDatabind.sureOrderActRv.visibility = View.VISIBLE
            promotionFourAdapter.setList(actList)
            val checkedIndex = promotionFourAdapter.checkedIndex
            // Index 0 is already in view and -1 means nothing is checked, so only later checked
            // items are scrolled to.
            if (checkedIndex > 0) {
                mDatabind.sureOrderActRv.scrollToPosition(checkedIndex)
            }
        }
    }

    private fun initActRv() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.sureOrderActRv.layoutManager = layoutManager
        mDatabind.sureOrderActRv.adapter = promotionFourAdapter
        // Five dp of spacing on every side of each activity item.
        mDatabind.sureOrderActRv.addItemDecoration(
            CommonItemDecoration(
                fiveDp,
                fiveDp,
                fiveDp,
                fiveDp,
            )
        )
        promotionFourAdapter.setOnItemClickListener { adapter, _, position ->
            val lastCheckedIndex = promotionFourAdapter.checkedIndex
            // Tapping the checked activity unchecks it, unless the view model requires one of
            // activity or speed package and no speed package is checked.
            if (position == lastCheckedIndex) {
                //本身就是已经选中的
                val canUnCheckActFlag = !mViewModel.chooseAtLeastOneInActAndSpeedPackage()
                //如果选中了加速包，则认为选中了至少一个
                val speedPackageChecked = !getCheckedSpeedPackageId().isNullOrEmpty()
                val canUnCheckFlag = canUnCheckActFlag || speedPackageChecked
                if (!canUnCheckFlag) {
                    return@setOnItemClickListener
                }
                promotionFourAdapter.data[position].checked = false
                promotionFourAdapter.notifyItemChanged(position)
            } else {
                //此时是切换选中
                //需要判断当前支付方式是否能支付此活动
                val currentActMoneyReceived = promotionFourAdapter.data[position].moneyReceived()
                if (isBalancePay()) {
                    val currentCardBalanceDecimal = Utils.stringToBigDecimal(mCardBalance)
                    val totalReceived = currentActMoneyReceived + currentCardBalanceDecimal
                    if (totalReceived < getPackagePayMoney()) {
                        //提示充值金额不足
                        mPayInsufficientTip.setContent("充值金额不足，请切换活动").show()
                        return@setOnItemClickListener
                    }
                } else {
                    if (currentActMoneyReceived < getPackagePayMoney()) {
                        //提示充值金额不足
                        mPayInsufficientTip.setContent("充值金额不足，请切换活动").show()
                        return@setOnItemClickListener
                    }
                }
                if (lastCheckedIndex >= 0) {
                    promotionFourAdapter.data[lastCheckedIndex].checked = false
                }
                promotionFourAdapter.data[position].checked = true
                promotionFourAdapter.notifyDataSetChanged()
            }
            // Both branches end here so the amounts follow the new selection, or the unchecked
            // one.
            showMoney()
        }
    }

    override fun initData() {
        super.initData()
        // Page data and activity pay ways load separately; neither waits for the other.
        refreshData()
        queryActPayConfig()
    }

    private fun refreshData() {
        // The price passed is the stripped package money parsed to BigDecimal.
        mViewModel.getPageData(
            AppData.getInstance().agentPackageId,
            AppData.getInstance().effectType,
            AppData.getInstance().realNameIccid,
            AppData.getInstance().packageId,
            mBillType,
            Utils.stringToBigDecimal(money),
            mDiscountFlag,
        )
    }

    override fun createObserver() {
        super.createObserver()
        // The coupon picker posts the chosen list, cast without a check; coupons "a" worth 5 and
        // "b" worth 3 give couponId "a,b" and couponMoney 8, an empty list clears both, and each
        // couponId must be non-null for the !! below.
        LiveDataBus.get().with("coupon").observe(this){
            (it as MutableList<UsableCouponListV3VO>).let {
                if (it.size > 0) {
                    var indexKey = ""
                    var indexSum = BigDecimal("0")
                    for (element in it) {
                        if (indexKey.isEmpty()) {
                            indexKey = element.couponId!!
                        } else {
                            indexKey += ("," + element.couponId!!)
                        }
                        val amount = Utils.stringToBigDecimal(element.couponAmount)
                        indexSum += amount
                    }
                    setPayDataAndUi(indexKey, indexSum)
                } else {
                    setPayDataAndUi("", BigDecimal("0"))
                }
                // A new coupon changes the total, so the checked activity's coverage is tested
                // again before the amounts are redrawn.
                checkAndChangeCheckedItem()
                showMoney()
            }
        }

        // The data coupon picker posts a bean; selectNone clears the choice, and payloads of any
        // other type are ignored.
        LiveDataBus.get().with("couponData").observe(this) {
            if (it is CouponDataUsableBean) {
                if (it.selectNone == true) {
                    setUsableCouponDataUi(null, null)
                } else {
                    setUsableCouponDataUi(it.couponId, it.couponFlowCountStr)
                }

            }
        }

        // Checking adds the sale price, which can push the total above the checked activity's
        // coverage, so checkAndChangeCheckedItem runs; unchecking only drops the price.
        mViewModel.speedPackageChecked.observe(this) { checked ->
            if (checked) {
                mDatabind.accelerationPackageCheckedIv.setImageResource(R.mipmap.acceleration_package_checked)
                mSpeedMoney = mViewModel.speedPackageUiState.value?.bean?.salePrice
                checkAndChangeCheckedItem()
            } else {
                mDatabind.accelerationPackageCheckedIv.setImageResource(R.mipmap.acceleration_package_unchecked)
                mSpeedMoney = null
            }
            showMoney()
        }

        // State of the activity recharge started from the activity pay dialog.
        mViewModel.actPayInfoUiState.observe(this) { pageState ->
            when (pageState.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The order number goes into AppData, where isPayDialog and both EMPTY
                    // branches read it for status queries.
                    AppData.getInstance().orderNo = pageState.bean.orderNo
                    if (pageState.bean.needPay == false) {
                        //订单不需要支付成功，直接跳转订单完成界面
                        BuyOrderPackageSuccessActivity.jump(this, true)
                    } else {
                        mPayManager.pay(this, pageState.bean)
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    // A non-empty repayMessage means an unpaid earlier order exists, so the repay
                    // dialog is shown instead of the error.
                    if (TextUtils.isEmpty(pageState.repayMessage)) {
                        ToastUtil.showInMid(pageState.pageState.errorInfo.msg)
                    } else {
                        setRepayMessage(pageState.repayMessage!!)
                    }
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    // With a stored order number the pay status is queried; without one the order
                    // is treated as needing no payment.
                    if (!TextUtils.isEmpty(AppData.getInstance().orderNo)) {
                        mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                    } else {
                        //订单不需要支付成功，直接跳转订单完成界面
                        BuyOrderPackageSuccessActivity.jump(this, true)
                    }
                }
            }
        }

        // On success the order of calls matters: coupon counts and balance data are set before
        // setPayWayUi draws the coupon label, mUsableCouponDataNum before the data coupon row,
        // mOrderType before the renewal UI and tip, and showMoney runs last over all of them.
        mViewModel.pageDataUiState.observe(this) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    setUsableCouponUi(uiState.usableCoupon)
                    //设置套餐优惠
                    setOrderBalanceData(uiState.orderBalanceBean)
                    //流量电券可用张数
                    mUsableCouponDataNum = uiState.packageInfoBean.availableFlowCouponCount ?: 0
                    //流量电券
                    setUsableCouponDataUi(
                        uiState.packageInfoBean.chooseFlowCouponId,
                        uiState.packageInfoBean.chooseFlowCouponValue,
                    )
                    setActData(uiState.actBean)
                    setPayWayUi(uiState.payWayList, uiState.orderBalanceBean)
                    setShowTime(uiState.packageInfoBean)
                    setAutoOrderValue(uiState.packageInfoBean.autoRenewalType)
                    initAutoOrderUi()
                    setAutoOrderTipTextVisibility(
                        uiState.packageInfoBean.hasNotMeetCoupon,
                        uiState.packageInfoBean.notMeetCouponText,
                    )
                    showMoney()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }
            }
        }

        // State of a direct package order; the pay button animates while it loads and completes in
        // every other state.
        mViewModel.orderPackagePreCardBUiState.observe(this) { uiState ->
            when (uiState.pageState) {
                (PageState.LOADING) -> {
                    mDatabind.payButton.start()
                }

                (PageState.SUCCESS) -> {
                    mDatabind.payButton.complete(true)
                    AppData.getInstance().orderNo = uiState.orderPackageInfo.orderNo
                    if (uiState.orderPackageInfo.needPay == false) {
                        //订单不需要支付成功，直接跳转订单完成界面
                        BuyOrderPackageSuccessActivity.jump(this, true)
                    } else {
                        mPayManager.pay(this, uiState.orderPackageInfo)
                    }
                }

                (PageState.EMPTY) -> {
                    mDatabind.payButton.complete(true)
                    // An empty result goes to the success screen under balance pay or when no
                    // order number is stored; otherwise the pay status is queried.
                    if (!TextUtils.isEmpty(AppData.getInstance().orderNo) && payType != "3") {
                        mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                    } else {
                        //订单不需要支付成功，直接跳转订单完成界面
                        BuyOrderPackageSuccessActivity.jump(this, true)
                    }
                }

                (PageState.ERROR) -> {
                    mDatabind.payButton.complete(true)
                    if (TextUtils.isEmpty(uiState.repayMessage)) {
                        ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                    } else {
                        setRepayMessage(uiState.repayMessage!!)
                    }
                }
            }
        }

        // Only statusCode 2 opens the success screen; any other code just shows its description as
        // a toast.
        mViewModel.orderPayStatusUiState.observe(this) { pageState ->
            when (pageState.pageState) {
                PageState.SUCCESS -> {
                    val bean = pageState.orderPayStatus

                    closeLoadingDialog()
                    var toast = CustomToast(this, bean.statusDesc)
                    toast.show()
                    if (bean.statusCode == 2) {
                        //订单不需要支付成功，直接跳转订单完成界面
                        BuyOrderPackageSuccessActivity.jump(this, true)
                    }
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShort(mDatabind.topBar, "获取的数据为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, pageState.pageState)
                }
            }
        }

        // This state is a bare PageState; EMPTY and any other value are ignored.
        mViewModel.closeOrderUiState.observe(this) { pageState ->
            when (pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    var toast = CustomToast(this, "取消订单成功")
                    toast.show()
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, pageState)
                }

                else -> {}
            }
        }

        // Only a success with a non-null bean shows the speed package; other states leave the
        // wrapper as it is.
        mViewModel.speedPackageUiState.observe(this) {
            if (it.pageState == PageState.SUCCESS) {
                val bean = it.bean ?: return@observe
                setSpeedPackageUi(bean)
            }
        }
    }

    private fun setSpeedPackageUi(speedBean: PromotionPackageBean) {
        mDatabind.accelerationPackageWrapper.visibility = View.VISIBLE
        mDatabind.accelerationPackageMoney.text = speedBean.salePrice + "元"
        mDatabind.accelerationPackageTitle.text = speedBean.getAgentPackageName()
        // mSpeedMoney follows the checked flag, so a new bean while checked updates the price used
        // in every total.
        mSpeedMoney = if (mViewModel.speedPackageChecked.value == true) speedBean.salePrice else null
        showMoney()
        val flexBoxLayout = mDatabind.accelerationPackageTag
        if (!speedBean.hasPackageTags()) {
            flexBoxLayout.visibility = View.GONE
        } else {
            // Old tags are removed first so repeated emissions do not stack duplicates.
            flexBoxLayout.removeAllViews()
            flexBoxLayout.visibility = View.VISIBLE
            val packageTagList = speedBean.cmePackageTagRecordList
            // Each tag gets its own text, font color and background color, with 3 dp rounded
            // corners and 5 dp right and bottom margins.
            packageTagList?.forEach {
                val tag = AppCompatTextView(this)
                tag.text = it.copyWriting
                tag.setTextColor(it.queryFontColor())
                val drawable = GradientDrawable()
                drawable.setColor(it.queryBgColor())
                drawable.cornerRadius = threeDp.toFloat()
                tag.background = drawable
                val horizontalPadding = tagHorizontalPadding
                val verticalPadding = fiveDp
                tag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                val innerParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                innerParams.setMargins(0, 0, fiveDp, fiveDp)
                tag.layoutParams = innerParams
                flexBoxLayout.addView(tag)
            }
        }
    }

    private fun setUsableCouponUi(data: CouponUsableListBean?) {
        // The discount flag hides the coupon row and leaves the counts as they were; null data
        // also keeps the previous counts.
        if (mDiscountFlag) {
            mDatabind.couponWrapper.isVisible = false
        } else {
            mDatabind.couponWrapper.isVisible = true
            //优惠券
            if (data != null) {
                val usableCouponList = data.usableCouponListV3VOList
                couponCount = if (usableCouponList.isNullOrEmpty()) {
                    0
                } else {
                    usableCouponList.size
                }
                val couponRuleList = data.couponRuleV3VOList
                couponRuleCount = if (couponRuleList.isNullOrEmpty()) {
                    0
                } else {
                    couponRuleList.size
                }
            }
        }
    }

    private fun setUsableCouponDataUi(
        chooseFlowCouponId: String?,
        chooseFlowCouponValue: String?,
    ) {
        // The row shows only with usable data coupons and no discount flag; otherwise the chosen
        // id is cleared so no data coupon is ordered.
        if (mUsableCouponDataNum > 0 && !mDiscountFlag) {
            mDatabind.sureOrderDataCouponWrapper.visibility = View.VISIBLE
            if (TextUtils.isEmpty(chooseFlowCouponId)) {
                // With nothing chosen the row shows how many data coupons are usable and the id is
                // cleared.
                mDatabind.sureOrderDataCouponValue.text = "" +
                        "有" + mUsableCouponDataNum + "张流量券可用"
                mSelectedCouponDataId = ""
            } else {
                mDatabind.sureOrderDataCouponValue.text = (chooseFlowCouponValue ?: "")
                // The id is non-empty here, so the !! holds; a null value text shows as empty.
                mSelectedCouponDataId = chooseFlowCouponId!!
            }
        } else {
            mDatabind.sureOrderDataCouponWrapper.visibility = View.GONE
            mSelectedCouponDataId = ""
        }

    }

    private fun setPayWayUi(pwList: List<PayWay>, orderBean: OrderBalanceBean) {

        //设置支付方式
        mPayWayAdapter.setList(pwList)
        // payType starts from the adapter's pre-checked item and stays null when none is checked.
        payType = mPayWayAdapter.getCheckedPayType()

        val couponId = orderBean.couponId
        val couponTotalAmount = Utils.stringToBigDecimal(orderBean.couponTotalAmount)
        //根据优惠券统一设置价格
        showPayUiWhenInit(couponId, couponTotalAmount)
    }

    /**
     * The message is expected as "id|name"; with fewer parts the indexing throws, the error is
     * logged and the repay dialog stays hidden, but the paying flag is still cleared and
     * isPayDialog dismissed.
     */
    private fun setRepayMessage(repayMessage: String) {
        try {
            mPayManager.isWxPaying = false
            isPayDialog.dismiss()
            //说明存在重复支付的逻辑

            oldOrderID = repayMessage.split("|")[0]
            oldOrderName = repayMessage.split("|")[1]
            repayDialog.show()
            repayDialog.setdata(oldOrderName)

        } catch (e: Exception) {
            Log.e("TAG", "in setRepayMessage error is ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Null times become "unknown", strings of ten or more characters keep their first ten, and the
     * range "start至end" is stored in AppData before being shown.
     */
    private fun setShowTime(it: PackageInfoBean) {
        var startTime = it.startTime ?: "unknown"
        if (startTime.length >= 10) {
            startTime = startTime.substring(0, 10)
        }
        var endTime = it.endTime ?: "unknown"
        if (endTime.length >= 10) {
            endTime = endTime.substring(0, 10)
        }
        mEndTimeShow = endTime
        AppData.getInstance().packageTime = "$startTime" + "至" + "$endTime"
        mDatabind.packageTime.text = AppData.getInstance().packageTime
    }

    /**
     * Missing values default to zero text so later parsing always has a number string.
     */
    private fun setOrderBalanceData(it: OrderBalanceBean) {
        minimumAmount = it.minimumAmount ?: "0.0"
        rebateAmount = it.rebateAmount ?: "0.0"
        mCardBalance = it.cardBalance ?: "0"
        mAccountBalance = it.accountBalance ?: "0"
    }

    //以下是优惠券相关的逻辑

    /*
    * 1. 选择优惠券
    * 2. 切换支付方式
    * */
    private fun setPayDataAndUi(tmpCouponId: String?, couponTotalAmount: BigDecimal) {
        showCouponAndDataCouponUi(tmpCouponId, couponTotalAmount)
        showMoney()
    }

    //初始化界面
    private fun showPayUiWhenInit(tmpCouponId: String?, couponTotalAmount: BigDecimal) {
        showCouponAndDataCouponUi(tmpCouponId, couponTotalAmount)
    }

    /**
     * Under the discount flag only the row is hidden and couponId and couponMoney keep their
     * values; an empty id resets both to empty and zero.
     */
    private fun showCouponAndDataCouponUi(tmpCouponId: String?, couponTotalAmount: BigDecimal) {
        if (mDiscountFlag) {
            mDatabind.couponWrapper.isVisible = false
        } else {
            mDatabind.couponWrapper.isVisible = true
            if (TextUtils.isEmpty(tmpCouponId)) {
                // The count label needs both usable coupons and coupon rules; otherwise "暂无可用" is
                // shown.
                if (couponCount > 0 && couponRuleCount > 0) {
                    val countStr = "$couponCount 张可用"
                    mDatabind.tvCouponSelect.text = countStr
                    mDatabind.tvCouponSelect.setTextColor(ResourceUtil.getColor(R.color.white))
                    mDatabind.tvCouponSelect.setBackgroundResource(R.drawable.red_text_shape)
                } else {
                    mDatabind.tvCouponSelect.text = "暂无可用"
                    mDatabind.tvCouponSelect.setTextColor(ResourceUtil.getColor(R.color.grey_text_color_tip))
                    mDatabind.tvCouponSelect.setBackgroundColor(ResourceUtil.getColor(R.color.app_main_bg_select_coupon))
                }
                couponId = ""
                couponMoney = BigDecimal("0")
            } else {
                mDatabind.tvCouponSelect.text = "-$couponTotalAmount" + "元"
                mDatabind.tvCouponSelect.setTextColor(ResourceUtil.getColor(R.color.app_main_money))
                mDatabind.tvCouponSelect.setBackgroundColor(ResourceUtil.getColor(R.color.app_main_bg_select_coupon))
                couponId = tmpCouponId!!
                couponMoney = couponTotalAmount
            }
        }
    }

    /**
     * Sets the amount to pay along one of two paths, chosen by balance pay with a checked activity
     * versus every other case.
     */
    private fun calculateAndShowPayMoney(actItem: CommonPromotionListBean?) {
        // Balance pay with an activity: total is package minus coupon plus speed package; with a
        // total of 45, an activity receiving 30 and a fee of 25, the shortfall 15 is added and 40
        // is shown.
        if (isBalancePay() && actItem != null) {
            val packagePayMoney = Utils.stringToBigDecimal(money)
            val speedPackagePayMoney = Utils.stringToBigDecimal(mSpeedMoney)
            val totalNeedPay = packagePayMoney.subtract(couponMoney).add(speedPackagePayMoney)
            val actPayMoney = actItem.moneyReceived()
            val actPayFeeMoney = actItem.moneyNeedPay()
            // When the activity covers the whole total, only its own fee is shown.
            if (actPayMoney >= totalNeedPay) {
                setPayMoneyText(actPayFeeMoney.toDouble())
            } else {
                //此时无法通过余额支付
                val actPayMoneyNeedPayMoneyFinal = actPayFeeMoney + (totalNeedPay - actPayMoney)
                setPayMoneyText(actPayMoneyNeedPayMoneyFinal.toDouble())
            }
        } else {
            /* *
             * moneyLeft 是免押金额
             * rebateAmountStr 是返现金额
             * newMoneyStr 是总金额
             * */
            val newMoneyStr =
                Utils.stringToBigDecimal(money)
            // Example: price 100, coupon 10 gives 90; 90 is above the floor 60, so the rebate 40
            // gives 50, raised back to 60, and a speed package of 5 makes 65.
            var moneyLeft = Utils.stringToBigDecimal(minimumAmount)
            val rebateAmountStr = Utils.stringToBigDecimal(rebateAmount)

            //1.减去优惠券
            var newMoneyStrFinal = newMoneyStr.subtract(couponMoney)
            //2.减去返现金额
            if (newMoneyStrFinal > moneyLeft) {
                newMoneyStrFinal = newMoneyStrFinal.subtract(rebateAmountStr)
                //3.减去返现后不低于免押金额
                if (newMoneyStrFinal < moneyLeft) {
                    newMoneyStrFinal = moneyLeft
                }
            }
            //4.加上加速包金额
            val speedPackagePayMoney = Utils.stringToBigDecimal(mSpeedMoney)
            newMoneyStrFinal += speedPackagePayMoney
            // mNeedPayMoney is only set in this branch; payImp reads it only under balance pay
            // with no activity checked, which always lands here.
            mNeedPayMoney = newMoneyStrFinal
            setPayMoneyText(newMoneyStrFinal.toDouble())
        }
    }

    private fun setPayMoneyText(money: Double) {
        // Zero or negative amounts show "0", which payImp then sends down the free path.
        if (money <= 0) {
            mDatabind.payMoney.text = "0"
        } else {
            mDatabind.payMoney.text = Utils.getNoMoreThanTwoDigits(money)
        }
    }

    /**
     * Total used for coverage checks, without floor or rebate; price 50, coupon 10 and speed
     * package 5 give 45.
     */
    private fun getPackagePayMoney(): BigDecimal {
        val packagePayMoney = Utils.stringToBigDecimal(money)
        val speedPackagePayMoney = Utils.stringToBigDecimal(mSpeedMoney)
        return packagePayMoney.subtract(couponMoney).add(speedPackagePayMoney)
    }

    /**
     * Both helpers read the checked activity at call time, so this runs after every change that
     * can affect the amounts.
     */
    private fun showMoney() {
        calculateAndShowOriMoney(promotionFourAdapter.checkedItem)
        calculateAndShowPayMoney(promotionFourAdapter.checkedItem)
    }

    /**
     * Under balance pay with an activity that covers the total, the activity's received amount
     * plus the coupon is shown, for example 50 and 10 give 60.
     */
    private fun calculateAndShowOriMoney(actItem: CommonPromotionListBean?) {
        if (isBalancePay() && actItem != null) {
            val packagePayMoney = Utils.stringToBigDecimal(money)
            val speedPackagePayMoney = Utils.stringToBigDecimal(mSpeedMoney)
            val totalNeedPay = packagePayMoney.subtract(couponMoney).add(speedPackagePayMoney)
            val actPayMoney = actItem.moneyReceived()
            if (actPayMoney >= totalNeedPay) {
                mDatabind.payMoneyOri.text = Utils.getNoMoreThanTwoDigits((actPayMoney + couponMoney).toDouble())
            } else {
                //此时无法通过余额支付
                val actPayMoneyNeedPayMoneyFinal = actPayMoney + (totalNeedPay - actPayMoney)
                mDatabind.payMoneyOri.text =
                    Utils.getNoMoreThanTwoDigits((actPayMoneyNeedPayMoneyFinal + couponMoney).toDouble())
            }
        } else {
            // Otherwise the package price plus any speed package is shown, with the coupon not
            // deducted.
            val packagePayMoney = Utils.stringToBigDecimal(money)
            val speedPackagePayMoney = Utils.stringToBigDecimal(mSpeedMoney)
            val packageMoneyReceivedAfter = packagePayMoney + speedPackagePayMoney
            mDatabind.payMoneyOri.text = Utils.getNoMoreThanTwoDigits(packageMoneyReceivedAfter.toDouble())
        }
    }

    private fun setAutoOrderValue(type: String?) {
        // Card type "0" and bill types 3, 4 and 6 force IDLE before the server's type is looked
        // at.
        if (AppData.getInstance().cardType == "0") {
            mOrderType = PackageOrderType.IDLE
            return
        }
        //套餐取消自动续订
        if (mBillType == "4" || mBillType == "3" || mBillType == "6") {
            mOrderType = PackageOrderType.IDLE
            return
        }
        // Any type other than "0", "1" or "2" leaves mOrderType unchanged, which is NOT_AUTO
        // before the first load.
        when (type) {
            "0" -> {
                mOrderType = PackageOrderType.NOT_AUTO
            }
            "1" -> {
                mOrderType = PackageOrderType.AUTO_SELECTED
            }
            "2" -> {
                mOrderType = PackageOrderType.FORCE_AUTO
            }
        }
    }

    private fun initAutoOrderUi() {
        // Only the two AUTO modes show the renewal switch and agreement row; FORCE_AUTO shows only
        // its tip, and NOT_AUTO and IDLE hide all three.
        when (mOrderType) {
            PackageOrderType.NOT_AUTO -> {
                mDatabind.rlAutoOrder.visibility = View.GONE
                mDatabind.llServiceAgree.visibility = View.GONE
                mDatabind.forceOrderTip.visibility = View.GONE
            }
            PackageOrderType.AUTO_SELECTED -> {
                mDatabind.rlAutoOrder.visibility = View.VISIBLE
                mDatabind.llServiceAgree.visibility = View.VISIBLE
                mDatabind.forceOrderTip.visibility = View.GONE
            }
            PackageOrderType.AUTO_UNSELECTED -> {
                mDatabind.rlAutoOrder.visibility = View.VISIBLE
                mDatabind.llServiceAgree.visibility = View.VISIBLE
                mDatabind.forceOrderTip.visibility = View.GONE
            }
            PackageOrderType.FORCE_AUTO -> {
                mDatabind.rlAutoOrder.visibility = View.GONE
                mDatabind.llServiceAgree.visibility = View.GONE
                mDatabind.forceOrderTip.visibility = View.VISIBLE
            }
            PackageOrderType.IDLE -> {
                mDatabind.rlAutoOrder.visibility = View.GONE
                mDatabind.llServiceAgree.visibility = View.GONE
                mDatabind.forceOrderTip.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The pay manager gets each resume, which it can use to pick up results of payments made
        // outside the app.
        mPayManager.onResume()
    }

    private val mActPayDialog: PayDialog by lazy {
        PayDialog(this)
    }

    private val mPayWayAdapter: CommonPayWayAdapter by lazy(SureOrderPayWayAdapterFactory)

    private val mPromptDialog: PromptDialog by lazy {
        PromptDialog(this, "活动说明")
    }

    private val promotionFourAdapter: PromotionFourAdapter by lazy(SureOrderPromotionFourAdapterFactory)

    /* 支付 */
    private fun payImp() {
        // The displayed amount is read back; text that cannot be parsed yields the default -1 and
        // the order is refused as wrong.
        val money = Utils.stringToDoublePro(mDatabind.payMoney.text.toString(), -1.0)
        //当支付金额为负数的话，即订单金额错误
        if (money < 0) {
            ToastUtil.showInMid("订单金额错误")
            return
        }
        // A zero amount orders with pay type "0" without requiring a pay way.
        if (money == 0.0) {
            //走免支付流程
            mViewModel.orderPackage(
                mOrderType.autoOrder(),
                AppData.getInstance().effectType,
                AppData.getInstance().realNameIccid,
                AppData.getInstance().packageId,
                "0",
                couponId,
                AppData.getInstance().cardType,
                mSelectedCouponDataId,
                mPayWayAdapter.checkedIsPayForOther(),
                getCheckedSpeedPackageId(),
            )
            return
        } else {
            val payType = payType ?: run {
                showToast(this@SureOrderActivity, "请选择支付方式")
                return
            }
            // A click event keyed by the package id is recorded before every paid path.
            val paramsMap = mapOf("norranex_id" to AppData.getInstance().packageId)
            UmengClickManager.event(this@SureOrderActivity, "norranex_package_pay", paramsMap)
            if (payType == "3") {
                //判断是否选了活动
                if (promotionFourAdapter.checkedItem != null) {
                    val speciesValue = mDatabind.payMoney.text.toString()

                    mActPayDialog.setMoney(speciesValue)
                    mActPayDialog.setHintStr(getString(R.string.app_main_act_four_pay_hint))
                    mActPayDialog.show()


                } else {
                    //余额支付判断
                    val currentCardBalanceDecimal = Utils.stringToBigDecimal(mCardBalance)
                    val currentAccountBalanceDecimal = Utils.stringToBigDecimal(mAccountBalance)
                    if (currentCardBalanceDecimal + currentAccountBalanceDecimal < mNeedPayMoney) {
                        //提示充值金额不足
                        mGoToChargeDialog.show()
                    } else {
                        //弹窗提示是否使用余额支付
                        isUseBalanceDialog.show()
                    }
                }
            } else {
                // Other pay types order directly; the result arrives in
                // orderPackagePreCardBUiState and then goes to mPayManager.pay.
                mViewModel.orderPackage(
                    mOrderType.autoOrder(),
                    AppData.getInstance().effectType,
                    AppData.getInstance().realNameIccid,
                    AppData.getInstance().packageId,
                    payType,
                    couponId,
                    AppData.getInstance().cardType,
                    mSelectedCouponDataId,
                    mPayWayAdapter.checkedIsPayForOther(),
                    getCheckedSpeedPackageId(),
                )
            }
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Click handlers called from the layout bindings; they read and change the activity's state
     * directly.
     */
    inner class ProxyClick {
        //支付
        fun pay() {
            payType ?: run {
                showToast(this@SureOrderActivity, "请选择支付方式")
                return
            }
            // The agreement is only required while auto renewal is actually selected.
            if (mOrderType == PackageOrderType.AUTO_SELECTED && !isAgree) {
                showToast(this@SureOrderActivity, getString(R.string.app_main_please_read_and_agree_agreement_for_data_subscription_service))
                return
            }
            payAfterCheckForceAutoOrder()
        }

        //提示框
        fun showTips() {
            // Short packages show the expiry date; otherwise prepaid cards get the prepaid tips
            // and others the common tips.
            val shortPackage = mViewModel.pageDataUiState.value?.packageInfoBean?.shortPackage()
            if (shortPackage == true) {
                mShortPackageDialog.setContent("流量失效时间为${mEndTimeShow}").show()
            } else {
                if (AppData.getInstance().preCard) {
                    tipsDialog.show()
                } else {
                    tipsCommonDialog.show()
                }
            }
        }

        //自动续费
        fun autoOrder() {
            // For every mode other than NOT_AUTO and FORCE_AUTO, AUTO_SELECTED flips to
            // AUTO_UNSELECTED and anything else flips to AUTO_SELECTED, with the icon, agreement
            // row and tip updated to match.
            if (mOrderType != PackageOrderType.NOT_AUTO && mOrderType != PackageOrderType.FORCE_AUTO) {
                if (mOrderType == PackageOrderType.AUTO_SELECTED) {
                    mOrderType = PackageOrderType.AUTO_UNSELECTED
                    mDatabind.autoOrder.setImageResource(R.mipmap.promotiom_unselect)
                    mDatabind.llServiceAgree.visibility = View.GONE
                } else {
                    mOrderType = PackageOrderType.AUTO_SELECTED
                    mDatabind.autoOrder.setImageResource(R.mipmap.promotion_selected)
                    mDatabind.llServiceAgree.visibility = View.VISIBLE
                }
                val packageInfoBean = mViewModel.pageDataUiState.value?.packageInfoBean
                setAutoOrderTipTextVisibility(packageInfoBean?.hasNotMeetCoupon, packageInfoBean?.notMeetCouponText)
            }
        }

        //优惠券
        fun selectCoupon() {
            // With no usable coupons the tap does nothing; the picker gets the current ids and
            // answers through the "coupon" bus.
            if (couponCount > 0) {
                val bundle = Bundle()
                bundle.putString("couponId", couponId)
                launchActivity(
                    this@SureOrderActivity,
                    bundle,
                    CouponSelectActivity::class.java,
                )
            }
        }

        /**
         * Checking is always allowed; unchecking is refused for a non-cancellable speed package,
         * or when one of activity and speed package is required and no activity is checked.
         */
        fun clickSpeedPackage() {
            val checked = mViewModel.speedPackageChecked.value ?: false
            if (checked) {
                //如果是不可取消的加速包
                if (mViewModel.accelerationPackageNonCancellable()) {
                    return
                }
                if (mViewModel.chooseAtLeastOneInActAndSpeedPackage() && promotionFourAdapter.checkedItem == null) {
                    return
                }
            }
            mViewModel.setSpeedPackageFlag(!checked)
        }

        //流量电券
        fun selectDataCoupon() {
            // The data coupon picker gets the current id and answers through the "couponData" bus.
            val bundle = Bundle()
            bundle.putString("couponId", mSelectedCouponDataId)
            launchActivity(this@SureOrderActivity, bundle, CouponDataSelectActivity::class.java)
        }

        fun autoAgree() {
            val bundle = Bundle()
            bundle.putString("url", "https://h5.app.example/pages/user/supplementArgument")
            launchActivity(
                this@SureOrderActivity,
                bundle,
                WebActivity::class.java,
            )
        }

        fun showToast() {
            toastDialog.show()
        }

        fun showTip() {
            noticeDialog.show()
            noticeDialog.setTextContent(noticeText)
        }

        fun showAutoTips() {
            autotips.show()
        }
    }

    /**
     * Shown around payment: "sure" is handled in initView as the user confirming payment, and
     * setRepayMessage dismisses it.
     */
    val isPayDialog: TitleDialog by lazy {
        TitleDialog(
            this,
            "请先完成支付",
            "我已支付",
            "未支付",
        )
    }

    /* 自动续费温馨提示*/
    val autotips: ToastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.sure_order_auto_tip))
    }

    /* 手机卡提示信息*/
    val toastDialog: ToastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.pre_card_toast))
    }

    /* 套餐预提示 */
    val noticeDialog: ToastDialog by lazy {
        ToastDialog(this, resources.getString(R.string.sure_order_auto_tip))
    }

    /* 确定是否使用余额支付弹窗*/
    val isUseBalanceDialog: TitleDialog by lazy {
        TitleDialog(
            this,
            "你确定使用余额支付吗？",
            "确认支付",
            "取消",
        )
    }

    /*余额不足充值弹窗*/
    private val mGoToChargeDialog: TitleDialog by lazy {
        TitleDialog(
            this, "余额不足，请充值余额后订购", "去充值", "取消",
        )
    }

    val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            this,
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content),
        )
    }

    private val mPayInsufficientTip: PromptDialog by lazy { PromptDialog(this) }

    val tipsCommonDialog: TipsDialog by lazy {
        TipsDialog(this)
    }

    private val repayDialog: RepayDialog by lazy {
        RepayDialog(this)
    }

    private val mPayDialog: TextDialog by lazy { TextDialog(this) }
    private val mAutoOrderDialog: AutoOrderDialog by lazy { AutoOrderDialog(this) }

    private val mShortPackageDialog: PromptDialog by lazy { PromptDialog(this) }

    /**
     * Alipay, WeChat and balance pay query the stored order's pay status; UnionPay's result is
     * handled by SureOrderPayResultHandler.
     */
    private val mPayManager: PayManager by lazy {
        // onResume and onActivityResult both forward to this manager, and the observers hand it
        // orders that need payment.
        PayManager(
            this,
            SureOrderPayQuery1(this),
            SureOrderPayQuery2(this),
            SureOrderPayResultHandler(this),
            SureOrderPayQuery4(this)
        )
    }

    /**
     * Registered as a field so it exists before the activity starts; a RESULT_OK with a non-empty
     * "money" extra replaces mCardBalance without redrawing the amounts.
     */
    private val mRechargeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data ?: return@registerForActivityResult
                val amount = intent.getStringExtra("money") //金额 元
                if (!TextUtils.isEmpty(amount)) {
                    mCardBalance = amount!!
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the pay manager, whatever its request code.
        mPayManager.onCloudQuickPayResult(data)
    }

    private fun payAfterCheckForceAutoOrder() {
        // The forced renewal dialog, when needed, must be accepted before the confirmation step;
        // declining only closes it.
        if (needForceAutoDialog()) {
            mAutoOrderDialog
                .setDisagreeListener {
                    mAutoOrderDialog.dismiss()
                }
                .setOrderListener {
                    mAutoOrderDialog.dismiss()
                    payImpCheckDialog()
                }
                .show()
        } else {
            payImpCheckDialog()
        }
    }

    private fun needForceAutoDialog(): Boolean {
        // Needs the build flag, a non-empty confirmation text and FORCE_AUTO mode; the text is put
        // on the dialog even when the mode is not forced.
        val needDialog = BuildConfig.FORCE_AUTO_ORDER_DIALOG
        if (!needDialog) {
            return false
        }
        val autoRenewalConfirmationText = mViewModel.pageDataUiState.value?.packageInfoBean?.autoRenewalConfirmationText
        if (TextUtils.isEmpty(autoRenewalConfirmationText)) {
            return false
        }
        mAutoOrderDialog.setContentText(autoRenewalConfirmationText!!)
        return mOrderType == PackageOrderType.FORCE_AUTO
    }

    private fun payImpCheckDialog() {
        val orderConfirmation = mViewModel.pageDataUiState.value?.packageInfoBean?.orderConfirmation
        val orderConfirmationText = mViewModel.pageDataUiState.value?.packageInfoBean?.orderConfirmationText
        // When the server asks for confirmation, mPayDialog shows its text and its button runs
        // payImp; otherwise payImp runs at once.
        if (orderConfirmation == true) {
            mPayDialog.setContent(orderConfirmationText).show()
        } else {
            payImp()
        }
    }

    private fun setAutoOrderTipTextVisibility(showTip: Boolean?, tipContent: String?) {
        // The tip shows only while auto renewal is selected and the server flags it; it is
        // refreshed on load and on each toggle.
        if (mOrderType == PackageOrderType.AUTO_SELECTED && showTip == true) {
            mDatabind.autoOrderTipText.visibility = View.VISIBLE
            mDatabind.autoOrderTipText.text = tipContent ?: ""
        } else {
            mDatabind.autoOrderTipText.visibility = View.GONE
        }
    }

    /**
     * Tests whether the checked activity still covers the package total, with the card balance
     * added under balance pay; total 50 against activity 30 and card 15 gives 45 and unchecks it.
     */
    private fun checkAndChangeCheckedItem() {
        val currentPayType = payType
        val checkedActItem = promotionFourAdapter.checkedItem
        checkedActItem?.let {
            val actPayMoneyReceived = if (currentPayType == "3") {
                val currentCardBalanceDecimal = Utils.stringToBigDecimal(mCardBalance)
                it.moneyReceived() + currentCardBalanceDecimal
            } else {
                it.moneyReceived()
            }
            val packagePayMoney = getPackagePayMoney()
            if (packagePayMoney > actPayMoneyReceived) {
                val lastCheckedActIndex = promotionFourAdapter.checkedIndex
                promotionFourAdapter.data[lastCheckedActIndex].checked = false
                promotionFourAdapter.notifyItemChanged(lastCheckedActIndex)
            }
        }
    }

    private fun isBalancePay(): Boolean {
        // Balance pay is identified only by the relationCode "3".
        return payType == "3"
    }
}
