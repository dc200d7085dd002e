/*
 * Drives a device package order screen: it loads the package details together with the list of
 * payment methods, pays an existing order again, checks an order's payment status and cancels
 * orders. Each action first writes LOADING to its own unsticky LiveData. It then runs a repository
 * call in viewModelScope and maps the RepResult to SUCCESS, to EMPTY when the data is null, or to
 * ERROR carrying a PageErrorInfo. The page, pay-status and close streams are separate.
 * orderPackage and payAgain both write the order-package stream, so one observer of it sees the
 * results of either call. Coroutines started here end when the ViewModel is cleared.
 */
package com.talmefen.app.device.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 设备下单
 */
class DeviceOrderVm : ViewModel() {

    /**
     * Used only by getData to fetch the package details.
     */
    private val repository = DeviceCardRepository()

    /**
     * Serves the pay-status, pay-again and close-order calls.
     */
    private val orderRepository = OrderRepository()

    /**
     * Holds a default DeviceOrderUiState until getData posts LOADING.
     */
    private val _pageDataUiState = MutableUnStickyLiveData(DeviceOrderUiState())
    val pageDataUiState: UnStickyLiveData<DeviceOrderUiState> = _pageDataUiState

    //查询支付结果
    private val _orderPayStatusUiState = MutableUnStickyLiveData(
        BeanNotNullUiState<OrderPayStatuBean>(
            bean = OrderPayStatuBean(-1, "")
        )
    )
    /**
     * Starts with the same placeholder bean that queryOrderPayStatus posts for every state other
     * than a real success.
     */
    val orderPayStatusUiState: UnStickyLiveData<BeanNotNullUiState<OrderPayStatuBean>> =
        _orderPayStatusUiState

    //取消订单
    private val _closeOrderUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    /**
     * Starts at SUCCESS, so this value alone does not show that a close request has finished.
     */
    val closeOrderUiState: UnStickyLiveData<PageState> =
        _closeOrderUiState

    /**
     * Shared by orderPackage and payAgain; the value does not record which call produced it.
     */
    private val _deviceOrderPackageUiState = MutableUnStickyLiveData(DeviceOrderPackageUiState())
    val deviceOrderPackageUiState: UnStickyLiveData<DeviceOrderPackageUiState> =
        _deviceOrderPackageUiState


    /**
     * The four arguments go unchanged to getPackageInfo, with a trailing false flag. The
     * payment-method list is fetched alongside it.
     */
    fun getData(sn: String, agentPackageId: String, packageId: String, effectType: String) {
        _pageDataUiState.value = DeviceOrderUiState(PageState.LOADING)
        viewModelScope.launch {

            // Both async blocks start at once in the same scope, so the wait is about the longer
            // of the two requests rather than their sum.
            val first = async {
                repository.getPackageInfo(sn, agentPackageId, packageId, effectType, false)
            }
            val second = async {
                PayConfig.getPayWayListV2("2")
            }

            // The code waits for both requests before branching. The payment-method result is used
            // only when the package data is non-null; on EMPTY or ERROR it is dropped.
            val firstResult = first.await()
            val secondResult = second.await()
            when (firstResult) {
                is RepResult.Success -> {
                    val data = firstResult.data
                    // A success with null data becomes EMPTY, and the payment methods are not
                    // attached.
                    if (data == null) {
                        _pageDataUiState.value = DeviceOrderUiState(
                            PageState.EMPTY,
                        )
                    } else {
                        _pageDataUiState.value = DeviceOrderUiState(
                            PageState.SUCCESS,
                            data,
                            secondResult
                        )
                    }
                }

                is RepResult.Error -> {
                    // The repository's code and exception message go into the error info; a null
                    // message becomes an empty string.
                    val error = PageState.ERROR
                    error.setErrorInfo(
                        PageErrorInfo(
                            code = firstResult.code,
                            errorMessage = firstResult.exception.message ?: "",
                        )
                    )
                    _pageDataUiState.value = DeviceOrderUiState(
                        error,
                    )
                }
            }
        }
    }


    /**
     * 下单
     * @param sn 卡号
     * @param packageId 套餐id
     * @param effectType 生效方式
     * @param payType 支付方式
     */
    fun orderPackage(
        sn: String,
        packageId: String,
        effectType: String,
        payType: String,
        payForAnother: Boolean,
    ) {
        _deviceOrderPackageUiState.value = DeviceOrderPackageUiState(
            PageState.LOADING
        )
    }


