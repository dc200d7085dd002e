/*
 * Forwards the usable-coupon query for a package to the device or card repository, chosen on each
 * call by AppData's deviceCard() flag. iccidOrSn carries a serial number in the device case and an
 * iccid otherwise.
 */
package com.talmefen.app.repository

import com.talmefen.app.base.network.AppData
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class CouponRepository  : BaseRepository(){

    private val deviceCardRepository = DeviceCardRepository()

    private var cardRepository = com.talmefen.app.card.repository.CardRepository()


    suspend fun getCouponDataUsableList(
        agentPackageId: String,
        iccidOrSn: String,
        userId: String
    ): RepResult<List<CouponDataUsableBean>?>{
        // The result is returned unchanged from whichever repository answers.
        return  if (AppData.getInstance().deviceCard()) {
            deviceCardRepository.getCouponDataUsableList(agentPackageId, iccidOrSn, userId)
        } else {
            cardRepository.getCouponDataUsableList(agentPackageId, iccidOrSn, userId)
        }
    }

}
