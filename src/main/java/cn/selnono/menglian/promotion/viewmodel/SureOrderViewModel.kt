/*
 * Drives an order-confirmation screen through one request per public method. Each method calls
 * HttpRequestManger.apiService inside request and posts the result to its own MutableLiveData for
 * the screen to observe. queryPackageInfo, getCouponUsableList, orderPackage and queryBalance
 * first put their arguments into a fresh m_2 and send its toString() as an application/json body.
 * payAgain, queryOrderPayStatus and closeOrder pass an orderNo straight to the API. Calls share no
 * state beyond these LiveData fields, and no method checks whether another has already run.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.promotion.bean.CouponUsableListBean
import cn.selnono.menglian.promotion.bean.OrderBalanceBean
import cn.selnono.menglian.promotion.bean.PackageInfoBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import p3.m_2
import t0.b_2

class SureOrderViewModel : BaseViewModel() {

    /**
     * postValue is used on every field, so values may be set from a background thread, and
     * observers may see only the latest of several quick posts.
     */
    val orderBalance = MutableLiveData<OrderBalanceBean>()
    val packageInfo = MutableLiveData<PackageInfoBean>()
    val couponUsableList = MutableLiveData<CouponUsableListBean>()
    /**
     * Fed by both orderPackage and payAgain, so an observer cannot tell which of the two calls
     * produced a given value.
     */
    val payInfo = MutableLiveData<PayInfoBean>()
    /**
     * Only orderPackage writes here, and only when the error's errCode equals the string "214".
     */
    val errorMessage = MutableLiveData<String>()
    val orderPayStatus = MutableLiveData<OrderPayStatuBean>()
    /**
     * Only ever set to true. A failed close posts nothing here and goes to b_2 instead.
     */
    val closeResult = MutableLiveData<Boolean>()

    fun queryPackageInfo(
        agentPackageId: String,
        effectType: String,
        iccid: String,
        packageId: String
    ) {
        val jsonObj = m_2().apply {
            k("agentPackageId", agentPackageId)
            k("iccid", iccid)
            k("effectType", effectType)
            k("packageId", packageId)
        }
        // A new body is built on every call, so repeated queries never reuse an earlier request's
        // fields.
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), jsonObj.toString())
        request(
            {
                HttpRequestManger.apiService.queryPackageInfo(requestFile)
            }, {
                packageInfo.postValue(it)
            }, {
                // If errorMsg is null, the string template passes the text "null" rather than
                // null.
                b_2(MyApplication.instance, "${it.errorMsg}").a()
            }
        )

    }

    fun getCouponUsableList(
        agentPackageId: String, iccid: String, userId: String
    ) {
        val jsonObj = m_2().apply {
            k("agentPackageId", agentPackageId)
            k("iccid", iccid)
            k("userId", userId)
        }
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), jsonObj.toString())
        request(
            {
                HttpRequestManger.apiService.getCouponUsableList(requestFile)
            }, {
                couponUsableList.postValue(it)
            }, {
                b_2(MyApplication.instance, "${it.errorMsg}").a()
            }
        )
    }

    fun orderPackage(
        autoRenewal: Boolean,
        effectType: String,
        iccid: String,
        packageId: String,
        payType: String,
        couponId: String,
        participateCardType: String
    ) {
        val jsonObj = m_2().apply {
            // autoRenewal goes through i, unlike the string fields, which all go through k.
            i("autoRenewal", autoRenewal)
            k("effectType", effectType)
            k("payType", payType)
            k("iccid", iccid)
            k("packageId", packageId)
            k("couponId", couponId)
            k("participateCardType", participateCardType)
        }
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), jsonObj.toString())
        request(
            {
                HttpRequestManger.apiService.orderPackage(requestFile)
            }, {
                // On success, a payment is not confirmed here. Observers receive the PayInfoBean,
                // and the actual status is read later with queryOrderPayStatus.
                payInfo.postValue(it)
            }, { resp ->
                // Error code 214 goes to the page as a message; other errors are shown as a toast
                if (resp.errCode == "214") {
                    errorMessage.postValue(resp.errorMsg)
                } else {
                    b_2(MyApplication.instance, "${resp.errorMsg}").a()
                }
            }
        )
    }

    fun payAgain(orderNo: String) {
        request(
            {
                HttpRequestManger.apiService.payAgain(orderNo)
            }, {
                payInfo.postValue(it)
            }, {
                b_2(MyApplication.instance, "${it.errorMsg}").a()
            }
        )
    }

    fun queryBalance(
        agentPackageId: String,
        iccid: String
    ) {
        // Written fully qualified, but it names the same m_2 that is imported above.
        val jsonObj = p3.m_2().apply {
            k("agentPackageId", agentPackageId)
            k("iccid", iccid)
        }
        val requestFile = RequestBody.create(MediaType.parse("application/json"), jsonObj.toString())
        request(
            {
                HttpRequestManger.apiService.queryBalance(requestFile)
            }, {
                orderBalance.postValue(it)
            }, {
                b_2(MyApplication.instance, "${it.errorMsg}").a()
            }
        )
    }

    fun queryOrderPayStatus(orderNo: String) {
        request(
            {
                // orderNo is passed as-is, with no JSON wrapping, unlike the body-building
                // methods.
                HttpRequestManger.apiService.queryOrderPayStatus(orderNo)
            }, {
                orderPayStatus.postValue(it)
            }, {
                // Uses MyApplication.context, whereas every other error handler here passes
                // MyApplication.instance.
                b_2(MyApplication.context, "${it.errorMsg}").a()
            }
        )
    }

    fun closeOrder(orderNo: String) {
        request(
            {
                HttpRequestManger.apiService.closeOrder(orderNo)
            }, {
                // The response value is ignored. Only the fact that the call succeeded reaches
                // observers.
                closeResult.postValue(true)
            }, {
                b_2(MyApplication.instance, "${it.errorMsg}").a()
            }
        )
    }

}
