/*
 * Loads refund records and sends refund and cancel-refund requests. The list comes through the
 * inherited getDataFromRepository hook, keyed by the real-name ICCID held in AppData. refund and
 * cancelRefund each launch a coroutine in viewModelScope and publish LOADING, then SUCCESS or
 * ERROR, each on its own observable state, so one request's status never overwrites the other's. A
 * Success whose payload is not exactly true is reported as ERROR with code "-1" and a fixed
 * message, the same way a failed call is.
 */
package com.talmefen.app.refund.vm

import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.refund.bean.RefundBean
import com.talmefen.app.refund.source.RefundRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class RefundListVm : SimpleBaseListViewModel<RefundBean>() {

    private val repository = RefundRepository()

    /**
     * Starts as SUCCESS, so a screen that has sent no request shows no error or spinner.
     */
    private val _refundUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val refundUiState: UnStickyLiveData<PageState> get() = _refundUiState

    private val _cancelRefundUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val cancelRefundUiState: UnStickyLiveData<PageState> get() = _cancelRefundUiState

    fun refund(iccid: String, orderNo: String, orderSource: String, userPhone: String) {
        viewModelScope.launch {
            // Set before the suspend call, so observers see LOADING for the whole time the request
            // is in flight.
            _refundUiState.value = PageState.LOADING

            when (val result = repository.refund(iccid, orderNo, orderSource, userPhone)) {
                is RepResult.Success -> {
                    // Comparing with true sends both a false and a null payload to the failure
                    // branch.
                    if (result.data == true) {
                        _refundUiState.value = PageState.SUCCESS
                    } else {
                        _refundUiState.value = PageState.ERROR.apply {
                            this.errorInfo = PageErrorInfo("-1", "申请退款失败")
                        }
                    }
                }

                is RepResult.Error -> {
                    // Keeps the repository's own error code, and a null exception message becomes
                    // an empty string.
                    _refundUiState.value = PageState.ERROR.apply {
                        this.errorInfo =
                            PageErrorInfo(result.code, result.exception.message ?: "")
                    }
                }
            }
        }
    }

    fun cancelRefund(refundId: String) {
        viewModelScope.launch {
            _cancelRefundUiState.value = PageState.LOADING
            when (val result = repository.cancelRefund(refundId)) {
                is RepResult.Success -> {
                    if (result.data == true) {
                        _cancelRefundUiState.value = PageState.SUCCESS
                    } else {
                        _cancelRefundUiState.value = PageState.ERROR.apply {
                            this.errorInfo = PageErrorInfo("-1", "取消退款失败")
                        }
                    }
                }

                is RepResult.Error -> {
                    _cancelRefundUiState.value = PageState.ERROR.apply {
                        this.errorInfo =
                            PageErrorInfo(result.code, result.exception.message ?: "")
                    }
                }
            }
        }
    }

    override suspend fun getDataFromRepository(): RepResult<List<RefundBean>?> {
        // AppData's ICCID is read again on every load, so a changed ICCID takes effect on the next
        // refresh.
        return repository.getList(AppData.instance.realNameIccid)
    }
}
