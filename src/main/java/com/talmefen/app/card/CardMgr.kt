/*
 * Keeps card state for the whole process in one object; the setters return the object, so calls
 * can be chained. clearInfoWhenRequestHomePage resets only the two master-slave fields to null,
 * leaving iccid and showNum untouched.
 */
package com.talmefen.app.card

object CardMgr {

    /**
     * 是否是主副卡
     */
    private var masterSlaveCard: Boolean? = null

    /**
     * 主副卡流量超限切换方式，"1" 为断开连接
     */
    private var masterSlaveCardSwitchType: String? = null

    /**
     * iccid
     */
    private var iccid: String = ""

    /**
     * 展示的卡号
     */
    private var showNum: String = ""


    fun setMasterSlaveCard(masterSlaveCard: Boolean): CardMgr {
        this.masterSlaveCard = masterSlaveCard
        return this
    }

    fun setMasterSlaveCardSwitchType(type: String?): CardMgr {
        this.masterSlaveCardSwitchType = type
        return this
    }

    /**
     * 是否是主副卡
     */
    fun isMasterSlaveCard(): Boolean {
        // Null, meaning never set or cleared, counts as false.
        return masterSlaveCard == true
    }

    /**
     * 主副卡是否是断开连接模式
     */
    fun masterSlaveCardIsDisconnectSwitchType(): Boolean {
        // Only the exact string "1" matches; null or any other value gives false.
        return masterSlaveCardSwitchType == "1"
    }

    fun clearInfoWhenRequestHomePage() {
        this.masterSlaveCard = null
        this.masterSlaveCardSwitchType = null
    }
}
