/*
 * Sends the payment steps for a card-package order through HttpRequestManger inside the base view
 * model's request helper, and reports each outcome by posting to a LiveData that the screen
 * observes. getPreOrderInfo and orderPackage build JSON bodies from their arguments, while
 * payAgain, queryOrderPayStatus and closeOrder take only an order number. orderPackage and
 * payAgain both post into payInfoLiveData, so one observer receives the result of either call.
 * Failures mostly show a toast, and only orderPackage can send an error message to
 * errorMsgLiveData instead.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.EffectTimeBean
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.home.bean.PreCardPackageDetailBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import json.JsonParams
import toast.ToastHelper

class PaymentFragmentViewModel: BaseViewModel() {
    private val payInfoLiveData: MutableLiveData<PayInfoBean> = MutableLiveData()
    private val paidLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val payStatusLiveData: MutableLiveData<OrderPayStatuBean> = MutableLiveData()
    private val orderClosedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val errorMsgLiveData: MutableLiveData<String> = MutableLiveData()
    private val preOrderLiveData = MutableLiveData<PreCardPackageDetailBean>()

    private val effectTimeLiveData = MutableLiveData<EffectTimeBean>()
    fun getEffectTimeLiveData() = effectTimeLiveData
    fun getPayInfoLiveData() = payInfoLiveData
    fun getPreOrderLiveData() = preOrderLiveData

    /**
     * Sends all four arguments as one JSON body. A null success result is dropped, so
     * preOrderLiveData keeps its previous value, and a failure only shows a toast.
     */
    fun getPreOrderInfo(agentPackageId: String, effectType: String, iccid: String,packageId: String) {
        //创建参数对象
        val jsonObject = JsonParams()
        jsonObject.put("agentPackageId", agentPackageId)
        jsonObject.put("effectType", effectType)
        jsonObject.put("iccid", iccid)
        jsonObject.put("packageId", packageId)
        //将json字符串转换成RequestBody
        val body: RequestBody=RequestBody.create(MediaType.parse("application/json"),jsonObject.toString())
        request(
            {
                HttpRequestManger.getInstance().getPreOrderInfo(body)
            },
            {
                //onSuccess
                if (it != null) preOrderLiveData.postValue(it)
            },
            {
                //onFailed
                ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
            }
        )
    }

    fun getErrorMsgLiveData() = errorMsgLiveData
    fun getPayStatusLiveData() = payStatusLiveData

    fun getOrderClosedLiveData() = orderClosedLiveData

    fun getPaidLiveData() = paidLiveData

    /**
     * Unlike getPreOrderInfo, it sends payType and no agentPackageId. The success result is posted
     * to payInfoLiveData without a null check.
     */
    fun orderPackage(
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String
    ) {
        //创建参数对象
        val jsonObject = JsonParams()
        jsonObject.put("effectType", effectType)
        jsonObject.put("payType", payType)
        jsonObject.put("iccid", iccid)
        jsonObject.put("packageId", packageId)
        //将json字符串转换成RequestBody
        val body: RequestBody=RequestBody.create(MediaType.parse("application/json"),jsonObject.toString())
        request(
            {
                HttpRequestManger.getInstance().orderPackage(body)
            },
            {
                //onSuccess
                payInfoLiveData.postValue(it)
            },
            {
                //onFailed
                if (it.errCode == "214") {
                    //错误码214时把错误信息交给页面展示
                    errorMsgLiveData.postValue(it.errorMsg)
                } else {
                    ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
                }
            }
        )
    }

    /**
     * Fetches pay info again for an existing order and posts it to the same payInfoLiveData as
     * orderPackage, so the page handles it like a fresh order result.
     */
    fun payAgain(orderNo: String) {
        request(
            {
                HttpRequestManger.getInstance().payAgain(orderNo)
            },
            {
                payInfoLiveData.postValue(it)
            },
            {
                ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * Posts the returned status bean as it is, and the observer decides from it whether the order
     * is paid.
     */
    fun queryOrderPayStatus(orderNo: String) {
        request(
            {
                HttpRequestManger.getInstance().queryOrderPayStatus(orderNo)
            },
            {
                //onSuccess
                payStatusLiveData.postValue(it)
            },
            {
                //onFailed
                ToastHelper(MyApplication.instance2, it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * Posts true on any success, whatever the response holds, and never posts false, so observers
     * only react to a closed order.
     */
    fun closeOrder(orderNo: String) {
        request(
            {
                HttpRequestManger.getInstance().closeOrder(orderNo)
            },
            {
                orderClosedLiveData.postValue(true)
            },
            {
                ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
            }
        )
    }


}
