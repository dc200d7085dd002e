package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.IdInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 实名认证相关
 * */
class RealNameRepository : BaseRepository() {

    /**
     * 实名停机检查
     * */
    suspend fun sendRealNameStopMsg(iccid: String): RepResult<Any> {
        return net { HttpRequestManger.apiService.sendRealNameStopMsg(iccid) }
    }

    /**
     * 上传身份证人像面，识别并校验身份证信息
     * */
    suspend fun uploadAndCheckAct(iccid: String, id: String, file: File): RepResult<IdInfoBean> {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return net { HttpRequestManger.apiService.uploadAndCheck(iccid, id, body) }
    }
}