    //支付结果
    /**
     * 查询订单信息
     * @param orderNo 订单号
     */
    fun queryOrderPayStatus(orderNo: String) {
        // An empty order number returns without posting anything, so observers keep the previous
        // state and see no LOADING.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // Every state, including LOADING, EMPTY and ERROR, carries the placeholder
        // OrderPayStatuBean(-1, "") so bean stays non-null. Observers must check pageState rather than
        // bean to tell a real result from the placeholder.
        _orderPayStatusUiState.value = BeanNotNullUiState(
            pageState = PageState.LOADING,
            bean = OrderPayStatuBean(-1, "")
        )
        viewModelScope.launch {
            // apply makes the RepResult the receiver, so data, code and exception below refer to
            // its fields.
            orderRepository.queryOrderPayStatus(orderNo)
                .apply {
                    when (this) {
                        is RepResult.Success -> {
                            // Copying data into a local lets the null check smart-cast it, which a
                            // property declared elsewhere would not allow.
                            val data = data
                            if (data == null) {
                                _orderPayStatusUiState.value = BeanNotNullUiState(
                                    pageState = PageState.EMPTY,
                                    bean = OrderPayStatuBean(-1, "")
                                )
                            } else {
                                _orderPayStatusUiState.value = BeanNotNullUiState(
                                    pageState = PageState.SUCCESS,
                                    bean = data
                                )
                            }

                        }

                        is RepResult.Error -> {
                            val error = PageState.ERROR
                            error.setErrorInfo(
                                PageErrorInfo(
                                    code = code,
                                    errorMessage = exception.message ?: ""
                                )
                            )
                            _orderPayStatusUiState.value =
                                BeanNotNullUiState(
                                    pageState = error,
                                    bean = OrderPayStatuBean(-1, "")
                                )
                        }
                    }
                }
        }

    }


    /**
     * 再支付
     * @param orderNo 订单号
     */
    fun payAgain(orderNo: String) {
        // Unlike the other methods, LOADING is posted inside the coroutine, and no check is made
        // for an empty order number, so any string reaches payOrderAgain.
        viewModelScope.launch {

            _deviceOrderPackageUiState.value = DeviceOrderPackageUiState(
                PageState.LOADING
            )

            orderRepository.payOrderAgain(
                orderNo = orderNo
            ).apply {
                when (this) {
                    is RepResult.Success -> {

                        val data = data
                        // A success with null data becomes EMPTY with no order data.
                        if (data == null) {
                            _deviceOrderPackageUiState.value =
                                DeviceOrderPackageUiState(PageState.EMPTY)

                        } else {
                            _deviceOrderPackageUiState.value =
                                DeviceOrderPackageUiState(PageState.SUCCESS, data)
                        }

                    }

                    is RepResult.Error -> {

                        // This branch posts ERROR with repayMessage set to the exception message and
                        // does not call setErrorInfo. Observers pick out this case by repayMessage,
                        // not by PageErrorInfo.
                        if (code == "214") {
                            //设备需要激活
                            _deviceOrderPackageUiState.value = DeviceOrderPackageUiState(
                                PageState.ERROR,
                                repayMessage = exception.message
                            )
                        } else {
                            // Every other error code follows the same PageErrorInfo pattern as the
                            // other methods.
                            val error = PageState.ERROR
                            error.setErrorInfo(
                                PageErrorInfo(
                                    code = code,
                                    errorMessage = exception.message ?: ""
                                )
                            )
                            _deviceOrderPackageUiState.value =
                                DeviceOrderPackageUiState(error)
                        }
                    }
                }
            }
        }

    }


    /**
     * 取消订单
     * @param orderNo 订单号
     */
    fun closeOrder(orderNo: String) {
        // Same empty-order-number guard as queryOrderPayStatus; no state is posted.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _closeOrderUiState.value = PageState.LOADING
        viewModelScope.launch {
            orderRepository.closeOrder(orderNo)
                .apply {
                    when (this) {
                        is RepResult.Success -> {
                            // A successful close carries no payload; only the state changes.
                            _closeOrderUiState.value = PageState.SUCCESS
                        }

                        is RepResult.Error -> {
                            val error = PageState.ERROR
                            error.setErrorInfo(
                                PageErrorInfo(
                                    code = code,
                                    errorMessage = exception.message ?: ""
                                )
                            )
                            // This stream holds a bare PageState, so the ERROR value carrying its
                            // error info is posted directly.
                            _closeOrderUiState.value = error

                        }
                    }
                }
        }
    }
}
