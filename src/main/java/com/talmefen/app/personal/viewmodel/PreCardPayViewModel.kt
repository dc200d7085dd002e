/*
 * Backs a payment screen: it loads order pay info and coupons, places an order, re-pays, polls pay
 * status and closes orders. Two request styles are mixed. The repository calls run in
 * viewModelScope and map each RepResult to a UI state on unsticky live data. They set .value
 * directly, so they must start on the main thread, and each emits LOADING before its one result
 * state. The request extension calls instead post to plain MutableLiveData, or show a toast on
 * failure.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.SelectCouponBean
import com.talmefen.app.home.viewmodel.OrderPayInfoUiState
import com.talmefen.app.promotion.source.OrderRepository
import com.talmefen.app.promotion.viewmodel.OrderPayStatusUiState
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class PreCardPayViewModel : BaseViewModel() {

    val repository = OrderRepository()
    private val _orderPayStatusUiState =
        MutableUnStickyLiveData(OrderPayStatusUiState())
    val orderPayStatusUiState: MutableUnStickyLiveData<OrderPayStatusUiState> = _orderPayStatusUiState

    /**
     * Closing an order carries no payload, so this holds a bare PageState rather than a wrapper.
     * It starts at SUCCESS.
     */
    private val _closeOrderUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val closeOrderUiState: UnStickyLiveData<PageState> = _closeOrderUiState

    private val _orderPayInfoUiState =
        MutableUnStickyLiveData(OrderPayInfoUiState())
    val orderPayInfoUiState: UnStickyLiveData<OrderPayInfoUiState> = _orderPayInfoUiState

    /**
     * Replaced only when the coupon response is non-null, so a null response keeps the previous
     * list.
     */
    var selectCouponBean = MutableLiveData<List<SelectCouponBean>>()

    /**
     * Both orderPackage and payAgain post here, so an observer cannot tell which call produced the
     * value.
     */
    var payInfoBean = MutableLiveData<PayInfoBean?>()

    /**
     * Set true as orderPackage starts and reset to false in both its success and failure
     * callbacks. payAgain never changes it.
     */
    var payButtonLoading = MutableLiveData<Boolean>()

    // 重复订单
    var repayMessage = MutableLiveData<String>()

    /**
     * Emits LOADING at once, then exactly one of EMPTY, SUCCESS or ERROR when the repository call
     * returns.
     */
    fun getOrderPayInfo(
        agentPackageId: String,
        effectType: String,
        iccid: String,
        packageId: String
    ){
        // 先发送loading事件
        _orderPayInfoUiState.value = OrderPayInfoUiState(pageState = PageState.LOADING)

        viewModelScope.launch {

            // 请求接口
            when (val result =
                repository.queryOrderPayInfo(agentPackageId, effectType, iccid, packageId)) {
                is RepResult.Success -> {
                    val data = result.data
                    // A successful response without data is shown as an empty page, not as an
                    // error.
                    if (data == null) {
                        //data 为null 是空页面
                        _orderPayInfoUiState.value = OrderPayInfoUiState(pageState = PageState.EMPTY)
                    } else {
                        _orderPayInfoUiState.value =
                            OrderPayInfoUiState(pageState = PageState.SUCCESS, orderPayInfo = data)
                    }
                }
                is RepResult.Error -> {
                    _orderPayInfoUiState.value =
                        OrderPayInfoUiState(pageState = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    code = result.code,
                                    msg = result.exception.message ?: ""
                                )
                            )
                        })
                }
            }
        }

    }

    /**
     * Fetches the coupons usable for this iccid. On failure the server message is shown as a
     * toast, and selectCouponBean is left unchanged.
     */
    fun getCouponList(iccid: String) {
        request({
            HttpRequestManger.getApiService().getCouponListByIccid(iccid)
        }, {
            // A null body posts nothing, so observers see no update at all rather than an empty
            // list.
            it?.let {
                selectCouponBean.postValue(it)
            }
        }, {
            //请求数据失败回调
            CustomToast(MyApplication.application, it.errorMsg.toString()).show()
        })
    }


    /**
     * Builds a JSON order body from the arguments and sends it. The payment info goes to
     * payInfoBean, and a duplicate-order error goes to repayMessage.
     */
    fun orderPackage(
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String,
        prechargeConfigId: String
    ) {
        payButtonLoading.postValue(true)
        val jsonObject = JsonObject()
        jsonObject.addProperty("effectType", effectType)

        jsonObject.addProperty("payType", payType)
        jsonObject.addProperty("iccid", iccid)
        jsonObject.addProperty("packageId", packageId)
        jsonObject.addProperty("couponId", couponId)
        jsonObject.addProperty("prechargeConfigId", prechargeConfigId)
        // Sent as true whatever payType is. orderSource is also a fixed literal rather than a
        // parameter.
        jsonObject.addProperty("alipay", true)
        jsonObject.addProperty("orderSource", "示例科技")
        // Uses the OkHttp 3 form create(MediaType, String) to send the JSON text as the request
        // body.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        request({
            HttpRequestManger.getApiService().orderPackage(requestBody)
        }, {
            payButtonLoading.postValue(false)
            payInfoBean.postValue(it)
        }, {
            //请求数据失败回调
            payButtonLoading.postValue(false)
            // Error code "214" is routed to repayMessage so observers receive the server message.
            // Every other error is shown as a toast.
            if (it.errCode == "214") { // 重复订单
                repayMessage.postValue(it.errorMsg)
            } else {
                CustomToast(MyApplication.application, it.errorMsg.toString()).show()
            }

        })
    }

    /**
     * 查询支付状态
     */
    fun queryOrderPayStatus(orderNo: String) {
        // An empty or null orderNo returns before LOADING is emitted, so the previous status state
        // stays as it was.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }

        // 先发送loading事件
        _orderPayStatusUiState.value = OrderPayStatusUiState(pageState = PageState.LOADING)

        viewModelScope.launch {

            // 请求接口
            when (val result =
                repository.queryOrderPayStatus(orderNo)) {
                is RepResult.Success -> {
                    // As with pay info, a success without data maps to EMPTY.
                    val data = result.data
                    if (data == null) {
                        //data 为null 是空页面
                        _orderPayStatusUiState.value = OrderPayStatusUiState(pageState = PageState.EMPTY)
                    } else {
                        _orderPayStatusUiState.value =
                            OrderPayStatusUiState(pageState = PageState.SUCCESS, orderPayStatus = data)
                    }
                }
                is RepResult.Error -> {
                    _orderPayStatusUiState.value =
                        OrderPayStatusUiState(pageState = PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    code = result.code,
                                    msg = result.exception.message ?: ""
                                )
                            )
                        })
                }
            }
        }
    }

    /**
     * 再次支付
     */
    fun payAgain(orderNo: String) {

        // Posts fresh payment info for an existing order through the same payInfoBean that
        // orderPackage uses. No loading flag is set for this call.
        request({
            HttpRequestManger.getApiService().payAgainOrder(orderNo)
        }, {
            //请求数据成功回调
            payInfoBean.postValue(it)
        }, {
            //请求数据失败回调
            CustomToast(MyApplication.application, it.errorMsg.toString()).show()
        })
    }

    /**
     * 关闭订单
     */
    fun closeOrder(orderNo: String) {
        // Returns early on an empty orderNo without emitting LOADING, so observers are never
        // notified.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }

        // 先发送loading事件
        _closeOrderUiState.value = PageState.LOADING

        viewModelScope.launch {

            // 请求接口
            when (val result =
                repository.closeOrder(orderNo)) {
                is RepResult.Success -> {
                    // Any payload in a successful result is ignored, and only SUCCESS is
                    // published.
                    _closeOrderUiState.value =
                        PageState.SUCCESS
                }
                is RepResult.Error -> {
                    _closeOrderUiState.value =
                        PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    code = result.code,
                                    msg = result.exception.message ?: ""
                                )
                            )
                        }
                }
            }
        }
    }
}
