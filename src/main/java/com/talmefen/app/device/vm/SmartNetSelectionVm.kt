/*
 * Exposes three observable states for a smart-net screen: device card info loaded by serial
 * number, the smart-net on/off switch, and the result of switching the operator ICCID. Each
 * request method first publishes LOADING, then launches a coroutine that calls
 * DeviceCardRepository and maps RepResult.Success or Error to a SUCCESS, EMPTY or ERROR state. The
 * switch also keeps the last value confirmed by a successful update or by setSmartNetFlag, which
 * smartNetFlag returns. Requests are not serialized, so if two overlap, whichever finishes last
 * sets the final state.
 */
package com.talmefen.app.device.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.device.bean.DeviceCardInfo
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class SmartNetSelectionVm : ViewModel() {
    private val deviceCardRepository = DeviceCardRepository()

    /**
     * Starts with a blank DeviceCardInfo so observers get a non-null bean in every state,
     * including LOADING, EMPTY and ERROR.
     */
    private val _deviceCardUiState = MutableUnStickyLiveData(
        BeanNotNullUiState(
            bean = DeviceCardInfo()
        )
    )
    val deviceCardUiState: UnStickyLiveData<BeanNotNullUiState<DeviceCardInfo>> get() = _deviceCardUiState

    /**
     * The initial SUCCESS state with opened and initData null means no switch value is known yet.
     */
    private val _smartNetOpened = MutableUnStickyLiveData(SmartNetOpenedUiState())
    val smartNetOpened: UnStickyLiveData<SmartNetOpenedUiState> get() = _smartNetOpened

    private val _switchOperatorUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val switchOperatorUiState: UnStickyLiveData<PageState> get() = _switchOperatorUiState

    var homeDialogCheckManager: HomeDialogCheckManager? = null

    /**
     * Changed only by setSmartNetFlag and a successful updateSmartNet; an error leaves it
     * untouched, so it holds the last confirmed switch position.
     */
    private var mLastSuccessSmartNetOpened: Boolean? = null

    var showRealNameDialogListener: ((List<DeviceCardItem>?) -> Unit)? = null

    val smartNetFlag: Boolean? get() = mLastSuccessSmartNetOpened
    /**
     * Sets the switch without a network call; skipAllCheck travels in initData, the same field
     * updateSmartNet fills with needCheckReal.
     */
    fun setSmartNetFlag(flag: Boolean, skipAllCheck: Boolean) {
        mLastSuccessSmartNetOpened = flag
        _smartNetOpened.setValue(
            SmartNetOpenedUiState(
                pageState = PageState.SUCCESS,
                opened = flag,
                initData = skipAllCheck
            )
        )
    }

    /**
     * LOADING carries opened = null. Example: the flag is true and updateSmartNet(iccid, false,
     * true) fails, so observers get ERROR with opened null while smartNetFlag still returns true.
     */
    fun updateSmartNet(iccid: String, enable: Boolean, needCheckReal: Boolean) {
        _smartNetOpened.setValue(
            SmartNetOpenedUiState(
                pageState = PageState.LOADING
            )
        )

        // viewModelScope cancels the coroutine when the view model is cleared and runs on the main
        // dispatcher, so setValue after the repository call is on the main thread.
        viewModelScope.launch {
            val result = deviceCardRepository.deviceUpdateSmartNet(iccid, enable)

            when (result) {
                is RepResult.Success -> {
                    val pageState = PageState.SUCCESS
                    pageState.setMessage(result.message)
                    // The flag is stored before the state is published, so an observer that reads
                    // smartNetFlag in its callback already sees the new value.
                    mLastSuccessSmartNetOpened = enable
                    _smartNetOpened.setValue(
                        SmartNetOpenedUiState(
                            pageState = pageState,
                            opened = enable,
                            initData = needCheckReal
                        )
                    )
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    // The error code comes from the result, and a null exception message becomes
                    // empty text.
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorCode = result.code,
                            errorMessage = result.exception.message ?: ""
                        )
                    )
                    // Error state carries no opened value; read smartNetFlag to restore the
                    // switch.
                    _smartNetOpened.setValue(
                        SmartNetOpenedUiState(
                            pageState = pageState
                        )
                    )
                }
            }
        }
    }


    /**
     * Reports through its own PageState stream, so it leaves the switch and card states alone; the
     * result carries no data beyond the message or error.
     */
    fun deviceSwitchNetIccid(iccid: String, switchIccid: String) {
        _switchOperatorUiState.setValue(PageState.LOADING)

        viewModelScope.launch {
            val result = deviceCardRepository.deviceSwitchNetIccid(iccid, switchIccid)

            when (result) {
                is RepResult.Success -> {
                    val pageState = PageState.SUCCESS
                    pageState.setMessage(result.message)
                    _switchOperatorUiState.setValue(pageState)
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorCode = result.code,
                            errorMessage = result.exception.message ?: ""
                        )
                    )
                    _switchOperatorUiState.setValue(pageState)
                }
            }
        }
    }


    /**
     * Replaces any earlier card with a blank bean while loading, so stale data is not shown during
     * the request.
     */
    fun deviceGetCardInfo(sn: String) {
        _deviceCardUiState.setValue(
            BeanNotNullUiState(
                pageState = PageState.LOADING,
                bean = DeviceCardInfo()
            )
        )

        viewModelScope.launch {
            val result = deviceCardRepository.deviceGetCardInfo(sn)

            when (result) {
                is RepResult.Success -> {
                    val cardInfo = result.data

                    // A success without data is reported as EMPTY, not as an error.
                    if (cardInfo == null) {
                        _deviceCardUiState.setValue(
                            BeanNotNullUiState(
                                pageState = PageState.EMPTY,
                                bean = DeviceCardInfo()
                            )
                        )
                    } else {
                        _deviceCardUiState.setValue(
                            BeanNotNullUiState(
                                pageState = PageState.SUCCESS,
                                bean = cardInfo
                            )
                        )
                    }
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorCode = result.code,
                            errorMessage = result.exception.message ?: ""
                        )
                    )
                    // ERROR also resets the bean to a blank DeviceCardInfo, so card data from an
                    // earlier success is dropped.
                    _deviceCardUiState.setValue(
                        BeanNotNullUiState(
                            pageState = pageState,
                            bean = DeviceCardInfo()
                        )
                    )
                }
            }
        }
    }

}
