package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * Holds four separate UI-state streams, one per request. Each request method publishes LOADING,
 * launches a coroutine in viewModelScope, and then replaces that state with EMPTY, SUCCESS or
 * ERROR based on the repository result. The coroutines run on the main dispatcher, so assignments
 * inside them happen on the main thread. Leaving the screen cancels any request still pending.
 */
class PromotionWithCouponVm : ViewModel() {
    private val actRepository = ActRepository()

    /**
     * Starts with a default CheckActUiState, so observers have a value before checkIdentity is
     * ever called.
     */
    private val _checkActResult: MutableUnStickyLiveData<CheckActUiState> =
        MutableUnStickyLiveData(CheckActUiState())
    /**
     * The UI reads this read-only view; only this class writes through the private mutable field.
     */
    val checkActResult: UnStickyLiveData<CheckActUiState> = _checkActResult

    private val _actDetailUiState: MutableUnStickyLiveData<ActDetailUiState> =
        MutableUnStickyLiveData(ActDetailUiState())
    val actDetailUiState: UnStickyLiveData<ActDetailUiState> = _actDetailUiState

    private val _orderPayStatusUiState =
        MutableUnStickyLiveData(OrderPayStatusUiState())
    /**
     * Unlike the other three streams, this one is exposed with its mutable type.
     */
    val orderPayStatusUiState = _orderPayStatusUiState

    private val _payInfoUiState = MutableUnStickyLiveData(PayInfoUiState())
    val payInfoUiState: UnStickyLiveData<PayInfoUiState> = _payInfoUiState

    /**
     * Only queryOrderPayStatus uses this repository; the other three requests go through
     * actRepository.
     */
    val repository = OrderRepository()

    /**
     * 获取活动详情
     */
    fun getActivityDetail(
        iccid: String,
        activityId: String
    ) {
        // LOADING is set synchronously before the coroutine starts, so the UI shows it before any
        // network result arrives.
        _actDetailUiState.value = ActDetailUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val result = actRepository.getActDetailV4(
                iccid = iccid,
                activityId = activityId
            )
            if (result is RepResult.Success) {
                val activityDetailBean = result.data
                // A success with no body is shown as EMPTY, with no notice text.
                if (activityDetailBean == null) {
                    _actDetailUiState.value = ActDetailUiState(pageState = PageState.EMPTY)
                } else {
                    val rechargeAmountList = activityDetailBean.rechargeAmountList
                    // With no recharge amounts the page is EMPTY but still carries the notice
                    // text, or "" when the server sent none.
                    if (rechargeAmountList.isNullOrEmpty()) {
                        _actDetailUiState.value = ActDetailUiState(
                            pageState = PageState.EMPTY,
                            noticeText = activityDetailBean.noticeText ?: ""
                        )
                    } else {
                        // Marks the first amount as checked before publishing, so it starts
                        // preselected. For example, with three amounts, item 0 becomes checked and
                        // items 1 and 2 keep their own flags.
                        rechargeAmountList[0].checked = true
                        _actDetailUiState.value =
                            ActDetailUiState(
                                pageState = PageState.SUCCESS,
                                actList = rechargeAmountList,
                                noticeText = activityDetailBean.noticeText ?: "",
                                type = activityDetailBean.typesettingType
                            )
                    }
                }
            } else if (result is RepResult.Error) {
                // Attaches the error code and exception message to the ERROR state before
                // publishing it; a null message becomes "".
                val errorState = PageState.ERROR
                errorState.setErrorInfo(
                    PageErrorInfo(
                        code = result.code,
                        msg = result.exception.message ?: ""
                    )
                )
                _actDetailUiState.value = ActDetailUiState(pageState = errorState)

            }
        }
    }

    /**
     * 校验身份证信息
     */
    fun checkIdentity(
        iccid: String,
        activityId: String
    ) {
        // Shows LOADING right away, so a second tap during the request sees the same pending
        // state.
        _checkActResult.value = CheckActUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val result = actRepository.checkIdentity(iccid, activityId)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _checkActResult.value = CheckActUiState(pageState = PageState.EMPTY)
                } else {
                    // needCheck holds the server's data unchanged; SUCCESS here means only that
                    // the check call succeeded.
                    _checkActResult.value = CheckActUiState(pageState = PageState.SUCCESS, needCheck = data)
                }
            } else if (result is RepResult.Error) {
                // Built the same way as the other error branches: code and message (or "") are
                // copied from RepResult.Error.
                val errorState = PageState.ERROR
                errorState.setErrorInfo(
                    PageErrorInfo(
                        code = result.code,
                        msg = result.exception.message ?: ""
                    )
                )
                _checkActResult.value = CheckActUiState(pageState = errorState)
            }
        }
    }


    /**
     * 创建充值订单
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
    ) {
        // The eight arguments are passed to the repository in this exact order, so they must match
        // its parameter order.
        _payInfoUiState.value = PayInfoUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val result = actRepository.activityRecharge(
                activityMoneyConfigId,
                cardActivityId,
                money,
                payType,
                iccid,
                groupPackageId,
                certification,
                payForAnother
            )
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _payInfoUiState.value = PayInfoUiState(pageState = PageState.EMPTY)
                } else {
                    // The returned bean carries the order data the caller uses to start payment;
                    // no field of it is checked here.
                    _payInfoUiState.value =
                        PayInfoUiState(pageState = PageState.SUCCESS, bean = data)
                }
            } else if (result is RepResult.Error) {
                val errorState = PageState.ERROR
                errorState.setErrorInfo(
                    PageErrorInfo(
                        code = result.code,
                        msg = result.exception.message ?: ""
                    )
                )
                // A failed order creation leaves no bean, so the UI must not start payment from
                // this state.
                _payInfoUiState.value = PayInfoUiState(pageState = errorState)
            }
        }
    }

    /**
     * 查询支付结果
     */
    fun queryOrderPayStatus(orderNo: String) {
        // An empty order number returns without publishing anything, so observers keep the state
        // they last saw.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _orderPayStatusUiState.value = OrderPayStatusUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            // Uses OrderRepository, unlike the activity calls, which use ActRepository.
            val result = repository.queryOrderPayStatus(orderNo)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _orderPayStatusUiState.value = OrderPayStatusUiState(pageState = PageState.EMPTY)
                } else {
                    // orderPayStatus is passed through as received; interpreting paid versus
                    // unpaid is left to the observer.
                    _orderPayStatusUiState.value =
                        OrderPayStatusUiState(pageState = PageState.SUCCESS, orderPayStatus = data)

                }
            } else if (result is RepResult.Error) {
                val errorState = PageState.ERROR
                errorState.setErrorInfo(
                    PageErrorInfo(
                        code = result.code,
                        msg = result.exception.message ?: ""
                    )
                )
                _orderPayStatusUiState.value = OrderPayStatusUiState(pageState = errorState)
            }
        }
    }
}
