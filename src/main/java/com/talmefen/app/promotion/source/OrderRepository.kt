/*
 * Fronts the order and payment features, sending each request either straight to the API service
 * through the inherited net wrapper or on to another repository. Most methods check
 * AppData.instance.deviceCard() on every call and pick the device-card or ordinary-card endpoint
 * or repository from it, so the same caller code serves both card kinds. Order payment status is
 * read from OrderStatusCacheHelper before the network. Package info is enriched with activity
 * details from ActRepository when the package names an activity. Null string arguments are usually
 * turned into empty strings before they reach the service.
 */
package com.talmefen.app.promotion.source

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.repository.CardRepository
import com.talmefen.app.device.helper.ConvertHelper
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.order.helper.OrderStatusCacheHelper
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoWithPromotionBean
import com.talmefen.app.promotion.bean.PayOrderStatusBean
import com.talmefen.app.repository.MasterRepository
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderRepository : BaseRepository() {

    /**
     * Each helper repository is built per OrderRepository instance. The device-card and
     * ordinary-card repositories are the two targets that orderPackagePreCardB and
     * queryPackageInfo choose between.
     */
    private val deviceCardRepository = DeviceCardRepository()
    private val cardRepository = CardRepository()

    private val masterRepository = MasterRepository()

    private val actRepository = ActRepository()

    /**
     * 查询订单状态
     */
    suspend fun queryOrderPayStatus(orderNo: String?): RepResult<OrderPayStatuBean> {
        // A null order number becomes the empty-string key. A cached status is returned at once
        // and no request is made.
        val data = OrderStatusCacheHelper.getData(orderNo ?: "")
        if (data != null) {
            return RepResult.Success(data)
        }
        // Only a successful response with non-null data is written to the cache. Errors and null
        // data are returned without being stored, so the next call asks the network again.
        val result = net { HttpRequestManger.apiService.queryOrderPayStatus(orderNo ?: "") }
        if (result is RepResult.Success) {
            result.data?.let { info->
                OrderStatusCacheHelper.saveData(orderNo ?: "",info)
            }
        }
        return result
    }

    /**
     * 关闭订单
     */
    suspend fun closeOrder(orderNo: String?): RepResult<Any> {
        return net { HttpRequestManger.apiService.closeOrder(orderNo ?: "") }
    }

    /**
     * 查询套餐支付数据
     */
    suspend fun queryOrderPayInfo(agentPackageId: String?,effectType: String?,iccid: String?,packageId: String?): RepResult<PreCardPackageDetailBean> {
        val jObjectParams = JsonObject().apply {
            addProperty("agentPackageId", agentPackageId)
            addProperty("effectType", effectType)
            addProperty("iccid", iccid)
            addProperty("packageId", packageId)
        }
        // OkHttp 3's create(MediaType, String) encodes the text as UTF-8 when the media type names
        // no charset, as here.
        val jsonBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jObjectParams.toString())
        return net { HttpRequestManger.apiService.getPreOrderInfo(jsonBody) }
    }


    /**
     * 下单支付调起支付
     * [payType] 支付方式
     */
    suspend fun orderPackage(
        effectType: String?,
        iccid: String?,
        packageId: String?,
        payType: String?
    ): RepResult<PayInfoBean> {
        val jObjectParams = JsonObject().apply {
            addProperty("effectType", effectType)
            addProperty("payType", payType)
            addProperty("iccid", iccid)
            addProperty("packageId",packageId)
            // These two fields are fixed for every order from this method, whatever the caller
            // passes.
            addProperty("alipay",true)
            //商城名称
            addProperty("orderSource", "示例商城")
        }
        val jsonBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jObjectParams.toString())
        return net { HttpRequestManger.apiService.orderPackage(jsonBody) }
    }

    /**
     * 下单支付调起支付，设备卡与普通卡分别走各自的仓库
     * [agentPackageIdSpeed] 加速包相关工单ID，可为空
     */
    suspend fun orderPackagePreCardB(
        autoRenewal: Boolean?,
        effectType: String?,
        iccid: String?,
        packageId: String?,
        payType: String?,
        couponId: String?,
        participateCardType: String?,
        flowCouponId: String?,
        payForAnother: Boolean,
        agentPackageIdSpeed:String? = null
    ): RepResult<PayInfoBean?> {

        // The card kind is read at call time, not at construction. The device branch sends the
        // iccid as sn and replaces null strings with empty ones. The card branch passes nulls
        // through and is the only one that receives participateCardType.
        return if (AppData.instance.deviceCard()) {
            deviceCardRepository.orderPackage(
                autoRenewal = autoRenewal,
                effectType = effectType ?: "",
                sn = iccid ?: "",
                packageId = packageId ?: "",
                payType = payType ?: "",
                couponId = couponId,
                flowCouponId = flowCouponId,
                payForAnother = payForAnother,
                agentPackageIdSpeed = agentPackageIdSpeed
            )
        } else {
            cardRepository.orderPackage(
                autoRenewal = autoRenewal,
                effectType = effectType,
                iccid = iccid,
                packageId = packageId,
                payType = payType,
                couponId = couponId,
                participateCardType = participateCardType,
                flowCouponId = flowCouponId,
                payForAnother = payForAnother,
                agentPackageIdSpeed = agentPackageIdSpeed
            )
        }
    }


    /**
     * 重新下单支付调起支付
     */
    suspend fun payOrderAgain(orderNo: String): RepResult<PayInfoBean> {
        // The order number is non-null here, so no empty-string substitution is needed.
        return net { HttpRequestManger.apiService.payAgainOrder(orderNo) }
    }

    /**
     * 查询订单列表
     */
    suspend fun getOrderList(iccid: String): RepResult<List<OrderListModel>> {
        // Ordinary cards get the service's list as is. Device cards use a different endpoint whose
        // data is mapped by ConvertHelper into the same OrderListModel list.
        if (!AppData.instance.deviceCard()) {
            return net { HttpRequestManger.apiService.queryOrderByIccid(iccid) }
        } else {
            val result = net { HttpRequestManger.apiService.deviceOrderList(iccid) }
            // The when lists both RepResult cases, so an Error from the device endpoint is handed
            // back unchanged and only Success data is converted.
            return when(result) {
                is RepResult.Success -> {
                    RepResult.Success(ConvertHelper.convertOrderList(result.data))
                }
                is RepResult.Error -> {result}
            }
        }
    }

    /**
     * 查询用户账户余额
     */
    suspend fun queryBalance(
        iccid: String?,
        agentPackageId: String?
    ): RepResult<OrderBalanceBean> {

        // Both branches build the same two-field body. Only the service endpoint differs by card
        // kind.
        if (AppData.instance.deviceCard()) {
            val jObjectParams = JsonObject().apply {
                addProperty("agentPackageId", agentPackageId)
                addProperty("iccid", iccid)
            }
            val jsonBody: RequestBody =
                RequestBody.create(MediaType.parse("application/json"), jObjectParams.toString())
            return net { HttpRequestManger.apiService.deviceQueryBalance(jsonBody) }
        } else {
            val jObjectParams = JsonObject().apply {
                addProperty("agentPackageId", agentPackageId)
                addProperty("iccid", iccid)
            }
            val jsonBody: RequestBody =
                RequestBody.create(MediaType.parse("application/json"), jObjectParams.toString())
            return net { HttpRequestManger.apiService.queryBalance(jsonBody) }
        }
    }

    /**
     * 查询套餐信息，套餐关联活动时一并查询活动详情
     */
    suspend fun queryPackageInfo(
        iccidOrSn: String?,
        agentPackageId: String?,
        packageId: String?,
        effectType: String?
    ): RepResult<PackageInfoWithPromotionBean> {

        // The card path passes BuildConfig.QUERY_COUPON_DATA_FLAG as the last argument, while the
        // device path always passes false and swaps nulls for empty strings.
        val result = if (!AppData.instance.deviceCard()) {
            cardRepository.getPackageInfo(iccidOrSn, agentPackageId, packageId, effectType, BuildConfig.QUERY_COUPON_DATA_FLAG)
        } else {
            deviceCardRepository.getPackageInfo(iccidOrSn ?: "", agentPackageId ?: "", packageId ?: "", effectType ?: "", false)
        }
        if (result is RepResult.Success) {
            val activityId = result.data?.activityId
            // TextUtils.isEmpty is true for both null and "", so either case returns the package
            // alone without an activity lookup.
            if (TextUtils.isEmpty(activityId)) {
                return RepResult.Success(PackageInfoWithPromotionBean(packageInfoBean = result.data))
            } else {
                // The non-null assertion holds because the empty check above has already ruled out
                // null.
                val actResult = actRepository.getActDetailV4(iccidOrSn ?: "", activityId!!)
                if (actResult is RepResult.Success) {
                    return RepResult.Success(
                        PackageInfoWithPromotionBean(
                            packageInfoBean = result.data,
                            actBean = actResult.data,
                            mustAttend = actResult.data?.mustAttend
                        )
                    )
                } else {
                    // A failed activity lookup still counts as success. The caller gets the
                    // package with no actBean and no mustAttend, so an activity error never hides
                    // package info.
                    return RepResult.Success(PackageInfoWithPromotionBean(packageInfoBean = result.data))
                }
            }
        } else {
            // This cast cannot fail because RepResult has only Success and Error, as the
            // exhaustive when in getOrderList shows, and Success was handled above.
            return result as RepResult.Error
        }
    }

    /**
     * 查询余额支付的订单状态
     */
    suspend fun queryBalanceOrderPayStatus(orderNo: String?): RepResult<PayOrderStatusBean> {
        // This status comes from its own endpoint for balance payments and is not read from or
        // written to the order status cache.
        return net { HttpRequestManger.apiService.queryBalanceOrderPayStatus(orderNo ?: "") }
    }

    /**
     * 获取组合支付开关
     */
    suspend fun getCompositePayConfig(iccid: String?): RepResult<Boolean> {
        // The device-card endpoint is used first and returns early. Every other card falls through
        // to the ordinary endpoint.
        if (AppData.instance.deviceCard()) {
            return net { HttpRequestManger.apiService.deviceGetCompositePayConfig(iccid ?: "") }
        }
        return net { HttpRequestManger.apiService.getCompositePayConfig(iccid ?: "") }
    }

    /**
     * 获取可用优惠券列表
     */
    suspend fun getUsableCouponList(
        agentPackageId: String?, iccid: String?, userId: String?, sameMonthFlag: String?
    ): RepResult<CouponUsableListBean> {
        // All four arguments are turned from null into empty strings because MasterRepository is
        // called with non-null values.
        return masterRepository.getUsableCouponList(agentPackageId ?: "",iccid ?: "",userId ?: "",sameMonthFlag ?: "")
    }


}
