/*
 * Drives an ID card capture screen. It loads the camera capture configuration for this device
 * model, fetches any front image already stored for an iccid, and uploads the front and back
 * photos as multipart requests. Each loader first publishes a LOADING state. It then replaces that
 * state, from a coroutine in viewModelScope, with SUCCESS, EMPTY or ERROR in its own unsticky
 * LiveData. Uploads go through the base request helper and report only a true or false outcome
 * through isSuccessFront or isSuccessBack, plus a toast on failure.
 */
package com.talmefen.app.home.viewmodel

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.opencv.ReflectiveDetectionMgr
import com.talmefen.app.repository.CameraConfigRepository
import com.talmefen.app.repository.IdCardRepository
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.xizang.viewmodel.FrontImgUiState
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadIdCardViewModel : BaseViewModel() {
    private val mTag = "UploadIdCardViewModel"
    private val repository = CameraConfigRepository()
    private val idCardRepository = IdCardRepository()
    /**
     * Starts from a default CameraConfigUiState, so the field holds a value before
     * queryCameraConfig runs; each query then sets LOADING followed by one final state.
     */
    private val _cameraConfigUiState =
        MutableUnStickyLiveData<CameraConfigUiState>(CameraConfigUiState())
    val cameraConfigUiState: UnStickyLiveData<CameraConfigUiState> = _cameraConfigUiState

    /**
     * Set only by upLoadFront: true when the server call succeeds, false when it fails. It has no
     * value until the first upload finishes, and postValue lets the callbacks run on any thread.
     */
    var isSuccessFront :MutableLiveData<Boolean> = MutableLiveData()
    var isSuccessBack :MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Looks up the front image already stored for iccid; the fragment is handed to Glide so the
     * download is bound to that fragment's lifecycle.
     */
    fun searchIdCard(fragment: Fragment, iccid: String) {
        _frontImgUiState.setValue(FrontImgUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            when (val result = idCardRepository.getIdCardFrontImg(iccid)) {
                is RepResult.Success<String?> -> {
                    val url = result.data
                    // A null or empty URL means no front image exists; this still counts as
                    // SUCCESS, with no file, so the screen leaves LOADING.
                    if (TextUtils.isEmpty(url)) {
                        _frontImgUiState.setValue(FrontImgUiState(pageState = PageState.SUCCESS))
                    } else {
                        // Download the image off the main thread, then publish the result on the main thread
                        withContext(Dispatchers.IO) {
                            // downloadOnly yields the downloaded file and get() blocks until it
                            // arrives. On any exception the value is null and the state published
                            // below is still SUCCESS, just without a file.
                            val bitmap = try {
                                Glide.with(fragment)
                                    .downloadOnly()
                                    .load(url)
                                    .submit()
                                    .get()
                            } catch (e: Exception) {
                                Log.e(mTag, "download image fail in searchIdCard")
                                null
                            }
                            withContext(Dispatchers.Main) {
                                _frontImgUiState.setValue(
                                    FrontImgUiState(
                                        pageState = PageState.SUCCESS,
                                        file = bitmap
                                    )
                                )
                            }
                        }
                    }
                }

                is RepResult.Error -> {
                    // The repository's error code and the exception message go into the page error
                    // info; an exception without a message gives an empty string.
                    _frontImgUiState.setValue(
                        FrontImgUiState(pageState = PageState.ERROR.apply {
                            setErrorInfo(result.run {
                                PageErrorInfo(
                                    errorCode = code,
                                    errorMsg = exception.message ?: ""
                                )
                            })
                        })
                    )
                }
            }
        }
    }

    /**
     * Asks the server for the capture specification of this device's model. A null config becomes
     * EMPTY, so the screen can tell a missing config apart from a failed call.
     */
    fun queryCameraConfig() {
            _cameraConfigUiState.setValue(CameraConfigUiState(pageState = PageState.LOADING))
        viewModelScope.launch {
            when (val result = repository.querySpecification(Build.MODEL, 1, 2)) {
                is RepResult.Success<IdCardCaptureConfig?> -> {
                    val cameraConfig = result.data
                    if (cameraConfig == null) {
                        _cameraConfigUiState.setValue(CameraConfigUiState(pageState = PageState.EMPTY))
                    } else {
                        // Reflection detection is set up unless the config explicitly turns it off
                        if (cameraConfig.reflectiveDetection != false) {
                            // A config whose reflectiveDetection is null also reaches this call,
                            // since only an explicit false skips it.
                            ReflectiveDetectionMgr.init()
                        }
                        _cameraConfigUiState.setValue(
                            CameraConfigUiState(
                                pageState = PageState.SUCCESS,
                                config = cameraConfig
                            )
                        )
                    }
                }

                is RepResult.Error -> {
                    // Unlike searchIdCard, no error code or message is attached here, only the
                    // ERROR state.
                    _cameraConfigUiState.setValue(CameraConfigUiState(pageState = PageState.ERROR))
                }

            }
        }
    }



    /**
     * Sends file as the multipart part named frontPhoto, under its own file name, together with
     * iccid, the device model and id, which may be null.
     */
    fun upLoadFront(iccid: String, id: String?, file: File) {
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("frontPhoto", file.name, requestBody)
        request({
            HttpRequestManger.apiService.frontPhoto(
                iccid,
                Build.MODEL,
                id,
                body
            )
        }, {
            // Success only sets the flag; no other state changes here.
            isSuccessFront.postValue(true)
        }, {
            // On failure the flag is set to false first. The error message is then shown in a
            // toast built on the application context, so it does not depend on a live screen.
            isSuccessFront.postValue(false)
            val toast: CustomToast = CustomToast(
                MyApplication.application,
                it.errorMsg.toString()
            )
            toast.show()

        })
    }
    /**
     * Same flow as upLoadFront, but the part is named backPhoto, the backPhoto endpoint is called
     * and the outcome goes to isSuccessBack.
     */
    fun backPhoto(iccid: String, id: String?, file: File) {
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("backPhoto", file.name, requestBody)
        request({
            HttpRequestManger.apiService.backPhoto(
                iccid,
                Build.MODEL,
                id,
                body
            )
        }, {
            isSuccessBack.postValue(true)
        }, {
            isSuccessBack.postValue(false)
            val toast: CustomToast = CustomToast(
                MyApplication.application,
                it.errorMsg.toString()
            )
            toast.show()

        })
    }

    /**
     * Declared last but still initialized during construction, before any method can use it; the
     * default FrontImgUiState is the value until searchIdCard runs.
     */
    private val _frontImgUiState = MutableUnStickyLiveData<FrontImgUiState>(FrontImgUiState())
    val frontImgUiState: UnStickyLiveData<FrontImgUiState> = _frontImgUiState
}
