/*
 * Holds session and flow-card state for the signed-in user in one process-wide singleton that is
 * created lazily. The token and mobile number are written through to MMKV and read back from it
 * when the in-memory copy is empty; the other fields live only in memory. clearCardInfo resets the
 * card-related fields, and clearInfo also clears the token and mobile number.
 */
package com.talmefen.app.base.network

import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.StringUtil
import com.talmefen.app.utils.TimeUtil
import com.talmefen.app.utils.Utils
import kotlin.LazyThreadSafetyMode

class AppData private constructor() {

    @JvmField
    var IsRealStatus: Boolean = false

    //是否开启余额自动充值
    @JvmField
    var autoRecharge: Boolean = false

    @JvmField
    var token: String = ""

    @JvmField
    var mobile: String = ""

    //是否预开卡用户
    @JvmField
    var isPreCard: Boolean = false
    @JvmField
    var showOneClickDiagnosis: Boolean = false

    //实名认证是获取到的流量卡iccid
    @JvmField
    var realNameIccid = ""

    //当前用户选中的流量卡iccid
    @JvmField
    var shortIccid = ""

    //积分生效类型 0-即时 1-次月
    @JvmField
    var effectType = ""

    //最近一次使用的套餐包ID
    @JvmField
    var packageId = ""

    //最近一次使用的套餐包名称
    @JvmField
    var packageName = ""

    @JvmField
    var packageMoney = ""
    @JvmField
    var packageType = ""
    @JvmField
    var packageTime = ""
    @JvmField
    var orderNo = ""

    //流量卡列表
    @JvmField
    var cardList:MutableList<CardListBean> = mutableListOf()

    //账单类型默认设备账单
    @JvmField
    var billType = -1

    //经销商套餐ID
    @JvmField
    var agentPackageId = ""

    //绑卡时参与过活动的卡活动ID
    @JvmField
    var cardActivityIds: MutableSet<String> = mutableSetOf()

    companion object {
        // Java sees this getter as instanceValue so it does not clash with getInstance below;
        // getInstance and instance() return this same lazily built object.
        @get:JvmName("instanceValue")
        val instance: AppData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }

        @JvmStatic
        fun getInstance() = instance

        fun instance() = instance
    }

    fun setToken(token: String) {
        // The in-memory token changes only when MMKV reports a successful write, which keeps the
        // stored and cached copies the same.
        if (MmkvUtil.encode("token", token)) {
            instance.token = token
        }
    }

    fun getToken(): String {
        // An empty cached token triggers a reload from MMKV, and nothing stored gives an empty
        // string.
        if (Utils.isEmpty(instance.token)) {
            instance.token = MmkvUtil.decodeString("token") ?: ""
        }
        return instance.token
    }

    /**
     * Java callers see preCardValue and putPreCard, which avoids a clash with the explicit
     * getPreCard and setPreCard methods below.
     */
    @get:JvmName("preCardValue") @set:JvmName("putPreCard")
    var preCard: Boolean
        get() = getPreCard()
        set(value) = setPreCard(value)

    fun setPreCard(isPreCard: Boolean) {
        instance.isPreCard = isPreCard
    }

    fun getPreCard(): Boolean {
        return instance.isPreCard
    }

    /**
     * 是否没有流量卡
     */
    fun emptyCard():Boolean{
        return cardList.isEmpty()
    }

    val timeStamp: String
        get() = TimeUtil.getTimeMillis()

    fun setMobile(mobile: String) {
        // Empty numbers are rejected here, so clearInfo clears the mobile number directly instead
        // of calling this method.
        if (!StringUtil.isEmpty(mobile) && MmkvUtil.encode("mobile", mobile)) {
            instance.mobile = mobile
        }
    }

    fun getMobile(): String {
        if (Utils.isEmpty(instance.mobile)) {
            instance.mobile = MmkvUtil.decodeString("mobile") ?: ""
        }
        return instance.mobile
    }

    /**
     * 是否是CMIOT流量卡
     */
    fun deviceCard(): Boolean {
        return instance.cardType == "10001"
    }

    /**
     * 是否是CMIOT流量卡,B预开卡或C2预开卡
     */
    fun deviceCardOrBPreCard(): Boolean {
        // Matches the three card types 10001, 2 and 3 listed at cardType.
        return instance.cardType == "10001" || instance.cardType == "2" || instance.cardType == "3"
    }

    fun clearInfo(){
        clearCardInfo()
        setToken("")
        if (MmkvUtil.encode("mobile", "")) instance.mobile = ""
    }

    /**
     * Package, order, bill, agent and card activity fields are left unchanged.
     */
    fun clearCardInfo() {
        cardType = ""
        autoRecharge = false
        shortIccid = ""
        realNameIccid = ""
        showOneClickDiagnosis = false
        setPreCard(false)
        IsRealStatus = false
        cardList.clear()
    }

    //查询流量卡的套餐主卡型：10001 CMIOT卡 2 新预开卡购C卡  3 预开卡购B卡
    @JvmField
    var cardType:String = ""
}
