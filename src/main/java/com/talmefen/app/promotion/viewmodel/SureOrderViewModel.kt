/*
 * Backs an order confirmation screen: it loads balance, package info, pay ways, the composite-pay
 * flag, coupons and an optional speed package in parallel, then filters the pay ways and checks a
 * default activity recharge amount. It also places package orders, activity recharges, repeat
 * payments, pay status queries and order closes. Each of these actions publishes LOADING, calls a
 * repository inside viewModelScope, then maps the RepResult to a UI state. That state is SUCCESS
 * with data, EMPTY when a Success carries null data, or ERROR with a code and message.
 * orderPackage and payAgain publish to the same state stream. The two boolean query methods read
 * the latest published page and speed-package states, so they return false until getPageData has
 * filled them in.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.promotion.bean.ActFourPackageOrderBean
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.PackageInfoWithPromotionBean
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.OrderRepository
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import java.math.BigDecimal

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SureOrderViewModel : ViewModel() {

    /**
     * Each repository is created once per ViewModel and shared by every coroutine this class
     * launches.
     */
    private val repository = OrderRepository()

    private val actRepository = ActRepository()

    private val deviceCardRepository = DeviceCardRepository()

    /**
     * Starts as true. getPageData later sets it from the package's shortPackage() only for device
     * cards, and sets true in every other case.
     */
    private val _showPreCardTvFlag = MutableUnStickyLiveData<Boolean>(true)
    val showPreCardTvFlag: UnStickyLiveData<Boolean>
        get() = _showPreCardTvFlag

    private val _orderPayStatusUiState =
        MutableUnStickyLiveData<OrderPayStatusUiState>(OrderPayStatusUiState())
    val orderPayStatusUiState: UnStickyLiveData<OrderPayStatusUiState>
        get() = _orderPayStatusUiState

    private val _closeOrderUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val closeOrderUiState: UnStickyLiveData<PageState>
        get() = _closeOrderUiState

    /**
     * Holds the whole page result from getPageData: LOADING, EMPTY, ERROR with combined error
     * info, or SUCCESS with all loaded beans.
     */
    private val _pageDataUiState = MutableUnStickyLiveData<SureOrderDataUiState>(SureOrderDataUiState())
    val pageDataUiState: UnStickyLiveData<SureOrderDataUiState>
        get() = _pageDataUiState

    private val _actPayInfoUiState = MutableUnStickyLiveData<PayInfoUiState>(PayInfoUiState())
    val actPayInfoUiState: UnStickyLiveData<PayInfoUiState>
        get() = _actPayInfoUiState

    private val _orderPackagePreCardBUiState =
        MutableUnStickyLiveData<OrderPackagePreCardBUiState>(OrderPackagePreCardBUiState())
    val orderPackagePreCardBUiState: UnStickyLiveData<OrderPackagePreCardBUiState>
        get() = _orderPackagePreCardBUiState

    /**
     * Written only when the speed package request succeeds, so after a failed or skipped request
     * it keeps its earlier value, which starts as an empty BeanUiState.
     */
    private val _speedPackageUiState = MutableUnStickyLiveData<BeanUiState<PromotionPackageBean>>(
        BeanUiState()
    )
    val speedPackageUiState: UnStickyLiveData<BeanUiState<PromotionPackageBean>>
        get() = _speedPackageUiState

    /**
     * Starts as true; it changes only through setSpeedPackageFlag and is never reset by
     * getPageData.
     */
    private val _speedPackageChecked = MutableUnStickyLiveData<Boolean>(true)
    val speedPackageChecked: UnStickyLiveData<Boolean>
        get() = _speedPackageChecked

    // set 操作
    fun setSpeedPackageFlag(checked: Boolean) {
        _speedPackageChecked.setValue(checked)
    }

    /**
     * Returns packageInfoBean.showTemplateFour from the latest page state. It falls back to false
     * when the page state, the package bean or the flag itself is null, for example before
     * getPageData succeeds.
     */
    fun chooseAtLeastOneInActAndSpeedPackage(): Boolean {
        val beanUiState: SureOrderDataUiState? = pageDataUiState.value
        if (beanUiState != null) {
            val packageInfoBean: PackageInfoBean? = beanUiState.packageInfoBean
            if (packageInfoBean != null) {
                val showTemplateFour: Boolean? = packageInfoBean.showTemplateFour
                if (showTemplateFour != null) {
                    return showTemplateFour
                }
                return false
            }
            return false
        }
        return false
    }

    /**
     * Returns the speed package's own non-cancellable flag. It gives false when no speed package
     * bean has been published, which is the case when the request was skipped for the bill type or
     * card type, or when it failed.
     */
    fun accelerationPackageNonCancellable(): Boolean {
        val beanUiState: BeanUiState<PromotionPackageBean>? = speedPackageUiState.value
        if (beanUiState != null) {
            val packageBean: PromotionPackageBean? = beanUiState.bean
            if (packageBean != null) {
                val accelerationPackageNonCancellableFlag: Boolean? =
                    packageBean.accelerationPackageNonCancellable()
                if (accelerationPackageNonCancellableFlag != null) {
                    return accelerationPackageNonCancellableFlag
                }
                return false
            }
            return false
        }
        return false
    }

    /***
     * Loads balance, package info, pay ways, composite pay flag, coupons and speed package,
     * then selects the default recharge amount of the activity
     */
    fun getPageData(
        agentPackageId: String,
        effectType: String,
        iccid: String,
        packageId: String,
        billType: String?,
        money: BigDecimal,
        discountFlag: Boolean
    ) {
        // An empty iccid stops here with code "-6000" and a localized message, and no request is
        // started.
        if (TextUtils.isEmpty(iccid)) {
            val state = PageState.ERROR.apply {
                setErrorInfo(
                    PageErrorInfo(
                        "-6000",
                        ResourceUtil.getString(R.string.app_main_iccid_empty)
                    )
                )
            }
            _pageDataUiState.value = SureOrderDataUiState(state)
            return
        }
        _pageDataUiState.value = SureOrderDataUiState(PageState.LOADING)
        // viewModelScope runs on the main dispatcher, so the value assignments after each await
        // are made on the main thread.
        viewModelScope.launch {
            // Each async call starts right away, so the balance, composite-pay, package info, pay
            // way and coupon requests all run at the same time. They are awaited further down.
            val balanceRequest = async {
                repository.queryBalance(iccid = iccid, agentPackageId = agentPackageId)
            }

            val compositePayFlagRequest = async { repository.getCompositePayConfig(iccid) }

            val packageInfoRequest = async {
                repository.queryPackageInfo(
                    iccidOrSn = iccid,
                    agentPackageId = agentPackageId,
                    packageId = packageId,
                    effectType = effectType
                )
            }
            val payWayListRequest = async { PayConfig.getPackagePayWayListV2(agentPackageId) }

            //可用优惠券
            val mobile: String = AppData.getInstance().getMobile()
            // The coupon request always starts, but its result is read only when discountFlag is
            // false. Otherwise it finishes unused in viewModelScope.
            val usableCouponRequest = async {
                repository.getUsableCouponList(agentPackageId, iccid, mobile, effectType)
            }

            //加速包
            val speedPackageRequest =
                if ((TextUtils.equals(
                        "1",
                        billType
                    ) || TextUtils.equals("2", billType) || TextUtils.equals(
                        "5",
                        billType
                    )) && AppData.getInstance().deviceCard()
                ) {
                    async {
                        deviceCardRepository.getSpeedPackage(iccid, effectType)
                    }.await()
                } else {
                    null
                }
            val balanceResult: RepResult<OrderBalanceBean> =
                balanceRequest.await()
            val packageInfoResult: RepResult<PackageInfoWithPromotionBean> =
                packageInfoRequest.await()
            val payWayListResult: List<PayWay> = payWayListRequest.await()

            //是否是组合支付
            val compositePayResult: RepResult<Boolean> =
                compositePayFlagRequest.await()
            // A failed composite-pay request is treated the same as false.
            var compositePayFlag = false
            if (compositePayResult is RepResult.Success) {
                val `is`: Boolean? = compositePayResult.data
                compositePayFlag = `is` == true
            }

            //套外荐阅无优惠券
            var usableCouponListBean: CouponUsableListBean? = null
            // When discountFlag is true the coupon bean stays null, so the page gets no usable
            // coupons.
            if (!discountFlag) {
                //优惠券
                val usableCouponListResult = usableCouponRequest.await()
                if (usableCouponListResult is RepResult.Success) {
                    usableCouponListBean = usableCouponListResult.data
                }
            }

            //加速包
            var speedSalePrice: String? = null
            // The sale price is kept as a string and turned into a BigDecimal later, where it is
            // added to the required amount.
            if (speedPackageRequest is RepResult.Success) {
                speedSalePrice = speedPackageRequest.data?.salePrice
                _speedPackageUiState.setValue(
                    BeanUiState(
                        PageState.SUCCESS,
                        speedPackageRequest.data
                    )
                )
            } else {
                //预留处理方式
                speedSalePrice = null
            }
            // Both balance and package info must succeed to show the page. A failure in pay ways,
            // coupons or the speed package never blocks it.
            if (balanceResult is RepResult.Success && packageInfoResult is RepResult.Success) {
                val balanceBean = balanceResult.data
                val packageInfoBean = packageInfoResult.data
                // A Success with a null balance, null package wrapper or null inner package bean
                // is shown as EMPTY instead of as an error.
                if (balanceBean == null || packageInfoBean == null || packageInfoBean.packageInfoBean == null) {
                    _pageDataUiState.setValue(SureOrderDataUiState(PageState.EMPTY))
                } else {
                    // payList
                    val payWayList: MutableList<PayWay> = ArrayList()
                    // Balance payment ways are always kept. Any other way is kept only when the
                    // server composite flag and the package's compositePay are both true. Example:
                    // with [balance, other] and compositePayFlag false, only the balance way is
                    // left.
                    for (payWay in payWayListResult) {
                        if (payWay.balancePayment()) {
                            //余额
                            payWayList.add(payWay)
                        } else if (compositePayFlag) {
                            //是否组合支付
                            if (packageInfoBean.packageInfoBean?.compositePay == true) {
                                payWayList.add(payWay)
                            }
                        }
                    }


                    /***
                     * Calculate the default selected standard recharge amount
                    if (chosenBalancePayWay) {
                    ---------moneyReceived + balance >= money + speed package price - coupon
                    } else {
                    ---------moneyReceived >= money + speed package price - coupon
                    }
                     */
                    // default chosen activity-recharge-bean
                    var chosenActivityRechargeBean: CommonPromotionListBean? = null
                    // The card balance is added to each recharge amount, but only when the balance
                    // pay way is pre-checked.
                    val balanceCardBigDecimal = Utils.stringToBigDecimal(balanceBean.cardBalance)

                    // check balance pay-way default chosen state
                    val balancePayWay = payWayList.firstOrNull { it.balancePayment() }
                    // This is true only when a balance pay way survived the filter above and
                    // arrives already checked from the pay way config.
                    val chosenBalancePayWay = balancePayWay?.checked == true

                    val activityRechargeBeanList =
                        packageInfoBean.actBean?.rechargeAmountList

                    //加速包费用
                    val speedPackagePrice = Utils.stringToBigDecimal(speedSalePrice)

                    // 优惠券优惠
                    val couponTotalAmountBigDecimal =
                        Utils.stringToBigDecimal(balanceBean.couponTotalAmount)
                    // The list is scanned in order and the first item that covers the target wins.
                    // The target is money plus the speed price minus the coupon total. Example:
                    // money 30, speed 5, coupon 10 gives a target of 25. With balance 8 and
                    // balance pay checked, an item receiving 20 passes, since 20 + 8 = 28 ≥ 25.
                    // Without balance pay it needs at least 25.
                    if (activityRechargeBeanList != null) {
                        for (item in activityRechargeBeanList) {
                            if (chosenBalancePayWay) {
                                if (item.moneyReceived()
                                        .add(balanceCardBigDecimal!!)
                                        .compareTo(
                                            money.add(speedPackagePrice!!).subtract(
                                                couponTotalAmountBigDecimal!!
                                            )
                                        ) >= 0
                                ) {
                                    chosenActivityRechargeBean = item
                                    break
                                }
                            } else {
                                if (item.moneyReceived()
                                        .compareTo(
                                            money.add(speedPackagePrice!!).subtract(
                                                couponTotalAmountBigDecimal!!
                                            )
                                        ) >= 0
                                ) {
                                    chosenActivityRechargeBean = item
                                    break
                                }
                            }
                        }
                    }
                    // When no item reaches the target, nothing is checked, and the list keeps
                    // whatever checked values it arrived with.
                    if (chosenActivityRechargeBean != null) {
                        // This sets the flag directly on the bean inside actBean, so the actBean
                        // passed to the UI state below carries the default selection.
                        chosenActivityRechargeBean.checked = true
                    }
                    // For device cards the pre-card text flag follows shortPackage(). For other
                    // cards it is always true.
                    if (AppData.getInstance().deviceCard()) {
                        _showPreCardTvFlag.setValue(packageInfoBean.packageInfoBean?.shortPackage() == true)
                    } else {
                        _showPreCardTvFlag.setValue(true)
                    }
                    _pageDataUiState.setValue(
                        SureOrderDataUiState(
                            pageState = PageState.SUCCESS,
                            orderBalanceBean = balanceBean,
                            packageInfoBean = packageInfoBean.packageInfoBean,
                            payWayList = payWayList,
                            supportCompositePay = compositePayFlag,
                            usableCoupon = usableCouponListBean,
                            actBean = packageInfoBean.actBean
                        )
                    )
                }
            } else {
                // Errors from both calls are merged. Codes are joined with "+", for example "500"
                // and "404" become "500+404". Messages are joined with a newline and a space. A
                // side that failed without being a RepResult.Error adds nothing.
                var balancePackageErrorCode = ""
                var balancePackageErrorMsg = ""
                if (balanceResult is RepResult.Error) {
                    balancePackageErrorCode = balanceResult.code
                    balancePackageErrorMsg = balanceResult.exception.message ?: ""
                }
                if (packageInfoResult is RepResult.Error) {
                    if (TextUtils.isEmpty(balancePackageErrorCode)) {
                        balancePackageErrorCode = packageInfoResult.code
                    } else {
                        balancePackageErrorCode += "+" + packageInfoResult.code
                    }
                    if (TextUtils.isEmpty(balancePackageErrorMsg)) {
                        balancePackageErrorMsg = packageInfoResult.exception.message ?: ""
                    } else {
                        balancePackageErrorMsg += "\n " + (packageInfoResult.exception.message ?: "")
                    }
                }
                // The error state is built on the PageState.ERROR value itself through apply, and
                // the merged info is attached to it.
                val state =
                    PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                code = balancePackageErrorCode,
                                msg = balancePackageErrorMsg
                            )
                        )
                    }
                _pageDataUiState.setValue(SureOrderDataUiState(state))
            }
        }
    }

    /**
     * order package + pay way
     */
    fun orderPackage(
        autoRenewal: Boolean?,
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String,
        participateCardType: String,
        flowCouponId: String,
        payForAnother: Boolean,
        agentPackageIdSpeed: String? = null
    ) {
        // LOADING is set before the coroutine starts, so an observer sees it at once, even before
        // the first suspension.
        _orderPackagePreCardBUiState.value = OrderPackagePreCardBUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = repository.orderPackagePreCardB(
                autoRenewal,
                effectType,
                iccid,
                packageId,
                payType,
                couponId,
                participateCardType,
                flowCouponId,
                payForAnother,
                agentPackageIdSpeed
            )
            if (result is RepResult.Success) {
                // A Success with non-null data hands the order data to the UI. A Success with null
                // data becomes EMPTY.
                result.data?.let {
                    //成功调起支付接口
                    _orderPackagePreCardBUiState.value =
                        OrderPackagePreCardBUiState(PageState.SUCCESS, it)
                } ?: run {
                    _orderPackagePreCardBUiState.value = OrderPackagePreCardBUiState(PageState.EMPTY)
                }
            } else if (result is RepResult.Error) {
                // Code "214" is handled apart. Only the exception message is passed as
                // repayMessage, and no PageErrorInfo is attached. Every other error code carries
                // both code and message.
                if (TextUtils.equals("214", result.code)) {
                    _orderPackagePreCardBUiState.value = OrderPackagePreCardBUiState(
                        PageState.ERROR,
                        repayMessage = result.exception.message
                    )
                } else {
                    _orderPackagePreCardBUiState.apply {
                        this.value =
                            OrderPackagePreCardBUiState(PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        code = result.code,
                                        msg = result.exception.message ?: ""
                                    )
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * order package + pay status
     */
    fun queryOrderPayStatus(orderNo: String) {
        // An empty order number is ignored, and the pay status state keeps its current value.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _orderPayStatusUiState.value = OrderPayStatusUiState(PageState.LOADING)
        viewModelScope.launch {
            // Only one query is made per call. Any repeated polling depends on the caller calling
            // this again.
            val result = repository.queryOrderPayStatus(orderNo)
            if (result is RepResult.Success) {
                result.data?.let {
                    _orderPayStatusUiState.value =
                        OrderPayStatusUiState(PageState.SUCCESS, it)
                } ?: run {
                    _orderPayStatusUiState.value =
                        OrderPayStatusUiState(PageState.EMPTY)
                }
            } else if (result is RepResult.Error) {
                _orderPayStatusUiState.apply {
                    this.value =
                        OrderPayStatusUiState(PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    code = result.code,
                                    msg = result.exception.message ?: ""
                                )
                            )
                        })
                }
            }
        }
    }

    /**
     * activity recharge + pay way
     */
    fun activityRecharge(
        activityMoneyConfigId: String,
        cardActivityId: String,
        money: String,
        payType: String,
        iccid: String,
        groupPackageId: String,
        certification: String,
        payForAnother: Boolean,
        packageOrder: ActFourPackageOrderBean,
        effectType: String
    ) {
        // Reports through its own state, separate from the package order stream, but uses the same
        // SUCCESS, EMPTY and ERROR mapping.
        _actPayInfoUiState.value = PayInfoUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = actRepository.activityRecharge(
                activityMoneyConfigId,
                cardActivityId,
                money,
                payType,
                iccid,
                groupPackageId,
                certification,
                payForAnother,
                packageOrder,
                effectType
            )
            if (result is RepResult.Success) {
                result.data?.let {
                    _actPayInfoUiState.value =
                        PayInfoUiState(PageState.SUCCESS, it)
                } ?: run {
                    _actPayInfoUiState.value =
                        PayInfoUiState(PageState.EMPTY)
                }
            } else if (result is RepResult.Error) {
                // As with package orders, code "214" sends only repayMessage, and every other code
                // sends an ERROR with PageErrorInfo.
                if (TextUtils.equals("214", result.code)) {
                    _actPayInfoUiState.value = PayInfoUiState(
                        PageState.ERROR,
                        repayMessage = result.exception.message
                    )
                } else {
                    _actPayInfoUiState.apply {
                        this.value =
                            PayInfoUiState(PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        code = result.code,
                                        msg = result.exception.message ?: ""
                                    )
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * order package + pay way
     */
    fun payAgain(orderNo: String) {
        // Unlike orderPackage, LOADING is set inside the coroutine. The result is published to the
        // same state that orderPackage uses, so observers handle a repeat payment like a new
        // order.
        viewModelScope.launch {
            _orderPackagePreCardBUiState.value =
                OrderPackagePreCardBUiState(PageState.LOADING)
            val result = repository.payOrderAgain(orderNo)
            if (result is RepResult.Success) {
                result.data?.let {
                    //成功调起支付接口
                    _orderPackagePreCardBUiState.value =
                        OrderPackagePreCardBUiState(PageState.SUCCESS, it)
                } ?: run {
                    _orderPackagePreCardBUiState.value =
                        OrderPackagePreCardBUiState(PageState.EMPTY)
                }
            } else if (result is RepResult.Error) {
                // Code "214" gets the same repayMessage-only handling here as in orderPackage.
                if (TextUtils.equals("214", result.code)) {
                    _orderPackagePreCardBUiState.value = OrderPackagePreCardBUiState(
                        PageState.ERROR,
                        repayMessage = result.exception.message
                    )
                } else {
                    _orderPackagePreCardBUiState.apply {
                        this.value =
                            OrderPackagePreCardBUiState(PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        code = result.code,
                                        msg = result.exception.message ?: ""
                                    )
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * Tracks only a PageState with no data. An empty order number returns without touching the
     * state.
     */
    fun closeOrder(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _closeOrderUiState.value = PageState.LOADING
        viewModelScope.launch {
            val result = repository.closeOrder(orderNo)
            // Success needs no data check here. Any RepResult.Success counts as closed.
            if (result is RepResult.Success) {
                _closeOrderUiState.value = PageState.SUCCESS
            } else if (result is RepResult.Error) {
                _closeOrderUiState.value =
                    PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                code = result.code,
                                msg = result.exception.message ?: ""
                            )
                        )
                    }
            }
        }
    }
}
