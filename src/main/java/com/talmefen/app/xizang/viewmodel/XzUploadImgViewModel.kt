/*
 * Drives an ID-card capture and upload flow: it loads a device-specific camera config, fetches a
 * stored front image by iccid, and uploads front, back and holding-ID photos. Each public method
 * sets its own LiveData to LOADING on the calling thread, then launches a coroutine in
 * viewModelScope, awaits a repository call and maps RepResult Success or Error to a new state. The
 * five state streams are independent, so calls to different methods never overwrite each other.
 * Repeated calls to the same method write to the same stream, so the last one to finish sets the
 * final state.
 */
package com.talmefen.app.xizang.viewmodel

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.talmefen.app.home.viewmodel.CameraConfigUiState
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.opencv.ReflectiveDetectionMgr
import com.talmefen.app.repository.CameraConfigRepository
import com.talmefen.app.repository.IdCardRepository
import com.talmefen.app.xizang.bean.XzUploadBean
import com.talmefen.app.xizang.source.XzCardRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XzUploadImgViewModel : ViewModel() {
    /**
     * Log tag used only by the download failure message in searchIdCard.
     */
    internal val mTag = "XzUploadImgViewModel"
    private val xzCardRepository: XzCardRepository = XzCardRepository()
    private val repository: CameraConfigRepository = CameraConfigRepository()
    private val idCardRepository = IdCardRepository()
    private val _cameraConfigUiState = MutableUnStickyLiveData(CameraConfigUiState())
    val cameraConfigUiState: UnStickyLiveData<CameraConfigUiState> = _cameraConfigUiState
    private val _uploadFrontUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val uploadFrontUiState: UnStickyLiveData<PageState> = _uploadFrontUiState
    private val _uploadBackUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val uploadBackUiState: UnStickyLiveData<PageState> = _uploadBackUiState
    private val _xzUploadAllUiState = MutableUnStickyLiveData(XzUploadAllUiState())
    val xzUploadAllUiState: UnStickyLiveData<XzUploadAllUiState> = _xzUploadAllUiState
    /**
     * Kept internal rather than private, so code in the same module can also push front-image
     * states.
     */
    internal val _frontImgUiState = MutableUnStickyLiveData(FrontImgUiState())
    val frontImgUiState: UnStickyLiveData<FrontImgUiState> = _frontImgUiState

    /**
     * Outcomes: an empty or null url gives SUCCESS with no file, and a failed download also gives
     * SUCCESS with a null file. Observers therefore need to check file, not just pageState, to
     * tell whether an image exists. The activity is passed only as Glide's context.
     */
    fun searchIdCard(context: FragmentActivity, iccid: String) {
        _frontImgUiState.value = FrontImgUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            when (val rep = idCardRepository.getIdCardFrontImg(iccid)) {
                is RepResult.Success<*> -> {
                    // A non-String payload would throw a ClassCastException here, not produce an
                    // error state.
                    val url = rep.data as String?
                    if (TextUtils.isEmpty(url)) {
                        _frontImgUiState.value = FrontImgUiState(pageState = PageState.SUCCESS)
                    } else {
                        // Glide's submit().get() blocks until the download ends, so it runs on the
                        // IO dispatcher rather than the main thread.
                        withContext(Dispatchers.IO) {
                            var file: File? = null
                            try {
                                // Any exception is logged and swallowed, so file stays null and
                                // the flow continues to the SUCCESS emission below.
                                file = Glide.with(context).downloadOnly().load(url).submit().get()
                            } catch (e: Exception) {
                                Log.e(mTag, "download image fail in searchIdCard")
                            }
                            // Switches back to Main before assigning, so the state is written on
                            // the same dispatcher as every other assignment in this class.
                            withContext(Dispatchers.Main) {
                                _frontImgUiState.value = FrontImgUiState(
                                    pageState = PageState.SUCCESS,
                                    file = file
                                )
                            }
                        }
                    }
                }
                is RepResult.Error -> {
                    // The repository's code and exception message travel with the ERROR state. A
                    // null message becomes an empty string.
                    val pageState = PageState.ERROR
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorPageCode = rep.code,
                            errorMsg = rep.exception.message ?: ""
                        )
                    )
                    _frontImgUiState.value = FrontImgUiState(pageState = pageState)
                }
            }
        }
    }

    /**
     * A null config gives EMPTY, a repository error gives ERROR with no error info attached, and
     * any other result type leaves the state at LOADING.
     */
    fun queryCameraConfig() {
        _cameraConfigUiState.value = CameraConfigUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val rep = repository.querySpecification(
                Build.MODEL,
                1, 1
            )
            when (rep) {
                is RepResult.Success<*> -> {
                    val remoteConfig = rep.data as IdCardCaptureConfig?
                    if (remoteConfig == null) {
                        _cameraConfigUiState.value = CameraConfigUiState(pageState = PageState.EMPTY)
                        // Leaves only this coroutine, so the reflective-detection setup and the
                        // SUCCESS emission are skipped for an empty config.
                        return@launch
                    }
                    // Reflection detection is set up unless the config explicitly turns it off
                    if (remoteConfig.reflectiveDetection != false) {
                        // Runs on every successful query whose flag is not false, including repeat
                        // calls.
                        ReflectiveDetectionMgr.init()
                    }
                    _cameraConfigUiState.value =
                        CameraConfigUiState(pageState = PageState.SUCCESS, config = remoteConfig)
                }

                is RepResult.Error -> {
                    _cameraConfigUiState.value = CameraConfigUiState(pageState = PageState.ERROR)
                }

                else -> {
                }
            }
        }
    }

    fun uploadFrontImg(
        certificate: String,
        id: String,
        file: File
    ) {
        // Set before launching, so observers see LOADING before any network work starts.
        _uploadFrontUiState.value = PageState.LOADING
        viewModelScope.launch {
            // The id argument is sent as the specificationId field. The same mapping is used for the back
            // and holding-ID uploads.
            val rep = xzCardRepository.uploadFrontImg(
                certificate = certificate,
                phoneModel = Build.MODEL,
                specificationId = id,
                file = file
            )
            // On success the repository's payload is ignored; only the page state is reported.
            when (rep) {
                is RepResult.Success<*> -> {
                    _uploadFrontUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    // Error details are attached to the state object before it is emitted, so
                    // observers can read the code and message from it.
                    val pageState = PageState.ERROR
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorPageCode = rep.code,
                            errorMsg = rep.exception.message ?: ""
                        )
                    )
                    _uploadFrontUiState.value = pageState
                }
            }
        }
    }

    /**
     * Mirrors uploadFrontImg but reports to a separate stream, so front and back uploads can be in
     * flight at once without overwriting each other's state.
     */
    fun uploadBackImg(
        certificate: String,
        id: String,
        file: File,
    ) {
        _uploadBackUiState.value = PageState.LOADING
        viewModelScope.launch {
            val rep = xzCardRepository.uploadBackImg(
                certificate = certificate,
                phoneModel = Build.MODEL,
                specificationId = id,
                file = file
            )
            when (rep) {
                is RepResult.Success<*> -> {
                    _uploadBackUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.setErrorInfo(
                        PageErrorInfo(
                            errorPageCode = rep.code,
                            errorMsg = rep.exception.message ?: ""
                        )
                    )
                    _uploadBackUiState.value = pageState
                }
            }
        }
    }

    /**
     * Unlike the front and back uploads, success here carries the server's XzUploadBean in the
     * state, and a null payload is reported as EMPTY.
     */
    fun uploadHoldingIdCardImg(
        certificate: String,
        id: String,
        file: File,
    ) {
        _xzUploadAllUiState.value = XzUploadAllUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val rep = xzCardRepository.uploadHoldingIdImg(
                certificate = certificate,
                phoneModel = Build.MODEL,
                specificationId = id,
                file = file
            )
            when (rep) {
                is RepResult.Success<*> -> {
                    // Any payload that is not an XzUploadBean would throw a ClassCastException
                    // here.
                    val rsp = rep.data as XzUploadBean?;
                    if (rsp == null) {
                        _xzUploadAllUiState.value = XzUploadAllUiState(pageState = PageState.EMPTY)
                        return@launch
                    }
                    _xzUploadAllUiState.value =
                        XzUploadAllUiState(pageState = PageState.SUCCESS, info = rsp)
                }

                is RepResult.Error -> {
                    // The error info is set directly on PageState.ERROR, and the state below
                    // refers to PageState.ERROR again rather than to a local variable.
                    PageState.ERROR.setErrorInfo(
                        PageErrorInfo(
                            errorPageCode = rep.code,
                            errorMsg = rep.exception.message ?: ""
                        )
                    )
                    _xzUploadAllUiState.value = XzUploadAllUiState(pageState = PageState.ERROR)
                }
            }
        }
    }
}
