/*
 * Holds app-wide state in one lazily created shared object. The token, mobile number and pre flag
 * are also saved through SpStore under the keys "token", "mobile" and "ispre". Each setter writes
 * to the store first and updates the in-memory value only when that write succeeds. The getters
 * for token and mobile fill an empty in-memory value from the store, while isPre reads the store
 * on every call. All these accessors read and write the fields of instance, whichever AppData
 * object they are called on.
 */
package cn.selnono.menglian.base.network

import cn.selnono.menglian.home.bean.CardListBean
import util.SpStore
import util.StringUtils
import util.TimeUtils
import util.isEmptyValue

class AppData {
    constructor() {}

    var flagA: Boolean = false
    var flagF: Boolean = false
    var intW: Int = 0
    @JvmField
    var token: String = ""
    @JvmField
    var appKey: String = "YOUR_APP_KEY"
    @JvmField
    var appSecret: String = "YOUR_APP_SECRET"
    var stringFieldD: String = ""
    var stringFieldE: String = ""
    var stringFieldF: String = ""
    var stringFieldG: String = ""
    var stringFieldH: String = ""
    var stringFieldI: String = ""
    @JvmField
    var mobile: String = ""
    var stringFieldK: String = ""
    var stringFieldL: String = ""
    var stringFieldM: String = ""
    var stringFieldN: String = ""
    var stringFieldO: String = ""
    var stringFieldP: String = ""
    var stringFieldQ: String = ""
    var stringFieldR: String = ""
    var stringFieldS: String = ""
    var stringFieldT: String = ""
    var flagU: Boolean = true
    var flagV: Boolean = true
    var stringX: String = ""
    var cardList: MutableList<CardListBean> = mutableListOf()
    var stringB: String = ""
    var stringC: String = ""
    var stringD: String = ""
    var stringE: String = ""
    var stringList: MutableList<String> = mutableListOf()
    @JvmField
    var pre: Boolean = false

    companion object {
        /**
         * SYNCHRONIZED makes the first access create exactly one AppData, even when several
         * threads reach it at the same time.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppData()
        }
    }

    /**
     * pre takes ispre only when the store write succeeds.
     */
    fun setPre(ispre: Boolean) {
        if (SpStore.put("ispre", ispre)) {
            instance.pre = ispre
        }
    }

    fun isPre(): Boolean {
        // The stored value replaces the in-memory one on each call, so after a failed setPre write
        // this returns the old stored value.
        instance.pre = SpStore.getBoolean("ispre")
        return instance.pre
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getAppSecret(): String {
        return appSecret
    }

    fun getTimeMillis2(): String {
        // NonUserNetworkApi sends this string as its per-request timestamp parameter.
        return TimeUtils.getTimeMillis()
    }

    fun getToken(): String {
        // Fall back to the stored token when none is cached yet
        if (instance.token.isEmptyValue() && !SpStore.getString("token").isEmptyValue()) {
            // The store is read a second time here, and ?: "" turns a null result into an empty
            // string.
            instance.token = SpStore.getString("token") ?: ""
        }
        return instance.token
    }

    fun setToken(token: String) {
        if(SpStore.put("token", token)){
            instance.token = token
        }
    }

    fun getMobile(): String {
        // Fall back to the stored mobile number when none is cached yet
        if (instance.mobile.isEmptyValue()) {
            // If the store holds no mobile number, the value stays empty and the store is read
            // again on the next call.
            instance.mobile = SpStore.getString("mobile") ?: ""
        }
        return instance.mobile
    }

    fun setMobile(mobile: String) {
        // An empty number returns early without touching the store or the in-memory value, so this
        // setter cannot clear a saved mobile number.
        if(StringUtils.isEmpty(mobile)){
            return
        }
        if(SpStore.put("mobile", mobile)){
            instance.mobile = mobile
        }
    }

}
