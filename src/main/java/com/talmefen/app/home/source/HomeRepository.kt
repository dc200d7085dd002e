/*
 * Wraps the home screen's backend calls, each keyed by a card's iccid, and returns every response
 * as a RepResult through net from BaseRepository. Most methods pass the API result straight
 * through. getHomePageInfo and queryNextBillMsg first ask CouponListRepository whether a usable
 * data coupon exists, but only when BuildConfig.HOME_QUERY_DATA_COUPON is set, and attach that
 * answer to their result. The two write calls build a Gson JsonObject and send it as an
 * application/json body. The only state is one shared CouponListRepository instance.
 */
package com.talmefen.app.home.source

import com.google.gson.JsonObject
import com.talmefen.app.BuildConfig
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.personal.source.CouponListRepository
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class HomeRepository : BaseRepository() {
    private val couponListRepository = CouponListRepository()

    /**
     * 获取首页内容
     */
    suspend fun getHomePageInfo(
        iccid: String
    ): RepResult<HomePageBean> {

        // The coupon check finishes before the home page request starts, because both are
        // sequential suspend calls. When the build flag is off, no coupon request is made and the
        // flag defaults to false.
        val showGiftCoupon = if (BuildConfig.HOME_QUERY_DATA_COUPON) {
            couponListRepository.hasCanUsedDataCoupon(iccid)
        } else {
            false
        }
        // An Error from net is returned unchanged, and its code and throwable are kept.
        return when (
            val result = net {
                HttpRequestManger.getApiService().queryHomePage(iccid, true, 2)
            }
        ) {
            is RepResult.Success -> {
                val data = result.data
                // A Success with null data becomes an Error with code "-1". Callers of this method
                // therefore never get a Success holding a null HomePageBean.
                if (data == null) {
                    RepResult.Error(code = "-1", throwable = Exception("首页接口返回的数据为空"))
                } else {
                    // The coupon flag is written onto the returned bean itself, so it reaches the
                    // caller with the page data.
                    data.showGiftCoupon = showGiftCoupon
                    RepResult.Success(data)
                }
            }

            is RepResult.Error -> result
        }

    }


    /**
     *领取数据券接口
     */
    suspend fun getDataCouponCollectionForFree(
        iccid: String?,
        packageId: String?
    ): RepResult<Any?> {
        val jsonObject = JsonObject()
        // A null iccid or packageId is sent as an empty string rather than being left out, and
        // orderPayType is always 1.
        jsonObject.addProperty("iccid", iccid ?:"")
        jsonObject.addProperty("orderPayType", 1)
        jsonObject.addProperty("packageId", packageId ?:"")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.getApiService().getDataCouponCollectionForFree(
                body = body
            )
        }
    }


    /**
     * 获取下个账期信息
     */
    suspend fun queryNextBillMsg(
        iccid: String
    ): RepResult<Pair<CardMessageBean?, Boolean>> {
        val showGiftCoupon = if (BuildConfig.HOME_QUERY_DATA_COUPON) {
            couponListRepository.hasCanUsedDataCoupon(iccid)
        } else {
            false
        }
        val res = net {
            HttpRequestManger.getApiService().queryCardMsgNext(iccid)
        }
        return when (res) {
            is RepResult.Success -> {
                val nextBill = res.data
                // Unlike getHomePageInfo, null data stays a Success, with null as the first
                // element of the pair. The coupon flag is still delivered, so callers must handle
                // a missing bill themselves.
                if (nextBill == null) {
                    RepResult.Success(Pair(null, showGiftCoupon))
                } else {
                    RepResult.Success(Pair(nextBill, showGiftCoupon))
                }
            }

            is RepResult.Error -> res
        }
    }

    /**
     * 获取预录卡提示信息
     */
    suspend fun getPreCardTip(
        iccid: String
    ): RepResult<PreCardTipsBean> {
        return net {
            HttpRequestManger.getApiService().getPreCardTips(iccid)
        }
    }


    /**
     * 获取按钮列表
     */
    suspend fun getBuyButton(
        iccid: String
    ): RepResult<List<String>> {
        return net {
            HttpRequestManger.getApiService().getBuyButton(iccid)
        }
    }


    /**
     * 获取预录卡标识信息
     */
    suspend fun getPreCardFlagInfo(
        iccid: String
    ): RepResult<CardListBean> {
        // The pre-card flag comes from the card detail query and is returned as a whole
        // CardListBean.
        return net {
            HttpRequestManger.getApiService().querycardDetail(iccid)
        }
    }


    /**
     * 获取首页是否显示商城
     */
    suspend fun getMallAppShowFlag(iccid: String): RepResult<Boolean> {
        return net {
            HttpRequestManger.getApiService().getMallAppShowFlag(iccid)
        }
    }


    /**
     * 获取实名认证方式
     */
    suspend fun getCardAuth(iccid: String): RepResult<HomeDialogBean> {
        return net {
            HttpRequestManger.getApiService().getCardAuthWay(iccid)
        }
    }

    /**
     * 修改备注
     */
    suspend fun updateRemark(remark:String,iccidOrSn:String,type:String?): RepResult<Any?> {
        val requestBody = JsonObject()
        requestBody.addProperty("remark", remark)
        requestBody.addProperty("iccidOrSnNumber", iccidOrSn)
        // A null type is sent as an empty string, while remark and iccidOrSn are sent exactly as
        // passed.
        requestBody.addProperty("type", type?:"")
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            requestBody.toString()
        )
        return net {
            HttpRequestManger.getApiService().updateRemark(body)
        }
    }


}
