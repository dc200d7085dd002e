/*
 * Runs the network calls for a sale promotion: loading an activity's detail, placing a recharge
 * order and checking an order's pay status. Each call posts its result to its own LiveData field,
 * so the screen observes those fields rather than reading return values. On failure, a call may
 * post to errorMessage, show a toast or do nothing, depending on the call and the error code.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.promotion.bean.ActivityDetailBean

import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

import okhttp3.MediaType
import okhttp3.RequestBody

import json.JsonParams

import toast.CustomToast

class SalePromotionViewModel : BaseViewModel() {

    val salePromotionDetail = MutableLiveData<ActivityDetailBean?>()
    val payInfo = MutableLiveData<PayInfoBean?>()
    val errorMessage = MutableLiveData<String?>()
    val orderPayStatus = MutableLiveData<OrderPayStatuBean?>()

    /**
     * Builds a JSON body from the five arguments plus two fixed fields, orderSource and
     * orderPayType. It posts the response to payInfo, including a null response.
     */
    fun activityRecharge(activityMoneyConfigId:String,cardActivityId:String,money:String,payType:String,iccid:String) {
        val json = JsonParams().apply {
            put("activityMoneyConfigId", activityMoneyConfigId)
            put("cardActivityId", cardActivityId)
            put("money", money)
            put("payType", payType)
            put("iccid", iccid)
            put("orderSource", "示例科技")
            put("orderPayType", "1")
        }
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )


        request(
            { HttpRequestManger.apiService.activityRecharge(requestFile) },
            { data ->
                payInfo.postValue(data)
            },
            {
                // error code 214 is handed to the UI, anything else is shown as a toast
                if (it.errCode == "214")
                    errorMessage.postValue(it.errorMsg)
                else CustomToast(MyApplication.instance,"${it.errorMsg}").show()
            }
        )
    }

    /**
     * The API takes iccid before activityId, which is the reverse of this method's parameter
     * order.
     */
    fun getSalePromotionDetail(activityId:String,iccid:String) {
        request(
            { HttpRequestManger.apiService.getSalePromotionDetail(iccid,activityId) },
            { data ->
                data?.let {
                    salePromotionDetail.postValue(it)
                }
            },
            {
            }
        )
    }

    /**
     * Unlike the detail call, this posts a null result too, so observers must handle null.
     */
    fun queryOrderPayStatus(orderNo:String) {
        request(
            { HttpRequestManger.apiService.queryOrderPayStatus(orderNo) },
            { data ->
                orderPayStatus.postValue(data)
            },
            {
                // Every failure here becomes a toast, and nothing is posted to orderPayStatus, so
                // it keeps its last value.
                CustomToast(MyApplication.context,"${it.errorMsg}").show()
            }
        )
    }
}
