/*
 * Runs a device card screen's three flows through ACWRepository and publishes each outcome on its
 * own unsticky LiveData. getInfo loads a device config into infoUiState, and save records a click
 * with flag "1" into saveUiState. writeCard runs steps in a fixed order: pre-write check, app
 * call-info check, location lookup, click record with province and flag "0", then the card write.
 * It stops at the first error, or at the first check that reports the card already done, and sets
 * each outcome on writtenCardUiState. The flows share only the repository, and mPreWrittenCardFlag
 * is set by writeCard's first step.
 */
package com.talmefen.app.card.vm

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.R
import com.talmefen.app.card.bean.EmptyDeviceInfoConfigBean
import com.talmefen.app.card.bean.EmptyFlagBean
import com.talmefen.app.card.repository.ACWRepository
import com.talmefen.app.location.LocationError
import com.talmefen.app.location.LocationManager
import com.talmefen.app.utils.ResourceUtil
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * All work is launched in viewModelScope, so pending repository or location calls are cancelled
 * when the ViewModel is cleared.
 */
class  ACWPowerOnVm : ViewModel() {


    /**
     * Holds a default BeanUiState until getInfo replaces it with a success carrying the bean, or
     * an error.
     */
    private val _infoUiState = MutableUnStickyLiveData<BeanUiState<EmptyDeviceInfoConfigBean>>(
        BeanUiState()
    )

    val infoUiState: UnStickyLiveData<BeanUiState<EmptyDeviceInfoConfigBean>> = _infoUiState

    /**
     * Starts EMPTY; LOADING is set only after a province is found, just before the click record
     * call.
     */
    private val _writtenCardUiState = MutableUnStickyLiveData<PageState>(PageState.EMPTY)

    val writtenCardUiState: UnStickyLiveData<PageState> = _writtenCardUiState

    /**
     * Public and mutable. It keeps its previous value when preWriteCard returns an error, because
     * that branch returns before assigning.
     */
    var mPreWrittenCardFlag = false

    private val repository = ACWRepository()

    /**
     * Starts as SUCCESS rather than EMPTY, so observers see success before save is ever called.
     */
    private val _saveUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val saveUiState: UnStickyLiveData<PageState> = _saveUiState

    fun getInfo() {
        viewModelScope.launch {
            when (val result = repository.getEmptyDeviceInfoConfig()) {
                is RepResult.Success -> {
                    _infoUiState.value = BeanUiState(
                        pageState = PageState.SUCCESS,
                        bean = result.data
                    )
                }

                is RepResult.Error -> {
                    // On error no bean is set, and a null exception message becomes an empty
                    // string.
                    _infoUiState.value = BeanUiState(
                        pageState = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    result.code, result.exception.message ?: ""
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * The activity is used only for the location request, which is reached only when both earlier
     * checks report the card not yet done.
     */
    fun writeCard(activity: Activity,sn: String) {
        viewModelScope.launch {

            when (val result = repository.preWriteCard(sn)) {
                is RepResult.Error -> {
                    _writtenCardUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        )
                    }
                    return@launch
                }

                else -> {
                    // Any non-Error result is cast to Success; a null payload gives false, so the
                    // flow goes on to the next check.
                    result as RepResult.Success<EmptyFlagBean?>
                    mPreWrittenCardFlag = result.data?.preWrite() ?: false

                    // When the card is already pre-written, the flow reports success with no
                    // further calls.
                    if (mPreWrittenCardFlag) {
                        _writtenCardUiState.value = PageState.SUCCESS
                        return@launch
                    }
                }
            }

            when (val result = repository.getWriteCardCallInfoByApp(sn)) {
                is RepResult.Error -> {
                    _writtenCardUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        )
                    }
                    return@launch
                }

                else -> {
                    result as RepResult.Success<Boolean?>
                    // Only an exact true ends the flow here; false or null falls through to the
                    // location step.
                    if (result.data == true) {
                        _writtenCardUiState.value = PageState.SUCCESS
                        return@launch
                    }
                }
            }

            // The given text is passed as the dialog tip for the location request.
            val locationResult = LocationManager.getLocation(activity, tipDialogText = "为了给您提供更好的网络服务，请您同意位置请求权限",true)
            when (locationResult) {
                is RepResult.Success -> {
                    val address = locationResult.data
                    val province = address?.province
                    // A null address or a blank province gives an error with the local code
                    // "-100", and no server record or write is made.
                    if (province.isNullOrBlank()) {
                        _writtenCardUiState.value = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    "-100", "定位获取省份为空"
                                )
                            )
                        }
                        return@launch
                    }

                    _writtenCardUiState.value = PageState.LOADING
                    // Records the click with the province and flag "0", unlike save's null
                    // province and "1". The card write runs only if this record does not fail.
                    when (val saveResult = repository.deviceSaveClickRecord(sn, province, "0")) {
                        is RepResult.Error -> {
                            _writtenCardUiState.value = PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        saveResult.code, saveResult.exception.message ?: ""
                                    )
                                )
                            }
                            return@launch
                        }

                        else -> {
                            // 写卡
                            when (val writeResult = repository.writeDeviceCard(sn)) {
                                is RepResult.Error -> {
                                    // A failed write reports an error even though the click record
                                    // was already saved.
                                    _writtenCardUiState.value = PageState.ERROR.apply {
                                        setErrorInfo(
                                            PageErrorInfo(
                                                writeResult.code, writeResult.exception.message ?: ""
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    _writtenCardUiState.value = PageState.SUCCESS
                                }
                            }
                        }
                    }
                }

                is RepResult.Error -> {
                    // A permission refusal shows a resource tip in place of the exception text;
                    // other location errors keep the exception message, or an empty string.
                    val tip = if (locationResult.code == LocationError.PERMISSION.code) {
                        // 用户选择了拒绝
                        ResourceUtil.getString(R.string.app_main_open_location_tip)
                    } else {
                        locationResult.exception.message ?: ""
                    }
                    _writtenCardUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                locationResult.code, tip
                            )
                        )
                    }
                }
            }

        }
    }

    fun save(sn: String) {
        // LOADING is set synchronously before the coroutine starts, so observers see it
        // immediately.
        _saveUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val result = repository.deviceSaveClickRecord(sn, null, "1")) {
                is RepResult.Success -> {
                    _saveUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    _saveUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code, result.exception.message ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

}
