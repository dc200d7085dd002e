/*
 * Drives two separate requests against one DeviceCardRepository: a card lookup by serial number
 * and a device authentication by ICCID. Each call first publishes LOADING. It then launches a
 * coroutine in viewModelScope and awaits the repository's RepResult. The result becomes SUCCESS
 * with the data, EMPTY with a blank bean when the data is null, or ERROR with the code and
 * message. The two flows write to separate live data holders, so one never overwrites the other's
 * state.
 */
package com.talmefen.app.device.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.device.bean.DeviceCardInfo
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.HomeDialogBean
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

/**
 * 卡查询 与 设备授权 页
 */
class DeviceAuthenticationVm : ViewModel(){
    private val deviceCardRepository = DeviceCardRepository()
    /**
     * Starts with a blank DeviceCardInfo, so observers get a non-null bean even before the first
     * query runs.
     */
    private val _deviceCardUiState = MutableUnStickyLiveData<BeanNotNullUiState<DeviceCardInfo>>(
        BeanNotNullUiState(bean = DeviceCardInfo())
    )
    val deviceCardUiState: UnStickyLiveData<BeanNotNullUiState<DeviceCardInfo>> get() = _deviceCardUiState

    private val _deviceAuthUiState = MutableUnStickyLiveData<BeanNotNullUiState<HomeDialogBean>>(
        BeanNotNullUiState(PageState.SUCCESS, HomeDialogBean())
    )
    val deviceAuthUiState: UnStickyLiveData<BeanNotNullUiState<HomeDialogBean>> get() = _deviceAuthUiState


    /**
     * Nothing cancels an earlier request here, so calling this again while one is in flight starts
     * a second one, and the one that finishes last sets the final state.
     */
    fun deviceGetCardInfo(sn:String) {
        _deviceCardUiState.value = BeanNotNullUiState(PageState.LOADING, DeviceCardInfo())
        viewModelScope.launch {
            when (val cardRepResult: RepResult<DeviceCardInfo?> = deviceCardRepository.deviceGetCardInfo(sn)) {
                is RepResult.Success<DeviceCardInfo?> -> {
                    val data = cardRepResult.data
                    // A successful response with no body is shown as EMPTY rather than SUCCESS,
                    // still paired with a fresh blank bean.
                    if (data == null) {
                        _deviceCardUiState.value =
                            BeanNotNullUiState(PageState.EMPTY, DeviceCardInfo())
                    } else {
                        _deviceCardUiState.value = BeanNotNullUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    // The exception message may be null; it becomes an empty string so
                    // PageErrorInfo always gets text alongside the code.
                    pageState.errorInfo =
                        PageErrorInfo(cardRepResult.code, cardRepResult.exception.message ?: "")
                    _deviceCardUiState.value = BeanNotNullUiState(pageState, DeviceCardInfo())
                }
            }
        }
    }

    fun deviceAuthentication(iccid:String) {
        // Uses the same LOADING, SUCCESS, EMPTY and ERROR mapping as the card query, with
        // HomeDialogBean as both the placeholder and the result type.
        _deviceAuthUiState.value = BeanNotNullUiState(PageState.LOADING, HomeDialogBean())
        viewModelScope.launch {
            when (val cardRepResult: RepResult<HomeDialogBean?> = deviceCardRepository.deviceAuthentication(iccid)) {
                is RepResult.Success<HomeDialogBean?> -> {
                    val data = cardRepResult.data
                    if (data == null) {
                        _deviceAuthUiState.value =
                            BeanNotNullUiState(PageState.EMPTY, HomeDialogBean())
                    } else {
                        _deviceAuthUiState.value = BeanNotNullUiState(PageState.SUCCESS, data)
                    }
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.errorInfo =
                        PageErrorInfo(cardRepResult.code, cardRepResult.exception.message ?: "")
                    _deviceAuthUiState.value = BeanNotNullUiState(pageState, HomeDialogBean())
                }
            }
        }
    }
}
