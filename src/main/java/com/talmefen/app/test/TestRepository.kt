/*
 * Fetches one page of coupons for an iccid and status by posting a JSON body to the API and
 * wrapping the call in net.
 */
package com.talmefen.app.test

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class TestRepository : BaseRepository() {
    val size = 4
    suspend fun getData(iccid: String?, status: String?, page: Int): RepResult<TestListBean> {
        val json = JsonObject()
        val model = JsonObject()
        model.addProperty("iccid", iccid)
        model.addProperty("status", status)
        // The body takes the form {"current": page, "model": {"iccid", "status"}, "size": 4}, with
        // paging at the top level and filters inside model.
        json.addProperty("current", page)
        json.add("model", model)
        json.addProperty("size", size)
        val body =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net {
            HttpRequestManger.apiService.getTestListData(body)
        }
    }
}
