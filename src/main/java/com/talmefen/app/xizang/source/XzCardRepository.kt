/*
 * Sends the data for a card application to the server and reads back the lookup data the flow
 * needs. The applicant's details go as one JSON body. The front, back and hand-held ID photos go
 * as multipart uploads, and the area list and board info are fetched separately. Every call runs
 * inside the base class's net block, which wraps the service response in a RepResult for the
 * caller.
 */
package com.talmefen.app.xizang.source

import com.google.gson.JsonObject
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.xizang.bean.XzCardBoardInfo
import com.talmefen.app.xizang.bean.XzUploadBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class XzCardRepository : BaseRepository() {

    /**
     * 提交资料
     */
    suspend fun preSubmitInfo(
        address: String, city: String, code: String, county: String, iccid: String,
        idNumber: String, mobile: String, name: String, province: String
    ): RepResult<String?> {
        // Each of the nine arguments becomes a string property under its own key, so the server
        // sees all fields even when a value is empty.
        val jsonObject = JsonObject().apply {
            addProperty("address", address)
            addProperty("city", city)
            addProperty("code", code)
            addProperty("county", county)
            addProperty("iccid", iccid)
            addProperty("idNumber", idNumber)
            addProperty("mobile", mobile)
            addProperty("name", name)
            addProperty("province", province)

        }
        // The JSON text is sent as the raw request body with type application/json, not as form
        // fields.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return net {
            HttpRequestManger.apiService.xzPreSubmitInfo(requestBody)
        }
    }

    /**
     * 上传人像面照片
     */
    suspend fun uploadFrontImg(
        certificate: String, phoneModel: String, specificationId: String,
        file: File
    ): RepResult<out Any?> {
        // The file is wrapped as a form-data part named "file" that uses the file's own name, so
        // renaming the file changes the uploaded filename.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return net {
            // Photo uploads go through longTimeApiService, while the JSON and lookup calls use
            // apiService.
            HttpRequestManger.longTimeApiService.xzUploadFrontImg(
                certificate, phoneModel, specificationId, part
            )
        }
    }

    /**
     * 上传国徽面照片
     */
    suspend fun uploadBackImg(
        certificate: String, phoneModel: String, specificationId: String,
        file: File
    ): RepResult<out Any?> {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return net {
            HttpRequestManger.longTimeApiService.xzUploadBackImg(
                certificate, phoneModel, specificationId, part
            )
        }
    }

    /**
     * 手持身份证照片
     */
    suspend fun uploadHoldingIdImg(
        certificate: String, phoneModel: String, specificationId: String,
        file: File
    ): RepResult<XzUploadBean?> {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return net {
            // Unlike the two other uploads, this result is typed as XzUploadBean, so callers can
            // read the upload response.
            HttpRequestManger.longTimeApiService.xzUploadHoldingIdCardImg(
                certificate, phoneModel, specificationId, part
            )
        }
    }

    /**
     * 获取省市县区
     */
    suspend fun getArea(): RepResult<out List<AreaBean>?> {
        return net { HttpRequestManger.apiService.getArea() }
    }

    /**
     * 获取看板信息
     */
    suspend fun xzGetCardBoardInfo(phone: String): RepResult<XzCardBoardInfo?> {
        // The board info is looked up only by the phone number passed in.
        return net { HttpRequestManger.apiService.xzGetCardBoardInfo(phone) }
    }
}
