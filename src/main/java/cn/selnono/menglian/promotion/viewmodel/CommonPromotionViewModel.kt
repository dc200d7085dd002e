/*
 * Runs the promotion network calls through the base request helper and publishes the results as
 * LiveData for observers. The calls are promotion detail, activity recharge and order pay status.
 * Each one calls HttpRequestManger.instance and posts a success result with postValue, which may
 * be called from a background thread. The three methods share no state and each writes only its
 * own LiveData. Most failures show a toast. Recharge error code "214" is the exception: its
 * message goes to errorMessage.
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
import toast.ToastHelper

class CommonPromotionViewModel : BaseViewModel() {

    val activityDetail: MutableLiveData<ActivityDetailBean> = MutableLiveData()
    val payInfo: MutableLiveData<PayInfoBean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val orderPayStatus: MutableLiveData<OrderPayStatuBean> = MutableLiveData()

    /**
     * 获取促销详情
     */
    fun getSalePromotionDetail(activityId: String, iccid: String) {
        request({ HttpRequestManger.instance.getActivityDetail(iccid, activityId) }, {
            // A null detail is dropped, so observers keep the previous value. The empty error
            // block ignores failures, so nothing tells the user.
            it?.let {
                activityDetail.postValue(it)
            }
        }, {
        }
        )
    }


    /**
     * 活动充值
     * cardActivityId	活动id
     * activityMoneyConfigId	活动充值配置id
     * money	充值金额
     * iccid	充值卡号
     */
    fun activityRecharge(activityMoneyConfigId: String, cardActivityId: String, money: String, payType: String, iccid: String) {
        // The JSON body holds the five caller-supplied fields plus two fixed ones, orderSource and
        // orderPayType "1". It is sent as application/json.
        val input = JsonParams()
        input.put("activityMoneyConfigId", activityMoneyConfigId)
        input.put("cardActivityId", cardActivityId)
        input.put("money", money)
        input.put("payType", payType)
        input.put("iccid", iccid)
        input.put("orderSource", "示例科技")
        input.put("orderPayType", "1")
        val requestFile = RequestBody.create(MediaType.parse("application/json"), input.toString())
        request({ HttpRequestManger.instance.activityRecharge(requestFile) },
                {
                    // Unlike getSalePromotionDetail, this has no null check, so whatever the
                    // success block receives is posted.
                    payInfo.postValue(it)
                }
        ) {
            // For code "214" the message goes to errorMessage, so the observing screen decides how
            // to present it. Any other code shows a toast built on the application context.
            if (it.errCode == "214") {
                errorMessage.postValue(it.errorMsg)
            } else {
                ToastHelper(MyApplication.appContext, it.errorMsg.toString()).show()
            }
        }

    }

    /**
     * 查询订单支付状态
     * @param orderNo String
     */
    fun queryOrderPayStatus(orderNo: String) {
        request({ HttpRequestManger.instance.queryOrderPayStatus(orderNo) },
                {
                    orderPayStatus.postValue(it)
                }
        ) {
            // A failure only shows a toast. orderPayStatus keeps its last value.
            ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
        }

    }

}
