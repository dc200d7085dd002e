/*
 * Queries the payment status of a balance recharge order and exposes it as a single page state.
 * getMoney sets LOADING, runs the repository query in viewModelScope, and then replaces the state
 * with SUCCESS carrying the status bean, EMPTY when no data comes back, or ERROR with the code and
 * message.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.promotion.bean.PayOrderStatusBean
import com.talmefen.app.promotion.source.OrderRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class PromotionRechargeSuccessVm: ViewModel() {
    private val repository = OrderRepository()

    /**
     * Starts as PromotionRechargeUiState(), whose defaults report SUCCESS with an empty
     * PayOrderStatusBean, so an observer can see SUCCESS before any query runs.
     */
    private val _promotionRechargeUiState =
        MutableUnStickyLiveData(PromotionRechargeUiState())
    val promotionRechargeUiState: UnStickyLiveData<PromotionRechargeUiState> =
        _promotionRechargeUiState

    /**
     * 查询余额充值订单支付状态
     * @param orderNo
     */
    fun getMoney(orderNo: String) {
        // An empty order number returns before any state change, so no LOADING appears and the
        // previous state remains.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        _promotionRechargeUiState.value = PromotionRechargeUiState(PageState.LOADING)
        viewModelScope.launch {
            // Each call launches its own query, and earlier ones are not cancelled.
            when (val result = repository.queryBalanceOrderPayStatus(orderNo)){
                is RepResult.Success->{
                    val listData = result.data
                    if (listData == null) {
                        _promotionRechargeUiState.value =
                            PromotionRechargeUiState(PageState.EMPTY)
                    } else {
                        _promotionRechargeUiState.value =
                            PromotionRechargeUiState(PageState.SUCCESS, listData)
                    }
                }
                is RepResult.Error -> {
                    _promotionRechargeUiState.value = PromotionRechargeUiState(
                        PageState.ERROR.setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
