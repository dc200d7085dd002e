/*
 * Loads the order list for the real-name ICCID held in AppData, and lets the user close an order
 * or ask to pay for it again. The base list class drives loading by calling getDataFromRepository.
 * Each action runs one repository call in viewModelScope. It publishes LOADING, then SUCCESS or
 * ERROR with the code and message, on its own LiveData.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class TrafficBuyRecordViewModel: SimpleBaseListViewModel<OrderListModel>() {

    /**
     * One repository instance serves all three calls: list, close and pay again.
     */
    private val orderRepository = OrderRepository()

    /**
     * Starts as SUCCESS, so it already holds a state before closeOrder is ever called.
     */
    private val _closeOrderUiState: MutableUnStickyLiveData<PageState> = MutableUnStickyLiveData(PageState.SUCCESS)
    /**
     * 关闭订单
     */
    val closeOrderUiState: UnStickyLiveData<PageState> = _closeOrderUiState

    /**
     * Starts as a default PayInfoBeanUiState, and payAgain replaces the whole object at each step
     * rather than changing it in place.
     */
    private val _payInfoBeanUiState: MutableUnStickyLiveData<PayInfoBeanUiState> = MutableUnStickyLiveData(PayInfoBeanUiState())
    /**
     * 再次发起支付
     */
    val payInfoBeanUiState: UnStickyLiveData<PayInfoBeanUiState> = _payInfoBeanUiState

    fun closeOrder(orderNo: String) {
        viewModelScope.launch {
            // LOADING is set inside the coroutine here, while payAgain sets it before launching.
            _closeOrderUiState.setValue(PageState.LOADING)
            when (val result = orderRepository.closeOrder(orderNo)) {
                is RepResult.Success -> {
                    _closeOrderUiState.setValue(PageState.SUCCESS)
                }

                is RepResult.Error -> {
                    // If the exception has no message, an empty string is used, so PageErrorInfo
                    // always gets a non-null msg.
                    _closeOrderUiState.setValue(PageState.ERROR.apply {
                        setErrorInfo(PageErrorInfo(code = result.code, msg = result.exception.message ?: ""))
                    })
                }
            }
        }
    }

    fun payAgain(orderNo: String) {
        _payInfoBeanUiState.setValue(PayInfoBeanUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = orderRepository.payOrderAgain(orderNo)) {
                is RepResult.Success -> {
                    // The repository data goes out together with SUCCESS in one object, so
                    // observers read the state and the payment info as a pair.
                    _payInfoBeanUiState.setValue(PayInfoBeanUiState(PageState.SUCCESS, result.data))
                }

                is RepResult.Error -> {
                    _payInfoBeanUiState.setValue(PayInfoBeanUiState(PageState.ERROR.apply {
                        setErrorInfo(PageErrorInfo(code = result.code, msg = result.exception.message ?: ""))
                    }))
                }
            }
        }
    }

    /**
     * 获取订单列表
     */
    override suspend fun getDataFromRepository(): RepResult<List<OrderListModel>> {
        // The ICCID is read from AppData on every load, so the list follows whatever value is
        // current then; no page number is passed.
        return orderRepository.getOrderList(iccid = AppData.getInstance().realNameIccid)
    }
}
