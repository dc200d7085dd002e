/*
 * Manages the shopping addresses for a screen: it sends SMS verification codes, loads the saved
 * address list and the area list for a product code, and adds, edits, deletes or marks an address
 * as the default through ShoppingRepository. Each public method first publishes a LOADING state on
 * its own un-sticky LiveData. It then launches a coroutine in viewModelScope and replaces that
 * state with SUCCESS, EMPTY or ERROR when the repository call returns. The operations share no
 * state, so the UI observes each stream separately. On error, the repository's code and exception
 * message go into a PageErrorInfo on the ERROR state. Work still running is cancelled with the
 * ViewModel's scope.
 */
package com.talmefen.app.shopping.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.area.bean.AreaProBean
import com.talmefen.app.info.InfoDataStore
import com.talmefen.app.repository.TextMessageRepository
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.BeanUiStateWithParam
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ShoppingAreaSelectedVm : ViewModel() {

    /**
     * One repository instance of each kind per ViewModel, so every request made from this screen
     * goes through the same two objects.
     */
    private val shoppingRepository = ShoppingRepository()
    private val messageRepository = TextMessageRepository()

    /**
     * Starts at SUCCESS, so before any code is requested the observer sees an idle state, not a
     * loading one.
     */
    private val _sendMsgUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val sendMsgUiState: UnStickyLiveData<PageState> = _sendMsgUiState

    /**
     * The Boolean parameter carries the caller's needLoading flag alongside the area list, so the
     * observer can tell what kind of request produced each state.
     */
    private val _areaListUiState =
        MutableUnStickyLiveData(BeanUiStateWithParam<List<AreaProBean>, Boolean>())
    val areaListUiState: UnStickyLiveData<BeanUiStateWithParam<List<AreaProBean>, Boolean>> =
        _areaListUiState

    /**
     * Starts at SUCCESS with no data; the first real list arrives only after getInfo runs.
     */
    private val _addressListUiState =
        MutableUnStickyLiveData(BeanUiState<List<ShoppingAddressBean>>(PageState.SUCCESS))
    val addressListUiState: UnStickyLiveData<BeanUiState<List<ShoppingAddressBean>>> =
        _addressListUiState

    /**
     * Starts at SUCCESS with no bean; a populated bean is published only after a successful add.
     */
    private val _addAddressUiState =
        MutableUnStickyLiveData(BeanUiState<ShoppingAddressBean>(PageState.SUCCESS))
    val addAddressUiState: UnStickyLiveData<BeanUiState<ShoppingAddressBean>> = _addAddressUiState

    private val _updateAddressUiState = MutableUnStickyLiveData(BeanUiState<ShoppingAddressBean>())
    val updateAddressUiState: UnStickyLiveData<BeanUiState<ShoppingAddressBean>> =
        _updateAddressUiState

    private val _deleteAddressUiState = MutableUnStickyLiveData(BeanUiState<String>())
    val deleteAddressUiState: UnStickyLiveData<BeanUiState<String>> = _deleteAddressUiState

    private val _defaultAddressUiState = MutableUnStickyLiveData(BeanUiState<String>())
    val defaultAddressUiState: UnStickyLiveData<BeanUiState<String>> = _defaultAddressUiState

    //验证码相关状态
    var countdown: BooleanObservableField = BooleanObservableField()
    var countdownString: StringObservableField = StringObservableField()

    /**
     * Requests an SMS code for the phone number. Only the state is published, with no payload,
     * because the UI needs to know just whether the send worked.
     */
    fun sendVerificationCode(phone: String) {
        _sendMsgUiState.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val result = messageRepository.sendVerificationCode(phone)) {
                is RepResult.Success -> _sendMsgUiState.setValue(PageState.SUCCESS)
                is RepResult.Error -> {
                    val state = PageState.ERROR
                    // An exception without a message becomes an empty string, so PageErrorInfo
                    // always gets a non-null text.
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _sendMsgUiState.setValue(state)
                }
            }
        }
    }

    /**
     * Loads the user's saved addresses into addressListUiState, going from LOADING to EMPTY,
     * SUCCESS or ERROR.
     */
    fun getInfo() {
        _addressListUiState.setValue(BeanUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = shoppingRepository.getShoppingAddressList()) {
                is RepResult.Success -> {
                    val addressList = result.data
                    // A null list and an empty list both map to EMPTY, so a SUCCESS state from
                    // this method always carries at least one address.
                    if (addressList == null || addressList.isEmpty()) {
                        _addressListUiState.setValue(BeanUiState(PageState.EMPTY))
                    } else {
                        _addressListUiState.setValue(BeanUiState(PageState.SUCCESS, addressList))
                    }
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _addressListUiState.setValue(BeanUiState(state))
                }
            }
        }
    }

    /**
     * @param productCode 产品代码
     */
    fun getArea(productCode: String, needLoading: Boolean) {
        // needLoading is passed unchanged into the LOADING, SUCCESS and ERROR states. For example,
        // getArea("X", false) emits (LOADING, null, false) and then (SUCCESS, list, false), so the
        // observer can decide whether to show a loading view.
        _areaListUiState.setValue(BeanUiStateWithParam(PageState.LOADING, null, needLoading))
        viewModelScope.launch {
            when (val result = shoppingRepository.getArea(productCode)) {
                is RepResult.Success -> {
                    // Unlike getInfo, a null or empty area list is still published as SUCCESS,
                    // with whatever data the repository returned.
                    _areaListUiState.setValue(
                        BeanUiStateWithParam(
                            PageState.SUCCESS,
                            result.data,
                            needLoading
                        )
                    )
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _areaListUiState.setValue(BeanUiStateWithParam(state, null, needLoading))
                }
            }
        }
    }

    /**
     * 设置成默认地址
     * @param id 地址ID
     */
    fun setDefaultAddress(id: String?) {
        // TextUtils.isEmpty is true for both null and "". In that case the ERROR state with code
        // "-1" is published at once, with no LOADING step and no repository call.
        if (TextUtils.isEmpty(id)) {
            val state = PageState.ERROR
            state.setErrorInfo(PageErrorInfo("-1", "id为空"))
            _defaultAddressUiState.setValue(BeanUiState(state))
            return
        }
        _defaultAddressUiState.setValue(BeanUiState(PageState.LOADING))
        viewModelScope.launch {
            // The emptiness check above returns early on null, so the non-null assertion cannot
            // fail here.
            when (val result = shoppingRepository.setShoppingDefaultAddress(id!!)) {
                is RepResult.Success -> {
                    // The id is echoed back on success, so the observer knows which entry to mark
                    // as default without reloading the list.
                    _defaultAddressUiState.setValue(BeanUiState(PageState.SUCCESS, id))
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _defaultAddressUiState.setValue(BeanUiState(state))
                }
            }
        }
    }

    /**
     * 添加地址
     * @param context 应用上下文
     * @param province 省
     * @param provinceCode 省代码
     * @param city 市
     * @param cityCode 市代码
     * @param county 区
     * @param countyCode 区代码
     * @param address 详细地址
     * @param receiverMobile 手机号
     * @param receiverName 收件人
     * @param smsCode 验证码
     */
    fun addAddress(
        context: Context,
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        address: String,
        receiverMobile: String,
        receiverName: String,
        smsCode: String,
    ) {
        // Sends the new address and SMS code to the repository. On success it records the phone
        // number locally and publishes a bean built from the inputs.
        _addAddressUiState.setValue(BeanUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = shoppingRepository.addAddress(
                province,
                provinceCode,
                city,
                cityCode,
                county,
                countyCode,
                address,
                receiverMobile,
                receiverName,
                smsCode
            )) {
                is RepResult.Success -> {
                    val id: String? = result.data
                    // The repository reporting success but returning a null or empty id is
                    // published as EMPTY. Nothing is saved locally in that case, and no bean is
                    // built.
                    if (TextUtils.isEmpty(id)) {
                        _addAddressUiState.setValue(BeanUiState(PageState.EMPTY))
                        return@launch
                    }
                    //本地保存记录
                    InfoDataStore.addPhoneTimes(context, receiverMobile)
                    // The published bean is built from the method's own arguments plus the new id,
                    // not fetched again from the server. Its default flag is always false, because
                    // adding never makes an address the default.
                    _addAddressUiState.setValue(
                        BeanUiState(
                            PageState.SUCCESS,
                            ShoppingAddressBean(
                                address,
                                city,
                                cityCode,
                                county,
                                countyCode,
                                false,
                                id,
                                province,
                                provinceCode,
                                receiverMobile,
                                receiverName
                            )
                        )
                    )
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _addAddressUiState.setValue(BeanUiState(state))
                }
            }
        }
    }

    /**
     * 修改地址
     * @param province 省
     * @param provinceCode 省代码
     * @param city 市
     * @param cityCode 市代码
     * @param county 区
     * @param countyCode 区代码
     * @param address 详细地址
     * @param receiverMobile 手机号
     * @param receiverName 收件人
     * @param smsCode 验证码
     * @param id 地址ID
     * @param defaultFlag 是否为默认地址
     */
    fun updateAddress(
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        address: String,
        receiverMobile: String,
        receiverName: String,
        smsCode: String,
        id: String,
        defaultFlag: Boolean?
    ) {
        // Sends the edited fields, SMS code and id to the repository, then publishes a bean
        // rebuilt from the same inputs.
        _updateAddressUiState.setValue(BeanUiState(PageState.LOADING))
        viewModelScope.launch {
            // defaultFlag == true turns a null flag into false for the request. For example, null
            // sends false, while true sends true.
            when (val result = shoppingRepository.updateAddress(
                province,
                provinceCode,
                city,
                cityCode,
                county,
                countyCode,
                address,
                receiverMobile,
                receiverName,
                smsCode,
                id,
                defaultFlag == true
            )) {
                is RepResult.Success -> {
                    // The bean keeps the original nullable defaultFlag rather than the coerced
                    // Boolean. A null flag is therefore sent as false but published as null.
                    _updateAddressUiState.setValue(
                        BeanUiState(
                            PageState.SUCCESS,
                            ShoppingAddressBean(
                                address,
                                city,
                                cityCode,
                                county,
                                countyCode,
                                defaultFlag,
                                id,
                                province,
                                provinceCode,
                                receiverMobile,
                                receiverName
                            )
                        )
                    )
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _updateAddressUiState.setValue(BeanUiState(state))
                }
            }
        }
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: String) {
        // Deletes the address with this id and echoes the id back on success, so the observer can
        // remove that entry from its list locally.
        _deleteAddressUiState.setValue(BeanUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = shoppingRepository.shoppingDeleteAddress(id)) {
                is RepResult.Success -> {
                    _deleteAddressUiState.setValue(BeanUiState(PageState.SUCCESS, id))
                }

                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    _deleteAddressUiState.setValue(BeanUiState(state))
                }
            }
        }
    }

}
