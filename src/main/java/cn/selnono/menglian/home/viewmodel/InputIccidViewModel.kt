/*
 * Binds a card, identified by its iccid, to a phone number using a verification code, then reloads
 * the card list and stores the chosen card's pre-bind state in the shared AppData singleton. The
 * chain is checkBind → bind → getHomeCardList → getPreCardFlag, and sometimes checkActivity. Each
 * step starts only from the success callback of the step before it. Results reach screens through
 * AppData fields, LiveData and the EventBus channels "home" and "bind_card_suceess". Failures in
 * checkBind, bind and getVerificationCode show a toast, while the other requests ignore errors.
 */
package cn.selnono.menglian.home.viewmodel

import a8.EventBus
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.home.bean.CardListBean
import cn.selnono.menglian.promotion.bean.ActivityBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import p3.JsonObject
import r0.NetworkUtils
import t0.ToastHelper

class InputIccidViewModel : BaseViewModel() {

    /**
     * None of these four observable fields is read by the methods here, which take their values as
     * parameters.
     */
    var iccidText: StringObservableField = StringObservableField()
    var phoneText: StringObservableField = StringObservableField()
    var agreed: BooleanObservableField = BooleanObservableField()
    var codeText: StringObservableField = StringObservableField()

    /**
     * Posted only by checkActivity, which runs only when the card's participateCardType is "2".
     */
    var activityLiveData = MutableLiveData<ActivityBean>()
    var cardListLiveData = MutableLiveData<MutableList<CardListBean>>()

    /**
     * Set only after a successful bind, before getHomeCardList runs, so that the refreshed list
     * can be searched for the newly bound card.
     */
    var currentIccid = ""

    fun bind(iccid: String, phoneNumber: String, code: String) {
        val p = JsonObject()
        p.put("iccid", iccid)
        p.put("tel", phoneNumber)
        p.put("verificationCode", code)
        // The JSON body carries the keys iccid, tel and verificationCode.
        val requestFile = RequestBody
            .create(MediaType.parse("application/json"), p.toString())
        request({ HttpRequestManger.apiService.bind(requestFile) }, {
            currentIccid = iccid
            getHomeCardList()
        }, {
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }

    fun checkActivity(iccid: String) {
        request({ HttpRequestManger.apiService.checkActivity(iccid) }, {
            activityLiveData.postValue(it)
        }, {
        })
    }

    fun checkBind(iccid: String, phoneNumber: String, code: String) {
        request({ HttpRequestManger.apiService.checkBind(iccid) }, {
            // bind runs only after checkBind succeeds, so a failed check stops the chain at the
            // toast.
            bind(iccid, phoneNumber, code)
        }, {
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }

    //刷新卡列表并选中刚绑定的卡
    fun getHomeCardList() {
        request({
            HttpRequestManger.apiService.getHomeCardList()
        }, {
            it?.let {
                // Replaces the whole stored list before matching.
                AppData.instance.cardList = it
                // Matching is by substring, so the typed value "12345" matches every card whose
                // iccid contains it. Each match starts its own getPreCardFlag request.
                it.forEach {
                    // A card matching in both fields is handled only by the short-form check below.
                    if (it.iccid.contains(currentIccid) && !it.iccidShort.contains(currentIccid)) {
                        AppData.instance.currentIccid = currentIccid
                        getPreCardFlag(currentIccid)
                    }
                    if (it.iccidShort.contains(currentIccid)) {
                        // Stores the full iccid, not the short form that was typed, so later calls
                        // use the full number.
                        AppData.instance.currentIccid = it.iccid.toString()
                        getPreCardFlag(it.iccid.toString())
                    }
                }
            }

            // Runs even when the returned list is null.
            EventBus.getDefault().with<String>("home").value = "add"
            ToastHelper(MyApplication.getContext(), "绑定成功").show()
        },
            {
            })
    }

    //接口获取预绑卡状态
    fun getPreCardFlag(iccid:String) {
        request({
            HttpRequestManger.apiService.getPreCardFlag(
                iccid
            )
        }, {
            // Any non-null type other than "0" marks the card as pre-bound. For example, "1" sets
            // isPre to true with no activity check, "2" also calls checkActivity, and null sets
            // isPre to false.
            if (it?.participateCardType!=null&&it?.participateCardType != "0") {
                AppData.instance.isPre = true
                if(it?.participateCardType == "2")checkActivity(iccid)
            } else {
                AppData.instance.isPre = false
            }
            // Uses the server's short form if there is one. Otherwise it takes the last 10
            // characters of the stored full iccid, which for a 20-character iccid are characters
            // 11 to 20.
            AppData.instance.currentIccidShort = if(!TextUtils.isEmpty(it?.iccidShort))it?.iccidShort.toString()
            else AppData.instance.currentIccid.substring(AppData.instance.currentIccid.length - 10)
            it?.let {
                // A null autoRenewal counts as false. A null response leaves the stored value
                // unchanged.
                AppData.instance.autoRenewal = it.autoRenewal == true
            }
            AppData.instance.participateCardType = it?.participateCardType?:""
            // Sent only after every AppData field above has been updated.
            EventBus.getDefault().with<String>("bind_card_suceess").value = "success"
        }, {

        })
    }

    fun getVerificationCode(phoneNumber: String) {
        val p = JsonObject()
        if (!NetworkUtils.isPhoneNum(phoneNumber)) {
            p.put("mobile", phoneNumber)
        }

        // The phone number is passed straight to the API, and success needs no further handling.
        request({ HttpRequestManger.apiService.getVerificationCode(phoneNumber) }, {
        }, {
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }
}
