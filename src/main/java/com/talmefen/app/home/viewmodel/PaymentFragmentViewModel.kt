/*
 * Runs the order and payment requests for a package purchase and publishes each outcome as an
 * unsticky LiveData page state. Every public method follows the same path: it sets LOADING
 * synchronously, calls the order repository in a coroutine in viewModelScope, and then emits
 * SUCCESS with data, EMPTY for a successful but null payload, or ERROR carrying the code and
 * message. orderPackage and payAgain share one state stream. getOrderPayInfo fetches the available
 * pay ways and the order pay info in parallel and merges them into one state.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayRepository
import com.talmefen.app.promotion.source.OrderRepository
import com.talmefen.app.promotion.viewmodel.OrderPayStatusUiState
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PaymentFragmentViewModel : ViewModel() {

    /**
     * Source of all five network calls below; each returns a RepResult that the methods branch on.
     */
    val repository: OrderRepository = OrderRepository()
    val payRepository: PayRepository = PayRepository()

    /**
     * Result of getOrderPayInfo, which combines the order pay info with the pay-way list.
     */
    private val _orderPayInfoUiState = MutableUnStickyLiveData<OrderPayInfoUiState>(
        OrderPayInfoUiState()
    )
    val orderPayInfoUiState: UnStickyLiveData<OrderPayInfoUiState> = _orderPayInfoUiState

    /**
     * 预下单的支付信息
     */
    private val _orderPackageInfoUiState = MutableUnStickyLiveData<OrderPackageInfoUiState>(
        OrderPackageInfoUiState()
    )
    val orderPackageInfoUiState: UnStickyLiveData<OrderPackageInfoUiState> = _orderPackageInfoUiState

    /**
     * 查询订单支付状态
     */
    private val _orderPayStatusUiState = MutableUnStickyLiveData<OrderPayStatusUiState>(
        OrderPayStatusUiState()
    )
    val orderPayStatusUiState: MutableUnStickyLiveData<OrderPayStatusUiState> = _orderPayStatusUiState

    /**
     * 订单关闭情况
     */
    private val _closeOrderUiState = MutableUnStickyLiveData<PageState>(
        PageState.SUCCESS
    )
    val closeOrderUiState: UnStickyLiveData<PageState> = _closeOrderUiState

    fun orderPackage(effectType: String,
                     iccid: String,
                     packageId: String,
                     payType: String) {
        // Set before the coroutine starts so observers see LOADING at once, before the request
        // begins.
        _orderPackageInfoUiState.setValue(OrderPackageInfoUiState(pageState = PageState.LOADING))
        // viewModelScope runs on the main dispatcher, so setValue inside it is called on the main
        // thread, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = repository.orderPackage(effectType, iccid, packageId, payType)
            if (result is RepResult.Success) {
                val data = result.data
                // A successful call with no payload is shown as EMPTY rather than as an error.
                if (data == null) {
                    _orderPackageInfoUiState.setValue(
                        OrderPackageInfoUiState(
                            pageState = PageState.EMPTY
                        )
                    )
                } else {
                    _orderPackageInfoUiState.setValue(
                        OrderPackageInfoUiState(
                            pageState = PageState.SUCCESS,
                            orderPackageInfo = data
                        )
                    )
                }
            } else if (result is RepResult.Error) {
                PageState.ERROR.apply {
                    // An exception without a message yields an empty string, so PageErrorInfo
                    // always gets a non-null text.
                    setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                }.let {
                    _orderPackageInfoUiState.setValue(OrderPackageInfoUiState(pageState = it))
                }
            }
        }
    }

    /**
     * 订单支付状态查询
     */
    fun queryOrderPayStatus(orderNo: String) {
        // Null or empty order numbers are ignored without emitting any state, so observers keep
        // their previous value.
        if (TextUtils.isEmpty(orderNo)) return
        _orderPayStatusUiState.setValue(OrderPayStatusUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            val result = repository.queryOrderPayStatus(orderNo)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _orderPayStatusUiState.setValue(
                        OrderPayStatusUiState(
                            pageState = PageState.EMPTY
                        )
                    )
                } else {
                    _orderPayStatusUiState.setValue(
                        OrderPayStatusUiState(
                            pageState = PageState.SUCCESS,
                            orderPayStatus = data
                        )
                    )
                }
            } else if (result is RepResult.Error) {
                PageState.ERROR.apply {
                    setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                }.let {
                    _orderPayStatusUiState.setValue(OrderPayStatusUiState(pageState = it))
                }
            }
        }
    }

    /**
     * 订单再次支付
     */
    fun payAgain(orderNo: String) {
        // Emits into the same stream as orderPackage, so an observer sees a repeated payment
        // exactly like a new pre-order, and whichever request finishes last sets the final value.
        _orderPackageInfoUiState.setValue(OrderPackageInfoUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            val result = repository.payOrderAgain(orderNo)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _orderPackageInfoUiState.setValue(
                        OrderPackageInfoUiState(
                            pageState = PageState.EMPTY
                        )
                    )
                } else {
                    _orderPackageInfoUiState.setValue(
                        OrderPackageInfoUiState(
                            pageState = PageState.SUCCESS,
                            orderPackageInfo = data
                        )
                    )
                }
            } else if (result is RepResult.Error) {
                PageState.ERROR.apply {
                    setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                }.let {
                    _orderPackageInfoUiState.setValue(OrderPackageInfoUiState(pageState = it))
                }
            }
        }
    }

    /**
     * 订单关闭
     */
    fun closeOrder(orderNo: String) {
        // As in queryOrderPayStatus, an empty order number is dropped without emitting LOADING.
        if (TextUtils.isEmpty(orderNo)) return
        _closeOrderUiState.setValue(PageState.LOADING)
        viewModelScope.launch {
            val result = repository.closeOrder(orderNo)
            // Any successful result counts as closed; its data is not read.
            if (result is RepResult.Success) {
                _closeOrderUiState.setValue(PageState.SUCCESS)
            } else if (result is RepResult.Error) {
                PageState.ERROR.apply {
                    setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                }.let {
                    _closeOrderUiState.setValue(it)
                }
            }
        }
    }

    /**
     * 获取订单支付信息，同时拉取可用的支付方式
     *
     * @param agentPackageId 代理商套餐ID
     * @param effectType 套餐生效方式
     * @param iccid iccid
     * @param packageId 套餐ID
     *
     */
    fun getOrderPayInfo(
        agentPackageId: String,
        effectType: String,
        iccid: String,
        packageId: String
    ) {
        _orderPayInfoUiState.setValue(OrderPayInfoUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            // Both requests start before either is awaited, so the total wait is about the longer
            // of the two rather than their sum.
            val payWaysAsync =
                async {
                    PayConfig.getPayWayListV2("2")
                }
            val orderPayInfoUiStateAsync =
                async {
                    repository.queryOrderPayInfo(
                        agentPackageId,
                        effectType,
                        iccid,
                        packageId
                    )
                }
            // Awaiting in this order does not serialise the requests; both are already running.
            val payWayList = payWaysAsync.await()
            val orderPayInfoUiState = orderPayInfoUiStateAsync.await()
            // The outcome depends only on the order pay info result; the pay-way list never
            // decides the page state.
            if (orderPayInfoUiState is RepResult.Success) {
                val data = orderPayInfoUiState.data
                if (data == null) {
                    _orderPayInfoUiState.setValue(
                        OrderPayInfoUiState(
                            pageState = PageState.EMPTY
                        )
                    )
                } else {
                    // pwd is filled only in this branch. For example, if the order pay info fails
                    // while the pay ways load, the emitted ERROR state carries no pay-way list.
                    _orderPayInfoUiState.setValue(
                        OrderPayInfoUiState(
                            pageState = PageState.SUCCESS,
                            orderPayInfo = data,
                            pwd = payWayList
                        )
                    )
                }
            } else if (orderPayInfoUiState is RepResult.Error) {
                // Error info comes from the order pay info request, so its code and message are
                // the ones shown.
                PageState.ERROR.apply {
                    setErrorInfo(PageErrorInfo(orderPayInfoUiState.code, orderPayInfoUiState.exception.message ?: ""))
                }.let {
                    _orderPayInfoUiState.setValue(OrderPayInfoUiState(pageState = it))
                }
            }
        }
    }

}
