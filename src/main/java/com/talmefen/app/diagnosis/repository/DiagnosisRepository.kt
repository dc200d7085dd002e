/*
 * Wraps the card-diagnosis endpoints of the shared API service so callers can make one suspend
 * call per check and get a RepResult back. Most methods build the same JSON body holding only the
 * ICCID, send it to a different endpoint, and pass that call through the inherited net helper. The
 * class holds no state, so calls need no set order. The six status checks return DiagnosisBean,
 * repair and sync return an untyped result, and the one-click diagnosis sends the ICCID with no
 * JSON body.
 */
package com.talmefen.app.diagnosis.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.talmefen.app.diagnosis.bean.OneClickDiagnosisBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class DiagnosisRepository @Inject constructor():BaseRepository (){

    suspend fun getDiagnosisRealNameStatus(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        // The body has a single field, so an ICCID of "abc" is sent as {"iccid":"abc"}.
        jsonObject.addProperty("iccid",iccid)
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        // The service call runs inside net, and its result reaches the caller as a RepResult typed
        // by the endpoint.
        return net { HttpRequestManger.apiService.getDiagnosisRealNameStatus(body)}
    }

    suspend fun getDiagnosisPackageOrderInfo(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.getDiagnosisPackageOrderInfo(body)}
    }

    suspend fun getDiagnosisPackageExeInfo(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.getDiagnosisPackageExeInfo(body)}
    }

    suspend fun getDiagnosisCardStatus(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.getDiagnosisCardStatus(body)}
    }

    suspend fun getDiagnosisImeiIdentify(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.getDiagnosisImeiIdentify(body)}
    }

    suspend fun getDiagnosisImeiChanged(iccid : String):RepResult<DiagnosisBean>{
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.getDiagnosisImeiChanged(body)}
    }

    /**
     * The result is RepResult<Any>, so callers get no typed payload from the repair request.
     */
    suspend fun diagnosisOneClickRepair(iccid:String): RepResult<Any> {
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.diagnosisOneClickRepair(body)}
    }

    /**
     * This also returns RepResult<Any>, so the synced card data is not given to the caller as a
     * typed bean.
     */
    suspend fun syncCardAllInfo(iccid:String): RepResult<Any> {
        val jsonObject=JsonObject()
        jsonObject.addProperty("iccid",iccid)
        val body=RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net { HttpRequestManger.apiService.syncCardAllInfo(body)}
    }

    suspend fun getOneClickDiagnosis(iccid: String):RepResult<OneClickDiagnosisBean>{
        // The ICCID is passed as a plain argument and is not wrapped in a JSON body like the other
        // requests.
        return net { HttpRequestManger.apiService.getOneClickDiagnosis(iccid)}
    }
}
