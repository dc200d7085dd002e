/*
 * Runs the order confirmation screen: it loads the default address and whether an ID card is
 * needed, accepts an address sent back from the address list, creates the order and queries its
 * payment status. Each action publishes to its own unsticky LiveData, which the screen observes
 * through a read-only view. Each state starts from a preset value and moves from LOADING to
 * SUCCESS, EMPTY or ERROR. createShoppingOrder and queryShoppingOrderStatus set LOADING before
 * they launch, so observers see it at once; getInfo sets it inside its coroutine.
 */
package com.talmefen.app.shopping.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.PayStatusUiState
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 订单确认界面 vm
 */
class OrderConfirmationVm : ViewModel() {
    //主页面默认地址
    private val _addressUiState =
        MutableUnStickyLiveData<BeanUiState<ShoppingAddressBean>>(BeanUiState(PageState.SUCCESS, null))
    /**
     * Starts as SUCCESS with null data until getInfo or setAddressUiState replaces it.
     */
    val addressUiState: UnStickyLiveData<BeanUiState<ShoppingAddressBean>> = _addressUiState

    //是否需要身份证
    private val _needIdCard = MutableUnStickyLiveData<Boolean>(false)
    /**
     * Stays false until getInfo gets its result.
     */
    val needIdCard: UnStickyLiveData<Boolean> = _needIdCard

    //订单状态情况
    private val _orderPayStatusUiState = MutableUnStickyLiveData(PayStatusUiState())
    val orderPayStatusUiState: UnStickyLiveData<PayStatusUiState> = _orderPayStatusUiState

    private val shoppingRepository = ShoppingRepository()

    //创建订单结果
    private val _createOrderUiState =
        MutableUnStickyLiveData<BeanNotNullUiState<PayInfoBean>>(BeanNotNullUiState(data = PayInfoBean("", "", -1, null, "")))
    /**
     * Data is never null here: loading, error and empty states all carry the same placeholder
     * PayInfoBean, so observers must check pageState before reading data.
     */
    val createOrderUiState: UnStickyLiveData<BeanNotNullUiState<PayInfoBean>> = _createOrderUiState

    fun getInfo(productCode : String) {
        viewModelScope.launch {
            _addressUiState.value = BeanUiState(PageState.LOADING, null)
            // Both requests start together, so awaiting the address result first does not hold
            // back the ID-card request.
            val addDeffer =
                async { shoppingRepository.getShoppingAddressList() }
            val idCardDeffer =
                async { shoppingRepository.needIdCardNum(productCode) }
            val addResult = addDeffer.await()
            val idCardResult = idCardDeffer.await()

            // Only an explicit false from a successful call turns the requirement off: Error gives
            // true, Success(null) gives true, Success(false) gives false.
            _needIdCard.value = if (idCardResult is RepResult.Success) idCardResult.data ?: true else true
            // Only Success and Error update the address state here.
            if (addResult is RepResult.Success) {
                val data = addResult.data
                if (data == null) {
                    _addressUiState.value = BeanUiState<ShoppingAddressBean>(PageState.EMPTY, null)
                    return@launch
                }
                // 取默认地址，没有则为 null
                val defAddress = data.firstOrNull { it.isDefaultAddress() }
                _addressUiState.value =
                    BeanUiState<ShoppingAddressBean>(PageState.SUCCESS, defAddress)

            } else if (addResult is RepResult.Error) {
                _addressUiState.value = BeanUiState<ShoppingAddressBean>(PageState.ERROR, null)
            }
        }
    }

    //列表返回刷新一下 地址UI状态
    fun setAddressUiState(bean: ShoppingAddressBean?) {
        // Unlike getInfo, a null address here is published as EMPTY, not SUCCESS.
        if (bean == null) {
            _addressUiState.value = BeanUiState<ShoppingAddressBean>(PageState.EMPTY, null)
        } else {
            _addressUiState.value = BeanUiState<ShoppingAddressBean>(PageState.SUCCESS, bean)
        }
    }


    //查询订单支付状态
    fun queryShoppingOrderStatus(orderNo: String) {
        // Set synchronously before the request, so observers show loading before the coroutine
        // runs.
        _orderPayStatusUiState.value = PayStatusUiState(pageState = PageState.LOADING)

        viewModelScope.launch {
            val result = shoppingRepository.queryShoppingOrderStatus(orderNo)
            when (result) {
                is RepResult.Error -> {
                    val state = PageState.ERROR
                    // The error carries the repository's code and exception message; a null
                    // message becomes an empty string.
                    state.errorInfo =
                        PageErrorInfo(result.code, result.exception.message.orEmpty())
                    _orderPayStatusUiState.value = PayStatusUiState(pageState = state)
                }

                is RepResult.Success -> {
                    val response = result.data
                    if (response == null) {
                        _orderPayStatusUiState.value =
                            PayStatusUiState(pageState = PageState.EMPTY)
                    } else {
                        // Only statusCode 2 sets success to true; any other code still gives
                        // SUCCESS page state with success false, and the raw code and description
                        // are passed on. For example, statusCode 1 gives SUCCESS, success false
                        // and code 1.
                        val paid = response.statusCode == 2
                        _orderPayStatusUiState.value =
                            PayStatusUiState(
                                pageState = PageState.SUCCESS,
                                success = paid,
                                code = response.statusCode,
                                desc = response.statusDesc
                            )
                    }
                }
            }
        }
    }


    /**
     * 创建购物订单
     */
    fun createShoppingOrder(
        iccid: String?,
        packageGroupMallId: String,
        productCode: String,
        typeId: String,
        needPay: Boolean,
        payType: String,
        addressId: String,
        transactorId: String
    ) {
        // Resets to LOADING with the placeholder bean, so stale data from an earlier order is not
        // kept while the new request runs.
        _createOrderUiState.value = BeanNotNullUiState(pageState = PageState.LOADING, data = PayInfoBean("", "", -1, null, ""))
        viewModelScope.launch {
            // A null iccid is sent as an empty string; all other arguments pass through unchanged.
            val result = shoppingRepository.createShoppingOrder(iccid ?: "", packageGroupMallId, productCode, typeId, needPay, payType, addressId, transactorId)

            when (result) {
                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.errorInfo =
                        PageErrorInfo(result.code, result.exception.message.orEmpty())
                    _createOrderUiState.value =
                        BeanNotNullUiState(pageState = state, data = PayInfoBean("", "", -1, null, ""))
                }

                is RepResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        // A successful response with no body is shown as EMPTY, still with the
                        // placeholder bean.
                        _createOrderUiState.value = BeanNotNullUiState(pageState = PageState.EMPTY, data = PayInfoBean("", "", -1, null, ""))
                    } else {
                        _createOrderUiState.value = BeanNotNullUiState(pageState = PageState.SUCCESS, data = data)
                    }
                }
            }
        }
    }
}
