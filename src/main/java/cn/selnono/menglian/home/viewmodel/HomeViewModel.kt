/*
 * Home-screen view model that fetches card, promotion, pending-card and app-version data through
 * the shared request helper from BaseViewModel and publishes results to LiveData fields for
 * observers. Calls are independent, and results arrive via postValue, so they can be issued from
 * any thread. The two card-message queries turn both empty and failed responses into a null
 * message plus a true no-card flag. A 40401 error code on the current-card query also triggers a
 * card-list reload.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.home.bean.CardListBean
import cn.selnono.menglian.home.bean.CardMessageBean
import cn.selnono.menglian.home.bean.PreCardTipsBean
import cn.selnono.menglian.personal.bean.VersionBean
import cn.selnono.menglian.promotion.bean.PromotionListBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import json.JsonParams
import okhttp3.MediaType
import okhttp3.RequestBody
import storage.SpStore

class HomeViewModel : BaseViewModel() {

    val cardList = MutableLiveData<List<CardListBean>>()
    val version = MutableLiveData<VersionBean>()

    val cardMessage = MutableLiveData<CardMessageBean>()

    val cardMessageNext = MutableLiveData<CardMessageBean>()

    val noCardFlag = MutableLiveData<Boolean>()
    val noCardNextFlag = MutableLiveData<Boolean>()

    val preCardTips = MutableLiveData<PreCardTipsBean>()

    val activityList = MutableLiveData<List<PromotionListBean>>()

    /* 待生效 */
    val preCardFlag = MutableLiveData<CardListBean>()

    /** 查询活动列表 */
    fun loadActivityList(iccid: String) {
        request({
            HttpRequestManger.apiService.getActivityList(iccid)
        }, {
            // A null response is dropped, so observers keep the previously posted list.
            it?.let { activityList.postValue(it) }
        }, {})
    }

    fun loadHomeCardList() {
        request({
            HttpRequestManger.apiService.getHomeCardList()
        }, {
            // Unlike loadActivityList, a null response is posted as-is.
            cardList.postValue(it)
        }, {})
    }

    fun loadPreCardFlag(iccid: String) {
        request({ HttpRequestManger.apiService.getPreCardFlagChange(iccid) }, {
            // Null results are skipped, leaving the last pending card in place.
            it?.let { preCardFlag.postValue(it) }
        }, {})
    }

    /* 获取待生效卡提示语 */
    fun loadPreCardTips(iccid: String) {
        request({ HttpRequestManger.apiService.getPreCardTips(iccid) }, {
            preCardTips.postValue(it)
        }, {})
    }

    fun loadVersion() {
        request({
            HttpRequestManger.apiService.getVersion("android")
        }, {
            version.postValue(it)
        }, {})
    }

    fun queryCardMsg(iccid: String) {
        request({
            HttpRequestManger.apiService.queryCardMsg(iccid)
        }, {
            // A successful but null body counts as "no card": the message is cleared and
            // noCardFlag is raised.
            if (it != null) {
                cardMessage.postValue(it)
            } else {
                cardMessage.postValue(null)
                noCardFlag.postValue(true)
            }
        }, {
            // The error code is compared as a string; on this code the card list is reloaded, and
            // then the same no-card values are posted as for any other error.
            if (it.errCode == "40401") {
                loadHomeCardList()
            }
            cardMessage.postValue(null)
            noCardFlag.postValue(true)
        })
    }

    fun queryCardMsgNext(iccid: String) {
        request({
            HttpRequestManger.apiService.queryCardMsgNext(iccid)
        }, {
            if (it != null) {
                cardMessageNext.postValue(it)
            } else {
                cardMessageNext.postValue(null)
                noCardNextFlag.postValue(true)
            }
        }, {
            // Any failure is handled like an empty result for the next card.
            noCardNextFlag.postValue(true)
            cardMessageNext.postValue(null)
        })
    }

    fun reportDeviceToken() {
        val jsonParams = JsonParams().apply {
            put("appUserId", AppData.instance.mobile)
            put("deviceToken", SpStore.getString("umeng_device_token"))
            put("reportType", "1")
        }
        // Both the response and any error are ignored by the empty callbacks.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString())
        request({
            HttpRequestManger.apiService.reportDeviceToken(body)
        }, {
        }, {})
    }

}
