/*
 * Runs a one-click diagnosis for an ICCID and publishes each stage as UI state.
 * performOneClickDiagnosis sets LOADING, then queries the repository inside viewModelScope. A
 * success with data becomes SUCCESS, and an error becomes ERROR carrying the code and message. A
 * success with no data starts exactly one more request after a three-second wait, and that result
 * is published in the same way.
 */
package com.talmefen.app.diagnosis.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.diagnosis.bean.OneClickDiagnosisBean
import com.talmefen.app.diagnosis.repository.DiagnosisRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class OneClickDiagnosisVm @Inject constructor() : ViewModel() {

    /**
     * Hilt fills this field after construction, and it is lateinit, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var repository: DiagnosisRepository

    /**
     * Only this class writes through the private holder, and callers receive it typed as
     * UnStickyLiveData.
     */
    private val _diagnosisUiState = MutableUnStickyLiveData(OneClickDiagnosisUiState())
    val diagnosisUiState: UnStickyLiveData<OneClickDiagnosisUiState> = _diagnosisUiState


    fun performOneClickDiagnosis(iccid: String) {
        // LOADING is set before the coroutine starts, so it is always published before any
        // repository result.
        _diagnosisUiState.setValue(OneClickDiagnosisUiState(pageState = PageState.LOADING))
        // The coroutine, including the three-second wait, is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val firstResult = repository.getOneClickDiagnosis(iccid)
            when (firstResult) {
                is RepResult.Success -> {
                    val firstBean = firstResult.data
                    // A Success can carry null data, and only non-null data is shown at once.
                    if (firstBean != null) {
                        _diagnosisUiState.value = OneClickDiagnosisUiState(
                            pageState = PageState.SUCCESS,
                            bean = firstBean
                        )
                    } else {
                        // No result yet: wait and ask once more
                        delay(3000)
                        // There is only one retry: if it also succeeds with null data, SUCCESS is
                        // still published, with a null bean.
                        val retryResult = repository.getOneClickDiagnosis(iccid)
                        when (retryResult) {
                            is RepResult.Success -> _diagnosisUiState.value =
                                OneClickDiagnosisUiState(
                                    pageState = PageState.SUCCESS,
                                    bean = retryResult.data
                                )
                            is RepResult.Error -> _diagnosisUiState.value =
                                OneClickDiagnosisUiState(
                                    pageState = PageState.ERROR.apply {
                                        // Holds the retry's code and message, and a missing
                                        // exception message becomes an empty string.
                                        errorInfo = PageErrorInfo(
                                            retryResult.code,
                                            retryResult.exception.message.orEmpty()
                                        )
                                    }
                                )
                        }
                    }
                }

                is RepResult.Error -> {
                    // An error on the first call goes straight to ERROR without any retry.
                    _diagnosisUiState.value = OneClickDiagnosisUiState(
                        pageState = PageState.ERROR.apply {
                            errorInfo = PageErrorInfo(
                                firstResult.code,
                                firstResult.exception.message.orEmpty()
                            )
                        }
                    )
                }
            }
        }
    }

}
