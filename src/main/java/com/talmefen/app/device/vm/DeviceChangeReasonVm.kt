/*
 * Loads the list of change reasons from DeviceCardRepository, passing along the currently selected
 * reason text, and publishes the result as a BeanUiState. Each call sets LOADING. A viewModelScope
 * coroutine then replaces it with SUCCESS holding the list, or with ERROR holding the code and
 * message.
 */
package com.talmefen.app.device.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.repository.DeviceCardRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class DeviceChangeReasonVm : ViewModel() {

    private val repository = DeviceCardRepository()

    /**
     * The initial value is a BeanUiState built from its own defaults; this class sets a state of
     * its own only once getRefundReasonList runs.
     */
    private val _deviceChangeReasonUiState =
        MutableUnStickyLiveData<BeanUiState<List<DeviceChangeReasonBean>>>(
            BeanUiState()
        )

    val deviceChangeReasonUiState:
            UnStickyLiveData<BeanUiState<List<DeviceChangeReasonBean>>> get() =
        _deviceChangeReasonUiState

    fun getRefundReasonList(selectedReasonContent: String?) {
        _deviceChangeReasonUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result =
                repository.getRefundReasonList(selectedReasonContent)) {

                is RepResult.Success<List<DeviceChangeReasonBean>> -> {
                    // Unlike the card screens, an empty result is not mapped to EMPTY; any list,
                    // even an empty one, is published as SUCCESS.
                    _deviceChangeReasonUiState.value =
                        BeanUiState(PageState.SUCCESS, result.data)
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.errorInfo = PageErrorInfo(
                        result.code,
                        result.exception.message ?: ""
                    )
                    // No data is passed on error, so the bean keeps whatever BeanUiState uses by
                    // default.
                    _deviceChangeReasonUiState.value = BeanUiState(state)
                }
            }
        }
    }
}
