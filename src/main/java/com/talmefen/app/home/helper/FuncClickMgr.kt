/*
 * Handles home function taps by checking AppData for a bound card before opening the diagnosis,
 * wallet or traffic purchase record pages. With no bound card, the diagnosis and record methods
 * show a centered bind-card toast, and so does the wallet method when the balance is zero. Only
 * the diagnosis path also opens the bind card page.
 */
package com.talmefen.app.home.helper

import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.diagnosis.ui.DiagnosisActivity
import com.talmefen.app.home.ui.BindCardActivity
import com.talmefen.app.personal.ui.BalanceActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil

//功能点点击相应跳转
class FuncClickMgr {

    fun gotoDiagnosisPage(activity: AppCompatActivity) {
        if (AppData.getInstance().emptyCard()) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_bind_card_tip))
            launchActivity(
                activity,
                BindCardActivity::class.java
            )
        } else {
            launchActivity(
                activity,
                DiagnosisActivity::class.java)
        }
    }

    fun goToMyWalletPage(activity: AppCompatActivity, balanceMoney: Long) {
        //根据账户余额跳转
        if (balanceMoney == 0L) {
            // With a zero balance, an unbound user sees only the toast, while a bound user goes to
            // the prepaid recharge page.
            if (AppData.getInstance().emptyCard()) {
                ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_bind_card_tip))
            } else {
                launchActivity(
                    activity,
                    PreCardRechargeActivity::class.java
                )
            }
        } else {
            // Any nonzero balance, including a negative one, opens the balance page without
            // checking for a bound card.
            launchActivity(activity, BalanceActivity::class.java)
        }
    }

    fun goToFlowBuyRecordPage(activity: AppCompatActivity) {
        if (AppData.getInstance().emptyCard()) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_bind_card_tip))
        } else {
            launchActivity(
                activity,
                TrafficBuyRecordActivity::class.java
            )
        }
    }
}
