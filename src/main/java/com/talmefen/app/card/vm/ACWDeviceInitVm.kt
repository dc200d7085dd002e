/*
 * Asks the repository whether a device serial number passes the bind check and publishes the
 * outcome as a PageState. The live value starts at SUCCESS.
 */
package com.talmefen.app.card.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.card.repository.ACWRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ACWDeviceInitVm : ViewModel() {

    private val repository = ACWRepository()
    private val _checkUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val checkUiState: UnStickyLiveData<PageState> = _checkUiState

    fun check(sn: String) {
        viewModelScope.launch {
            // LOADING is published before the repository call suspends.
            _checkUiState.value = PageState.LOADING
            when (val result = repository.acwCheckBind(sn)) {
                is RepResult.Success -> {
                    // A Success counts only when its data is exactly true. For example, data of
                    // false or null with message "m" becomes ERROR with PageErrorInfo("-1", "m").
                    if (result.data == true) {
                        _checkUiState.value = PageState.SUCCESS
                    } else {
                        _checkUiState.value = PageState.ERROR.apply {
                            errorInfo = PageErrorInfo("-1", result.message)
                        }
                    }
                }

                is RepResult.Error -> {
                    _checkUiState.value = PageState.ERROR.apply {
                        // Repository errors keep their own code, and a null exception message
                        // becomes an empty string.
                        errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    }
                }
            }
        }
    }
}
