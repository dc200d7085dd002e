/*
 * Drives a device Wi-Fi settings screen keyed by sn. Each public method posts LOADING, calls
 * DeviceCardRepository in viewModelScope, then maps the RepResult to a final state. Reads go to
 * wifiInfoUiState, which always carries a non-null WifiInfoBean. Writes go to updateUiState, which
 * carries only a PageState. Errors are stored on the shared PageState.ERROR value before it is
 * posted.
 */
package com.talmefen.app.device.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.device.bean.WifiInfoBean
import com.talmefen.app.device.repository.DeviceCardRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class WifiManagementVm : ViewModel() {

    private val repository = DeviceCardRepository()

    /**
     * Seeded with an empty WifiInfoBean so observers never get a null bean, even before the first
     * load.
     */
    private val _wifiInfoUiState = MutableUnStickyLiveData<BeanNotNullUiState<WifiInfoBean>>(
        BeanNotNullUiState(bean = WifiInfoBean())
    )
    val wifiInfoUiState: UnStickyLiveData<BeanNotNullUiState<WifiInfoBean>> = _wifiInfoUiState

    private val _updateUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val updateUiState: UnStickyLiveData<PageState> = _updateUiState

    fun getWifiInfo(sn: String) {
        _wifiInfoUiState.value = BeanNotNullUiState(PageState.LOADING, WifiInfoBean())

        viewModelScope.launch {
            when (val result = repository.getWifiInfo(sn)) {
                is RepResult.Success -> {
                    val data = result.data
                    // A successful call with no payload becomes EMPTY, with a placeholder bean
                    // instead of null.
                    if (data == null) {
                        _wifiInfoUiState.value = BeanNotNullUiState(
                            PageState.EMPTY,
                            WifiInfoBean()
                        )
                    } else {
                        _wifiInfoUiState.value = BeanNotNullUiState(
                            PageState.SUCCESS,
                            data
                        )
                    }
                }

                is RepResult.Error -> {
                    // Code and message travel on the shared ERROR value, which updateWifiInfo also
                    // writes, so read errorInfo when ERROR arrives. A null exception message
                    // becomes an empty string.
                    PageState.ERROR.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    _wifiInfoUiState.value = BeanNotNullUiState(
                        PageState.ERROR,
                        WifiInfoBean()
                    )
                }
            }
        }
    }

    fun updateWifiInfo(sn: String, wifiName: String, password: String) {
        // Nothing cancels an earlier request, so with overlapping calls the last one to finish
        // sets the final state.
        _updateUiState.value = PageState.LOADING

        viewModelScope.launch {
            when (val result = repository.updateWifiInfo(sn, wifiName, password)) {
                is RepResult.Success -> {
                    _updateUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    PageState.ERROR.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    _updateUiState.value = PageState.ERROR
                }
            }
        }
    }
}
