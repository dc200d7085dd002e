/*
 * Loads commission money from CommissionRepository and exposes it as a BeanUiState through
 * unsticky live data. getMoney launches in viewModelScope and marks LOADING. It then maps the
 * repository result to SUCCESS with the bean, EMPTY for null data, or ERROR with the repository
 * code and the exception message.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.bean.CommissionMoney
import com.talmefen.app.personal.source.CommissionRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class MyInvitationVM : ViewModel() {

    private val commissionRepository = CommissionRepository()

    private val _moneyUiState = MutableUnStickyLiveData<BeanUiState<CommissionMoney?>>(BeanUiState())
    val moneyUiState: UnStickyLiveData<BeanUiState<CommissionMoney?>> = _moneyUiState

    fun getMoney() {
        viewModelScope.launch {
            // Unlike the other view models in this package, LOADING is set from inside the
            // launched coroutine rather than before launch.
            _moneyUiState.value = BeanUiState(PageState.LOADING)
            when (val result = commissionRepository.getCommissionMoney()) {
                is RepResult.Success -> {
                    val moneyBean = result.data
                    if (moneyBean == null) {
                        // Success without data is treated as EMPTY, so a SUCCESS state set here
                        // always carries a non-null CommissionMoney.
                        _moneyUiState.value = BeanUiState(PageState.EMPTY)
                    } else {
                        _moneyUiState.value = BeanUiState(PageState.SUCCESS, moneyBean)
                    }
                }

                is RepResult.Error -> {
                    _moneyUiState.value = BeanUiState(
                        PageState.ERROR.apply {
                            errorInfo = PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        }
                    )
                }

                else -> {}
            }
        }
    }
}
