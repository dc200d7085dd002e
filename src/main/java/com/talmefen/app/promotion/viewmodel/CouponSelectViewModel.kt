/*
 * Fetches the coupons a user can apply and publishes the outcome as loading, success or error
 * state through live data. A call to getCouponUsableList sets LOADING at once, then runs the
 * repository request in the view model's coroutine scope. On success, the returned bean becomes
 * the data of a SUCCESS state. On error, an ERROR state carries the error code and message.
 */
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.repository.MasterRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class CouponSelectViewModel : ViewModel() {

    private val masterRepository: MasterRepository = MasterRepository()

    private val _couponListUiState: MutableUnStickyLiveData<BeanUiState<CouponUsableListBean?>> = MutableUnStickyLiveData()
    val couponListUiState: UnStickyLiveData<BeanUiState<CouponUsableListBean?>> = _couponListUiState

    fun getCouponUsableList(agentPackageId: String,
                            iccid: String,
                            userId: String,
                            sameMonthFlag: String){
        // LOADING is set before the coroutine starts, so observers see it before any result
        // arrives.
        _couponListUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            masterRepository.getUsableCouponList(agentPackageId, iccid, userId, sameMonthFlag)
                .apply {
                    // Any result that is neither Success nor Error changes nothing, so the state
                    // stays LOADING.
                    when(this){
                        is RepResult.Success -> {
                            _couponListUiState.value = BeanUiState(PageState.SUCCESS, data)
                        }
                        is RepResult.Error -> BeanUiState<CouponUsableListBean?>(PageState.ERROR).run {
                            // A missing exception message becomes an empty string, so the error
                            // info always has text.
                            pageState.setErrorInfo(
                                PageErrorInfo(
                                    code,
                                    exception.message ?: ""
                                )
                            )
                            _couponListUiState.value = this
                        }
                        else -> {}
                    }
                }
        }
    }
}
