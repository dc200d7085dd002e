/*
 * Backs a location step. It looks up the user's province from the device location, and on bind it
 * records the click with the serial number and province before writing the device card. Each
 * action reports through its own unsticky live value: the bind state starts at SUCCESS and the
 * province starts empty.
 */
package com.talmefen.app.card.vm

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.card.repository.ACWRepository
import com.talmefen.app.location.LocationManager
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ACWLocationAcquisitionVm : ViewModel() {

    private val repository = ACWRepository()

    private val _bindUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val bindUiState: UnStickyLiveData<PageState> = _bindUiState

    /**
     * It is internal rather than private, so other code in the module can also set the province.
     */
    internal val _locationProvince = MutableUnStickyLiveData<String>("")
    val locationProvince: UnStickyLiveData<String> = _locationProvince

    fun bind(sn: String, province: String) {
        // LOADING is set before the coroutine is launched, so observers see it before any
        // repository work runs.
        _bindUiState.value = PageState.LOADING
        viewModelScope.launch {
            val deviceSaveClickRecordResult = repository.deviceSaveClickRecord(sn, province, "0")
            // Only an Error from the click record stops the flow; any other result goes on to
            // writeDeviceCard, and SUCCESS is published after that call returns.
            if (deviceSaveClickRecordResult is RepResult.Error) {
                _bindUiState.value =
                    PageState.ERROR.apply {
                        errorInfo = PageErrorInfo(
                            deviceSaveClickRecordResult.code,
                            deviceSaveClickRecordResult.exception.message ?: ""
                        )
                    }
            } else {
                repository.writeDeviceCard(sn)
                _bindUiState.value = PageState.SUCCESS
            }
        }
    }

    /**
     * 获取用户当前位置所在省份
     */
    fun requestProvince(activity: Activity) {
        viewModelScope.launch {
            when (val result = LocationManager.getLocation(activity, "", false)) {
                is RepResult.Success -> run {
                    // A missing location, a null province or a blank province leaves the current
                    // value unchanged, and so does an Error result.
                    val province = result.data?.province ?: return@launch
                    if (province.isNullOrBlank()) return@launch
                    _locationProvince.value = province
                }

                is RepResult.Error -> {

                }
            }
        }
    }
}
