/*
 * Binds a card to a phone number and then refreshes what the app knows about that card. checkBind
 * asks the server whether the card can be bound, and only on success does bindCard send the card
 * identifier, phone and code as JSON. A non-null bind result replaces iccid and triggers
 * getHomeCardList, which stores the card list in AppData, records the matching card and calls
 * getPreCardFlag. getPreCardFlag publishes loading, empty, success or error states through state,
 * and may call checkActivity, which posts to activityLiveData. Failures of bind, checkBind and
 * getVerificationCode show a toast; failures of checkActivity and the list reload are ignored.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.repository.CardRepository
import com.talmefen.app.utils.CardUtils
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class InputIccidViewModel : BaseViewModel() {
    val repository: CardRepository = CardRepository()
    val cardNumber = StringObservableField()
    val countdown = BooleanObservableField()
    val countdownString = StringObservableField()
    /**
     * Filled by checkActivity with postValue, so it may be set from a background thread.
     */
    var activityLiveData = MutableLiveData<ActivityBean>()

    private val stateLiveData = MutableUnStickyLiveData<UiState>(UiState())
    val state: UnStickyLiveData<UiState> = stateLiveData

    /**
     * Set from the bind response and compared in getHomeCardList against both the full and short
     * form of each card.
     */
    var iccid = ""

    fun bindCard(iccid: String, phoneNumber: String, code: String) {
        val map = JsonObject()
        map.addProperty("iccid", iccid)
        map.addProperty("tel", phoneNumber)
        map.addProperty("verificationCode", code)
        val jsonStr = map.toString()
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonStr)
        this.request({
            HttpRequestManger.api().bind(requestBody)
        }, {
            // A null bind result ends here with no list reload and no success toast.
            it?.run {
                this@InputIccidViewModel.iccid = it
                getHomeCardList()
            }
        }, {
            CustomToast(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }

    fun checkActivity(iccid: String) {
        this.request({
            HttpRequestManger.api().checkActivity(iccid)
        }, {
            activityLiveData.postValue(it)
        }, {

        })
    }

    /**
     * bindCard is reached only through this check's success callback, so a rejected card never
     * sends the bind request.
     */
    fun checkBind(iccid: String, phoneNumber: String, code: String) {
        this.request({
            HttpRequestManger.api().checkBind(iccid)
        }, {
            bindCard(iccid, phoneNumber, code)
        }, {
            CustomToast(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }

    fun getHomeCardList() {
        this.request({
            HttpRequestManger.api().cardListV3()
        }, { it ->
            it?.let {
                // The whole list is copied into AppData before matching, so other screens see the
                // new card even if nothing matches.
                AppData.instance().cardList = it.toMutableList()
                for (bean in it) {
                    // Either form matches: if the bind returned the short form, the second
                    // comparison hits, and realNameIccid still gets the full bean.iccid (or ""
                    // when it is null). Every matching card starts its own getPreCardFlag request.
                    if (this@InputIccidViewModel.iccid == bean.iccid || this@InputIccidViewModel.iccid == bean.iccidShort) {
                        val iccidStr = bean.iccid ?: ""
                        AppData.instance().realNameIccid = iccidStr
                        AppData.instance().shortIccid =
                            CardUtils.getShowCardNum(iccidStr, bean.iccidShort)
                        getPreCardFlag(iccidStr)
                    }
                }
            }
            // The home channel event and the success toast run even when the list came back null.
            LiveDataBus.get().channel("home").setValue("add")
            CustomToast(MyApplication.instance(), "绑定成功").show()
        }, {

        })
    }

    fun getPreCardFlag(iccid: String) {
        // LOADING is set synchronously, before the coroutine starts, so observers see it before
        // any result.
        stateLiveData.setValue(
            UiState(
                PageState.LOADING
            )
        )
        viewModelScope.launch {
            val result = repository.queryCardDetail(iccid)
            when (result) {
                is RepResult.Success -> {
                    val body = result.data
                    if (body == null) {
                        stateLiveData.setValue(UiState(PageState.EMPTY))
                    } else {
                        AppData.instance().apply {
                            // Comparing with true turns a null flag into false.
                            setPreCard(body.precharge == true)
                            autoRecharge = body.autoRenewal == true
                            cardType = body.participateCardType ?: ""
                        }
                        //未开卡
                        if (body.alreadyOpenCard == false) {
                            // An unopened card sets the second UiState argument; an opened card
                            // sets the third instead.
                            stateLiveData.setValue(UiState(PageState.SUCCESS, true))
                        } else {
                            var participateCardType = body.participateCardType
                            participateCardType?.run {
                                // Only card types "2" and "3" fetch activity data; that request
                                // runs alongside the state update below.
                                if (participateCardType == "2" || participateCardType == "3") {
                                    checkActivity(iccid)
                                }
                            }
                            stateLiveData.setValue(UiState(PageState.SUCCESS, null, true))
                        }
                    }
                }

                is RepResult.Error -> {
                    // The code and message are attached to PageState.ERROR itself before
                    // publishing, so an observer reads them from that value.
                    PageState.ERROR.setErrorInfo(
                        PageErrorInfo(
                            result.code,
                            result.exception.message ?: ""
                        )
                    )
                    stateLiveData.setValue(UiState(PageState.ERROR))
                }
            }
        }
    }

    /**
     * Success is ignored; only a failure is shown to the user, as a toast.
     */
    fun getVerificationCode(phoneNumber: String) {
        val map = JsonObject()
        if (!CardUtils.isMobile(phoneNumber)) {
            map.addProperty("mobile", phoneNumber)
        }
        this.request({
            HttpRequestManger.api().getVerificationCode(phoneNumber)
        }, {

        }, {
            CustomToast(MyApplication.instance(), it.errorMsg.toString()).show()
        })
    }
}
