/*
 * Runs the network work of a promotion screen: it submits an activity recharge order, checks
 * whether a card passes an activity's identity check, loads activity details and queries an
 * order's pay status. The recharge and detail calls go through the base request helper and post
 * plain LiveData values: a loading flag, pay info, error text and detail. The identity check and
 * pay status query run in viewModelScope against repositories. They publish a state object whose
 * PageState is first LOADING, then EMPTY, SUCCESS or ERROR. Both state streams are held in
 * MutableUnStickyLiveData.
 */
package com.talmefen.app.promotion.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.OrderRepository
import com.talmefen.app.widget.MessageDialog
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

class CommonPromotionViewModel : BaseViewModel() {
    val orderRepository = OrderRepository()

    //活动详情liveData
    var activityDetailLiveData = MutableLiveData<ActivityDetailBean>()

    //支付详情
    var payInfoLiveData = MutableLiveData<PayInfoBean>()
    var errorMessageLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData<Boolean>()

    private val orderPayStatusState =
        MutableUnStickyLiveData(OrderPayStatusState())
    val orderPayStatusLiveData: MutableUnStickyLiveData<OrderPayStatusState> = orderPayStatusState

    /**
     * Writes go through identityState, and screens observe only the read-only
     * identityStateLiveData view.
     */
    private val identityState = MutableUnStickyLiveData(ActivityCheckState())
    val identityStateLiveData: UnStickyLiveData<ActivityCheckState> = identityState

    private val actRepository = ActRepository()

    fun activityRecharge(
        activityMoneyConfigId: String,
        cardActivityId: String,
        money: String,
        payType: String,
        iccid: String,
        groupPackageId: String,
        certification: String
    ) {
        // Loading is set to true before the body is built, and both the success callback and the
        // failure callback set it back to false.
        loadingLiveData.postValue(true)
        val payParams = JsonObject()
        payParams.addProperty("activityMoneyConfigId", activityMoneyConfigId)
        payParams.addProperty("cardActivityId", cardActivityId)
        payParams.addProperty("money", money)
        payParams.addProperty("payType", payType)
        payParams.addProperty("iccid", iccid)
        // The certificate is sent only when it is non-empty, and it goes under the key
        // "certificate", not "certification".
        if (!TextUtils.isEmpty(certification)) {
            payParams.addProperty("certificate", certification)
        }
        //订单来源
        payParams.addProperty("orderSource", "\u793a\u4f8b\u79d1\u6280")
        payParams.addProperty("orderPayType", "1") //订单支付类型
        //支付宝
        payParams.addProperty("alipay", true)
        // An empty groupPackageId leaves the "packageId" key out of the body entirely.
        if (!TextUtils.isEmpty(groupPackageId)) {
            payParams.addProperty("packageId", groupPackageId)
        }
        // The JsonObject is turned into its JSON string and sent as the raw request body with the
        // application/json media type.
        val requestFile: RequestBody = RequestBody.create(
            MediaType.parse("application/json"), payParams.toString()
        )
        // request takes three blocks: the API call, then a success handler that gets the parsed
        // data, then a failure handler that gets the error.
        request(
            {
                HttpRequestManger.apiService
                    .activityRecharge(requestFile)
            },
            { data ->
                loadingLiveData.postValue(false)
                payInfoLiveData.postValue(data)
            },
            {
                loadingLiveData.postValue(false)
                //214时错误信息交给页面处理
                if (it.errCode == "214") {
                    errorMessageLiveData.postValue(it.errorMsg)
                } else {
                    // Every other error code is shown as a short toast on the application
                    // instance, and the page is not told about it.
                    Toast.makeText(MyApplication.instance, "${it.errorMsg}", Toast.LENGTH_SHORT).show()
                }

            }
        )
    }

    fun checkIdentity(iccid: String, activityId: String) {
        // LOADING is set at once, before the coroutine starts, so observers see it before any
        // result arrives.
        identityState.setValue(ActivityCheckState(PageState.LOADING))
        viewModelScope.launch {
            val result = actRepository.checkIdentity(iccid, activityId)
            when (result) {
                is RepResult.Success -> {
                    val checkResult = result.data
                    // A Success with null data is reported as EMPTY, so a SUCCESS state always
                    // carries a check result.
                    if (checkResult == null) {
                        identityState.setValue(ActivityCheckState(PageState.EMPTY))
                    } else {
                        identityState.setValue(ActivityCheckState(PageState.SUCCESS, checkResult))
                    }
                }
                is RepResult.Error -> {
                    // The ERROR state carries the repository's error code and the exception
                    // message, which becomes an empty string when the message is null.
                    identityState.setValue(
                        ActivityCheckState(
                            PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        result.code,
                                        result.exception.message ?: ""
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Failures are ignored through the empty failure block, and null data is not posted. In both
     * cases activityDetailLiveData keeps its previous value.
     */
    fun getSalePromotionDetail(activityId: String, iccid: String) {
        request({
            HttpRequestManger.apiService
                .activityDetail(iccid, activityId)
        }, { data ->
            if (data != null) {
                activityDetailLiveData.postValue(data)
            }
        }, {})
    }

    fun queryOrderPayStatus(orderNo: String) {
        // An empty order number returns at once, so no LOADING state is emitted and no query is
        // made.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        orderPayStatusState.setValue(OrderPayStatusState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = orderRepository.queryOrderPayStatus(orderNo)) {
                is RepResult.Success -> {
                    val orderPayStatusData = result.data
                    // As in checkIdentity, a null payload becomes EMPTY and a non-null payload
                    // becomes SUCCESS with the data attached.
                    if (orderPayStatusData == null) {
                        orderPayStatusState.setValue(OrderPayStatusState(PageState.EMPTY))
                    } else {
                        orderPayStatusState.setValue(
                            OrderPayStatusState(
                                PageState.SUCCESS,
                                orderPayStatusData
                            )
                        )
                    }
                }
                is RepResult.Error -> {
                    // The error state is built with the named pageState argument and carries the
                    // repository code and message, in the same way as the identity check.
                    orderPayStatusState.setValue(
                        OrderPayStatusState(
                            pageState = PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        result.code,
                                        result.exception.message ?: ""
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }
    }
}
