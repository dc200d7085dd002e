/*
 * Replaces an old device with a new one on the server and then makes the new device the current
 * one in the shared AppData session. replaceDevice publishes LOADING, then calls updateChangeInfo
 * in viewModelScope. On success it removes the old entry from the card list and copies the new
 * device's data into AppData, taking that data from the card list or else from ProductRepository's
 * product list. The result is published to replaceCardUiState as SUCCESS or as ERROR with an error
 * info.
 */
package com.talmefen.app.device.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.product.repository.ProductRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class ChangeDeviceVm : ViewModel() {
    private val repository = DeviceCardRepository()
    private val productRepository = ProductRepository()

    private val _replaceCardUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val replaceCardUiState: UnStickyLiveData<PageState> = _replaceCardUiState

    fun replaceDevice(oldSn: String, newSn: String, orderNo: String) {
        _replaceCardUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val replaceResult = repository.updateChangeInfo(oldSn, newSn, orderNo)) {
                is RepResult.Success -> {
                    val cardList = AppData.getInstance().cardList
                    //1 移除旧设备
                    val oldDevice = cardList.firstOrNull { it.iccid == oldSn || it.iccidShort == oldSn }
                    if (oldDevice != null) cardList.remove(oldDevice)

                    // 2 新设备是否已在列表中
                    val newDevice = cardList.firstOrNull { it.iccid == newSn || it.iccidShort == newSn }
                    if (newDevice != null) {
                        // The session fields take the entry's full iccid rather than newSn, so a
                        // short newSn still stores the full value; a null iccid becomes an empty
                        // string.
                        val iccid = newDevice.iccid ?: ""
                        AppData.getInstance().realNameIccid = iccid
                        IccidSnChangeMgr.updateIccidOrSn(iccid)
                        AppData.getInstance().isPreCard = newDevice.precharge == true
                        AppData.getInstance().shortIccid = iccid
                        AppData.getInstance().autoRecharge = false
                        AppData.getInstance().cardType = newDevice.participateCardType ?: ""
                        _replaceCardUiState.value = PageState.SUCCESS
                    } else {
                        // 3 新设备不在列表中，查询新设备信息并补充
                        when (val newDeviceResult = productRepository.getProductList()) {
                            is RepResult.Success -> {
                                // Unlike the list lookup above, this matches only the full iccid,
                                // so a short newSn ends in the error below.
                                val deviceInfo = newDeviceResult.data?.firstOrNull { it.iccid == newSn }
                                if (deviceInfo != null) {
                                    AppData.getInstance().realNameIccid = newSn
                                    IccidSnChangeMgr.updateIccidOrSn(newSn)
                                    AppData.getInstance().isPreCard = deviceInfo.precharge == true
                                    AppData.getInstance().shortIccid = newSn
                                    AppData.getInstance().autoRecharge = false
                                    AppData.getInstance().cardType = deviceInfo.participateCardType ?: ""
                                    // Adds the fetched entry so that a later lookup in the card
                                    // list finds this device.
                                    AppData.getInstance().cardList.add(deviceInfo)
                                    _replaceCardUiState.value = PageState.SUCCESS
                                } else {
                                    // The server-side change has already succeeded at this point,
                                    // yet the old entry is out of the list and the session fields
                                    // keep their previous values.
                                    _replaceCardUiState.value = PageState.ERROR.apply {
                                        errorInfo = PageErrorInfo("-1", "换绑成功，设备信息查询失败")
                                    }
                                }
                            }
                            is RepResult.Error -> {
                                _replaceCardUiState.value = PageState.ERROR.apply {
                                    errorInfo = PageErrorInfo("-1", "换绑成功，设备信息查询失败")
                                }
                            }
                        }
                    }
                }
                is RepResult.Error -> {
                    // On a failed replacement AppData is left untouched, and a null exception
                    // message becomes an empty string.
                    _replaceCardUiState.value = PageState.ERROR.apply {
                        errorInfo = PageErrorInfo(replaceResult.code, replaceResult.exception.message ?: "")
                    }
                }
            }
        }
    }

}
