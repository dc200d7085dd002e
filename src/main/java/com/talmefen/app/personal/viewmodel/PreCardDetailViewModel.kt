/*
 * Loads one card's detail by iccid from CardRepository and publishes each stage as a
 * PreCardDetailUiState on an unsticky LiveData. A call first emits LOADING. It then maps the
 * repository result, inside viewModelScope, to SUCCESS with the data, to EMPTY when the data is
 * null, or to ERROR carrying the result code and message.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.repository.CardRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import kotlinx.coroutines.launch

class PreCardDetailViewModel : ViewModel() {

    val repository = CardRepository()

    private val _preCardDetailUiState = MutableUnStickyLiveData<PreCardDetailUiState>()
    val preCardDetailUiState: MutableUnStickyLiveData<PreCardDetailUiState> = _preCardDetailUiState

    /**
     * 获取预售卡详情
     */
    fun getPreCardDetail(iccid: String) {
        // An empty iccid returns at once, so no state is emitted and observers keep the last
        // value.
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        // LOADING is set on the calling thread before the coroutine starts, so it always comes
        // before the result state.
        _preCardDetailUiState.value = PreCardDetailUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = repository.getPreCardDetail(iccid)
            when (result) {
                is RepResult.Success -> {
                    val data = result.data
                    // A successful call without data is shown as EMPTY rather than as SUCCESS with
                    // the default bean.
                    if (data == null) {
                        _preCardDetailUiState.value = PreCardDetailUiState(PageState.EMPTY)
                    } else {
                        _preCardDetailUiState.value = PreCardDetailUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val errorState = PageState.ERROR
                    errorState.setErrorInfo(
                        PageErrorInfo(
                            result.code,
                            result.exception.message ?: ""
                        )
                    )
                    _preCardDetailUiState.value = PreCardDetailUiState(errorState)
                }
            }
        }
    }
}
