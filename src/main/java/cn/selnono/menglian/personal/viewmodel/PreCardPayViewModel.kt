/*
 * Backs a prepaid-card package payment screen. Each public action makes one call through
 * HttpRequestManger's service inside BaseViewModel's request helper, then posts the success result
 * into a private MutableLiveData. Every failure is shown as a toast, except error code 214 in
 * orderPackage. The page reads results through the getter functions, which hand out the mutable
 * holders themselves. Both orderPackage and payAgain feed payInfo, so an observer cannot tell
 * which call produced a value.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.home.bean.PreCardPackageDetailBean
import cn.selnono.menglian.home.bean.SelectCouponBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean

import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

import okhttp3.MediaType
import okhttp3.RequestBody

import util.RequestParams

import toast.ToastHelper

class PreCardPayViewModel : BaseViewModel() {
    private val couponList = MutableLiveData<List<SelectCouponBean>>()
    private val payInfo = MutableLiveData<PayInfoBean>()
    private val preCardPackageDetail = MutableLiveData<PreCardPackageDetailBean>()
    private val errorMsg = MutableLiveData<String>()
    private val orderPayStatus = MutableLiveData<OrderPayStatuBean>()
    /**
     * Set only to true, and only after a successful close. A failed close shows a toast and leaves
     * this unchanged, so observers never receive false.
     */
    private val closeOrderResult = MutableLiveData<Boolean>()

    fun closeOrder(orderNo:String) {
        request({ HttpRequestManger.apiService().closeOrder(orderNo) }, {
            closeOrderResult.postValue(true)
        }, {
            ToastHelper(MyApplication.getApplication(), it.errorMsg.toString()).show()
        })
    }

    fun getCouponList(iccid: String) {
        request({ HttpRequestManger.apiService().getCouponList(iccid) }, {
            // A null result is dropped, so observers keep the previous list instead of receiving
            // null.
            it?.let {
                couponList.postValue(it)
            }
        }, {
            ToastHelper(MyApplication.getApplication(), it.errorMsg.toString()).show()
        })
    }

    /**
     * Returns the mutable holder rather than a read-only LiveData, so callers can also post into
     * it.
     */
    fun getPayInfo() = payInfo

    fun getPreCardPackageDetail() = preCardPackageDetail

    fun getPreOrderInfo(agentPackageId: String, effectType: String, iccid: String, packageId: String) {
        val params = RequestParams().apply {
            put("agentPackageId",agentPackageId)
            put("effectType",effectType)
            put("iccid", iccid)
            put("packageId", packageId)
        }
        // The parameters' string form is sent as the body with an application/json media type.
        // Only these four keys are included.
        val requestBosy = RequestBody.create(MediaType.parse("application/json"), params.toString())
        request({ HttpRequestManger.apiService().getPreOrderInfo(requestBosy) }, {
            it?.let {
                preCardPackageDetail.postValue(it)
            }
        }, {
            ToastHelper(MyApplication.getApplication(), it.errorMsg.toString()).show()
        })
    }

    fun getErrorMsg() = errorMsg

    fun getOrderPayStatus() = orderPayStatus

    fun getCouponListData() = couponList

    fun getCloseOrderResult() = closeOrderResult

    /**
     * Unlike getPreOrderInfo, this sends payType, couponId and prechargeConfigId but no
     * agentPackageId. The success value goes to payInfo without a null check.
     */
    fun orderPackage(effectType: String, iccid: String, packageId: String, payType: String, couponId: String, prechargeConfigId: String){
        val params = RequestParams().apply {
            put("effectType",effectType)
            put("payType",payType)
            put("iccid", iccid)
            put("packageId", packageId)
            put("couponId",couponId)
            put("prechargeConfigId", prechargeConfigId)
        }
        val requestFile = RequestBody.create(MediaType.parse("application/json"), params.toString())
        request({ HttpRequestManger.apiService().orderPackage(requestFile) }, {
            payInfo.postValue(it)
        }, {
            // error code 214 is handed to the page instead of being shown as a toast
            if(it.errCode == "214"){
                // This is the only failure in the class that reaches an observer. Every other
                // failure is only shown as a toast.
                errorMsg.postValue(it.errorMsg)
            }else{
                ToastHelper(MyApplication.getApplication(), it.errorMsg.toString()).show()
            }
        })
    }

    /**
     * Requests payment data again for an existing order and reuses payInfo, so the page's payment
     * observer handles both this call and orderPackage.
     */
    fun payAgain(orderNo: String){
        request({ HttpRequestManger.apiService().payAgain(orderNo) }, {
            payInfo.postValue(it)
        }, {
            ToastHelper(MyApplication.getApplication(), it.errorMsg.toString()).show()
        })
    }

    fun queryOrderPayStatus(orderNo: String){
        request({ HttpRequestManger.apiService().queryOrderPayStatus(orderNo) }, {
            // Each call issues a new request and posts its result unchecked, null included.
            orderPayStatus.postValue(it)
        }, {
            // The toast here uses MyApplication's base context, while the other error handlers use
            // the application object.
            ToastHelper(MyApplication.getBaseContext(), it.errorMsg.toString()).show()
        })
    }
}
