/*
 * Rebinds a flow card from an old ICCID to a new one on the server, then updates the shared
 * AppData card state and reports the outcome through changeResult. After a successful rebind the
 * old card leaves cardList. If the new card is already listed, its fields become the current card;
 * otherwise getPreCardFlagChange fetches the card and appends it. A failed rebind only shows a
 * toast and posts nothing to changeResult.
 */
package cn.selnono.menglian.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.home.bean.CardListBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import p3.m_2
import t0.ToastHelper

class ChangeFlowCardViewModel: BaseViewModel() {

    /**
     * True once the current card has been switched to the new ICCID; false only when the follow-up
     * card lookup fails.
     */
    val changeResult = MutableLiveData<Boolean>()

    fun rebindFlowIccid(mobile: String, newIccid: String, oldIccid: String) {
        val bodyMap = m_2()
        bodyMap.k("mobile", mobile)
        bodyMap.k("newIccid", newIccid)
        bodyMap.k("oldIccid", oldIccid)
        val jsonStr = bodyMap.toString()
        // The body string is sent unchanged with an application/json media type.
        val requestFile = RequestBody.create(MediaType.parse("application/json"),jsonStr)
        request(
            block = {
                HttpRequestManger.instance.rebindFlowIccid(requestFile)
            },
            success = {
                ToastHelper(MyApplication.instance(), "换绑成功").show()
                var oldCardBean: CardListBean? = null
                for (item in AppData.instance().cardList) {
                    // This is a substring match, and the loop keeps the last matching item, so
                    // when several cards match only the last one is removed.
                    if (item.iccid.contains(oldIccid))
                        oldCardBean = item
                }
                if (oldCardBean != null) {
                    // The removal waits until the loop has finished, so the list is not modified
                    // while it is being iterated.
                    AppData.instance().cardList.remove(oldCardBean)
                }
                var newCardBean: CardListBean? = null
                for (item in AppData.instance().cardList) {
                    if (item.iccid.contains(newIccid))
                        newCardBean = item
                }
                newCardBean?.let {
                    AppData.instance().iccid = newIccid
                    val preType = it.participateCardType
                    // Any non-null type other than "0" marks the card as pre: "1" gives true,
                    // while null or "0" give false.
                    AppData.instance().setPre(preType != null && preType != "0")
                    if (!TextUtils.isEmpty(it.iccidShort)) {
                        AppData.instance().iccidShort = it.iccidShort.toString()
                    } else {
                        // Fall back to the last 10 characters of the ICCID
                        AppData.instance().iccidShort = AppData.instance().iccid.substring(AppData.instance().iccid.length - 10)
                    }
                    AppData.instance().autoRenewal = it.autoRenewal == true
                    AppData.instance().participateCardType = preType ?: ""
                    // This branch posts true without a second request; the elvis fallback calls
                    // getPreCardFlagChange only when no listed card matches.
                    changeResult.postValue(true)
                } ?: getPreCardFlagChange(newIccid)
            },
            error = {
                ToastHelper(MyApplication.instance(), it.errorMsg).show()
            }
        )
    }

    /**
     * Failures show a toast and post false to changeResult.
     */
    private fun getPreCardFlagChange(iccid: String) {
        // Unlike the rebind path, iccid and the pre flag are set even when the returned card is
        // null.
        request(
            block = {
                HttpRequestManger.instance.getCardInfo(iccid)
            },
            success = {
                AppData.instance().iccid = iccid
                AppData.instance().setPre(it?.participateCardType!=null && it.participateCardType != "0")
                if (!TextUtils.isEmpty(it?.iccidShort)) {
                    AppData.instance().iccidShort = it?.iccidShort.toString()
                } else {
                    // Fall back to the last 10 characters of the ICCID
                    AppData.instance().iccidShort = AppData.instance().iccid.substring(AppData.instance().iccid.length - 10)
                }
                it?.let {
                    AppData.instance().autoRenewal = it.autoRenewal == true
                    // precharge copies the pre flag just computed from this card before the card
                    // is appended to cardList.
                    it.precharge = AppData.instance().getIsPre()
                    AppData.instance().cardList.add(it)
                }
                AppData.instance().participateCardType = it?.participateCardType?:""
                changeResult.postValue(true)
            },
            error = {
                ToastHelper(MyApplication.instance(), it.errorMsg).show()
                changeResult.postValue(false)
            }
        )
    }

}
