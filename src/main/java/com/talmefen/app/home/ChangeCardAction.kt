/*
 * Switches the home page to the chosen card. It first drops an empty ICCID or the one already
 * selected. Otherwise it writes the card's flags into the shared AppData singleton and MMKV, then
 * asks the fragment to reload.
 */
package com.talmefen.app.home

import android.text.TextUtils
import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.Utils

internal class ChangeCardAction(
    private val fragment: BaseHomeFragment
): (CardListBean) -> Unit {
    override fun invoke(iccidBean: CardListBean) {
        val iccid = iccidBean.iccid.toString()
        if (TextUtils.isEmpty(iccid)) return
        // Choosing the card that is already selected changes nothing and triggers no refresh or
        // countdown request.
        if (iccid == AppData.instance.realNameIccid) {
            return
        }
        AppData.instance.realNameIccid = iccid
        IccidSnChangeMgr.updateIccidOrSn(iccid)
        // A null precharge or autoRenewal counts as false, and a missing participateCardType
        // becomes "0".
        AppData.instance.isPreCard = iccidBean.precharge == true
        AppData.instance.cardType = iccidBean.participateCardType ?: "0"
        AppData.instance.autoRecharge = iccidBean.autoRenewal == true
        fragment.showNotify = true
        // Card number as shown on the home page
        AppData.instance.shortIccid =  Utils.getShowCardNum(
            iccidBean.iccid,
            iccidBean.iccidShort,
        )
        MmkvUtil.encode("iccid", iccid)
        // Refreshes only after all card state is stored, so the reload sees the new card.
        fragment.refreshData()
        fragment.requestDeviceCountdown()
    }
}
