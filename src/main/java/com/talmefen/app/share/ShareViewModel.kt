/*
 * Loads share content for the share page and publishes it as a BeanUiState through unsticky
 * LiveData, which ShareActivity observes. Each call first posts LOADING. It then runs the
 * repository request in viewModelScope and posts exactly one of SUCCESS, EMPTY or ERROR.
 */
package com.talmefen.app.share

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.repository.ShareRepository
import com.talmefen.app.share.bean.ShareBean
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class ShareViewModel : ViewModel() {

    private val repository: ShareRepository = ShareRepository()

    private val _shareContentUiState = MutableUnStickyLiveData<BeanUiState<ShareBean?>>(BeanUiState())
    /**
     * Only this class writes the mutable holder; observers get the read-only type.
     */
    val shareContentUiState :UnStickyLiveData<BeanUiState<ShareBean?>> = _shareContentUiState

    fun getShareContent(id: String) {
        // share type "1" when no id is given, otherwise "0"
        val type = if (TextUtils.isEmpty(id)) "1" else "0"
        _shareContentUiState.value = BeanUiState(pageState = PageState.LOADING)

        // The request is cancelled with the view model, so a result arriving after it is cleared
        // is not posted.
        viewModelScope.launch {
            when (val result = repository.getShareContent(id, type)) {
                is RepResult.Success -> {
                    // A successful response with no data is reported as EMPTY, not SUCCESS, so the
                    // activity shows its empty toast instead of filling views.
                    if (result.data == null) {
                        _shareContentUiState.value = BeanUiState(pageState = PageState.EMPTY)
                    } else {
                        _shareContentUiState.value = BeanUiState(pageState = PageState.SUCCESS, bean = result.data)
                    }
                }
                is RepResult.Error -> {
                    // The error code and message are stored on PageState.ERROR itself, not in the
                    // posted BeanUiState. A null exception message becomes "".
                    PageState.ERROR.setErrorInfo(
                        PageErrorInfo(
                            result.code,
                            result.exception.message ?: ""
                        )
                    )
                    _shareContentUiState.value = BeanUiState(pageState = PageState.ERROR)
                }
            }
        }
    }
}
