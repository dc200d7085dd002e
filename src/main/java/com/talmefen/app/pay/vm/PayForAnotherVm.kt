/*
 * Loads two separate pieces of data for one order number through OrderRepository: the amount text
 * from payOrderAgain and the pay-status bean from queryOrderPayStatus. Each public method ignores
 * an empty order number and publishes a LOADING state at once. It then runs the request in
 * viewModelScope, so the request is cancelled when the ViewModel is cleared. The outcome is mapped
 * to SUCCESS, EMPTY or ERROR and posted through unsticky LiveData that the screen observes. The
 * two calls share no state and may run in any order.
 */
package com.talmefen.app.pay.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.promotion.source.OrderRepository
import com.talmefen.app.promotion.viewmodel.OrderPayStatusUiState
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class PayForAnotherVm : ViewModel() {

    /**
     * Both request methods use this repository, which is created once per ViewModel instance.
     */
    val repository = OrderRepository()


    /**
     * The mutable holders stay private so only this class publishes states, and each starts from a
     * default-constructed state.
     */
    private val _orderPayStatusUiState =
        MutableUnStickyLiveData<OrderPayStatusUiState>(OrderPayStatusUiState())

    val orderPayStatusUiState: UnStickyLiveData<OrderPayStatusUiState> = _orderPayStatusUiState

    private val _moneyUiState = MutableUnStickyLiveData<BeanUiState<String?>>(BeanUiState())

    val moneyUiState: UnStickyLiveData<BeanUiState<String?>> = _moneyUiState


    fun getOrderInfo(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // LOADING is emitted before the coroutine starts, so observers see it even when the
        // request fails straight away.
        _moneyUiState.setValue(
            BeanUiState(pageState = PageState.LOADING)
        )

        viewModelScope.launch {
            val result = repository.payOrderAgain(orderNo)
            if (result is RepResult.Success) {
                //请求成功，更新数据
                _moneyUiState.setValue(
                    BeanUiState(
                        pageState = PageState.SUCCESS, result.data?.orderAmountShow
                    )
                )
            } else if (result is RepResult.Error) {
                _moneyUiState.setValue(
                    BeanUiState(
                        PageState.ERROR.apply {
                            // A missing exception message becomes an empty string, so
                            // PageErrorInfo always receives non-null text.
                            this.errorInfo = PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        }
                    )
                )
            }
        }
    }

    fun queryOrderPayStatus(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _orderPayStatusUiState.setValue(
            OrderPayStatusUiState(PageState.LOADING)
        )

        viewModelScope.launch {
            val result = repository.queryOrderPayStatus(orderNo)
            if (result is RepResult.Success) {
                //请求成功，更新数据
                val orderPayStatuBean = result.data
                // Unlike getOrderInfo, a null payload maps to EMPTY, so in this method SUCCESS
                // always carries a non-null status bean.
                if (orderPayStatuBean == null) {
                    _orderPayStatusUiState.setValue(
                        OrderPayStatusUiState(PageState.EMPTY)
                    )
                } else {
                    _orderPayStatusUiState.setValue(
                        OrderPayStatusUiState(
                            PageState.SUCCESS, orderPayStatuBean
                        )
                    )
                }
            } else if (result is RepResult.Error) {
                _orderPayStatusUiState.setValue(
                    OrderPayStatusUiState(
                        PageState.ERROR.apply {
                            this.errorInfo = PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        }
                    )
                )
            }
        }
    }
}
