/*
 * View model for a list of network optimization entries and for switching between the primary and
 * secondary card. The list is supplied by the getDataFromRepository override, which asks the
 * repository for entries tied to the stored real-name ICCID. A card switch first checks both
 * ICCIDs, then sets LOADING and calls the repository in a coroutine. It turns the result into
 * SUCCESS with a message, EMPTY or ERROR, which the UI reads from switchUiState.
 */
package com.talmefen.app.multiple.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.multiple.bean.MasterSlaveCardSwitchParam
import com.talmefen.app.multiple.bean.NetworkOptimizationBean
import com.talmefen.app.multiple.source.NetworkOptimizationRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class NetworkOptimizationVm: SimpleBaseListViewModel<NetworkOptimizationBean>() {
    val repository = NetworkOptimizationRepository()
    //-----------------------------------------------点击切换按钮之后的结果-------------------------------------------------------------
    private val _switchUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    /**
     * Read-only view for observers; only this view model changes the state, through
     * _switchUiState.
     */
    val switchUiState: UnStickyLiveData<PageState> = _switchUiState
    //-----------------------------------------------------切换主副卡-----------------------------------------------------------
    fun switch_(masterSlaveCardSwitchParam: MasterSlaveCardSwitchParam){
        val iccid = masterSlaveCardSwitchParam.iccid
        val targetIccid = masterSlaveCardSwitchParam.targetIccid
        // TextUtils.isEmpty is true for both null and "", and either case returns before LOADING,
        // so no request is sent.
        if (TextUtils.isEmpty(iccid)) {
            _switchUiState.setValue(PageState.ERROR.apply {
                setErrorInfo(PageErrorInfo("-1", "正在使用卡号为空"))
            })
            return
        }

        if (TextUtils.isEmpty(targetIccid)) {
            _switchUiState.setValue(PageState.ERROR.apply {
                setErrorInfo(PageErrorInfo("-1", "目标卡卡号为空"))
            })
            return
        }

        // Set before launching, so the UI shows progress while switchCard runs.
        _switchUiState.setValue(PageState.LOADING)

        viewModelScope.launch {
            // 执行切换卡逻辑
            val result = repository.switchCard(iccid, targetIccid)
            if (result is RepResult.Success) {
                val message = result.data
                // A success with null data counts as EMPTY, not SUCCESS.
                if (message == null) {
                    _switchUiState.setValue(PageState.EMPTY)
                    return@launch
                }
                _switchUiState.setValue(PageState.SUCCESS.apply {
                    setMessage(message)
                })
            } else if (result is RepResult.Error) {
                _switchUiState.setValue(PageState.ERROR.apply {
                    val exception = result.exception
                    // The repository's error code is passed through, and a missing exception
                    // message becomes an empty string.
                    setErrorInfo(PageErrorInfo(result.code, exception.message ?: ""))
                })
            }
        }
    }

    override suspend fun getDataFromRepository(): RepResult<List<NetworkOptimizationBean>> {
        // The list query is keyed by the real-name ICCID held in the AppData singleton.
        return repository.getList(AppData.getInstance().realNameIccid)
    }
}
