/*
 * Wraps the shopping-related server endpoints behind suspend functions that each return a
 * RepResult. Methods with several fields first build a Gson JsonObject, serialize it and wrap it
 * in an application/json RequestBody; simpler methods pass their string argument straight to the
 * matching apiService call. Every request runs inside net from BaseRepository, and its result is
 * returned unchanged. The only outside state read here is the AppData singleton, which
 * getCommodityList consults to decide whether to add an iccid.
 */
package com.talmefen.app.shopping.source

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.area.bean.AreaProBean
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.shopping.bean.CommodityBean
import com.talmefen.app.shopping.bean.LogisticsItemBean
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.bean.ShoppingHandlerBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Stateless; it holds no fields, so separate calls do not affect one another.
 */
class ShoppingRepository : BaseRepository() {

    suspend fun getCommodityList(sortType: Int): RepResult<List<CommodityBean>> {
        val jsonObject = JsonObject().apply {
            // When deviceCard() is true, only sortType is sent. Otherwise the stored realNameIccid
            // is added as well, so sortType 1 gives a body with both iccid and sortType set to 1.
            if (AppData.getInstance().deviceCard()) {
                addProperty("sortType", sortType)
            } else {
                addProperty("iccid", AppData.getInstance().realNameIccid)
                addProperty("sortType", sortType)
            }
        }
        // The same JSON-body wrapping is repeated in createShoppingOrder, addHandler, addAddress
        // and updateAddress.
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.getShoppingListV2(
                requestBody
            )
        }
    }

    /**
     * 根据手机号查询物流信息
     */
    suspend fun getLogisticsList(phoneNum: String): RepResult<List<LogisticsItemBean>> {
        return net { HttpRequestManger.apiService.getLogisticsList(phoneNum) }
    }

    suspend fun getArea(productCode: String): RepResult<List<AreaProBean>> {
        // An empty productCode falls back to the unfiltered area list. Any other value is sent to
        // the endpoint that filters areas by product code.
        return if (TextUtils.isEmpty(productCode))
            net { HttpRequestManger.apiService.deviceGetAllAreaList() }
        else
            net {
                HttpRequestManger.apiService.getAreaWithoutBlackList(
                    productCode
                )
            }
    }

    suspend fun needIdCardNum(productCode: String): RepResult<Boolean> {
        return net { HttpRequestManger.apiService.needIdCardNum(productCode) }
    }

    suspend fun createShoppingOrder(
        iccid: String,
        packageGroupMallId: String,
        productCode: String,
        typeId: String,
        needPay: Boolean,
        payType: String,
        addressId: String,
        transactorId: String,
    ): RepResult<PayInfoBean> {
        val jsonObject = JsonObject().apply {
            // iccid is left out entirely when empty, rather than sent as an empty string.
            if (!TextUtils.isEmpty(iccid)) {
                addProperty("iccid", iccid)
            }
            addProperty("packageGroupMallId", packageGroupMallId)
            addProperty("productCode", productCode)
            addProperty("typeId", typeId)
            // payType and the fixed orderSource label are sent only when needPay is true. When it
            // is false, the payType argument is ignored.
            if (needPay) {
                addProperty("orderSource", "示例科技")
                addProperty("payType", payType)
            }
            // Always sent as the number 2, whatever the arguments.
            addProperty("resourcePlatForm", 2)
            addProperty("addressId", addressId)
            // For example, iccid "", needPay false and transactorId "" give a body with only
            // packageGroupMallId, productCode, typeId, resourcePlatForm and addressId.
            if (!TextUtils.isEmpty(transactorId)) {
                addProperty("transactorId", transactorId)
            }
        }
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.createShoppingOrderV2(
                requestBody
            )
        }
    }

    suspend fun queryShoppingOrderStatus(orderNo: String): RepResult<OrderPayStatuBean> {
        return net { HttpRequestManger.apiService.queryShoppingOrderStatus(orderNo) }
    }

    suspend fun getShoppingSales(): RepResult<Int> {
        return net { HttpRequestManger.apiService.getShoppingSales() }
    }

    suspend fun getShoppingAddressList(): RepResult<List<ShoppingAddressBean>> {
        return net { HttpRequestManger.apiService.getShoppingAddressList() }
    }

    suspend fun getShoppingHandlerList(): RepResult<List<ShoppingHandlerBean>> {
        return net { HttpRequestManger.apiService.getShoppingHandlerList() }
    }

    /**
     * Sends the ID number and name as one JSON object; the response body is typed as Any, so
     * callers can only check success or failure.
     */
    suspend fun addHandler(
        idNo: String, name: String
    ): RepResult<Any> {
        val jsonObject = JsonObject().apply {
            addProperty("idNo", idNo)
            addProperty("name", name)
        }
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.shoppingAddHandler(
                requestBody
            )
        }
    }

    suspend fun shoppingDeleteHandler(id: String): RepResult<Any> {
        return net { HttpRequestManger.apiService.shoppingDeleteHandler(id) }
    }

    /**
     * All ten fields are sent unconditionally, so empty strings reach the server as empty JSON
     * strings. The new address result comes back typed as String.
     */
    suspend fun addAddress(
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        address: String,
        receiverMobile: String,
        receiverName: String,
        smsCode: String
    ): RepResult<String> {
        val jsonObject = JsonObject().apply {
            addProperty("province", province)
            addProperty("provinceCode", provinceCode)
            addProperty("city", city)
            addProperty("cityCode", cityCode)
            addProperty("county", county)
            addProperty("countyCode", countyCode)
            addProperty("address", address)
            addProperty("receiverMobile", receiverMobile)
            addProperty("receiverName", receiverName)
            addProperty("smsCode", smsCode)
        }
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.shoppingAddAddress(
                requestBody
            )
        }
    }

    /**
     * Builds the same ten fields as addAddress, plus the record id and defaultFlag, which is sent
     * as a JSON boolean rather than a string.
     */
    suspend fun updateAddress(
        province: String,
        provinceCode: String,
        city: String,
        cityCode: String,
        county: String,
        countyCode: String,
        address: String,
        receiverMobile: String,
        receiverName: String,
        smsCode: String,
        id: String,
        defaultFlag: Boolean
    ): RepResult<Any> {
        val jsonObject = JsonObject().apply {
            addProperty("province", province)
            addProperty("provinceCode", provinceCode)
            addProperty("city", city)
            addProperty("cityCode", cityCode)
            addProperty("county", county)
            addProperty("countyCode", countyCode)
            addProperty("address", address)
            addProperty("receiverMobile", receiverMobile)
            addProperty("receiverName", receiverName)
            addProperty("smsCode", smsCode)
            addProperty("id", id)
            addProperty("defaultFlag", defaultFlag)
        }
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.shoppingUpdateAddress(
                requestBody
            )
        }
    }

    /**
     * The id goes to the service unchanged, with no local check for empty values; the same holds
     * for shoppingDeleteAddress below.
     */
    suspend fun setShoppingDefaultAddress(id: String): RepResult<Any> {
        return net { HttpRequestManger.apiService.setShoppingDefaultAddress(id) }
    }

    suspend fun shoppingDeleteAddress(id: String): RepResult<Any> {
        return net { HttpRequestManger.apiService.shoppingDeleteAddress(id) }
    }
}
