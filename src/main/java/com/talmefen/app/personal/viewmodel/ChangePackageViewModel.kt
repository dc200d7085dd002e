/*
 * Runs two independent request flows for a card identified by iccid: loading its change-package
 * info and submitting a package change. Each public call first posts a LOADING state, then
 * launches a coroutine in viewModelScope that awaits the repository and maps its RepResult onto a
 * fresh UI state. Success with data becomes SUCCESS carrying the bean, Success with null data
 * becomes EMPTY, and Error becomes ERROR with a code and message. The two flows write to separate
 * holders, so neither overwrites the other's state.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.talmefen.app.promotion.source.CardPackageRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ChangePackageViewModel : ViewModel(){

    /**
     * Created once per view model and shared by both flows.
     */
    private val repository = CardPackageRepository()


    /**
     * Mutable backing holder that starts with a default-constructed state; observers only get the
     * read-only view below.
     */
    private val _changePackageUiState =
        MutableUnStickyLiveData<ChangePackageUiState>(ChangePackageUiState())
    val changePackageUiState: UnStickyLiveData<ChangePackageUiState> = _changePackageUiState

    private val _changePackageResultUiState =
        MutableUnStickyLiveData<ChangePackageResultUiState>(ChangePackageResultUiState())
    val changePackageResultUiState: UnStickyLiveData<ChangePackageResultUiState> = _changePackageResultUiState

    /**
     * Posting LOADING before the launch lets the UI show progress at once. Calls are not
     * deduplicated, so each one starts its own coroutine and the one that finishes last sets the
     * final state.
     */
    fun getChangePackageV3(
        iccid: String
    ) {

        _changePackageUiState.value = ChangePackageUiState(pageState = PageState.LOADING)
        viewModelScope.launch {

            when (val result: RepResult<ChangePackageBeanNew?> =
                repository.getChangePackageInfo(iccid)) {
                is RepResult.Success -> {
                    // A successful response without data is reported as EMPTY, not as an error.
                    if (result.data == null) {
                        _changePackageUiState.value =
                            ChangePackageUiState(pageState = PageState.EMPTY)

                    } else {
                        _changePackageUiState.value =
                            ChangePackageUiState(
                                pageState = PageState.SUCCESS,
                                bean = result.data
                            )
                    }
                }

                is RepResult.Error -> {
                    // The message falls back to an empty string when the exception or its message
                    // is null, so an exception without a message gives pageErrorMsg "".
                    _changePackageUiState.value = ChangePackageUiState(
                        pageState = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    pageErrorCode = result.code,
                                    pageErrorMsg = result.exception?.message.orEmpty()
                                )
                            )
                        }

                    )
                }
            }
        }
    }

    /**
     * Same LOADING-then-result flow as getChangePackageV3, but it sends agentPackageId with the
     * iccid and writes to the result state.
     */
    fun changePackage(
        iccid: String, agentPackageId: String
    ) {

        _changePackageResultUiState.value =
            ChangePackageResultUiState(pageState = PageState.LOADING)
        viewModelScope.launch {

            when (val result: RepResult<ChangePackageResultBean?> =
                repository.changePackage(iccid, agentPackageId)) {
                is RepResult.Success -> {
                    if (result.data == null) {
                        _changePackageResultUiState.value =
                            ChangePackageResultUiState(pageState = PageState.EMPTY)

                    } else {
                        _changePackageResultUiState.value =
                            ChangePackageResultUiState(
                                pageState = PageState.SUCCESS,
                                bean = result.data
                            )
                    }
                }

                is RepResult.Error -> {
                    _changePackageResultUiState.value = ChangePackageResultUiState(
                        pageState = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    pageErrorCode = result.code,
                                    pageErrorMsg = result.exception?.message.orEmpty()
                                )
                            )
                        }

                    )
                }
            }
        }
    }
}
