/*
 * Wraps the chat service's API calls. Each suspend method builds whatever request payload it
 * needs, then runs the call inside the inherited net block, which returns a RepResult. The methods
 * share no state and need no call order. Only the upload and evaluation-saving methods build
 * request bodies themselves: a multipart file part and a JSON body.
 */
package com.talmefen.app.chat.source

import com.google.gson.JsonObject
import com.talmefen.app.chat.bean.ImUploadBean
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImRepository @Inject constructor() : BaseRepository() {

    /**
     * 获取app信息
     */
    suspend fun getAppInfo() = net {
        HttpRequestManger.getImApiService().getAppInfo()
    }

    /**
     * 获取设置
     */
    suspend fun getSetting(appId: String, phone: String, iccid: String) = net {
        // The second service argument is always an empty string; only appId, phone and iccid come
        // from the caller.
        HttpRequestManger.getImApiService().getSetting(appId,"",phone,iccid)
    }


    /**
     * 上传文件
     */
    suspend fun uploadFile(file: File) : RepResult<ImUploadBean> {

        // The whole file goes out as one multipart part named "file" and keeps its own file name.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

         return  net {
             HttpRequestManger.getImApiService().uploadFile("2",part)
         }
    }

    /**
     * 获取评价标签
     */
    suspend fun getEvaluateType() = net {
        HttpRequestManger.getImApiService().getEvaluateType()
    }

    /**
     * 获取评价历史
     */
    suspend fun getEvaluateHistory(visitorId: String) = net {
        HttpRequestManger.getImApiService().getEvaluateHistory(visitorId)
    }

    /**
     * 保存评价
     */
    suspend fun saveEvaluateResult(
        id: String?,
        visitorId: String?,
        goodReviewFlag: Boolean,
        invitationFlag: Boolean,
        satisType: String,
        satisComment: String?
    ) : RepResult<Any> {
        // Only the two flags and satisType are always sent. A null visitorId, id or satisComment
        // is left out of the JSON rather than sent as null, so id = null yields no "id" key.
        val json = JsonObject().apply {
            addProperty("goodReviewFlag", goodReviewFlag)
            addProperty("satisType", satisType)
            addProperty("invitationFlag", invitationFlag)
            visitorId?.let { addProperty("visitorId", it) }
            id?.let { addProperty("id", it) }
            satisComment?.let {
                addProperty(
                    "satisComment",
                    it
                )
            }
        }

        // The JSON object is serialised to a string and sent as the raw application/json body.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )

        return net {
            HttpRequestManger.getImApiService().saveEvaluateResult(requestBody)
        }
    }


}
