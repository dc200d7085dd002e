/*
 * Fetches share content for a share type. It builds a JSON body with a fixed mall source, an
 * optional product id and the share type. The body is posted through the API service inside net,
 * and the parsed ShareBean comes back as a RepResult.
 */
package com.talmefen.app.repository

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.share.bean.ShareBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/***
 * 分享
 */
class ShareRepository : BaseRepository() {
    /****
     * 分享内容
     */
    suspend fun getShareContent(productId: String?, shareType: String): RepResult<ShareBean> {
        val json = JsonObject()
        // The mall source is always the string "2" and does not depend on the arguments.
        json.addProperty("mallSource", "2")
        // A null or empty productId leaves the key out, so the body shrinks to
        // {"mallSource":"2","shareType":"s"}.
        if (!TextUtils.isEmpty(productId)) {
            json.addProperty("productId", productId)
        }
        json.addProperty("shareType", shareType)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        // The request goes to the API as a JSON body with media type application/json.
        return net { HttpRequestManger.apiService.getShareContent(body) }
    }

}
