/*
 * Backs a sale-promotion screen by loading an activity's detail, checking a card against an
 * activity, submitting an activity recharge and querying an order's payment status. The
 * eligibility, recharge and status calls share one pattern: set LOADING on the caller's thread,
 * launch in viewModelScope, then turn the repository's RepResult into EMPTY when data is null,
 * SUCCESS with the data, or ERROR carrying the code and message. Each of those three writes to its
 * own state holder, so the calls do not overwrite each other's state. The detail call goes through
 * the base request helper instead and posts into plain MutableLiveData.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.launch

class SalePromotionViewModel : BaseViewModel() {
    /**
     * Declared as var, so assigning a new instance leaves already attached observers watching the
     * old one, which then receives no further posts.
     */
    var activityDetail = MutableLiveData<ActivityDetailBean>()

    private val _payInfoUiState = MutableUnStickyLiveData(PayInfoUiState())

    val payInfoUiState: UnStickyLiveData<PayInfoUiState>
        get() = _payInfoUiState

    private val _orderPayStatusUiState = MutableUnStickyLiveData(OrderPayStatusUiState())

    /**
     * Unlike the other two states, this one is exposed with its mutable type, so callers can also
     * write into it.
     */
    val orderPayStatusUiState: MutableUnStickyLiveData<OrderPayStatusUiState>
        get() = _orderPayStatusUiState

    private val repository =
        OrderRepository()


    private val _checkActResult = MutableUnStickyLiveData(CheckActUiState())
    val checkActResult: UnStickyLiveData<CheckActUiState>
        get() = _checkActResult
    private val actRepository =
        ActRepository()

    /**
     * 校验自己是否参加过此活动
     */
    fun checkIdentity(
        iccid: String,
        activityId: String,
    ) {
        // Set before launching so observers see LOADING at once; value assignment needs the main
        // thread, and viewModelScope resumes on the main dispatcher, so the later writes in this
        // coroutine are on the main thread too.
        _checkActResult.value = CheckActUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val repResult =
                actRepository.checkIdentity(iccid, activityId)) {
                is RepResult.Success -> {
                    val data = repResult.data
                    // A Success without data is reported as EMPTY, so SUCCESS is only emitted
                    // together with non-null data.
                    if (data == null) {
                        _checkActResult.value = CheckActUiState(PageState.EMPTY)
                    } else {
                        _checkActResult.value = CheckActUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val pageStateTransition = PageState.ERROR
                    // Error info is attached to PageState.ERROR itself before it is wrapped; a
                    // null exception message becomes an empty string, and the code is passed
                    // through unchanged.
                    pageStateTransition.setErrorInfo(
                        PageErrorInfo(
                            repResult.code,
                            repResult.exception.message.orEmpty()
                        )
                    )
                    _checkActResult.value =
                        CheckActUiState(pageStateTransition)
                }
            }
        }
    }

    fun getSalePromotionDetail(activityId: String, iccid: String) {
        // Unlike the other calls, no LOADING state is emitted here, and the last lambda is empty,
        // so nothing extra happens through it.
        request({
            HttpRequestManger.apiService.activityDetail(iccid, activityId)
        }, {
            // A null result is skipped, so activityDetail keeps whatever value it held before;
            // postValue lets this run off the main thread.
            it?.let {
                activityDetail.postValue(it)
            }
        }, {
        })
    }

    /**
     * All eight arguments go unchanged and in the same order to the repository, and the result
     * maps onto payInfoUiState just as checkIdentity maps onto checkActResult.
     */
    fun activityRecharge(
        activityMoneyConfigId: String,
        cardActivityId: String,
        money: String,
        payType: String,
        iccid: String,
        groupPackageId: String,
        certification: String,
        payForAnother: Boolean
    ) {
        _payInfoUiState.value = PayInfoUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val repResult =
                actRepository.activityRecharge(
                    activityMoneyConfigId,
                    cardActivityId,
                    money,
                    payType,
                    iccid,
                    groupPackageId,
                    certification,
                    payForAnother
                )) {
                is RepResult.Success -> {
                    val data = repResult.data
                    if (data == null) {
                        _payInfoUiState.value = PayInfoUiState(PageState.EMPTY)
                    } else {
                        _payInfoUiState.value = PayInfoUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val pageStateTransition = PageState.ERROR
                    pageStateTransition.setErrorInfo(
                        PageErrorInfo(
                            repResult.code,
                            repResult.exception.message.orEmpty()
                        )
                    )
                    _payInfoUiState.value =
                        PayInfoUiState(pageStateTransition)
                }
            }
        }
    }

    fun queryOrderPayStatus(orderNo: String) {
        // A null or "" order number returns before LOADING is set, so the previous state stays; a
        // blank " " is not caught and is sent on.
        if (TextUtils.isEmpty(orderNo)) return
        _orderPayStatusUiState.value = OrderPayStatusUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val repResult =
                repository.queryOrderPayStatus(orderNo)) {
                is RepResult.Success -> {
                    val data = repResult.data
                    if (data == null) {
                        _orderPayStatusUiState.value = OrderPayStatusUiState(PageState.EMPTY)
                    } else {
                        // SUCCESS is only emitted with non-null data, as in the other two calls.
                        _orderPayStatusUiState.value = OrderPayStatusUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val pageStateTransition = PageState.ERROR
                    pageStateTransition.setErrorInfo(
                        PageErrorInfo(
                            repResult.code,
                            repResult.exception.message.orEmpty()
                        )
                    )
                    _orderPayStatusUiState.value =
                        OrderPayStatusUiState(pageStateTransition)
                }
            }
        }
    }
}
