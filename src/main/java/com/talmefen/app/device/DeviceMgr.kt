/*
 * Keeps the device's authentication statuses and cut-off flag in one process-wide singleton.
 * Callers fill it through setters that each return the object, so calls can be chained, and read
 * it through the Boolean queries. The fields keep their values until a setter overwrites them or
 * clearInfoWhenRequestHomePage resets the cut-off flag. hasAuth checks its two Boolean flags in
 * order to choose which status field decides the result.
 */
package com.talmefen.app.device

object DeviceMgr {

    private var sn = ""

    private var mAuthStatus : String? = ""

    //开机送卡认证
    private var mStartUpCardAuthStatus : String? = ""

    /**
     * Null until setMustAuthAll runs; hasAuth treats null the same as false.
     */
    private var mustAuthAll : Boolean? = null

    private var mPartRealNameRandomCard : Boolean? = null

    //截断开关
    private var mCutNet : String? = null


    fun setAuthStatus(status: String?): DeviceMgr {
        mAuthStatus = status
        return this
    }

    fun setSn(sn: String?): DeviceMgr {
        // A null argument is stored as an empty string, so this field is never null.
        this.sn = sn?: ""
        return this
    }

    //开机送卡认证
    fun setStartUpCardAuthStatus(status: String?): DeviceMgr {
        mStartUpCardAuthStatus = status
        return this
    }

    fun setMustAuthAll(mustAuthAll: Boolean): DeviceMgr {
        this.mustAuthAll = mustAuthAll

        return this
    }

    fun setPartRealNameRandomCard(partRealNameRandomCard: Boolean): DeviceMgr {
        this.mPartRealNameRandomCard = partRealNameRandomCard
        return this
    }

    fun setCutNet(status: String?): DeviceMgr {
        mCutNet = status
        return this
    }


    fun isToBeActivated(): Boolean {
        // Only the exact string "2" counts, so null or any other value gives false.
        return mCutNet == "2"
    }

    fun allAuth(): Boolean {
        return mAuthStatus == "2"
    }

    fun hasAuth(): Boolean {
        //开启激活营销卡"全部认证"，只有是已认证，才允许购买套餐。
        ///开启激活营销卡"按笔认证"，当前卡为已认证或者认证中，才可购买套餐。

        return if(mustAuthAll == true) {
            allAuth()
        } else if (mPartRealNameRandomCard == true) {
             // This branch accepts either "1" or "2" in mAuthStatus; for example, "1" passes here
             // but fails allAuth.
             mAuthStatus == "1"|| mAuthStatus == "2"
        } else {
            // Also used when both flags are still null because their setters were never called.
            mStartUpCardAuthStatus == "2"
        }
    }

    /**
     * 返回首页时清除截断开关状态
     */
    fun clearInfoWhenRequestHomePage() {
        // After this, isToBeActivated returns false until setCutNet stores "2" again.
        mCutNet = null
    }

}
