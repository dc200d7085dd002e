/*
 * Runs two card-binding requests on HttpRequestManger.apiService inside BaseRepository's net
 * helper, which returns a RepResult. checkBind passes the iccid directly, while bindCard first
 * builds a JSON body.
 */
package com.talmefen.app.home.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class BindCardRepository:BaseRepository() {

    /**
     *检测标签是否可以绑定
     */
    suspend fun checkBind(iccid:String):RepResult<*>{
        return net {  HttpRequestManger.apiService.checkBind(iccid) }
    }

    /**
     *绑定标签
     */
    suspend fun bindCard(iccid:String,phoneNumber:String):RepResult<String>{
        val json = JsonObject()
        json.addProperty("iccid",iccid)
        json.addProperty("tel",phoneNumber)
        // The body has the shape {"iccid": …, "tel": …} and is sent as application/json. The tel
        // key carries the phoneNumber argument.
        val body = RequestBody.create(
           MediaType.parse("application/json"),json.toString()
        )
        return net {
            HttpRequestManger.apiService.bind(body)
        }
    }

}
