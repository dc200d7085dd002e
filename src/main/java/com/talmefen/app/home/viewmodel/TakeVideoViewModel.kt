/*
 * Loads the video-capture setup and uploads a recorded video for one iccid. queryVideoConfig posts
 * LOADING, runs the camera-spec query and the read-number fetch in parallel, then posts a single
 * VideoConfigUiState whose outcome depends only on the read-number result. uploadVideo wraps the
 * file as a multipart part and reports the outcome through isUpLoadVideo, showing a toast when the
 * upload fails.
 */
package com.talmefen.app.home.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.source.TakeVideoRepository
import com.talmefen.app.repository.CameraConfigRepository
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TakeVideoViewModel : BaseViewModel() {

    private val repository: CameraConfigRepository = CameraConfigRepository()
    private val takeVideoRepository = TakeVideoRepository()

    // 上传视频
    var isUpLoadVideo = MutableLiveData<Boolean>()

    /**
     * The mutable state stays private, and observers only get the read-only videoConfigUiState
     * view.
     */
    private val _videoConfigUiState = MutableUnStickyLiveData(VideoConfigUiState())
    val videoConfigUiState: UnStickyLiveData<VideoConfigUiState> = _videoConfigUiState

    /**
     * 查询视频认证配置及默认台词
     */
    fun queryVideoConfig(iccid: String) {
        _videoConfigUiState.value = VideoConfigUiState(PageState.LOADING)
        viewModelScope.launch {
            // Both async blocks start before either await, so the two requests overlap instead of
            // running one after the other.
            val configDeferred = async { repository.querySpecification(Build.MODEL, 2, 2) }
            val readNumDeferred = async { takeVideoRepository.getReadNum(iccid) }

            val configResult = configDeferred.await()
            val readNumResult = readNumDeferred.await()

            // A failed config query is reduced to null, so a SUCCESS state can carry a readNum
            // with config = null.
            val config = (configResult as? RepResult.Success)?.data
            when (readNumResult) {
                is RepResult.Success -> {
                    val num = readNumResult.data
                    _videoConfigUiState.value = VideoConfigUiState(
                        pageState = PageState.SUCCESS,
                        config = config,
                        readNum = num
                    )
                }
                is RepResult.Error -> {
                    // 台词获取失败时只返回错误状态，不带配置
                    _videoConfigUiState.value = VideoConfigUiState(
                        pageState = PageState.ERROR.apply {
                            // The error info is set on PageState.ERROR itself before that value
                            // goes into the new state.
                            setErrorInfo(
                                PageErrorInfo(
                                    errorCode = readNumResult.code,
                                    errorMsg = readNumResult.exception.message ?: ""
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * 上传视频
     */
    fun uploadVideo(iccid: String, id: String, file: File) {
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the video under form field "video" with filename "file", whatever
        // the local file is called.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("video", "file", requestFile)
        request({
            HttpRequestManger.longTimeApiService.doAuthByVideo(iccid, Build.MODEL, id, body)
        }, {
            isUpLoadVideo.postValue(true)
        }, {
            // Because toString is called on a nullable message, an exception without a message
            // shows the text "null".
            CustomToast(MyApplication.context, it.message.toString()).show()
            isUpLoadVideo.postValue(false)
        })
    }
}
