/*
 * Sends the user to package ordering pages. The list method picks the list mode from verification
 * status and bill type. The detail method stores the chosen package in the shared AppData
 * singleton, then opens a payment or confirmation page based on card type, and its Boolean tells
 * the caller whether a page opened. A third method maps bill-type codes to display names.
 */
package com.talmefen.app.home.helper

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.device.DeviceMgr
import com.talmefen.app.home.ui.PreCardPayActivity
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.SureOrderActivity

/**
 *@Package com.talmefen.app.home.helper
 */
object DataBuyHelper {

    //跳到流量包的 list 页
    fun goToPackageListPage(activity: AppCompatActivity, selectedCurrent: Boolean) {
        val bundle = Bundle()
        //已实名（设备卡以授权为准）且 billType 不为 5 时，可选当前或下期生效
        if ((if (AppData.getInstance().deviceCard()) DeviceMgr.hasAuth() else AppData.getInstance().IsRealStatus) && AppData.getInstance().billType != 5) {
            // Only verified users whose billType is not 5 may choose current or next period.
            // Device cards count as verified by DeviceMgr authorization, other cards by the
            // real-name flag. Everyone else is limited to the current period.
            if (selectedCurrent) {
                bundle.putString("source", "packageInitCurrent")
            } else {
                bundle.putString("source", "packageInitNext")
            }
        } else {
            bundle.putString("source", "packageOnlyCurrent")
        }
        launchActivity(
            activity,
            bundle,
            OrderPackageNewActivity::class.java
        )
    }

    ////套餐订单确认页 item 点击响应函数
    fun goToPackageDetailPage(
        activity: AppCompatActivity,
        effectType: String,  //购买方式
        agentPackageId: String,  //商品ID
        packageId: String,  //套餐ID
        packageName: String,  //名称
        packageMoney: String,  //金额
        packageType: String,  //套餐类型
        noticeText: String,  //通知文案
        isReal: Boolean,  //是否包含实名
        billType: String, //订单类型，基础包、体验包等
        discountFlag: Boolean = false //是否使用优惠
    ): Boolean {
        var packageMoney = packageMoney
        // Adds the currency suffix only when it is missing, so "30" becomes "30元" and "30元" stays
        // as it is.
        if (!packageMoney.endsWith("元")) {
            packageMoney += "元"
        }
        // These AppData writes happen before the card type check, so they stay set even when no
        // page opens and false is returned.
        AppData.getInstance().effectType = effectType
        AppData.getInstance().agentPackageId = agentPackageId
        AppData.getInstance().packageId = packageId
        AppData.getInstance().packageName = packageName
        AppData.getInstance().packageMoney = packageMoney
        AppData.getInstance().packageType = packageType
        // Type "1" opens the prepaid pay page with the package ids. Types "2", "0", "10001" and
        // "3" open order confirmation with the notice, bill type and discount flag. Any other type
        // opens nothing.
        when (AppData.getInstance().cardType) {
            "1" -> {//预付费实体卡
                val bun = Bundle()
                bun.putString("agentPackageId", agentPackageId)
                bun.putString("packageId", packageId)
                bun.putBoolean("isreal", isReal)
                launchActivity(activity, bun, PreCardPayActivity::class.java)
                return true
            }

            "2", "0", "10001", "3" -> {//0-eSIM普通卡、10001-天地通卡、2-后付费实体卡
                val bun = Bundle()
                bun.putString("noticeText", noticeText)
                bun.putString("billType", billType)
                bun.putBoolean("discountFlag", discountFlag)
                launchActivity(activity, bun, SureOrderActivity::class.java)
                return true
            }

            else -> return false
        }
    }

    /**
     * Any code other than "3" or "4" gets the basic package name.
     */
    fun getNameByBillType(type: String): String {
        return when(type) {
            "3" -> {
                "加餐包"
            }
            "4" -> {
                "体验包"
            }
            else -> {
                "基础包"
            }
        }
    }
}
