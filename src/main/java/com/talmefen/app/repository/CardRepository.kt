/*
 * Card operations keyed by ICCID, each a suspend call to the service from
 * HttpRequestManger.getApiService(), run inside the inherited net block and returned as a
 * RepResult. Methods share no state and need no call order.
 */
package com.talmefen.app.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.personal.bean.DescBean
import com.talmefen.app.personal.bean.PreCardDetailBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class CardRepository : BaseRepository() {
    //预制卡信息
    suspend fun getPreCardDetail(iccid: String): RepResult<PreCardDetailBean> {
        return net { HttpRequestManger.getApiService().getPreCardDetail(iccid) }
    }

    /**
     * Unlike the other methods, replaceCard sends its arguments in a JSON request body rather than
     * as call parameters.
     */
    suspend fun replaceCard(mobile: String, newIccid: String, oldIccid: String): RepResult<Any> {
        val params = JsonObject()
        // Each addProperty stores the string under that exact key, so the body looks like
        // {"mobile":…,"newIccid":…,"oldIccid":…}.
        params.addProperty("mobile", mobile)
        params.addProperty("newIccid", newIccid)
        params.addProperty("oldIccid", oldIccid)
        // "application/json" is a valid media type, so MediaType.parse returns non-null here.
        // The body is the JsonObject serialized as text.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        // The response is typed Any, so callers get only the RepResult wrapper and no specific
        // payload.
        return net { HttpRequestManger.getApiService().exchangeflow(body) }
    }

    suspend fun queryCardDetail(iccid: String): RepResult<CardListBean> {
        return net { HttpRequestManger.getApiService().querycardDetail(iccid) }
    }

    suspend fun unbindCard(iccid: String): RepResult<Any> {
        return net { HttpRequestManger.getApiService().unbindCard(iccid) }
    }

    suspend fun queryHomeFunList(iccid: String): RepResult<List<DescBean>> {
        return net { HttpRequestManger.getApiService().queryCardHomeFunList(iccid) }
    }
}
