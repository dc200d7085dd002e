package com.talmefen.app.authentication.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.authentication.bean.MacResultVO
import com.talmefen.app.authentication.bean.SendWirelessAuthCodeDTO
import com.talmefen.app.authentication.bean.WirelessCommitDTO
import com.talmefen.app.authentication.repository.DeviceSecondAuthRepository
import com.talmefen.app.utils.CommonUtil
import com.norranex.deviceid.DeviceIdManager
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * Holds the state for a device second-authentication screen. Each of the three request methods
 * first posts LOADING to its own live data, then runs the repository call in viewModelScope and
 * posts SUCCESS, EMPTY or ERROR.
 */
class DeviceSecondAuthVm : ViewModel() {

    private val repository = DeviceSecondAuthRepository()

    var phoneNum = StringObservableField()

    // UI 状态
    var countdown = BooleanObservableField(false)
    /**
     * This class never writes countdown or countdownString, so both are set from outside it.
     */
    var countdownString = StringObservableField()

    private val _macUiState = MutableUnStickyLiveData(BeanUiState<MacResultVO>())
    val macUiState: UnStickyLiveData<BeanUiState<MacResultVO>> get() = _macUiState

    private val _sendSmsUiState = MutableUnStickyLiveData(BeanUiState<String>())
    val sendSmsUiState: UnStickyLiveData<BeanUiState<String>> get() = _sendSmsUiState

    /**
     * Starts at SUCCESS, not LOADING, so an observer sees success before any commit has run.
     */
    private val _commitUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val commitUiState: UnStickyLiveData<PageState> get() = _commitUiState

    /**
     * Both MAC holders start as empty strings and are written only by generateMac and
     * generateTerminalMac.
     */
    val gMac = MutableUnStickyLiveData("")     // 主卡mac
    val gTMac = MutableUnStickyLiveData("")     // 终端mac

    /**
     * 根据 ICCID 或 SN 获取设备 MAC
     */
    fun getMacByIccidOrSn(iccidOrSn: String, device: Boolean) {
        // Posted before the coroutine starts, so observers see LOADING before any result arrives.
        _macUiState.setValue(BeanUiState(PageState.LOADING))

        viewModelScope.launch {
            when (val result = repository.getMacByIccidOrSn(iccidOrSn, device)) {
                is RepResult.Success -> {
                    val data = result.data
                    // A success with null data is reported as EMPTY, so a SUCCESS state here
                    // always carries a MAC result.
                    if (data == null) {
                        _macUiState.setValue(BeanUiState(PageState.EMPTY))
                    } else {
                        _macUiState.setValue(BeanUiState(PageState.SUCCESS, data))
                    }
                }

                is RepResult.Error -> {
                    _macUiState.setValue(
                        BeanUiState(PageState.ERROR.apply {
                            // A null exception message becomes an empty string, so the error info
                            // always has non-null text beside the code.
                            setErrorInfo(PageErrorInfo(result.code, result.exception.message.orEmpty()))
                        })
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(bean: SendWirelessAuthCodeDTO) {
        _sendSmsUiState.setValue(BeanUiState(PageState.LOADING))

        viewModelScope.launch {
            when (val result = repository.sendSmsCode(bean)) {
                is RepResult.Success -> {
                    val data = result.data
                    // Unlike the MAC lookup, blank text such as "   " also counts as EMPTY, not
                    // only null.
                    if (data.isNullOrBlank()) {
                        _sendSmsUiState.setValue(BeanUiState(PageState.EMPTY))
                    } else {
                        _sendSmsUiState.setValue(BeanUiState(PageState.SUCCESS, data))
                    }
                }

                is RepResult.Error -> {
                    _sendSmsUiState.setValue(
                        BeanUiState(PageState.ERROR.apply {
                            setErrorInfo(PageErrorInfo(result.code, result.exception.message.orEmpty()))
                        })
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * 提交
     */
    fun commit(bean: WirelessCommitDTO) {
        // Commit posts only a PageState with no payload, so observers learn the outcome but get no
        // response data.
        _commitUiState.setValue(PageState.LOADING)

        viewModelScope.launch {
            when (val result = repository.commit(bean)) {
                is RepResult.Success -> {
                    _commitUiState.setValue(PageState.SUCCESS)
                }

                is RepResult.Error -> {
                    // Builds the same code-and-message error info as the other two requests and
                    // attaches it to ERROR before posting.
                    _commitUiState.setValue(
                        PageErrorInfo(result.code, result.exception.message.orEmpty())
                            .let { PageState.ERROR.apply { setErrorInfo(it) } }
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * 生成主卡MAC sim
     */
    fun generateMac() {
        // The seed holds only the current time in milliseconds, so the MAC does not depend on the
        // device, and calls in different milliseconds get different seeds.
        val seed = "mac" + System.currentTimeMillis()
        gMac.setValue(CommonUtil.generateMacFromString(seed))
    }

    /**
     * 生成终端mac otg
     */
    fun generateTerminalMac(context: Context) {
        // The ID lookup runs inside a coroutine, and gTMac is updated only after it completes.
        viewModelScope.launch {
            val bean = DeviceIdManager.getIds(context)
            val androidId = bean.androidId      // Settings.Secure.ANDROID_ID
            val widevineId = bean.widevineId     // MediaDrm WidevineId
            val deviceHash = bean.deviceHash     // 合成ID

            val seed: String
            // Falls back to a time-based seed, as generateMac does, only when all three IDs are
            // blank. If any one is present, the seed comes from the IDs alone, so the same IDs
            // give the same seed. For example, androidId "a1" with the other two blank gives the
            // seed "a1".
            if (androidId.isBlank() && widevineId.isBlank() && deviceHash.isBlank()) {
                seed = "mac" + System.currentTimeMillis()
                gTMac.setValue(CommonUtil.generateMacFromString(seed))
            } else {
                // The IDs are joined with no separator, so "ab", "c", "" and "a", "bc", "" both
                // give the seed "abc".
                seed = androidId + widevineId + deviceHash
                gTMac.setValue(CommonUtil.generateMacFromString(seed))
            }

        }
    }

}
