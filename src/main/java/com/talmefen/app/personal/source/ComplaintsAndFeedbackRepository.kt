/*
 * Handles complaint and feedback requests: checking whether a new question may be added,
 * submitting one with optional file attachments, and listing earlier questions. Each method reads
 * AppData.instance.deviceCard() on every call to choose between the device endpoints, which take
 * the identifier as sn, and the card endpoints, which take it as iccid. Every request is wrapped
 * in net from BaseRepository, which returns a RepResult.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.QuestionBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ComplaintsAndFeedbackRepository : BaseRepository() {

    /**
     * 检测是否能添加问题反馈
     */
    suspend fun checkAddQuestion(iccid: String): RepResult<Any> {
        // For device cards the same iccid string is sent as the sn parameter.
        return if (AppData.instance.deviceCard()) {
            net {
                HttpRequestManger.apiService.deviceCheckAddQuestion(sn = iccid)
            }
        } else {
            net {
                HttpRequestManger.apiService.checkAddQuestion(iccid = iccid)
            }
        }
    }

    /**
     * 添加问题反馈
     */
    suspend fun addQuestion(
        iccid: String,
        questionContent: String,
        questionFun: String,
        questionType: String,
        userName: String,
        fileList: List<File>?,
    ): RepResult<Any> {
        // Each file becomes one octet-stream multipart part under the form field "files", named by
        // its file name; a null fileList leaves this list null.
        val requestBodyList = fileList?.map { file ->
            val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }
        // Both submit calls send this fixed text/plain body containing the literal text "empty".
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), "empty")

        // The device call receives the list as is, so it may be null.
        return if (AppData.instance.deviceCard()) {
            net {
                HttpRequestManger.apiService.deviceAddQuestion(
                    iccid,
                    questionContent,
                    questionFun,
                    questionType,
                    userName,
                    requestBodyList,
                    requestBody
                )
            }
        } else {
            // Here a null list is turned into an empty list before sending.
            net {
                HttpRequestManger.apiService.addQuestion(
                    iccid,
                    questionContent,
                    questionFun,
                    questionType,
                    userName,
                    requestBodyList.orEmpty(),
                    requestBody
                )
            }
        }
    }

    /**
     * 查询问题列表
     */
    suspend fun queryQuestionList(iccid: String): RepResult<List<QuestionBean>> {
        // The same device check chooses which question list endpoint answers.
        return if (AppData.instance.deviceCard()) {
            net {
                HttpRequestManger.apiService.deviceQueryQuestion(sn = iccid)
            }
        } else {
            net {
                HttpRequestManger.apiService.queryQuestion(iccid = iccid)
            }
        }
    }
}
