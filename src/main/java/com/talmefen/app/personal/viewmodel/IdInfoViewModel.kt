/*
 * Sends a file, together with the ICCID and an ID string, through RealNameRepository and publishes
 * the outcome as IdInfoUiState. uploadAndCheck first sets LOADING. Then, in viewModelScope, it
 * maps the repository result to SUCCESS with the bean, EMPTY when the bean is null, or ERROR with
 * the code and message.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.repository.RealNameRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import java.io.File
import kotlinx.coroutines.launch

class IdInfoViewModel : ViewModel() {

    private val repository = RealNameRepository()

    private val _idInfoUiState = MutableUnStickyLiveData<IdInfoUiState>(IdInfoUiState())
    val idInfoUiState: UnStickyLiveData<IdInfoUiState> = _idInfoUiState

    fun uploadAndCheck(iccid: String, id: String, file: File) {
        _idInfoUiState.value = IdInfoUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.uploadAndCheckAct(iccid, id, file)) {
                is RepResult.Success -> {
                    val idInfo = result.data
                    if (idInfo == null) {
                        // A successful call with no data is shown as EMPTY rather than SUCCESS, so
                        // any SUCCESS state set by this method carries a non-null idInfo.
                        _idInfoUiState.value = IdInfoUiState(PageState.EMPTY)
                    } else {
                        _idInfoUiState.value = IdInfoUiState(PageState.SUCCESS, idInfo)
                    }
                }

                is RepResult.Error -> {
                    // The error message falls back to an empty string when the exception has none;
                    // result kinds other than Success and Error leave the state at LOADING.
                    _idInfoUiState.value = IdInfoUiState(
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
