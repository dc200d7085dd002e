/*
 * Picks the backend for package, promotion and coupon queries depending on whether AppData reports
 * device-card mode, and checks that flag again on every call. In device mode the work goes to
 * DeviceCardRepository or a device endpoint. Otherwise it goes to CardPackageRepository,
 * CardRepository or the card endpoint. The three delegate repositories are built along with this
 * object and no method shares state through them, so calls need no particular order. Direct
 * endpoint calls run through net from BaseRepository, which wraps them in a RepResult.
 */
package com.talmefen.app.repository

import com.google.gson.Gson
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.repository.CardRepository
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.PackageListTipsReqVO
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.talmefen.app.promotion.source.CardPackageRepository
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @:Description 公共repository
 */
class MasterRepository : BaseRepository() {


    /**
     * Each MasterRepository builds its own delegates, so they live exactly as long as it does.
     */
    private val deviceCardRepository: DeviceCardRepository = DeviceCardRepository()

    private val cardPackageRepository: CardPackageRepository = CardPackageRepository()

    private val cardRepository: CardRepository = CardRepository()

    suspend fun getCurrentCardPackage(number: String): RepResult<PromotionBillPackageListBean> {
        return if (AppData.getInstance().deviceCard()) {
            deviceCardRepository.getCurrentCardPackage(
                number
            )
        } else {
            // Card mode uses cardPackageRepository for packages but cardRepository for coupons
            // below.
            cardPackageRepository.getCurrentCardPackage(
                number
            )
        }
    }

    suspend fun getNextCardPackage(number: String): RepResult<PromotionBillPackageListBean> {
        return if (AppData.getInstance().deviceCard()) {
            deviceCardRepository.getNextCardPackage(
                number
            )
        } else {
            cardPackageRepository.getNextCardPackage(
                number
            )
        }
    }

    /**
     * 随心包产品列表查询
     */
    suspend fun getPackagePromotionList(
        iccid: String,
        activityId: String
    ): RepResult<PromotionBillPackageListBean> {
        // Both endpoints take the same iccid and activityId, and only the route differs.
        return if (AppData.getInstance().deviceCard()) {

            net {
                HttpRequestManger.getApiService()
                    .deviceGetPackagePromotion(iccid, activityId)
            }

        } else {

            net {
                HttpRequestManger.getApiService().getCurrentPackagePromotionV4(iccid, activityId)
            }
        }
    }

    /**
     * 获取可用优惠券列表
     * @param [iccidOrSn] 卡iccid或设备sn码
     * @param [sameMonthFlag] 是否查询即买即用优惠券,“0&1”：即网即用优惠券；“-1”：非即买即用优惠券（次月用）
     */
    suspend fun getUsableCouponList(
        agentPackageId: String,
        iccidOrSn: String,
        userId: String,
        sameMonthFlag: String
    ): RepResult<CouponUsableListBean> {
        return if (AppData.getInstance().deviceCard()) {
            deviceCardRepository.getUsableCouponList(
                agentPackageId, iccidOrSn, userId, sameMonthFlag
            )
        } else {
            cardRepository.getUsableCouponList(
                agentPackageId, iccidOrSn, userId, sameMonthFlag
            )
        }
    }


    /**
     * 套餐列表通用提示
     */
    suspend fun queryPackageListTip(vo: PackageListTipsReqVO): RepResult<String?> {
        // Gson turns vo into a JSON string, and OkHttp encodes it as UTF-8 and adds that charset
        // to the application/json type.
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(vo))
        // Unlike the other methods, this one does not depend on device-card mode.
        return net { HttpRequestManger.getApiService().queryPackageListTip(body) }
    }

}
